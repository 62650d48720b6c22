/*
 * One page of CommodityBean entries, with lastPage flagging whether this page is the final one.
 */
package com.solririo.laiai.model.bean.brand;

import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.List;

public class BrandDetailsCommodityListBean {
    public boolean lastPage;
    public List<CommodityBean> list;
}
