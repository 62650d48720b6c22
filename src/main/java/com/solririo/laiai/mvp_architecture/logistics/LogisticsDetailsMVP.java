/*
 * Fetches the after-sale logistics detail for one shipment and passes it to a view. The view
 * builds a Presenter around itself and calls getLogisticsDetail. It later receives
 * onLogisticsDetail with true and the bean, or with false and null on any failure. The presenter's
 * only state is the view reference.
 */
package com.solririo.laiai.mvp_architecture.logistics;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 描述：物流信息（详情）
 */
public class LogisticsDetailsMVP {

    public interface View {

        /**
         * 物流详情
         */
        void onLogisticsDetail(boolean isSuccess, LogisticsDetailBean logisticsDetail);

    }

    public interface IPresenter extends BasePresenter {

        /**
         * 物流详情
         */
        void getLogisticsDetail(LogisticsItem logisticsItem);

    }

    public static class Presenter implements IPresenter {

        /**
         * Read by the callbacks when they fire, not when the request starts, so clearing it in
         * destroyView drops replies that arrive later.
         */
        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getLogisticsDetail(LogisticsItem logisticsItem) {
            // Catches anything thrown while the request is built or started, such as a
            // NullPointerException from a null logisticsItem. It reports that to the view as an
            // ordinary failure instead of letting it reach the caller.
            try {
                HttpService.getLogisticsDetailAfterSale(logisticsItem.logisticsNo, logisticsItem.logisticCode, logisticsItem.phone, new HoCallback<LogisticsDetailBean>() {
                    @Override
                    public void handleSuccess(String id, HoBaseResponse<LogisticsDetailBean> response) {
                        if (mView != null) mView.onLogisticsDetail(true, response.data);
                    }

                    @Override
                    public void onErrorResponse(String id, String error) {
                        if (mView != null) mView.onLogisticsDetail(false, null);
                    }
                }.setToast(false));
            } catch (Exception e) {
                if (mView != null) mView.onLogisticsDetail(false, null);
            }

        }

    }
}
