/*
 * Backs a group-buy details screen: it loads one group order's details, loads a paged group-buy
 * list beneath them, and reports a share. loadGroupBuyDetails tells the View success or failure
 * explicitly. loadGroupBuyList passes a load-more flag instead and signals failure only through
 * null data. shareGroup fires a request whose reply is ignored. All three depend on the mView
 * field, which destroyView sets to null so that replies arriving afterwards are dropped.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.GroupBuyDetailsBean;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class GroupBuyDetailsMVP {

    public interface View {
        /**
         * isSuccess is true only from handleSuccess; on error, data is always null.
         */
        void onGroupBuyDetails(boolean isSuccess,GroupBuyDetailsBean data);
        /**
         * isLoadMore is derived from the type given to loadGroupBuyList, not from the reply.
         */
        void onLoadGroupBuyList(boolean isLoadMore,GroupBuyListBean data);
    }

    public interface IPresenter extends BasePresenter {
        void loadGroupBuyDetails(int groupOrderId);
        void loadGroupBuyList(int type,int currentPage);
        void shareGroup(String shareId);
    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view)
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
        public void loadGroupBuyDetails(int groupOrderId) {
            HttpService.getGroupBuyDetails(groupOrderId, new HoCallback<GroupBuyDetailsBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GroupBuyDetailsBean> response) {
                    if (mView != null)
                    {
                        mView.onGroupBuyDetails(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null)
                    {
                        mView.onGroupBuyDetails(false,null);
                    }
                }
            });
        }

        /**
         * The flag later passed as the first argument of onLoadGroupBuyList is isLoadMore, not
         * success. A failure shows only as null data.
         */
        @Override
        public void loadGroupBuyList(final int type, int currentPage) {
            // type 11 marks a load-more request
            final boolean isLoadMore = (type == LOAD_MORE);
            // The flag is computed before the request, so both callbacks capture one fixed value:
            // a type equal to LOAD_MORE gives true, and any other type, a refresh included, gives
            // false. The 1 here matches GroupCommodityListFMVP, so for a given page this screen
            // requests the same list as that fragment.
            HttpService.getGroupBuyingList(currentPage, 1, new HoCallback<GroupBuyListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GroupBuyListBean> response) {
                    if (mView != null)
                    {
                        mView.onLoadGroupBuyList(isLoadMore,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null)
                    {
                        mView.onLoadGroupBuyList(isLoadMore,null);
                    }
                }
            });
        }

        @Override
        public void shareGroup(String shareId) {
            // shareId is sent as is and both outcomes are ignored; nothing reaches the View.
            HttpService.shareOrClick(shareId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {

                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }
    }
}
