/*
 * Holds two lottery draw counters and a flag telling whether a prize was won.
 */
package com.solririo.laiai.model.bean.lottery;

public class LotteryCountInfo {

    /**
     * 满赠抽奖次数
     */
    public int fullLotteryPrizeCount;

    /**
     * 活动抽奖次数
     */
    public int activityPrizeCount;

    /**
     * 是否中奖
     */
    public boolean hasPrize;
}
