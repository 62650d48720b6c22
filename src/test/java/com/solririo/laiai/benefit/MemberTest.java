/*
 * Walks the member centre and the pages it leads to for the SHOPKEEPER account: the level card,
 * the V2 gifts, the growth-value history and the level tasks. Each test opens the centre with
 * memberCentre, follows one entry into its page, and waits for texts the seeded data should
 * produce. The two gift tests also check the coupons stored on the account after a claim, one as
 * an absolute count and one relative to the count before.
 */
package com.solririo.laiai.benefit;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.member.EquityActivity;
import com.solririo.laiai.ui.activity.member.EquityDetailsActivity;
import com.solririo.laiai.ui.activity.member.GrowthValueActivity;
import com.solririo.laiai.ui.activity.member.NewEquityActivity;
import com.solririo.laiai.ui.activity.task.deprecat.DeprecatTaskDetailActivity;
import com.solririo.laiai.ui.activity.task.deprecat.DeprecatTaskListActivity;
import com.solririo.laiai.ui.activity.task.newtask.TaskListActivity;
import com.solririo.laiai.ui.activity.task.newtask.TaskListDetailsActivity;
import com.solririo.laiai.ui.activity.task.newtask.TaskListDetailsRecordActivity;
import com.solririo.laiai.ui.activity.task.newtask.fragment.TaskListFragment;
import com.solririo.laiai.ui.dialog.EquityCouponListDialog;
import com.solririo.laiai.ui.fragment.member.FreightFragment;
import com.solririo.laiai.ui.fragment.member.UpGradeFragment;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Jobs 73–76: the member centre, a level right, the growth-value history, the level incentive tasks. */
public class MemberTest extends BenefitTestBase {

    /** #73: My › level card: growth value, points, coupons and the way to the next level; the older centre */
    @Test
    public void memberCentreShowsLevel() {
        start(SHOPKEEPER);
        NewEquityActivity member = memberCentre();
        // 360 growth value with 440 still to go puts V3 at 800.
        awaitText(member, "还需要440成长值升级V3");
        awaitText(member.findViewById(R.id.vid_growth_value_tv), "360");
        awaitText(member.findViewById(R.id.vid_integral_value_tv), "1200");
        awaitText(member.findViewById(R.id.vid_coupon_value_tv), "2");

        tap(member, R.id.vid_growth_ll);
        // The older equity page words the same figure with 可升级, so its string differs from the new
        // one.
        awaitText(follow(EquityActivity.class), "还需要440成长值可升级V3");
    }

    /** #74: the upgrade gift of V2: claim its coupons once, then "use" */
    @Test
    public void upgradeGift() {
        start(SHOPKEEPER);
        NewEquityActivity member = memberCentre();
        // Waiting for the level text first means the centre has loaded before its entries are
        // tapped.
        awaitText(member, "还需要440成长值升级V3");
        tap(member, R.id.vid_upgrade_gift_ll);
        EquityDetailsActivity details = follow(EquityDetailsActivity.class);
        View gift = fragmentView(details, UpGradeFragment.class, 0);
        // The gift offers 立即领取 until claimed and 去使用 afterwards, so the label change shows the
        // claim took.
        awaitText(gift, "立即领取");
        click(gift, "立即领取");
        await(() -> latestDialog() instanceof EquityCouponListDialog);
        awaitText(gift, "去使用");
        // The account must hold 5 coupons in all once the upgrade gift's coupons are added.
        assertEquals(5, gateway.store().byPhone(SHOPKEEPER).coupons.size());
    }

    /** #74: the freight-coupon gift of V2: claim its freight coupon once a month, then "use" */
    @Test
    public void freightGift() {
        start(SHOPKEEPER);
        NewEquityActivity member = memberCentre();
        awaitText(member, "还需要440成长值升级V3");
        // Counted before the claim so the check below can require exactly one new coupon.
        int coupons = gateway.store().byPhone(SHOPKEEPER).coupons.size();
        tap(member, R.id.vid_vip_coupon_ll);
        EquityDetailsActivity details = follow(EquityDetailsActivity.class);
        View freight = fragmentView(details, FreightFragment.class, 0);
        awaitText(freight, "立即领取");
        click(freight, "立即领取");
        await(() -> latestDialog() instanceof EquityCouponListDialog);
        awaitText(freight, "去使用");
        List<JsonObject> held = gateway.store().byPhone(SHOPKEEPER).coupons;
        assertEquals(coupons + 1, held.size());
        // The new coupon is taken as the last one in the stored list, and its config id must be 5.
        assertEquals(5, held.get(held.size() - 1).get("couponConfigId").getAsInt());
    }

    /** #75: the growth-value history, income and expense */
    @Test
    public void growthHistory() {
        start(SHOPKEEPER);
        NewEquityActivity member = memberCentre();
        tap(member, R.id.tv_growth_value_detail);
        GrowthValueActivity history = follow(GrowthValueActivity.class);
        // +60 is an income row, and the frozen growth value shown is 0.
        awaitText(history, "+60");
        assertNotNull(viewWithText(root(history), "冻结成长值：0"));
    }

    /** #76: the level tasks of V2 and a task's stages; the ended tab's history */
    @Test
    public void levelTasks() {
        start(SHOPKEEPER);
        NewEquityActivity member = memberCentre();
        tap(member, R.id.vid_vip_task_gift_tv);
        TaskListActivity tasks = follow(TaskListActivity.class);
        View going = fragmentView(tasks, TaskListFragment.class, 0);
        awaitText(going, "本月销售冲刺");
        // The stage's frame, not the task title, opens the task's details.
        tap(row(going, "第一阶段").findViewById(R.id.vid_nitlps_frame));
        TaskListDetailsActivity details = follow(TaskListDetailsActivity.class);
        awaitText(details, "本月销售冲刺");
        tap(details, R.id.vid_nctlds_look_details_record_tv);
        TaskListDetailsRecordActivity record = follow(TaskListDetailsRecordActivity.class);
        awaitText(record, "阿胶糕 x1");

        ((TabLayout) tasks.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The ended tasks are the second TaskListFragment, looked up after its tab is selected.
        View ended = fragmentView(tasks, TaskListFragment.class, 1);
        awaitText(ended, "历史任务");
        click(ended, "历史任务");
        // 历史任务 leads to the older task list, which holds past months' tasks.
        DeprecatTaskListActivity history = follow(DeprecatTaskListActivity.class);
        awaitText(history, "2024年12月销售任务");
        // The row's intl_ll area opens that task's detail, where ¥1520 must show.
        tap(row(root(history), "2024年12月销售任务").findViewById(R.id.intl_ll));
        awaitText(follow(DeprecatTaskDetailActivity.class), "¥1520");
    }
}
