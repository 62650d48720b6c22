/*
 * Implements an OkHttp callback that streams a response body into the file path/name. It reports
 * progress, success and failure through the abstract hooks that subclasses implement. Every hook
 * is posted to a main-looper Handler, so it runs on the UI thread even though OkHttp invokes the
 * callback on its worker thread. onFailure covers network errors, and onResponse covers bad status
 * codes, I/O errors and completion.
 */
package com.solririo.laiai.utils.apkDownLoad;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class FileCallBack implements Callback {
    /**
     * 目标文件存储的文件夹路径
     */
    private String path;

    /**
     * 目标文件存储的文件名
     */
    private String name;

    /**
     * Bound to the main looper in the constructor, so every hook call is posted to the UI thread.
     */
    private Handler handler;

    public FileCallBack(String path, String name) {
        this.path = path;
        this.name = name;
        handler = new Handler(Looper.getMainLooper());
    }

    public abstract void onDownloadFailed();

    public abstract void onDownloading(int progress);

    public abstract void onSuccess(File file, Call call, Response response);

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onDownloadFailed();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        File dir = new File(path);
        // If mkdirs fails, creating the file throws later, and that exception is reported through
        // onDownloadFailed.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            is = response.body().byteStream();
            // A non-2xx status is turned into an IOException, so it takes the same failure path as
            // a network error.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected HTTP status " + response.code());
            }
            long total = response.body().contentLength();
            File file = new File(path, name);
            // An existing file is deleted, and FileOutputStream then recreates it empty, so old
            // content never remains.
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                long contentLength = response.body().contentLength();
                fos.write(buf, 0, len);
                sum += len;
                // Example: after 1024 of 4096 bytes, 1024 * 1.0 / 4096 * 100 = 25.
                int progress = (int) (sum * 1.0 / contentLength * 100);
                // One message is posted per read, so a 10 MB body read in chunks of at most 2048
                // bytes posts at least 5120 progress updates.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownloading(progress);
                    }
                });
            }
            fos.flush();
            // 下载完成
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(file, call, response);
                }
            });
        } catch (final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onDownloadFailed();

                }
            });
        } finally {
            // Each close has its own try, so a failing close on one stream does not skip closing
            // the other.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }
}
