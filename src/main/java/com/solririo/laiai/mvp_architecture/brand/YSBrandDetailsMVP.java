/*
 * Backs the brand details screen with a presenter contract, a presenter and a set of View
 * callbacks. Each presenter method except toggleBottomButton starts one HttpService call and
 * passes it an anonymous HoCallback. On success that callback forwards t.data or t.msg to the
 * matching View method, and on error it forwards false or null. The only state is mView:
 * destroyView clears it, and every callback checks it first, so replies that arrive after teardown
 * are dropped. toggleBottomButton makes no network call and just relays its flag.
 */
package com.solririo.laiai.mvp_architecture.brand;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.brand.BrandDetails;
import com.solririo.laiai.model.bean.brand.BrandDetailsCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 品牌详情
 */
public class YSBrandDetailsMVP {
    /**
     * Operations the brand details view can ask for. Each result comes back through the matching
     * View method, not through a return value.
     */
    public interface IPresenter extends BasePresenter {
        void getBrandDetails(String id, int brandType);

        void getCommodityNumber();

        void brandCollectOperate(boolean collect, String id, int shopId, int brandId);

        void getBrandShopList(int page, int productClassTwo, int productChildClass, int sortType, int brandType);

        void toggleBottomButton(boolean show);

        void getHeadBrandList(String id);
    }

    public static class Presenter implements IPresenter {

        /**
         * Set in the constructor and cleared by destroyView. It is read each time a reply arrives,
         * not when the request is sent, so a destroyView in between suppresses the update.
         */
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        /**
         * With the reference cleared, callbacks still in flight skip their update instead of
         * calling a view that has been torn down.
         */
        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getBrandDetails(String id, int type) {
            // The interface names this argument brandType, and it is passed on unchanged as type.
            // An error reply maps to (false, null), so the view must read a null list together
            // with the flag.
            HttpService.getBrandShopDetails(id, type, new HoCallback<List<BrandDetails>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<BrandDetails>> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandDetails(true, t.data);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandDetails(false, null);
                    }
                }
            });
        }

        @Override
        public void getCommodityNumber() {
            // A failed call reports null, which is the same value a successful reply with no data
            // would give, so data alone does not tell the two apart.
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

        @Override
        public void brandCollectOperate(boolean collect, String id, int shopId, int brandId) {
            // One callback serves both collect and uncollect. It echoes collect and id back so the view
            // knows which action finished.
            HoCallback<String> callback = new HoCallback<String>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> t) {
                    if (Presenter.this.mView != null) {
                        // On success the view gets the server's message t.msg; on failure it gets
                        // the message passed to onErrorResponse.
                        Presenter.this.mView.onBrandCollect(true, t.msg, collect, id);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandCollect(false, msg, collect, id);
                    }
                }
            };
            // Collecting sends shopId and brandId and does not send id. Uncollecting sends only
            // id. In both cases id is still echoed back to the view.
            if (collect) {
                HttpService.brandCollected(shopId, brandId, callback);
            } else {
                HttpService.delBrandCollected(id, callback);
            }
        }

        @Override
        public void getBrandShopList(int page, int productClassTwo, int productChildClass, int sortType, int brandType) {
            // With brandType 1 only one of the two classes is sent. For example, productClassTwo 5 with
            // child 0 sends (0, 5), and child 7 sends (7, 0), dropping the 5. Any other brandType sends
            // (5, 7) as given.
            int kindId = 0, secondKindId = 0;
            if (brandType == 1) {
                if (productChildClass == 0) {
                    secondKindId = productClassTwo;
                } else {
                    kindId = productChildClass;
                }
            } else {
                kindId = productClassTwo;
                secondKindId = productChildClass;
            }

            // The request uses the remapped kindId and secondKindId, but the view is told the
            // caller's original productChildClass.
            HttpService.getBrandShopList(page, kindId, secondKindId, sortType, new HoCallback<BrandDetailsCommodityListBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<BrandDetailsCommodityListBean> t) {
                    if (Presenter.this.mView != null) {
                        // page == 1 marks a refresh, and any other page, such as 2, marks a
                        // following page. The error path passes the same flag with null data.
                        Presenter.this.mView.onBrandShopList(page == 1, productChildClass, t.data);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandShopList(page == 1, productChildClass, null);
                    }
                }
            });
        }

        @Override
        public void toggleBottomButton(boolean show) {
            // Runs synchronously with no request, but it still guards against a cleared view.
            if (this.mView != null) {
                this.mView.onBottomButton(show);
            }
        }

        @Override
        public void getHeadBrandList(String id) {
            // The view gets t.data on success and null on error, with no separate success flag.
            HttpService.getBrandList(id, new HoCallback<List<BrandShopListBean>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<BrandShopListBean>> t) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandList(t.data);
                    }
                }

                @Override
                public void onErrorResponse(String time, String msg) {
                    if (Presenter.this.mView != null) {
                        Presenter.this.mView.onBrandList(null);
                    }
                }
            });
        }
    }

    /**
     * Methods that take an isSuccess flag get false on a network error, while onCommodityNumber
     * and onBrandList have no flag and get null instead.
     */
    public interface View {
        void onBrandDetails(boolean isSuccess, List<BrandDetails> data);

        void onCommodityNumber(String data);

        void onBrandCollect(boolean isSuccess, String msg, boolean collect, String id);

        void onBrandShopList(boolean isRefresh, int productChildClass, BrandDetailsCommodityListBean data);

        void onBottomButton(boolean show);

        void onBrandList(List<BrandShopListBean> data);
    }
}
