/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia): one picked or
 * previewed image — its path (a file path, content uri or url) and the readable copies made of
 * it (compressed, cropped, the app-private copy that Android 10+ needs).
 */
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only these nine fields are kept and parcelled. PictureSelector's LocalMedia also carries fields
 * such as the id, duration, width and height, which this stub lacks.
 */
public class LocalMedia implements Parcelable {

    private String path;
    private String realPath;
    private String compressPath;
    private String cutPath;
    private String androidQToPath;
    private boolean compressed;
    private boolean isCut;
    private String mimeType;
    private long size;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeString(androidQToPath);
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (isCut ? 1 : 0));
        dest.writeString(mimeType);
        dest.writeLong(size);
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        realPath = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        androidQToPath = in.readString();
        compressed = in.readByte() != 0;
        isCut = in.readByte() != 0;
        mimeType = in.readString();
        size = in.readLong();
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", realPath=" + realPath + ", compressPath=" + compressPath
                + ", androidQToPath=" + androidQToPath + ", mimeType=" + mimeType + ", size=" + size + '}';
    }
}
