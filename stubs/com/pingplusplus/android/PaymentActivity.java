/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus.android.PaymentActivity): the screen a
 * payment opens. It pays nothing: it finishes at once with RESULT_OK and pay_result "cancel",
 * unless a test set another answer through Pingpp.setTestPayResult.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payResult = Pingpp.takePayResult();
        Intent result = new Intent();
        result.putExtra("pay_result", payResult);
        result.putExtra("error_msg", "success".equals(payResult) ? "" : "user_cancelled");
        result.putExtra("extra_msg", "");
        setResult(RESULT_OK, result);
        finish();
    }
}
