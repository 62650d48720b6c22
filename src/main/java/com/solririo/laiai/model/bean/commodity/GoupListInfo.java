/*
 * Public-field page of CouponBean entries plus a banner string and paging counters; nothing here
 * computes the counters or checks them against list.
 */
package com.solririo.laiai.model.bean.commodity;

import com.solririo.laiai.model.bean.CouponBean;

import java.util.List;

public class GoupListInfo {

    public String       banner;
    public int          currentPage;
    public int          listSize;
    public int          pageSize;
    public int          totalPage;
    public int          totalRecord;
    public boolean     firstPage;
    public boolean     lastPage;
    public List<CouponBean> list;
}
