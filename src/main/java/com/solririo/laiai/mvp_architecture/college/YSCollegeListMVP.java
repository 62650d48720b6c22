/*
 * Loads pages of a college list and toggles collection on list items. The list to fetch is not a
 * method argument. The caller sets itemType, and for course lists classifyType, through the
 * chained setters, and loadInformationList reads them at call time. The type argument only decides
 * whether a reply counts as a load-more page. List results and failures go to onInformationList,
 * and collection changes go to onCollection together with the item they concern.
 */
package com.solririo.laiai.mvp_architecture.college;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.college.YSCollegeItemBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 学院 列表
 */
public class YSCollegeListMVP {
    public interface IPresenter extends BasePresenter {
        void loadInformationList(int type, int page);

        void setCollectionStatus(int type, int businessId, int status, final YSCollegeItemBean.ListBean data);
    }

    public static class Presenter implements IPresenter {

        View mView;

        /**
         * Both fields start at 0 until set. With itemType 0 the switch falls to the default
         * branch, so setItemType must be called before the first load.
         */
        int classifyType, itemType;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override  //type : 11 加载更多
        public void loadInformationList(int type, int page) {

            // type == LOAD_MORE becomes the view's loadMore flag on both the success path and the
            // error path.
            HoCallback<YSCollegeItemBean> callback = new HoCallback<YSCollegeItemBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<YSCollegeItemBean> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onInformationList(true, type == LOAD_MORE, t.data);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onInformationList(false, type == LOAD_MORE, null);
                    }
                }
            };

            // 50 and 51 fetch the information and interview lists. 52 and 53 use the same
            // collection endpoint with different fixed second arguments. 54 and 55 both fetch
            // courses filtered by classifyType.
            switch (itemType) {
                case 50:
                    HttpService.getCollegeInformationList(page, callback);
                    break;
                case 51:
                    HttpService.getCollegeInterviewList(page, callback);
                    break;
                case 52:
                    HttpService.getCollegeCollectionList(page, 1, callback);
                    break;
                case 53:
                    HttpService.getCollegeCollectionList(page, 3, callback);
                    break;
                case 54:
                case 55:
                    HttpService.getCollegeCourseList(page, classifyType, callback);
                    break;
                // An unknown itemType fails at once: no request is sent, and the view gets the
                // failure callback synchronously.
                default:
                    if (this.mView != null) {
                        this.mView.onInformationList(false, type == LOAD_MORE, null);
                    }
                    break;
            }
        }

        @Override
        public void setCollectionStatus(int type, int businessId, int status, final YSCollegeItemBean.ListBean data) {
            // data is the list item being changed, and it is echoed back with status, so each
            // reply identifies the row it concerns.
            HttpService.updateCollegeCollectionStatus(type, businessId, status, new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onCollection(true, t.msg, status, data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onCollection(false, msg, status, data);
                    }
                }
            });
        }

        /**
         * Returns this so calls can be chained, for example new
         * Presenter(view).setItemType(54).setClassifyType(id).
         */
        public Presenter setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        /**
         * Only itemType 54 and 55 read this value.
         */
        public Presenter setClassifyType(int classifyType) {
            this.classifyType = classifyType;
            return this;
        }

    }

    public interface View {
        void onInformationList(boolean isSuccess, boolean loadMore, YSCollegeItemBean data);

        void onCollection(boolean isSuccess, String msg, int status, YSCollegeItemBean.ListBean data);
    }
}
