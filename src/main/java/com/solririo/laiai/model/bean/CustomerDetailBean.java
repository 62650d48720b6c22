/*
 * Holds one page of a customer's earnings entries in public fields, with a flag for whether
 * another page exists.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 客户收益明细分页
 */
public class CustomerDetailBean {
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        public String orderCode;
        public String createTime;
        public double amount;
        /** 2: 扣减, 其余: 新增 */
        public int tradeType;
    }
}
