/*
 * Loads pages of bargain goods and reports each result to the view with a success flag. The
 * caller's requestCode is captured by the callback and handed back, so the screen can tell which
 * of its requests a reply belongs to. The presenter itself keeps no paging state, and the caller
 * supplies the page number each time.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
* 描述：砍价商品
*/
public class BargainCommodityFMVP {

    public interface View{

        /**
         * requestCode is handed back unchanged, and bargainGoods is null on failure.
         */
        void getBargainGoods(boolean isSuccess, int requestCode, BargainGoods bargainGoods);
    }

    public interface IPresenter extends BasePresenter{

        void getBargainGoods(int page, int requestCode);
    }

    public static class Presenter implements IPresenter{

        /**
         * Nulled by destroyView, and callbacks skip delivery while it is null.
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
        public void getBargainGoods(int page, final int requestCode) {

            // requestCode is not sent to the server, and the page size is fixed at 10.
            HttpService.getBargainGoods(page, 10, 1, new HoCallback<BargainGoods>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<BargainGoods> hoBaseResponse) {
                    if (null != mView) {
                        mView.getBargainGoods(true, requestCode, hoBaseResponse.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // The server's error code and message are dropped. Only false, the requestCode
                    // and a null list reach the view.
                    if (null != mView) {
                        mView.getBargainGoods(false, requestCode, null);
                    }
                }
            });
        }


    }
}
