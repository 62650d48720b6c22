/*
 * Holds the college home payload: one learning text and four lists for banners, course categories,
 * information articles and shop interviews.
 */
package com.solririo.laiai.model.bean.college;

import java.util.ArrayList;
import java.util.List;

public class YSCollegeBean {

    public String learningStr;
    /**
     * Each list starts as an empty ArrayList, so an instance built by the no-argument constructor
     * reads as empty rather than null when a key is absent; an explicit null in the payload can
     * still replace it.
     */
    public List<BannerListBean> bannerList = new ArrayList<>();
    public List<CourseCategoryListBean> courseCategoryList = new ArrayList<>();
    public List<InformationListBean> informationList = new ArrayList<>();
    public List<ShopInterviewListBean> shopInterviewList = new ArrayList<>();

    public static class BannerListBean {

        public String imgUrl;
        public String targetSource;
        public int targetType;
    }

    public static class CourseCategoryListBean {

        /**
         * createTime and updateTime stay as unparsed strings, here and in the other nested types.
         */
        public String createTime;
        public int id;
        public int isDel;
        public String name;
        public int parentId;
        public int showStatus;
        public int sortNum;
        public String updateTime;
    }

    /**
     * Each information entry carries an author, while ShopInterviewListBean carries articleTitle
     * in that place.
     */
    public static class InformationListBean {
        public String author;
        public String courseContent;
        public String coverImage;
        public String createTime;
        public int id;
        public int isDel;
        public String releaseTime;
        public int sortNum;
        public String title;
        public int umartType;
        public String updateTime;
        public int validStatus;
    }

    /**
     * Has the same fields as InformationListBean, except that articleTitle replaces author.
     */
    public static class ShopInterviewListBean {

        public String articleTitle;
        public String courseContent;
        public String coverImage;
        public String createTime;
        public int id;
        public int isDel;
        public String releaseTime;
        public int sortNum;
        public String title;
        public int umartType;
        public String updateTime;
        public int validStatus;
    }
}
