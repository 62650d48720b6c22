/*
 * Collects the parameters of an order settlement request. obtain passes a JSONObject, an order
 * type and the settlement response bean to the private constructor, which stores the type and the
 * bean and then reads the fields from named JSON keys. An address in the settlement bean takes
 * priority over the JSON addressId, and any id that is not positive becomes -1.
 * isSupportAddPurchase decides from the order type and from the products in the bean's warehouse
 * lists. requestPayQuery asks HttpService for the payment status and passes the data, or null on
 * error, to a DevCallback.
 */
package com.solririo.laiai.model.bean.order.item;

import com.solririo.laiai.model.bean.MyPayQuery;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.order.item.OrderItem;

import dev.callback.DevCallback;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Implements Serializable, so when an instance is serialized every non-transient field goes with
 * it, including orderSettleBean and orderType.
 */
public final class OrderSettleItem implements Serializable {

    /*** 订单类型 ***/
    public OrderType orderType;
    /*** 购买方式 ***/
    public int buyMethod;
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
    /*** 疗养服id ***/
    public long recuperateProcessId;
    /*** 管糖购买周数 ***/
    public int buyWeekNumber;
    /*** 礼品码 ***/
    public String giftCode;

    /*** 来自不美妆订单确认信息返回 ***/
    public OrderSettleBean orderSettleBean;

    /**
     * The constructor is private, so this is the only way in from outside. A null object leaves
     * every parsed field at its Java default, so addressId stays 0 and is not turned into -1.
     */
    public static OrderSettleItem obtain(JSONObject object, OrderType orderType, OrderSettleBean orderSettleBean) {
        return new OrderSettleItem(object, orderType, orderSettleBean);
    }

    private OrderSettleItem(JSONObject object, OrderType orderType, OrderSettleBean orderSettleBean) {
        this.orderType = orderType;
        // Must be assigned before analysisJSON runs, because parsing reads orderSettleBean.address
        // to override addressId.
        this.orderSettleBean = orderSettleBean;
        analysisJSON(object);
    }

    /**
     * Returns true for MEDICINAL or MEDICINAL_GIFT, and false for a null type or any other type.
     */
    public boolean isMedicinal() {
        return orderType != null && (orderType == OrderType.MEDICINAL || orderType == OrderType.MEDICINAL_GIFT);
    }

    public boolean isHaiwai() {
        return orderType != null && orderType == OrderType.HAIWAI;
    }

    /*** 是否支持 结算页增购 ***/
    public boolean isSupportAddPurchase() {
        // A null type, an INTEGRAL, GROUP_BUY or BARGAIN order, or a missing settlement bean
        // answers false. In every other case the answer is true unless some product is a
        // limited-time purchase.
        if (orderType != null && orderType != OrderType.INTEGRAL && orderType != OrderType.GROUP_BUY && orderType != OrderType.BARGAIN && orderSettleBean != null) {
            List<OrderSettleBean.WarehouseProductListBean> warehouseProductList = orderSettleBean.warehouseProductList;
            // A null warehouse list counts as having no products, so the method falls through and
            // returns true.
            if (warehouseProductList != null) {
                for (OrderSettleBean.WarehouseProductListBean warehouseProductListBean : warehouseProductList) {
                    if (warehouseProductListBean != null && warehouseProductListBean.productList != null) {
                        for (OrderSettleBean.WarehouseProductListBean.ProductListBean productListBean : warehouseProductListBean.productList) {
                            if (productListBean != null) {
                                // One limited-time product in any warehouse is enough to refuse
                                // add-on purchase. Null warehouses, null product lists and null
                                // products are skipped.
                                if (OrderItem.isLimitedTimePurchase(productListBean.activityType)) {
                                    // 限时购
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    private void analysisJSON(JSONObject object) {
        if (object != null) {
            // optInt returns 0 when a key is missing or is not a number, so any absent numeric
            // field reads as 0.
            buyMethod = object.optInt("buyMethod");
            addressId = object.optInt("addressId");
            number = object.optInt("number");
            orderActivityType = object.optInt("orderActivityType");
            stairId = object.optInt("stairId");

            bargainOrderId = object.optInt("bargainOrderId");

            groupNo = object.optString("groupNo");
            specId = object.optInt("specId");
            // Reads the JSON key "type" into groupTpye; the key and the field have different
            // names.
            groupTpye = object.optInt("type");
            groupOrderId = object.optInt("groupOrderId");
            // Read with optLong because recuperateProcessId is declared long.
            recuperateProcessId = object.optLong("recuperateProcessId");
            // 疗养产品
            buyWeekNumber = object.optInt("buyWeekNumber");
            giftCode = object.optString("giftCode");
            // The settlement bean's address overrides the JSON value whenever it is present. For
            // example, JSON addressId 12 with a bean address id of 30 gives 30.
            if (orderSettleBean != null && orderSettleBean.address != null) {
                addressId = orderSettleBean.address.infraReceAddressId;
            }
            // Zero or negative ids become -1, whether they come from a missing key or from a bean
            // address id of 0.
            if (addressId <= 0) {
                addressId = -1;
            }
        }
    }

    /**
     * Matches only the two exact "do not use coupon" labels. Null or any other text returns false.
     */
    public static boolean isNoUseCoupons(String name) {
        return name != null && (name.equals("不使用优惠券") || name.equals("不使用运费券"));
    }

    /**
     * On success the callback gets response.data, and on error it gets null, so a null result
     * alone does not show which of the two happened. A null callback drops the result.
     */
    public static void requestPayQuery(String orderNo, final DevCallback<MyPayQuery> callback) {
        HttpService.income_pay_query(orderNo, new HoCallback<MyPayQuery>() {
            @Override
            public void handleSuccess(String requestUrl, HoBaseResponse<MyPayQuery> response) {
                if (callback != null) {
                    callback.callback(response.data);
                }
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                if (callback != null) {
                    callback.callback(null);
                }
            }
        });
    }

    /**
     * isMedicinal groups MEDICINAL and MEDICINAL_GIFT together, and INTEGRAL, GROUP_BUY and
     * BARGAIN switch off add-on purchase in isSupportAddPurchase.
     */
    public enum OrderType {
        /*** 普通 ***/
        NORMAL,
        /*** 海外(购买海外商品) ***/
        HAIWAI,
        /*** 众筹 ***/
        CROWD_FUNDING,
        /*** 拼团 ***/
        GROUP_BUY,
        /*** 砍价 ***/
        BARGAIN,
        /*** 新客 ***/
        NEW_SHOPPER,
        /*** 积分兑换 ***/
        INTEGRAL,
        /*** 不美妆列表进入 ***/
        MEDICINAL,
        /*** 不美妆疗养赠品 ***/
        MEDICINAL_GIFT,
        /*** 幸运福袋 ***/
        LUCKY_BAG,
    }
}
