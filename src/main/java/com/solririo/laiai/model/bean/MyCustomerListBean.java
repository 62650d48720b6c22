/*
 * Holds one page of the user's customers in public fields. Each entry gives the shop, avatar,
 * nickname, how and when the customer was invited, and the commission earned.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 我的客户分页
 */
public class MyCustomerListBean {
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        public int shopId;
        public int shopState;
        public String logoPath;
        public String nickName;
        public String inviteTypeStr;
        public String inviteTime;
        public double commissionAmount;
    }
}
