/** Stand-in for the DevUtils library (dev.utils.common.HttpParamsUtils): splits a URL into path and query, query into a map, and joins a map back. */
package dev.utils.common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpParamsUtils {

    private HttpParamsUtils() {
    }

    /**
     * @return { "?" 前的地址, 参数 (无则 null) }
     */
    public static String[] getUrlParamsArray(final String url) {
        String[] result = new String[2];
        if (url == null) return result;
        int index = url.indexOf('?');
        if (index == -1) {
            result[0] = url;
        } else {
            result[0] = url.substring(0, index);
            result[1] = url.substring(index + 1);
        }
        return result;
    }

    /**
     * 拆分 a=b&c=d 为 Map (值不解码, 仅按第一个 = 拆分)
     */
    public static Map<String, String> splitParams(final String params) {
        Map<String, String> map = new LinkedHashMap<>();
        if (params == null || params.isEmpty()) return map;
        for (String pair : params.split("&")) {
            if (pair.isEmpty()) continue;
            int index = pair.indexOf('=');
            if (index == -1) {
                map.put(pair, "");
            } else {
                map.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return map;
    }

    public static String joinParams(final Map<String, String> map) {
        if (map == null) return null;
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            builder.append(entry.getKey()).append('=').append(entry.getValue() != null ? entry.getValue() : "");
        }
        return builder.toString();
    }
}
