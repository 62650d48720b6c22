/** Stand-in for the DevUtils library (dev.utils.app.image.ImageUtils): drawable bounds and tint, bitmap/byte/drawable conversion and saving bitmaps to files. */
package dev.utils.app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import dev.utils.app.ResourceUtils;
import dev.utils.common.CloseUtils;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 设置 Drawable 绘制区域为其固有宽高
     */
    public static Drawable setBounds(final Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public static Drawable setColorFilter(final Drawable drawable, final int color) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }

    public static byte[] bitmapToByte(final Bitmap bitmap, final int quality, final Bitmap.CompressFormat format) {
        if (bitmap == null || format == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, quality, baos);
        return baos.toByteArray();
    }

    public static Bitmap decodeByteArray(final byte[] data, final BitmapFactory.Options options) {
        if (data == null || data.length == 0) return null;
        try {
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            return null;
        }
    }

    public static Drawable bitmapToDrawable(final Bitmap bitmap) {
        if (bitmap == null) return null;
        return new BitmapDrawable(ResourceUtils.getResources(), bitmap);
    }

    public static boolean saveBitmapToSDCard(final Bitmap bitmap, final String filePath,
                                             final Bitmap.CompressFormat format, final int quality) {
        if (bitmap == null || filePath == null || format == null) return false;
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            return bitmap.compress(format, quality, os);
        } catch (Exception e) {
            return false;
        } finally {
            CloseUtils.closeIOQuietly(os);
        }
    }

    public static boolean saveBitmapToSDCardPNG(final Bitmap bitmap, final String filePath, final int quality) {
        return saveBitmapToSDCard(bitmap, filePath, Bitmap.CompressFormat.PNG, quality);
    }
}
