/*
 * Supports a margin refund: it loads the refund reasons, then submits a list of reason entries
 * with a refund account. Both requests go through HttpService, and each HoCallback passes its
 * result to the View unless destroyView has cleared it.
 */
package com.solririo.laiai.mvp_architecture.refund;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.RefundAccountBean;
import com.solririo.laiai.model.bean.commodity.RefundReasonBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class RefundMargainMVP {

    public interface View {
        void getRefundReason(RefundReasonBean refundReasonBean);
        void refundMargian(boolean isSuccess, String msg);
    }

    public interface IPresenter extends BasePresenter {
        void getRefundReason();
        void refundMargain(List<RefundReasonBean.ListBean> listBeans, RefundAccountBean accountBean);
    }

    public static class Presenter implements IPresenter{
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getRefundReason() {
            HttpService.getRefundReason(new HoCallback<RefundReasonBean>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<RefundReasonBean> response) {
                    if (mView != null) mView.getRefundReason(response.data);
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    // getRefundReason has no success flag, so a failed load reaches the View only
                    // as null.
                    if (mView != null) mView.getRefundReason(null);
                }
            });
        }

        @Override
        public void refundMargain(List<RefundReasonBean.ListBean> listBeans, RefundAccountBean accountBean) {
            HttpService.refundMargain(listBeans, accountBean, new HoCallback<String>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<String> response) {
                    // Unlike the other callbacks, success here forwards response.success and
                    // response.msg instead of a fixed true. A handled response whose success field
                    // is false therefore still reaches the View as false, with the server's
                    // message.
                    if (mView != null) mView.refundMargian(response.success,response.msg);
                }

                @Override
                public void onErrorResponse(String errCode, String errMsg) {
                    // An error response gives false with a null message, so the View has no error
                    // text to show from this path.
                    if (mView != null) mView.refundMargian(false,null);
                }
            });

        }
    }
}
