/*
 * Contract for the withdraw screen. The presenter fetches user info, the bank list and the wallet
 * through HttpService and hands each result to the View. Each callback checks the shared mView
 * field before calling it, so responses that arrive after destroyView are dropped. getBankList's
 * type argument only chooses which View method receives a successful list. Every failure reaches
 * the View with success false and a null payload.
 */
package com.solririo.laiai.mvp_architecture.withdraw;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.bean.WalletBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 提现MVP契约类
 */
public class WithdrawMVP {

    public interface View {
        //加载用户信息
        void loadUserInfo(boolean success, UserInfo userInfo);

        //加载银行列表
        void loadBankList(boolean success, List<BankListBean.ListBean> bankListBeans);

        //选择银行时加载银行列表
        void choiceBank(List<BankListBean.ListBean> bankListBeans);

        //加载钱包信息
        void loadWallet(boolean success, WalletBean walletBean);
    }

    public interface IPresenter extends BasePresenter {
        void getUserInfo();

        void getBankList(int type);

        void getWallet();
    }


    public static class Presenter implements IPresenter {

        /**
         * Held by the presenter and read by every HTTP callback. It is null once destroyView has
         * run.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        /**
         * Clearing the reference is what makes later network callbacks do nothing, because each
         * one checks mView first.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getUserInfo() {
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<UserInfo> response) {
                    if (mView != null) {
                        mView.loadUserInfo(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // Failure passes null, so the View has to check the flag before it touches
                        // userInfo.
                        mView.loadUserInfo(false, null);
                    }
                }
            });
        }

        @Override
        public void getBankList(int type) {
            HttpService.getBankList(new HoCallback<BankListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<BankListBean> response) {
                    if (mView != null) {
                        // The value 10 selects the picker callback. For example, getBankList(10)
                        // delivers the list to choiceBank, while getBankList(0) delivers it to
                        // loadBankList(true, list).
                        if (type == 10) {
                            mView.choiceBank(response.data.getList());
                        } else {
                            mView.loadBankList(true, response.data.getList());
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // The error path ignores type, so even a request made with 10 reports its
                        // failure through loadBankList(false, null) and never through choiceBank.
                        mView.loadBankList(false, null);
                    }
                }
            });
        }

        @Override
        public void getWallet() {
            HttpService.getWallet(new HoCallback<WalletBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<WalletBean> response) {
                    if (mView != null) {
                        mView.loadWallet(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.loadWallet(false, null);
                    }
                }
            });
        }
    }

}
