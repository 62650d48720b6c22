/*
 * Glide bitmap transformation that rounds only the top two corners of an image with a fixed pixel
 * radius. transform fills a path with top-rounded corners, using a shader of the source, into a
 * pooled bitmap the same size as the source. equals, hashCode and updateDiskCacheKey all depend on
 * the class id and the radius, so Glide shares cached results only between instances with the same
 * radius.
 */
package com.solririo.laiai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * detail: Glide 图片变换, 只圆角上方两个角 (下方保持直角)
 */
public class TopRoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.solririo.laiai.utils.TopRoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    // 圆角半径 (px)
    private final int radius;

    public TopRoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Falls back to ARGB_8888 when the source reports no config, so the pooled bitmap always
        // has a format.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // Holds x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // only the first two corners are rounded.
        float[] radii = {r, r, r, r, 0f, 0f, 0f, 0f};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopRoundedCornersTransformation && ((TopRoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Adds the radius as four big-endian bytes after the id, so radius 12 and radius 13 yield
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
