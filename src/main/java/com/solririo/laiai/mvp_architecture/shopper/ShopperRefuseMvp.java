/*
 * Loads one page of shopkeeper applications for a View. The Presenter requests a page of 20 and
 * forwards the resulting ShopkeeperList, or null on error. The View is held until destroyView
 * clears it, and replies that arrive after that are ignored.
 */
package com.solririo.laiai.mvp_architecture.shopper;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ShopperRefuseMvp {
    public interface View {
        void getApplyList(ShopkeeperList result);
    }

    public interface IPresenter extends BasePresenter{
        void getApplyList(final int pageNumber);
    }

    public static class Presenter implements IPresenter {
        View mView;
        public Presenter(ShopperRefuseMvp.View view) {
            mView=view;
        }

        @Override
        public void getApplyList(int pageNumber) {
            // The page size is fixed at 20. The third argument, 2, is the only value that differs
            // from ShopperPastMvp and ShopperWaitCheckMvp, which pass 1 and 0 to the same call.
            HttpService.getApplyList(pageNumber, 20, 2, new HoCallback<ShopkeeperList>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<ShopkeeperList> response) {
                    if (mView!=null){
                        mView.getApplyList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView!=null){
                        mView.getApplyList(null);
                    }
                }
            });
        }

        @Override
        public void destroyView() {
            if (mView!=null){
                mView=null;
            }
        }
    }
}
