/*
 * Drives a shopkeeper's purchase of a plan's recipe through the app's screens, from the health tab
 * to the cashier, then checks the plan's state through the backend API. The cart() helper repeats
 * one tap path for both tests and returns only once the cart shows the two-week price. diary(plan)
 * re-reads the plan's detail, so each assertion sees the server's current state. The order is not
 * paid on screen: its code is read from the plan and marked paid on the order area, after which
 * the plan and its role are expected to change status.
 */
package com.solririo.laiai.health;

import android.view.View;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalShopCartActivity;
import com.solririo.laiai.ui.activity.medicinal.RegulatePlanActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;

import org.junit.Test;

import java.util.Arrays;

import backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 84: a shopkeeper buys the personal recipe of a plan: its cart, then the order area's checkout. */
public class RecipeTest extends HealthTestBase {

    /** the plan's cart, from the diary's 立即购买 → 立即下单 as the health tab leads there */
    private MedicinalShopCartActivity cart() {
        // A fresh MainActivity is launched here, so the health tab reflects the roles and reports
        // the test created just before.
        View page = healthTab(launch(MainActivity.class));
        await(() -> viewWithText(page, "调理方案") != null);
        tap(page, "调理方案");
        RegulatePlanActivity diary = follow(RegulatePlanActivity.class);
        await(() -> viewWithText(diary.getWindow().getDecorView(), "立即购买") != null);
        tap(diary, "立即购买");
        tap(dialogShowing("立即下单"), "立即下单");
        MedicinalShopCartActivity cart = follow(MedicinalShopCartActivity.class);
        // The two-week total ￥101.8 is twice the one-week ￥50.9 that oneWeekCostsOneWeek expects
        // after switching the frame.
        await(() -> texts(cart).contains("￥101.8"));
        return cart;
    }

    /**
     * Fetched anew on each call, so a status read after markPaid reflects the payment.
     */
    private JsonObject diary(JsonObject plan) {
        return api("GET", "/laiai-ys-health/api/ys/user/recuperate/detail?id=" + plan.get("id").getAsLong(), null).getAsJsonObject();
    }

    @Test
    public void buyTwoWeeksThenPayStartsThePlan() {
        loginAs(SHOPKEEPER);
        JsonObject plan = roleWithReport("小明", QI_STAGNATION);
        MedicinalShopCartActivity cart = cart();
        assertTrue(texts(cart).containsAll(Arrays.asList("膳乐福药食同源库", "两周", "玫瑰花茶", "每日1包，煮茶饮用", "搭配商品")));

        // the service agreement comes first
        tap(cart.findViewById(R.id.vid_amsc_settle_tv));
        assertEquals("请先同意《膳乐福·养生汤茶服务协议》", lastToast());
        tap(cart, "我已阅读并同意");
        tap(cart.findViewById(R.id.vid_amsc_settle_tv));
        OrderConfirmActivity confirm = follow(OrderConfirmActivity.class);
        await(() -> texts(confirm).containsAll(Arrays.asList("<img> 玫瑰花茶", "共2件商品，小计", "91.8")));
        declineBalance(confirm);
        tap(confirm, "提交");
        follow(CashierActivity.class);

        // submitted: the plan's process has its (unpaid) order; paid, the plan is under way
        String orderCode = diary(plan).get("orderCode").getAsString();
        // The order code comes from the plan's detail rather than from the cashier screen; if it
        // lacks the "LA" prefix, the code itself is the failure message.
        assertTrue(orderCode, orderCode.startsWith("LA"));
        assertEquals(1, diary(plan).get("currentStatus").getAsInt());
        // currentStatus is read just before and just after markPaid, so the change from 1 to 3 can
        // only come from the payment.
        assertTrue(OrderArea.markPaid(orderCode));
        assertEquals(3, diary(plan).get("currentStatus").getAsInt());
        // The role is read by the plan's roleId, so payment is expected to update the role as well
        // as the plan.
        assertEquals(2, api("GET", "/laiai-ys-health/api/ys/role?roleId=" + plan.get("roleId").getAsLong(), null)
                .getAsJsonObject().get("recuperateStatus").getAsInt());
    }

    @Test
    public void oneWeekCostsOneWeek() {
        loginAs(SHOPKEEPER);
        roleWithReport("小明", QI_STAGNATION);
        MedicinalShopCartActivity cart = cart();
        // Tapping the one-week frame changes the total on the same cart; the texts are the failure
        // message, showing which price appeared instead.
        tap(cart.findViewById(R.id.vid_amsc_medicinal_one_frame));
        assertTrue(texts(cart).toString(), texts(cart).contains("￥50.9"));
    }
}
