/*
 * Backs the main points exchange screen, which combines independent requests: points balance,
 * handling fee, a gift preview list, a commodity preview list, the fans weekly ranking, gift
 * claims, a banner, a fee check notice and basic user info. Each presenter method fires one
 * HttpService request, with fixed arguments where the screen only needs a preview, and routes the
 * result to its own View callback. The requests can therefore run in any order and complete
 * independently. The only shared state is mView. destroyView clears it, and every callback then
 * drops its result.
 */
package com.solririo.laiai.mvp_architecture.integral;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.exchange.ExchangeFeeCheckInfo;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeGiftBean;
import com.solririo.laiai.model.bean.integral.IntegralUserBean;
import com.solririo.laiai.model.bean.integral.UserServiceChargeBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class IntegralExchangeMainMVP {


    public interface IPresenter extends BasePresenter {

        void getIntegralUserData();

        /**
         * 获取礼品兑换列表数据
         */
        void getIntegralExchangeMainData();

        /**
         * 获取商品兑换数据
         */
        void getIntegralExchangeCommodityMainData();

        /**
         * 粉丝周榜数据
         */
        void getFansWeeklyData();

        /**
         * 领取礼物
         *
         * @param giftId
         */
        void reqExchangeGift(int giftId);

        /**
         * 大转盘广告图
         */
        void getLuckdrawBanner();

        /**
         * 用户手续费
         */
        void getUserServiceCharge();

        /**
         * 获取用户跳转大转盘进行提醒文案
         */
        void getExchangeFeeCheckInfo(boolean isLuckdraw);

        /**
         * 用户基本信息
         */
        void loadUserInfo();
    }

    public static class Presenter implements IPresenter {
        /**
         * Every callback reads this when its request completes, not when it starts, so destroying
         * the presenter silences all requests still in flight.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) {
                this.mView = null;
            }
        }


        /**
         * 用户积分数据
         */
        @Override
        public void getIntegralUserData() {
            // Same request and reporting shape as the balance call in IntegralExchangeMVP. The
            // result goes to onIntegralUserData, or false and null on error.
            HttpService.getUserPoint(new HoCallback<IntegralUserBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralUserBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralUserData(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralUserData(false, null);
                    }
                }
            });
        }

        /**
         * 获取用户手续费
         */
        @Override
        public void getUserServiceCharge() {
            // This is the same fee request that IntegralHandlingFeeMVP makes. Here the result goes
            // to onUserServiceChargeData, or false and a null bean on error.
            HttpService.getUserServiceCharge(new HoCallback<UserServiceChargeBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<UserServiceChargeBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onUserServiceChargeData(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onUserServiceChargeData(false, null);
                    }
                }
            });
        }

        /**
         * 礼品兑换
         */
        @Override
        public void getIntegralExchangeMainData() {
            // This uses a three-argument overload with fixed values, so every call sends the same
            // request. It differs from getIntegralExchangeCommodityMainData only in its second and
            // third arguments, and no load-more flag is reported.
            HttpService.getIntegralExchangeList(1, 5, 1, new HoCallback<IntegralExchangeBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralExchangeBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralExchangeMainData(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralExchangeMainData(false, null);
                    }
                }
            });
        }


        /**
         * 商品兑换
         */
        @Override
        public void getIntegralExchangeCommodityMainData() {
            // The fixed arguments 1, 6, 2 set this apart from the gift preview. Its result has its
            // own callback, so the two lists can load in parallel without their results mixing.
            HttpService.getIntegralExchangeList(1, 6, 2, new HoCallback<IntegralExchangeBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralExchangeBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralExchangeCommodityMainData(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralExchangeCommodityMainData(false, null);
                    }
                }
            });
        }


        /**
         * 粉丝周榜数据
         */
        @Override
        public void getFansWeeklyData() {
            // IntegralExchangeMVP notes that pageNum comes first, so this always asks for page 1
            // with 10 entries. This presenter has no way to request a later page.
            HttpService.getFansWeeklyList(1, 10, new HoCallback<IntegralExchangeBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralExchangeBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onFansWeeklyBeanData(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onFansWeeklyBeanData(false, null);
                    }
                }
            });
        }

        /**
         * 领取礼物
         *
         * @param giftId
         */
        @Override
        public void reqExchangeGift(int giftId) {
            // The claim request and its reporting match reqExchangeGift in IntegralExchangeMVP.
            // This presenter re-reads nothing after a claim, so any refresh is left to the view.
            HttpService.reqExchangeGift(giftId, new HoCallback<IntegralExchangeGiftBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralExchangeGiftBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onExchangeGift(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onExchangeGift(false, null);
                    }
                }
            });
        }


        /**
         * 大转盘广告banner
         */
        @Override
        public void getLuckdrawBanner() {
            // The banner slot is chosen by the fixed argument 14. This callback has no success
            // flag. The view gets null on error and also when a success carries no list.
            HttpService.getAdBanner(14, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<List<BannerListInfo>> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onLuckdrawBanner(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onLuckdrawBanner(null);
                    }
                }
            });
        }


        /**
         * 获取用户跳转大转盘进行提醒文案
         */
        @Override
        public void getExchangeFeeCheckInfo(final boolean isLuckdraw) {
            // isLuckdraw is not sent. The callback captures it and echoes it to
            // onExchangeFeeCheckInfo, so the view knows which call asked for the notice. There is
            // no success flag, so a null bean is the only sign of failure.
            HttpService.getExchangeFeeCheckInfo(new HoCallback<ExchangeFeeCheckInfo>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<ExchangeFeeCheckInfo> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onExchangeFeeCheckInfo(isLuckdraw, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onExchangeFeeCheckInfo(isLuckdraw, null);
                    }
                }
            });
        }



        /**
         * 用户基本信息
         */
        @Override
        public void loadUserInfo() {
            // Unlike queryUserGradeInfo in IntegralGrowthTaskMVP, nothing is stored here. The
            // UserInfo goes only to onUserInfo.
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<UserInfo> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onUserInfo(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onUserInfo(false, null);
                    }
                }
            });
        }
    }


    /**
     * Each presenter method has its own callback here. The gift and commodity previews share the
     * bean type but not the callback, so the view never has to tell them apart.
     */
    public interface View {

        void onIntegralUserData(boolean isSuccess, IntegralUserBean bean);

        void onIntegralExchangeMainData(boolean isSuccess, IntegralExchangeBean bean);

        void onFansWeeklyBeanData(boolean isSuccess, IntegralExchangeBean bean);

        void onExchangeGift(boolean isSuccess, IntegralExchangeGiftBean bean);

        void onIntegralExchangeCommodityMainData(boolean isSuccess, IntegralExchangeBean bean);

        void onLuckdrawBanner(List<BannerListInfo> bean);

        void onUserServiceChargeData(boolean isSuccess, UserServiceChargeBean bean);

        /**
         * isLuckdraw is the caller's own argument passed back, not data from the server.
         */
        void onExchangeFeeCheckInfo(boolean isLuckdraw, ExchangeFeeCheckInfo bean);

        void onUserInfo(boolean isSuccess, UserInfo bean);
    }
}
