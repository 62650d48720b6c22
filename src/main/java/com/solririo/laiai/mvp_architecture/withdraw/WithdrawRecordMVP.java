/*
 * Contract for the withdraw-record screens: a paged list and a single record's detail. The
 * presenter calls HttpService and forwards each result to the View while mView is still set. For
 * the list, only page is sent to the server. The type argument, compared with INIT_DATA or
 * LOAD_MORE, picks the refresh or the load-more callback.
 */
package com.solririo.laiai.mvp_architecture.withdraw;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.WithdrawRecordBean;
import com.solririo.laiai.model.bean.WithdrawRecordDetailBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 提现记录MVP契约类
 */
public class WithdrawRecordMVP {

    public interface View {
        /**
         * 提现申请列表 下拉刷新的回调
         */
        void onRefreshList(boolean success, WithdrawRecordBean data);

        /**
         * 提现申请列表 加载更多的回调
         */
        void onLoadMoreList(boolean success, WithdrawRecordBean data);

        /**
         * 提现记录详情的回调
         */
        void loadDetail(boolean success, WithdrawRecordDetailBean data);
    }

    public interface IPresenter extends BasePresenter {
        void loadList(int type, int page);

        void loadDetail(String id);
    }


    public static class Presenter implements IPresenter {

        /**
         * Shared by all callbacks. It is set to null by destroyView, after which responses are
         * discarded.
         */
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
        public void loadList(int type, int page) {
            HttpService.getShopWithdrawRecordList(page, new HoCallback<WithdrawRecordBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<WithdrawRecordBean> response) {
                    // If type matches neither INIT_DATA nor LOAD_MORE, a successful response is
                    // not passed to the View at all.
                    if (type == INIT_DATA) {
                        //下拉刷新成功
                        if (mView != null) {
                            mView.onRefreshList(true, response.data);
                        }
                    } else if (type == LOAD_MORE) {
                        //加载更多成功
                        if (mView != null) {
                            mView.onLoadMoreList(true, response.data);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    //接口调用失败
                    if (mView != null) {
                        // On failure both callbacks fire with false and null, whichever type was
                        // requested. Each View method therefore has to handle a failure it did not
                        // ask for.
                        mView.onRefreshList(false, null);
                        mView.onLoadMoreList(false, null);
                    }
                }
            });
        }

        @Override
        public void loadDetail(String id) {
            // The id is passed through unchanged, and the result goes only to loadDetail.
            HttpService.getShopWithdrawRecordDetail(id, new HoCallback<WithdrawRecordDetailBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<WithdrawRecordDetailBean> response) {
                    if (mView != null) {
                        mView.loadDetail(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.loadDetail(false, null);
                    }
                }
            });
        }


    }

}
