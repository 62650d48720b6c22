/*
 * Loads one page of the user's bargain activities and gives it to the View together with the type
 * the caller supplied. Only page is sent to HttpService.getMyBargain. type is captured and
 * returned unchanged in both the success and the failure callback, which lets the view match a
 * reply to its request. destroyView nulls mView, and any later reply is ignored.
 */
package com.solririo.laiai.mvp_architecture.other;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MyBargainBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 我的砍价活动详情
 */

public class MyBargainMVP {

    // ============
    // = 视图回调 =
    // ============

    public interface View{

        void getMyBargain(boolean isSuccess,int type, MyBargainBean myBargainBean);
    }

    // ============
    // = 逻辑处理 =
    // ============

    public interface IPresenter extends BasePresenter{

        void getMyBargain(int page, int type);
    }

    public static class Presenter implements IPresenter{
        View mView;

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void getMyBargain(int page, int type) {
            HttpService.getMyBargain(page, new HoCallback<MyBargainBean>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<MyBargainBean> resp) {
                    if (null!=mView) {
                        mView.getMyBargain(true,type,resp.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null!=mView) {
                        // A failure still passes the original type, with null data.
                        mView.getMyBargain(false,type,null);
                    }
                }
            });
        }
    }
}
