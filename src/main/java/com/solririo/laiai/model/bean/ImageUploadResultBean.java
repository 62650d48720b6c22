/*
 * Holds the URLs returned after an image upload: the full image and its thumbnail.
 */
package com.solririo.laiai.model.bean;

/**
 * 图片上传结果: 原图与缩略图地址
 */
public class ImageUploadResultBean {
    private String imgUrl;
    private String thumbnail;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
