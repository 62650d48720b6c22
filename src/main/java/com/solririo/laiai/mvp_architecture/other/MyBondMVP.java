/*
 * Handles the user's margin deposit screen. getBandDetail loads the deposit details, AddBandDetail
 * asks the server to create a payment for the chosen pay method, and getShopStatus refreshes the
 * cached shop status on the user info. The first two report to the View. getShopStatus only
 * updates ProjectObjectUtils state and calls nothing on the View. When a successful reply has no
 * data, the response message is shown as a toast instead of calling the View. destroyView nulls
 * mView; after that, replies are dropped, and for getShopStatus the status is not stored.
 */
package com.solririo.laiai.mvp_architecture.other;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MyBandInfo;
import com.solririo.laiai.model.bean.MyBandPay;
import com.solririo.laiai.model.net.HttpService;

import dev.utils.app.toast.ToastUtils;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 我的保证金
 */
public class MyBondMVP {

    // ============
    // = 视图回调 =
    // ============

    public interface View {
        void setBaseData(MyBandInfo myBandInfo);

        /**
         * json is the raw data object of the payment reply, as a string, passed along with the
         * parsed bean.
         */
        void setaddData(MyBandPay myBandPay,String json);
    }

    // ============
    // = 逻辑处理 =
    // ============

    public interface IPresenter extends BasePresenter {

        void getBandDetail();

        void AddBandDetail(int payMethod);

        void getShopStatus();
    }

    public static class Presenter implements IPresenter {

        View mView;

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        public Presenter(View mView) {
            this.mView = mView;
        }

        @Override
        public void getBandDetail() {
            HttpService.getBandDetail(new HoCallback<MyBandInfo>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<MyBandInfo> resp) {
                    if (null != mView) {
                        // A successful reply with null data shows resp.msg as a toast and leaves
                        // the view untouched. A failed request calls setBaseData(null).
                        if (resp.data != null) {
                            mView.setBaseData(resp.data);
                        } else {
                            ToastUtils.showLong(resp.msg);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (null != mView) {
                        mView.setBaseData(null);
                    }
                }
            });
        }

        @Override
        public void AddBandDetail(int payMethod) {
            HttpService.AddMarginInfo(payMethod, new HoCallback<MyBandPay>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<MyBandPay> resp) {
                    JSONObject jsonObject = null;
                    try {
                        // msg is parsed as the full response JSON and its data object is extracted
                        // again, so the view receives the server fields as text as well as the
                        // bean.
                        jsonObject = new JSONObject(msg).getJSONObject("data");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure shows a toast here and leaves jsonObject null, which the
                        // check below also handles.
                        ToastUtils.showLong(resp.msg);
                    }
                    if (null != mView) {
                        // setaddData is called only when both the bean and the raw data object
                        // exist.
                        if (resp.data != null && jsonObject!=null) {
                            mView.setaddData(resp.data,jsonObject.toString());
                        } else {
                            ToastUtils.showLong(resp.msg);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                }
            });
        }

        @Override
        public void getShopStatus() {
            HttpService.getShopStatus(new HoCallback<Integer>() {

                @Override
                public void handleSuccess(String msg, HoBaseResponse<Integer> resp) {
                    // The status is written only while a view is attached, even though the view
                    // itself is not called. refUserInfo runs right after the field is assigned.
                    if (null != mView) {
                        ProjectObjectUtils.getUserInfo().shopStatus = resp.data;
                        ProjectObjectUtils.refUserInfo();
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                }
            });
        }
    }
}
