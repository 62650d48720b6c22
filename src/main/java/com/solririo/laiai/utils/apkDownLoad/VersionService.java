/*
 * Started service that downloads an install package over OkHttp and then opens the system
 * installer. enqueueWork stores the progress callback in a static field and starts the service
 * with the URL. onStartCommand cancels any other download and queues a new call that writes into
 * app storage. The call's callbacks feed the onChecker methods, which post EventBus events, notify
 * the callback and stop the service after success or failure. A non-null mCall marks a download in
 * progress and is cleared when that download ends.
 */
package com.solririo.laiai.utils.apkDownLoad;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;

import dev.utils.app.AppUtils;
import dev.utils.app.UriUtils;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * detail: 安装包下载服务
 * <pre>
 *     {@link #enqueueWork(Context, String, VersionCallback)} 启动下载, 进度交给 VersionCallback 并以
 *     {@link CommonEvent} 发出, 下载完成后打开系统安装页
 * </pre>
 */
public class VersionService extends Service implements DownloadListener {

    private static final String KEY_DOWNLOAD_URL = "downloadUrl";
    // 安装包文件名
    private static final String APK_NAME = "laiai_update.apk";

    // 当前回调 (页面销毁时移除)
    private static VersionCallback sCallback;
    // 下载请求
    private Call mCall;
    // 正在下载的地址
    private String mDownloadUrl;

    /**
     * 开始下载安装包
     * @param context     上下文
     * @param downloadUrl 安装包地址
     * @param callback    进度回调
     */
    public static void enqueueWork(Context context, String downloadUrl, VersionCallback callback) {
        if (context == null) return;
        // Static, so the running service reaches the callback set by whichever caller started the
        // latest download.
        sCallback = callback;
        Intent intent = new Intent(context, VersionService.class);
        intent.putExtra(KEY_DOWNLOAD_URL, downloadUrl);
        context.startService(intent);
    }

    /**
     * 移除回调 (仅当是当前回调时)
     */
    public static void removeCallback(VersionCallback callback) {
        // The identity check stops a page that is going away from clearing a callback registered
        // later by another page.
        if (sCallback == callback) sCallback = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // No binding; the service is driven only by startService intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent != null ? intent.getStringExtra(KEY_DOWNLOAD_URL) : null;
        if (TextUtils.isEmpty(url)) {
            onCheckerDownloadFail();
            return START_NOT_STICKY;
        }
        // 同一地址正在下载, 不重复下载
        if (mCall != null && !mCall.isCanceled() && url.equals(mDownloadUrl)) return START_NOT_STICKY;
        // Reaching here with a live call means the URL differs, so the old download is cancelled
        // before the new one replaces it.
        if (mCall != null) mCall.cancel();
        mDownloadUrl = url;

        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Falls back to an apk folder under the cache directory when the external files directory
        // is unavailable.
        if (dir == null) dir = new File(getCacheDir(), "apk");
        onCheckerStartDownload();
        try {
            // Request.Builder.url throws on a malformed URL, and that exception becomes a failure
            // report.
            mCall = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        } catch (Exception e) {
            mCall = null;
            onCheckerDownloadFail();
            return START_NOT_STICKY;
        }
        mCall.enqueue(new FileCallBack(dir.getAbsolutePath(), APK_NAME) {
            @Override
            public void onDownloadFailed() {
                onCheckerDownloadFail();
            }

            @Override
            public void onDownloading(int progress) {
                onCheckerDownloading(progress);
            }

            @Override
            public void onSuccess(File file, Call call, Response response) {
                // When the response code is not 2xx, the file is deleted and the download counts
                // as failed.
                if (response.isSuccessful()) {
                    onCheckerDownloadSuccess(file);
                } else {
                    file.delete();
                    onCheckerDownloadFail();
                }
            }
        });
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // resume the download.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCall != null) mCall.cancel();
        mCall = null;
    }

    // ====================
    // = DownloadListener =
    // ====================

    @Override
    public void onCheckerStartDownload() {
        AllenEventBusUtil.sendEventBus(AllenEventType.START_DOWNLOAD_APK);
        if (sCallback != null) sCallback.downloadingDialog();
    }

    @Override
    public void onCheckerDownloading(int progress) {
        CommonEvent commonEvent = new CommonEvent();
        commonEvent.setSuccessful(true);
        commonEvent.setEventType(AllenEventType.UPDATE_DOWNLOADING_PROGRESS);
        commonEvent.setData(progress);
        org.greenrobot.eventbus.EventBus.getDefault().post(commonEvent);
        if (sCallback != null) sCallback.updateDownloadingDialogProgress(progress);
    }

    @Override
    public void onCheckerDownloadSuccess(File file) {
        // Clearing mCall first lets a later request for the same URL start a fresh download
        // instead of being skipped.
        mCall = null;
        AllenEventBusUtil.sendEventBus(AllenEventType.DOWNLOAD_COMPLETE);
        if (sCallback != null) sCallback.downloadingSuccess();
        installApk(file);
        stopSelf();
    }

    @Override
    public void onCheckerDownloadFail() {
        mCall = null;
        AllenEventBusUtil.sendEventBus(AllenEventType.CLOSE_DOWNLOADING_ACTIVITY);
        if (sCallback != null) sCallback.downloadingFail();
        stopSelf();
    }

    /**
     * 打开系统安装页
     */
    private void installApk(File file) {
        Uri uri = UriUtils.getUriForFile(file);
        if (uri == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a service context, and the read grant lets
        // the installer open the file URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppUtils.startActivity(intent);
    }
}
