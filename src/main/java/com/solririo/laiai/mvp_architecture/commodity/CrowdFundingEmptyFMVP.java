/*
 * Fetches the crowdfunding list for a fragment and delivers it through a one-method View. It calls
 * the same list endpoint as CrowdfundingListMVP and keeps the same contract: the data on success,
 * null on error. mView is the only state: the constructor sets it, destroyView clears it, and both
 * callbacks skip delivery once it is null. Calling destroyView before a reply arrives therefore
 * discards that reply.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CrowdFundingListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CrowdFundingEmptyFMVP {
    public interface View
    {
        void  getCrowdFundingList(CrowdFundingListBean crowdFundingListBean);
    }
    public interface IPresenter extends BasePresenter
    {
        void getCrowdFundingList();
    }
    public static class Presenter implements IPresenter {
        View mView;
        public Presenter (View view)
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
            // There is no page argument, so every call asks for the same list; each call creates a
            // new callback and produces its own View call.
            HttpService.getCrowdFundingList(new HoCallback<CrowdFundingListBean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<CrowdFundingListBean> response) {
                    if(mView != null)
                    {
                        mView.getCrowdFundingList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null)
                    {
                        mView.getCrowdFundingList(null);
                    }

                }
            });
        }
    }
}
