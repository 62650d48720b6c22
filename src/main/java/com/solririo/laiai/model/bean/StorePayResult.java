/*
 * Reads a payment outcome from the Android Intent given to the constructor. getPayResult copies
 * the pay_result extra into mResult on every call. isSuccess, isFail and isCancel compare that
 * fresh value with fixed strings, so each check reads the Intent again. getErrorMsg joins the
 * error_msg and extra_msg extras with a colon.
 */
package com.solririo.laiai.model.bean;

import android.content.Intent;

public class StorePayResult {

    //返回结果中，用于标识是否支付成功："success"----成功。 "fail"----失败。 "cancel"----用户中途取消。
    private String mResult = "";
    //返回支付接口时伴随支付结果的返回参数
    private Intent mData;
    //返回支付结果的错误信息
    private String mErrorMsg = "";

    public StorePayResult(Intent intent) {
        this.mData = intent;
    }


    /*
    * 获取支付结果
    * */
    public String getPayResult() {
        // If getExtras returns null, the call throws here; the catch logs the exception, and the
        // method returns whatever mResult held before.
        try {
            if (null != mData) {
                // A missing key makes getString return null, so mResult becomes null and all three
                // string checks yield false.
                mResult = mData.getExtras().getString("pay_result");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mResult;
    }

    /*
     * 判断是否支付成功
     * */
    public boolean isSuccess() {
        return "success".equals(getPayResult());
    }

    /*
     * 判断是否支付失败
     * */
    public boolean isFail() {
        if (!isSuccess()) {
            return "fail".equals(getPayResult());
        } else {
            return false;
        }
    }

    /*
     * 判断是否支付取消
     * */
    public boolean isCancel() {
        if (!isSuccess()) {
            return "cancel".equals(getPayResult());
        } else {
            return false;
        }
    }


    public String getErrorMsg() {
        try {
            if (null != mData) {
                // For error_msg "timeout" and extra_msg "retry" this yields "timeout:retry"; a
                // missing key is joined in as the text null.
                mErrorMsg = mData.getExtras().getString("error_msg") + ":" +
                        mData.getExtras().getString("extra_msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mErrorMsg;
    }
}
