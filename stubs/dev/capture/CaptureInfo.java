/** Stand-in for the DevUtils library (dev.capture.CaptureInfo): what CallbackInterceptor captured of one HTTP exchange. */
package dev.capture;

import java.util.LinkedHashMap;
import java.util.Map;

public class CaptureInfo {

    public String requestMethod;
    public String requestUrl;
    public Map<String, String> requestHeader = new LinkedHashMap<>();
    public String requestBody;

    public int responseCode;
    public String responseMessage;
    public Map<String, String> responseHeader = new LinkedHashMap<>();
    public String responseBody;

    // 请求耗时 (毫秒)
    public long tookMillis;
    // 请求失败原因
    public String error;
}
