/*
 * Groups the shopping-cart screen's contract: a View that receives results, an IPresenter listing
 * the cart requests, and a Presenter that sends each request through HttpService (or
 * OrderUnificationMVP for adding to the cart) and forwards the outcome to the matching View
 * callback. Every request is asynchronous. The Presenter's only state is the View reference, and
 * each callback checks it for null, so any response arriving after destroyView is dropped. Several
 * calls pass the caller's row beans straight back, so the View can find the affected row without
 * searching.
 */
package com.solririo.laiai.module.shopcart.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.RecommendListBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.module.shopcart.item.ShopCartItem;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.common.CollectionUtils;

import java.util.List;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: shopcart MVP
 */
public class ShopCartMVP {

    /**
     * Callbacks the Presenter fires once per finished request, on success or failure. Several
     * carry back, untouched, the very objects the caller passed in, so the View can update those
     * items in place.
     */
    public interface View {
        // ================
        // = ShopCart =
        // ================

        /**
         * 加入购物车回调
         *
         * @param isSuccess 是否成功
         * @param code      提示码
         * @param msg       提示信息
         */
        void onAddResponse(boolean isSuccess, String code, String msg);

        /**
         * 获取购物车列表回调
         *
         * @param isSuccess 是否成功
         * @param data      购物车信息
         */
        void onLoadCarList(boolean isSuccess, Object data);

        /**
         * 购物车单个商品删除回调
         *
         * @param isSuccess   是否成功
         * @param msg         提示信息
         * @param activityBean 活动子项
         * @param commodityBean 商品子项
         */
        void onRemoveResponse(boolean isSuccess, String  msg, ShopCartInfo.ActivitiesEntity activityBean, ShopCartInfo.CommodityDTOSEntity commodityBean);

        /**
         * 购物车批量删除回调
         *
         * @param isSuccess 是否成功
         * @param msg       提示信息
         * @param listItems 删除的商品
         */
        void onBatchRemoveResponse(boolean isSuccess, String msg,List<ShopCartInfo.CommodityDTOSEntity> listItems);

        /**
         * 购物车全选回调
         *
         * @param isSuccess 是否成功
         * @param msg       提示信息
         */
        void onSelectAll(boolean isSuccess, String msg);

        /**
         * 购物车状态更新回调
         *
         * @param isSuccess 是否成功
         * @param msg       提示信息
         */
        void onRefreshNewShopCarList(boolean isSuccess, String msg);

        /**
         * 商品数量修改回调
         *
         * @param isSuccess 是否成功
         * @param msg       提示信息
         * @param type 区分
         * @param activityBean 活动子项
         * @param commodityBean 商品子项
         */
        void onUpdateShopNumber(boolean isSuccess, String msg, int type, ShopCartInfo.ActivitiesEntity activityBean, ShopCartInfo.CommodityDTOSEntity commodityBean);

        /**
         * 清空失效商品回调
         *
         * @param isSuccess 是否成功
         * @param msg       提示信息
         */
        void onClearShopInvalidGood(boolean isSuccess, String msg);

        // ================
        // = Recommend =
        // ================

        /**
         * 购物车为空推荐商品回调
         *
         * @param recommend 推荐商品列表
         */
        void onCommoditySalesRankRecommend(List<CommodityBean> recommend);

    }

    /**
     * Requests the View may issue. Each returns at once and reports later through one View
     * callback. It extends BasePresenter, whose destroyView the Presenter implements by dropping
     * its View.
     */
    public interface IPresenter extends BasePresenter {

        // ================
        // = ShopCart =
        // ================

        /**
         * 加入购物车
         */
        void addCar(int commodityId, int specId, int quantity, int source, int activityId, boolean judgeSpec, TrackItem trackItem);

        /**
         * 购物车列表请求
         *
         * @param shopId 商家id
         * @param type   购物车类型
         */
        void loadShopCarList(String shopId, ShopCartItem.Type type);

        /**
         * 删除购物车商品
         *
         * @param detailId 购物车明细id
         * @param type   购物车类型
         */
        void deleteGood(String detailId, ShopCartItem.Type type, ShopCartInfo.ActivitiesEntity activityBean, ShopCartInfo.CommodityDTOSEntity commodityBean);

        /**
         * 购物车批量删除
         */
        void deleteGoodByBatch(JSONObject jsonObject,List<ShopCartInfo.CommodityDTOSEntity> listItem);

        /**
         * 购物车全选
         *
         * @param shopId 商家id
         * @param status 是否全选
         * @param type   购物车类型
         */
        void selectAll(String shopId, boolean status, ShopCartItem.Type type);

        /**
         * 购物车更新状态
         */
        void refreshNewShopCarList();

        /**
         * 修改商品数量
         *
         * @param checked      是否选中
         * @param activityId   活动id
         * @param activityType 活动类型
         * @param detailId     购物车明细id
         * @param number       商品数量
         * @param type   购物车类型
         */
        void updateShopNumber(boolean checked, int activityId, int activityType, String detailId, String number, ShopCartItem.Type type, int dataType, ShopCartInfo.ActivitiesEntity activityBean, ShopCartInfo.CommodityDTOSEntity commodityBean);

        /**
         * 删除失效商品
         *
         * @param type 购物车类型
         */
        void clearShopInvalidGood(ShopCartItem.Type type);

        // ================
        // = Recommend =
        // ================

        /**
         * 空列表显示接口
         *
         */
        void getCommoditySalesRankRecommend();

    }

    /**
     * Holds no cart data itself: each method builds one request and maps its two outcomes to one
     * View call, and no response is cached here.
     */
    public static class Presenter implements IPresenter {
        /**
         * Read when each response arrives, not when the request is sent, so clearing it in
         * destroyView also silences requests already in flight.
         */
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            // The null checks in every callback rely on this field being cleared. This class has
            // no setter, so a View cannot be attached again afterwards.
            if (mView != null) mView = null;
        }

        // ================
        // = ShopCart =
        // ================

        @Override
        public void loadShopCarList(String shopId, ShopCartItem.Type type) {
            // 普通类型
            if (type == ShopCartItem.Type.NORMAL) {

                // Only the NORMAL type sends a request; any other type returns without calling
                // onLoadCarList, so the View gets no callback at all for those types. The parsed
                // ShopCartInfo is handed over as an Object without any check.
                HttpService.loadShopCarList(shopId, type.getValue(), new HoCallback<ShopCartInfo>() {
                    @Override
                    public void handleSuccess(String requestTag, HoBaseResponse<ShopCartInfo> response) {
                        if (mView != null) {
                            mView.onLoadCarList(true, response.data);
                        }
                    }

                    @Override
                    public void onErrorResponse(String requestTag, String errorMsg) {
                        if (mView != null) {
                            // Failure reports null data, and the error text is not passed on.
                            mView.onLoadCarList(false, null);
                        }
                    }
                });

            }
        }

        /**
         * On failure msg is an empty string rather than errorMsg, so the View must supply its own
         * failure text.
         */
        @Override
        public void deleteGood(String detailId, ShopCartItem.Type type, ShopCartInfo.ActivitiesEntity activityBean, ShopCartInfo.CommodityDTOSEntity commodityBean) {
            // Only detailId and the type value are sent. The two beans are not part of the request;
            // they are handed back so the View knows which row to update.
            HttpService.delCarGood(detailId, type.getValue(), new HoCallback<String>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onRemoveResponse(true, response.msg, activityBean, commodityBean);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onRemoveResponse(false, "", activityBean, commodityBean);
                    }
                }
            });
        }

        /**
         * The JSON body is sent exactly as the caller built it, while listItem is never serialized
         * and only comes back in onBatchRemoveResponse, so the caller must keep the two in step.
         * As with deleteGood, failure reports an empty msg.
         */
        @Override
        public void deleteGoodByBatch(JSONObject jsonObject,List<ShopCartInfo.CommodityDTOSEntity> listItem) {

            HttpService.delCarGoodByBatch(jsonObject, new HoCallback<String>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onBatchRemoveResponse(true, response.msg,listItem);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onBatchRemoveResponse(false, "",listItem);
                    }
                }
            });
        }

        /**
         * status is sent as given, true to select all and false to clear the selection; the View
         * gets the server msg on success and an empty string on failure.
         */
        @Override
        public void selectAll(String shopId, boolean status, ShopCartItem.Type type) {
            HttpService.selectAll(shopId, type.getValue(), status, new HoCallback<String>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onSelectAll(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onSelectAll(false, "");
                    }
                }
            });
        }

        /**
         * Not declared in IPresenter, so callers need the concrete Presenter type. It takes a
         * warehouse id instead of a cart type and also reports through onSelectAll, so the View
         * cannot tell which of the two calls a result came from.
         */
        public void selectAllHaiWai(String shopId, boolean status, String warehouseid) {
            HttpService.selectAllHaiWaiCanku(shopId, status, warehouseid, new HoCallback<String>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onSelectAll(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onSelectAll(false, "");
                    }
                }
            });
        }

        /**
         * Success passes a null msg and failure passes the server errorMsg, the reverse of
         * selectAll and the delete calls, so View code should not assume msg is non-null.
         */
        @Override
        public void refreshNewShopCarList() {
            HttpService.refreshNewShopCarList(new HoCallback<String>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onRefreshNewShopCarList(true, null);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onRefreshNewShopCarList(false, errorMsg);
                    }
                }
            });
        }

        /**
         * number travels as a String and is neither parsed nor checked here. dataType is never
         * sent; like the two beans, it only comes back in onUpdateShopNumber so the View can tell
         * which kind of change finished. Success gives a null msg and failure gives errorMsg.
         */
        @Override
        public void updateShopNumber(boolean checked, int activityId, int activityType, String detailId, String number, ShopCartItem.Type type, int dataType, ShopCartInfo.ActivitiesEntity activityBean, ShopCartInfo.CommodityDTOSEntity commodityBean) {
            HttpService.upShopNumber(checked, activityId, activityType, detailId, number, type.getValue(), new HoCallback<String>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onUpdateShopNumber(true, null, dataType, activityBean, commodityBean);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onUpdateShopNumber(false, errorMsg, dataType, activityBean, commodityBean);
                    }
                }
            });
        }

        /**
         * Unlike the delete calls, the failure path forwards errorMsg, so the View gets text for
         * both outcomes.
         */
        @Override
        public void clearShopInvalidGood(ShopCartItem.Type type) {
            HttpService.clearShopInvalidGood(type.getValue(), new HoCallback<String>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onClearShopInvalidGood(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onClearShopInvalidGood(false, errorMsg);
                    }
                }
            });
        }
        // ================
        // = Recommend =
        // ================

        @Override
        public void getCommoditySalesRankRecommend() {
            // The arguments 2 and an empty string are fixed, so every call sends the same request.
            HttpService.getCommoditySalesRankRecommend(2, "" , new HoCallback<RecommendListBean>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<RecommendListBean> response) {
                    // Stays null when the response has no data, so the View can receive null both
                    // here and on failure and should treat null as an empty list.
                    List<CommodityBean> recommendList = null;

                    if (response.data != null) {
                        recommendList = response.data.list;
                    }

                    if (mView != null) {
                        // The list is cleaned only when a View will receive it, so no work is done
                        // after destroyView.
                        CollectionUtils.clearNull(recommendList);
                        mView.onCommoditySalesRankRecommend(recommendList);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onCommoditySalesRankRecommend(null);
                    }
                }
            });
        }

        @Override
        public void addCar(int commodityId, int specId, int quantity, int source, int activityId, boolean judgeSpec, TrackItem trackItem) {
            // Delegates to OrderUnificationMVP.addShoppingCart rather than HttpService, so the
            // request body and any spec check driven by judgeSpec are handled there. Success hands
            // both the response code and msg to onAddResponse.
            OrderUnificationMVP.addShoppingCart(commodityId, specId, quantity, source, activityId, judgeSpec, trackItem, new HoCallback<String>() {
                @Override
                public void handleSuccess(String requestTag, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onAddResponse(true, response.code, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String requestTag, String errorMsg) {
                    if (mView != null) {
                        mView.onAddResponse(false, requestTag, null);
                    }
                }
            });
        }
    }
}
