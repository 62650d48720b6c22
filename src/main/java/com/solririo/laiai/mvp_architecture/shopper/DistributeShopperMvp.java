/*
 * Fetches one shopkeeper count from HttpService and hands it to a View through a Presenter. The
 * View gets the number on success and null on any error, and once destroyView detaches the View,
 * later replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.shopper;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class DistributeShopperMvp {
    public interface View {
        void getShopkeeperCount(final Integer data);
    }

    public interface IPresenter extends BasePresenter{
        void getShopkeeperCount();
    }

    public static class Presenter implements IPresenter {
        /**
         * Cleared by destroyView. Both callbacks re-check it because the reply can arrive after
         * the screen is gone.
         */
        View mView;
        public Presenter(View view) {
            mView=view;
        }

        @Override
        public void destroyView() {
            if (mView!=null){
                mView=null;
            }
        }

        @Override
        public void getShopkeeperCount() {
            HttpService.getShopkeeperCount(new HoCallback<Integer>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<Integer> response) {
                    if (mView!=null){
                        mView.getShopkeeperCount(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView!=null){
                        // Null is the only failure signal, so View implementations must treat a
                        // null count as an error.
                        mView.getShopkeeperCount(null);
                    }
                }
            });
        }
    }
}
