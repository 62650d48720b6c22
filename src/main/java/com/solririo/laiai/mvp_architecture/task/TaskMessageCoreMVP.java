/*
 * Presenter for a read-tip screen: getReadTipDetail asks HttpService for a ReadTipBean and hands
 * it to the View, with null in its place when the request fails, while setReadByType sends a read
 * mark for a given type. The presenter keeps the View it was built with until destroyView clears
 * it. Every callback checks that field first, so replies that arrive after destroyView are
 * dropped.
 */
package com.solririo.laiai.mvp_architecture.task;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.ReadTipBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class TaskMessageCoreMVP {

    public static class Presenter implements BasePresenter {

        /**
         * Set in the constructor and cleared by destroyView. The anonymous callbacks read this
         * field when the reply arrives, not when the request is made, so clearing it also cancels
         * delivery of requests already in flight.
         */
        private View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        public void getReadTipDetail() {
            HttpService.getReadTipDetail(new HoCallback<ReadTipBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<ReadTipBean> response) {
                    if (mView != null) {
                        mView.getReadTipDetail(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) {
                        // The view receives null both when the request fails and when a successful
                        // reply carries no data.
                        mView.getReadTipDetail(null);
                    }
                }
            });
        }


        public void setReadByType(int type) {
            HttpService.setReadByType(type, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                    }
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                }
            });
        }
    }

    public interface View {
        void getReadTipDetail(ReadTipBean bean);
    }
}
