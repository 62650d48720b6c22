/*
 * Checks crowdfunding as a customer. It reads the project list's three states, then backs a tier
 * up to its per-user limit, submits once the agreement is ticked and pays at the backend. It then
 * reads the new total and backer count from a reopened detail page.
 */
package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.crowdfunding.CrowdfundingDetailActivity;
import com.solririo.laiai.ui.activity.crowdfunding.CrowdfundingGradeActivity;
import com.solririo.laiai.ui.activity.crowdfunding.CrowdfundingListActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Crowdfunding: the projects (112) and backing one (113). */
public class CrowdfundingTest extends BrowseTest {

    /** job 112: running, coming and ended projects */
    @Test
    public void projectsByState() {
        loginAs(CUSTOMER);
        Activity list = open(CrowdfundingListActivity.class, SkipUtil::skipToCrowdfundingListActivity);
        View root = root(list);
        await(() -> shows(root, "艾草枕"));
        // Each row stands for one state: the running project shows its backer count and support
        // button, the coming one a 上线 label, and the ended one 众筹成功.
        assertTrue(texts(row(root, "古法手工阿胶")).containsAll(java.util.Arrays.asList("64人已支持", "支持项目")));
        assertTrue(shows(row(root, "有机小米众筹"), "上线"));
        assertTrue(texts(row(root, "艾草枕")).contains("众筹成功"));
    }

    /** job 113: back a tier twice (the limit), submit, and once paid the project counts it */
    @Test
    public void backATierWithinItsLimit() {
        loginAs(CUSTOMER);
        Activity list = open(CrowdfundingListActivity.class, SkipUtil::skipToCrowdfundingListActivity);
        await(() -> shows(root(list), "古法手工阿胶"));
        row(root(list), "古法手工阿胶").performClick();
        Activity detail = follow(CrowdfundingDetailActivity.class);
        await(() -> shows(root(detail), "12800.00"));
        detail.findViewById(R.id.join_tv).performClick();
        Activity tiers = follow(CrowdfundingGradeActivity.class);
        await(() -> shows(root(tiers), "尝鲜档"));
        click(row(root(tiers), "尝鲜档"), "支持项目");
        View choice = latestDialog().getWindow().getDecorView();
        assertTrue(texts(choice).contains("限购2件"));
        // With a limit of 2, the count starts at 1 (the confirm page later shows x2), so the first
        // + reaches 2 and the second is refused with the limit toast.
        click(choice, "+");
        click(choice, "+");
        assertEquals("支持数量已达上限", lastToast());
        choice.findViewById(R.id.vid_dcfgc_support_tv).performClick();

        Activity confirm = follow(OrderConfirmActivity.class);
        await(() -> texts(root(confirm)).contains("x2") && texts(root(confirm)).contains("398")); // 2 × ¥199, 包邮
        pause();
        click(confirm, "提交");
        // Submitting before the agreement is ticked is refused with this toast and no order is
        // made.
        assertEquals("请勾选协议", lastToast());
        confirm.findViewById(R.id.vid_iat_crowd_funding_select_tv).performClick();
        pause();
        click(confirm, "提交");
        follow(CashierActivity.class);
        // The newest order's code is marked paid at the backend, since the cashier screen is not
        // driven.
        assertTrue(OrderArea.markPaid(newestOrder().get("orderCode").getAsString())); // the test's own payment

        Activity again = open(CrowdfundingDetailActivity.class, from -> SkipUtil.skipToCrowdfundingDetailActivity(from, 1));
        // 12800.00 + 2 × ¥199 = 13198.00 raised, while the backers go from 64 to 65: one backer
        // per order, not per item.
        await(() -> shows(root(again), "13198.00"));
        assertTrue(texts(root(again)).contains("65"));
    }
}
