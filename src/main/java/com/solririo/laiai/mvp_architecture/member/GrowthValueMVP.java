/*
 * Fetches the growth-value record list for one trade type and delivers it to a View. On success
 * the view gets true with the data, and on failure it gets false with null. Calling destroyView
 * stops any later delivery.
 */
package com.solririo.laiai.mvp_architecture.member;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.member.GrowthValueBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * <p>描述：会员-成长值相关模型</p>
 */
public class GrowthValueMVP {

    /**
     * Loads the growth-value records of one trade type and hands them to the attached view.
     */
    public static class Presenter implements IPresenter {

        /**
         * The constructor sets this field and each callback reads it again. destroyView sets it to
         * null, so a reply that arrives after that is discarded.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void getGrowthValueList(int tradeType) {
            // tradeType goes to HttpService as given, and no range check is made here.
            HttpService.growValueList(tradeType,new HoCallback<GrowthValueBean>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<GrowthValueBean> response) {
                    if(mView!=null){
                        mView.onGrowthValueList(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    // The error code and message are dropped, so the view can tell that the
                    // request failed but not why.
                    if(mView!=null){
                        mView.onGrowthValueList(false,null);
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
        void getGrowthValueList(int tradeType);
    }

    /*******************************
     * 抽象 View
     *******************************/
    public interface View {
        void onGrowthValueList(boolean isSuccess,GrowthValueBean response);
    }
}
