package ys.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dev.utils.LogPrintUtils;

/**
 * detail: Gson 工具类
 * Conversion failures are logged and answered with null, never thrown.
 */
public final class GsonUtils {

    private GsonUtils() {
    }

    // 日志 TAG
    private static final String TAG = GsonUtils.class.getSimpleName();

    // 默认 Gson (不序列化 null, 不转义 Html)
    private static final Gson GSON = createGson(false).create();

    /**
     * 创建 GsonBuilder (不转义 Html)
     *
     * @param serializeNulls 是否序列化 null 值
     * @return {@link GsonBuilder}
     */
    public static GsonBuilder createGson(final boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
        if (serializeNulls) builder.serializeNulls();
        return builder;
    }

    /**
     * 对象转 JSON
     *
     * @param object 对象
     * @return JSON 字符串
     */
    public static String toJson(final Object object) {
        return toJson(object, GSON);
    }

    /**
     * 对象转 JSON
     *
     * @param object 对象
     * @param gson   {@link Gson}
     * @return JSON 字符串
     */
    public static String toJson(final Object object, final Gson gson) {
        if (gson == null) return null;
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "toJson");
        }
        return null;
    }

    /**
     * JSON 转对象
     *
     * @param json     JSON 字符串
     * @param classOfT {@link Class} T
     * @param <T>      泛型
     * @return instance of type
     */
    public static <T> T fromJson(final String json, final Class<T> classOfT) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, classOfT);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "fromJson");
        }
        return null;
    }

    /**
     * JSON 转对象
     *
     * @param json    JSON 字符串
     * @param typeOfT {@link Type} T
     * @param <T>     泛型
     * @return instance of type
     */
    public static <T> T fromJson(final String json, final Type typeOfT) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, typeOfT);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "fromJson");
        }
        return null;
    }

    /**
     * 获取 List Type
     *
     * @param type Bean.class
     * @return List<Bean> Type
     */
    public static Type getListType(final Type type) {
        return TypeToken.getParameterized(java.util.List.class, type).getType();
    }

    /**
     * 获取 Map Type
     *
     * @param keyType   Key.class
     * @param valueType Value.class
     * @return Map<Key, Value> Type
     */
    public static Type getMapType(final Type keyType, final Type valueType) {
        return TypeToken.getParameterized(java.util.Map.class, keyType, valueType).getType();
    }
}
