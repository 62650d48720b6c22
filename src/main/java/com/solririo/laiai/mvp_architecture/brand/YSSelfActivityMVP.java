/*
 * Drives the self-operated sale screen through four independent fetch methods. Each one makes one
 * HttpService call and sends the result to its matching View method. No call depends on another,
 * so the view can issue them in any order. The presenter's only state is mView: destroyView clears
 * it and every callback checks it, so late replies are dropped once the view is gone. A failed
 * request reaches the view as a null argument.
 */
package com.solririo.laiai.mvp_architecture.brand;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.brand.BrandCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 自营特卖
 */
public class YSSelfActivityMVP {
    public interface IPresenter extends BasePresenter {
        void getBanner();

        void getBrandShopMainPush();

        void getCommodityNumber();

        void getBrandShopList();
    }

    public static class Presenter implements IPresenter {

        /**
         * All four callbacks read this field when their reply arrives, so clearing it stops any
         * update that is still pending.
         */
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void destroyView() {
            // After this, every pending callback skips its view update.
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getBanner() {
            // The banner position is fixed at 23 in the code, and the caller cannot choose it.
            HttpService.getAdBanner(23, new HoCallback<List<BannerListInfo>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<BannerListInfo>> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBanner(t.data);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBanner(null);
                    }
                }
            });
        }

        @Override
        public void getBrandShopList() {
            // This overload takes no page, category or sort arguments; the result goes straight to
            // onBrandShopList.
            HttpService.getBrandShopList(new HoCallback<List<BrandShopListBean>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<BrandShopListBean>> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandShopList(t.data);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandShopList(null);
                    }
                }
            });
        }

        @Override
        public void getBrandShopMainPush() {
            HttpService.getBrandShopMainPush(new HoCallback<BrandCommodityListBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<BrandCommodityListBean> t) {
                    if (Presenter.this.mView != null) {
                        // The response wraps the list in a bean, so a null bean is checked before
                        // list is read. A non-null bean can still pass a null list through.
                        if (t.data == null) {
                            Presenter.this.mView.onBrandShopMainPush(null);
                        } else {
                            Presenter.this.mView.onBrandShopMainPush(t.data.list);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    // A failed request and a missing bean both reach the view as null.
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandShopMainPush(null);
                    }
                }
            });
        }

        @Override
        public void getCommodityNumber() {
            // Works the same way as the brand details count: t.data on success and null on error.
            HttpService.getCommodityNumber(new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onCommodityNumber(t.data);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onCommodityNumber(null);
                    }
                }
            });
        }


    }

    /**
     * Each callback takes only data, so null covers both a failed request and a reply that carried
     * nothing.
     */
    public interface View {
        void onBanner(List<BannerListInfo> data);

        void onBrandShopList(List<BrandShopListBean> data);

        void onBrandShopMainPush(List<CommodityBean> data);

        void onCommodityNumber(String data);
    }
}
