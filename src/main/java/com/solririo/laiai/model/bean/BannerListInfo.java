/*
 * Describes one banner or promotion slot: display names, image and show URLs, a bottom background
 * color, and where a tap leads through targetType and targetSource. It implements Serializable and
 * can nest further BannerListInfo entries in imgList, so one entry can act as a group of images.
 * Only the target and activity fields have setters, so they are the only values a caller can
 * change after the object is filled.
 */
package com.solririo.laiai.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Banner / 运营位: 图片, 跳转链接及跳转目标
 */
public class BannerListInfo implements Serializable {
    private String bannerName;
    private String aliasName;
    private String name;
    private String imgUrl;
    private String showUrl;
    /** 底部背景色 */
    private String bottomColor;
    private int targetType;
    private String targetSource;
    private int activityType;
    /** 品牌馆: 该入口下的图片 */
    private List<BannerListInfo> imgList;

    public String getBannerName() {
        return bannerName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetSource() {
        return targetSource;
    }

    public void setTargetSource(String targetSource) {
        this.targetSource = targetSource;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public List<BannerListInfo> getImgList() {
        return imgList;
    }
}
