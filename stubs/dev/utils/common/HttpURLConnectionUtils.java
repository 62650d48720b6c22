/** Stand-in for the DevUtils library (dev.utils.common.HttpURLConnectionUtils): reads network time from the Date header of the service gateway (DevEnvironment's service address), on a background thread. */
package dev.utils.common;

import java.net.HttpURLConnection;
import java.net.URL;

import dev.DevUtils;
import dev.environment.DevEnvironment;

public final class HttpURLConnectionUtils {

    private HttpURLConnectionUtils() {
    }

    /**
     * 获取网络时间 (服务网关响应头 Date)
     */
    public static void getNetTime(final TimeCallback callback) {
        final String urlString = DevEnvironment.getServiceEnvironmentValue(DevUtils.getContext());
        if (urlString == null || urlString.isEmpty()) {
            if (callback != null) callback.onFail(new IllegalStateException("no service address"));
            return;
        }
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
