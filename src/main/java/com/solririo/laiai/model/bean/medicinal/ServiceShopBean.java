/*
 * Holds a shop profile: ids, names, intro, contact details, image and QR-code addresses, time
 * strings and an official marker. All of these are private and reached only through getter/setter
 * pairs that store values unchanged. Every time value is kept as a String, so no parsing or
 * ordering of dates happens here.
 */
package com.solririo.laiai.model.bean.medicinal;

/**
 * A new instance has null Strings and 0 for shopId and isOfficial.
 */
public class ServiceShopBean {

    /**
     * ysWxaQrPic
     */
    private String ysWxaQrPic;
    /**
     * shopName
     */
    private String shopName;
    /**
     * background
     */
    private String background;
    /**
     * shopCode
     */
    private String shopCode;
    /**
     * wxaQrPic
     */
    private String wxaQrPic;
    /**
     * wechatNumber
     */
    private String wechatNumber;
    /**
     * logoUrl
     */
    private String logoUrl;
    /**
     * parentWechatInfoReadTime
     */
    private String parentWechatInfoReadTime;
    /**
     * updateTime
     */
    private String updateTime;
    /**
     * isOfficial
     */
    private int isOfficial;
    /**
     * wechatInfoUpdateTime
     */
    private String wechatInfoUpdateTime;
    /**
     * createTime
     */
    private String createTime;
    /**
     * shopId
     */
    private int shopId;
    /**
     * servicePhone
     */
    private String servicePhone;
    /**
     * wechatQrcodeUrl
     */
    private String wechatQrcodeUrl;
    /**
     * shopIntro
     */
    private String shopIntro;
    /**
     * shopNickName
     */
    private String shopNickName;

    /**
     * isOfficial is an int, and this accessor uses the is-prefix while returning that int as
     * stored. Callers therefore compare it to a number rather than test it as a boolean; an unset
     * shop reads 0.
     */
    public int isOfficial() {
        return isOfficial;
    }

    /**
     * Writes the isOfficial field. The parameter is named official, so the field is assigned
     * without a this qualifier, which stays unambiguous because the names differ.
     */
    public void setOfficial(int official) {
        isOfficial = official;
    }

    public String getShopNickName() {
        return shopNickName;
    }

    public void setShopNickName(String shopNickName) {
        this.shopNickName = shopNickName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * wxaQrPic and ysWxaQrPic are separate fields with separate accessors; setting one leaves the
     * other untouched.
     */
    public String getWxaQrPic() {
        return wxaQrPic;
    }

    public void setWxaQrPic(String wxaQrPic) {
        this.wxaQrPic = wxaQrPic;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * parentWechatInfoReadTime, wechatInfoUpdateTime, createTime and updateTime are all plain
     * Strings. The getter returns whatever text was last set, with no format check.
     */
    public String getParentWechatInfoReadTime() {
        return parentWechatInfoReadTime;
    }

    public void setParentWechatInfoReadTime(String parentWechatInfoReadTime) {
        this.parentWechatInfoReadTime = parentWechatInfoReadTime;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * wechatQrcodeUrl is distinct from both QR picture fields above.
     */
    public String getWechatQrcodeUrl() {
        return wechatQrcodeUrl;
    }

    public void setWechatQrcodeUrl(String wechatQrcodeUrl) {
        this.wechatQrcodeUrl = wechatQrcodeUrl;
    }

    public String getShopIntro() {
        return shopIntro;
    }

    public void setShopIntro(String shopIntro) {
        this.shopIntro = shopIntro;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getYsWxaQrPic() {
        return ysWxaQrPic;
    }

    public void setYsWxaQrPic(String ysWxaQrPic) {
        this.ysWxaQrPic = ysWxaQrPic;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getWechatInfoUpdateTime() {
        return wechatInfoUpdateTime;
    }

    public void setWechatInfoUpdateTime(String wechatInfoUpdateTime) {
        this.wechatInfoUpdateTime = wechatInfoUpdateTime;
    }

    /**
     * shopId is an int and reads 0 until setShopId runs.
     */
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
