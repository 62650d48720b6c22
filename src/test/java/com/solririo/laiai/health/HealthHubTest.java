/*
 * Checks the main screen's health tab and the medicinal home page in three user states. A
 * shopkeeper with a tested role sees that role's details and today's test date, and the report
 * link opens the regulate plan whose id matches the one roleWithReport returned. A customer
 * without roles gets the create-role entry and no report link. Closing switch 1003 in the gateway
 * store before launch keeps the tab hidden.
 */
package com.solririo.laiai.health;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalHomePageActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestType;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestingActivity;
import com.solririo.laiai.ui.activity.medicinal.RegulatePlanActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 79: the health tab (roles and their latest report) and the medicinal home page. */
public class HealthHubTest extends HealthTestBase {

    @Test
    public void roleShowsItsLatestReportAndPlan() {
        loginAs(SHOPKEEPER);
        // The role is created and tested through the gateway before the main screen launches, so
        // the tab's first load already has the report.
        JsonObject plan = roleWithReport("小明", QI_STAGNATION);
        View page = healthTab(launch(MainActivity.class));
        // The report was made moments earlier, so its date is expected to be today's in yyyy-MM-dd
        // form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        await(() -> texts(page).contains("检测时间: " + today));
        // The message lists every text on the page, so a failing run shows what was actually
        // drawn.
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.Arrays.asList(
                "小明", "30岁", "170cm", "60kg", "气郁质", "未开始", "客户健康服务")));

        // 1001 has no service person: the tutor entry leads to the medicinal home page
        tap(page, "服务人员");
        // The tap opens a dialog rather than a screen; its 去体质检测 button is what moves on to the
        // home page.
        tap(dialogShowing("去体质检测"), "去体质检测");
        MedicinalHomePageActivity home = follow(MedicinalHomePageActivity.class);
        View report = home.findViewById(R.id.tv_my_report);
        await(() -> report.getVisibility() == View.VISIBLE);
        report.performClick();
        Intent intent = nextStarted();
        assertEquals(RegulatePlanActivity.class.getName(), intent.getComponent().getClassName());
        // 0 is the default returned when the extra is missing, so a plan id of 0 could not pass
        // this check.
        assertEquals(plan.get("id").getAsInt(), intent.getIntExtra("recuperateId", 0));
    }

    @Test
    public void newUserCreatesARoleAndHasNoReport() {
        loginAs(CUSTOMER);
        View page = healthTab(launch(MainActivity.class));
        await(() -> viewWithText(page, "新建角色") != null);
        tap(page, "新建角色");
        Intent intent = nextStarted();
        assertEquals(PhysiqueTestingActivity.class.getName(), intent.getComponent().getClassName());
        // The type extra, not the activity alone, is what selects role creation on the test
        // screen.
        assertEquals(PhysiqueTestType.CREAT_ROLE, intent.getSerializableExtra("type"));

        MedicinalHomePageActivity home = launch(MedicinalHomePageActivity.class);
        settle();
        // After settling, the report link stays GONE because this user has no report.
        assertEquals(View.GONE, home.findViewById(R.id.tv_my_report).getVisibility());
    }

    @Test
    public void closedSwitchHidesTheHealthTab() {
        // The switch is closed in the store before login and launch, so the main screen's first
        // request for it already gets closed.
        itemFlag("1003", false);
        loginAs(CUSTOMER);
        MainActivity main = launch(MainActivity.class);
        settle();
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.health_ll).getVisibility());
    }
}
