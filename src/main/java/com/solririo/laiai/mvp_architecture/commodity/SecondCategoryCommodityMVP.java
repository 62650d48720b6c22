/*
 * Loads a paged commodity list for one kind id and returns it to a single View callback. The
 * Presenter forwards kindId, pageIndex and sortWay to HttpService. It echoes sortWay and type back
 * with the result, or with null on failure. After destroyView, results are dropped.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class SecondCategoryCommodityMVP {

    public interface View {
        void onCommodityList(CommodityListBean data, int sortWay, int type);
    }

    public interface IPresenter extends BasePresenter {
        void getCommodityList(int kindId, int pageIndex, int sortWay, int type);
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

        /**
         * sortWay is both sent and echoed back, while type is only echoed. A screen that switches
         * sort order can therefore match a late response to the sort that requested it.
         */
        @Override
        public void getCommodityList(int kindId, int pageIndex, final int sortWay, final int type) {
            HttpService.getGoodsList(kindId, pageIndex, sortWay, new HoCallback<CommodityListBean>() {
                @Override
                public void handleSuccess(String url, HoBaseResponse<CommodityListBean> response) {
                    if (mView != null) {
                        mView.onCommodityList(response.data, sortWay, type);
                    }
                }

                @Override
                public void onErrorResponse(String url, String message) {
                    if (mView != null) {
                        mView.onCommodityList(null, sortWay, type);
                    }
                }
            });
        }
    }
}
