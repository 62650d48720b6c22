package com.solririo.laiai.model.bean.college;

/**
 * Holds the like toggle described on flag together with a url.
 */
public class YSCollegeGeiLiBean {
    /**
     * flag 0 表示 取消评价, 1 表示 赞.
     */
    public int flag;
    public String url;
}
