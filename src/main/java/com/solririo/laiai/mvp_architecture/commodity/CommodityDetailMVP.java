/*
 * Looks up the CommodityType of one commodity and hands it to the view, or null on failure.
 * Replies that arrive after destroyView are dropped.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CommodityDetailMVP {

    public interface View {
        void getCommodityKind(CommodityType commodityType);
    }

    /**
     * Private, so callers outside this class use Presenter directly rather than the interface
     * type.
     */
    private interface IPresenter extends BasePresenter {
        void getCommodityKind(int commodityId);
    }

    public static class Presenter implements IPresenter {

        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        /**
         * If the call succeeds but its data is null, the view also receives null.
         */
        @Override
        public void getCommodityKind(int commodityId) {
            HttpService.getCommodityKind(commodityId, new HoCallback<CommodityType>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<CommodityType> response) {
                    if (mView != null) {
                        mView.getCommodityKind(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.getCommodityKind(null);
                    }
                }
            });
        }
    }

}
