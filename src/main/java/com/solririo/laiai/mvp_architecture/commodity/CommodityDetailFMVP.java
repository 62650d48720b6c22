/*
 * Defines the contract and presenter for a commodity detail screen. View receives results and
 * IPresenter lists requests. Presenter turns each request into one asynchronous call on
 * HttpService, or on OrderUnificationMVP.addShoppingCart for the cart, and its callback hands
 * response.data to the matching View method. The only shared state is the View reference.
 * destroyView clears it, and every callback that uses it checks it first, so replies that arrive
 * after destroyView are dropped. Browse logging, collecting and reminders send nothing back to the
 * view.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.CreateBargainInfo;
import com.solririo.laiai.model.bean.ServiceInfoBean;
import com.solririo.laiai.model.bean.commodity.BargainBannerBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.commodity.CuxiaoList;
import com.solririo.laiai.model.bean.commodity.GoodDetailComment;
import com.solririo.laiai.model.bean.commodity.GoodGroupList;
import com.solririo.laiai.model.bean.commodity.RecommendListBean;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.utils.analytics.TrackItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

public class CommodityDetailFMVP {

    /**
     * Result callbacks, one per request. A failed request is passed on as null, or as false for
     * the cart and bargain results. A success whose data is null also arrives as null, so null
     * alone does not say which happened.
     */
    public interface View {
        void getCommodityDetail(CommodityDetailBean bean);

        void getCommodityComment(GoodDetailComment bean);

        void getCommodityCoupon(List<CouponBean> bean);

        /**
         * count is the quantity that was requested, echoed back. On failure, msg and code are both
         * null. The presenter fills isRecommendAdd with its isZengPinGift argument.
         */
        void addCar(boolean isSuccess, String msg, String code, int count, boolean isRecommendAdd);

        void getLatelyStoreFirst(StoreInfoBean storeInfoBean);

        void getAddressList(List<AddressInfo> addressList);

        void getExpressTime(String expreessTime);

        void getServiceInfo(List<ServiceInfoBean> infoList);

        /**
         * On success bargainInfo holds the created bargain and errorCode is null. On failure bargainInfo is
         * null and errorCode carries the server code.
         */
        void bargainSettle(boolean isSuccess, CreateBargainInfo bargainInfo, String errorCode);

        void getGroupList(GoodGroupList bean);

        /**
         * Fed by two requests, getBargainLogsForBroadcast and getGroupBrodCast, so the view cannot
         * tell from the call which source the list came from.
         */
        void getBargainLogsForBroadcast(List<String> list);

        void onCommoditySalesRankRecommend(List<CommodityBean> commodityBeanList);

        void getWeAppShareQrCodeUrlCommon(String url);

        void getPromote(List<CuxiaoList.DataEntity> list);
    }

    /**
     * Requests the view can start. Each returns at once; any result comes later through View.
     */
    public interface IPresenter extends BasePresenter {
        void getCommodityDetail(int commodityId);

        void getCommodityComment(int goodId);

        void getCouponList(JSONArray jsonArray);

        /**
         * commodityId：商品Id
         * goodsSkuId：商品skuId
         * quantity：购买数量
         */
        void addCar(int commodityId, int goodsSkuId, int quantity, int activityId, int activityType, boolean isHaiWai, boolean isZengPinGift, TrackItem track);

        void getLatelyStoreFirst(JSONObject jsonObject);

        void getAddressList();

        void getExpressTime(String houseCode, String cityCode);

        void getServiceInfo(int commodityId);

        //User devices browse buried action time points，type:(1下单前页面浏览：商品详情 2：商品广告 3：搜索结果 4：个人中心)  type == 1 必传   其余可不传
        void saveAog(int commodityId, int type);

        /**
         * type:：(1下单前页面浏览：商品详情 2：商品广告 3：搜索结果 4：个人中心)  commodityId： 商品id
         * type ： （1：商品属性 2：商品评论 3：商品详情 5：店铺首页 6：轮播图点击 7:广告图点击）
         */
        void saveAog(int commodityId, int pushType, int activityId, int type);

        void cancleCollection(int goodsId);

        void collect(int goodsId);

        void bargainSettle(int commodityId, int bargainId, int specId);

        void getGroupList(int goodsId, int from, int takeCount, boolean isTop_Down);

        void getBargainLogsForBroadcast(int source);

        void getGroupBrodCast();

        void getCommoditySalesRankRecommend(String commodityId);

        void setRemind(int activityId, int goodId, CommodityType.CommodityKind commodityKind);

        void cancelRemind(int activityId, int goodId, CommodityType.CommodityKind commodityKind);

        void getWeAppShareQrCodeUrlCommon(int commodityId);

        void getPromote(int goodId);

        void getIntegralCommodityDetail(int commodityId);
    }

    /**
     * Holds the view passed to the constructor until destroyView. Calls to the same request can
     * overlap, and their replies reach the view in whatever order they arrive.
     */
    public static class Presenter implements IPresenter {

        /**
         * Null after destroyView. Each callback reads this field when the reply arrives, not when
         * the request was made.
         */
        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        /**
         * After this, replies that are still pending are dropped, because every view-facing
         * callback checks mView for null. The presenter can still send requests afterwards; their
         * results simply go nowhere.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        /**
         * Sends commodityId and passes response.data to View.getCommodityDetail. On an error,
         * View.getCommodityDetail gets null, and both the code and the message are discarded.
         * getIntegralCommodityDetail delivers to the same view method.
         */
        @Override
        public void getCommodityDetail(int commodityId) {
            HttpService.getCommodityDetail_NEW(commodityId, new HoCallback<CommodityDetailBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CommodityDetailBean> response) {
                    if (mView != null) {
                        mView.getCommodityDetail(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCommodityDetail(null);
                    }
                }
            });
        }

        @Override
        public void getCommodityComment(int goodId) {
            HttpService.getGoodDetailComment(goodId, new HoCallback<GoodDetailComment>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GoodDetailComment> response) {
                    if (mView != null) {
                        mView.getCommodityComment(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCommodityComment(null);
                    }
                }
            });
        }

        /**
         * The JSONArray is handed to HttpService.getGoodCoupon as it is; this method neither
         * builds nor checks it. A failure reaches the view as a null list.
         */
        @Override
        public void getCouponList(JSONArray jsonArray) {
            HttpService.getGoodCoupon(jsonArray, new HoCallback<List<CouponBean>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<CouponBean>> response) {
                    if (mView != null) {
                        mView.getCommodityCoupon(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCommodityCoupon(null);
                    }
                }
            });
        }

        /**
         * commodityId：商品Id
         * goodsSkuId：商品skuId
         * quantity：购买数量
         */
        @Override
        public void addCar(int commodityId, int goodsSkuId, int quantity, int activityId, int activityType, boolean isHaiWai, boolean isZengPinGift, TrackItem track) {
            // isZengPinGift is not sent to the cart call; it is only echoed to the view. quantity
            // is both sent and echoed. For example, adding 3 reaches the view as count 3, whether
            // the call succeeds or fails.
            OrderUnificationMVP.addShoppingCart(commodityId, goodsSkuId, quantity, activityId, activityType, isHaiWai, track, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.addCar(true, response.msg, response.code, quantity, isZengPinGift);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.addCar(false, null, null, quantity, isZengPinGift);
                    }
                }
            });
        }

        /**
         * The JSONObject is passed through unchanged. On failure the view receives a null
         * StoreInfoBean.
         */
        @Override
        public void getLatelyStoreFirst(JSONObject jsonObject) {
            HttpService.getLatelyStoreFirst(jsonObject, new HoCallback<StoreInfoBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<StoreInfoBean> response) {
                    if (mView != null) {
                        mView.getLatelyStoreFirst(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getLatelyStoreFirst(null);
                    }
                }
            });
        }

        @Override
        public void getAddressList() {
            HttpService.getAddressList(new HoCallback<List<AddressInfo>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<AddressInfo>> response) {
                    if (mView != null) {
                        mView.getAddressList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getAddressList(null);
                    }
                }
            });
        }

        /**
         * Both codes go to the server as given. The view gets the returned string, or null on
         * failure.
         */
        @Override
        public void getExpressTime(String houseCode, String cityCode) {
            HttpService.getExpressTime(houseCode, cityCode, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.getExpressTime(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getExpressTime(null);
                    }
                }
            });
        }

        @Override
        public void getServiceInfo(int commodityId) {
            HttpService.getServiceInfo(commodityId, new HoCallback<List<ServiceInfoBean>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<ServiceInfoBean>> response) {
                    if (mView != null) {
                        mView.getServiceInfo(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getServiceInfo(null);
                    }
                }
            });
        }

        //User devices browse buried action time points，type:(1下单前页面浏览：商品详情 2：商品广告 3：搜索结果 4：个人中心)  type == 1 必传   其余可不传
        @Override
        public void saveAog(int commodityId, int type) {
            // Fire-and-forget browse log: both callbacks are empty, so neither success nor failure
            // reaches the view.
            HttpService.saveAog(commodityId, type, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {

                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }

        /**
         * type:：(1下单前页面浏览：商品详情 2：商品广告 3：搜索结果 4：个人中心)  commodityId： 商品id
         * type ： （1：商品属性 2：商品评论 3：商品详情 5：店铺首页 6：轮播图点击 7:广告图点击）
         */
        @Override
        public void saveAog(int commodityId, int pushType, int activityId, int type) {
            // Same fire-and-forget as the two-argument overload. The argument order here is commodityId,
            // pushType, activityId, type.
            HttpService.saveAog(commodityId, pushType, activityId, type, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {

                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }

        /**
         * Removes the collection mark for goodId. The false flag is passed to
         * HttpService.delCollected unchanged. No result reaches the view, so the view must update
         * its collected state on its own.
         */
        @Override
        public void cancleCollection(int goodId) {
            HttpService.delCollected(goodId, false, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {

                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }

        /**
         * Marks goodId as collected without any reply to the view; a failure is silently lost.
         */
        @Override
        public void collect(int goodId) {
            HttpService.collectGood(goodId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {

                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }

        /**
         * On failure, errorCode is the callback's code and the message is dropped. A success whose
         * response.data is null still reports true, with a null bargainInfo.
         */
        @Override
        public void bargainSettle(int commodityId, int bargainId, int specId) {
            HttpService.createBargain(commodityId, bargainId, specId, new HoCallback<CreateBargainInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CreateBargainInfo> response) {
                    if (mView != null) {
                        mView.bargainSettle(true, response.data, null);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.bargainSettle(false, null, code);
                    }
                }
            });
        }

        /**
         * All four arguments go to HttpService.group_good_list unchanged. The view gets the
         * GoodGroupList, or null on failure.
         */
        @Override
        public void getGroupList(int goodsId, int from, int takeCount, boolean isTop_Down) {
            HttpService.group_good_list(goodsId, from, takeCount, isTop_Down, new HoCallback<GoodGroupList>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GoodGroupList> response) {
                    if (mView != null) {
                        mView.getGroupList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getGroupList(null);
                    }
                }
            });
        }

        /**
         * Unwraps BargainBannerBean to its list. A null response.data becomes a null list rather
         * than an exception.
         */
        @Override
        public void getBargainLogsForBroadcast(int source) {
            HttpService.getBargainLogsForBroadcast(source, new HoCallback<BargainBannerBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<BargainBannerBean> response) {
                    if (mView != null) {
                        mView.getBargainLogsForBroadcast(response.data != null ? response.data.getList() : null);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getBargainLogsForBroadcast(null);
                    }
                }
            });
        }

        /**
         * Uses the same view callback as getBargainLogsForBroadcast. Here the server returns the
         * list directly, so nothing is unwrapped.
         */
        @Override
        public void getGroupBrodCast() {
            HttpService.getGroupBrodCast(new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<String>> response) {
                    if (mView != null) {
                        mView.getBargainLogsForBroadcast(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getBargainLogsForBroadcast(null);
                    }
                }
            });
        }

        /**
         * The leading argument 1 is fixed here; callers cannot change it. The list is taken from
         * response.data.list, and a null data turns into a null list.
         */
        @Override
        public void getCommoditySalesRankRecommend(String commodityId) {
            HttpService.getCommoditySalesRankRecommend(1, commodityId, new HoCallback<RecommendListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<RecommendListBean> response) {
                    List<CommodityBean> commodityBeanList = response.data != null ? response.data.list : null;
                    if (null != mView) {
                        mView.onCommoditySalesRankRecommend(commodityBeanList);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.onCommoditySalesRankRecommend(null);
                    }
                }
            });
        }

        /**
         * Only the two advance kinds send a request, group to setGroupRemind and bargain to
         * setBargainRemind. Any other kind, or null, does nothing. Either way the view hears
         * nothing back.
         */
        @Override
        public void setRemind(int activityId, int goodId, CommodityType.CommodityKind commodityKind) {
            if (commodityKind == CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY) {
                HttpService.setGroupRemind(activityId, goodId, new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String code, HoBaseResponse<String> response) {

                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {

                    }
                });
            } else if (commodityKind == CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY) {
                HttpService.setBargainRemind(activityId, goodId, new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String code, HoBaseResponse<String> response) {

                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {

                    }
                });
            }
        }

        /**
         * Mirrors setRemind. The kind chooses cancelGroupRemind or cancelBargainRemind, and any
         * other kind, including null, sends no request.
         */
        @Override
        public void cancelRemind(int activityId, int goodId, CommodityType.CommodityKind commodityKind) {
            if (commodityKind == CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY) {
                HttpService.cancelGroupRemind(activityId, goodId, new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String code, HoBaseResponse<String> response) {

                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {

                    }
                });
            } else if (commodityKind == CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY) {
                HttpService.cancelBargainRemind(activityId, goodId, new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String code, HoBaseResponse<String> response) {

                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {

                    }
                });
            }
        }

        /**
         * Sends one comma-joined string of the commodity id and the current shop id. For example,
         * commodity 42 in shop 7 is sent as "42,7". The view gets the returned URL, or null on
         * failure.
         */
        @Override
        public void getWeAppShareQrCodeUrlCommon(int commodityId) {
            HttpService.getWeAppShareQrCodeUrlCommon(commodityId + "," + ProjectObjectUtils.getShopId(), new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (null != mView) {
                        mView.getWeAppShareQrCodeUrlCommon(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.getWeAppShareQrCodeUrlCommon(null);
                    }
                }
            });
        }

        /**
         * Asks HttpService.getCuxiaoDetail for goodId. The view gets the list of DataEntity items,
         * or null on failure.
         */
        @Override
        public void getPromote(int goodId) {
            HttpService.getCuxiaoDetail(goodId, new HoCallback<List<CuxiaoList.DataEntity>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<CuxiaoList.DataEntity>> response) {
                    if (mView != null) {
                        mView.getPromote(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getPromote(null);
                    }
                }
            });
        }

        /**
         * Uses a different endpoint, but the result goes to View.getCommodityDetail, the same
         * callback as the regular detail. The view cannot tell which request produced a given
         * call.
         */
        @Override
        public void getIntegralCommodityDetail(int commodityId) {
            HttpService.getIntegralDetail(commodityId, new HoCallback<CommodityDetailBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CommodityDetailBean> response) {
                    if (mView != null) {
                        mView.getCommodityDetail(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCommodityDetail(null);
                    }
                }
            });
        }
    }

}
