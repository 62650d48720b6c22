/*
 * Covers the order confirmation's 凑单 sheets and paying with the account balance, checked against
 * the page text and the fake gateway's store. The two make-up tests buy one 玫瑰花茶, open a sheet
 * from the page, add a row found by its price and wait for the settled total to change. The
 * balance tests buy one 固元膏 as the shopkeeper, with the balance on, and submit. One sees the
 * real-name dialog lead to certification, the other enters the SMS code the gateway recorded and
 * checks the stored order and the balance left. row climbs from a text to its list row so the add
 * button inside it can be clicked.
 */
package com.solririo.laiai.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.activity.userinfo.CertificationActivity;
import com.solririo.laiai.ui.dialog.CollectOrderLotteryDialog;
import com.solririo.laiai.ui.dialog.CouponMakeupOrderDialog;
import com.solririo.laiai.ui.dialog.RealNameDialog;
import com.solririo.laiai.ui.dialog.SMSVerificationDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 35 and 38: the checkout's 凑单 sheets of a coupon not yet usable and of the lottery
 * threshold (re-settled), and a submit with the account balance (real-name check, SMS code).
 */
public class CheckoutDialogsTest extends OrderTestBase {

    @Test
    public void couponMakeUpMakesTheCouponUsable() {
        loginAs(CUSTOMER);
        // 玫瑰花茶 50.90 + freight 10; 全场通用券 needs 99
        OrderConfirmActivity confirm = buyNow(5005, 1003, 1);
        // 99 − 50.90 = 48.10 still missing before the coupon can be used.
        await(() -> texts(confirm).contains("再买￥48.10可用“全场通用券”满99元可用减10.00"));
        tap(confirm, R.id.vid_ioi_activity_tips_frame);
        View sheet = awaitDialog(CouponMakeupOrderDialog.class).getWindow().getDecorView();
        // 阿胶糕 (the list names carry a picture span)
        await(() -> texts(sheet).contains("¥156.90"));
        // The row is found by price because the names carry a picture span and do not match as
        // plain text.
        row(sheet, "¥156.90").findViewById(R.id.vid_add_iv).performClick();
        assertEquals("添加成功", lastToast());
        // 50.90 + 129.90 (阿胶糕's running activity price), free shipping, − 10
        await(() -> texts(confirm).contains("170.8"));
        // The discount line shown and the 再买 hint gone mean the coupon now applies.
        assertTrue(texts(confirm).contains("-￥10") && !texts(confirm).toString().contains("再买￥"));
    }

    @Test
    public void lotteryMakeUpPassesTheThreshold() {
        loginAs(CUSTOMER);
        OrderConfirmActivity confirm = buyNow(5005, 1003, 1);
        await(() -> texts(confirm).contains("实付满99.00元，支付后可获得一次抽奖机会"));
        pause();
        click(confirm, "去凑单");
        Dialog dialog = awaitDialog(CollectOrderLotteryDialog.class);
        View sheet = dialog.getWindow().getDecorView();
        // cheapest first: 刮痧板套装 23.90, 艾草沐浴露 28.90, 原味腰果 33.90 …
        await(() -> texts(sheet).contains("¥33.90"));
        assertTrue(texts(sheet).contains("实付满99.00元，支付后可获得一次抽奖机会"));
        row(sheet, "¥33.90").findViewById(R.id.vid_add_iv).performClick();
        // 50.90 + 33.90 + freight 10 = 94.8: still below
        await(() -> texts(confirm).contains("94.8"));
        assertTrue(texts(confirm).contains("实付满99.00元，支付后可获得一次抽奖机会"));
        pause();
        // The sheet stays open after an add; the row is looked up again before the second click.
        await(() -> dialog.isShowing() && texts(sheet).contains("¥33.90"));
        row(sheet, "¥33.90").findViewById(R.id.vid_add_iv).performClick();
        // 原味腰果 x2: 50.90 + 67.80, free shipping, − 10 (全场通用券 applies now) = 108.7, past 99
        await(() -> texts(confirm).contains("108.7"));
        assertFalse(texts(confirm).toString().contains("抽奖机会"));
    }

    @Test
    public void balanceNeedsRealNameCertification() {
        loginAs(SHOPKEEPER);
        // The flag is cleared in the store before the confirmation loads, so the page sees an
        // uncertified user.
        gateway.store().byPhone(SHOPKEEPER).info.addProperty("isIdentityChecked", false);
        // 固元膏 193.90 − 10; the recharge balance 95 (128.5 − gift card 28.5 − award 5) is on by default
        OrderConfirmActivity confirm = buyNow(5003, 1002, 1);
        // 193.90 − 10 = 183.9; the 95 balance is shown because it is on by default.
        await(() -> texts(confirm).contains("183.9") && texts(confirm).contains("(可用余额￥95.00)"));
        click(confirm, "提交");
        RealNameDialog dialog = awaitDialog(RealNameDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("根据国家相关法律规定，你需要完成实名认证才能够使用余额功能。"));
        dialog.findViewById(R.id.sure_tv).performClick();
        Intent started = awaitStarted(CertificationActivity.class);
        // The certification screen is started with activityType 1.
        assertEquals(1, started.getIntExtra("activityType", 0));
        // The balance is unchanged at 128.5, since the submit stopped at the dialog.
        assertEquals(128.5, gateway.store().byPhone(SHOPKEEPER).amount, 0.001);
    }

    @Test
    public void balanceAboveTheLimitNeedsTheSmsCode() {
        loginAs(SHOPKEEPER);
        OrderConfirmActivity confirm = buyNow(5003, 1002, 1);
        await(() -> texts(confirm).contains("183.9") && texts(confirm).contains("(可用余额￥95.00)"));
        click(confirm, "提交");
        // 95 is above the 50 that may go without a code: the dialog sends one by itself
        SMSVerificationDialog sms = awaitDialog(SMSVerificationDialog.class);
        await(() -> gateway.smsCode(SHOPKEEPER) != null);
        pause();
        sms.findViewById(R.id.vid_dsv_sure_tv).performClick();
        // Confirming with the code field empty is refused locally.
        assertEquals("请输入验证码", lastToast());
        ((EditText) sms.findViewById(R.id.vid_dsv_sms_edit)).setText(gateway.smsCode(SHOPKEEPER));
        pause();
        sms.findViewById(R.id.vid_dsv_sure_tv).performClick();
        follow(CashierActivity.class);
        JsonArray orders = gateway.store().get("order").getAsJsonObject().getAsJsonArray("orderList");
        // Takes the list's last entry as the order just submitted.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(95, order.get("payBalance").getAsDouble(), 0.001);
        // 183.9 − 95 = 88.9 is left to pay at the cashier.
        assertEquals(88.9, order.get("payAmount").getAsDouble(), 0.001);
        // 128.5 − 95 = 33.5 stays on the account.
        assertEquals(33.5, gateway.store().byPhone(SHOPKEEPER).amount, 0.001);
    }

    /** the list row (RecyclerView item) that shows the text */
    private static View row(View root, String text) {
        // Climbs until the parent is the RecyclerView, so the returned view is the whole row.
        View view = viewWithText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
