/*
 * Submits a merchant refund for an after-sale case: the after-sale id, refund amount, freight,
 * reason and quantity. The single outcome goes to the View with a success flag. mView is the only
 * state, checked for null in each callback, so a result that arrives after destroyView is dropped.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class OrderSelfRefundMVP {
    public interface View {
        void onShopRefund(boolean success, String msg);
    }

    public interface IPresenter extends BasePresenter {
        /**
         * refundAmount and freight are doubles passed through unchanged.
         */
        void submitSelfRefund(int afterSaleId, double refundAmount, double freight, String refundReason,int number);
    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void submitSelfRefund(int afterSaleId, double refundAmount, double freight,  String refundReason,int number) {
            // The argument types differ from the exchange shipping presenter's
            // getAfterSaleSelfVerify call, so Java resolves this to a different HttpService
            // overload.
            HttpService.getAfterSaleSelfVerify(afterSaleId, refundAmount, freight, refundReason,number,new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if(mView != null){
                        mView.onShopRefund(true, response.msg);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String error) {
                    if(mView != null){
                        // Failure passes a null message, so check success before using msg.
                        mView.onShopRefund(false, null);
                    }
                }
            });
        }
    }
}
