/*
 * Holds the HTML text of an agreement, read through one getter.
 */
package com.solririo.laiai.model.bean;

/**
 * 协议内容 (HTML)
 */
public class SRagreementBean {
    private String content;

    public String getContent() {
        return content;
    }
}
