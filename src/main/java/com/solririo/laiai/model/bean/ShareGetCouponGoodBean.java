/*
 * Holds one page of CommodityBean results with paging fields; firstPage, lastPage and totalPage
 * are stored as given, not computed from currentPage or pageSize.
 */
package com.solririo.laiai.model.bean;

import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.List;

public class ShareGetCouponGoodBean {

    public int totalRecord;
    public int totalPage;
    public int scale;
    public boolean firstPage;
    public int pageSize;
    public int currentPage;
    public boolean lastPage;
    public int listSize;
    public List<CommodityBean> list;

}
