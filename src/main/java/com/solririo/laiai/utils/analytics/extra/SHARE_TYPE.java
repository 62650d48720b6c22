/*
 * Enumerates share channels, each with a display title and a value string that prefixes that title
 * with its number from 1 to 4.
 */
package com.solririo.laiai.utils.analytics.extra;

/**
 * 分享渠道
 *
 */
public enum SHARE_TYPE {

    WEIXIN("微信", "1-微信"),
    WEIXIN_CIRCLE("朋友圈", "2-朋友圈"),
    COPY_LINK("复制链接", "3-复制链接"),
    POSTER("海报", "4-海报");

    private final String title;
    private final String value;

    SHARE_TYPE(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }
}
