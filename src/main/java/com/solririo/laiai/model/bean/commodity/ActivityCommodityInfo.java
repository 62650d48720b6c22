package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * One page of an activity's products plus its header text. Paging is only currentPage and the two
 * page flags.
 */
public class ActivityCommodityInfo {

    /**
     * firstPage
     * lastPage
     * list
     * activityName : 测试
     * activityThresholdDesc : 达满减金额
     * activityTypeSub : 1
     * couponDesc : 测试测试
     * currentPage : 1 //当前页
     * imgUrl :
     * pageTitle : 全场商品
     * status : 进行中，未开始，已结束-->2
     */

    public String activityName;
    public String activityThresholdDesc;
    public int activityTypeSub;
    public String couponDesc;
    public int currentPage;
    public boolean firstPage;
    public String imgUrl;
    public boolean lastPage;
    public String pageTitle;
    /**
     * status is an int, and the note above only shows 2 as a value.
     */
    public int status;
    public List<CommodityBean> list;
}
