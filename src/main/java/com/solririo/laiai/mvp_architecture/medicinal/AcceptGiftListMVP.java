/*
 * Contract and presenter for a paged list of accepted gifts. type picks refresh or load-more
 * delivery, while page and listType are sent to the server. The presenter forwards each request to
 * HttpService.getAcceptGiftList and passes the result to the view it was built with, until
 * destroyView clears that view.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.AcceptGiftListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 领取列表
 */

public class AcceptGiftListMVP {
    public interface View {
        void onRefreshAcceptGiftList(boolean success, AcceptGiftListBean acceptGiftListBean);

        void onLoadMoreAcceptGiftList(boolean success, AcceptGiftListBean acceptGiftListBean);
    }


    public interface IPresenter extends BasePresenter {
        /**
         * type only routes the result to a view callback; page and listType are both sent with the
         * request.
         */
        void loadAcceptGiftList(int type, int page, int listType);

    }

    public static class Presenter implements IPresenter {
        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        public void loadAcceptGiftList(final int type, int page, int listType) {
            // The arguments go as listType then page, the reverse of this method's parameter order.
            HttpService.getAcceptGiftList(listType, page, new HoCallback<AcceptGiftListBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<AcceptGiftListBean> response) {
                    // 10: refresh, 11: load more
                    if (type == INIT_DATA) {
                        if (null != mView) {
                            mView.onRefreshAcceptGiftList(true, response.data);
                        }
                    } else if (type == LOAD_MORE) {
                        if (null != mView) {
                            mView.onLoadMoreAcceptGiftList(true, response.data);
                        }
                    }
                }

                // The callback is built with setToast(true) before it is passed to the request. On
                // failure both view callbacks receive false and null, whatever type was.
                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        mView.onRefreshAcceptGiftList(false, null);
                        mView.onLoadMoreAcceptGiftList(false, null);
                    }
                }
            }.setToast(true));
        }
    }

}
