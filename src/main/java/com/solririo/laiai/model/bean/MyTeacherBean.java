/*
 * Plain public-field holder for three pairs of account id and QR code URL, with no methods, so
 * callers read and write values directly.
 */
package com.solririo.laiai.model.bean;

/**
 * Description  联系导师  + 我的老师
 */
public class MyTeacherBean {

    /***  我的导师  ***/
    public String wechatNumber;
    public String wechatQrcodeUrl;

    /***  联系导师  ***/
    public String officialWechatNum;            //我的专属客服
    public String officialWechatQrcodeUrl;

    public String parentWechatNumber;           //我的导师
    public String parentWechatQrcodeUrl;

}
