/** Stand-in for the DevUtils library (dev.utils.common.ScaleUtils): scales a size to a target width or height, keeping its ratio. */
package dev.utils.common;

public final class ScaleUtils {

    private ScaleUtils() {
    }

    /**
     * @return { targetWidth, 按比例的高 }
     */
    public static double[] calcScaleToWidth(final double targetWidth, final double currentWidth, final double currentHeight) {
        if (currentWidth <= 0) return new double[]{0d, 0d};
        return new double[]{targetWidth, targetWidth * currentHeight / currentWidth};
    }

    /**
     * @return { 按比例的宽, targetHeight }
     */
    public static double[] calcScaleToHeight(final double targetHeight, final double currentWidth, final double currentHeight) {
        if (currentHeight <= 0) return new double[]{0d, 0d};
        return new double[]{targetHeight * currentWidth / currentHeight, targetHeight};
    }
}
