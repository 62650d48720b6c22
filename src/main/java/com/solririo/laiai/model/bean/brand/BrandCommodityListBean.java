/*
 * Holds the list of CommodityBean entries returned for a brand's commodities.
 */
package com.solririo.laiai.model.bean.brand;

import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.List;

public class BrandCommodityListBean {
    public List<CommodityBean> list;
}
