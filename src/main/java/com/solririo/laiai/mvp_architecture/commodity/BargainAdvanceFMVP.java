/*
 * Loads the upcoming-bargain goods list and lets the screen set or cancel a reminder for one item.
 * List requests always ask for page size 10 with a fixed third argument of 3. They return the
 * data, or null on failure, to the view with the caller's type echoed back. The reminder calls
 * send their request but leave both callbacks empty, so the view hears nothing about their
 * outcome.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
* 描述：砍价预告
*/
public class BargainAdvanceFMVP {

    public interface View{

        void getBargainAdvanceList(BargainGoods bargainGoods, int type);
    }

    public interface IPresenter extends BasePresenter{

        /**
         * type is not sent to the server. It only comes back in the matching View callback.
         */
        void getBargainAdvanceList(int page, int type);

        void setRemind(int activityId, int goodsId);

        void cancelRemind(int activityId, int goodsId);
    }

    public static class Presenter implements IPresenter{

        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        @Override
        public void getBargainAdvanceList(int page, final int type) {

            // The third argument differs across these presenters: 3 here, 1 in
            // BargainCommodityFMVP and 2 in BargainDeatailMVP.
            HttpService.getBargainGoods(page, 10, 3, new HoCallback<BargainGoods>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<BargainGoods> hoBaseResponse) {
                    if (null != mView) {
                        mView.getBargainAdvanceList(hoBaseResponse.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.getBargainAdvanceList(null, type);
                    }
                }
            });
        }

        @Override
        public void setRemind(int activityId, int goodsId) {
            // Both callbacks are empty, so neither success nor failure reaches the view, and any
            // reminder state the screen shows is not updated from here.
            HttpService.setBargainRemind(activityId, goodsId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<String> hoBaseResponse) {

                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }

        @Override
        public void cancelRemind(int activityId, int goodsId) {
            // Like setRemind, the outcome is discarded in both callbacks.
            HttpService.cancelBargainRemind(activityId, goodsId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<String> hoBaseResponse) {

                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }


    }

}
