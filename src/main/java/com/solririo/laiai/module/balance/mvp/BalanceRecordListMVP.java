/*
 * Couples a view with a presenter that fetches one page of balance records through HttpService and
 * reports back through onBalanceRecordList. Success passes true with the response data, and any
 * error passes false with null, so the view must handle a null bean. After destroyView clears the
 * view, the null checks drop responses that arrive late.
 */
package com.solririo.laiai.module.balance.mvp;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.balance.beans.BalanceRecordListBean;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class BalanceRecordListMVP {

    public interface View{

        void onBalanceRecordList(boolean isSuccess, BalanceRecordListBean data);
    }

    public interface IPresenter extends BasePresenter {

        void loadBalanceRecordList(int accountType, int page);
    }

    public static class Presenter implements IPresenter{

        /**
         * Set in the constructor and cleared by destroyView; each callback reads it only when its
         * response arrives.
         */
        View mView;

        public Presenter(View view){
            this.mView = view;
        }

        @Override
        public void loadBalanceRecordList(int accountType, int page) {
            // accountType and page are passed on unchanged.
            HttpService.getBalanceRecordListBean(accountType, page, new HoCallback<BalanceRecordListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<BalanceRecordListBean> response) {
                    if(mView != null) mView.onBalanceRecordList(true, response.data);
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null) mView.onBalanceRecordList(false, null);
                }
            });
        }

        @Override
        public void destroyView() {
            if(mView != null) mView = null;
        }
    }
}
