/*
 * Loads the user's own group-buy orders a page at a time and routes each reply to either a refresh
 * or a load-more callback on the View. loadMySpellGroupList sends page and groupOrderState to
 * HttpService.loadGroupBuyListMy. It keeps type only to choose which View method receives the
 * reply. On error, both View methods are called with false and null. destroyView clears mView,
 * after which replies are ignored.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.GroupBuyListMyBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MySpellGroupMVP {
    public interface View {
        /**
         * success is true only from handleSuccess, where the data is response.data.
         */
        void onRefreshMySpellGroupList(boolean success, GroupBuyListMyBean groupBuyListMyBeans);

        void onLoadMoreMySpellGroupList(boolean success, GroupBuyListMyBean groupBuyListMyBeans);
    }

    public interface IPresenter extends BasePresenter {
        void loadMySpellGroupList(int type, int page, int groupOrderState);
    }

    /**
     * Presenter for the user's own group-buy list, paged by page and filtered by groupOrderState.
     */
    public static class Presenter implements IPresenter {
        private View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void loadMySpellGroupList(final int type, int page, int groupOrderState) {
            HttpService.loadGroupBuyListMy(page, groupOrderState, new HoCallback<GroupBuyListMyBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<GroupBuyListMyBean> response) {
                    // type 10 is a refresh, 11 a load-more
                    if (type == INIT_DATA) {
                        if (mView != null) {
                            mView.onRefreshMySpellGroupList(true, response.data);
                        }
                    } else if (type == LOAD_MORE) {
                        if (mView != null) {
                            mView.onLoadMoreMySpellGroupList(true, response.data);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onRefreshMySpellGroupList(false, null);
                        mView.onLoadMoreMySpellGroupList(false, null);
                    }
                }
            }.setToast(true));
        }
    }
}
