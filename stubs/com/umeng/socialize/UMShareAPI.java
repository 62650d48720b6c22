/*
 * Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): the share SDK's entry. No share
 * app is reached from here: a share ends as not installed or cancelled (see ShareAction), so
 * there is never a result to take from onActivityResult.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Whether the app that takes shares to this platform is installed. */
    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
