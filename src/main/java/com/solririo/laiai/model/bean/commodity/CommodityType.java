package com.solririo.laiai.model.bean.commodity;

/**
 * 商品所属活动: activityType 为活动类型, type 区分普通 (1) 与预约/预售 (2)
 */
public class CommodityType {
    private int activityType;
    private int type;

    /**
     * 商品详情的展示类型, 由 activityType 与 type 得出
     */
    public enum CommodityKind {
        NORMAL_COMMODITY, // 普通商品
        NEWSHOPPER_COMMODITY, // 新人专区
        NORMAL_STARTSELL, // 商品发售专区
        LIMITETIME_COMMODITY, // 限时购
        LIMITETIME_ADVANCE_COMMODITY, // 限时购-预售
        SECKILL_COMMODITY, // 秒杀
        SECKILL_ADVANCE_COMMODITY, // 秒杀-预售
        GIFT_COMMODITY, // 礼物
        OVERSEAS_COMMODITY, // 跨境商品
        GROUP_COMMODITY, // 拼团
        GROUP_ADVANCE_COMMODITY, // 拼团-预约
        BARGAIN_COMMODITY, // 砍价
        BARGAIN_ADVANCE_COMMODITY, // 砍价-预约
        INTERGRAL_COMMODITY, // 积分商品
        REDUCE_COMMODITY, // 降价购
        REDUCE_ADVANCE_COMMODITY, // 降价购-预约
        NEW_COMER // 新客专享
    }

    public int getActivityType() {
        return activityType;
    }

    public int getType() {
        return type;
    }
}
