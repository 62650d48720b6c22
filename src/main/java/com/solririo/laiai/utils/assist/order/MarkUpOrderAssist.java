/*
 * Turns lists of add-on commodities into HashMaps keyed by spec ID, one method each for warehouse
 * add-ons, coupon add-ons and lottery add-ons. All three static methods share the same loop and
 * the same rules for null and duplicate input.
 */
package com.solririo.laiai.utils.assist.order;

import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.HashMap;
import java.util.List;

/**
 * detail: 确认订单加单辅助类
 */
public final class MarkUpOrderAssist {

    // =========================
    // = 将实体类集合转换成Map =
    // =========================

    /**
     * 将实体类集合转换成Map
     *
     * @param warehouseMarkUpOrders 规格id对应仓库加单实体类集合
     */
    public static HashMap<Integer, CollectCommodityBean> convertWarehouseMarkUpOrders(final List<CollectCommodityBean> warehouseMarkUpOrders) {
        // A null list gives an empty map, never null, and null elements are skipped.
        final HashMap<Integer, CollectCommodityBean> warehouseMarkUpOrdersMap = new HashMap<>();
        if (warehouseMarkUpOrders != null) {
            for (CollectCommodityBean markUpOrder : warehouseMarkUpOrders) {
                if (markUpOrder != null) {
                    // On a duplicate spec ID the later element wins: a list of A with specId 7
                    // followed by B with specId 7 yields {7: B}.
                    warehouseMarkUpOrdersMap.put(markUpOrder.getSpecId(), markUpOrder);
                }
            }
        }
        return warehouseMarkUpOrdersMap;
    }

    /**
     * 将实体类集合转换成Map
     *
     * @param couponMarkUpOrders 规格id对应优惠券加单实体类集合
     */
    public static HashMap<Integer, CommodityBean> convertCouponMarkUpOrders(final List<CommodityBean> couponMarkUpOrders) {
        final HashMap<Integer, CommodityBean> couponMarkUpOrdersMap = new HashMap<>();
        if (couponMarkUpOrders != null) {
            for (CommodityBean markUpOrder : couponMarkUpOrders) {
                if (markUpOrder != null) {
                    // Keyed by the specId field rather than a getter; when spec IDs repeat, the
                    // last element is the one kept.
                    couponMarkUpOrdersMap.put(markUpOrder.specId, markUpOrder);
                }
            }
        }
        return couponMarkUpOrdersMap;
    }

    /**
     * 将实体类集合转换成Map
     *
     * @param lotteryOrders 规格id对应抽奖加单实体类集合
     */
    public static HashMap<Integer, CommodityBean> convertLotteryOrders(final List<CommodityBean> lotteryOrders) {
        final HashMap<Integer, CommodityBean> lotteryOrdersMap = new HashMap<>();
        if (lotteryOrders != null) {
            for (CommodityBean lotteryOrder : lotteryOrders) {
                if (lotteryOrder != null) {
                    // Same rules as the other two: null entries are skipped, and a repeated specId
                    // keeps the last lottery entry.
                    lotteryOrdersMap.put(lotteryOrder.specId,lotteryOrder);
                }
            }
        }
        return lotteryOrdersMap;
    }
}
