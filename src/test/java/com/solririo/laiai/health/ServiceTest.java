/*
 * Checks the shopkeeper's view of customer health service. A customer first creates a role with a
 * report, then the session switches to the shopkeeper, who finds that customer's plan under the
 * not-started tab; once a plan order exists, the plan is expected to have left it. service()
 * launches the main screen anew each time, so the lists reflect the backend at that moment.
 */
package com.solririo.laiai.health;

import android.view.View;

import com.google.gson.JsonObject;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalServiceActivity;
import com.solririo.laiai.ui.activity.medicinal.RegulatePlanActivity;

import org.junit.Test;

import java.util.Arrays;

import backend.HealthArea;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 88: the shopkeeper's health service — the reports and plans of the customers he serves. */
public class ServiceTest extends HealthTestBase {

    private MedicinalServiceActivity service() {
        View page = healthTab(launch(MainActivity.class));
        await(() -> viewWithText(page, "客户健康服务") != null);
        tap(page, "客户健康服务");
        return follow(MedicinalServiceActivity.class);
    }

    @Test
    public void aCustomersReportAndItsPlan() {
        loginAs(CUSTOMER);
        JsonObject plan = roleWithReport("小红", QI_STAGNATION);
        switchTo(SHOPKEEPER);
        MedicinalServiceActivity service = service();
        // Before any order, nothing is in progress, hence the empty in-progress message.
        await(() -> texts(service).containsAll(Arrays.asList("来艾会员[小红]", "气郁质", "暂无进行中调理报告")));

        // the unpaid plan is listed under 未开始, the second tab
        tap(service, "未开始");
        tap(service, "来艾会员[小红]");
        RegulatePlanActivity diary = follow(RegulatePlanActivity.class);
        await(() -> texts(diary).contains("第1周 0/5"));
        // The shopkeeper sees the diary with the customer's clock-in note and without the buy
        // button.
        assertTrue(texts(diary).contains("客户收货后可以打卡"));
        assertFalse(texts(diary).contains("立即购买"));

        // paid, the plan is under way: 进行中
        HealthArea.planOrder(plan.get("recuperateProcessId").getAsLong(), "LA0001", 2);
        // A fresh service screen is opened instead of reusing the first, so its lists are fetched
        // after the order exists.
        MedicinalServiceActivity again = service();
        await(() -> texts(again).containsAll(Arrays.asList("来艾会员[小红]", "暂无未开始调理报告")));
        assertFalse(texts(again).contains("暂无进行中调理报告"));
    }

    @Test
    public void aCustomerServesNoOne() {
        loginAs(CUSTOMER);
        View page = healthTab(launch(MainActivity.class));
        await(() -> viewWithText(page, "服务人员") != null);
        // Waiting for the service staff section shows the tab has loaded before the missing entry
        // is checked.
        assertFalse(texts(page).contains("客户健康服务"));
    }
}
