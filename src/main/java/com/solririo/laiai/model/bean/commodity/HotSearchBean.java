/*
 * Holds two lists of hot search terms, pinned and ordinary, both using the TopBean type.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 热门搜索: 置顶词与普通词
 */
public class HotSearchBean {
    private List<TopBean> top;
    private List<TopBean> ordinary;

    public List<TopBean> getTop() {
        return top;
    }

    public List<TopBean> getOrdinary() {
        return ordinary;
    }

    public static class TopBean {
        private String searchValue;
        /** 1: 打开链接 */
        private int linkType;
        /**
         * Meaningful only when linkType marks a link, as the field note above says; it stays null
         * if never filled.
         */
        private String linkUrl;

        public String getSearchValue() {
            return searchValue;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
