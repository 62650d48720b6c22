/*
 * Holds the detail of one task as public fields with no logic. A task-level record holds a list of
 * stairs, and each stair holds a list of award entries. Amounts are doubles, while statuses, types
 * and flags are ints whose values are not defined here.
 */
package com.solririo.laiai.ui.activity.task.deprecat.bean;

import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.List;

/**
 * detail：DeprecatTaskDetailBean
 */
public class DeprecatTaskDetailBean {

    public String startTime;
    public String endTime;
    public int status;
    public double realSaleAmount;
    public double saleAmount;
    public double singleAwardAmount;
    public int productFilterType;
    public int grantStatus;
    public String taskRemark1;
    public int awardType;
    public String taskRemark2;
    public int realTaskNumber;
    public int taskType;
    public int isGenerateRewards;
    public String taskRemark;
    public int id;
    public int taskNumber;
    public int isDelivery;
    public String taskName;

    /**
     * These are plain ints, so they read 0 when never assigned.
     */
    public int meetStairId;
    public int meetStairLevel;

    /**
     * Object fields such as this list stay null until assigned, so check them before iterating.
     */
    public List<StairListBean> stairList;

    public static class StairListBean {
        public int taskId;
        public String stairName;
        public int taskNumber;
        public int id;
        public int taskType;

        public String awardRemark;
        public int awardType;
        public double taskAmount;
        public double singleAwardAmount;
        public int shopStairType;

        //是否有加额
        public int hasExtra;

        public List<StairAwardListBean> stairAwardList;

        /**
         * One award entry can carry points, balance, income, coupons and products together, and
         * each is a separate field.
         */
        public static class StairAwardListBean {
            public int taskId;
            public int stairId;
            public int awardPoint;
            public List<CouponBean> awardCouponList;
            public double balanceRatio;
            public double awardBalanceAmount;
            /**
             * This int flag, like hasExtra on the stair, has no value meanings defined in this
             * class.
             */
            public int isExtra;
            public double incomeRatio;
            public int id;
            public int shopType;
            public String awardProductDesc;
            public List<CommodityBean> awardProductList;
            public double awardIncomeAmount;
        }
    }
}
