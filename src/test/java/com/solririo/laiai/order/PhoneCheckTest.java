/*
 * Walks a shopkeeper through an order submit that the server holds back until the phone is
 * verified. The gateway's account is marked unverified. A one-item buy is then submitted with the
 * balance declined, and the app opens the verification screen showing the masked number. There an
 * empty code is refused, and a real code is requested, read back from the gateway and entered,
 * after which the stored flag turns true. The verification result is then handed back to the
 * confirmation screen, whose second submit reaches the cashier.
 */
package com.solririo.laiai.order;

import android.widget.EditText;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.activity.phone.VerificationPhoneActivity;

import org.junit.Test;

import ys.core.project.utils.ProjectObjectUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 38: a submit that needs the phone verified first (30021 → VerificationPhoneActivity). */
public class PhoneCheckTest extends OrderTestBase {

    @Test
    public void verifyPhoneThenSubmit() {
        loginAs(SHOPKEEPER);
        // Set before the submit so that the server treats this account's phone as unchecked.
        gateway.store().byPhone(SHOPKEEPER).info.addProperty("isPhoneChecked", false);
        OrderConfirmActivity confirm = buyNow(5003, 1002, 1);
        // the screens load the user's info on resume: the verification screen reads its phone
        await(() -> texts(confirm).contains("183.9") && texts(confirm).contains("(可用余额￥95.00)") && ProjectObjectUtils.isUserInfo());
        declineBalance(confirm);
        click(confirm, "提交");
        VerificationPhoneActivity verify = follow(VerificationPhoneActivity.class);
        assertTrue(texts(verify).contains("138****0001"));

        // no code yet
        tap(verify, R.id.avc_next_tv);
        // With the code field empty, the next button only shows a toast and the screen stays open.
        assertEquals("请输入验证码", lastToast());

        tap(verify, R.id.avc_get_verification_code_tv);
        await(() -> "验证码已发送".equals(lastToast()));
        ((EditText) verify.findViewById(R.id.avc_verification_code_et)).setText(gateway.smsCode(SHOPKEEPER));
        pause();
        tap(verify, R.id.avc_next_tv);
        await(verify::isFinishing);
        assertEquals("手机号验证成功", lastToast());
        assertTrue(gateway.store().byPhone(SHOPKEEPER).info.get("isPhoneChecked").getAsBoolean());

        // back on the confirmation: the submit goes through now
        shadowOf(confirm).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        pause();
        click(confirm, "提交");
        follow(CashierActivity.class);
    }
}
