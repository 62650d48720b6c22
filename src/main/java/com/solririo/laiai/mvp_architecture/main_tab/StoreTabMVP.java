/*
 * Defines the contract and presenter for the store tab. The View interface receives results, the
 * IPresenter interface lists the requests, and Presenter implements each request by calling one
 * HttpService endpoint with an anonymous HoCallback. On success each callback hands response.data
 * to a matching View method; on error most of them pass a failure flag with null or false. The
 * only shared state is the mView reference, which each callback checks before calling the view, so
 * responses that arrive after destroyView clears it are dropped. The requests share no other
 * state, so the code needs no order among them.
 */
package com.solririo.laiai.mvp_architecture.main_tab;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.DMAllInCome;
import com.solririo.laiai.model.bean.MyTeacherTipsBean;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.bean.order.OrderNumberBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.handsel.HandselNumberBean;

import ys.core.bean.ShopDetailInfo;
import ys.core.bean.UserGradeInfo;
import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * @Description:店面tab
 */

public class StoreTabMVP {

    /**
     * Holds the view only through mView and delegates all work to HttpService. Results come back
     * through the callbacks, never as return values.
     */
    public static class Presenter implements IPresenter {

        /**
         * Set by the constructor and cleared by destroyView; while it is null, every result meant
         * for the view is discarded.
         */
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void getStoreDetail() {
            // On success the flag is true and response.data is passed without a null check. On
            // error the view gets false and null, so the view should branch on the flag rather
            // than on the data.
            HttpService.getShopDetail(new HoCallback<ShopDetailInfo>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<ShopDetailInfo> response) {
                    if (mView != null) {
                        mView.refreshDetail(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.refreshDetail(false, null);
                    }
                }
            });
        }

        @Override
        public void loadUserInfo() {
            // Same pattern as getStoreDetail. The error code and message are not forwarded, so the
            // view learns only that the request failed.
            HttpService.loadUserInfo(new HoCallback<UserInfo>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<UserInfo> response) {
                    if (mView != null) {
                        mView.loadUserInfo(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.loadUserInfo(false, null);
                    }
                }
            });
        }

        @Override
        public void loadMyTeacherTips() {
            // The View callback here has no success flag. A null argument is the only sign of
            // failure, and it cannot be told apart from a successful response that carried no
            // data.
            HttpService.getClientShowTips(new HoCallback<MyTeacherTipsBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<MyTeacherTipsBean> response) {
                    if (mView != null) {
                        mView.loadMyTeacherTips(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.loadMyTeacherTips(null);
                    }
                }
            });
        }

        @Override
        public void loadOrderNumber() {
            // Order counts follow the flag pattern: true with the data, or false with null.
            HttpService.getOrderNumber(new HoCallback<OrderNumberBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<OrderNumberBean> response) {
                    if (mView != null) {
                        mView.loadOrderNumber(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.loadOrderNumber(false, null);
                    }
                }
            });
        }

        /**
         * The request arguments are fixed, so each call fetches the same notice list; no paging
         * state is kept in the presenter. Results reach the view with the usual flag.
         */
        @Override
        public void loadTaskMessageNoticeList() {
            //5代表在店面列表页的请求参数
            HttpService.getTaskMessageNoticeList(1, 5, new HoCallback<TaskMessageCoreListBean>() {

                @Override
                public void handleSuccess(String s, HoBaseResponse<TaskMessageCoreListBean> response) {
                    if (mView != null) {
                        mView.loadTaskMessageNoticeList(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.loadTaskMessageNoticeList(false, null);
                    }
                }
            });
        }

        @Override
        public void getMyServiceState() {
            // The third argument of onMyServiceState is true on both paths. On error, haveService
            // is reported as false rather than null, so a failed request looks the same as a "no
            // service" answer unless the view checks the first flag.
            HttpService.getMyServiceState(new HoCallback<Boolean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<Boolean> response) {
                    if (mView != null) {
                        mView.onMyServiceState(true, response.data, true);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onMyServiceState(false, false, true);
                    }
                }
            });
        }

        @Override
        public void getHandselNumber() {
            // There is no flag here; failure is signalled only by passing null.
            HttpService.getHandselNumber(new HoCallback<HandselNumberBean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<HandselNumberBean> response) {
                    if (mView != null) {
                        mView.onHandselNumber(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onHandselNumber(null);
                    }
                }
            });
        }

        @Override
        public void getParentUpdateInfo() {
            HttpService.getParentUpdateInfo(new HoCallback<Boolean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<Boolean> response) {
                    if (mView != null) {
                        mView.onParentUpdateInfo(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onParentUpdateInfo(true, false);
                    }
                }
            });
        }

        @Override
        public void queryUserGradeInfo() {
            HttpService.queryUserGradeInfo(new HoCallback<UserGradeInfo>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<UserGradeInfo> response) {
                    // A non-null grade payload is handed to ProjectObjectUtils.refUserGradeInfo
                    // before the view is notified, so that shared copy is refreshed even if mView
                    // has already been cleared. A null payload skips the refresh but still reaches
                    // the view with the flag true.
                    if (response != null && response.data != null) {
                        ProjectObjectUtils.refUserGradeInfo(response.data);
                    }
                    if (mView != null) {
                        mView.onUserGradeInfo(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onUserGradeInfo(false, null);
                    }
                }
            });
        }

        @Override
        public void setShopkeeperAgreement() {
            // Takes no arguments. The view gets true with the string payload, or false with null
            // on error.
            HttpService.setShopkeeperAgreement(new HoCallback<String>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onShopkeeperAgreement(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onShopkeeperAgreement(false, null);
                    }
                }
            });
        }

        @Override
        public void isNewShopper() {
            // Failure is reported as false, so the view cannot tell a failed request from an
            // answer of false.
            HttpService.isNewShopper(new HoCallback<Boolean>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<Boolean> response) {
                    if (mView != null) {
                        mView.isNewShopper(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.isNewShopper(false);
                    }
                }
            });
        }

        @Override
        public void getDMAllDetail() {
            HttpService.getIncomeDMAllDetail(new HoCallback<DMAllInCome>() {
                @Override
                public void handleSuccess(String s, HoBaseResponse<DMAllInCome> response) {
                    if (mView != null) {
                        mView.getDMAllDetail(true, response.data);
                    }
                }

                // Left empty, so on failure the view is not called at all and keeps whatever it
                // showed before; only success reaches getDMAllDetail.
                @Override
                public void onErrorResponse(String code, String error) {
                }
            });
        }


        @Override
        public void destroyView() {
            // Clearing mView turns every pending callback into a no-op for the view. It does not
            // stop the HTTP requests themselves, and the grade-info refresh in queryUserGradeInfo
            // still runs.
            if (mView != null) {
                mView = null;
            }
        }
    }


    /**
     * Each method starts one request through HttpService. Its result comes back through the
     * matching View method, not through a return value.
     */
    public interface IPresenter extends BasePresenter {
        void getStoreDetail();

        void loadUserInfo();

        void loadMyTeacherTips();

        void loadOrderNumber();

        void loadTaskMessageNoticeList();

        void getMyServiceState();

        void getHandselNumber();

        void getParentUpdateInfo();

        void queryUserGradeInfo();

        void setShopkeeperAgreement();

        void isNewShopper();

        void getDMAllDetail();

    }


    /**
     * Most methods take a success flag followed by the payload, and a false flag comes with null
     * or false. loadMyTeacherTips, onHandselNumber and isNewShopper take only the payload, so for
     * them null or false marks failure.
     */
    public interface View {

        void refreshDetail(boolean isApiRequestSuccess, ShopDetailInfo result);

        void loadUserInfo(boolean isApiRequestSuccess, UserInfo result);

        void loadMyTeacherTips(MyTeacherTipsBean bean);

        void loadOrderNumber(boolean isApiRequestSuccess, OrderNumberBean result);

        void loadTaskMessageNoticeList(boolean isApiRequestSuccess, TaskMessageCoreListBean coreListInfo);

        void onMyServiceState(boolean isApiRequestSuccess, Boolean haveService, boolean myStoreIsOpen);

        void onHandselNumber(HandselNumberBean result);

        void onParentUpdateInfo(boolean isApiRequestSuccess, Boolean result);

        void onUserGradeInfo(boolean isApiRequestSuccess, UserGradeInfo result);

        void onShopkeeperAgreement(boolean isApiRequestSuccess, String result);

        void isNewShopper(Boolean result);

        void getDMAllDetail(boolean isApiRequestSuccess, DMAllInCome result);

    }

}
