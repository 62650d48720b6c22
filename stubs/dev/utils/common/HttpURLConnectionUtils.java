/** Stand-in for the DevUtils library (dev.utils.common.HttpURLConnectionUtils): reads network time from an HTTP Date header on a background thread. */
package dev.utils.common;

import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpURLConnectionUtils {

    private HttpURLConnectionUtils() {
    }

    // 获取时间的地址 (可由系统属性 dev.net.time.url 指定)
    private static final String DEFAULT_TIME_URL = "https://www.baidu.com";

    public static void getNetTime(final TimeCallback callback) {
        getNetTime(System.getProperty("dev.net.time.url", DEFAULT_TIME_URL), callback);
    }

    public static void getNetTime(final String urlString, final TimeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(urlString).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.connect();
                    long date = connection.getDate();
                    if (callback != null) callback.onResponse(date);
                } catch (Exception e) {
                    if (callback != null) callback.onFail(e);
                } finally {
                    if (connection != null) connection.disconnect();
                }
            }
        }).start();
    }

    public interface TimeCallback {

        void onResponse(long time);

        void onFail(Throwable error);
    }
}
