/*
 * Stand-in for Umeng share (com.umeng.socialize.media.UMImage): an image to share — a url or
 * path, a drawable resource, a bitmap or a file — with its thumbnail and compression settings.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, String urlOrPath) {
        source = urlOrPath;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public Object getSource() {
        return source;
    }
}
