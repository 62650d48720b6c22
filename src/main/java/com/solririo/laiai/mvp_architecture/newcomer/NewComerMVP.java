/*
 * Fetches three newcomer product lists through HttpService and hands each result to the matching
 * View method. The View reference held by Presenter is the only shared state. Every network
 * callback reads it before delivering, and destroyView clears it so results arriving afterwards
 * are dropped. The three requests are independent of each other, can be issued in any order, and
 * each reports only through its own View callback.
 */
package com.solririo.laiai.mvp_architecture.newcomer;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.newcomer.NewComerBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class NewComerMVP {

    /**
     * Each callback receives the parsed data on success and null on failure, so a null argument is
     * the only sign the view gets that the request failed.
     */
    public interface View {
        void onNewComerList1(NewComerBean newcomer);

        void onNewComerList2(NewComerBean newComer);

        void onNewComerList3(NewComerBean newComer);

    }

    public interface IPresenter extends BasePresenter {
        void getNewComerList1();

        void getNewComerList2();

        void getNewComerList3();

    }

    public static class Presenter implements IPresenter {
        /**
         * Set by the constructor and cleared by destroyView; every callback checks it for null at
         * delivery time, not at request time.
         */
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            // After this, any pending request still completes, but its callback finds mView null
            // and delivers nothing.
            if (mView != null) {
                mView = null;
            }

        }

        @Override
        public void getNewComerList1() {
            HttpService.getNewUserCommodityListAndStatus(new HoCallback<NewComerBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<NewComerBean> response) {
                    if (mView != null) {
                        mView.onNewComerList1(response.data);
                    }
                }

                // The error type and message are discarded; the view gets only null, the same as a
                // success whose data is null.
                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        mView.onNewComerList1(null);
                    }
                }
            });
        }
        @Override
        public void getNewComerList2() {
            HttpService.getNewPeopleGroupbuyingList(new HoCallback<NewComerBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<NewComerBean> response) {
                    if (mView != null) {
                        mView.onNewComerList2(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        mView.onNewComerList2(null);
                    }
                }
            });
        }
        @Override
        public void getNewComerList3() {
            HttpService.getNewcomerBuyAndSendCommodityGridInfo(new HoCallback<NewComerBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<NewComerBean> response) {
                    if (mView != null) {
                        mView.onNewComerList3(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        mView.onNewComerList3(null);
                    }
                }
            });
        }

    }

}
