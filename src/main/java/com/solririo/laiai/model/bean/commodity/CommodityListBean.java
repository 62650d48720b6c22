/*
 * Carries one page of commodities under a category name, plus a flag telling whether any more
 * pages follow.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 商品分页列表
 */
public class CommodityListBean {
    private String kindName;
    private boolean isLastPage;
    private List<CommodityBean> list;

    public String getKindName() {
        return kindName;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<CommodityBean> getList() {
        return list;
    }
}
