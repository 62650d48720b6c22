/*
 * Holds three link strings, for the h5 template, shop template and render address, each behind a
 * plain getter and setter; nothing here checks or builds the links.
 */
package com.solririo.laiai.model.bean;

public class DomianListBean {
    /**
     * h5模板地址
     */
    private String h5Link;
    /**
     * shop模板地址
     */
    private String shopLink;
    /**
     * renderLink渲染地址
     */
    private String renderLink;

    public String getH5Link() {
        return h5Link;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public String getShopLink() {
        return shopLink;
    }

    public void setShopLink(String shopLink) {
        this.shopLink = shopLink;
    }

    public String getRenderLink() {
        return renderLink;
    }

    public void setRenderLink(String renderLink) {
        this.renderLink = renderLink;
    }


}
