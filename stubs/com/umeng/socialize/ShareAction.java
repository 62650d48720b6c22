/*
 * Stand-in for Umeng share (com.umeng.socialize.ShareAction): one share. Nothing is sent to any
 * app or service: share() reports onStart, then onError ("not installed") when the platform's
 * app is missing, else onCancel, as if the user backed out.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private Object media;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Text and media are kept but share() never reads them; Umeng's ShareAction sends them to the
     * platform.
     */
    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public void share() {
        final UMShareListener target = listener;
        final SHARE_MEDIA to = platform;
        // Without a callback this stub shares nothing at all; Umeng's ShareAction still shares
        // with no listener.
        if (target == null) return;
        target.onStart(to);
        final boolean installed = to != null && activity != null && UMShareAPI.isInstalled(activity, to);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (installed) {
                    target.onCancel(to);
                } else {
                    target.onError(to, new Throwable("2008 错误码：没有安装应用"));
                }
            }
        });
    }
}
