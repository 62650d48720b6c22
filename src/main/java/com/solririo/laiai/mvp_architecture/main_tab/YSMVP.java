/*
 * Defines the contract and presenter for the YS home tab, where each request calls one HttpService
 * endpoint through an anonymous HoCallback. Results take one of two paths. The first six methods
 * hand data to the View and echo back type, position or bean so the view knows which slot the data
 * belongs to. The template methods take a HomeTemplateBean and write the result into the
 * MainModuleData singleton along with that template and the refresh flag. Only the view path
 * checks mView, so template results are still converted after destroyView.
 */
package com.solririo.laiai.mvp_architecture.main_tab;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.GroupBar;
import com.solririo.laiai.model.bean.article.ArticlesBean;
import com.solririo.laiai.model.bean.brand.BrandBannerBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.bean.main.MainModuleData;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.model.bean.newcomer.NewComerBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * @Description:要色tab
 */

public class YSMVP {

    /**
     * Two request families share this class but no state: the view methods depend on mView, and
     * the template methods depend only on MainModuleData.getInstance().
     */
    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        /**
         * The type value is captured as final so the asynchronous callback can pass it back
         * unchanged. Both success and failure call getRecommendGoods, with null data on failure,
         * so the view reads type to know which list to fill and checks for null to detect failure.
         */
        @Override
        public void getRecommendGoods(final int page, final int type) {
            HttpService.todayNew(page, new HoCallback<CommodityListBean>() {
                @Override
                public void handleSuccess(String urlTag, HoBaseResponse<CommodityListBean> response) {
                    if (mView != null) {
                        mView.getRecommendGoods(response.data, type);
                    }
                }

                @Override
                public void onErrorResponse(String s, String s1) {
                    if (mView != null) {
                        mView.getRecommendGoods(null, type);
                    }
                }
            });
        }

        /**
         * The position value is both the request parameter and the key passed back, so several
         * banner slots can be requested in turn and each answer matched to its slot. For example,
         * a call with 3 returns as getAdBanner(list, 3) or, on error, getAdBanner(null, 3).
         */
        @Override
        public void getAdBanner(final int position) {
            HttpService.getAdBanner(position, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<List<BannerListInfo>> response) {
                    if (mView != null) {
                        mView.getAdBanner(response.data, position);
                    }
                }


                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.getAdBanner(null, position);
                    }
                }
            });
        }

        /**
         * A null bean ends the call before any request is made. Otherwise bean.id selects the
         * banners, and the same bean object comes back with the nested list. Errors are ignored,
         * so the view hears nothing when this request fails.
         */
        @Override
        public void getHomeBrandBanner(final YSModuleBean.HomeBrandBanner bean) {
            if (bean == null) {
                return;
            }

            HttpService.getBrandBanner(bean.id, new HoCallback<List<List<BrandBannerBean>>>(false) {
                @Override
                public void handleSuccess(String s, HoBaseResponse<List<List<BrandBannerBean>>> response) {
                    if (null != mView) {
                        mView.onBrandBanner(response.data, bean);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {

                }
            });
        }

        /**
         * The whole YSModuleBean, or null on error, is passed to loadTitleData; there is no
         * separate success flag.
         */
        @Override
        public void loadTitleData() {
            HttpService.getFirstPageInfo(new HoCallback<YSModuleBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<YSModuleBean> response) {
                    if (mView != null) {
                        mView.loadTitleData(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.loadTitleData(null);
                    }
                }
            });
        }

        /**
         * A null argument is how the view learns that the new-user list failed.
         */
        @Override
        public void getMainNewUserCommodityList() {
            HttpService.getMainNewUserCommodityList(new HoCallback<NewComerBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<NewComerBean> response) {
                    if (null != mView) {
                        mView.onMainNewUserCommodityList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String s, String s1) {
                    if (null != mView) {
                        mView.onMainNewUserCommodityList(null);
                    }
                }
            });
        }

        /**
         * Follows the flag pattern: true with data, or false with null.
         */
        @Override
        public void getGroupBar() {
            HttpService.getGroupBar(new HoCallback<GroupBar>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<GroupBar> response) {
                    if (null != mView) {
                        mView.onGroupBar(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (null != mView) {
                        mView.onGroupBar(false, null);
                    }
                }
            });
        }

        /**
         * 获取文章
         */
        @Override
        public void getArticles(final YSModuleBean.HomeTemplateBean value, final boolean refresh) {
            HttpService.getArticles(0, 1, new HoCallback<ArticlesBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<ArticlesBean> response) {
                    MainModuleData.getInstance().convertHealthyLife(value, response.data, refresh);
                }

                @Override
                public void onErrorResponse(String s, String s1) {
                    MainModuleData.getInstance().convertHealthyLife(value, null, refresh);
                }
            });
        }

        /**
         * 拼团
         */
        @Override
        public void getGroupGoods(final YSModuleBean.HomeTemplateBean value, final int page, final boolean refresh) {
            HttpService.getGroupBuyingList(page, 0, new HoCallback<GroupBuyListBean>() {
                @Override
                public void handleSuccess(String urlTag, HoBaseResponse<GroupBuyListBean> response) {
                    MainModuleData.getInstance().convertGroupBuyList(value, response.data, refresh);
                }


                @Override
                public void onErrorResponse(String code, String error) {
                    MainModuleData.getInstance().convertGroupBuyList(value, null, refresh);
                }
            });
        }

        /**
         * 砍价
         */
        @Override
        public void getBargainGoods(final YSModuleBean.HomeTemplateBean value, int page, int source, final boolean refresh) {
            HttpService.getBargainGoods(page, 4, source, new HoCallback<BargainGoods>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<BargainGoods> response) {
                    MainModuleData.getInstance().convertBargainGoods(value, response.data, refresh);
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    MainModuleData.getInstance().convertBargainGoods(value, null, refresh);
                }
            });
        }


        /**
         * 推荐活动
         */
        @Override
        public void getRecommendActivity(final YSModuleBean.HomeTemplateBean value, final boolean refresh) {
            HttpService.getRecommendActivity(1, new HoCallback<RecommendActivityBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<RecommendActivityBean> response) {
                    MainModuleData.getInstance().convertRecommendActivitys(value, response.data, refresh);
                }

                @Override
                public void onErrorResponse(String s, String s1) {
                    MainModuleData.getInstance().convertRecommendActivitys(value, null, refresh);
                }
            });
        }

        /**
         * 推荐活动空页面
         */
        @Override
        public void getRecommendActivityBlankPage(final YSModuleBean.HomeTemplateBean value, String id, final boolean refresh) {
            HttpService.getRecommendActivityBlankPage(id, new HoCallback<RecommendActivityBean.ListBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<RecommendActivityBean.ListBean> response) {
                    MainModuleData.getInstance().convertRecommendActivityBlankPage(value, response.data, refresh);
                }

                @Override
                public void onErrorResponse(String s, String s1) {
                    MainModuleData.getInstance().convertRecommendActivityBlankPage(value, null, refresh);
                }
            });
        }

        /**
         * 品牌馆
         */
        @Override
        public void getAdBanner(final YSModuleBean.HomeTemplateBean value, final int position, final boolean refresh) {
            HttpService.getAdBanner(position, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<List<BannerListInfo>> response) {
                    MainModuleData.getInstance().convertBrandHall(value, response.data, refresh);
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    MainModuleData.getInstance().convertBrandHall(value, null, refresh);
                }
            });
        }

        /**
         * Stops only the view-bound callbacks; template requests already sent still update
         * MainModuleData.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

    }

    /**
     * The template methods take the HomeTemplateBean and refresh flag only to hand them on to
     * MainModuleData, so callers pass the same template they want filled.
     */
    public interface IPresenter extends BasePresenter {

        void getRecommendGoods(int page, int type);

        void getAdBanner(int position);

        void getHomeBrandBanner(YSModuleBean.HomeBrandBanner bean);

        void loadTitleData();

        void getMainNewUserCommodityList();

        void getGroupBar();

        void getArticles(YSModuleBean.HomeTemplateBean value, boolean refresh);

        void getGroupGoods(YSModuleBean.HomeTemplateBean value, int page, boolean refresh);

        void getBargainGoods(YSModuleBean.HomeTemplateBean value, int page, int source, boolean refresh);

        void getRecommendActivity(YSModuleBean.HomeTemplateBean value, boolean refresh);

        void getRecommendActivityBlankPage(YSModuleBean.HomeTemplateBean value, String id, boolean refresh);

        void getAdBanner(YSModuleBean.HomeTemplateBean value, int position, boolean refresh);
    }

    /**
     * Has callbacks only for the view-bound requests; template results never reach this interface.
     */
    public interface View {

        void getRecommendGoods(CommodityListBean bean, int type);

        void getAdBanner(List<BannerListInfo> bean, int position);

        void loadTitleData(YSModuleBean result);

        void onMainNewUserCommodityList(NewComerBean result);

        void onGroupBar(boolean isApiRequestSuccess, GroupBar result);

        void onBrandBanner(List<List<BrandBannerBean>> result, YSModuleBean.HomeBrandBanner bean);
    }

}
