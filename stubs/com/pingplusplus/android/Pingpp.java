/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp): no payment is made.
 * createPayment opens PaymentActivity for REQUEST_CODE_PAYMENT, which answers the caller's
 * onActivityResult with RESULT_OK and pay_result "cancel" (error_msg "user_cancelled").
 * Only a test may change that answer, through setTestPayResult.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 0xC8;

    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    private static String testPayResult;

    /** Pays the charge (JSON) for this activity; the answer comes to its onActivityResult. */
    public static void createPayment(Activity activity, String data) {
        activity.startActivityForResult(intent(activity, data), REQUEST_CODE_PAYMENT);
    }

    /** Pays the charge (JSON) for this fragment; the answer comes to its onActivityResult. */
    public static void createPayment(Fragment fragment, String data) {
        fragment.startActivityForResult(intent(fragment.requireActivity(), data), REQUEST_CODE_PAYMENT);
    }

    private static Intent intent(Activity activity, String data) {
        return new Intent(activity, PaymentActivity.class).putExtra(EXTRA_CHARGE, data);
    }

    /**
     * For tests only: the pay_result PaymentActivity gives next ("success", "fail", "cancel"),
     * once. Without it every payment answers "cancel".
     */
    public static void setTestPayResult(String payResult) {
        testPayResult = payResult;
    }

    static String takePayResult() {
        String result = testPayResult;
        testPayResult = null;
        return result == null ? "cancel" : result;
    }
}
