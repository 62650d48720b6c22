/*
 * Backs a screen that adds a withdrawal account: it looks up bank information for a card number
 * and saves the account details. Both requests go through HttpService, and each result returns to
 * the View through a HoCallback. A result is dropped once destroyView has cleared the View. A
 * successful save hands the View the server's data string as userRebateAccountId.
 */
package com.solririo.laiai.mvp_architecture.refund;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BankInfo;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class AddWithdrawalAccountMVP {

    public interface View {
        void getBankInfo(BankInfo bankInfo);
        void onSaveWithDrawAccount(boolean isSuccess,String userRebateAccountId);
    }
    public interface IPresenter extends BasePresenter {
        void getBankInfo(String cardNumber);
        void saveWithDrawAccount(String userName, String accountNumber, String accountType, String bankName, String subBankName);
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
                    // getBankInfo has no success flag. A failed lookup therefore reaches the View
                    // as null, the same as a success whose data is null.
                    if (mView != null) mView.getBankInfo(response.data);
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    if (mView != null) mView.getBankInfo(null);
                }
            });
        }

        @Override
        public void saveWithDrawAccount(String userName, String accountNumber, String accountType, String bankName, String subBankName) {
            // All five strings go to HttpService unchanged and in the same order; no field is
            // checked here first.
            HttpService.saveWithDrawAccount(userName, accountNumber, accountType, bankName, subBankName, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    if (mView != null) mView.onSaveWithDrawAccount(true,response.data);
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    // On failure the id is null, so the View must test isSuccess before using it.
                    if (mView != null) mView.onSaveWithDrawAccount(false,null);
                }
            });
        }
    }
}
