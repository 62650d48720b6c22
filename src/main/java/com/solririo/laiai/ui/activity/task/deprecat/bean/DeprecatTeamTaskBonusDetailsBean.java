/*
 * Holds a team task's bonus summary as public fields with no logic. It has team-level amounts as
 * doubles plus one row per sub-shop, and each row has its own id, name and amounts.
 */
package com.solririo.laiai.ui.activity.task.deprecat.bean;

import java.util.List;

/**
 * detail：团队任务奖励详情
 */
public class DeprecatTeamTaskBonusDetailsBean {

    public double awardRatio;
    public double teamMaidAmount;
    public double otherAwardAmount;
    public double teamAwardAmount;
    public String additionalRemark;
    public String taskRemark;
    public double teamProfitAmount;
    public double awardAmount;
    /**
     * This list is null until assigned.
     */
    public List<SubShopListBean> subShopList;

    public static class SubShopListBean {

        public int shopId;
        public int laiaiNumber;
        public double maidAndProfit;
        public double profitAmount;
        public String shopName;
        public double amount;
        public double maidAmount;
    }
}
