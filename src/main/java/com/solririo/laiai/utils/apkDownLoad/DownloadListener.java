/*
 * Defines callbacks for one download: its start, integer progress, success with the saved file,
 * and failure.
 */
package com.solririo.laiai.utils.apkDownLoad;

import java.io.File;

public interface DownloadListener {
    void onCheckerDownloadSuccess(File file);

    void onCheckerDownloading(int progress);

    void onCheckerStartDownload();

    void onCheckerDownloadFail();
}
