/** Stand-in for the DevUtils library (dev.utils.common.ColorUtils): colour parsing, composing, formatting and blending. */
package dev.utils.common;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int rgb(final int red, final int green, final int blue) {
        return 0xff000000 | (clamp(red) << 16) | (clamp(green) << 8) | clamp(blue);
    }

    private static int clamp(final int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * 解析颜色 (#RGB, #ARGB, #RRGGBB, #AARRGGBB), 失败返回 -1
     */
    public static int parseColor(final String colorStr) {
        if (colorStr == null) return -1;
        String s = colorStr.trim();
        if (s.startsWith("#")) s = s.substring(1);
        try {
            if (s.length() == 3 || s.length() == 4) {
                StringBuilder sb = new StringBuilder();
                for (char c : s.toCharArray()) sb.append(c).append(c);
                s = sb.toString();
            }
            if (s.length() == 6) return (int) (0xff000000L | Long.parseLong(s, 16));
            if (s.length() == 8) return (int) Long.parseLong(s, 16);
        } catch (Exception ignored) {
        }
        return -1;
    }

    public static String intToArgbString(final int color) {
        return String.format("#%08X", color);
    }

    /**
     * 颜色过渡 (ratio 0 为 startColor, 1 为 endColor)
     */
    public static int transitionColor(final int startColor, final int endColor, final float ratio) {
        float r = Math.max(0f, Math.min(1f, ratio));
        int a = (int) (((startColor >>> 24) & 0xff) + (((endColor >>> 24) & 0xff) - ((startColor >>> 24) & 0xff)) * r);
        int red = (int) (((startColor >> 16) & 0xff) + (((endColor >> 16) & 0xff) - ((startColor >> 16) & 0xff)) * r);
        int green = (int) (((startColor >> 8) & 0xff) + (((endColor >> 8) & 0xff) - ((startColor >> 8) & 0xff)) * r);
        int blue = (int) ((startColor & 0xff) + ((endColor & 0xff) - (startColor & 0xff)) * r);
        return (a << 24) | (red << 16) | (green << 8) | blue;
    }

    public static int transitionColor(final String startColor, final String endColor, final float ratio) {
        return transitionColor(parseColor(startColor), parseColor(endColor), ratio);
    }
}
