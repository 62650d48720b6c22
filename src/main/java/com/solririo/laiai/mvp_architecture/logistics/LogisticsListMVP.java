/*
 * Loads every logistics record of one order and passes the list to a view. The view builds a
 * Presenter with itself and calls getLogisticsList. It then receives onLogisticsList with true and
 * the list, or with false and null when the request fails.
 */
package com.solririo.laiai.mvp_architecture.logistics;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 描述：物流信息（列表）
 */
public class LogisticsListMVP {

    public interface View {

        /**
         * 物流信息
         */
        void onLogisticsList(boolean isSuccess, List<LogisticsDetailBean> logistics);

    }

    public interface IPresenter extends BasePresenter {

        /**
         * 物流信息
         */
        void getLogisticsList(LogisticsItem logisticsItem);

    }

    public static class Presenter implements IPresenter {

        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            // After this, replies still in flight find mView null and are dropped.
            if (mView != null) mView = null;
        }

        @Override
        public void getLogisticsList(LogisticsItem logisticsItem) {
            // Only orderId is read from the item. Unlike the detail presenter, there is no try
            // block here, so a null item throws a NullPointerException straight to the caller.
            HttpService.getLogisticsList(logisticsItem.orderId, new HoCallback<List<LogisticsDetailBean>>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<List<LogisticsDetailBean>> response) {
                    if (mView != null) mView.onLogisticsList(true, response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.onLogisticsList(false, null);
                }
            }.setToast(false));
        }

    }
}
