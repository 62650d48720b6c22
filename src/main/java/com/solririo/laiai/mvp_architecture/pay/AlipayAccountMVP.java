/*
 * Declares the contract for adding an Alipay account. The View receives a success flag and a
 * message, and the Presenter takes a name and an account. The presenter keeps the View until
 * destroyView clears it.
 */
package com.solririo.laiai.mvp_architecture.pay;

import com.solririo.laiai.base.BasePresenter;

public class AlipayAccountMVP {


    public interface View {
        void addAlipayAccount(boolean isSuccess, String message);
    }

    public interface IPresenter extends BasePresenter {
        void addAlipayAccount(String name, String account);
    }


    public static class Presenter implements IPresenter {


        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void addAlipayAccount(String name, String account) {

        }


        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }
    }


}
