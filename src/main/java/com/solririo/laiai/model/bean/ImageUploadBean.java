/*
 * Tracks one image as a local file path and/or an uploaded network path, plus an edit flag fixed
 * at creation. getResUri picks which path to show and prefers a local file that still exists on
 * disk.
 */
package com.solririo.laiai.model.bean;

import android.text.TextUtils;

import java.io.File;

public class ImageUploadBean {
    /**
     * 本地地址
     */
    private String localImagePath;
    /**
     * 网络地址
     */
    private String netImagePath;

    /**
     * 是否编辑
     */
    private boolean isEdit;
    private String netThumbnailImagePath;

    public ImageUploadBean() {
        isEdit = false;
    }

    private ImageUploadBean(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * The only way to set isEdit to true; the public constructor always leaves it false.
     */
    public static ImageUploadBean obtion(boolean isEdit) {
        return new ImageUploadBean(isEdit);
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    /**
     * Returns this so the local and net path setters can be chained; the thumbnail setter does
     * not.
     */
    public ImageUploadBean setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
        return this;
    }

    public String getNetImagePath() {
        return netImagePath;
    }

    public ImageUploadBean setNetImagePath(String netImagePath) {
        this.netImagePath = netImagePath;
        return this;
    }

    public String getNetThumbnailImagePath() {
        return netThumbnailImagePath;
    }

    public void setNetThumbnailImagePath(String netThumbnailImagePath) {
        this.netThumbnailImagePath = netThumbnailImagePath;
    }

    public String getResUri() {
        // Example: if the local path points to a deleted file and a net path is set, the net path
        // is returned; if neither is present, the result is null.
        if (isLocal()) {
            return localImagePath;
        }

        if (isUpload()) {
            return netImagePath;
        }
        return null;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isLocal() {
        return !TextUtils.isEmpty(localImagePath) && new File(localImagePath).exists();
    }

    public boolean isUpload() {
        return !TextUtils.isEmpty(netImagePath);
    }
}
