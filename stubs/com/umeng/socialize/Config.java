/*
 * Stand-in for Umeng share (com.umeng.socialize.Config): share settings.
 */
package com.umeng.socialize;

public class Config {

    /** Whether mini-program shares open the preview version. */
    public static boolean isMiniPreView;

    public static void setMiniPreView() {
        isMiniPreView = true;
    }
}
