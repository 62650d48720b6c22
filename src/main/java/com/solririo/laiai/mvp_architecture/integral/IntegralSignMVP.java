/*
 * Drives the points sign-in screen. The Presenter turns each View request into one HttpService
 * call, or into an OrderUnificationMVP call for the cart, and maps the callback onto the matching
 * View method. Every callback checks mView, which the constructor sets and destroyView clears, so
 * responses that arrive after destroyView are dropped. Success is reported with a flag, or for the
 * rank list by a non-null list. No failure path passes the server's message on, and only addCar
 * forwards an error code.
 */
package com.solririo.laiai.mvp_architecture.integral;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.RecommendListBean;
import com.solririo.laiai.model.bean.integral.IntegralSigninBean;
import com.solririo.laiai.model.bean.integral.IntegralSigninResultBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.utils.analytics.TrackItem;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 功能: 积分签到
 */
public class IntegralSignMVP {

    /**
     * Implemented by the screen. On failure each callback gets null for its payload, or false for
     * the switch state, so implementations must accept null beans.
     */
    public interface View {
        //获取到签到信息
        void onIntegralSigninData(boolean isSuccess, IntegralSigninBean integralSigninBean);

        //签到后
        void onSignin(boolean isSuccess, IntegralSigninResultBean integralSigninBean);

        //改变签到提醒开关后
        void onChangeSigninNotifySwitch(boolean isSuccess, boolean signinNotifySwitch);

        //获取积分排序列表
        void onCommoditySalesRankPoints(List<CommodityBean> dataList);

        /**
         * On success code and msg are the server's own. On failure code is the error code and msg
         * is null.
         */
        void onAddResponse(boolean success, String code, String msg);
    }

    /**
     * Each method starts one request and returns at once. Its result arrives later through the
     * View.
     */
    public interface IPresenter extends BasePresenter {
        //获取签到信息
        void getIntegralSigninData();

        //签到
        void reqSignin();

        //改变签到提醒开关
        void reqChangeSigninNotifySwitch(boolean signinNotifySwitch);

        //获取积分排序列表
        void getCommoditySalesRankPoints();

        void addCar(int commodityId, int specId, int count, int activityId, int activityType, boolean isHaiWai, TrackItem trackItem);
    }

    public static class Presenter implements IPresenter {
        //-------------------------专属的部分---------------------------

        View mView;

        /**
         * mView is the only state. Each callback reads it when the response arrives, not when the
         * request is sent.
         */
        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * Pending requests are not cancelled here. Their callbacks find mView null and skip the
         * view.
         */
        @Override
        public void destroyView() {
            if (this.mView != null) this.mView = null;
        }

        //-----------------------------------------------------------

        @Override
        public void getIntegralSigninData() {
            HttpService.getIntegralSigninData(new HoCallback<IntegralSigninBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<IntegralSigninBean> response) {
                    // response.data is passed as is, so a success without a body reaches the view
                    // as true with a null bean.
                    if (mView != null)
                        mView.onIntegralSigninData(true, response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null)
                        mView.onIntegralSigninData(false, null);
                }
            });
        }

        @Override
        public void reqSignin() {
            HttpService.reqSignin(new HoCallback<IntegralSigninResultBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<IntegralSigninResultBean> response) {
                    if (mView != null)
                        mView.onSignin(true, response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null)
                        mView.onSignin(false, null);
                }
            });
        }

        @Override
        public void reqChangeSigninNotifySwitch(final boolean signinNotifySwitch) {
            // The flag is final so the anonymous callback can echo the requested value back on
            // success.
            HttpService.changeSigninNotifySwitch(signinNotifySwitch, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null)
                        mView.onChangeSigninNotifySwitch(true, signinNotifySwitch);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // The second argument is always false on failure, whatever value was
                    // requested, so it does not tell the view the switch's real state.
                    if (mView != null)
                        mView.onChangeSigninNotifySwitch(false, false);
                }
            });
        }

        @Override
        public void getCommoditySalesRankPoints() {
            HttpService.getCommoditySalesRankPoints(new HoCallback<RecommendListBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<RecommendListBean> response) {
                    // Unwraps the list from the RecommendListBean. A success without data yields
                    // null, the same value failure sends, so the view cannot tell the two apart
                    // from the argument.
                    List<CommodityBean> dataList = response.data != null ? response.data.list : null;
                    if (mView != null)
                        mView.onCommoditySalesRankPoints(dataList);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null)
                        mView.onCommoditySalesRankPoints(null);
                }
            });
        }

        /**
         * Arguments go to addShoppingCart by position, so keep the order when editing either side.
         */
        @Override
        public void addCar(int commodityId, int specId, int count, int activityId, int activityType, boolean isHaiWai, TrackItem trackItem) {
            OrderUnificationMVP.addShoppingCart(commodityId, specId, count, activityId, activityType, isHaiWai, trackItem, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    // Success forwards the server's own code and msg.
                    if (mView != null)
                        mView.onAddResponse(true, response.code, response.msg);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // Failure keeps only the error code and drops the message argument.
                    if (mView != null)
                        mView.onAddResponse(false, errorCode, null);
                }
            });
        }
    }
}
