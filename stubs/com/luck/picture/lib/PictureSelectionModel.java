/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel): the settings of
 * one picking or preview. forResult opens Android's own picker (ACTION_GET_CONTENT, several
 * images when the mode is multiple); openExternalPreview opens the image at the position in
 * Android's own viewer (ACTION_VIEW). Settings for the library's own screens (span count,
 * crop, masks, style) are taken and have no effect there.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int chooseMode;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private boolean isCompress;
    private int minimumCompressSize = 100;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean isAndroidQTransform) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** Whether a camera entry is offered; the platform picker decides that itself. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean isPreviewVideo) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean isCompress) {
        this.isCompress = isCompress;
        return this;
    }

    /** In KB: larger images get a compressed copy. */
    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean isMaxSelectEnabledMask) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel isPreviewEggs(boolean isPreviewEggs) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean isEnableCrop) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean isNotPreviewDownload) {
        return this;
    }

    /** Images picked before; the platform picker starts without them. */
    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        return this;
    }

    /** Opens Android's picker; the caller's onActivityResult gets {@code requestCode}. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(PictureMimeType.toMimeFilter(chooseMode));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        boolean multiple = selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        PictureSelector.lastMaxSelectNum = multiple ? maxSelectNum : 1;
        PictureSelector.lastCompress = isCompress;
        PictureSelector.lastMinimumCompressSize = minimumCompressSize;
        try {
            Fragment fragment = selector.getFragment();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (selector.getActivity() != null) {
                selector.getActivity().startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException ignored) {
            // No picker on this device: nothing is picked.
        }
    }

    /** Shows the image at {@code position} of {@code medias} in Android's viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Activity activity = selector.getActivity();
        if (activity == null || medias == null || position < 0 || position >= medias.size()) return;
        String path = medias.get(position).getPath();
        if (path == null) return;
        Uri uri;
        if (path.startsWith("/")) {
            try {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".luckProvider", new File(path));
            } catch (IllegalArgumentException e) {
                return;
            }
        } else {
            uri = Uri.parse(path);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No viewer on this device.
        }
    }
}
