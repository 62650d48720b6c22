/*
 * Holds module-source analytics fields parsed from a JSON string and keeps the latest parsed
 * instance in the global cache engine. refreshCache turns raw JSON into an instance, but only when
 * the JSON has a "site_title" key. It attaches the raw string to that instance and stores it
 * through set. get reads the cached instance back and returns an EmptyBean placeholder whenever
 * nothing usable is cached. set refuses null and EmptyBean instances, so the placeholder never
 * enters the cache.
 */
package com.solririo.laiai.utils.analytics.extra;

import dev.engine.cache.DevCacheEngine;
import dev.engine.cache.ICacheEngine;
import dev.utils.app.logger.DevLogger;

import org.json.JSONObject;

import ys.core.YSCore;
import ys.core.utils.GsonUtils;

public class ModuleSourceExtra {

    /**
     * Also serves as the cache key, so get and set share a single cache slot that each refresh
     * overwrites.
     */
    private static final String TAG = ModuleSourceExtra.class.getSimpleName();

    private String site_title;
    private String activity_page_title;
    private String activity_module_name;
    private String module_content_value;
    private String module_content_name;
    private String channel;

    /**
     * refreshCache overwrites this with the whole input string after parsing, so getRawData
     * returns exactly what was passed in.
     */
    private String rawData = null;

    // ========
    // = 静态方法 =
    // ========

    public static ModuleSourceExtra get() {
        // With no configured engine, both get and set do nothing useful, and get falls through to
        // the placeholder.
        ICacheEngine engine = DevCacheEngine.getEngine();
        if (engine != null) {
            // The instanceof test rejects both a missing entry (null) and an entry of another
            // type.
            Object obj = engine.getEntity(TAG, ModuleSourceExtra.class);
            if (obj instanceof ModuleSourceExtra) {
                return (ModuleSourceExtra) obj;
            }
        }
        // 返回空对象模式, 方便外部处理, 不需要每次进行判断
        return new EmptyBean();
    }

    private static void set(ModuleSourceExtra bean) {
        if (bean == null) return;
        // Emptiness is decided by type, so this stops the EmptyBean placeholder that get returns
        // from being written back into the cache.
        if (bean.isEmpty()) return;
        ICacheEngine engine = DevCacheEngine.getEngine();
        if (engine != null) {
            // 内存缓存设置有效期 5分钟, 正式设置1小时
            boolean release = YSCore.isReleasePack();
            if (release) {
                engine.put(TAG, bean, 60 * 60 * 1000);
            } else {
                engine.put(TAG, bean, 5 * 60 * 1000);
            }
        }
    }

    /**
     * 刷新数据
     */
    public static void refreshCache(String rawData) {
        try {
            // Null or malformed input makes JSONObject throw; the catch below only logs it, and
            // the previously cached value stays in place.
            JSONObject object = new JSONObject(rawData);
            // "site_title" is the marker key; JSON without it is only logged, and the cache is not
            // touched.
            if (object.has("site_title")) {
                ModuleSourceExtra bean = GsonUtils.fromJson(rawData, ModuleSourceExtra.class);
                if (bean != null) {
                    // The raw string is attached before caching so that a later get still carries
                    // it.
                    bean.setRawData(rawData);
                    ModuleSourceExtra.set(bean);
                }
                DevLogger.dTag(TAG, "刷新缓存数据, 传递数据: %s", bean.rawData);
            } else {
                DevLogger.dTag(TAG, "不存在缓存数据");
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "refreshCache");
        }
    }

    // ============
    // = GET/SET方法 =
    // ============

    public String getSite_title() {
        return site_title;
    }

    public String getActivity_page_title() {
        return activity_page_title;
    }

    public String getActivity_module_name() {
        return activity_module_name;
    }

    public String getModule_content_value() {
        return module_content_value;
    }

    public String getModule_content_name() {
        return module_content_name;
    }

    public String getChannel() {
        return channel;
    }

    public String getRawData() {
        return rawData;
    }

    /**
     * Protected so that subclasses can attach their own source string; it returns this for
     * chaining.
     */
    protected ModuleSourceExtra setRawData(String rawData) {
        this.rawData = rawData;
        return this;
    }

    /**
     * 是否为空对象
     *
     * @return {@code true} yes, {@code false} no
     */
    public boolean isEmpty() {
        // This is a type test only: a parsed bean whose fields are all null still counts as
        // non-empty.
        return this instanceof EmptyBean;
    }

    /**
     * 是否为非空对象
     *
     * @return {@code true} yes, {@code false} no
     */
    public boolean isNotEmpty() {
        return !isEmpty();
    }

    // ==========================
    // = 内部 Extra 空对象模式处理 =
    // ==========================

    /**
     * detail: 空对象
     */
    public static class EmptyBean extends ModuleSourceExtra {

        // ==========
        // = 构造函数 =
        // ==========

        public EmptyBean() {
            // Adds no fields; only its type marks it as empty, and all inherited getters return
            // null.
            super();
        }
    }
}
