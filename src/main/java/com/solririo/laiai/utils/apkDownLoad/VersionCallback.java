package com.solririo.laiai.utils.apkDownLoad;

/**
 * detail: 安装包下载进度回调 (由 {@link VersionService} 在主线程回调)
 */
public interface VersionCallback {

    /**
     * 开始下载, 显示下载中弹窗
     */
    void downloadingDialog();

    /**
     * 下载进度
     * @param progress 0-100
     */
    void updateDownloadingDialogProgress(int progress);

    /**
     * 下载完成 (随后打开安装)
     */
    void downloadingSuccess();

    /**
     * 下载失败
     */
    void downloadingFail();
}
