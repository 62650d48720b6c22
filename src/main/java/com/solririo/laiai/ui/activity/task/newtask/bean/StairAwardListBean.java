/*
 * Holds one stair's award data as public mutable fields with no constructor or methods, so numbers
 * start at zero and strings and lists start at null until assigned. TaskListDetailsBean and
 * TaskProgressListBean both reuse it.
 */
package com.solririo.laiai.ui.activity.task.newtask.bean;

import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.List;

public class StairAwardListBean {

    public double          awardBalanceAmount;
    public int             awardGrowth;
    public double          awardIncomeAmount;
    public int             awardPoint;
    public String          awardRemark;
    public double          balanceRatio;
    public int             id;
    public double          incomeRatio;
    public int             isFinish;
    public int             stairId;
    public String          stairName;
    public double          taskAmount;
    public int             taskNumber;
    public int             vipLevel;
    /**
     * Both lists stay null, not empty, until set, so code that loops over them must check for null
     * first.
     */
    public List<CouponBean>          awardCouponList;
    public List<CommodityBean> awardProductList;

}
