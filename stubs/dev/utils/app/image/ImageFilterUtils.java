/** Stand-in for the DevUtils library (dev.utils.app.ImageFilterUtils): blurs a bitmap (two box-blur passes over its pixels). */
package dev.utils.app.image;

import android.graphics.Bitmap;

public final class ImageFilterUtils {

    private ImageFilterUtils() {
    }

    /**
     * 模糊图片 (返回新的 Bitmap)
     * @param radius 模糊半径 (px)
     */
    public static Bitmap blur(final Bitmap bitmap, final int radius) {
        if (bitmap == null || bitmap.isRecycled()) return null;
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) return result;
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * 一维盒式模糊 (横向或纵向), 边缘像素延伸
     */
    private static void boxBlur(final int[] in, final int[] out, final int w, final int h, final int r, final boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int div = r * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, rr = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, clamp(i, length), w, horizontal)];
                a += p >>> 24; rr += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = ((a / div) << 24) | ((rr / div) << 16) | ((g / div) << 8) | (b / div);
                int pOut = in[index(line, clamp(i - r, length), w, horizontal)];
                int pIn = in[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                rr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(final int i, final int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(final int line, final int i, final int w, final boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
