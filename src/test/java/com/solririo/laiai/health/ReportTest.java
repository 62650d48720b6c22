/*
 * Opens a role's constitution report from the health tab and checks three things: what each
 * constitution leads to, how a role's reports are ordered, and what happens when the report screen
 * starts without an id. Each test logs in as a customer and creates its roles and reports on the
 * backend before launching, so the screens find them on their first load.
 */
package com.solririo.laiai.health;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.ConstitutionReportActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalMoreReportsActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 82: the constitution report, its plan or related goods, and the role's earlier reports. */
public class ReportTest extends HealthTestBase {

    /** the role's page on the health tab, once its latest report shows */
    private View rolePage() {
        // Waiting for the report link means the role and its latest report have loaded, not just
        // the tab.
        View page = healthTab(launch(MainActivity.class));
        await(() -> viewWithText(page, "查看报告") != null);
        return page;
    }

    @Test
    public void reportOfAQiStagnationRoleOffersItsPlan() {
        loginAs(CUSTOMER);
        roleWithReport("小明", QI_STAGNATION);
        tap(rolePage(), "查看报告");
        ConstitutionReportActivity report = follow(ConstitutionReportActivity.class);
        await(() -> texts(report).contains("气郁质"));
        assertTrue(texts(report).containsAll(Arrays.asList("小明", "您的体质是", "情绪低落", "容易紧张焦虑")));

        // A qi-stagnation report offers a plan; the harmony report in the next test offers related
        // goods instead.
        tap(report, "专属调理方案");
        View plan = dialogShowing("立即下单");
        assertTrue(texts(plan).containsAll(Arrays.asList("根据您的气郁质定制的两周汤茶饮", "玫瑰花茶", "疏肝理气")));
    }

    @Test
    public void harmonyReportOffersRelatedGoods() {
        loginAs(CUSTOMER);
        roleWithReport("小红", HARMONY);
        tap(rolePage(), "查看报告");
        ConstitutionReportActivity report = follow(ConstitutionReportActivity.class);
        await(() -> texts(report).contains("平和质"));
        assertTrue(texts(report).contains("精力充沛"));
        tap(report, "相关商品");
        // The goods dialog is recognised by the one-week price ¥50.9.
        View goods = dialogShowing("¥50.9");
        assertTrue(texts(goods).contains("玫瑰花茶"));
    }

    @Test
    public void moreReportsNewestFirst() {
        loginAs(CUSTOMER);
        JsonObject first = roleWithReport("小红", HARMONY);
        // A second report on the same role, made after the first, is the newer one.
        test(first.get("roleId").getAsLong(), QI_STAGNATION);
        tap(rolePage(), "更多报告");
        MedicinalMoreReportsActivity more = follow(MedicinalMoreReportsActivity.class);
        // Waiting on the older report's text makes sure the list has loaded before positions are
        // compared.
        await(() -> texts(more).contains("平和质"));
        List<String> texts = texts(more);
        // The newer 气郁质 must come before the older 平和质 in screen order; the whole text list is the
        // failure message.
        assertTrue(texts.toString(), texts.indexOf("气郁质") < texts.indexOf("平和质"));
    }

    @Test
    public void reportWithoutAnIdCloses() {
        loginAs(CUSTOMER);
        // The intent carries no extras, so the report screen has no id to load.
        ConstitutionReportActivity report = launch(ConstitutionReportActivity.class,
                new Intent(app(), ConstitutionReportActivity.class));
        assertEquals("获取信息失败, 请返回重试", lastToast());
        assertTrue(report.isFinishing());
    }
}
