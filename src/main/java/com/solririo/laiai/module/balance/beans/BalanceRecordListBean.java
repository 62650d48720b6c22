/*
 * Holds one page of balance records: the page number, the first and last page flags, and the
 * entries, which keep amount and time as strings.
 */
package com.solririo.laiai.module.balance.beans;

import java.util.List;

public class BalanceRecordListBean {

    public boolean isFirstPage;
    public boolean isLastPage;
    public int pageNum;

    public List<ListBean> list;

    public static class ListBean {

        public String amount;      // 交易金额
        public String gmtCreate;   // 交易时间
        public String title;       // 标题
        public String targetContent;  // 备注描述
        public String orderLaiaiNumber;  // 来爱号

    }
}
