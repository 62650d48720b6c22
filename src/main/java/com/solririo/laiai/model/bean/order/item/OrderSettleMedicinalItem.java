/*
 * Reads the settlement request parameters for medicinal orders from a JSONObject and pairs them
 * with an OrderSettleMedicinalBean. obtain calls the private constructor, which stores the type
 * and the bean before parsing so that the bean's address can override addressId. It parses the
 * same fields as OrderSettleItem except buyMethod, recuperateProcessId, buyWeekNumber and
 * giftCode, and it leaves weekNumber unset. convertCouponId turns a coupon whose name is one of
 * the two "do not use" labels into the NO_USE_COUPONS id.
 */
package com.solririo.laiai.model.bean.order.item;

import com.solririo.laiai.model.bean.order.OrderSettleMedicinalBean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <p>
 * 类名称：OrderSettleMedicinalItem
 * 类功能描述：不美妆订单确认信息 商品选项 item
 */

public final class OrderSettleMedicinalItem implements Serializable {

    /*** 订单类型 ***/
    public OrderSettleItem.OrderType orderType = OrderSettleItem.OrderType.MEDICINAL;
    /*** 买家收货地址ID ***/
    public int addressId;
    /*** 用户选购的商品数量 ***/
    public int number;
    /*** 用户后台配置指定参数值（存在活动情况）0：表示不存在活动  1：表示存在活动 通过 购买的规格是否存在活动 ***/
    public int orderActivityType;
    /*** 后台配置 如果为阶梯秒杀商品时 传递 ***/
    public int stairId;
    /** 砍价 */
    /*** 砍价订单id ***/
    public int bargainOrderId;

    /*** 拼团团号 ***/
    public String groupNo;
    /*** 拼团商品规格ID ***/
    public int specId;
    /*** 类型 1开团 2为参团 此参数为了区分开团与参团逻辑 ***/
    public int groupTpye;
    /*** 拼团订单id ***/
    public int groupOrderId;

    /*** 来自不美妆订单确认信息返回 ***/
    public OrderSettleMedicinalBean orderSettleMedicinalBean;
    /** 疗养期 */
    public int weekNumber;

    /*** 不使用优惠券 ***/
    public static final int NO_USE_COUPONS = Integer.MAX_VALUE;

    private OrderSettleMedicinalItem(JSONObject object, OrderSettleItem.OrderType orderType, OrderSettleMedicinalBean orderSettleMedicinalBean) {
        // Replaces the MEDICINAL default, so passing null leaves orderType null.
        this.orderType = orderType;
        this.orderSettleMedicinalBean = orderSettleMedicinalBean;
        analysisJSON(object);
    }

    public static OrderSettleMedicinalItem obtain(JSONObject object, OrderSettleItem.OrderType orderType, OrderSettleMedicinalBean orderSettleMedicinalBean) {
        return new OrderSettleMedicinalItem(object, orderType, orderSettleMedicinalBean);
    }

    /**
     * Missing keys read as 0. When object is null, nothing runs and addressId stays 0 rather than
     * -1.
     */
    private void analysisJSON(JSONObject object) {
        if (object != null) {
            addressId = object.optInt("addressId");
            number = object.optInt("number");
            orderActivityType = object.optInt("orderActivityType");
            stairId = object.optInt("stairId");

            bargainOrderId = object.optInt("bargainOrderId");

            groupNo = object.optString("groupNo");
            specId = object.optInt("specId");
            groupTpye = object.optInt("type");
            groupOrderId = object.optInt("groupOrderId");

            if (orderSettleMedicinalBean != null && orderSettleMedicinalBean.address != null) {
                addressId = orderSettleMedicinalBean.address.infraReceAddressId;
            }
            // Any id that is not positive becomes -1, including a bean address id of 0.
            if (addressId <= 0) {
                addressId = -1;
            }
        }
    }

    public static boolean isNoUseCoupons(String name) {
        return name != null && (name.equals("不使用优惠券") || name.equals("不使用运费券"));
    }

    /**
     * For example, (5, "X") returns 5, (5, either "do not use" label) returns Integer.MAX_VALUE,
     * and an id that is already NO_USE_COUPONS returns unchanged before the name is checked.
     */
    public static int convertCouponId(int couponId, String couponName) {
        // couponName 不满足条件不处理
        if (isNoUseCoupons(couponId)) return couponId;
        if (isNoUseCoupons(couponName))
            return NO_USE_COUPONS;
        return couponId;
    }

    /**
     * A plain equality test against Integer.MAX_VALUE, which keeps this sentinel apart from any
     * smaller real id.
     */
    public static boolean isNoUseCoupons(int couponId) {
        return couponId == NO_USE_COUPONS;
    }
}
