/*
 * Static helpers for the order confirmation flow. The class is never instantiated, because its
 * constructor is private. orderSettle and orderSubmit first check that both json and orderType are
 * present, then call HttpService and report through their own callback interfaces. If either value
 * is null they skip the network and call onFail at once, with an empty code and a retry message.
 * orderSettle also builds an OrderSettleItem from the request and the response, and orderSubmit
 * builds a CashierItem from its response. addShoppingCart posts straight to the cart endpoint with
 * OkGo and forwards the result to a HoCallback supplied by the caller, after recording an
 * analytics event.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.OrderSubmitBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.app.toast.ToastUtils;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 订单确认页
 */
public final class OrderUnificationMVP {

    private OrderUnificationMVP() {
    }

    // ============
    // = 视图回调 =
    // ============

    public interface OrderSettleCallBack {

        /**
         * orderSettleItem is OrderSettleItem.obtain applied to the original request json, the
         * order type and the response data.
         */
        void onSuccess(OrderSettleBean data, OrderSettleItem orderSettleItem);

        void onFail(String code, String msg);
    }

    public interface OrderSubmitCallBack {

        /**
         * cashierItem is built from the response and already carries isUseBalance. The same flag
         * is also passed as a separate argument.
         */
        void onSuccess(OrderSubmitBean data, OrderSettleItem.OrderType orderType, CashierItem cashierItem, boolean isUseBalance);

        void onFail(String code, String msg);
    }

    // ============
    // = 类似逻辑 =
    // ============

    /**
     * 执行订单结算
     *
     * @param json          参数
     * @param orderType     参数状态
     * @param callback      回调
     * @param buyNowTrackItem 立即购买需要上报的埋点信息
     */
    public static void orderSettle(final JSONObject json, final OrderSettleItem.OrderType orderType, final OrderSettleCallBack callback, TrackItem buyNowTrackItem) {
        if (json != null && orderType != null) {
            // The buy-now analytics event is sent before the request, so it is recorded even when
            // the settlement fails. It is not sent when json or orderType is null.
            TrackConvert.buyNow(buyNowTrackItem);
            HttpService.orderSettle(json, orderType, new HoCallback<OrderSettleBean>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderSettleBean> resp) {
                    if (callback != null) {
                        // The settle item is built only when a callback exists. With a null
                        // callback the response is discarded.
                        callback.onSuccess(resp.data, OrderSettleItem.obtain(json, orderType, resp.data));
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (callback != null) {
                        callback.onFail(code, msg);
                    }
                }
            });
        } else {
            // Missing json or orderType fails synchronously, before any request is made, with an
            // empty code instead of a server code.
            if (callback != null) {
                callback.onFail("", "请求失败, 请稍后重试");
            }
        }
    }

    /**
     * 执行订单提交
     *
     * @param json          参数
     * @param orderType     参数状态
     * @param callback      回调
     * @param isUseBalance  是否使用余额
     */
    public static void orderSubmit(JSONObject json,
                                   final OrderSettleItem.OrderType orderType,
                                   final boolean isUseBalance,
                                   final OrderSubmitCallBack callback) {
        if (json != null && orderType != null) {
            HttpService.orderSubmit(json, orderType, new HoCallback<OrderSubmitBean>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<OrderSubmitBean> resp) {
                    if (callback != null) {
                        // CashierItem.convert maps the submit response and the order type into a
                        // CashierItem. The balance choice is then set on it before the callback
                        // sees it.
                        final CashierItem cashierItem = CashierItem.convert(resp.data, orderType);
                        cashierItem.setUseBalance(isUseBalance);
                        callback.onSuccess(resp.data, orderType, cashierItem, isUseBalance);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (callback != null) {
                        callback.onFail(code, msg);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFail("", "请求失败, 请稍后重试");
            }
        }
    }

    /**
     * 添加到购物车
     *
     * @param productId          商品 id
     * @param specId             商品规格 id
     * @param count              商品数量
     * @param activityId         商品活动 id ( 可为 0 )
     * @param activityType       商品活动类型 ( 可为 0 )
     * @param trackItem         神策埋点添加到购物车需要的商品数据
     * @param callback           回调
     */
    public static void addShoppingCart(final int productId, final int specId,
                                       final int count, final int activityId,
                                       final int activityType,final boolean isHaiWai,
                                       TrackItem trackItem,
                                       final HoCallback<String> callback) {
        // 添加到购物车
        // ( checked ) - true - 选中商品， false - 未选中的商品
        // ( count ) - 表示购物车选择的商品数量
        // ( isApp ) - 判断是否是APP, 0 - 表示PC数据， 1 - 表示APP数据
        // ( specId ) - 商品的 规格 id
        // ( commodityId ) - 商品的 id
        // ( shopId ) 使用微商城后需要添加商品的shopId
        final PostRequest<HoBaseResponse<String>> postRequest = OkGo.<HoBaseResponse<String>>post(HttpApis.CAR_OPERATE.url())
                .params("commodityId", productId) // 商品Id
                .params("specId", specId) // 规格Id
                .params("count", count) // 商品数量
                .params("isApp", 1) // 标记APP
                .params("shopId", ProjectObjectUtils.getShopId()) // 商品所在店铺
                .params("checked", true); // 设置商城加入购物车状态应该都为true
        // 判断是否需要添加商品的活动 id
        if (activityId != 0) {
            // activityType is sent only together with a non-zero activityId, so a non-zero type
            // with activityId 0 is dropped. Example: activityId 5 with activityType 0 sends only
            // activityId=5.
            postRequest.params("activityId", activityId);
            if (activityType != 0) {
                postRequest.params("activityType", activityType);
            }
        }

        // The add-to-cart analytics event fires before the request runs, so it is logged whatever
        // the server answers.
        TrackConvert.addToShoppingCart(trackItem);

        postRequest.execute(new HoCallback<String>() {

            @Override
            public void handleSuccess(String objectJson, HoBaseResponse<String> resp) {
                // The isHaiWai flag is stored only on success, and only when a callback was given.
                // With a null callback nothing is saved.
                if (callback != null) {
                    // 将当前进行操作的店铺类型状态保存到本地缓存
                    ProjectObjectUtils.SP.put("ishaiwai",isHaiWai);
                    callback.handleSuccess(objectJson, resp);
                }
            }

            @Override
            public void onErrorResponse(String code, String msg) {
                // Code PD1002 also shows a short out-of-stock toast. The error is still forwarded
                // to the callback afterwards.
                if ("PD1002".equals(code)) {
                    ToastUtils.showShort("该商品库存不足");
                }
                if (callback != null) {
                    callback.onErrorResponse(code, msg);
                }
            }
        });
    }
}
