/*
 * Requests recommended activities and hands them to a View together with the caller's type.
 * getRecommendList calls HttpService.getRecommendActivity with a fixed argument of 2. It forwards
 * response.data on success or null on error. Each callback checks mView before use, and the View
 * must treat null data as failure.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class RecommendListMVP {
    public interface View {
        /**
         * type is echoed back unchanged from getRecommendList so the View can match the reply to
         * its request.
         */
        void getRecommendList(RecommendActivityBean recommendActivityBean, int type);
    }

    public interface IPresenter extends BasePresenter{
        void getRecommendList(final int type);
    }

    public static class Presenter implements IPresenter {
        private View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {

        }

        @Override
        public void getRecommendList(final int type) {
            // The argument 2 is fixed here; type never reaches the request and only travels with
            // the reply.
            HttpService.getRecommendActivity(2, new HoCallback<RecommendActivityBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<RecommendActivityBean> response) {
                    if(mView!= null)
                    {
                        mView.getRecommendList(response.data,type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView!= null)
                    {
                        mView.getRecommendList(null,type);
                    }
                }
            });
        }
    }
}
