/*
 * Presenter for the bank card list screen. loadBanks fetches a BankListBean and unbindBank removes
 * a card by its number, with each result passed to the View. Callbacks check mView, so nothing
 * reaches the view after destroyView.
 */
package com.solririo.laiai.mvp_architecture.bank;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class BankCardManagerMVP {

    public interface View {

        void loadBanks(boolean isSuccess, BankListBean list);

        void unbindBankResult(boolean isSuccess, String msg);

    }

    public interface IPresenter extends BasePresenter{

        void loadBanks();

        void unbindBank(String bankNo);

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
        public void loadBanks() {

            HttpService.getBankList(new HoCallback<BankListBean>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<BankListBean> info) {

                    if (null != mView){
                        // The whole BankListBean is handed over unchanged, and no card-level
                        // processing happens here.
                        mView.loadBanks(true, info.data);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // A failed load delivers null, so the view must handle a null bean.
                        mView.loadBanks(false, null);
                    }

                }
            });

        }

        @Override
        public void unbindBank(String bankNo) {

            // The card is identified by its number string, not by a numeric id.
            HttpService.unBankCard(bankNo, new HoCallback<String>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<String> info) {

                    if (null != mView){
                        mView.unbindBankResult(true, info.msg);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // Unlike most failure paths in these presenters, a failed unbind forwards
                        // the server's msg to the view.
                        mView.unbindBankResult(false, msg);
                    }

                }
            });

        }

    }

}
