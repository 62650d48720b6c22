/*
 * Wraps a public list of CommodityBean entries, which stays null until assigned.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class RecommendListBean {

    public List<CommodityBean> list;
}
