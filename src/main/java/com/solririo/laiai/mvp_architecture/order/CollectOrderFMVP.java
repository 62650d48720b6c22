/*
 * Requests the collected commodities for one kind id and passes the resulting list to the View, or
 * null when the request fails. The Presenter's only field is the View reference, which each
 * callback checks so that results arriving after destroyView are discarded.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * The presenter keeps no state. The caller decides which kind to request.
 */
public class CollectOrderFMVP {

    public interface View {
        void getCommodity(List<CollectCommodityBean> collectCommodityList);
    }

    public interface IPresenter extends BasePresenter {
        void getCommodity(int kindId);
    }

    public static class Presenter implements IPresenter {
        /**
         * Cleared by destroyView; the callbacks read it when the reply arrives, not when the
         * request is made.
         */
        private View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getCommodity(int kindId) {
            // The kindId is passed straight through to HttpService.
            HttpService.getCollectionCommodity(kindId,new HoCallback<List<CollectCommodityBean>>() {
                @Override
                public void handleSuccess(String msg, HoBaseResponse<List<CollectCommodityBean>> response) {
                    if (mView != null) {
                        mView.getCommodity(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String type, String error) {
                    if (mView != null) {
                        // A failed request and a successful one whose data is null look the same
                        // to the view.
                        mView.getCommodity(null);
                    }
                }
            });
        }
    }
}
