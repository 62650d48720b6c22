package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend gateway: one request as OkGo sends it. Parameters come from the query
 * string, a form or multipart body, and the top level of a JSON body ({@code upJson}), in that order;
 * the JSON body itself is {@link #json()}. The path's tail after the registered path
 * ({@code HttpApis.X.urlSlash(id)}) is {@link #tail()}.
 */
public final class Req {

    public final String method;
    public final String path;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private JsonElement json;
    private String body = "";
    String tail = "";
    Account account;

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getPath());
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) req.headers.put(k.toLowerCase(), v.get(0));
        });
        req.addForm(ex.getRequestURI().getRawQuery());
        byte[] bytes = readAll(ex.getRequestBody());
        String type = req.header("content-type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            req.addMultipart(bytes, type);
        } else {
            req.body = new String(bytes, StandardCharsets.UTF_8);
            String text = req.body.trim();
            if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                if (!text.isEmpty()) req.addJson(JsonParser.parseString(text));
            } else if (type.contains("x-www-form-urlencoded") || (type.isEmpty() && text.contains("="))) {
                req.addForm(text);
            }
        }
        return req;
    }

    // ========
    // = 参数 =
    // ========

    /** the first value of the parameter, or null */
    public String str(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String str(String name, String def) {
        String value = str(name);
        return value == null ? def : value;
    }

    /** the first of the names that has a non-empty value, or null */
    public String any(String... names) {
        for (String name : names) {
            String value = str(name);
            if (value != null && !value.isEmpty()) return value;
        }
        return null;
    }

    public boolean has(String name) {
        String value = str(name);
        return value != null && !value.isEmpty();
    }

    public int num(String name, int def) {
        return (int) dbl(name, def);
    }

    public long lng(String name, long def) {
        return (long) dbl(name, def);
    }

    public double dbl(String name, double def) {
        String value = str(name);
        if (value == null || value.trim().isEmpty()) return def;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean bool(String name) {
        String value = str(name);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /**
     * Every value of the parameter: repeated parameters, a JSON array, or one comma-separated value.
     */
    public List<String> list(String name) {
        List<String> values = params.get(name);
        if (values == null) return new ArrayList<>();
        List<String> out = new ArrayList<>();
        for (String value : values) {
            String text = value.trim();
            if (text.startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                    out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
                }
            } else {
                for (String part : text.split(",")) {
                    if (!part.trim().isEmpty()) out.add(part.trim());
                }
            }
        }
        return out;
    }

    public Map<String, List<String>> params() {
        return Collections.unmodifiableMap(params);
    }

    /** the JSON body (upJson), or null */
    public JsonElement json() {
        return json;
    }

    /** the JSON body as an object (empty when there is none) */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** the raw body text (empty for multipart) */
    public String text() {
        return body;
    }

    /** uploaded files by part name (multipart) */
    public Map<String, byte[]> files() {
        return files;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** the path after the registered one, without the leading slash ("12" for .../detail/12) */
    public String tail() {
        return tail;
    }

    /** the token the app sends (X-Access-Token) */
    public String token() {
        return header("X-Access-Token");
    }

    /** the logged-in account, or null (on open paths) */
    public Account account() {
        return account;
    }

    /** the logged-in account; answers the session-invalid code without one */
    public Account user() {
        if (account == null) throw new Fail(Fail.SESSION_INVALID, "登录已失效，请重新登录");
        return account;
    }

    // ==========
    // = 解析 =
    // ==========

    private void put(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void addForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            put(name, value);
        }
    }

    private void addJson(JsonElement element) {
        json = element;
        if (!element.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            JsonElement value = e.getValue();
            if (value.isJsonNull()) continue;
            put(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }

    private void addMultipart(byte[] bytes, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = type.substring(at + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(bytes, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < bytes.length && bytes[start] == '-' && bytes[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(bytes, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String partHeaders = new String(bytes, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(bytes, dataStart, data, 0, data.length);
            String name = attribute(partHeaders, "name");
            String fileName = attribute(partHeaders, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name + (files.containsKey(name) ? "#" + files.size() : ""), data);
                    put(name, fileName);
                } else {
                    put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) at = headers.indexOf(";" + key.substring(1));
        if (at < 0) return null;
        int start = headers.indexOf('"', at) + 1;
        int end = headers.indexOf('"', start);
        return end < 0 ? null : headers.substring(start, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
