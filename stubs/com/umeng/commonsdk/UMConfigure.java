/*
 * Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): analytics setup. Nothing
 * is collected or sent; the key and channel are only kept.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }
}
