/*
 * Fetches invite-gift data: one request for the invite detail and a paged request for the invite
 * list. The presenter passes each result to the View with no success flag and uses null in place
 * of the bean on failure, so views must treat null as an error. mView is private here. The
 * constructor sets it, destroyView clears it, and each callback checks it before use.
 */
package com.solririo.laiai.mvp_architecture.invitegift;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.invitegift.InviteDetailBean;
import com.solririo.laiai.model.bean.invitegift.InviteListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class InviteGiftMvp {


    public static class InviteGiftPresenter implements IInvitePresenter {

        private View mView;

        public InviteGiftPresenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) this.mView = null;
        }

        @Override
        public void getInviteDetail() {
            // Success and failure both call getInviteDetail and differ only in whether the bean is
            // null.
            HttpService.getInviteDetail(new HoCallback<InviteDetailBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<InviteDetailBean> response) {
                    if (mView != null) mView.getInviteDetail(response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) mView.getInviteDetail(null);
                }
            });
        }

        /**
         * loadType is not sent to the server; only taskId and pageNo are. It is passed back
         * unchanged so the view can tell which list a response belongs to.
         */
        @Override
        public void getCurrentInviteList(long taskId, int pageNo, final int loadType) {
            // taskId is a long and pageNo an int. Both pass straight to HttpService without
            // checks.
            HttpService.getCurrentInviteList(taskId, pageNo, new HoCallback<InviteListBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<InviteListBean> response) {
                    if (mView != null) mView.getInviteList(response.data, loadType);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    if (mView != null) mView.getInviteList(null, loadType);
                }
            });
        }
    }

    public interface View {
        void getInviteDetail(InviteDetailBean data);

        /**
         * data is null when the request failed. It may also be null after a success that carried
         * no data.
         */
        void getInviteList(InviteListBean data, int loadType);
    }

    public interface IInvitePresenter extends BasePresenter {
        //获取邀请详情
        void getInviteDetail();

        //获取当期邀请列表
        void getCurrentInviteList(long taskId, int pageNo, int loadType);
    }

}
