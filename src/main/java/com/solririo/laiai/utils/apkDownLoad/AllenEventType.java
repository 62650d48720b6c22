/*
 * Defines the integer type codes that CommonEvent carries over EventBus. PermissionDialogActivity
 * posts REQUEST_PERMISSION (99). Every code must stay distinct.
 */
package com.solririo.laiai.utils.apkDownLoad;

public class AllenEventType {
    //开始下载
    public static final int START_DOWNLOAD_APK = 98;

    //正在下载
    public static final int UPDATE_DOWNLOADING = 97;

    //请求权限
    public static final int REQUEST_PERMISSION = 99;

    //正在下载进度
    public static final int UPDATE_DOWNLOADING_PROGRESS = 100;

    //下载完成
    public static final int DOWNLOAD_COMPLETE = 101;

    //关闭正在下载页面
    public static final int CLOSE_DOWNLOADING_ACTIVITY = 102;
}
