/*
 * Builds the org.json request bodies for the shop's order flows. The getSettleBy... methods build
 * a first settle request from raw choices: the cart, one item, points, newcomer, bargain,
 * crowdfunding, group buy, recuperation or gift. getSettle rebuilds a settle request from an
 * OrderSettleItem, merging the caller's set-meal, activity and lottery maps and its coupon choices
 * into the product rows. getSubmit turns the settle result stored in orderItem.orderSettleBean
 * into the final order body. Every order body carries shopId from ProjectObjectUtils.getShopId().
 * Order builders log failures and return null, while the share, after-sale and current-SKU
 * builders return whatever was filled before the error.
 */
package com.solririo.laiai.module.shopcart.utils;

import com.solririo.laiai.model.bean.StoreTeacherBean;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderExpressBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.OrderShareBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.module.shopcart.dialog.OrderExpressDialog;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.ui.adapter.order.OrderConfirmWarehouseAdapter;

import dev.utils.LogPrintUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.MapUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: Http请求 JSON 工具类
 */
public final class HttpJSONUtils {

    /**
     * Only static builders live here, so the class is never instantiated.
     */
    private HttpJSONUtils() {
    }

    /**
     * Log tag for every DevLogger and LogPrintUtils error call below.
     */
    private static final String TAG = "HttpJSONUtils";

    // 平台来源
    private static final int ORDER_SOURCE = 3;

    // 购物车预下单 - 购物车下单
    public static JSONObject getSettleByShopCar(List<ShopCartInfo.ActivitiesEntity> data, boolean joinNewcomerBuyAndSend) {
        // Stays null until the try block starts, so any failure path returns null.
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            JSONArray skuList = new JSONArray();
            JSONObject jo;
            // A null activity or one with no commodity list is skipped, but a null entry inside
            // commodityDTOS throws; the catch then logs it and the method returns null.
            for (ShopCartInfo.ActivitiesEntity item : data) {
                if (item == null || item.commodityDTOS == null) continue;
                for (ShopCartInfo.CommodityDTOSEntity subItem : item.commodityDTOS) {
                    // Only ticked cart rows are sent. For example, two activities holding three
                    // rows with one ticked give a skuList of length 1.
                    if (subItem.checked) {
                        jo = new JSONObject();
                        // The server gets originalCommodityId, not the cart row's own id, as
                        // commodityId.
                        jo.put("commodityId", subItem.originalCommodityId);
                        jo.put("specId", subItem.specId);
                        // activityId and activityType come from the enclosing activity group, so
                        // every ticked row in one group carries the same pair.
                        jo.put("activityId", item.activityId);
                        jo.put("activityType", item.activityType);
                        jo.put("count", subItem.number);
                        jo.put("gift", subItem.gift);
                        skuList.put(jo);
                    }
                }
            }
            settle.put("skuList", skuList);
            // Per the buyMethod comment in getSettle, 2 marks a cart order; single-item builders
            // send 1.
            settle.put("buyMethod", 2);
            settle.put("shopId", ProjectObjectUtils.getShopId());
            // Cart orders are always sent as region 1, the domestic value; only single-item and
            // overseas settle paths can send 2.
            settle.put("region", 1);
            settle.put("joinNewcomerBuyAndSend", joinNewcomerBuyAndSend);

            // The empty check runs after the body is built. If nothing was ticked, a toast is
            // shown and null is returned, so callers get null both for "nothing selected" and for
            // an exception.
            if (skuList.length() == 0) {
                ToastUtils.showShort("请先选择商品");
                return null;
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getSettleByShopCar");
            return null;
        }
        return settle;
    }

    // 积分下单
    public static JSONObject getSettleByIntegral(int specId, int number, int originalCommodityId) {
        // A points order is a single-item order with orderActivityType 6, always in the domestic
        // region.
        return HttpJSONUtils.getSettleByGoods(false, specId, number, originalCommodityId, 6);
    }

    // 预下单 - 直接购买商品下单
    public static JSONObject getSettleByGoods(boolean isHaiwai, int specId, int number, int originalCommodityId) {
        // orderActivityType 0 is passed for plain direct purchases.
        return getSettleByGoods(isHaiwai, specId, number, originalCommodityId, 0);
    }

    /**
     * Builds one sku row and sets buyMethod 1 (single item). Region is 2 when isHaiwai is true and
     * 1 otherwise.
     */
    public static JSONObject getSettleByGoods(boolean isHaiwai, int specId, int number, int originalCommodityId, int orderActivityType) {
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            JSONArray skuList = new JSONArray();
            JSONObject jo;
            jo = new JSONObject();
            jo.put("commodityId", originalCommodityId);
            jo.put("specId", specId);
            jo.put("count", number);
            skuList.put(jo);
            settle.put("skuList", skuList);
            settle.put("buyMethod", 1);
            settle.put("shopId", ProjectObjectUtils.getShopId());
            // For example, isHaiwai=true gives region 2, which getSettle and getSubmit also send
            // for HAIWAI orders.
            settle.put("region", isHaiwai ? 2 : 1);
            settle.put("orderActivityType", orderActivityType);
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getSettleByGoods");
            return null;
        }
        return settle;
    }

    // 新人专享下单
    public static JSONObject getSettleByNewShopper(int specId, int originalCommodityId) {
        // A newcomer order always buys exactly one unit. Unlike getSettleByGoods, it sends no
        // region and no orderActivityType.
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            JSONObject json = new JSONObject();
            json.put("specId", specId);
            json.put("count", 1);
            json.put("commodityId", originalCommodityId);
            jsonArray.put(json);
            settle.put("skuList", jsonArray);
            settle.put("buyMethod", 1);
            settle.put("shopId", ProjectObjectUtils.getShopId());
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getSettleByNewShopper");
            return null;
        }
        return settle;
    }

    // 砍价下单
    public static JSONObject getSettleByBargain(int bargainOrderId) {
        // A bargain settle carries only the bargain order id and the shop; it has no sku list.
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            settle.put("bargainOrderId", bargainOrderId);
            settle.put("shopId", ProjectObjectUtils.getShopId());
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getSettleByBargain");
            return null;
        }
        return settle;
    }

    // 众筹下单
    public static JSONObject getSettleByCrowdfunding(int stairId, int addressId, int number) {
        // A crowdfunding settle sends the stair id and quantity without a sku list.
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            settle.put("stairId", stairId);
            settle.put("number", number);
            settle.put("shopId", ProjectObjectUtils.getShopId());
            // An address id of 0 or below is left out entirely rather than sent as a value.
            if (addressId > 0) {
                settle.put("addressId", addressId);
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getSettleByCrowdfunding");
            return null;
        }
        return settle;
    }

    // 拼团下单
    public static JSONObject getSettleByGroup(String groupNo, int groupOrderId, int specId, int number, int addressId, int groupTpye) {
        // A group-buy settle identifies the item by groupNo plus specId. type 1 opens a group and
        // type 2 joins one, per the comments in getSettle.
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            settle.put("groupNo", groupNo);
            // groupOrderId is sent only when joining (type 2) with a positive id. Opening a group,
            // or joining with id 0, leaves it out.
            if (groupTpye == 2 && groupOrderId > 0) {
                settle.put("groupOrderId", groupOrderId);
            }
            settle.put("specId", specId);
            settle.put("type", groupTpye);
            settle.put("number", number);
            settle.put("shopId", ProjectObjectUtils.getShopId());
            if (addressId > 0) {
                settle.put("addressId", addressId);
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getSettleByGroup");
            return null;
        }
        return settle;
    }

    // 边疗下单
    public static JSONObject getSettleByMedicinal(long recuperateProcessId, int needBuyWeek,
                                                  List<MedicinalShopCartBean.FormulaSkuListBean> formulaSkuList,
                                                  List<MedicinalShopCartBean.NormalSkuListBean> normalSkuList) {
        // Builds a recuperation order from formula rows and normal rows. Both lists are optional,
        // and the method fails only when the two together yield no row.
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            JSONArray skuArray = new JSONArray();
            if (formulaSkuList != null) {
                for (MedicinalShopCartBean.FormulaSkuListBean item : formulaSkuList) {
                    // Rows whose recuperateStatus is 1 are dropped from both lists.
                    if (item.recuperateStatus == 1) continue;
                    // For example, with needBuyWeek 2, a formula row for week 3 is dropped, while
                    // rows for weeks 1 and 2 are kept.
                    if (item.weekNumber > needBuyWeek) continue; // 排除超出购买周期的
                    JSONObject jo = new JSONObject();
                    jo.put("commodityId", item.commodityId);
                    jo.put("specId", item.specId);
                    jo.put("count", item.number);
                    // Only formula rows are tagged with activityType 16; normal rows are sent
                    // without an activityType key.
                    jo.put("activityType", 16);
                    skuArray.put(jo);
                }
            }
            if (normalSkuList != null) {
                for (MedicinalShopCartBean.NormalSkuListBean item : normalSkuList) {
                    if (item.recuperateStatus == 1) continue;
                    JSONObject jo = new JSONObject();
                    jo.put("commodityId", item.commodityId);
                    jo.put("specId", item.specId);
                    jo.put("count", item.number);
                    skuArray.put(jo);
                }
            }
            settle.put("skuList", skuArray);
            settle.put("shopId", ProjectObjectUtils.getShopId());
            settle.put("buyMethod", 1);
            settle.put("region", 1);
            settle.put("recuperateProcessId", recuperateProcessId);
            settle.put("buyWeekNumber", needBuyWeek);
            // Recuperation orders use orderActivityType 7 and send the chosen week count as
            // buyWeekNumber.
            settle.put("orderActivityType", 7);

            // As in the cart builder, an all-filtered result shows the toast and returns null.
            if (skuArray.length() == 0) {
                ToastUtils.showShort("请先选择商品");
                return null;
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getSettleByMedicinal");
            return null;
        }
        return settle;
    }

    // 边疗礼包下单
    public static JSONObject getSettleByMedicinalGift(long recuperateProcessId, String giftCode) {
        // A gift-pack order sends an empty skuList together with the gift code. buyWeekNumber is
        // fixed at 2 and orderActivityType at 7. Unlike getSettleByMedicinal, an empty list here
        // is expected and triggers no toast.
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            JSONArray skuArray = new JSONArray();
            settle.put("skuList", skuArray);
            settle.put("shopId", ProjectObjectUtils.getShopId());
            settle.put("buyMethod", 1);
            settle.put("region", 1);
            settle.put("recuperateProcessId", recuperateProcessId);
            settle.put("buyWeekNumber", 2);
            settle.put("orderActivityType", 7);
            settle.put("giftCode", giftCode);
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "getSettleByMedicinalGift");
            return null;
        }
        return settle;
    }

    // 下单 JSON
    public static JSONObject getSettle(OrderSettleItem orderItem,
                                       boolean useCoupons, List<Integer> couponsIdList,
                                       boolean useFreightCoupons, List<Integer> freightCouponsIdList,
                                       HashMap<Integer, CollectCommodityBean> collectSetMeal,
                                       HashMap<Integer, CommodityBean> activeSetMeal,
                                       HashMap<Integer, CommodityBean> lottery,
                                       List<String> ysCardNoList,
                                       List<CommodityBean> addPurchaseCommodity,
                                       boolean joinNewcomerBuyAndSend,
                                       OrderExpressBean orderExpressBean) {
        // Passes isAllowSettleEmptyCoupon=false. With useCoupons true and no ids, the body then
        // carries neither couponIdList nor isUseCoupon.
        return getSettle(orderItem, false,
                useCoupons, couponsIdList, useFreightCoupons, freightCouponsIdList,
                collectSetMeal, activeSetMeal, lottery, ysCardNoList,
                addPurchaseCommodity, joinNewcomerBuyAndSend, orderExpressBean);
    }

    // 下单 JSON
    public static JSONObject getSettle(OrderSettleItem orderItem, boolean isAllowSettleEmptyCoupon,
                                       boolean useCoupons, List<Integer> couponsIdList,
                                       boolean useFreightCoupons, List<Integer> freightCouponsIdList,
                                       HashMap<Integer, CollectCommodityBean> collectSetMeal,
                                       HashMap<Integer, CommodityBean> activeSetMeal,
                                       HashMap<Integer, CommodityBean> lottery,
                                       List<String> ysCardNoList,
                                       List<CommodityBean> addPurchaseCommodity,
                                       boolean joinNewcomerBuyAndSend,
                                       OrderExpressBean orderExpressBean) {
        // This guard runs outside the try because the catch block calls
        // orderItem.orderType.name(), which needs a non-null type.
        if (orderItem == null || orderItem.orderType == null) return null;
        JSONObject settle = null;
        try {
            settle = new JSONObject();
            // 店铺用户ID
            settle.put("shopId", ProjectObjectUtils.getShopId());
            // 是否为海外订单
            settle.put("region", orderItem.orderType == OrderSettleItem.OrderType.HAIWAI ? 2 : 1);
            // 地址 ID
            if (orderItem.addressId > 0)
                settle.put("addressId", orderItem.addressId);

            // 下单商品
            if (orderItem.orderType == OrderSettleItem.OrderType.NORMAL
                    || orderItem.orderType == OrderSettleItem.OrderType.HAIWAI
                    || orderItem.orderType == OrderSettleItem.OrderType.NEW_SHOPPER
                    || orderItem.orderType == OrderSettleItem.OrderType.INTEGRAL
                    || orderItem.orderType == OrderSettleItem.OrderType.MEDICINAL
                    || orderItem.orderType == OrderSettleItem.OrderType.MEDICINAL_GIFT
                    || orderItem.orderType == OrderSettleItem.OrderType.LUCKY_BAG) {

                // 是否购物车下单（ 1 = 单件商品下单，2 = 购物车下单 ）
                settle.put("buyMethod", orderItem.buyMethod);

                // 订单类型
                if (orderItem.orderActivityType != 0) {
                    // A zero value means unset and the key is left out; the same rule covers
                    // recuperateProcessId and buyWeekNumber. giftCode, by contrast, is sent
                    // whenever it is non-null.
                    settle.put("orderActivityType", orderItem.orderActivityType);
                }
                // 边疗记录 ID
                if (orderItem.recuperateProcessId != 0) {
                    settle.put("recuperateProcessId", orderItem.recuperateProcessId);
                }
                // 边疗购买周期
                if (orderItem.buyWeekNumber != 0) {
                    settle.put("buyWeekNumber", orderItem.buyWeekNumber);
                }
                // 礼包编号
                if (orderItem.giftCode != null) {
                    settle.put("giftCode", orderItem.giftCode);
                }

                // 卡号列表
                if (orderItem.isMedicinal()) {
                    // A null card list is replaced by an empty one, so recuperation orders always
                    // carry a ysCardNoList array.
                    ysCardNoList = ysCardNoList == null ? new ArrayList<>() : ysCardNoList;
                    settle.put("ysCardNoList", new JSONArray(ysCardNoList));
                }

                // 不属于套装参数
                HashMap<Integer, CollectCommodityBean> unAddCollect = collectSetMeal;
                // These names point at the caller's own maps, not copies. The remove calls below
                // therefore change the caller's maps. For NORMAL orders with product rows, all
                // three maps must be non-null, or the get call throws and the method returns null.
                HashMap<Integer, CommodityBean> unAddActive = activeSetMeal;
                HashMap<Integer, CommodityBean> unAddLottery = lottery;

                // With no settle bean, no skuList is sent and none of the coupon keys are set.
                // Only region, address, buyMethod, the optional fields, joinNewcomerBuyAndSend and
                // expressCode remain.
                OrderSettleBean orderSettle = orderItem.orderSettleBean;
                if (orderSettle != null) {
                    // 下单商品列表数据
                    JSONArray skuList = new JSONArray();
                    JSONObject jo;
                    // 下单商品
                    List<OrderSettleBean.WarehouseProductListBean> warehouseProductList = orderSettle.warehouseProductList;
                    // The leftover set-meal, activity and lottery rows below are added only when
                    // this list is non-null. A null product list means those map entries are never
                    // sent.
                    if (warehouseProductList != null) {
                        for (OrderSettleBean.WarehouseProductListBean warehouseItem : warehouseProductList) {
                            if (warehouseItem == null) continue;
                            List<OrderSettleBean.WarehouseProductListBean.ProductListBean> productList = warehouseItem.productList;
                            if (productList == null) continue;
                            for (OrderSettleBean.WarehouseProductListBean.ProductListBean productItem : productList) {
                                if (productItem == null) continue;
                                jo = new JSONObject();
                                // 是否计算赠品活动
                                jo.put("matchActivity", productItem.matchActivity);
                                // 是否参与抽奖
                                jo.put("isLotteryCommodity", productItem.isLotteryCommodity);

                                // The starting quantity is the row's count from the settle result.
                                // For NORMAL orders, the set-meal, activity and lottery entries
                                // keyed by the same specId then adjust it.
                                int count = productItem.count;
                                // 普通商品，非赠品，需要检测是否需要加入套装
                                if (orderItem.orderType == OrderSettleItem.OrderType.NORMAL) {
                                    // 套装
                                    CollectCommodityBean setMeal = unAddCollect.get(productItem.specId);
                                    // 活动赠品不会加入套装
                                    if (setMeal != null && !OrderItem.isGift(productItem.activityType)) {
                                        // The set-meal count replaces the current count, while the
                                        // activity and lottery adjustments below add to it. For
                                        // example, count 2, set-meal addCount 3, activity
                                        // minPurchaseNum 0 and lottery minPurchaseNum 4 give 3,
                                        // then 3+1=4, then 4+4=8.
                                        count = setMeal.getAddCount();
                                        // 该商品已加入套装
                                        unAddCollect.remove(productItem.specId);
                                        // 需要检测活动赠品
                                        jo.put("matchActivity", true);
                                    }

                                    // 活动
                                    CommodityBean active = unAddActive.get(productItem.specId);
                                    // 活动赠品不会加入活动
                                    if (active != null && !OrderItem.isGift(productItem.activityType)) {
                                        // A minPurchaseNum of 0 or below still adds one unit,
                                        // because of the max with 1.
                                        count += Math.max(active.minPurchaseNum, 1);
                                        // 该商品已加入活动
                                        unAddActive.remove(productItem.specId);
                                        // 需要检测活动赠品
                                        jo.put("matchActivity", true);
                                    }

                                    // 抽奖
                                    CommodityBean lotteryItem = unAddLottery.get(productItem.specId);
                                    // 活动赠品不会加入抽奖
                                    if (lotteryItem != null && !OrderItem.isGift(productItem.activityType)) {
                                        // Removing the entry after merging means it is merged at
                                        // most once. A later row with the same specId, for example
                                        // in another warehouse, keeps its own count, and the
                                        // leftover loops below skip this entry.
                                        count += Math.max(lotteryItem.minPurchaseNum, 1);
                                        // 该商品已加入抽奖
                                        unAddLottery.remove(productItem.specId);
                                        // 需要检测抽奖商品
                                        jo.put("isLotteryCommodity", true);
                                    }
                                }

                                // The gift flag is always derived from activityType through
                                // OrderItem.isGift, not read from the row.
                                jo.put("commodityId", productItem.commodityId);
                                jo.put("specId", productItem.specId);
                                jo.put("count", count);
                                jo.put("activityId", productItem.activityId);
                                jo.put("activityType", productItem.activityType);
                                jo.put("gift", OrderItem.isGift(productItem.activityType));
                                skuList.put(jo);
                            }
                        }
                        // 普通商品才处理这个
                        if (orderItem.orderType == OrderSettleItem.OrderType.NORMAL) {
                            // 剩余套装商品单独加入
                            for (CollectCommodityBean item : unAddCollect.values()) {
                                // Set-meal entries that matched no existing row become new rows.
                                // They keep their own activity id and type and use getAddCount as
                                // the quantity.
                                jo = new JSONObject();
                                jo.put("matchActivity", true);
                                jo.put("commodityId", item.getCommodityId());
                                jo.put("specId", item.getSpecId());
                                jo.put("count", item.getAddCount());
                                jo.put("activityId", item.getActivityId());
                                jo.put("activityType", item.getActivityType());
                                jo.put("gift", OrderItem.isGift(item.getActivityType()));
                                skuList.put(jo);
                            }

                            // 剩余活动商品单独加入
                            for (CommodityBean item : unAddActive.values()) {
                                // Leftover activity entries are sent with activity id and type 0,
                                // gift false, and a quantity of at least 1. They carry
                                // matchActivity but no isLotteryCommodity key.
                                jo = new JSONObject();
                                jo.put("matchActivity", true);
                                jo.put("commodityId", item.commodityId);
                                jo.put("specId", item.specId);
                                jo.put("count", Math.max(item.minPurchaseNum, 1));
                                jo.put("activityId", 0);
                                jo.put("activityType", 0);
                                jo.put("gift", false);
                                skuList.put(jo);
                            }

                            // 剩余抽奖商品单独加入
                            for (CommodityBean item : unAddLottery.values()) {
                                // Leftover lottery entries mirror the activity rows, except they
                                // carry isLotteryCommodity instead of matchActivity.
                                jo = new JSONObject();
                                jo.put("isLotteryCommodity", true);
                                jo.put("commodityId", item.commodityId);
                                jo.put("specId", item.specId);
                                jo.put("count", Math.max(item.minPurchaseNum, 1));
                                jo.put("activityId", 0);
                                jo.put("activityType", 0);
                                jo.put("gift", false);
                                skuList.put(jo);
                            }
                        }
                    }

                    // 当前允许使用优惠券
                    if (useCoupons) {
                        // 优惠券
                        if (CollectionUtils.greaterThanOrEqual(couponsIdList, 1)) {
                            // greaterThanOrEqual(list, 1) requires at least one id; a null or
                            // empty list falls through to the else branch.
                            settle.put("couponIdList", new JSONArray(couponsIdList));
                        } else {
                            // 允许空选优惠券时, 标记不使用优惠券
                            if (isAllowSettleEmptyCoupon) {
                                // When empty selection is not allowed, no coupon key is written
                                // here.
                                settle.put("isUseCoupon", false);
                            }
                        }
                    } else { // 否则不使用优惠券
                        // When coupons are turned off, isUseCoupon=false is always sent, whatever
                        // ids the list holds.
                        settle.put("isUseCoupon", false);
                    }

                    // 当前允许进行运费券交互
                    if (OrderItem.isAllowUseFreightCoupon(orderItem.orderType)) {
                        // Freight-coupon keys are written only for order types that
                        // OrderItem.isAllowUseFreightCoupon accepts. For the other types, neither
                        // freight key appears.
                        if (useFreightCoupons) {
                            // 运费券
                            if (CollectionUtils.greaterThanOrEqual(freightCouponsIdList, 1)) {
                                // This follows the same three-way rule as regular coupons: ids
                                // when present, false when empty selection is allowed, and nothing
                                // otherwise.
                                settle.put("freightCouponIdList", new JSONArray(freightCouponsIdList));
                            } else {
                                // 允许空选运费券时, 标记不使用运费券
                                if (isAllowSettleEmptyCoupon) {
                                    settle.put("isUseFreightCoupon", false);
                                }
                            }
                        } else { // 否则不使用运费券
                            settle.put("isUseFreightCoupon", false);
                        }
                    }

                    // 支持加购
                    if (orderItem.isSupportAddPurchase() && CollectionUtils.isNotEmpty(addPurchaseCommodity)) {
                        // Add-on purchase rows are appended after all warehouse and leftover rows.
                        // Rows with a waitBuyQuantity of 0 are skipped. Each row sends configId as
                        // activityId and uses the fixed activityType 20.
                        for (CommodityBean item : addPurchaseCommodity) {
                            if (item == null) continue;
                            if (item.waitBuyQuantity == 0) continue;
                            jo = new JSONObject();
                            jo.put("matchActivity", false);
                            jo.put("commodityId", item.commodityId);
                            jo.put("specId", item.specId);
                            jo.put("count", item.waitBuyQuantity);
                            jo.put("activityId", item.configId);
                            jo.put("activityType", 20);
                            jo.put("gift", false);
                            skuList.put(jo);
                        }
                    }

                    // 添加进 JSON
                    settle.put("skuList", skuList);
                }

                // This flag is sent for all seven goods-like order types, even when the settle
                // bean is null.
                settle.put("joinNewcomerBuyAndSend", joinNewcomerBuyAndSend);

                // 存在套装商品时, 不传优惠券参数
                if (MapUtils.isNotEmpty(collectSetMeal)) {
                    // These removals run after the coupon keys were written, so they override
                    // every coupon choice made above. Because unAddCollect is this same map, the
                    // check sees only set-meal entries that were not merged into a row. If every
                    // entry merged, the coupon keys stay.
                    settle.remove("isUseCoupon");
                    settle.remove("couponIdList");
                    settle.remove("isUseFreightCoupon");
                    settle.remove("freightCouponIdList");
                }
            } else if (orderItem.orderType == OrderSettleItem.OrderType.GROUP_BUY) { // 拼团下单
                // 拼团编号
                settle.put("groupNo", orderItem.groupNo);
                // 单个商品 ID
                settle.put("specId", orderItem.specId);
                // 拼团 开团（1）或参团（2）
                settle.put("type", orderItem.groupTpye);
                // 数量
                settle.put("number", orderItem.number);
                // 参团订单 ID
                settle.put("groupOrderId", orderItem.groupOrderId);

            } else if (orderItem.orderType == OrderSettleItem.OrderType.BARGAIN) { // 砍价下单
                // 砍价 ID
                settle.put("bargainOrderId", orderItem.bargainOrderId);

            } else if (orderItem.orderType == OrderSettleItem.OrderType.CROWD_FUNDING) { // 众筹下单
                // 众筹 ID
                settle.put("stairId", orderItem.stairId);
                // 数量
                settle.put("number", orderItem.number);
            }

            // 运送服务
            if (orderExpressBean != null) {
                // expressCode is sent only when it is non-empty and differs from the dialog's "no
                // choice" value; otherwise the key is left out.
                if (StringUtils.isNotEmpty(orderExpressBean.expressCode)) {
                    if (!StringUtils.equals(orderExpressBean.expressCode, OrderExpressDialog.Companion.getNO_CHOOSE())) {
                        settle.put("expressCode", orderExpressBean.expressCode);
                    }
                }
            }

        } catch (Exception e) {
            // Calling name() is possible here only because of the null guard before the try.
            DevLogger.eTag(TAG, e, "getSettle - " + orderItem.orderType.name());
            return null;
        }
        return settle;
    }

    // 确认下单 JSON
    public static JSONObject getSubmit(OrderSettleItem orderItem,
                                       boolean needPayPassword, String payPassword,
                                       HashMap<Integer, OrderConfirmWarehouseAdapter.RemarkItem> remarkMap,
                                       StoreTeacherBean storeTeacherBean,
                                       List<String> ysCardNoList,
                                       OrderExpressBean orderExpressBean) {
        // This guard also protects the name() call in the catch block.
        if (orderItem == null || orderItem.orderType == null) return null;
        JSONObject buy = null;
        try {
            // 下单对象
            OrderSettleBean orderSettle = orderItem.orderSettleBean;
            // orderSettle and its address are read straight away with no null check. A missing
            // settle result throws, and the catch makes the method return null.
            buy = new JSONObject();

            // 平台类型
            buy.put("source", ORDER_SOURCE);
            // 店铺用户ID
            buy.put("shopId", ProjectObjectUtils.getShopId());
            // 地址ID
            buy.put("addressId", orderSettle.address.infraReceAddressId);
            // 订单是否为海外订单（1=海内订单，2=海外订单）
            buy.put("region", orderItem.orderType == OrderSettleItem.OrderType.HAIWAI ? 2 : 1);
            // 是否购物车下单（ 1 = 单件商品下单，2 = 购物车下单 ）
            buy.put("buyMethod", orderItem.buyMethod);
            // 是否使用余额
            buy.put("isUseBalance", 2);
            // 是否使用礼品卡余额
            buy.put("isUseGiftCardBalance", 2);
            // 是否使用激励金
            buy.put("isUseRewardAmount", 2);
            // 需要校验支付密码
            if (needPayPassword) {
                // All three account flags default to 2. The switch sets only the chosen account to
                // 1. For example, useBalanceAccountType 2 gives isUseGiftCardBalance=1 and leaves
                // the other two at 2. Any other type leaves all three at 2, but payBalance is
                // still sent.
                switch (orderSettle.useBalanceAccountType) {
                    case 1:
                        buy.put("isUseBalance", 1);
                        break;
                    case 2:
                        buy.put("isUseGiftCardBalance", 1);
                        break;
                    case 3:
                        buy.put("isUseRewardAmount", 1);
                        break;
                }
                // 使用余额
                buy.put("payBalance", orderSettle.useBalance);
            }
            // 支付验证码
            if (needPayPassword) {
                // The entered password is sent under the key orderSmsCode, and only when a
                // password is required.
                buy.put("orderSmsCode", StringUtils.checkValue(payPassword));
            }

            // 订单类型
            if (orderItem.orderActivityType != 0) {
                // Zero means unset here as well, matching getSettle; giftCode is sent whenever it
                // is non-null.
                buy.put("orderActivityType", orderItem.orderActivityType);
            }
            // 边疗记录 ID
            if (orderItem.recuperateProcessId != 0) {
                buy.put("recuperateProcessId", orderItem.recuperateProcessId);
            }
            // 边疗购买周期
            if (orderItem.buyWeekNumber != 0) {
                buy.put("buyWeekNumber", orderItem.buyWeekNumber);
            }
            // 礼包编号
            if (orderItem.giftCode != null) {
                buy.put("giftCode", orderItem.giftCode);
            }

            // 卡号列表
            if (orderItem.isMedicinal()) {
                // As in getSettle, a null card list becomes an empty array for recuperation
                // orders.
                ysCardNoList = ysCardNoList == null ? new ArrayList<>() : ysCardNoList;
                buy.put("ysCardNoList", new JSONArray(ysCardNoList));
            }

            if (orderItem.orderType == OrderSettleItem.OrderType.NEW_SHOPPER) { // 新人专享
                // 推荐人信息
                if (storeTeacherBean != null) {
                    // The inviter's infraUserId is sent only for newcomer orders that have a store
                    // teacher bean.
                    buy.put("inviterShopId", storeTeacherBean.infraUserId);
                }
            }

            // This is the fallback remark for any warehouse or single order without a RemarkItem.
            String remark = "";
            // These are the same seven goods-like types as in getSettle. Here, coupon ids come
            // from the settle result, not from the caller.
            if (orderItem.orderType == OrderSettleItem.OrderType.NORMAL
                    || orderItem.orderType == OrderSettleItem.OrderType.HAIWAI
                    || orderItem.orderType == OrderSettleItem.OrderType.NEW_SHOPPER
                    || orderItem.orderType == OrderSettleItem.OrderType.INTEGRAL
                    || orderItem.orderType == OrderSettleItem.OrderType.MEDICINAL
                    || orderItem.orderType == OrderSettleItem.OrderType.MEDICINAL_GIFT
                    || orderItem.orderType == OrderSettleItem.OrderType.LUCKY_BAG) { // 普通商品类

                // 优惠券
                List<Integer> couponsIdList = orderSettle.couponIdList;
                String couponsRemark = orderSettle.couponRemark;
                // 运费券
                List<Integer> freightCouponsIdList = orderSettle.freightCouponIdList;
                // The remarks decide, through OrderSettleItem.isNoUseCoupons, whether coupons were
                // deliberately declined.
                String freightCouponsRemark = orderSettle.freightCouponRemark;

                // 下单仓库数据
                JSONArray warehouseOrderList = new JSONArray();

                // 下单商品
                List<OrderSettleBean.WarehouseProductListBean> warehouseProductList = orderSettle.warehouseProductList;
                if (warehouseProductList != null) {
                    // An index loop is used because remarkMap is keyed by warehouse position. For
                    // example, a map holding only key 1 gives warehouse 0 an empty remark and
                    // warehouse 1 its own remark. A null remarkMap throws, and the method returns
                    // null.
                    for (int i = 0, len = warehouseProductList.size(); i < len; i++) {
                        JSONObject warehouse = new JSONObject();
                        OrderSettleBean.WarehouseProductListBean warehouseItem = warehouseProductList.get(i);
                        // 备注
                        OrderConfirmWarehouseAdapter.RemarkItem remarkItem = remarkMap.get(i);
                        warehouse.put("remark", remarkItem == null ? remark : StringUtils.checkValue(remarkItem.remark));
                        // 仓库编号
                        warehouse.put("warehouseCode", warehouseItem.warehouseCode);

                        // sku 列表
                        JSONArray skuList = new JSONArray();
                        // Unlike getSettle, a warehouse whose productList is null throws here
                        // instead of being skipped.
                        for (OrderSettleBean.WarehouseProductListBean.ProductListBean productItem : warehouseItem.productList) {
                            if (productItem == null) continue;
                            JSONObject sku = new JSONObject();
                            // 是否计算赠品活动
                            sku.put("matchActivity", productItem.matchActivity);
                            // 是否参与抽奖
                            sku.put("isLotteryCommodity", productItem.isLotteryCommodity);

                            sku.put("commodityId", productItem.commodityId);
                            sku.put("specId", productItem.specId);
                            // Counts are sent exactly as the settle result holds them; no
                            // set-meal, activity or lottery merging happens at submit time.
                            sku.put("count", productItem.count);
                            sku.put("activityId", productItem.activityId);
                            sku.put("activityType", productItem.activityType);
                            sku.put("gift", OrderItem.isGift(productItem.activityType));
                            skuList.put(sku);
                        }
                        warehouse.put("skuList", skuList);
                        warehouseOrderList.put(warehouse);
                    }
                }

                // Coupon ids are sent only when the remark does not mark coupons as declined and
                // at least one id exists. Every other case sends isUseCoupon=false.
                if (!OrderSettleItem.isNoUseCoupons(couponsRemark)
                        && CollectionUtils.greaterThanOrEqual(couponsIdList, 1)) {
                    buy.put("couponIdList", new JSONArray(couponsIdList));
                } else {
                    buy.put("isUseCoupon", false);
                }

                // 当前允许进行运费券交互
                if (OrderItem.isAllowUseFreightCoupon(orderItem.orderType)) {
                    // Freight coupons behave differently from regular coupons. A declined remark
                    // sends isUseFreightCoupon=false, while an accepted remark with no ids sends
                    // neither key.
                    if (!OrderSettleItem.isNoUseCoupons(freightCouponsRemark)) {
                        if (CollectionUtils.greaterThanOrEqual(freightCouponsIdList, 1)) {
                            buy.put("freightCouponIdList", new JSONArray(freightCouponsIdList));
                        }
                    } else {
                        buy.put("isUseFreightCoupon", false);
                    }
                }
                // 仓库列表
                buy.put("warehouseOrderList", warehouseOrderList);

            } else if (orderItem.orderType == OrderSettleItem.OrderType.GROUP_BUY) { // 拼团下单
                // 拼团编号
                buy.put("groupNo", orderItem.groupNo);
                // 单个商品 ID
                buy.put("specId", orderItem.specId);
                // 拼团 开团（1）或参团（2）
                buy.put("type", orderItem.groupTpye);
                // 数量
                buy.put("number", orderItem.number);
                // 备注
                OrderConfirmWarehouseAdapter.RemarkItem remarkItem = remarkMap.get(0);
                // The non-goods order types send one top-level remark, taken from position 0 of
                // the remark map, instead of a per-warehouse list.
                buy.put("remark", remarkItem == null ? remark : StringUtils.checkValue(remarkItem.remark));
                // 如果为参团
                if (orderItem.groupTpye == 2 && orderItem.groupOrderId > 0) {
                    // As in getSettleByGroup, groupOrderId is sent only when joining with a
                    // positive id. getSettle, by contrast, always sends it.
                    buy.put("groupOrderId", orderItem.groupOrderId);
                }

            } else if (orderItem.orderType == OrderSettleItem.OrderType.BARGAIN) { // 砍价下单
                // 砍价 ID
                buy.put("bargainOrderId", orderItem.bargainOrderId);
                // 备注
                OrderConfirmWarehouseAdapter.RemarkItem remarkItem = remarkMap.get(0);
                // A bargain submit adds only the bargain id and the remark to the common fields.
                buy.put("remark", remarkItem == null ? remark : StringUtils.checkValue(remarkItem.remark));

            } else if (orderItem.orderType == OrderSettleItem.OrderType.CROWD_FUNDING) { // 众筹下单
                // 众筹 ID
                buy.put("stairId", orderItem.stairId);
                // 数量
                buy.put("number", orderItem.number);
                // 备注
                OrderConfirmWarehouseAdapter.RemarkItem remarkItem = remarkMap.get(0);
                // A crowdfunding submit adds the stair id, quantity and remark.
                buy.put("remark", remarkItem == null ? remark : StringUtils.checkValue(remarkItem.remark));
            }

            // 运送服务
            if (orderExpressBean != null) {
                // The expressCode rule is the same as in getSettle.
                if (StringUtils.isNotEmpty(orderExpressBean.expressCode)) {
                    if (!StringUtils.equals(orderExpressBean.expressCode, OrderExpressDialog.Companion.getNO_CHOOSE())) {
                        buy.put("expressCode", orderExpressBean.expressCode);
                    }
                }
            }

        } catch (Exception e) {
            // Failures are logged with the order type name, and null is returned.
            DevLogger.eTag(TAG, e, "getSubmit - " + orderItem.orderType.name());
            return null;
        }
        return buy;
    }

    // 分享有礼
    public static JSONObject getOrderShareJSON(String orderCode, List<OrderShareBean.ListBean> shareList) {
        // The object is created before the try block. orderCode is put first, so even a null
        // shareList, whose exception is swallowed, returns a body holding orderCode.
        JSONObject json = new JSONObject();
        try {
            json.put("orderCode", orderCode);
            JSONArray jsonArray = new JSONArray();
            for (OrderShareBean.ListBean item : shareList) {
                if (item == null) continue;
                // Only snapshot ids are collected; null entries are skipped.
                jsonArray.put(item.snapshotId);
            }
            json.put("snapshotIds", jsonArray);
        } catch (Exception e) {
        }
        return json;
    }

    // 申请退款|退货服务验证
    public static JSONObject getAfterSaleCheckJSON(OrderDetailsBean.WarehouseProductListBean.ProductListBean productItem, OrderDetailsBean detailsBean, int orderAfterType, int pageNumber) {
        // The product row's own count is used as the after-sale quantity.
        return getAfterSaleCheckJSON(orderAfterType, productItem.count, detailsBean.orderCode, productItem.snapshotId, pageNumber);
    }

    // 申请退款|退货服务验证
    public static JSONObject getAfterSaleCheckJSON(OrderDetailsBean.WarehouseProductListBean.ProductListBean productItem, int count, OrderDetailsBean detailsBean, int orderAfterType, int pageNumber) {
        // The caller's count is used instead, for partial after-sale requests.
        return getAfterSaleCheckJSON(orderAfterType, count, detailsBean.orderCode, productItem.snapshotId, pageNumber);
    }

    // 申请退款|退货服务验证
    public static JSONObject getAfterSaleCheckJSON(int orderAfterType, int count, String orderCode, int snapshotId, int pageNumber) {
        // pageNumber is sent as pageIndex. Errors are logged, and the partly filled object is
        // still returned rather than null.
        JSONObject json = new JSONObject();
        try {
            json.put("afterType", orderAfterType);
            json.put("number", count);
            json.put("orderCode", orderCode);
            json.put("snapshotId", snapshotId);
            json.put("pageIndex", pageNumber);
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "getAfterSaleCheckJSON");
        }
        return json;
    }

    // 当前商品
    public static JSONObject getCurrentSKUJSON(OrderSettleBean orderSettleBean) {
        // A null bean gives an empty object. A null warehouse list leaves out skuDTOList entirely,
        // whereas a list with no usable rows gives an empty array.
        JSONObject json = new JSONObject();
        if (orderSettleBean == null) return json;
        try {
            JSONArray skuDTOList = new JSONArray();
            List<OrderSettleBean.WarehouseProductListBean> warehouseProductList = orderSettleBean.warehouseProductList;
            if (warehouseProductList != null) {
                for (OrderSettleBean.WarehouseProductListBean warehouseProductItem : warehouseProductList) {
                    if (warehouseProductItem == null) continue;
                    if (warehouseProductItem.productList != null) {
                        for (OrderSettleBean.WarehouseProductListBean.ProductListBean productItem : warehouseProductItem.productList) {
                            if (productItem == null) continue;
                            JSONObject jo = new JSONObject();
                            jo.put("commodityId", productItem.commodityId);
                            // Each row carries only commodityId and activityType, with no spec or
                            // count. Null warehouses, product lists and rows are skipped.
                            jo.put("activityType", productItem.activityType);
                            skuDTOList.put(jo);
                        }
                    }
                }
                json.put("skuDTOList", skuDTOList);
            }
        } catch (Exception e) {
            LogPrintUtils.eTag(TAG, e, "getLotterySKUJSON");
        }
        return json;
    }

}
