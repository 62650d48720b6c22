/*
 * Holds one service note for a commodity: a title and its content text.
 */
package com.solririo.laiai.model.bean;

/**
 * 商品服务说明
 */
public class ServiceInfoBean {
    private String msgTitle;
    private String msgContent;

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
