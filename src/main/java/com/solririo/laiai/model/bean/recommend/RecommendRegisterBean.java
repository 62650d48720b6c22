package com.solririo.laiai.model.bean.recommend;

/**
 * <p>
 * 类名称：RecommendRegisterBean
 * 类功能描述：推荐好友 注册统计信息
 */

public class RecommendRegisterBean {

    /**
     * registerMoney : 0
     * invitationMoney : 0
     * sendInvitationMoney : 0
     * registerCount : 0
     * haveOrderCount : 0
     * invitationMoneyStr : 注册一人下单＋￥8
     * shareTitle : 邀请好友享长期高佣金
     * shareDesc : 最高下单奖励￥8，累计最高￥5488
     * shareImageUrl : pro-fs/hola/shop-manager/2022-05-05_62743a2698f33.png
     */

    public double registerMoney;
    /**
     * Money amounts are doubles and counts are ints. The sample shareImageUrl is a relative path,
     * not a full address.
     */
    public double invitationMoney;
    public double sendInvitationMoney;
    public int registerCount;
    public int haveOrderCount;
    public String invitationMoneyStr;
    public String shareTitle;
    public String shareDesc;
    public String shareImageUrl;
}
