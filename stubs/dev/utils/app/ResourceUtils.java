/** Stand-in for the DevUtils library (dev.utils.app.ResourceUtils): colours, dimensions, drawables, bitmaps, assets and identifiers of the app's resources. */
package dev.utils.app;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.io.OutputStream;

import dev.DevUtils;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    private static Context context() {
        return DevUtils.getContext();
    }

    public static Resources getResources() {
        return context().getResources();
    }

    public static AssetManager getAssets() {
        return context().getAssets();
    }

    public static int getColor(final int id) {
        try {
            return ContextCompat.getColor(context(), id);
        } catch (Exception e) {
            return -1;
        }
    }

    public static ColorStateList getColorStateList(final int id) {
        try {
            return ContextCompat.getColorStateList(context(), id);
        } catch (Exception e) {
            return null;
        }
    }

    public static float getDimension(final int id) {
        try {
            return getResources().getDimension(id);
        } catch (Exception e) {
            return 0f;
        }
    }

    public static int getDimensionInt(final int id) {
        return (int) getDimension(id);
    }

    /**
     * 根据 dimen 名获取尺寸 (px)
     */
    public static int getDimensionInt(final String resName) {
        int id = getDimenId(resName);
        return id != 0 ? getDimensionInt(id) : 0;
    }

    public static Drawable getDrawable(final int id) {
        try {
            return ContextCompat.getDrawable(context(), id);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap getBitmap(final int id) {
        try {
            return BitmapFactory.decodeResource(getResources(), id);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getIdentifier(final String name, final String defType) {
        try {
            return getResources().getIdentifier(name, defType, context().getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getDimenId(final String resName) {
        return getIdentifier(resName, "dimen");
    }

    public static OutputStream openOutputStream(final Uri uri) {
        try {
            return context().getContentResolver().openOutputStream(uri);
        } catch (Exception e) {
            return null;
        }
    }
}
