/*
 * Checks the points features reached from the member centre: exchanging points for coupons and
 * goods, the points history, turning points into commission, and daily sign-in. Each test opens
 * one entry with fromMemberCentre and waits for the account's seeded balance: 1200 for SHOPKEEPER,
 * 300 for CUSTOMER. It then acts through the app's views and dialogs and reads the stored integral
 * back from the gateway to confirm the points moved.
 */
package com.solririo.laiai.benefit;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.integral.IntegralDetailedActivity;
import com.solririo.laiai.ui.activity.integral.IntegralExchangeActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.integral.IntegralExchangeFansActivity;
import com.solririo.laiai.ui.activity.integral.IntegralExchangeLogActivity;
import com.solririo.laiai.ui.activity.integral.IntegralExchangeMainActivity;
import com.solririo.laiai.ui.activity.integral.IntegralHandlingFeeActivity;
import com.solririo.laiai.ui.activity.integral.IntegralSignActivity;
import com.solririo.laiai.ui.dialog.ExchangeFeeCheckDialog;
import com.solririo.laiai.ui.dialog.IntegralExchangeDialog;
import com.solririo.laiai.ui.dialog.IntegralSignDialog;
import com.solririo.laiai.ui.fragment.integral.IntegralDetailedItemFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 60–63: exchange points for items, the points history, points to commission, daily sign-in. */
public class PointsTest extends BenefitTestBase {

    /** #60: a coupon for 200 points; #61: the points history and its expense row */
    @Test
    public void exchangeCouponForPoints() {
        start(SHOPKEEPER);
        IntegralExchangeMainActivity exchange = fromMemberCentre(R.id.vid_vip_integral_iv, IntegralExchangeMainActivity.class);
        awaitText(exchange, "1200");
        awaitText(exchange, "无门槛券");
        // The page also lists 200 points due to lapse soon.
        assertNotNull(viewWithText(root(exchange), "(即将失效: 200)"));
        tap(row(root(exchange), "无门槛券").findViewById(R.id.vid_iigm_linear));
        Dialog confirm = latestDialog();
        // The row tap must open the confirm dialog, which names the 200-point cost.
        assertTrue(confirm instanceof IntegralExchangeDialog);
        assertNotNull(viewWithText(confirm.getWindow().getDecorView(), "消耗200积分"));
        click(confirm.getWindow().getDecorView(), "确认兑换");
        awaitToast("兑换成功");
        // 1200 − 200 = 1000, on screen and in the store.
        awaitText(exchange, "1000");
        // After the exchange, the latest dialog offers 去使用 for the new coupon.
        assertNotNull(viewWithText(latestDialog().getWindow().getDecorView(), "去使用"));
        assertEquals(1000, gateway.store().byPhone(SHOPKEEPER).integral);

        tap(exchange, R.id.vid_aiem_detailed_igview);
        IntegralDetailedActivity detailed = follow(IntegralDetailedActivity.class);
        ((TabLayout) detailed.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The expense entries are the second IntegralDetailedItemFragment, opened after its tab is
        // selected, and the exchange appears there as -200.
        View expense = fragmentView(detailed, IntegralDetailedItemFragment.class, 1);
        awaitText(expense, "-200");
    }

    /** #60 goods for points: the goods list opens a product's page, the fans' weekly goods */
    @Test
    public void goodsForPoints() {
        start(SHOPKEEPER);
        IntegralExchangeMainActivity exchange = fromMemberCentre(R.id.vid_vip_integral_iv, IntegralExchangeMainActivity.class);
        awaitText(exchange, "1200");
        tap(exchange, R.id.vid_aiem_exchange_commodity_more_tv);
        IntegralExchangeActivity goods = follow(IntegralExchangeActivity.class);
        awaitText(goods, "玫瑰花茶");
        tap(row(root(goods), "玫瑰花茶").findViewById(R.id.vid_iic_linear));
        CommodityDetailActivity product = follow(CommodityDetailActivity.class);
        // The product page gets 1003 as its commodityId extra, with 0 as the default if the extra
        // is missing.
        assertEquals(1003, product.getIntent().getIntExtra("commodityId", 0));
        // 800 points of the shopkeeper's 1200: the exchange is open
        awaitText(product, "兑换购买");
        awaitText(product, "800积分+￥9.90");
        // The fans' goods entry is tapped on the exchange page, which stays open under the product
        // page.
        tap(exchange, R.id.vid_aiem_fans_commodity_more_tv);
        IntegralExchangeFansActivity fans = follow(IntegralExchangeFansActivity.class);
        awaitText(fans, "即食燕窝");
    }

    /** the server's check: a customer with 300 points can't take a 300-point coupon after a 200-point one */
    @Test
    public void notEnoughPoints() {
        start(CUSTOMER);
        IntegralExchangeMainActivity exchange = fromMemberCentre(R.id.vid_vip_integral_iv, IntegralExchangeMainActivity.class);
        awaitText(exchange, "300");
        awaitText(exchange, "无门槛券");
        tap(row(root(exchange), "无门槛券").findViewById(R.id.vid_iigm_linear));
        click(latestDialog().getWindow().getDecorView(), "确认兑换");
        // The 200-point coupon leaves the customer 100 of 300.
        awaitToast("兑换成功");
        tap(exchange, R.id.vid_aiem_exchange_more_tv);
        IntegralExchangeActivity more = follow(IntegralExchangeActivity.class);
        awaitText(more, "运费券");
        click(row(root(more), "运费券"), "兑换");
        click(latestDialog().getWindow().getDecorView(), "确认兑换");
        // The 300-point freight coupon is then refused with 积分不足, and the balance stays 100.
        awaitToast("积分不足");
        assertEquals(100, gateway.store().byPhone(CUSTOMER).integral);
    }

    /** #62: a shopkeeper who passed the check exchanges 250 points for ¥2.5 of commission; the log shows it */
    @Test
    public void pointsToCommission() {
        start(SHOPKEEPER);
        IntegralExchangeMainActivity exchange = fromMemberCentre(R.id.vid_vip_integral_iv, IntegralExchangeMainActivity.class);
        awaitText(exchange, "1200");
        tap(exchange, R.id.vid_aiem_formalities_exchange_tv);
        IntegralHandlingFeeActivity fee = follow(IntegralHandlingFeeActivity.class);
        // ￥20.5 is the amount shown before any exchange.
        awaitText(fee, "￥20.5");
        tap(fee, R.id.vid_aihf_exchange_tv);
        // Exchanging with the field empty is refused with a toast.
        assertEquals("请输入正确的积分", lastToast());
        ((EditText) fee.findViewById(R.id.vid_aihf_integral_edit)).setText("0");
        // Typing 0 shows the 1-point minimum at once, without a tap.
        assertNotNull(viewWithText(root(fee), "最少兑换积分不能少于 1 分"));

        ((EditText) fee.findViewById(R.id.vid_aihf_integral_edit)).setText("250");
        // 250 points show as ￥2.5, which is 100 points per yuan.
        assertNotNull(viewWithText(root(fee), "￥2.5"));
        tap(fee, R.id.vid_aihf_exchange_tv);
        click(latestDialog().getWindow().getDecorView(), "确定");
        // The shown amount drops by the ￥2.5 just exchanged: 20.5 − 2.5 = 18.
        awaitText(fee, "￥18");
        // 1200 − 250 = 950.
        assertEquals(950, gateway.store().byPhone(SHOPKEEPER).integral);

        click(fee, "兑换记录");
        IntegralExchangeLogActivity log = follow(IntegralExchangeLogActivity.class);
        awaitText(log, "-250分");
        // The log shows both sides of one exchange: -250 points and +2.5 yuan.
        assertNotNull(viewWithText(root(log), "+2.5元"));
    }

    /** a customer hasn't passed the exchange conditions: the check dialog, and its own prompt */
    @Test
    public void commissionNeedsShopkeeper() {
        start(CUSTOMER);
        IntegralExchangeMainActivity exchange = fromMemberCentre(R.id.vid_vip_integral_iv, IntegralExchangeMainActivity.class);
        awaitText(exchange, "300");
        tap(exchange, R.id.vid_aiem_formalities_exchange_tv);
        // A customer gets ExchangeFeeCheckDialog instead of the exchange page.
        await(() -> latestDialog() instanceof ExchangeFeeCheckDialog && latestDialog().isShowing());
        tap(latestDialog().findViewById(R.id.vid_defc_state2_tv));
        // The dialog's state2 button answers with its own prompt to become a shopkeeper.
        assertEquals("请先成为店主", lastToast());
    }

    /** #63: day 3 of the week: 5 + 10 points; the calendar, the second tap, the reminder switch */
    @Test
    public void dailySignIn() {
        start(SHOPKEEPER);
        IntegralSignActivity sign = fromMemberCentre(R.id.vid_vip_sign_iv, IntegralSignActivity.class);
        // Two days are already signed in a row, and today's +15 shows before the tap.
        awaitText(sign, "已连续签到2天");
        await(() -> viewWithText(root(sign), "+15") != null);
        tap(sign, R.id.vid_ima_signin_operate_tv);
        await(() -> latestDialog() instanceof IntegralSignDialog);
        await(() -> viewWithText(latestDialog().getWindow().getDecorView(), "积分+15") != null);
        awaitText(sign, "已连续签到3天");
        await(() -> viewWithText(root(sign), "今日已签到") != null);
        // 1200 + 15 = 1215.
        assertEquals(1215, gateway.store().byPhone(SHOPKEEPER).integral);
        settle(); // the page reloads after a sign-in

        tap(sign, R.id.vid_ima_signin_switch_iv);
        awaitToast("设置成功");
        // The reminder is an image marked selected, not a Switch, so isSelected gives its state.
        assertTrue(sign.findViewById(R.id.vid_ima_signin_switch_iv).isSelected());
        IntegralSignActivity again = fromMemberCentre(R.id.vid_vip_sign_iv, IntegralSignActivity.class);
        awaitText(again, "今日已签到");
        // A reopened page reads the reminder back as on.
        assertTrue(again.findViewById(R.id.vid_ima_signin_switch_iv).isSelected());
    }
}
