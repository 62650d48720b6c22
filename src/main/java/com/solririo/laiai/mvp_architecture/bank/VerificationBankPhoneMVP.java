/*
 * Presenter for the phone-verification step of binding a bank card. bindBankCard sends the card
 * details, and confirmBindBankCard then submits the verification code, with each result going to
 * its own View callback. confirmBindBankCard carries only the code, with no card details from the
 * earlier call. As elsewhere, callbacks check mView, so responses after destroyView are dropped.
 */
package com.solririo.laiai.mvp_architecture.bank;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.item.BankItem;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class VerificationBankPhoneMVP {

    public interface View {

        /**
         * 绑定银行卡回调
         * @param isSuccess
         * @param msg
         */
        void bindBankCard(boolean isSuccess, String msg);

        /**
         * 确认绑定银行卡回调
         * @param isSuccess
         * @param msg
         */
        void confirmBindBankCard(boolean isSuccess, String msg);

    }

    public interface IPresenter extends BasePresenter{

        /**
         * 绑定银行卡
         * @param item
         */
        void bindBankCard(BankItem item);

        /**
         * 确认绑定
         * @param verification
         */
        void confirmBindBankCard(String verification);

    }


    public static class Presenter implements IPresenter{

        View mView;

        public Presenter(View view) {

            mView = view;

        }
        @Override
        public void destroyView() {

            if (null != mView){
                mView = null;
            }

        }

        @Override
        public void bindBankCard(BankItem item) {

            // Same request and field order as in AddBankCardTwoMVP, and item must likewise be
            // non-null.
            HttpService.bindBankCard(item.bankName,
                    item.bankPhone,
                    item.bankNo,
                    item.idCard,
                    item.realName,
                    item.subBankName,
                    new HoCallback<String>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<String> info) {

                    if (null != mView){
                        mView.bindBankCard(true, info.msg);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        mView.bindBankCard(false, "");
                    }

                }
            });

        }

        @Override
        public void confirmBindBankCard(String verification) {

            // Sends only the verification string; this presenter keeps no card or phone from
            // bindBankCard.
            HttpService.excBindBankCard(verification, new HoCallback<String>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<String> info) {

                    if (null != mView){
                        mView.confirmBindBankCard(true, info.msg);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // Failure passes an empty message, and the server's error text is dropped.
                        mView.confirmBindBankCard(false, "");
                    }

                }
            });

        }

    }

}
