/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): starts picking or
 * previewing for an activity or fragment, and reads the picked images out of the result.
 * Picking goes through Android's own picker (ACTION_GET_CONTENT); each picked uri is copied into
 * the app's cache, so the caller gets file paths it can read and upload.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Set by the last picker opened; used to copy and compress its result. */
    static Context appContext;
    static int lastMaxSelectNum = Integer.MAX_VALUE;
    static boolean lastCompress;
    static int lastMinimumCompressSize = 100;

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
        if (activity != null) appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    /** Picking of {@code chooseMode} (PictureMimeType.ofImage() …). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /** For preview, whose look the platform viewer decides. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return openGallery(PictureConfig.TYPE_IMAGE).themeStyle(themeStyleId);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /**
     * The images of a picker result: the LocalMedia list a picker put in the result, else the
     * uris Android's picker returned, each copied into the cache (androidQToPath and realPath)
     * and, when the picker asked for compression and it is larger, a JPEG copy (compressPath).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ArrayList<LocalMedia> given = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (given != null) return given;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        }
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        for (Uri uri : uris) {
            if (result.size() >= lastMaxSelectNum) break;
            result.add(toLocalMedia(uri));
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri) {
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        Context context = appContext;
        String mimeType = null;
        if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mimeType = context.getContentResolver().getType(uri);
        }
        if (mimeType == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        media.setMimeType(mimeType == null ? "image/jpeg" : mimeType);
        File file = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            file = new File(uri.getPath());
        } else if (context != null) {
            file = copyToCache(context, uri, media.getMimeType());
        }
        if (file != null) {
            media.setRealPath(file.getAbsolutePath());
            media.setAndroidQToPath(file.getAbsolutePath());
            media.setSize(file.length());
            if (lastCompress && context != null && file.length() > lastMinimumCompressSize * 1024L) {
                File compressed = compress(context, file);
                if (compressed != null) {
                    media.setCompressPath(compressed.getAbsolutePath());
                    media.setCompressed(true);
                }
            }
        }
        return media;
    }

    private static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    private static File copyToCache(Context context, Uri uri, String mimeType) {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File out = new File(cacheDir(context), "IMG_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) os.write(buffer, 0, len);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private static File compress(Context context, File source) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) return null;
        File out = new File(cacheDir(context), "CMP_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out;
        } catch (Exception e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
