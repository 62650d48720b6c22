/*
 * Serves a commodity list screen that runs in one of two modes, chosen by a sourceType string of
 * "empty" or "newshopper". For each mode it fetches top-level categories and pages of commodities
 * from mode-specific HttpService endpoints. It also offers a hot-commodity list keyed by activity
 * id. Results reach the view as data, or null on failure, and list pages echo back the caller's
 * type. Any other sourceType, including null, sends no request and produces no callback.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class BlankCommodityMVP {

    /**
     * getClassifyType and getCommodityList only call back for the two recognised source types,
     * while getHotCommodityList calls back for every request.
     */
    public interface View{

        void getClassifyType(CommodityTypeBean bean);

        void getHotCommodityList(List<CommodityBean> list);

        void getCommodityList(ActivityCommodityInfo info, int type);
    }

    public interface IPresenter extends BasePresenter{

        void getClassifyType(String sourceType, int activityId);

        void getHotCommodityList(int activityId);

        void getCommodityList(String sourceType, int activityId, int page, String kindCode, int sortType, int type);
    }

    public static class Presenter implements IPresenter{

        /**
         * Private here, but handled like the other presenters' views: destroyView nulls it and
         * each callback checks it.
         */
        private View mView;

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
        public void getClassifyType(String sourceType, int activityId) {
            // Comparing against the literal first keeps a null sourceType from throwing, and it
            // simply matches neither branch.
            if ("empty".equals(sourceType)) {

                // Sends a fixed kinds value of 13 with the caller's activityId, a null houseCode
                // and a filter type of 0.
                HttpService.getPlatformCommodityMaxKinds(13, activityId, null, 0, new HoCallback<CommodityTypeBean>() {
                    @Override
                    public void handleSuccess(String str, HoBaseResponse<CommodityTypeBean> hoBaseResponse) {
                        if (null != mView) {
                            mView.getClassifyType(hoBaseResponse.data);
                        }
                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {
                        if (null != mView) {
                            mView.getClassifyType(null);
                        }
                    }
                });

            }else if ("newshopper".equals(sourceType)) {

                // The newshopper mode ignores activityId and sends 0 in its place, with kinds 15.
                HttpService.getPlatformCommodityMaxKinds(15, 0, null, 0, new HoCallback<CommodityTypeBean>() {
                    @Override
                    public void handleSuccess(String str, HoBaseResponse<CommodityTypeBean> hoBaseResponse) {
                        if (null != mView) {
                            mView.getClassifyType(hoBaseResponse.data);
                        }
                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {
                        if (null != mView) {
                            mView.getClassifyType(null);
                        }
                    }
                });
            }
        }

        @Override
        public void getHotCommodityList(int activityId) {

            // Only the activityId is passed. On failure the view receives a null list.
            HttpService.getHotCommodityList(activityId, new HoCallback<List<CommodityBean>>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<List<CommodityBean>> hoBaseResponse) {
                    if (null != mView) {
                        mView.getHotCommodityList(hoBaseResponse.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        // A failure collapses to null, the same value a successful reply without
                        // data would give.
                        mView.getHotCommodityList(null);
                    }
                }
            });
        }

        /**
         * kindCode and sortType are passed to the server as given.
         */
        @Override
        public void getCommodityList(String sourceType, int activityId, int currentPage, String kindCode, int sortType, final int type) {
            // Uses the same sourceType dispatch as getClassifyType, so both must be given the same
            // string for the categories and the list to belong together.
            if ("empty".equals(sourceType)) {

                // activityId comes from the caller, not from an Intent as in ActivityCommodityMVP
                // case 8, which uses the same endpoint.
                HttpService.getPageCommodityList(currentPage, activityId, kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                    @Override
                    public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                        if (null != mView) {
                            mView.getCommodityList(hoBaseResponse.data, type);
                        }
                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {
                        if (null != mView) {
                            // type is still echoed back on failure so the screen knows which list
                            // request failed.
                            mView.getCommodityList(null, type);
                        }
                    }
                });

            }else if ("newshopper".equals(sourceType)) {

                // activityId is not sent in this mode, so only the page, kindCode and sortType
                // reach the server.
                HttpService.getNewShopperCommodityList(currentPage, kindCode, sortType, new HoCallback<ActivityCommodityInfo>() {
                    @Override
                    public void handleSuccess(String str, HoBaseResponse<ActivityCommodityInfo> hoBaseResponse) {
                        if (null != mView) {
                            mView.getCommodityList(hoBaseResponse.data, type);
                        }
                    }

                    @Override
                    public void onErrorResponse(String code, String msg) {
                        if (null != mView) {
                            mView.getCommodityList(null, type);
                        }
                    }
                });
            }
        }
    }

}
