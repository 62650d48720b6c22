/*
 * Fetches one page of the group-buy list for a fragment and returns it to a View, tagged with the
 * caller's type. getGroupCommodityList calls HttpService.getGroupBuyingList with the page and a
 * fixed 1, the same request GroupBuyDetailsMVP makes. The callback passes response.data on success
 * or null on error. destroyView nulls mView, and each callback checks it first, so replies after
 * detachment are discarded.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class GroupCommodityListFMVP {
    public interface View{
        /**
         * type is returned exactly as the caller passed it; the presenter never inspects it.
         */
        void getGroupCommodityList(GroupBuyListBean groupBuyListBean,int type);
    }
    public interface IPresenter extends BasePresenter{
        void getGroupCommodityList(int page,int type);
    }
    public static class Presenter implements IPresenter {
        View mView;
        public Presenter(View view)
        {
            this.mView = view;
        }
        @Override
        public void destroyView() {
            if(mView != null )
            {
                mView = null;
            }
        }

        @Override
        public void getGroupCommodityList(int page, final int type) {
            HttpService.getGroupBuyingList(page, 1, new HoCallback<GroupBuyListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GroupBuyListBean> response) {
                    if(mView != null)
                    {
                        mView.getGroupCommodityList(response.data,type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null)
                    {
                        mView.getGroupCommodityList(null,type);
                    }
                }
            });
        }
    }
}
