/*
 * Tests the message centre and the push alert settings reached from My. Each read state or setting
 * is checked twice: on the page where it changed, and again on a page opened anew through fromMy
 * or SkipUtil. A change kept only in the views would fail the second check. redDots counts the
 * visible unread dots in a view tree and gives the number each step expects.
 */
package com.solririo.laiai.benefit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.task.MessageCenterActivity;
import com.solririo.laiai.ui.activity.task.TaskMessageCoreActivity;
import com.solririo.laiai.ui.activity.task.TaskMessageCoreListActivity;
import com.solririo.laiai.ui.activity.userinfo.MessageControlActivity;
import com.solririo.laiai.ui.activity.userinfo.SettingActivity;
import com.solririo.laiai.ui.activity.RichTextActivity;
import com.solririo.laiai.utils.SkipUtil;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 108: the message centre and its lists, marked read; job 109: the push alert settings. */
public class MessageTest extends BenefitTestBase {

    /** #108: My › message centre: the order messages' dot goes once they are read; the notices, one read, then all */
    @Test
    public void messageCentre() {
        start(SHOPKEEPER);
        TaskMessageCoreActivity centre = fromMy("消息中心", TaskMessageCoreActivity.class);
        // The order dot must be visible before anything is read.
        await(() -> centre.findViewById(R.id.atmc_order_redview).getVisibility() == View.VISIBLE);
        tap(centre, R.id.atmc_order_rela);
        TaskMessageCoreListActivity orders = follow(TaskMessageCoreListActivity.class);
        awaitText(orders, "订单已发货");
        // Opening the order list clears the dot on the centre left behind it.
        assertFalse(centre.findViewById(R.id.atmc_order_redview).isShown());
        TaskMessageCoreActivity again = fromMy("消息中心", TaskMessageCoreActivity.class);
        // Only orders were read, so on a reopened centre the after-sale dot is still up and the
        // order dot stays hidden.
        await(() -> again.findViewById(R.id.atmc_aftersale_redview).getVisibility() == View.VISIBLE);
        assertFalse(again.findViewById(R.id.atmc_order_redview).isShown());

        tap(again, R.id.atmc_message_notice);
        MessageCenterActivity notices = follow(MessageCenterActivity.class);
        awaitText(notices, "系统升级通知");
        // Three notices start unread.
        assertEquals(3, redDots(root(notices)));
        tap(row(root(notices), "系统升级通知").findViewById(R.id.vid_itmol_linear));
        follow(RichTextActivity.class);
        // Opening one notice's rich text marks it read: 3 → 2.
        assertEquals(2, redDots(root(notices)));
        click(notices, "一键已读");
        // 一键已读 marks all notices at once, and the count reaches 0 once the list redraws.
        await(() -> redDots(root(notices)) == 0);
        MessageCenterActivity reloaded = open(SkipUtil::skipToMessageCenterActivity, MessageCenterActivity.class);
        awaitText(reloaded, "端午活动开启");
        // A reloaded list still shows none, so the read state was stored.
        assertEquals(0, redDots(root(reloaded)));
    }

    /** the visible unread dots of the notice rows */
    private static int redDots(View view) {
        // A dot counts only with the dot id and isShown true. isShown needs the view and every
        // ancestor visible, so dots in hidden rows are skipped.
        int n = view.getId() == R.id.vid_red_iv && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            // Sums each child's subtree. Only views present in the tree are counted, so a row that
            // isn't laid out adds nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += redDots(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    /** #109: My › settings › message notify: sound off, vibrate stays, read back */
    @Test
    public void pushAlertSettings() {
        start(SHOPKEEPER);
        tap(myTab().findViewById(R.id.vid_setting_iv));
        SettingActivity settings = follow(SettingActivity.class);
        tap(settings, R.id.vid_as_message_notify_rela);
        MessageControlActivity control = follow(MessageControlActivity.class);
        awaitText(control, "已开启");
        // Sound starts on.
        await(() -> ((Switch) control.findViewById(R.id.vid_sounding_switch)).isChecked());
        tap(control, R.id.vid_sounding_switch);
        settle();
        // With sound off and vibrate kept, the account's benefit bag is expected to hold alertType
        // 1.
        assertEquals(1, gateway.store().byPhone(SHOPKEEPER).bag("benefit", JsonObject::new).get("alertType").getAsInt());
        MessageControlActivity again = open(SkipUtil::skipToMessageControlActivity, MessageControlActivity.class);
        // Reopened, the page reads the settings back: vibrate on, sound off.
        await(() -> ((Switch) again.findViewById(R.id.vid_vibrate_switch)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.vid_sounding_switch)).isChecked());
    }
}
