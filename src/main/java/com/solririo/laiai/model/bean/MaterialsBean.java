/*
 * Holds one page of shared materials in public fields. Each entry carries the post text, images,
 * author, linked commodity, review state, and like and share counts.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 素材分页列表
 */
public class MaterialsBean {
    /**
     * Number of this page, returned alongside isLastPage for paging.
     */
    public int pageNum;
    public boolean isLastPage;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        /** 审核状态, 见 MaterialsItem.getExamineStatus */
        public String status;
        /** 审核未通过原因 */
        public String remark;
        /** 来源 */
        public int source;
        public String logoPath;
        public String nickName;
        public String createTime;
        public String content;
        public String label;
        public List<ImgListBean> imgList;
        public int commodityId;
        public String commodityName;
        public String picUrl;
        public double sellPrice;
        /**
         * Numeric flag for whether the commodity has several specs, stored as an int rather than a
         * boolean.
         */
        public int isMoreSpec;
        /** 小程序码地址 */
        public String miniProCode;
        public String topKindName;
        public String secondKindName;
        /** 转发人数 */
        public int pushNum;
        public List<String> logoPathList;
        /**
         * Like count; zanStatus tells whether the current user has liked the post.
         */
        public int zanNum;
        /** 1: 已点赞 */
        public int zanStatus;

        /**
         * Each image gives a full URL and a thumbnail URL.
         */
        public static class ImgListBean {
            public String imgUrl;
            public String thumbnail;
        }
    }
}
