package com.solririo.laiai.model.bean;

public class PayLotteryChance {

    public int lotteryType;//0宫格抽奖1回眸抽奖
    /**
     * Stays 0 unless set, which the comment expects only when type is 1.
     */
    public int configId;//预设配置ID(type为1时才有此字段)
    public int frequency;//次数
    public int type;//类型,1是回眸抽奖,2开心抽奖
    public double configOrderAmount;//配置订单金额
    public String linkUrl;//要跳转的连接
}
