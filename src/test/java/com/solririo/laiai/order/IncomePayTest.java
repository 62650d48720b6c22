/*
 * Drives the income-pay screen reached from Settings for the shopkeeper, turning it on through the
 * agreement screen and off through a confirmation dialog. After each step it checks the status the
 * gateway's store keeps for that user. Each test starts at openIncomePay, and incomePay reads the
 * same user's incomePay record. That status is 1 after opening, 2 after closing, and stays 0 when
 * opening is turned away for a user whose identity is not checked.
 */
package com.solririo.laiai.order;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.userinfo.CertificationActivity;
import com.solririo.laiai.ui.activity.userinfo.SRIllustrationActivity;
import com.solririo.laiai.ui.activity.userinfo.SRagreementActivity;
import com.solririo.laiai.ui.activity.userinfo.SRpaymentActivity;
import com.solririo.laiai.ui.activity.userinfo.SettingActivity;
import com.solririo.laiai.ui.dialog.CloseSRpaymentDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 41: income pay on and off (Settings › 收入支付). */
public class IncomePayTest extends OrderTestBase {

    /** Settings › 收入支付, once the settings have the user's info */
    private SRpaymentActivity openIncomePay() {
        loginAs(SHOPKEEPER);
        SettingActivity settings = launch(SettingActivity.class);
        await(() -> texts(settings).contains("138****0001"));
        tap(settings, R.id.vid_as_srpayment_rela);
        return follow(SRpaymentActivity.class);
    }

    @Test
    public void openThenClose() {
        SRpaymentActivity pay = openIncomePay();
        await(() -> texts(pay).contains("开通收入支付"));
        // 说明
        tap(pay, R.id.check_tv);
        SRIllustrationActivity intro = follow(SRIllustrationActivity.class);
        await(() -> String.join("\n", texts(intro)).contains("剩余开通次数3次"));

        // 开通: the agreement, then its button
        pause();
        tap(pay, R.id.open_tv);
        SRagreementActivity agreement = follow(SRagreementActivity.class);
        await(() -> texts(agreement).contains("同意协议并开通"));
        tap(agreement, R.id.agreement_tv);
        // Both conditions are awaited together, because the agreement screen finishing does not by
        // itself show that the pay screen has redrawn with its close label.
        await(() -> agreement.isFinishing() && texts(pay).contains("关闭收入支付"));
        assertEquals(true, texts(pay).contains("已开通收入支付"));
        assertEquals(1, incomePay().get("status").getAsInt());

        // 关闭, confirmed
        pause();
        tap(pay, R.id.open_tv);
        CloseSRpaymentDialog ask = awaitDialog(CloseSRpaymentDialog.class);
        ask.findViewById(R.id.sure_tv).performClick();
        await(() -> texts(pay).contains("开通收入支付") && !texts(pay).contains("已开通收入支付"));
        assertEquals(2, incomePay().get("status").getAsInt());
    }

    @Test
    public void openWithoutRealNameGoesToCertification() {
        // Set before openIncomePay so the settings and pay screens load a user who is already
        // unverified.
        gateway.store().byPhone(SHOPKEEPER).info.addProperty("isIdentityChecked", false);
        SRpaymentActivity pay = openIncomePay();
        await(() -> texts(pay).contains("开通收入支付"));
        tap(pay, R.id.open_tv);
        Intent next = nextStarted();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so an intent without activityType fails this check
        // rather than passing it.
        assertEquals(2, next.getIntExtra("activityType", 0));
        assertEquals(0, incomePay().get("status").getAsInt());
    }

    private JsonObject incomePay() {
        return gateway.store().byPhone(SHOPKEEPER).bag("incomePay", JsonObject::new);
    }
}
