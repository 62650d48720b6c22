/** Stand-in for the DevUtils library (dev.base.DevSource): one image source (url, file, resource id, drawable, bitmap, bytes, Uri or stream) with type checks. */
package dev.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class DevSource {

    public String mUrl;
    public File mFile;
    public int mResource;
    public Drawable mDrawable;
    public Bitmap mBitmap;
    public byte[] mBytes;
    public Uri mUri;
    public InputStream mInputStream;

    private DevSource() {
    }

    public static DevSource create(final String url) {
        DevSource source = new DevSource();
        source.mUrl = url;
        return source;
    }

    public static DevSource create(final File file) {
        DevSource source = new DevSource();
        source.mFile = file;
        return source;
    }

    public static DevSource create(final int resource) {
        DevSource source = new DevSource();
        source.mResource = resource;
        return source;
    }

    public static DevSource create(final Drawable drawable) {
        DevSource source = new DevSource();
        source.mDrawable = drawable;
        return source;
    }

    public static DevSource create(final Bitmap bitmap) {
        DevSource source = new DevSource();
        source.mBitmap = bitmap;
        return source;
    }

    public static DevSource create(final byte[] bytes) {
        DevSource source = new DevSource();
        source.mBytes = bytes;
        return source;
    }

    public static DevSource create(final Uri uri) {
        DevSource source = new DevSource();
        source.mUri = uri;
        return source;
    }

    public static DevSource create(final InputStream inputStream) {
        DevSource source = new DevSource();
        source.mInputStream = inputStream;
        return source;
    }

    public boolean isUrl() {
        return mUrl != null && !mUrl.isEmpty();
    }

    public boolean isFile() {
        return mFile != null;
    }

    public boolean isResource() {
        return mResource != 0;
    }

    public boolean isDrawable() {
        return mDrawable != null;
    }

    public boolean isBitmap() {
        return mBitmap != null;
    }

    public boolean isBytes() {
        return mBytes != null;
    }

    public boolean isUri() {
        return mUri != null;
    }

    public boolean isInputStream() {
        return mInputStream != null;
    }

    /**
     * 是否有可用的资源
     */
    public boolean isSource() {
        return isUrl() || isFile() || isResource() || isDrawable() || isBitmap() || isBytes() || isUri() || isInputStream();
    }
}
