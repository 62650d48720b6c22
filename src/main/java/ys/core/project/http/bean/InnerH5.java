/*
 * Builds a page address by asking HttpCore for the base address of the given Type and appending
 * the fixed path. toString returns the same address passed through StringUtils.checkValue.
 */
package ys.core.project.http.bean;

import dev.utils.common.StringUtils;

import ys.core.project.http.HttpCore;

public class InnerH5 {

    private final Type   type;
    private final String path;
    private final String function;

    public InnerH5(final Type type, final String path, final String function) {
        this.type = type;
        this.path = path;
        this.function = function;
    }

    /**
     * The base is looked up on every call, not stored, so each call uses whatever HttpCore returns
     * for the type at that moment.
     */
    public String url() {
        return HttpCore.INSTANCE.getH5Url(type) + this.path;
    }

    @Override
    public String toString() {
        return StringUtils.checkValue(url());
    }

    // ============
    // = 枚举定义 =
    // ============

    public enum Type {
        H5LINK,
        SHOPLINK,
        RENDERLINK,
    }
}
