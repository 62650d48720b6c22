/*
 * Stand-in for JCore (cn.jiguang.api.utils.JCollectionAuth): whether the user allowed the push
 * SDK to work (privacy consent). Only kept; nothing is collected either way.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
