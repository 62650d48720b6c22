/*
 * Takes the shopkeeper from buy-now through the order confirmation to the cashier and the payment
 * result, checked against the fake gateway's stored orders. submit() is the shared start: it buys
 * one 固元膏 with the balance declined and returns the cashier once the new order is unpaid and
 * Alipay is chosen. The Ping++ tests go through payAndReturn, which runs a callback while the
 * payment screen is open and then passes that screen's result back to the cashier by hand. Other
 * tests cover income pay with an SMS code, a missing address, swapping the coupon (also after the
 * screen turns) and choosing another address. newestOrder finds the order with the largest
 * orderId.
 */
package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.ReceiveAddressActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.activity.payment.PayResultActivity;
import com.solririo.laiai.ui.activity.userinfo.MyIncomeActivity;
import com.solririo.laiai.ui.activity.userinfo.SRagreementActivity;
import com.solririo.laiai.ui.dialog.SMSVerificationDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 33, 39, 40: confirm and submit an order, pay at the cashier (Ping++ or income pay), the payment result. */
public class CheckoutTest extends OrderTestBase {

    /** the shopkeeper buys one 固元膏 and submits: the cashier for the new, unpaid order */
    private CashierActivity submit() {
        loginAs(SHOPKEEPER);
        OrderConfirmActivity confirm = buyNow(5003, 1002, 1);
        // 193.90 − the best coupon (满99减10), no freight above 99
        await(() -> texts(confirm).contains("固元膏") && texts(confirm).contains("183.9") && texts(confirm).contains("(可用余额￥95.00)"));
        // Turning the balance off leaves the full 183.9 for the cashier.
        declineBalance(confirm);
        click(confirm, "提交");
        CashierActivity cashier = follow(CashierActivity.class);
        // Status 1 is the new, unpaid order.
        assertEquals(1, newestOrder().get("orderStatus").getAsInt());
        // the income-pay query answers (not opened): Alipay is the default choice
        await(() -> texts(cashier).contains("立即支付183.9元") && ((CheckBox) cashier.findViewById(R.id.vid_ac_alipay_cbox)).isChecked());
        return cashier;
    }

    @Test
    public void submitThenPaymentStaysUnpaid() {
        CashierActivity cashier = submit();
        // 立即支付: Ping++ answers unpaid
        pause();
        cashier.findViewById(R.id.vid_ac_submit_tv).performClick();
        // The callback does nothing, so the order stays as it was while the unpaid answer comes
        // back.
        Activity result = payAndReturn(cashier, () -> { });
        assertTrue(texts(result).contains("支付失败"));
        assertEquals(1, newestOrder().get("orderStatus").getAsInt());
    }

    @Test
    public void paidResultShowsLotteryChance() {
        CashierActivity cashier = submit();
        // the test's own calls: the payment goes through
        Pingpp.setTestPayResult("success");
        pause();
        cashier.findViewById(R.id.vid_ac_submit_tv).performClick();
        // The order is marked paid while the payment screen is open, before its result returns, so
        // the result page reads a paid order; markPaid must also report true.
        Activity result = payAndReturn(cashier, () -> assertTrue(OrderArea.markPaid(newestOrder().get("orderCode").getAsString())));
        // The lottery icon is shown only after a successful payment.
        await(() -> texts(result).contains("支付成功") && result.findViewById(R.id.vid_apr_activity_igview).getVisibility() == View.VISIBLE);
        // Status 2 once paid.
        assertEquals(2, newestOrder().get("orderStatus").getAsInt());
    }

    /** income pay, switched on: above 200 the code sent to the phone; the order paid, the amount off the shop's income and listed */
    @Test
    public void incomePayWithTheSmsCode() {
        loginAs(SHOPKEEPER);
        SRagreementActivity agreement = launch(SRagreementActivity.class);
        await(() -> texts(agreement).contains("同意协议并开通"));
        // Agreeing opens income pay, which the cashier then offers.
        tap(agreement, R.id.agreement_tv);
        await(agreement::isFinishing);
        // two 固元膏: 387.80 − 10 (满99减10)
        OrderConfirmActivity confirm = buyNow(5003, 1002, 2);
        await(() -> texts(confirm).contains("377.8") && texts(confirm).contains("(可用余额￥95.00)"));
        declineBalance(confirm);
        click(confirm, "提交");
        CashierActivity cashier = follow(CashierActivity.class);
        // the income pay the query offers becomes the choice
        await(() -> ((CheckBox) cashier.findViewById(R.id.vid_ac_mypay_cbox)).isChecked());
        // 377.80 is over 200, so submitting asks for the SMS code.
        assertTrue(texts(cashier).contains("可用金额：￥1288.50"));
        pause();
        tap(cashier, R.id.vid_ac_submit_tv);
        SMSVerificationDialog sms = awaitDialog(SMSVerificationDialog.class);
        await(() -> gateway.smsCode(SHOPKEEPER) != null);
        ((EditText) sms.findViewById(R.id.vid_dsv_sms_edit)).setText(gateway.smsCode(SHOPKEEPER));
        click(sms.getWindow().getDecorView(), "确定");
        Activity result = follow(PayResultActivity.class);
        await(() -> texts(result).contains("支付成功"));
        assertEquals(2, newestOrder().get("orderStatus").getAsInt());
        // my income: 1288.50 − 377.80, the payment among the entries
        MyIncomeActivity income = launch(MyIncomeActivity.class);
        // 1288.50 − 377.80 = 910.70, and the payment shows as a minus entry.
        await(() -> texts(income).contains("¥910.70") && texts(income.findViewById(R.id.recylerview)).contains("-377.80"));
    }

    @Test
    public void submitWithoutAddressAsksForOne() {
        loginAs(SHOPKEEPER);
        // With every address removed the confirmation has nothing to send to.
        gateway.store().byPhone(SHOPKEEPER).bag("addresses", java.util.ArrayList::new).clear();
        OrderConfirmActivity confirm = buyNow(5003, 1002, 1);
        await(() -> texts(confirm).contains("183.9"));
        click(confirm, "提交");
        assertEquals("请选择收货地址", lastToast());
        // The submit is stopped locally: nothing is started.
        assertEquals(null, nextStarted());
    }

    @Test
    public void pickAnotherCoupon() {
        loginAs(SHOPKEEPER);
        OrderConfirmActivity confirm = buyNow(5003, 1002, 1);
        await(() -> texts(confirm).contains("-￥10.00"));
        // 优惠券: the list of the order's coupons, 无门槛券 instead of 全场通用券
        confirm.findViewById(R.id.vid_ioi_coupon_rela).performClick();
        await(() -> couponSheet(confirm) != null && texts(couponSheet(confirm)).contains("无门槛券"));
        View dialog = couponSheet(confirm);
        clickRow(dialog, "无门槛券");
        click(dialog, "确定");
        // settled again with that coupon: 193.90 − 5
        await(() -> texts(confirm).contains("-￥5.00") && texts(confirm).contains("188.9"));
    }

    /** the screen turns while the coupon sheet is open: the page comes back, and its sheet opens again and picks a coupon */
    @Test
    public void couponSheetAfterTheScreenTurns() {
        loginAs(SHOPKEEPER);
        OrderConfirmActivity confirm = buyNow(5003, 1002, 1);
        await(() -> texts(confirm).contains("-￥10.00"));
        confirm.findViewById(R.id.vid_ioi_coupon_rela).performClick();
        await(() -> couponSheet(confirm) != null && texts(couponSheet(confirm)).contains("无门槛券"));
        // Rebuilds the page as if the screen had turned; the test goes on with the new instance.
        OrderConfirmActivity page = recreate(confirm);
        await(() -> texts(page).contains("-￥10.00"));
        settle();
        // After recreation the sheet does not come back by itself; it only opens on the next
        // click.
        assertEquals(null, couponSheet(page));
        pause();
        page.findViewById(R.id.vid_ioi_coupon_rela).performClick();
        await(() -> couponSheet(page) != null && texts(couponSheet(page)).contains("无门槛券"));
        View dialog = couponSheet(page);
        clickRow(dialog, "无门槛券");
        click(dialog, "确定");
        await(() -> texts(page).contains("-￥5.00") && texts(page).contains("188.9"));
    }

    @Test
    public void pickAnotherAddress() {
        loginAs(SHOPKEEPER);
        OrderConfirmActivity confirm = buyNow(5003, 1002, 1);
        // The default address is shown before the swap.
        await(() -> texts(confirm).contains("广东省深圳市南山区科技园南路88号"));
        confirm.findViewById(R.id.vid_ira_address_frame).performClick();
        ReceiveAddressActivity list = follow(ReceiveAddressActivity.class);
        await(() -> texts(list).contains("深南大道1000号"));
        touchTap(viewWithText(list.findViewById(R.id.recyclerView), "深南大道1000号"));
        // Tapping a row finishes the list at once with the chosen address as its result.
        assertTrue(list.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself, so the list's
        // result code and intent are passed to the confirmation by hand.
        shadowOf(confirm).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        await(() -> texts(confirm).contains("广东省深圳市福田区深南大道1000号"));
    }

    /** the coupon sheet (ConfirmOrderCouponDialog) when it shows */
    private static View couponSheet(OrderConfirmActivity confirm) {
        DialogFragment sheet = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("ConfirmOrderCouponDialog");
        // Null while the sheet fragment is absent or has no dialog yet, which lets callers use it
        // in await.
        return sheet == null || sheet.getDialog() == null ? null : sheet.getDialog().getWindow().getDecorView();
    }

    /** the Ping++ screen the cashier opened answers it (Pingpp.setTestPayResult sets the answer) */
    private Activity payAndReturn(CashierActivity cashier, Runnable whilePaying) {
        PaymentActivity payment = follow(PaymentActivity.class);
        // Runs before the result is delivered, so whatever it changes is in place when the cashier
        // reacts.
        whilePaying.run();
        shadowOf(cashier).receiveResult(payment.getIntent(), shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        return follow(PayResultActivity.class);
    }

    private JsonObject newestOrder() {
        JsonObject newest = null;
        for (com.google.gson.JsonElement e : gateway.store().get("order").getAsJsonObject().getAsJsonArray("orderList")) {
            JsonObject o = e.getAsJsonObject();
            // Goes by the largest orderId, not by position in the list; null if the list is empty.
            if (newest == null || o.get("orderId").getAsLong() > newest.get("orderId").getAsLong()) newest = o;
        }
        return newest;
    }
}
