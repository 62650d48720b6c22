/*
 * Reports a task's progress after browsing: whether it is finished, the browse count and time, the
 * business ids and the award points.
 */
package com.solririo.laiai.model.bean.integral;

public class IntegralTaskStateBean {

    /**
     * 是否已经达成要求
     */
    public boolean isFinished;

    /**
     * 是否是最后一个浏览的商品
     */
    public boolean isLastBroswingProduct;
    /**
     * 浏览商品数量
     */
    public int browsingNum;

    public int businessId;

    public String businessIds;

    public double awardPoints;  // 赠送积分

    /**
     * 浏览时间
     */
    public int browsingTime;
}
