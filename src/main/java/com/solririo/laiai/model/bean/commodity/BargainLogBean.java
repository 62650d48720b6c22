/*
 * Holds one page of records of friends who helped cut the price, with a total count. Each record
 * gives the friend's avatar, nickname and the amount that friend cut.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 好友帮砍记录分页
 */
public class BargainLogBean {
    /**
     * Stored separately from list, so it may differ from the size of this page's list.
     */
    private int totalRecord;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getTotalRecord() {
        return totalRecord;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userHeadImg;
        private String userNikeName;
        /** 砍掉的金额 */
        private String bargainPrice;

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserNikeName() {
            return userNikeName;
        }

        public String getBargainPrice() {
            return bargainPrice;
        }
    }
}
