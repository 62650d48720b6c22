/*
 * Drives the cashier flow against HttpService. It requests a WeChat payment charge, sends an SMS
 * code, confirms an income payment with a check code, queries a payment order and loads an order's
 * pay status. Each method sends one request and reports to the matching View callback, behind a
 * null check so nothing reaches the View after destroyView. The presenter keeps no state between
 * calls, so the caller decides the order of sending the code and confirming the payment.
 */
package com.solririo.laiai.mvp_architecture.pay;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MyBandPay;
import com.solririo.laiai.model.bean.MyPayQuery;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.net.HttpService;

import dev.utils.app.logger.DevLogger;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 结算模块
 */
public class CashierMVP {

    public interface View {
        void getPayResult(boolean isSuccess, PayStatusBean payStatusBean);

        void onWechatPayResponse(boolean isSuccess,int payWebOrderId, String body);

        void sendMssResponse(boolean isSuccess, String s);

        void onIncomePay(boolean isSuccess, MyBandPay myBandPay);

        void onIncomePayQuery(boolean isSuccess, MyPayQuery myPayQuery, String Error, String Message);

    }

    public interface IPresenter extends BasePresenter {


        void wechatPay(String orderNo, int numberType);

        void sendIncomeMss(String phone);

        void incomePay(String payOrderId, String checkCode);

        void incomePayQuery(String payOrderId);

        void loadPayResult(String orderNo);

    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }


        @Override
        public void sendIncomeMss(String phone) {
            HttpService.sendMss(phone, 3, new HoCallback<String>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<String> result) {
                    // The raw response text is logged as JSON before the View is told.
                    DevLogger.json(str);
                    if (mView != null) {
                        // Success delivers the server's message; failure delivers null.
                        mView.sendMssResponse(true, result.msg);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.sendMssResponse(false, null);
                    }
                }
            });
        }

        @Override
        public void wechatPay(String orderNo, int numberType) {
            HttpService.wechatPay(orderNo, numberType, new HoCallback<MyBandPay>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<MyBandPay> result) {
                    try {
                        // The charge object is read from the raw response text, not from
                        // result.data, because the View needs it as a JSON string. For a body like
                        // {"data":{"charge":{...}}}, the View gets the inner charge object
                        // serialized.
                        JSONObject jsonObject = new JSONObject(str);
                        JSONObject path = jsonObject.getJSONObject("data");
                        JSONObject jsonObject1 = path.getJSONObject("charge");
                        if (mView != null) {
                            // The order id comes from the parsed envelope and the charge body
                            // comes from the raw text, so both must be present for success.
                            mView.onWechatPayResponse(true, result.data.getOrderId(), jsonObject1.toString());
                        }
                    } catch (Exception e) {
                        // A missing data or charge key, malformed text, or a null result.data all
                        // end up here and are reported as a failure with order id 0.
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onWechatPayResponse(false, 0, null);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onWechatPayResponse(false, 0, null);
                    }
                }
            });
        }

        @Override
        public void incomePay(String payOrderId, String checkCode) {
            HttpService.incomePay(payOrderId, checkCode, new HoCallback<MyBandPay>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<MyBandPay> result) {
                    if (mView != null) {
                        mView.onIncomePay(true, result.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.onIncomePay(false, null);
                    }
                }
            });

        }

        @Override
        public void incomePayQuery(String payOrderId) {
            HttpService.income_pay_query(payOrderId, new HoCallback<MyPayQuery>() {

                @Override
                public void handleSuccess(String str, HoBaseResponse<MyPayQuery> result) {
                    if (mView != null) {
                        mView.onIncomePayQuery(true, result.data, null, null);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        // Unlike the other failures, this one forwards the server's error code and
                        // message so the View can tell why the query failed. On success both are
                        // null.
                        mView.onIncomePayQuery(false, null, code, error);
                    }
                }
            });

        }

        @Override
        public void loadPayResult(String orderNo) {
            HttpService.getPayStatus(orderNo, new HoCallback<PayStatusBean>() {
                @Override
                public void handleSuccess(String str, HoBaseResponse<PayStatusBean> result) {
                    if (mView != null) {
                        // The status comes straight from the response data; the View gets null
                        // when the request fails.
                        mView.getPayResult(true, result.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String error) {
                    if (mView != null) {
                        mView.getPayResult(false, null);
                    }
                }
            });
        }


        @Override
        public void destroyView() {
            // Clearing mView makes every pending callback above skip the View.
            if (mView != null) {
                mView = null;
            }
        }
    }


}
