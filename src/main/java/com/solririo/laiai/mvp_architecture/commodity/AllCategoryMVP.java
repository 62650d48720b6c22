/*
 * Fetches the full category tree and hands it back through a single View callback. Each
 * getAllCategory call sends one HttpService request and passes the response data, or null on
 * failure, only while the view is still attached. destroyView clears that reference so late
 * replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.CategoryBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
* 描述：全部分类的model/presenter/iview
*/
public class AllCategoryMVP {

    public interface View{

        void onAllCategory(CategoryBean bean);

    }

    public interface IPresenter extends BasePresenter{

        void getAllCategory();

    }

    public static class Presenter implements IPresenter{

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
        public void getAllCategory() {
            // Takes no parameters, so the same request is sent on every call.
            HttpService.getAllCategory(new HoCallback<CategoryBean>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<CategoryBean> hoBaseResponse) {
                    if (null != mView) {
                        mView.onAllCategory(hoBaseResponse.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // The error code and message are not forwarded, and the view only sees null.
                    if (null != mView) {
                        mView.onAllCategory(null);
                    }
                }
            });
        }
    }
}
