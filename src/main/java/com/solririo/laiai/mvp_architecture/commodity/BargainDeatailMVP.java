/*
 * Backs a bargain detail screen with three independent reads: the bargain itself, a short list of
 * related bargain goods, and a paged help log. It also sends a share or click report. Each read
 * delivers a success flag and the data, or false with null, to its own View callback, and only
 * while a view is attached. The calls share no state besides the view reference, so they can be
 * issued in any order, and shareBargain ignores its outcome entirely.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.BargainDetailBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.BargainLogBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
* 描述：砍价详情
*/
public class BargainDeatailMVP {

    public interface View{

        /**
         * When success is false, bean is null.
         */
        void getBargainDetail(boolean success, BargainDetailBean bean);

        void getBargainGoods(boolean success, BargainGoods bargainGoods);

        /**
         * type is passed through from getBargainLogs unchanged.
         */
        void getBargainLogs(boolean success, BargainLogBean bean, int type);
    }

    public interface IPresenter extends BasePresenter{

        void getBargainDetail(int bargainId);

        void getBargainGoods();

        /**
         * bargainOrderId selects whose log is read, and page is the caller's page counter.
         */
        void getBargainLogs(int page, int bargainOrderId, int type);

        void shareBargain(String shareId);
    }

    public static class Presenter implements IPresenter{

        /**
         * Cleared by destroyView, after which all three read callbacks stop delivering.
         */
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
        public void getBargainDetail(int bargainId) {
            HttpService.getBargainDetail(bargainId, new HoCallback<BargainDetailBean>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<BargainDetailBean> hoBaseResponse) {
                    if (null != mView) {
                        mView.getBargainDetail(true, hoBaseResponse.data);
                    }
                }

                // Server error details are not forwarded, and the view only receives false and
                // null.
                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.getBargainDetail(false, null);
                    }
                }
            });
        }

        @Override
        public void getBargainGoods() {
            // Always asks for page 1 with 5 items and a fixed third argument of 2, so this list
            // never pages beyond its first five entries.
            HttpService.getBargainGoods(1, 5, 2, new HoCallback<BargainGoods>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<BargainGoods> hoBaseResponse) {
                    if (null != mView) {
                        mView.getBargainGoods(true, hoBaseResponse.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.getBargainGoods(false, null);
                    }
                }
            });
        }

        @Override
        public void getBargainLogs(int page, int bargainOrderId, final int type) {
            // The page size sits between page and bargainOrderId here.
            // Logs are fetched 5 at a time, and type is echoed back to the view.
            HttpService.getBargainLogs(page, 5, bargainOrderId, new HoCallback<BargainLogBean>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<BargainLogBean> hoBaseResponse) {
                    if (null != mView) {
                        mView.getBargainLogs(true, hoBaseResponse.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        // type is still returned on failure so the screen knows which log request
                        // failed.
                        mView.getBargainLogs(false, null, type);
                    }
                }
            });
        }

        @Override
        public void shareBargain(String shareId) {
            // Both callbacks are empty, so the view is never told whether the share report
            // succeeded.
            HttpService.shareOrClick(shareId, new HoCallback<String>() {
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
