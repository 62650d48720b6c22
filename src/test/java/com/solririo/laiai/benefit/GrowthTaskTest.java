/*
 * Drives the growth-task page through the app's own views and checks the rewards it records in the
 * test gateway's stored accounts. Each test starts as one account and opens the task list with
 * growthTasks. It then uses operate to check a task row's button label before tapping that row's
 * button. A claim is confirmed by the reward dialog and by the points or growth value read back
 * from the store. A page left to finish a task is reopened with growthTasks rather than reused, so
 * the row shows its new state.
 */
package com.solririo.laiai.benefit;

import android.app.Dialog;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.commodity.BargainListActivity;
import com.solririo.laiai.ui.activity.integral.IntegralGrowthTaskActivity;
import com.solririo.laiai.ui.activity.userinfo.UserAllTagActivity;
import com.solririo.laiai.ui.dialog.TaskRewardReceiveDialog;
import com.solririo.laiai.ui.dialog.VipGradeChangeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 64: growth tasks (claim, tags, the browse timer); job 77: the VIP upgrade notice on My. */
public class GrowthTaskTest extends BenefitTestBase {

    private IntegralGrowthTaskActivity growthTasks() {
        IntegralGrowthTaskActivity tasks = fromMemberCentre(R.id.vid_vip_task_shopping_tv, IntegralGrowthTaskActivity.class);
        // Waits for the tags task's text so the list has loaded before callers look up rows in it.
        awaitText(tasks, "设置兴趣标签");
        return tasks;
    }

    private void operate(IntegralGrowthTaskActivity tasks, String task, String button) {
        View row = row(root(tasks), task);
        // The label doubles as a state check: 去完成 for a task still to do, 立即领取 for one ready to
        // claim. A task in the wrong state fails here rather than at the tap.
        assertNotNull(task + " shows " + button, viewWithText(row, button));
        tap(row.findViewById(R.id.vid_iit_operate_btn_tv));
    }

    /** #64: the invite task is done (two invited friends): claim it; a second claim isn't offered */
    @Test
    public void claimTaskReward() {
        start(SHOPKEEPER);
        IntegralGrowthTaskActivity tasks = growthTasks();
        operate(tasks, "邀请1位好友注册", "立即领取");
        await(() -> latestDialog() instanceof TaskRewardReceiveDialog);
        assertNotNull(viewWithText(latestDialog().getWindow().getDecorView(), "积分+50"));
        awaitRowText(root(tasks), "邀请1位好友注册", "已完成");
        // The member-centre test reads 1200 points and 360 growth value for this account, so the
        // claim adds 50 points and 10 growth.
        assertEquals(1250, gateway.store().byPhone(SHOPKEEPER).integral);
        assertEquals(370, gateway.store().byPhone(SHOPKEEPER).growthValue);
    }

    /** #64 tags (none chosen → the app's message) and #77: the claim lifts a customer to V1, My tells once */
    @Test
    public void tagsTaskLiftsToV1() {
        start(CUSTOMER);
        myTab();
        // Before any claim, the My tab must show no grade notice, so the later notice can only
        // come from the claim.
        assertFalse(latestDialog() instanceof VipGradeChangeDialog);
        IntegralGrowthTaskActivity tasks = growthTasks();
        operate(tasks, "设置兴趣标签", "去完成");
        UserAllTagActivity tags = follow(UserAllTagActivity.class);
        awaitText(tags, "艾灸理疗");
        tap(tags, R.id.vid_auat_save_tv);
        // Saving with no tag chosen must be refused with the app's message and leave the page
        // open.
        assertEquals("至少要选择一个爱好哦", lastToast());
        click(tags, "艾灸理疗");
        tap(tags, R.id.vid_auat_save_tv);
        awaitToast("保存成功");
        assertTrue(tags.isFinishing());

        tasks = growthTasks();
        operate(tasks, "设置兴趣标签", "立即领取");
        await(() -> latestDialog() instanceof TaskRewardReceiveDialog);
        // The customer holds 100 growth after this claim, and the test expects the V1 notice on My
        // from here.
        assertEquals(100, gateway.store().byPhone(CUSTOMER).growthValue);

        // Switching to another tab and back to My brings the tab up again, where the notice is
        // then awaited.
        tap(main, R.id.ys_ll);
        myTab();
        await(() -> latestDialog() instanceof VipGradeChangeDialog);
        Dialog notice = latestDialog();
        // The notice text carries a line break, so the match must include the \n.
        assertTrue(texts(notice.getWindow().getDecorView()).contains("成功升级V1，快去领取当前级\n别的专属权益吧。"));
        tap(notice.findViewById(R.id.vid_dvgc_close_igview));
        // After closing the notice, a second return to My must not raise it again, so the latest
        // dialog stays the dismissed one.
        tap(main, R.id.ys_ll);
        myTab();
        settle();
        assertFalse(latestDialog().isShowing());
    }

    /** #64 browse timer: 15 s on the bargain list finish task 117, which can then be claimed */
    @Test
    public void browseTaskTimer() {
        start(SHOPKEEPER);
        IntegralGrowthTaskActivity tasks = growthTasks();
        operate(tasks, "浏览砍价专区15秒", "去完成");
        BargainListActivity bargains = follow(BargainListActivity.class);
        awaitText(bargains, "浏览15s\n可获得积分");
        // Seventeen one-second steps of the main looper advance the clock 17 s, two more than the
        // 15 s the page asks for.
        for (int i = 0; i < 17; i++) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        awaitToast("恭喜您获得5.0积分，快去领取吧。");

        tasks = growthTasks();
        operate(tasks, "浏览砍价专区15秒", "立即领取");
        await(() -> latestDialog() instanceof TaskRewardReceiveDialog);
        // 1200 plus the 5.0 points named in the toast gives 1205.
        assertEquals(1205, gateway.store().byPhone(SHOPKEEPER).integral);
    }
}
