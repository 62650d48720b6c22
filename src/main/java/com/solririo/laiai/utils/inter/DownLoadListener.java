/*
 * Download callback; onDownloadEnd is required, success and error hooks optional.
 */
package com.solririo.laiai.utils.inter;

public abstract class DownLoadListener {
    abstract public void onDownloadEnd();
    public void onSuccess(String filePath){}
    public void onError(String errorMsg){}
}
