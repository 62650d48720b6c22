/*
 * Holds one reward row for DeprecatTaskRewardAdapter, which uses type for the label, icon and
 * layout, and reads the two lists only for types 4 and 5.
 */
package com.solririo.laiai.ui.activity.task.deprecat.bean;

import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.List;

/**
 * detail: 奖励
 */
public class DeprecatTaskRewardBean {

    //1积分2余额3收入支付4商品5优惠券6奖励金额
    public int type;
    public String rewardTitleNumber;
    public String explain;
    public List<CouponBean> awardCouponList;
    public List<CommodityBean> awardProductList;
}
