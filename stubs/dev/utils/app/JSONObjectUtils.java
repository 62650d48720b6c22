/** Stand-in for the DevUtils library (dev.utils.app.JSONObjectUtils): org.json parsing, value lookup, JSON to Map and JSON text. */
package dev.utils.app;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JSONObjectUtils {

    private JSONObjectUtils() {
    }

    public static JSONObject getJSONObject(final String json) {
        if (json == null || json.isEmpty()) return null;
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(final JSONObject jsonObject, final String key) {
        if (jsonObject == null || key == null || !jsonObject.has(key)) return null;
        try {
            Object value = jsonObject.get(key);
            if (value == JSONObject.NULL) return null;
            return (T) value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 对象转 JSON 字符串 (JSONObject / JSONArray / Map / Collection / 字符串)
     */
    public static String toJson(final Object object) {
        if (object == null) return null;
        try {
            if (object instanceof JSONObject || object instanceof JSONArray) return object.toString();
            if (object instanceof Map) return new JSONObject((Map<?, ?>) object).toString();
            if (object instanceof java.util.Collection) return new JSONArray((java.util.Collection<?>) object).toString();
            if (object instanceof String) {
                String s = ((String) object).trim();
                if (s.startsWith("[")) return new JSONArray(s).toString();
                return new JSONObject(s).toString();
            }
            return JSONObject.wrap(object).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, Object> jsonToMap(final String json) {
        JSONObject jsonObject = getJSONObject(json);
        return jsonObject != null ? toMap(jsonObject) : null;
    }

    private static Map<String, Object> toMap(final JSONObject jsonObject) {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, unwrap(jsonObject.opt(key)));
        }
        return map;
    }

    private static Object unwrap(final Object value) {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(unwrap(array.opt(i)));
            return list;
        }
        return value;
    }
}
