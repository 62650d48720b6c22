package com.solririo.laiai.model.bean.member;

public class LevelRightsBean {


    public int    vipLevel;
    public String couponTotalAmount;//礼包最大可兑换金额
    /**
     * The 1/0 flags are plain ints, so an unset flag reads 0, meaning none.
     */
    public int    hasCouponGift;// 1-有 0-没有
    public int    hasFreightCouponGift;//1-有 0-没有
    public int    freightCouponNum;//运费券张数
    public String qrCodeUrl;
    public int    hasOwnGroup;//是否有自己的群：1是0否
}
