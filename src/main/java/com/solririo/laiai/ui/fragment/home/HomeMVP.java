/*
 * Holds the home screen's presenter contract and its only implementation. Each presenter method
 * sends one HttpService request for a home template module. It then hands the module descriptor,
 * the response data and the refresh flag to the matching convert method on the HomeModuleData
 * singleton. A failed request calls the same convert method with null data, so each request leads
 * to exactly one convert call whether it succeeds or fails. Results go to that shared singleton
 * rather than back to a view, so the presenter needs no view reference, and callers read the
 * outcome from HomeModuleData.
 */
package com.solririo.laiai.ui.fragment.home;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.article.ArticlesBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.bean.home.HomeModuleData;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class HomeMVP {


    /**
     * In every method, value names the template module being filled and isRefresh is passed
     * unchanged to HomeModuleData, which decides whether the data replaces or extends that module.
     */
    public interface IPresenter extends BasePresenter {

        void getArticles(YSModuleBean.HomeTemplateBean value, boolean isRefresh);

        void getGroupGoods(YSModuleBean.HomeTemplateBean value, int page, boolean isRefresh);

        void getBargainGoods(YSModuleBean.HomeTemplateBean value, int page, int source, boolean isRefresh);

        void getRecommendActivity(YSModuleBean.HomeTemplateBean value, boolean isRefresh);

        void getRecommendActivityBlankPage(YSModuleBean.HomeTemplateBean value, String activityId, boolean isRefresh);

        void getAdBanner(YSModuleBean.HomeTemplateBean value, int type, boolean isRefresh);

    }


    /**
     * The presenter stores no state, so concurrent requests for different modules do not interfere
     * here; they only meet inside HomeModuleData.
     */
    public static class Presenter implements IPresenter {

        @Override
        public void getArticles(final YSModuleBean.HomeTemplateBean value, final boolean isRefresh) {
            // The arguments 0 and 1 are fixed, so every call makes the same request; only value
            // and isRefresh differ from call to call.
            HttpService.getArticles(0, 1, new HoCallback<ArticlesBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<ArticlesBean> hoBaseResponse) {
                    HomeModuleData.getInstance().convertHealthyLife(value, hoBaseResponse.data, isRefresh);
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    // On error, null data goes through the same conversion path, so
                    // convertHealthyLife must handle a null body.
                    HomeModuleData.getInstance().convertHealthyLife(value, null, isRefresh);
                }

            });
        }

        @Override
        public void getGroupGoods(final YSModuleBean.HomeTemplateBean value, int page, final boolean isRefresh) {
            // The page comes from the caller and the second argument is fixed at 0. Paging is
            // driven entirely by the caller together with isRefresh.
            HttpService.getGroupBuyingList(page, 0, new HoCallback<GroupBuyListBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<GroupBuyListBean> hoBaseResponse) {
                    HomeModuleData.getInstance().convertGroupBuyList(value, hoBaseResponse.data, isRefresh);
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    HomeModuleData.getInstance().convertGroupBuyList(value, null, isRefresh);
                }

            });
        }

        @Override
        public void getBargainGoods(final YSModuleBean.HomeTemplateBean value, int page, int source, final boolean isRefresh) {
            // The page and source come from the caller, and 4 is passed in the fixed middle
            // position for every call.
            HttpService.getBargainGoods(page, 4, source, new HoCallback<BargainGoods>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<BargainGoods> hoBaseResponse) {
                    HomeModuleData.getInstance().convertBargainGoods(value, hoBaseResponse.data, isRefresh);
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    // As elsewhere, a failure reaches convertBargainGoods as null data with the
                    // original isRefresh flag.
                    HomeModuleData.getInstance().convertBargainGoods(value, null, isRefresh);
                }

            });
        }

        @Override
        public void getRecommendActivity(final YSModuleBean.HomeTemplateBean value, final boolean isRefresh) {
            // The single argument is fixed at 1, so this request does not vary with the module
            // being filled.
            HttpService.getRecommendActivity(1, new HoCallback<RecommendActivityBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<RecommendActivityBean> recommendActivityBeanHoBaseResponse) {
                    HomeModuleData.getInstance().convertRecommendActivitys(value, recommendActivityBeanHoBaseResponse.data, isRefresh);
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    HomeModuleData.getInstance().convertRecommendActivitys(value, null, isRefresh);
                }

            });
        }

        @Override
        public void getRecommendActivityBlankPage(final YSModuleBean.HomeTemplateBean value, String activityId, final boolean isRefresh) {
            // This response holds one RecommendActivityBean.ListBean for the given activityId, not
            // a whole RecommendActivityBean like getRecommendActivity receives.
            HttpService.getRecommendActivityBlankPage(activityId, new HoCallback<RecommendActivityBean.ListBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<RecommendActivityBean.ListBean> listBeanHoBaseResponse) {
                    HomeModuleData.getInstance().convertRecommendActivityBlankPage(value, listBeanHoBaseResponse.data, isRefresh);
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    HomeModuleData.getInstance().convertRecommendActivityBlankPage(value, null, isRefresh);
                }

            });
        }

        @Override
        public void getAdBanner(final YSModuleBean.HomeTemplateBean value, int type, final boolean isRefresh) {
            // The banner list for the given type goes to convertBrandHall; null is passed there on
            // error, just as with the other modules.
            HttpService.getAdBanner(type, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String s,  HoBaseResponse<List<BannerListInfo>> listHoBaseResponse) {
                    HomeModuleData.getInstance().convertBrandHall(value,listHoBaseResponse.data, isRefresh);
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    HomeModuleData.getInstance().convertBrandHall(value, null, isRefresh);
                }

            });
       }

        /**
         * Nothing is cancelled or released here, so callbacks from pending requests still reach
         * HomeModuleData after this is called.
         */
        @Override
        public void destroyView() {

        }


    }



}
