/*
 * Contract and presenter for choosing a commodity while publishing. allTab loads the category
 * tabs, and loadList pages through commodities filtered by topKindId and thirdKindId. The two
 * calls are independent and share only the view reference, which destroyView clears so that later
 * responses are ignored.
 */
package com.solririo.laiai.mvp_architecture.materials;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.CategoryBean;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 选择商品
 */

public class PublishingMaterialsToChooseMVP {
    /**
     * topKindId and thirdKindId are repeated on every list callback so the view can tell which category a
     * response belongs to.
     */
    public interface View {
        /**
         * Receives null when the category request fails.
         */
        void onTabResult(List<CategoryBean.CategoryBeanList> list);

        void onRefreshList(boolean success, MaterialsCommodityBean bean, int topKindId, int thirdKindId);

        void onLoadMoreList(boolean success, MaterialsCommodityBean bean, int topKindId, int thirdKindId);
    }

    public interface IPresenter extends BasePresenter {
        void allTab();

        /**
         * type is compared against INIT_DATA and LOAD_MORE to choose the success callback; it is
         * not sent to the server.
         */
        void loadList(int type, int topKindId, int thirdKindId, int pageNum);
    }

    public static class Presenter implements IPresenter {
        /**
         * Set by the constructor, nulled by destroyView, and checked before each view call.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        @Override
        public void allTab() {
            // Only the list field of the response data reaches the view. On failure the view
            // receives null instead of a list, with no success flag.
            HttpService.getAllCategory(new HoCallback<CategoryBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<CategoryBean> response) {
                    if (null != mView) {
                        mView.onTabResult(response.data.list);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        mView.onTabResult(null);
                    }
                }
            });
        }

        @Override
        public void loadList(final int type, final int topKindId, final int thirdKindId, int pageNum) {
            // topKindId, thirdKindId and pageNum go to the request in that order. type only routes
            // a success to onRefreshList or onLoadMoreList. A type matching neither constant makes
            // a success call nothing.
            HttpService.getAllCommodity(topKindId, thirdKindId, pageNum, new HoCallback<MaterialsCommodityBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<MaterialsCommodityBean> response) {
                    // 10: refresh, 11: load more
                    if (type == INIT_DATA) {
                        if (null != mView) {
                            mView.onRefreshList(true, response.data, topKindId, thirdKindId);
                        }
                    } else if (type == LOAD_MORE) {
                        if (null != mView) {
                            mView.onLoadMoreList(true, response.data, topKindId, thirdKindId);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    // On failure type is ignored and both callbacks get false and null, with the
                    // same topKindId and thirdKindId.
                    if (null != mView) {
                        mView.onRefreshList(false, null, topKindId, thirdKindId);
                        mView.onLoadMoreList(false, null, topKindId, thirdKindId);
                    }
                }
            });
        }
    }
}
