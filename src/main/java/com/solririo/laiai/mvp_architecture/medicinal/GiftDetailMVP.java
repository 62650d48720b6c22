/*
 * Contract and presenter for one gift. getGiftDetail loads its details by a string code, and
 * cancelOrder cancels an order with a reason. Both report through view methods that take a success
 * flag. Both stop reporting once destroyView has cleared the view.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.GiftDetailBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 赠送详情
 */

public class GiftDetailMVP {
    public interface View {
        void getGiftDetail(boolean success, GiftDetailBean detailBean);

        void cancelOrder(boolean success);
    }


    public interface IPresenter extends BasePresenter {
        void getGiftDetail(String giftCode);

        void cancelOrder(String orderId, String reason);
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

        public void getGiftDetail(String giftCode) {
            // The catch block reports an exception thrown by the call to HttpService.getGiftDetail
            // exactly like a failed response: false with null. The callback is built with
            // setToast(false).
            try {
                HttpService.getGiftDetail(giftCode, new HoCallback<GiftDetailBean>() {
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<GiftDetailBean> response) {
                        if (null != mView) {
                            mView.getGiftDetail(true, response.data);
                        }
                    }
                    @Override
                    public void onErrorResponse(String tag, String errorMsg) {
                        if (null != mView) {
                            mView.getGiftDetail(false, null);
                        }
                    }
                }.setToast(false));
            } catch (Exception e) {
                if (null != mView) {
                    mView.getGiftDetail(false, null);
                }
            }
        }

        @Override
        public void cancelOrder(String orderId, String reason) {
            // There is no try block here, so an exception thrown by this call reaches the caller.
            // The view learns only success or failure; response.msg and errorMsg are not passed
            // on.
            HttpService.cancelOrder(orderId, reason, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (null != mView) {
                        mView.cancelOrder(true);
                    }
                }
                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        mView.cancelOrder(false);
                    }
                }
            });

        }
    }
}
