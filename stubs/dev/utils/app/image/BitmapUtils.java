/** Stand-in for the DevUtils library (dev.utils.app.image.BitmapUtils): scales a bitmap by a factor. */
package dev.utils.app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Bitmap scale(final Bitmap bitmap, final float scale) {
        if (bitmap == null || bitmap.isRecycled()) return null;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
