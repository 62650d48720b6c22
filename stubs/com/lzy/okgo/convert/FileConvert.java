/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.convert.FileConvert): writes the response body to a file
 * (in the given folder, under the given name or the url's last segment) and reports progress.
 */
package com.lzy.okgo.convert;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileConvert implements Converter<File> {

    public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;

    private final String folder;
    private String fileName;
    private Callback<File> callback;

    public FileConvert() {
        this(null);
    }

    public FileConvert(String fileName) {
        this(null, fileName);
    }

    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    public void setCallback(Callback<File> callback) {
        this.callback = callback;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String destFolder = folder;
        if (destFolder == null || destFolder.isEmpty()) {
            File base = Environment.getExternalStorageDirectory();
            if (base == null && OkGo.getInstance().getContext() != null) {
                base = OkGo.getInstance().getContext().getFilesDir();
            }
            destFolder = base + DM_TARGET_FOLDER;
        }
        if (fileName == null || fileName.isEmpty()) {
            // The name comes only from the url's last path segment. OkGo first looks for a file
            // name in the Content-Disposition header and falls back to the url only when none is
            // there.
            String path = response.request().url().encodedPath();
            String last = path.substring(path.lastIndexOf('/') + 1);
            fileName = last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
        }
        File dir = new File(destFolder);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, fileName);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        if (body == null) return null;
        final Progress progress = new Progress();
        progress.url = url;
        progress.folder = destFolder;
        progress.fileName = fileName;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;
        long start = System.currentTimeMillis();
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
                long elapsed = Math.max(1, System.currentTimeMillis() - start);
                progress.speed = progress.currentSize * 1000 / elapsed;
                if (callback != null) {
                    final Callback<File> target = callback;
                    final Progress snapshot = copy(progress);
                    // A progress update is posted to the main thread after every chunk that is
                    // read. OkGo throttles these updates to a fixed refresh interval, apart from
                    // the final one.
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            target.downloadProgress(snapshot);
                        }
                    });
                }
            }
            out.flush();
        }
        return file;
    }

    private static Progress copy(Progress p) {
        Progress c = new Progress();
        c.url = p.url;
        c.folder = p.folder;
        c.fileName = p.fileName;
        c.filePath = p.filePath;
        c.totalSize = p.totalSize;
        c.currentSize = p.currentSize;
        c.fraction = p.fraction;
        c.speed = p.speed;
        c.status = p.status;
        return c;
    }
}
