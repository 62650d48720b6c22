/*
 * Drives a paged points exchange screen: the user's points balance, a gift list or a fans weekly
 * ranking that can be paged, and claiming a gift. Each presenter method starts one HttpService
 * request and forwards the result to the matching View callback, or false and a null bean on
 * error. Both list requests share one View callback. Their type argument is never sent; it is only
 * compared with LOAD_MORE to set the isLoadMore flag. mView is the only state, and destroyView
 * nulls it so late responses are dropped.
 */
package com.solririo.laiai.mvp_architecture.integral;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeGiftBean;
import com.solririo.laiai.model.bean.integral.IntegralUserBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class IntegralExchangeMVP {


    public interface IPresenter extends BasePresenter {

        void getIntegralUserData();

        /**
         * 获取积分兑换列表数据
         * <p>
         * type 11 积分兑换礼品
         */
        void getIntegralExchangeList(int type, int page, int giftType);

        /**
         * 获取积分兑换粉丝周榜数据
         */
        void getIntegralExchangeFansList(int type, int pageNum);

        /**
         * 领取礼物
         *
         * @param giftId
         */
        void reqExchangeGift(int giftId);
    }

    public static class Presenter implements IPresenter {
        /**
         * Set once by the constructor and cleared by destroyView. Each callback reads it when the
         * response is delivered, so a request started before destroyView reports nothing
         * afterwards.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        /**
         * Nothing here cancels requests in flight. Their callbacks still run, find mView null and
         * return without effect.
         */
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
            HttpService.getUserPoint(new HoCallback<IntegralUserBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralUserBean> response) {
                    // response.data is passed on as is, so a success may still hand the view a
                    // null bean.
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

        @Override
        public void getIntegralExchangeList(final int type, int page, int giftType) {
            // Only page and giftType reach the request. type stays local and is captured by the
            // anonymous callback, which is why it is final. With type equal to LOAD_MORE and page
            // 2, the view receives isLoadMore true; any other type value yields false, whatever
            // the page.
            HttpService.getIntegralExchangeList(page, giftType, new HoCallback<IntegralExchangeBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralExchangeBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralGiftMainData(true, type == LOAD_MORE, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        // The load-more flag is kept on failure too, so the view can tell which
                        // kind of request failed.
                        Presenter.this.mView.onIntegralGiftMainData(false, type == LOAD_MORE, null);
                    }
                }
            });
        }

        @Override
        public void getIntegralExchangeFansList(final int type, int pageNum) {
            // pageNum comes first and the page size is fixed at 10. type again only sets the
            // isLoadMore flag.
            HttpService.getFansWeeklyList(pageNum, 10, new HoCallback<IntegralExchangeBean>() {
                @Override
                public void handleSuccess(String errCode, HoBaseResponse<IntegralExchangeBean> response) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralGiftMainData(true, type == LOAD_MORE, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errCode, String errText) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onIntegralGiftMainData(false, type == LOAD_MORE, null);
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
            // Nothing in this presenter updates the points balance after a claim. onExchangeGift
            // receives only the claim result, or false with a null bean on error.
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

    }


    public interface View {

        void onIntegralUserData(boolean isSuccess, IntegralUserBean bean);

        /**
         * Both list requests report here, and isLoadMore tells the view whether the data came from
         * a load-more request.
         */
        void onIntegralGiftMainData(boolean isSuccess, boolean isLoadMore, IntegralExchangeBean bean);

        void onExchangeGift(boolean isSuccess, IntegralExchangeGiftBean bean);

    }
}
