/*
 * Requests the crowdfunding list and passes the result to a View, in the same shape as
 * CrowdFundingEmptyFMVP. The constructor stores the View, and getCrowdFundingList starts the
 * request with a fresh anonymous callback. That callback reads mView when the reply comes back. A
 * reply after destroyView finds mView null and does nothing; otherwise the View receives
 * response.data on success and null on error.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CrowdFundingListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CrowdfundingListMVP {
    public interface View{
        void getCrowdFundingList(CrowdFundingListBean crowdFundingListBean);
    }
    public interface IPresenter extends BasePresenter{
        void getCrowdFundingList();
    }
    public static class Presenter implements IPresenter {
        /**
         * Package-private rather than private; it is also read from the anonymous callback in
         * getCrowdFundingList.
         */
        View mView;

        public  Presenter(View view)
        {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if(mView != null)
            {
                mView = null;
            }
        }

        @Override
        public void getCrowdFundingList() {
            HttpService.getCrowdFundingList(new HoCallback<CrowdFundingListBean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<CrowdFundingListBean> response) {
                    if(mView != null)
                    {
                        // The View must accept a null argument, since the error path below passes
                        // null.
                        mView.getCrowdFundingList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView!= null)
                    {
                        if(mView!= null)
                        {
                            mView.getCrowdFundingList(null);
                        }
                    }

                }
            });
        }
    }
}
