/*
 * One page of CommodityBean entries, with a flag telling whether it is the last page.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class CommonCommodityListBean {
    public boolean lastPage;
    public List<CommodityBean> list;
}
