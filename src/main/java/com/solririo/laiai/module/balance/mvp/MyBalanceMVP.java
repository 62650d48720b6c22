/*
 * Couples a view with a presenter that runs two independent requests: loading the user's balance,
 * and confirming a gift card balance increase with a number, an amount and an SMS code. Each
 * outcome returns through its own view method as a success flag plus data, with null in place of
 * the data on failure. Once destroyView has cleared the view, responses that still arrive are
 * ignored.
 */
package com.solririo.laiai.module.balance.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.balance.beans.UserBalanceBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MyBalanceMVP {

    public interface View{

        void onUserBalance(boolean isSuccess, UserBalanceBean data);

        void onConfirmIncreaseGiftCardBalance(boolean isSuccess, String msg);
    }

    public interface IPresenter extends BasePresenter {

        void loadUserBalance();

        void confirmIncreaseGiftCardBalance(String laiaiNumber, String balance, String smsCode);
    }

    public static class Presenter implements IPresenter{

        View mView;

        public Presenter(View view){
            mView = view;
        }

        @Override
        public void loadUserBalance() {
            HttpService.loadUserBalance(new HoCallback<UserBalanceBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<UserBalanceBean> response) {
                    // response.data goes to the view as it is, with no default put in its place.
                    if(mView != null) mView.onUserBalance(true, response.data);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null) mView.onUserBalance(false, null);
                }
            });
        }

        @Override
        public void confirmIncreaseGiftCardBalance(String laiaiNumber, String balance, String smsCode) {
            // The three values are sent as given; none is checked here.
            HttpService.confirmIncreaseGiftCardBalance(laiaiNumber, balance, smsCode, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    // On success the view gets the server's message text, not the data field; on
                    // failure it gets null rather than the error msg.
                    if(mView != null) mView.onConfirmIncreaseGiftCardBalance(true, response.msg);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null) mView.onConfirmIncreaseGiftCardBalance(false, null);
                }
            });
        }

        @Override
        public void destroyView() {
            // The guard makes repeated calls harmless.
            if(mView != null) this.mView = null;
        }
    }
}
