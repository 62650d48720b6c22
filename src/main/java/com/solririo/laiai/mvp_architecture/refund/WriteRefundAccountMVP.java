/*
 * Looks up bank information for a card number so a refund account form can show it. The number
 * goes to HttpService.getBankName, and the View receives the returned BankInfo, or null on error.
 * Nothing is reported once destroyView has cleared the View.
 */
package com.solririo.laiai.mvp_architecture.refund;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BankInfo;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class WriteRefundAccountMVP {
    public interface View {
        void getBankInfo(BankInfo bankInfo);
    }
    public interface IPresenter extends BasePresenter {
        void getBankInfo(String cardNumber);
    }

    public static class Presenter implements IPresenter {
        View mView;
        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getBankInfo(String cardNumber) {
            HttpService.getBankName(cardNumber, new HoCallback<BankInfo>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<BankInfo> response) {
                    if (mView != null) mView.getBankInfo(response.data);
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    // A null here is the only sign of a failed lookup, since getBankInfo carries
                    // no success flag.
                    if (mView != null) mView.getBankInfo(null);
                }
            });
        }
    }
}
