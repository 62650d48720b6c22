/*
 * Holds a cart response as plain public fields nested shop by shop. Each shop lists its
 * activities, and each activity holds its regular items in commodityDTOS and its gift candidates
 * in giveCommodityList. Each item also lists further activities in selectActivities. @Keep keeps
 * these classes and their field names through code shrinking. ShopCartItem prepends preselected
 * gifts to commodityDTOS and rewrites lookTips and checked, so these fields change after
 * construction.
 */
package com.solririo.laiai.module.shopcart.item;

import androidx.annotation.Keep;

import java.util.List;

/**
 * <p>
 *     购物车详情 Info
 * </p>
 */
@Keep
public class ShopCartInfo {

    /** 店铺信息 */
    public List<ShopInfoEntity> shopInfo;

    /**
     * 店铺信息 Entity
     */
    @Keep
    public static class ShopInfoEntity {
        /** 店铺ID */
        public int    shopId;
        /** 店铺名称 */
        public String shopName;
        /** 会员等级 */
        public int    vipLevel;
        /** 提示 */
        public String tips;
        /** 会员包邮提示 */
        public double freightTips;
        /** 活动 */
        public List<ActivitiesEntity>  activities;
        /** 超重信息标记  */
        public Double weightLimit;
    }

    /**
     * 店铺活动 Entity
     */
    @Keep
    public static class ActivitiesEntity {
        /** 活动ID（关联活动表id） */
        public int                            activityId;
        /** 活动类型 */
        public int                            activityType;
        /** 活动满足条件 */
        public double                         activityDiscountValue;
        /** 提示 */
        public String                         tips;
        /** 查看按钮显示提示 */
        public String                         lookTips;
        /** 商品 */
        public List<CommodityDTOSEntity>      commodityDTOS;
        /** 赠品标题 */
        public String                       giftTips;
        /** 赠品返回数据 */
        public List<CommodityDTOSEntity>    giveCommodityList;
        /** 可以赠送的数量 */
        public int                            giveTypeNum;
        /** 是否显示满赠活动换赠按钮，1是/0否 */
        public int                            isShowReplaceGift;
        /** 活动基础信息 */
        public ActivityBaseInfoEntity         activityBaseInfo;
        /** 是否有下一层级 */
        public int                            hasNext;
        /** N 元任选赠品列表 */
        public List<ActivityRuleGiftCommodityEntity> allGiveCommodityList;
    }

    /**
     * 活动基础信息 Entity
     */
    @Keep
    public static class ActivityBaseInfoEntity {
        /** 活动Id */
        public int    activityId;
        /** 活动类型 */
        public int    activityType;
        /** 活动名称 */
        public String activityName;
        /** 增值活动子类型：1新人送 */
        public int activityTypeSub;
        /** 0不是新人专享-1是新人专享 */
        public int isNewcomerBuyAndSend;
    }

    /**
     * N 元任选兑换规则赠品 Entity
     */
    @Keep
    public static class ActivityRuleGiftCommodityEntity {
        /**
         * One rule of an N-choice activity, tying its gift list to its tip text;
         * allGiveCommodityList holds these.
         */
        public int                       	 activityId;
        public List<CommodityDTOSEntity>     ruleGiveCommodityList;
        public String                       ruleTip;
    }

    /**
     * 商品 Entity
     */
    @Keep
    public static class CommodityDTOSEntity {
        /** 分享活动 Tip */
        public String              shareActivities;
        public int                 sellId;
        public String              picUrl;
        public String              commodityName;
        public String              specName;
        public int                 sellSpecId;
        public double              sellPrice;
        /**
         * Gift candidates with inventory of zero or below are never preselected by ShopCartItem,
         * and a list where all are so makes it return the 查看赠品 text.
         */
        public int                 inventory;
        public int                 number;
        public boolean             isAgent;
        /**
         * Compared as a string with the stored CHANGE_ACTIVITY_DETAILID value to find which
         * activity to scroll back to.
         */
        public String              detailId;
        /**
         * Serves as both key and value in the spec maps of the gift records, so gifts sharing a
         * specId count as one entry.
         */
        public int                 specId;
        public String              specDetail;
        public int                 manageType;
        public int                 shopId;
        public int                 status;
        public int                 minPurchaseNum;
        public String              createDate;
        public double              totalPrice;
        /**
         * Same element type the activity dialog adapter shows as rows.
         */
        public List<SelectActivitiesEntity> selectActivities;

        /**
         * Set to true for every gift candidate by the gift preselection, whether picked or not.
         */
        public boolean checked;
        public int originalCommodityId;
        public boolean gift;
        /**
         * 首单优惠活动
         */
        public boolean exclusive = false;

        public int limitNum = 0;    // 0 为非小活动商品
    }

    /**
     * 可选活动 Entity
     */
    @Keep
    public static class SelectActivitiesEntity {
        /** 活动ID */
        public int activityId;
        /** 活动类型 */
        public int activityType;
        /** 活动名称 */
        public String activityName;
    }
}
