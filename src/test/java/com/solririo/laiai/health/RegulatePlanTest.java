/*
 * Exercises a customer's regulate-plan diary: what it offers before purchase, the daily clock-in
 * once a plan order exists, and the recheck that follows two weeks of clock-ins. Every test logs
 * in and creates a role with a qi-stagnation report. Most tests then register a plan order on
 * HealthArea, because the diary accepts clock-ins only once there is one. The diary helpers open
 * the diary from the health tab and wait for a given text. planInfo and clockInDays work on the
 * backend directly, so a test can move through days before the screens are checked.
 */
package com.solririo.laiai.health;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.AddClockInActivity;
import com.solririo.laiai.ui.activity.medicinal.FormulaDetailsActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestingActivity;
import com.solririo.laiai.ui.activity.medicinal.RegulatePlanActivity;
import com.solririo.laiai.ui.widget.medicinal.TongueView;

import org.junit.Test;

import java.util.Arrays;

import backend.HealthArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 83: the regulate-plan diary, its plan and formula, and the daily clock-in. */
public class RegulatePlanTest extends HealthTestBase {

    /** the diary of the role's latest plan, opened from its page on the health tab */
    private RegulatePlanActivity diary() {
        // The default wait text is the first week with no clock-ins yet, which is what a fresh
        // plan shows.
        return diary("第1周 0/5");
    }

    /** the same, once it shows the text */
    private RegulatePlanActivity diary(String shown) {
        View page = healthTab(launch(MainActivity.class));
        await(() -> viewWithText(page, "调理方案") != null);
        tap(page, "调理方案");
        RegulatePlanActivity diary = follow(RegulatePlanActivity.class);
        // Waiting on a caller-given text lets tests that load clock-ins beforehand wait for a
        // later state, such as the recheck button.
        await(() -> texts(diary).contains(shown));
        return diary;
    }

    /** the plan as its diary reads it (RegulatePlanInfoBean) */
    private JsonObject planInfo(JsonObject plan) {
        // Read again on every call, so callers see the process id and status as they stand after
        // earlier steps.
        return api("GET", "/laiai-ys-health/api/ys/user/recuperate/detail?id=" + plan.get("id").getAsLong(), null).getAsJsonObject();
    }

    /** the days before the test: a clock-in a day in the plan's current week */
    private void clockInDays(JsonObject plan, int days) {
        // Each pass posts one clock-in and then ends the day. A second clock-in on the same day is
        // refused, as clockInOnceADayAfterDelivery shows, so without dayPassed only the first pass
        // would count. For days = 10 this makes ten clock-ins on ten days.
        for (int day = 1; day <= days; day++) {
            JsonObject clockIn = new JsonObject();
            // The process id is looked up on each pass instead of once, so each clock-in goes to
            // the plan's process as it is at that moment.
            clockIn.addProperty("recuperateProcessId", planInfo(plan).get("recuperateProcessId").getAsLong());
            clockIn.addProperty("type", 1);
            clockIn.addProperty("remark", "第" + day + "天");
            api("POST", "/laiai-ys-health/api/ys/user/recuperate/clockIn/new", clockIn);
            HealthArea.dayPassed(CUSTOMER);
        }
    }

    @Test
    public void diaryOffersThePlanAndItsFormula() {
        loginAs(CUSTOMER);
        roleWithReport("小明", QI_STAGNATION);
        RegulatePlanActivity diary = diary();
        // Before any order, the diary shows zero of forty days claimed and says that clock-ins
        // wait for delivery.
        assertTrue(texts(diary).containsAll(Arrays.asList("立即购买", "收货后才可以进行打卡哦", "已领0/40天")));

        tap(diary, "立即购买");
        View plan = dialogShowing("立即下单");
        assertTrue(texts(plan).containsAll(Arrays.asList("根据您的气郁质定制的两周汤茶饮", "第一周", "第二周", "玫瑰花茶")));
        // Tapping a formula opens its detail page while the dialog stays up, which is why the same
        // plan view is tapped again below.
        tap(plan, "玫瑰花茶");
        FormulaDetailsActivity formula = follow(FormulaDetailsActivity.class);
        await(() -> texts(formula).contains("玫瑰佛手茶"));
        assertTrue(texts(formula).contains("疏肝理气，每日1包，煮茶饮用"));

        // a customer (not a shopkeeper) orders through the mini program
        tap(plan, "立即下单");
        // A shopkeeper going the same way reaches the cart, as RecipeTest shows; a customer only
        // gets this dialog.
        dialogShowing("您尚未成为优市店主，无法直接在APP购买膳乐福•汤茶饮，请到小程序下单购买。");
    }

    @Test
    public void clockInOnceADayAfterDelivery() {
        loginAs(CUSTOMER);
        JsonObject plan = roleWithReport("小明", QI_STAGNATION);
        // Registering a plan order for the plan's process is what lets the diary accept clock-ins
        // in this test.
        HealthArea.planOrder(plan.get("recuperateProcessId").getAsLong(), "YS0001", 4);
        // The integral is read before the first clock-in, so the reward can be checked as a
        // difference: it must end as integral + 10.
        int integral = gateway.store().byPhone(CUSTOMER).integral;
        RegulatePlanActivity diary = diary();

        tap(diary, "立即打卡");
        AddClockInActivity add = follow(AddClockInActivity.class);
        assertTrue(texts(add).contains("第1阶段 · 第1次打卡"));
        // An empty content is rejected with a toast, and the screen stays open.
        tap(add, "提交打卡");
        assertEquals("请输入打卡内容", lastToast());
        ((EditText) add.findViewById(R.id.vid_aaci_content_et)).setText("今天煲了汤");
        tap(add, "提交打卡");
        View reward = dialogShowing("已连续打卡1天，获得奖励积分10");
        reward.findViewById(R.id.vid_dim_close_igview).performClick();
        // The reward dialog has to be closed first; only then does the clock-in screen finish and
        // the poster dialog appear.
        await(add::isFinishing);
        View poster = dialogShowing("坚持调理第1天");
        assertTrue(texts(poster).containsAll(Arrays.asList("小明", "气郁质", "今天煲了汤")));
        // Back on the diary, the week count and the claimed days each move by one: 0/5 becomes 1/5
        // and 0/40 becomes 1/40.
        await(() -> texts(diary).containsAll(Arrays.asList("第1周 1/5", "煲汤", "第1次", "今天煲了汤", "已领1/40天")));
        assertEquals(integral + 10, gateway.store().byPhone(CUSTOMER).integral);

        // a second clock-in the same day
        tap(diary, "立即打卡");
        AddClockInActivity again = follow(AddClockInActivity.class);
        ((EditText) again.findViewById(R.id.vid_aaci_content_et)).setText("又煮了茶");
        tap(again, "提交打卡");
        await(() -> "今天已经打过卡了".equals(lastToast()));
    }

    @Test
    public void twoWeeksOfClockInsBringTheRecheckAndTheNextWeeks() {
        loginAs(CUSTOMER);
        JsonObject plan = roleWithReport("小明", QI_STAGNATION);
        HealthArea.planOrder(plan.get("recuperateProcessId").getAsLong(), "YS0001", 4);
        // the order's two weeks: five clock-ins each
        clockInDays(plan, 10);
        // Ten clock-ins fill both weeks (5 + 5), so the diary is awaited on the recheck button
        // rather than on the first week.
        RegulatePlanActivity diary = diary("马上复检");
        assertTrue(texts(diary).containsAll(Arrays.asList("已领10/40天",
                "您已经完成2周的调理了，快去复检看看体质\n改善情况吧！持续食用，更利于体质改善哦！")));

        tap(diary, "马上复检");
        PhysiqueTestingActivity recheck = follow(PhysiqueTestingActivity.class);
        // The answer call returns the question it answered, and for this role that must be the
        // low-mood question. A second answer and the tongue photo then complete the recheck.
        assertEquals("您感到闷闷不乐、情绪低沉吗？", answer(recheck, 3));
        answer(recheck, 3);
        tonguePhoto(recheck);
        await(recheck::isFinishing);
        // The recheck is destroyed after it finishes, so the diary beneath it is the screen whose
        // new state is awaited.
        destroy(recheck);
        RecyclerView weeks = diary.findViewById(R.id.arp_rv);
        // Three items in the week list mean a third week was added after the recheck.
        await(() -> texts(diary).contains("购买下两周汤茶饮") && weeks.getAdapter().getItemCount() == 3);
        // Scrolling to position 2 binds the third week's row, with no clock-ins yet. Position 1
        // then brings back the second week with its recheck score of 6 and its tongue entry.
        weeks.scrollToPosition(2);
        await(() -> texts(diary).contains("第3周 0/5"));
        weeks.scrollToPosition(1);
        await(() -> texts(diary).containsAll(Arrays.asList("第2周复检结果", "6分", "第2周舌象")));
        JsonObject info = planInfo(plan);
        // The backend agrees: currentStatus 6, and three entries in processList, matching the
        // three weeks shown.
        assertEquals(6, info.get("currentStatus").getAsInt());
        assertEquals(3, info.getAsJsonArray("processList").size());
    }

    @Test
    public void aRecheckLeftAtThePhotoGoesOnFromThePhoto() {
        loginAs(CUSTOMER);
        JsonObject plan = roleWithReport("小明", QI_STAGNATION);
        HealthArea.planOrder(plan.get("recuperateProcessId").getAsLong(), "YS0001", 4);
        clockInDays(plan, 10);
        RegulatePlanActivity diary = diary("马上复检");
        tap(diary, "马上复检");
        PhysiqueTestingActivity recheck = follow(PhysiqueTestingActivity.class);
        answer(recheck, 1);
        answer(recheck, 2);
        // After two answers the flipper's page is the TongueView; leaving with the back button
        // there leaves the recheck unfinished.
        await(() -> page(recheck) instanceof TongueView);
        tap(recheck.findViewById(R.id.back_iv));
        await(recheck::isFinishing);
        destroy(recheck);

        // The diary then offers only the tongue step, not the whole recheck again.
        await(() -> texts(diary).containsAll(Arrays.asList("第2周已调理完成", "马上舌象复检")));
        tap(diary, "马上舌象复检");
        PhysiqueTestingActivity tongue = follow(PhysiqueTestingActivity.class);
        tonguePhoto(tongue);
        await(tongue::isFinishing);
        destroy(tongue);
        await(() -> texts(diary).contains("购买下两周汤茶饮"));
        // Finishing just the photo reaches the same status 6 as the full recheck in the test
        // above.
        assertEquals(6, planInfo(plan).get("currentStatus").getAsInt());
    }
}
