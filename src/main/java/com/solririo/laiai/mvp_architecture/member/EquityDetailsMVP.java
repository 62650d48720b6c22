/*
 * Fetches the member coupons for a given type and VIP level and reports them to a View. The caller
 * creates a Presenter with its View, calls getCoupon, and later calls destroyView. Any network
 * answer that arrives after destroyView is dropped, because each callback first checks that mView
 * is still set.
 */
package com.solririo.laiai.mvp_architecture.member;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.member.EquityDetailsBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * <p>描述：会员-权益相关模型</p>
 */
public class EquityDetailsMVP {

    public static class Presenter implements IPresenter {

        /**
         * This is the only link to the view. The constructor sets it and destroyView clears it, so
         * it may be null whenever a callback runs.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void getCoupon(int type, int vipLevel) {
            HttpService.getCoupon(type,vipLevel,new HoCallback<ArrayList<EquityDetailsBean>>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<ArrayList<EquityDetailsBean>> response) {
                    if(mView!=null){
                        mView.coupon(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    // The error code and message are not passed on, so the view only learns that
                    // the request failed.
                    if(mView!=null){
                        mView.coupon(false,null);
                    }
                }
            });
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }
    }

    public interface IPresenter extends BasePresenter {
        /**
         * type and vipLevel go to HttpService unchecked.
         */
        void getCoupon(int type, int vipLevel);
    }

    /*******************************
     * 抽象 View
     *******************************/
    public interface View {
       /**
        * isSucess is true with the server's list on success, and false with null on failure.
        */
       void coupon(boolean isSucess, List<EquityDetailsBean> responses);
    }
}
