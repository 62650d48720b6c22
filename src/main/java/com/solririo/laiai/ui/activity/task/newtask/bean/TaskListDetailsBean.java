/*
 * Groups one task's details as public fields. It holds one StairAwardListBean as the current stair
 * and a list of them under vipLevelList. It also holds a paged product holder and a list of stair
 * thresholds. There are no methods or checks, so every reference field stays null until assigned.
 */
package com.solririo.laiai.ui.activity.task.newtask.bean;

import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.List;

public class TaskListDetailsBean {

    public int                     awardType;
    public StairAwardListBean      currentStair;
    public String                  endTime;
    public int                     grantStatus;
    public String                  grantStatusStr;
    public int                     id;
    public int                     isDelivery;
    public int                     isGenerateRewards;
    public int                     meetStairId;
    public int                     meetStairLevel;
    /**
     * This is a single nested holder, not a list, and its own list field can still be null when
     * this field is set.
     */
    public ProductListBean         productList;
    public double                  realSaleAmount;
    public int                     realTaskNumber;
    public double                  saleAmount;
    public String                  startTime;
    public int                     status;
    public int                     taskForm;
    public String                  taskName;
    public int                     taskNumber;
    public String                  taskRemark;
    public String taskRemark1;
    public String taskRemark2;
    public int                     taskType;
    public List<StairListBean> stairList;

    public List<StairAwardListBean> vipLevelList;

    /**
     * Pairs a lastPage flag with a list of CommodityBean, which default to false and null.
     */
    public static class ProductListBean {

        public boolean lastPage;
        public List<CommodityBean> list;

    }

    /**
     * Carries only an amount and a count per stair, unlike StairAwardListBean, which also holds
     * the rewards.
     */
    public static class StairListBean {

        public double taskAmount;
        public int    taskNumber;
    }
    
}
