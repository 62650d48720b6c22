/*
 * Drives a paged group-buy list fragment and lets the user set or cancel reminders for a
 * commodity. getGroupAdvancelist requests one page from HttpService.getGroupBuyingList with a
 * fixed second argument of 2. It echoes the caller's type back to the View with the data, or with
 * null on error, so the View can tell which request a reply answers. setRemind and cancelRemind
 * send subjectId and commodityId but ignore both outcomes, so the View is never told whether they
 * worked. destroyView clears mView so that late list replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class GroupAdvanceListFMVP {

    public interface View {
        /**
         * type is whatever the caller passed to getGroupAdvancelist; this class never reads it
         * itself.
         */
        void getGroupAdvanceList(GroupBuyListBean  groupBuyListBean,int type);
    }

    public interface IPresenter extends BasePresenter {
        void getGroupAdvancelist(int page,int type);
        void setRemind(int subjectId,int commodityId);
        void cancelRemind(int subjectId,int commodityId);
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
        public void getGroupAdvancelist(int page,final int type) {
            // GroupCommodityListFMVP calls the same endpoint with 1 in this position, so the two
            // requests differ only in this argument.
            HttpService.getGroupBuyingList(page, 2, new HoCallback<GroupBuyListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GroupBuyListBean> response) {
                    if(mView != null)
                    {
                        mView.getGroupAdvanceList(response.data,type);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView != null)
                    {
                        mView.getGroupAdvanceList(null,type);
                    }
                }
            });
        }

        @Override
        public void setRemind(int subjectId, int commodityId) {
            HttpService.setGroupRemind(subjectId, commodityId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {

                }

                @Override
                public void onErrorResponse(String code, String msg) {

                }
            });
        }

        @Override
        public void cancelRemind(int subjectId, int commodityId) {
            // Takes the same two ids as setRemind and, like it, discards the reply.
            HttpService.cancelGroupRemind(subjectId,commodityId, new HoCallback<String>() {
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
