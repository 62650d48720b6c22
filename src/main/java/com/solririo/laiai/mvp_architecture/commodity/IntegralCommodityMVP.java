/*
 * Loads the details of an integral commodity by id and hands a GoodDetailInfo to a View. The
 * Presenter stores its View in mView. getCommodityDetail calls
 * HttpService.getIntegralCommodityDetail with a new callback, which delivers response.data on
 * success or null on error. destroyView clears mView, so a reply that arrives later is dropped
 * instead of reaching a detached View.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.GoodDetailInfo;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class IntegralCommodityMVP {
    public interface View {
        /**
         * Receives null when the request fails, so implementations need a null branch.
         */
        void getCommodityDetail(GoodDetailInfo data);
    }

    public interface IPresenter extends BasePresenter {
        /**
         * get integral commodity detail
         *
         * @param id integral commodity id
         */
        void getCommodityDetail(int id);
    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getCommodityDetail(int id) {
            HttpService.getIntegralCommodityDetail(id, new HoCallback<GoodDetailInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GoodDetailInfo> response) {
                    if (mView != null) {
                        mView.getCommodityDetail(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCommodityDetail(null);
                    }

                }
            });
        }
    }
}
