/*
 * Backs the "my" tab: a Presenter wraps a View and offers one request method per piece of account
 * data. Each method fires an independent HttpService request with its own anonymous callback and
 * returns at once. No method depends on another's result, so the view may call them in any order
 * or together. Every reply is routed to its matching View method, guarded by a null check on
 * mView. mView is the only shared state, and destroyView clears it.
 */
package com.solririo.laiai.mvp_architecture.main_tab;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.UnReadMessageBean;
import com.solririo.laiai.model.bean.integral.SigninSwitchBean;
import com.solririo.laiai.model.bean.lottery.LotteryCountInfo;
import com.solririo.laiai.model.bean.user.UserEquityData;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.balance.beans.UserBalanceBean;
import com.solririo.laiai.module.handsel.HandselNumberBean;

import ys.core.bean.ShopDetailInfo;
import ys.core.bean.UserGradeInfo;
import ys.core.bean.UserInfo;
import ys.core.bean.VersionBean;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 描述：我的
 */
public class MyTabMVP {

    /**
     * Callbacks with an isSuccess flag let the view tell a failed request from a null payload.
     * Those with a single data argument receive null on failure, so a null there can mean either
     * case.
     */
    public interface View {

        /**
         * 更新用户信息
         */
        void refreshUserInfo();

        /**
         * 用户详情 - 返回
         */
        void loadUserInfo(boolean isSuccess, UserInfo userInfo);

        /**
         * 用户余额 - 返回
         */
        void loadUserBalance(boolean isSuccess, UserBalanceBean balanceBean);

        /**
         * 签到开关
         */
        void loadSigninSwitch(SigninSwitchBean switchBean);

        /**
         * 粉丝开关
         */
        void loadFansSwitch(boolean isSuccess, Boolean switchBean);

        /**
         * 刷新详情
         */
        void refreshDetail(boolean isSuccess, ShopDetailInfo shopDetailInfo);

        /**
         * 检测升级
         */
        void upgrade(VersionBean versionBean);

        /**
         * 检测 用户信息
         */
        void checkUserInfo();

        /**
         * 获取可用抽奖次数
         */
        void onUserPrizeCount(LotteryCountInfo countInfo);

        /**
         * 用户等级
         */
        void onUserGradeInfo(boolean isSuccess, UserGradeInfo gradeInfo);

        /**
         * 小铃铛消息
         */
        void onUnReadMessage(UnReadMessageBean unReadMessage);

        /**
         * 随便赚
         */
        void onHandselNumber(HandselNumberBean handselNumber);

        /**
         * 用户权益数据
         */
        void onUserEquityData(boolean isSuccess, UserEquityData equityData);

    }

    /**
     * Each method starts one request and returns nothing. The answer reaches the view later
     * through the View method its implementation calls.
     */
    public interface IPresenter extends BasePresenter {

        /**
         * 用户详情
         */
        void loadUserInfo();

        /**
         * 用户余额
         */
        void loadUserBalance();

        /**
         * 用户签到开关
         */
        void loadSigninSwitch();

        /**
         * 用户可见粉丝开关
         */
        void loadFansSwitch();

        /**
         * 刷新 店铺详情与账号信息
         */
        void getStoreDetail();

        /**
         * 检测升级
         */
        void checkUpgrade();

        /**
         * 获取可用抽奖次数
         */
        void getUserPrizeCount();

        /**
         * 用户等级信息
         */
        void queryUserGradeInfo();

        /**
         * 获取消息
         */
        void getUnReadMessage();

        /**
         * 随便赚
         */
        void getHandselNumber();

        /**
         * 用户权益数据
         */
        void loadUserEquityData();

    }

    public static class Presenter implements IPresenter {

        /**
         * Read inside every callback at delivery time, so destroyView also affects requests
         * already in flight.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            // Once this is null, every callback below skips the view, and replies that arrive
            // after the view is detached are discarded.
            if (mView != null) mView = null;
        }

        @Override
        public void loadUserInfo() {
            // Success passes response.data through unchanged and failure sends false with null.
            // The view should therefore read userInfo only when isSuccess is true.
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<UserInfo> response) {
                    if (mView != null) mView.loadUserInfo(true, response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.loadUserInfo(false, null);
                }
            });
        }

        @Override
        public void loadUserBalance() {
            HttpService.loadUserBalance(new HoCallback<UserBalanceBean>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<UserBalanceBean> response) {
                    if (mView != null) mView.loadUserBalance(true, response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.loadUserBalance(false, null);
                }
            });
        }

        @Override
        public void loadSigninSwitch() {
            // Built through the constructor taking false rather than through setToast(false). What
            // that flag controls is defined by HoCallback.
            HttpService.getSigninSwitch(new HoCallback<SigninSwitchBean>(false) {
                @Override
                public void handleSuccess(String id, HoBaseResponse<SigninSwitchBean> response) {
                    if (mView != null) mView.loadSigninSwitch(response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    // Failure and a null payload both reach the view as null, because this View
                    // method has no success flag.
                    if (mView != null) mView.loadSigninSwitch(null);
                }
            });
        }

        @Override
        public void loadFansSwitch() {
            HttpService.getFansSwitch(new HoCallback<Boolean>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<Boolean> response) {
                    if (mView != null) mView.loadFansSwitch(true, response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    // On failure the switch is reported as false rather than null. A view that
                    // reads the Boolean without checking the flag still gets a usable value.
                    if (mView != null) mView.loadFansSwitch(false, false);
                }
            }.setToast(false));
        }

        /**
         * 刷新详情
         */
        @Override
        public void getStoreDetail() {
            HttpService.getShopDetail(new HoCallback<ShopDetailInfo>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<ShopDetailInfo> response) {
                    if (mView != null) mView.refreshDetail(true, response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.refreshDetail(false, null);
                }
            });
        }

        @Override
        public void checkUpgrade() {
            HttpService.checkUpgrade(new HoCallback<VersionBean>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<VersionBean> response) {
                    if (mView != null) mView.upgrade(response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    // A null VersionBean is delivered both for a failed check and for a reply that
                    // carries no data.
                    if (mView != null) mView.upgrade(null);
                }
            });
        }

        @Override
        public void getUserPrizeCount() {
            // Same request and delivery as the lottery main-screen presenter, with setToast(false)
            // applied before the callback is handed over.
            HttpService.getUserPrizeCount(new HoCallback<LotteryCountInfo>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<LotteryCountInfo> response) {
                    if (mView != null) mView.onUserPrizeCount(response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.onUserPrizeCount(null);
                }
            }.setToast(false));
        }

        @Override
        public void queryUserGradeInfo() {
            HttpService.queryUserGradeInfo(new HoCallback<UserGradeInfo>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<UserGradeInfo> response) {
                    // The grade goes to ProjectObjectUtils.refUserGradeInfo only when data is
                    // present. This step runs before and regardless of the mView check, so it
                    // still happens after the view is detached.
                    if (response != null && response.data != null)
                        ProjectObjectUtils.refUserGradeInfo(response.data);
                    // isSuccess is true even when data is null, so the view must check gradeInfo
                    // as well.
                    if (mView != null) mView.onUserGradeInfo(true, response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.onUserGradeInfo(false, null);
                }
            });
        }

        @Override
        public void getUnReadMessage() {
            HttpService.getUnReadMessage(new HoCallback<UnReadMessageBean>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<UnReadMessageBean> response) {
                    if (mView != null) mView.onUnReadMessage(response.data);
                }

                // Left empty, so on failure the view gets no onUnReadMessage call at all and is
                // never told the request failed.
                @Override
                public void onErrorResponse(String id, String error) {
                }
            });
        }

        @Override
        public void getHandselNumber() {
            HttpService.getHandselNumber(new HoCallback<HandselNumberBean>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<HandselNumberBean> response) {
                    if (mView != null) mView.onHandselNumber(response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    // Null reaches the view both when the request fails and when the reply carries
                    // no data.
                    if (mView != null) mView.onHandselNumber(null);
                }
            });
        }

        @Override
        public void loadUserEquityData() {
            HttpService.getUserEquityData(new HoCallback<UserEquityData>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<UserEquityData> response) {
                    // true here only means the request succeeded; equityData can still be null if
                    // the reply carried none.
                    if (mView != null) mView.onUserEquityData(true, response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.onUserEquityData(false, null);
                }
            });
        }

    }

}
