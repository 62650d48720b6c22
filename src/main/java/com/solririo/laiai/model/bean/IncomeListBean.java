/*
 * Holds one page of income and expense entries and whether it is the last page.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 收支明细分页
 */
public class IncomeListBean {
    private boolean isLastPage;
    private List<IncomeBean> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<IncomeBean> getList() {
        return list;
    }
}
