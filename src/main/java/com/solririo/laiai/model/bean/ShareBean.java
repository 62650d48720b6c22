/*
 * Holds share text: a title, a description and an image string. Any #{nickName} placeholder stays
 * in the title as received, because this class does not replace it.
 */
package com.solririo.laiai.model.bean;

/**
 * 分享文案: 标题 (可含 #{nickName}), 描述与图片
 */
public class ShareBean {
    private String title;
    private String description;
    private String images;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImages() {
        return images;
    }
}
