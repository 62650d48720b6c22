/*
 * Holds one page of intended shops as public fields, with a page number and a last-page flag; each
 * entry has a contact, an amount, a state and a millisecond countdown.
 */
package com.solririo.laiai.model.bean.intention;

import java.util.List;

/**
 * 意向店铺分页
 */
public class IntentionShopBean {
    public int pageNum;
    public boolean isLastPage;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String logoPath;
        public String userNickName;
        public String userPhoneMobile;
        public double sumAmount;
        public int state;
        /** 倒计时毫秒数 */
        public long countDownMillisecond;
    }
}
