/*
 * Builds analytics extras from a "sensors" JSON string, taken either from a LinkBean or from a
 * possibly URL-encoded string. Each factory reads the same JSON in three ways: Gson fills the
 * inherited fields, SensorsBean.createByJSON builds sensorsBean, and jsonToMap produces a
 * read-only map. The raw string is kept as rawData. Getters replace missing values with defaults
 * on first access. Unlike the parent's get, both factories return null instead of a placeholder
 * when input is missing or unparsable.
 */
package com.solririo.laiai.utils.analytics.extra;

import android.text.TextUtils;

import com.solririo.laiai.utils.analytics.SensorsBean;
import com.solririo.laiai.utils.link.LinkBean;

import dev.utils.app.JSONObjectUtils;
import dev.utils.common.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ys.core.utils.GsonUtils;

public class RouterExtra extends ModuleSourceExtra {

    /**
     * Stays null when jsonToMap fails; getOriginalJSONMaps then substitutes an empty map.
     */
    private Map<String, Object> originalJSONMaps; // 原始 SensorsBean JSON 转 Map 数据集合
    private LinkBean linkBean;                    // 链接 Bean
    private SensorsBean sensorsBean;              // 内部自动处理 Bean

    // ==========
    // = 构造函数 =
    // ==========

    private RouterExtra() {
        super();
    }

    // ========
    // = 静态方法 =
    // ========

    /**
     * 通过 LinkBean 获取
     *
     * @param linkBean LinkBean
     * @return RouterExtra
     */
    public static RouterExtra get(LinkBean linkBean) {
        if (linkBean != null) {
            String sensors = linkBean.sensors;
            // A LinkBean without sensors data yields null, so callers must null-check the result.
            if (TextUtils.isEmpty(sensors)) return null;
            RouterExtra extra = GsonUtils.fromJson(sensors, RouterExtra.class);
            if (extra != null) {
                // 处理链接 Bean
                extra.linkBean = linkBean;
                // 处理内部自定义 Bean
                extra.sensorsBean = SensorsBean.createByJSON(sensors);
                // 保存原始 JSON 数据
                extra.setRawData(sensors);
                // 处理原始 SensorsBean JSON 转 Map
                Map<String, Object> map = JSONObjectUtils.jsonToMap(sensors);
                if (map != null) {
                    // Wrapped read-only so that callers cannot alter the parsed key/value data
                    // shared by this instance.
                    extra.originalJSONMaps = Collections.unmodifiableMap(map);
                }
                return extra;
            }
        }
        return null;
    }

    /**
     * 通过 SensorsBean 的 JSON 字符串获取
     *
     * @param json SensorsBean Json
     * @return RouterExtra
     */
    public static RouterExtra getByJSON(String json) {
        // The input goes through urlDecodeWhile with argument 5 before parsing; a null result
        // yields null.
        String str = StringUtils.urlDecodeWhile(json, 5);
        if (str != null) {
            // This factory never sets linkBean, so getLinkBean returns null for instances created
            // here.
            RouterExtra extra = GsonUtils.fromJson(str, RouterExtra.class);
            if (extra != null) {
                // 处理内部自定义 Bean
                extra.sensorsBean = SensorsBean.createByJSON(str);
                // 保存原始 JSON 数据
                extra.setRawData(str);
                // 处理原始 SensorsBean JSON 转 Map
                Map<String, Object> map = JSONObjectUtils.jsonToMap(str);
                if (map != null) {
                    extra.originalJSONMaps = Collections.unmodifiableMap(map);
                }
                return extra;
            }
        }
        return null;
    }

    // ============
    // = GET/SET方法 =
    // ============

    public LinkBean getLinkBean() {
        return linkBean;
    }

    public Map<String, Object> getOriginalJSONMaps() {
        // Lazily stores an empty read-only map, so callers never receive null.
        if (originalJSONMaps == null) {
            originalJSONMaps = Collections.unmodifiableMap(new HashMap<>());
        }
        return originalJSONMaps;
    }

    public SensorsBean getSensorsBean() {
        // The default bean is built once and kept in the field, so repeated calls return the same
        // instance.
        if (sensorsBean == null) {
            // 为空处理默认值
            sensorsBean = new SensorsBean.Builder().build();
        }
        return sensorsBean;
    }

    /**
     * Fixed at false because a RouterExtra is never the parent's EmptyBean placeholder.
     */
    @Override
    public boolean isEmpty() {
        // 不存在空对象
        return false;
    }

    @Override
    public boolean isNotEmpty() {
        // 不存在空对象
        return true;
    }
}
