/*
 * Collects static cart helpers: activity and gift type codes with their display labels, navigation
 * by activity type, gift preselection for buy-give and full-gift activities, and the scroll
 * position to restore after an activity change. The two preselection entry points share one flow.
 * For each matching activity they pick in-stock gifts, preferring spec IDs from the locally stored
 * record, and prepend the picks to commodityDTOS. They then pass the growing record map to
 * putLocalRecord and set lookTips from stock. Because picks are prepended on every run, each
 * should be called once per freshly loaded list.
 */
package com.solririo.laiai.module.shopcart.item;

import android.app.Activity;

import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.module.shopcart.utils.ShopCartBuyGiveUtils;
import com.solririo.laiai.module.shopcart.utils.ShopCartFullGiftUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.app.logger.DevLogger;
import dev.utils.app.share.SharedUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * detail: 购物车模块类
 */
public final class ShopCartItem {

    /**
     * Only static members; no instances.
     */
    private ShopCartItem(){}

    private static final String TAG = "ShopCartItem";

    /** 满减活动 */
    public static final int ACTIVITY_FULL_REDUCTION = 1;
    /** 满折活动 */
    public static final int ACTIVITY_FULL_DISCOUNT = 2;
    /** 满赠活动 */
    public static final int ACTIVITY_FULL_GIFT = 3;
    /** 换购活动 */
    public static final int ACTIVITY_REPURCHASE = 4;
    /** N元任选 */
    public static final int ACTIVITY_N_OPTIONAL = 5;

    /** 12 买送 */
    public static final int ACTIVITY_BUY_GITF = 12;

    /** 18 新人专享 */
    public static final int ACTIVITY_NEW_USER = 18;

    /** 赠品类型 1:商品 */
    public static final int ACTIVITY_GIFT_GOODS  = 1;
    /** 赠品类型 2:优惠券 */
    public static final int ACTIVITY_GIFT_COUPON = 2;

    public static final int SC_TYPE_GOOD = 3;
    public static final int SC_TYPE_ACTIVITY_CHANGE = 5;

    /**
     * Cart kind with a numeric code: NORMAL is 1, HAIWAI is 2.
     */
    public enum Type{
        /** 普通 */
        NORMAL(1),
        /** 海外购 */
        HAIWAI(2);

        private int value = 0;
        Type(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }

        public boolean isHaiwai(){
            return this == HAIWAI;
        }

    }

    /**
     * 获取显示活动类 （统一调用，显示一致）
     * @param activityType 活动类型
     * @param activityTypeSub 活动子类型
     * @return
     */
    public static String getActivityText(int activityType, int activityTypeSub) {
        // Delegates with an empty default, so a type outside the known codes yields an empty
        // string.
        return getActivityText(activityType, activityTypeSub, "");
    }

    /**
     * 获取赠品类型 （统一调用，显示一致）
     * @param giftType 赠品类型
     * @return
     */
    public static String getGiftType(int giftType){
        // Same pattern: codes other than 1 and 2 yield an empty string.
        return getGiftType(giftType, "");
    }

    /**
     * 是否赠品类型
     * @param giftType 赠品类型
     * @return
     */
    public static boolean isGiftGoods(int giftType){
        return giftType == ACTIVITY_GIFT_GOODS;
    }

    /**
     * 判断是否为优惠券
     * @param giftType 赠品类型
     * @return
     */
    public static boolean isGiftCoupon(int giftType){
        return giftType == ACTIVITY_GIFT_COUPON;
    }

    /**
     * 跳转到活动
     * @param activity Activity
     * @param activityType 活动类型
     * @param activityId
     */
    public static void activitySkipOperate(final Activity activity,
                                           final int activityType,
                                           final int activityId,
                                           final boolean showToast,
                                           final TrackItem trackItem,
                                           boolean isBanner){
        // Any exception from navigation or toasting is logged under TAG and not rethrown.
        try {
            // Types 1, 2, 3, 5 and 12 open the shared activity page with the id as a string, and
            // 18 opens the newcomer page and ignores the id. Type 4 and every other code only show
            // a toast, and only when showToast is set, so e.g. type 4 with showToast false does
            // nothing.
            switch (activityType) {
                case ShopCartItem.ACTIVITY_FULL_REDUCTION: // 满减活动
                case ShopCartItem.ACTIVITY_FULL_DISCOUNT: // 满折活动
                case ShopCartItem.ACTIVITY_FULL_GIFT: // 满赠
                case ShopCartItem.ACTIVITY_BUY_GITF: // 买送 (跳转优惠活动，统一处理)
                case ShopCartItem.ACTIVITY_N_OPTIONAL: // N元任选
                    SkipUtil.skipToActivityTypeActivityToBanner(activity, activityId + "", activityType, trackItem, isBanner);
                    break;
                case ShopCartItem.ACTIVITY_NEW_USER: // 新人专享
                    SkipUtil.skipToNewComerActivity(activity);
                    break;
                case ACTIVITY_REPURCHASE: // 换购活动
                    if (showToast) ToastUtils.showLong("换购");
                    break;
                default: // 默认
                    if (showToast) ToastUtils.showLong("没有活动");
                    break;
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "activitySkipOperate");
        }
    }

    /**
     * 重新设置赠品再次选择的列表数据
     * @param data
     */
    public static void resetLookTips(List<ShopCartInfo.ActivitiesEntity> data){
        // Null input returns before the stored record is read.
        if (data == null) return;
        // 记录实体类
        HashMap<Integer, ShopCartBuyGiveUtils.RecordBean> mapRecord = new HashMap<>();
        // 获取本地记录
        HashMap<Integer, ShopCartBuyGiveUtils.RecordBean> localRecord = ShopCartBuyGiveUtils.getLocalRecord();
        // 判断 ACTIVITY_BUY_GITF
        for (ShopCartInfo.ActivitiesEntity activitiesEntity : data){
            // Null entries, ids of zero or below and missing base info are skipped; the type
            // tested is the base info's, not the entity's own activityType.
            if (activitiesEntity != null && activitiesEntity.activityId > 0 && activitiesEntity.activityBaseInfo != null){
                // 买送
                if (OrderItem.isBuyGive(activitiesEntity.activityBaseInfo.activityType)){
                    // The same mapRecord serves every activity of this call and grows with each
                    // one, and the whole map so far is handed to putLocalRecord each time, so
                    // records from earlier runs for activities absent here are not copied into it.
                    activitiesEntity.lookTips = buyGiveOperate(mapRecord, localRecord, activitiesEntity);
                }
            }
        }
    }

    /**
     * 买送操作
     * @param mapRecord
     * @param activitiesEntity
     * @return  null or 查看
     */
    private static String buyGiveOperate(HashMap<Integer, ShopCartBuyGiveUtils.RecordBean> mapRecord,
                                         HashMap<Integer, ShopCartBuyGiveUtils.RecordBean> localRecord,
                                         ShopCartInfo.ActivitiesEntity activitiesEntity){
        // Without a gift count the text 查看 is returned at once and neither the lists nor the
        // record change.
        if (activitiesEntity.giveTypeNum <= 0) return "查看";

        /**
         * 重置 选中状态
         */
        int giveCommodityListSize = CollectionUtils.length(activitiesEntity.giveCommodityList);
        // Every candidate becomes checked, picked or not; a null entry throws inside the try and
        // is skipped.
        for (int i = 0; i < giveCommodityListSize; i++){
            try {
                activitiesEntity.giveCommodityList.get(i).checked = true;
            } catch (Exception e) {}
        }

        // 预选的赠品数据
        final List<ShopCartInfo.CommodityDTOSEntity> listEntity = new ArrayList<>();

        // 本次选中记录的实体类
        final ShopCartBuyGiveUtils.RecordBean recordBean = new ShopCartBuyGiveUtils.RecordBean(activitiesEntity.activityId);

        // 如果有本地的
        if (localRecord.containsKey(activitiesEntity.activityId)){
            // 不包含本地缓存的数据
            List<ShopCartInfo.CommodityDTOSEntity> nolocalDatas = new ArrayList<>();

            // 本地记录的实体类
            final ShopCartBuyGiveUtils.RecordBean localBean = localRecord.get(activitiesEntity.activityId);

            // 记录本地缓存的商品
            int giveCommodityListSize1 = CollectionUtils.length(activitiesEntity.giveCommodityList);
            // Record path: previously chosen spec IDs are taken first, in list order, and other
            // in-stock gifts wait in nolocalDatas as fallbacks.
            for (int i = 0; i < giveCommodityListSize1; i++){
                try {
                    ShopCartInfo.CommodityDTOSEntity giveCommodityDTOSEntity = activitiesEntity.giveCommodityList.get(i);
                    // Null and out-of-stock gifts go into neither list, so they can never be
                    // picked.
                    if (giveCommodityDTOSEntity == null || giveCommodityDTOSEntity.inventory <= 0){
                        continue;
                    }

                    // 找到本地有的数据
                    if (localBean != null && localBean.mapSpecId.containsKey(giveCommodityDTOSEntity.specId)){
                        // Once enough recorded gifts are picked, the break ends the whole scan, so
                        // gifts after that point are not collected as fallbacks either.
                        if (listEntity.size() >= activitiesEntity.giveTypeNum) break;
                        recordBean.mapSpecId.put(giveCommodityDTOSEntity.specId, giveCommodityDTOSEntity.specId);
                        listEntity.add(giveCommodityDTOSEntity);
                    } else { // 如果本地没有，先全部加入到不包含的列表中
                        nolocalDatas.add(giveCommodityDTOSEntity);
                    }
                } catch (Exception e) {}
            }

            // Top-up example: giveTypeNum 3 with one recorded pick needs 2 fallbacks; with 4
            // fallbacks the first 2 are added, while with only 1 the second get throws, is
            // swallowed, and the pick count stays at 2.
            int listEntitySize = listEntity.size();
            // 未满足种类时补足
            if (listEntitySize != activitiesEntity.giveTypeNum) {
                // 需要的数量
                int needSpecIds = activitiesEntity.giveTypeNum - listEntitySize;
                // 循环获取一定数量
                for (int i = 0; i < needSpecIds; i++){
                    try {
                        ShopCartInfo.CommodityDTOSEntity giveCommodityDTOSEntity = nolocalDatas.get(i);
                        recordBean.mapSpecId.put(giveCommodityDTOSEntity.specId, giveCommodityDTOSEntity.specId);
                        listEntity.add(giveCommodityDTOSEntity);
                    } catch (Exception e) {}
                }
            }

        } else { // 首次选中
            // First-time path looks only at the first giveTypeNum positions: with giveTypeNum 2
            // and [sold out, A, B] only A is picked, and indexes past the end throw and are
            // swallowed.
            for (int i = 0; i < activitiesEntity.giveTypeNum; i++){
                try {
                    ShopCartInfo.CommodityDTOSEntity giveCommodityDTOSEntity = activitiesEntity.giveCommodityList.get(i);
                    if (giveCommodityDTOSEntity == null || giveCommodityDTOSEntity.inventory <= 0){
                        continue;
                    } else {
                        recordBean.mapSpecId.put(giveCommodityDTOSEntity.specId, giveCommodityDTOSEntity.specId);
                        listEntity.add(giveCommodityDTOSEntity);
                    }
                } catch (Exception e) {}
            }
        }

        ///////////////////////////////// 赋值 和 记录 ///////////////////////////////////////
        activitiesEntity.commodityDTOS.addAll(0, listEntity);
        // The picks were just put ahead of the regular items; the new record holds only this run's
        // picks for the activity, replacing any entry under the same id in this map.
        mapRecord.put(recordBean.activityId ,recordBean);
        ShopCartBuyGiveUtils.putLocalRecord(mapRecord);

        ///////////////////////////// 计算是否全部售空 //////////////////////
        int size = CollectionUtils.length(activitiesEntity.giveCommodityList);
        // Returns null, clearing lookTips, as soon as any candidate has stock; an empty or fully
        // sold-out list gives 查看赠品.
        for (int i = 0; i < size; i++){
            try {
                final ShopCartInfo.CommodityDTOSEntity giveCommodityDTOSEntity = activitiesEntity.giveCommodityList.get(i);
                if (giveCommodityDTOSEntity != null && giveCommodityDTOSEntity.inventory > 0){
                    return null;
                }
            } catch (Exception e) {}
        }
        return "查看赠品";
    }

    /**
     * 重新设置满赠列表的赠品再次选择的列表数据
     * @param data
     */
    public static void resetFullGiftList(List<ShopCartInfo.ActivitiesEntity> data){
        // Same flow as resetLookTips but for full-gift activities, with its record kept through
        // ShopCartFullGiftUtils.
        if (data == null) return;
        // 记录实体类
        HashMap<Integer, ShopCartFullGiftUtils.RecordBean> mapRecord = new HashMap<>();
        // 获取本地记录
        HashMap<Integer, ShopCartFullGiftUtils.RecordBean> localRecord = ShopCartFullGiftUtils.getLocalRecord();
        // 判断 ACTIVITY_FULL_GIFT
        for (ShopCartInfo.ActivitiesEntity activitiesEntity : data){
            if (activitiesEntity != null && activitiesEntity.activityId > 0 && activitiesEntity.activityBaseInfo != null){
                // 满赠
                if (OrderItem.isGiveaway(activitiesEntity.activityBaseInfo.activityType)){
                    // Activities whose base type passes OrderItem.isGiveaway get lookTips from
                    // fullGiftOperate, sharing one growing mapRecord as in the buy-give pass.
                    activitiesEntity.lookTips = fullGiftOperate(mapRecord, localRecord, activitiesEntity);
                }
            }
        }
    }

    /**
     * 满赠操作
     * @param mapRecord
     * @param localRecord
     * @param activitiesEntity
     * @return  null or 查看
     */
    private static String fullGiftOperate(HashMap<Integer, ShopCartFullGiftUtils.RecordBean> mapRecord,
                                         HashMap<Integer, ShopCartFullGiftUtils.RecordBean> localRecord,
                                         ShopCartInfo.ActivitiesEntity activitiesEntity){
        // Unlike the buy-give path, a missing gift count returns 查看赠品 rather than 查看.
        if (activitiesEntity.giveTypeNum <= 0) return "查看赠品";
        /**
         * 重置 选中状态
         */
        int giveCommodityListSize = CollectionUtils.length(activitiesEntity.giveCommodityList);
        for (int i = 0; i < giveCommodityListSize; i++){
            try {
                activitiesEntity.giveCommodityList.get(i).checked = true;
            } catch (Exception e) {}
        }

        // 预选的赠品数据
        final List<ShopCartInfo.CommodityDTOSEntity> listEntity = new ArrayList<>();

        // 本次选中记录的实体类
        final ShopCartFullGiftUtils.RecordBean recordBean = new ShopCartFullGiftUtils.RecordBean(activitiesEntity.activityId);

        // 如果有本地的
        if (localRecord.containsKey(activitiesEntity.activityId)){
            // 不包含本地缓存的数据
            List<ShopCartInfo.CommodityDTOSEntity> nolocalDatas = new ArrayList<>();

            // 本地记录的实体类
            final ShopCartFullGiftUtils.RecordBean localBean = localRecord.get(activitiesEntity.activityId);

            // 记录本地缓存的商品
            int giveCommodityListSize1 = CollectionUtils.length(activitiesEntity.giveCommodityList);
            // Recorded spec IDs again win first; the picking rules match buyGiveOperate step for
            // step.
            for (int i = 0; i < giveCommodityListSize1; i++){
                try {
                    ShopCartInfo.CommodityDTOSEntity giveCommodityDTOSEntity = activitiesEntity.giveCommodityList.get(i);
                    if (giveCommodityDTOSEntity == null || giveCommodityDTOSEntity.inventory <= 0){
                        continue;
                    }
                    // 找到本地有的数据
                    if (localBean != null && localBean.mapSpecId.containsKey(giveCommodityDTOSEntity.specId)){
                        // Stopping here also stops fallback collection for the rest of the list.
                        if (listEntity.size() >= activitiesEntity.giveTypeNum) break;
                        recordBean.mapSpecId.put(giveCommodityDTOSEntity.specId, giveCommodityDTOSEntity.specId);
                        listEntity.add(giveCommodityDTOSEntity);
                    } else { // 如果本地没有，先全部加入到不包含的列表中
                        nolocalDatas.add(giveCommodityDTOSEntity);
                    }
                } catch (Exception e) {}
            }

            // Any shortfall is filled from fallbacks in order; a short fallback list leaves fewer
            // picks than giveTypeNum.
            int listEntitySize = listEntity.size();
            // 未满足种类时补足
            if (listEntitySize != activitiesEntity.giveTypeNum) {
                // 需要的数量
                int needSpecIds = activitiesEntity.giveTypeNum - listEntitySize;
                // 循环获取一定数量
                for (int i = 0; i < needSpecIds; i++){
                    try {
                        ShopCartInfo.CommodityDTOSEntity giveCommodityDTOSEntity = nolocalDatas.get(i);
                        recordBean.mapSpecId.put(giveCommodityDTOSEntity.specId, giveCommodityDTOSEntity.specId);
                        listEntity.add(giveCommodityDTOSEntity);
                    } catch (Exception e) {}
                }
            }

        } else { // 首次选中
            // Without a record only the first giveTypeNum positions are tried, skipping null or
            // sold-out ones without looking further.
            for (int i = 0; i < activitiesEntity.giveTypeNum; i++){
                try {
                    ShopCartInfo.CommodityDTOSEntity giveCommodityDTOSEntity = activitiesEntity.giveCommodityList.get(i);
                    if (giveCommodityDTOSEntity == null || giveCommodityDTOSEntity.inventory <= 0){
                        continue;
                    } else {
                        recordBean.mapSpecId.put(giveCommodityDTOSEntity.specId, giveCommodityDTOSEntity.specId);
                        listEntity.add(giveCommodityDTOSEntity);
                    }
                } catch (Exception e) {}
            }
        }

        ///////////////////////////////// 赋值 和 记录 ///////////////////////////////////////
        activitiesEntity.commodityDTOS.addAll(0, listEntity);
        mapRecord.put(recordBean.activityId ,recordBean);
        // Written through ShopCartFullGiftUtils rather than ShopCartBuyGiveUtils.
        ShopCartFullGiftUtils.putLocalRecord(mapRecord);

        ///////////////////////////// 计算是否全部售空 //////////////////////
        int size = CollectionUtils.length(activitiesEntity.giveCommodityList);
        // Any in-stock candidate yields null; otherwise 查看赠品.
        for (int i = 0; i < size; i++){
            try {
                final ShopCartInfo.CommodityDTOSEntity giveCommodityDTOSEntity = activitiesEntity.giveCommodityList.get(i);
                if (giveCommodityDTOSEntity != null && giveCommodityDTOSEntity.inventory > 0){
                    return null;
                }
            } catch (Exception e) {}
        }
        return "查看赠品";
    }

    /**
     * 计算 返回购物车，需要滚动的位置
     */
    public static void calculateShopCartIndex(List<ShopCartInfo.ActivitiesEntity> activities){
        // 移除上一次的 position 缓存
        SharedUtils.remove("CHANGE_ACTIVITY_POSITION");
        // 获取数据
        String changeActivityDetailId = SharedUtils.getString("CHANGE_ACTIVITY_DETAILID");
        // The old position is removed before these checks, so null input or no stored detail id
        // still leaves no position behind.
        if (activities == null) return;
        if (changeActivityDetailId == null) return;
        int size = activities.size();
        // Stores the index in activities of the first activity holding an item with the stored
        // detailId; e.g. a match only in the second activity stores 1, and no match leaves the key
        // absent.
        for (int i = 0; i < size; i++) {
            ShopCartInfo.ActivitiesEntity activitiesEntity = activities.get(i);
            if (activitiesEntity != null && activitiesEntity.commodityDTOS != null){
                for (ShopCartInfo.CommodityDTOSEntity commodityDTOSEntity : activitiesEntity.commodityDTOS){
                    if (commodityDTOSEntity != null && StringUtils.equals(commodityDTOSEntity.detailId, changeActivityDetailId)){
                        SharedUtils.put("CHANGE_ACTIVITY_POSITION", i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 获取显示活动类 （统一调用，显示一致）
     * @param activityType 活动类型
     * @param activityTypeSub 子活动类型
     * @return
     */
    public static String getActivityText(int activityType, int activityTypeSub, String defaultText){
        String activityText;
        switch (activityType) {
            case ACTIVITY_FULL_REDUCTION:
                activityText = "满减";
                break;
            case ACTIVITY_FULL_DISCOUNT:
                activityText = "满折";
                break;
            case ACTIVITY_FULL_GIFT:
                activityText = "满赠";
                break;
            case ACTIVITY_N_OPTIONAL:
                activityText = "N元任选";
                break;
            case ACTIVITY_BUY_GITF:
                // Sub-type matters only for type 12: sub-type 1 gives 新人买送, any other gives 买送.
                if (activityTypeSub == 1) {
                    activityText = "新人买送";
                } else {
                    activityText = "买送";
                }
                break;
            case ACTIVITY_NEW_USER:
                activityText = "新人专享";
                break;
            case ACTIVITY_REPURCHASE:
                activityText = "换购";
                break;
            // Unknown codes, such as -1, return the caller's default unchanged.
            default:
                activityText = defaultText;
                break;
        }
        return activityText;
    }

    /**
     * 获取赠品类型 （统一调用，显示一致）
     * @param giftType 赠品类型
     * @param defaultText 默认返回字段
     * @return
     */
    public static String getGiftType(int giftType, String defaultText){
        String text;
        switch (giftType) {
            case ACTIVITY_GIFT_GOODS:
                text = "赠品";
                break;
            case ACTIVITY_GIFT_COUPON:
                text = "赠券";
                break;
            // e.g. giftType 3 returns defaultText.
            default:
                text = defaultText;
                break;
        }
        return text;
    }
}
