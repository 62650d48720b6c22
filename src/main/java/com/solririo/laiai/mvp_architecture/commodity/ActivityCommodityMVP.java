/*
 * Loads commodity lists and top-level categories for several activity pages, and adds items to the
 * shopping cart, with the screen split from the request logic. The presenter reads request
 * parameters such as activityId, houseCode, monthSaleId, monthTaskId, configId and
 * productFilterType from the Intent given to setIntent. It then sends an HttpService request and
 * reports each result back through the View interface, passing null data on failure. setIntent
 * must run before getGoodType and before most getCommodityList cases, because they read mIntent on
 * every call. Once destroyView clears the view reference, late network callbacks are dropped
 * instead of reaching the screen.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import android.content.Intent;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.utils.analytics.TrackItem;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ActivityCommodityMVP {

    /**
     * Callbacks the screen implements. The list and category callbacks receive null when their
     * request fails, and onAddResponse reports the cart outcome with a success flag.
     */
    public interface View {

        /**
         * type is whatever the caller passed to getCommodityList, returned unchanged so the screen
         * can match the reply to its request.
         */
        void getActivityCommodity(ActivityCommodityInfo info, int type);

        void getPlatformCommodityType(CommodityTypeBean typeBean);

        /**
         * On success, code and msg come from the server response. On failure this presenter always
         * passes a null msg.
         */
        void onAddResponse(boolean success, String code, String msg);

    }

    /**
     * Requests the screen issues. Results come back later through the View callbacks rather than
     * as return values.
     */
    public interface IPresenter extends BasePresenter{

        /**
         * requestType selects one of eleven endpoints, and page, kindCode and sortType are
         * forwarded to it. type is only echoed back to the view.
         */
        void getCommodityList(int requestType, int page, String kindCode, int sortType, int type);

        /**
         * headType is translated into the kinds value the server expects before the request is
         * sent.
         */
        void getGoodType(int headType);

        void addCar(int goodId, int skuId, int num, int activityId, int activityType, boolean isHaiWai, TrackItem trackItem);

    }

    public static class Presenter implements IPresenter{

        /**
         * Cleared by destroyView, and every callback checks it for null before use.
         */
        View mView;
        /**
         * Holds the extras that parameterise requests. It stays null until setIntent is called, so
         * a request that reads it before then would throw a NullPointerException.
         */
        Intent mIntent;

        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * Only the reference is stored, and extras are read at request time. Later changes to the
         * same Intent therefore affect the requests that follow.
         */
        public void setIntent(Intent intent) {
            this.mIntent = intent;
        }

        /**
         * Call when the screen goes away so pending callbacks stop delivering to it. Requests can
         * still be sent afterwards, but their results are discarded.
         */
        @Override
        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        //获取平台商品的1级分类
        @Override
        public void getGoodType(int headType) {

            // Stays 0 when headType is outside 1 to 11, and the request is still sent with that
            // value.
            int kinds = 0;
            // Fixed lookup from headType to the kinds value sent to the server. For example,
            // headType 3 sends kinds 11 and headType 11 sends kinds 16. The values are not in
            // order, so keep each pair together when editing.
            switch (headType) {
                case 1:
                    kinds = 4;
                    break;
                case 2:
                    kinds = 10;
                    break;
                case 3:
                    kinds = 11;
                    break;
                case 4:
                    kinds = 9;
                    break;
                case 5:
                    kinds = 5;
                    break;
                case 6:
                    kinds = 6;
                    break;
                case 7:
                    kinds = 12;
                    break;
                case 8:
                    kinds = 13;
                    break;
                case 9:
                    kinds = 7;
                    break;
                case 10:
                    kinds = 8;
                    break;
                case 11:
                    kinds = 16;
                    break;
            }
            // Besides kinds, the activityId and productFilterType extras default to 0 when
            // missing, and houseCode is null when absent.
            HttpService.getPlatformCommodityMaxKinds(kinds, mIntent.getIntExtra("activityId", 0), mIntent.getStringExtra("houseCode"), mIntent.getIntExtra("productFilterType", 0), new HoCallback<CommodityTypeBean>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<CommodityTypeBean> hoBaseResponse) {
                    // hoBaseResponse.data is handed over as is, so the view may still get null on
                    // a success without payload.
                    if (null != mView) {
                        mView.getPlatformCommodityType(hoBaseResponse.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // Failure is reported as a null bean, which the view cannot tell apart from a
                    // successful reply that carried no data.
                    if (null != mView) {
                        mView.getPlatformCommodityType(null);
                    }
                }
            });
        }

        //获取商品列表
        @Override
        public void getCommodityList(final int requestType, int page, String kindCode, int sortType, final int type) {

            // Each case calls a different endpoint with its own extras. Cases 1 to 7 report
            // through the private helper, and cases 8 to 11 inline the same null check, so both
            // paths behave alike. A requestType outside 1 to 11 sends nothing and never calls the
            // view back.
            switch (requestType) {
                case 1://满99元换购
                    // Uses the activityId extra, defaulting to 0, and passes it after sortType.
                    HttpService.getCommoditySupplyByFull(page, kindCode, sortType, mIntent.getIntExtra("activityId", 0), new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            getActivityCommodity(hoBaseResponse.data, type);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            getActivityCommodity(null, type);
                        }
                    });
                    break;
                case 2://月销任务
                    // This case reads monthSaleId rather than activityId, and adds
                    // productFilterType as the last argument before the callback.
                    HttpService.getTaskGood(page, kindCode, sortType, mIntent.getIntExtra("monthSaleId", 0), mIntent.getIntExtra("productFilterType", 0), new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            getActivityCommodity(hoBaseResponse.data, type);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            getActivityCommodity(null, type);
                        }
                    });
                    break;
                case 3://品牌专场
                    // No Intent extras are read here, so this case works even before setIntent has
                    // been called.
                    HttpService.getBalanceCommodityGridInfo(page, kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            getActivityCommodity(hoBaseResponse.data, type);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            getActivityCommodity(null, type);
                        }
                    });
                    break;
                case 4://优惠券活动
                    // Reads the configId extra instead of activityId.
                    HttpService.getCouponGoods(page, kindCode, sortType, mIntent.getIntExtra("configId", 0), new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            getActivityCommodity(hoBaseResponse.data, type);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            getActivityCommodity(null, type);
                        }
                    });
                    break;
                case 5://满赠专区
                    int activityId = mIntent.getIntExtra("activityId", 0);
                    // Here activityId goes second, right after page, whereas case 1 passes it
                    // after sortType.
                    HttpService.getFullGiftgood(page, activityId, kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            getActivityCommodity(hoBaseResponse.data, type);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            getActivityCommodity(null, type);
                        }
                    });
                    break;
                case 6://扭蛋
                    int activityId2 = mIntent.getIntExtra("activityId", 0);
                    // Reads the same activityId extra as case 5 but calls getNyGood.
                    HttpService.getNyGood(page, activityId2, kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            getActivityCommodity(hoBaseResponse.data, type);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            getActivityCommodity(null, type);
                        }
                    });
                    break;
                case 7://新品拼团
                    // Sends the houseCode extra, null when absent, and no activity id.
                    HttpService.getFreeShoppingCommodityList(page, mIntent.getStringExtra("houseCode"), kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            getActivityCommodity(hoBaseResponse.data, type);
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            getActivityCommodity(null, type);
                        }
                    });
                    break;
                case 8://分类专区
                    // BlankCommodityMVP calls the same endpoint for its "empty" source type, but
                    // gets the activity id from its caller instead of from an Intent.
                    HttpService.getPageCommodityList(page, mIntent.getIntExtra("activityId", 0), kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            if (null != mView) {
                                mView.getActivityCommodity(hoBaseResponse.data, type);
                            }
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            if (null != mView) {
                                mView.getActivityCommodity(null, type);
                            }
                        }
                    });
                    break;
                case 9://满折专区
                    // Same argument layout as case 8, with activityId after page, but a different
                    // endpoint.
                    HttpService.getFullDiscountCommodityList(page, mIntent.getIntExtra("activityId", 0), kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            if (null != mView) {
                                mView.getActivityCommodity(hoBaseResponse.data, type);
                            }
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            if (null != mView) {
                                mView.getActivityCommodity(null, type);
                            }
                        }
                    });
                    break;
                case 10://满赠
                    // Reads activityId like case 5 but calls getBuyGiftList instead of
                    // getFullGiftgood.
                    HttpService.getBuyGiftList(page, mIntent.getIntExtra("activityId", 0), kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            if (null != mView) {
                                mView.getActivityCommodity(hoBaseResponse.data, type);
                            }
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            if (null != mView) {
                                mView.getActivityCommodity(null, type);
                            }
                        }
                    });
                    break;
                case 11://充值任务
                    // Reads monthTaskId, distinct from the monthSaleId used by case 2, together
                    // with productFilterType, and calls getTaskGoods rather than getTaskGood.
                    HttpService.getTaskGoods(page, mIntent.getIntExtra("monthTaskId", 0), kindCode, sortType, mIntent.getIntExtra("productFilterType", 0), new HoCallback<ActivityCommodityInfo>() {
                        @Override
                        public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                            if (null != mView) {
                                mView.getActivityCommodity(hoBaseResponse.data, type);
                            }
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            if (null != mView) {
                                mView.getActivityCommodity(null, type);
                            }
                        }
                    });
                    break;
            }
        }

        //添加购物车
        @Override
        public void addCar(int goodId, int skuId, int num, int activityId, int activityType, boolean isHaiWai, TrackItem trackItem) {
            // Delegates to OrderUnificationMVP.addShoppingCart with every argument passed through
            // unchanged, and only adapts its callback to onAddResponse.
            OrderUnificationMVP.addShoppingCart(goodId, skuId, num, activityId, activityType, isHaiWai, trackItem, new HoCallback<String>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<String> hoBaseResponse) {
                    if (null != mView) {
                        mView.onAddResponse(true, hoBaseResponse.code, hoBaseResponse.msg);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // The failure message is dropped, and only the code reaches the view.
                    if (null != mView) {
                        mView.onAddResponse(false, code, null);
                    }
                }
            });
        }

        //回调中间方法
        private void getActivityCommodity(ActivityCommodityInfo info, int type ){

            // Shared by cases 1 to 7 so that each callback does not repeat the null check on the
            // view.
            if (null != mView) {
                mView.getActivityCommodity(info, type);
            }
        }
    }
}
