/*
 * Presenter for the second step of adding a bank card. It sends the fields of a BankItem to
 * HttpService.bindBankCard and reports success or failure to the View, ignoring responses once
 * destroyView has cleared it.
 */
package com.solririo.laiai.mvp_architecture.bank;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.item.BankItem;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class AddBankCardTwoMVP {

    public interface View {

        /**
         * 绑定银行卡回调
         * @param isSuccess
         * @param msg
         */
        void bindBankCard(boolean isSuccess, String msg);

    }

    public interface IPresenter extends BasePresenter{

        /**
         * 绑定银行卡
         * @param item
         */
        void bindBankCard(BankItem item);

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

            // The item's fields are read directly in this fixed order, so item must not be null.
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
                        // The failure message is empty; the error and msg from the callback are
                        // not passed to the view.
                        mView.bindBankCard(false, "");
                    }

                }
            });

        }

    }

}
