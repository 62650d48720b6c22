/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.model.Progress): how far an upload or download has got.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0 to 1. */
    public float fraction;
    /** -1 when the length is unknown. */
    public long totalSize = -1;
    public long currentSize;
    /** Bytes a second. */
    public transient long speed;
    public int status = NONE;
    public transient Throwable exception;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", speed=" + speed + ", status=" + status + ", url=" + url + ", filePath=" + filePath + '}';
    }
}
