/*
 * Exercises the coupon screens as the seed accounts, opening most screens through the app's own
 * SkipUtil methods. It checks what each screen shows and, where it matters, the Gateway's store.
 * The tests cover claims and reminders in the coupon centre, the tabs of my coupons, the new-user
 * pack for a shopkeeper and for a customer, and a share coupon that friends help complete. Helps
 * are written straight into the store through BenefitArea.help, with no second app session.
 */
package com.solririo.laiai.benefit;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.CouponCentreActivity;
import com.solririo.laiai.ui.activity.NewUserCouponActivity;
import com.solririo.laiai.ui.activity.ShareGetCouponDetailActivity;
import com.solririo.laiai.ui.activity.userinfo.MyShareCouponActivity;
import com.solririo.laiai.ui.activity.userinfo.ShareCouponActivity;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.fragment.MyShareCouponFragment;
import com.solririo.laiai.ui.fragment.commodity.CouponHasUsedFragment;
import com.solririo.laiai.ui.fragment.commodity.CouponNotUsedFragment;
import com.solririo.laiai.ui.activity.userinfo.MyCouponActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import backend.BenefitArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 56–59: coupon centre, my coupons, the new-user pack, share-to-earn coupons. */
public class CouponTest extends BenefitTestBase {

    /** #56: claim a coupon in the coupon centre, set the shopkeeper coupons' reminder; #57: it is in my coupons */
    @Test
    public void couponCentreClaimAndRemind() {
        start(SHOPKEEPER);
        // SkipUtil opens the screen from the main activity, and follow launches the intent the app
        // started.
        CouponCentreActivity centre = open(SkipUtil::skipToCouponListActivity, CouponCentreActivity.class);
        awaitText(centre, "艾灸专区券");
        click(row(root(centre), "艾灸专区券"), "立即领取");
        awaitToast("领取成功");
        // The claim reloads the list, so the row is rebound before its new label is looked for.
        settle();
        // The row is found again by its title, because rebinding may have replaced the views held
        // before.
        assertNotNull(viewWithText(row(root(centre), "艾灸专区券"), "可用商品"));

        click(centre, "提醒我");
        awaitText(centre, "取消提醒");
        assertEquals("提醒已设置，将在领取开始前3分钟提醒您", lastToast());
        // A second coupon-centre screen loads its data anew, so the reminder has to outlast the
        // first screen's views.
        CouponCentreActivity again = open(SkipUtil::skipToCouponListActivity, CouponCentreActivity.class);
        awaitText(again, "取消提醒");

        click(again, "我的优惠券");
        MyCouponActivity mine = follow(MyCouponActivity.class);
        awaitText(mine, "艾灸专区券");
        // The source label in the row shows the coupon came from the coupon centre.
        assertNotNull(viewWithText(row(root(mine), "艾灸专区券"), "来源:领券中心"));
    }

    /** the reminder needs the app's notifications: the code's own prompt */
    @Test
    public void remindWithoutNotifications() {
        start(SHOPKEEPER);
        // Notifications are switched off before the screen opens, so the reminder tap ends in the
        // app's prompt dialog instead of a reminder.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        CouponCentreActivity centre = open(SkipUtil::skipToCouponListActivity, CouponCentreActivity.class);
        awaitText(centre, "提醒我");
        click(centre, "提醒我");
        // click idles the main looper, so the prompt dialog is already the latest one here and
        // needs no waiting.
        assertNotNull(viewWithText(latestDialog().getWindow().getDecorView(), "请先开启消息通知，成功接收消息提醒"));
    }

    /** #57: the tabs of my coupons: unused, used, expired */
    @Test
    public void myCouponsByTab() {
        start(SHOPKEEPER);
        MyCouponActivity mine = open(SkipUtil::skipToMyCouponActivity, MyCouponActivity.class);
        View unused = fragmentView(mine, CouponNotUsedFragment.class, 0);
        awaitText(unused, "无门槛券");
        // The used coupon must not appear among the unused ones.
        assertNull(viewWithText(unused, "养生专区券"));
        click(mine, "已使用");
        awaitText(fragmentView(mine, CouponHasUsedFragment.class, 0), "养生专区券");
    }

    /** #58: the new-user pack is claimed once and lands in my coupons */
    @Test
    public void newUserPack() {
        start(SHOPKEEPER);
        NewUserCouponActivity pack = open(SkipUtil::skipToNewUserCouponActivity, NewUserCouponActivity.class);
        awaitText(pack, "马上领取");
        click(pack, "马上领取");
        awaitToast("领取成功");
        // Right after the toast, the label is looked for with an ASCII comma; the next line awaits
        // the form with a full-width comma, and that form is what gets clicked.
        assertNotNull(viewWithText(root(pack), "已领取,去使用"));
        awaitText(pack, "已领取，去使用");
        click(pack, "已领取，去使用");
        MyCouponActivity mine = follow(MyCouponActivity.class);
        awaitText(mine, "运费券");
        // The row's source label ties the freight coupon to the new-user pack.
        assertNotNull(viewWithText(row(root(mine), "运费券"), "来源:新人礼包"));
    }

    /** a customer is shown the shopkeeper prompt, and nothing is claimed */
    @Test
    public void newUserPackForShopkeepersOnly() {
        start(CUSTOMER);
        NewUserCouponActivity pack = open(SkipUtil::skipToNewUserCouponActivity, NewUserCouponActivity.class);
        awaitText(pack, "马上领取");
        click(pack, "马上领取");
        // click idles the looper, so the shopkeeper prompt is already the latest dialog.
        assertTrue(latestDialog() instanceof ShopStatusDialog);
        // The customer's coupon count staying at one means no coupon from the pack was added.
        assertEquals(1, gateway.store().byPhone(CUSTOMER).coupons.size());
    }

    /** #59: share a coupon, friends help, the coupon is received */
    @Test
    public void shareToEarn() {
        start(SHOPKEEPER);
        ShareCouponActivity share = open(a -> SkipUtil.skipToShareCouponActivity(a, null), ShareCouponActivity.class);
        awaitText(share, "颈椎艾灸贴");
        // The tap goes to the rl_right view inside the row of that product, not to the row as a
        // whole.
        tap(row(root(share), "颈椎艾灸贴").findViewById(R.id.rl_right));
        ShareGetCouponDetailActivity detail = follow(ShareGetCouponDetailActivity.class);
        // The detail screen asks for two helpers, so one help leaves one to go.
        awaitText(detail, "邀请2位好友助力即可获得");

        // Read from the store once the share exists, because the later helps and the detail screen
        // both need its id.
        String shareBizId = shareBizId(SHOPKEEPER);
        BenefitArea.help(shareBizId, CUSTOMER);
        click(share, "我的分享券");
        MyShareCouponActivity mine = follow(MyShareCouponActivity.class);
        // Index 1 is the second MyShareCouponFragment, the in-progress page, which is awaited
        // before its tab is selected.
        View going = fragmentView(mine, MyShareCouponFragment.class, 1);
        // 2 needed − 1 help from the customer = 1 left.
        awaitText(going, "还差1人");
        click(mine, "进行中");
        tap(row(going, "颈椎艾灸贴"));
        awaitText(follow(ShareGetCouponDetailActivity.class), "还差1位好友助力即可获得");

        // The registration holds the store's lock, because the Gateway answers the app's requests
        // on other threads that use the same store.
        synchronized (gateway.store()) {
            gateway.store().register("13900000009");
        }
        // The second helper makes two helps, which completes the share.
        BenefitArea.help(shareBizId, "13900000009");
        // Opens the detail directly by shareBizId, with 0 as the other argument, rather than
        // through the lists.
        ShareGetCouponDetailActivity done = open(a -> SkipUtil.skipToShareGetCouponDetail(a, 0, shareBizId), ShareGetCouponDetailActivity.class);
        awaitText(done, "助力已完成，无需助力");
        click(done, "邀请好友");
        // Once the helps are complete, inviting a friend only repeats the completed notice as a
        // toast.
        assertEquals("助力已完成，无需助力", lastToast());
        // The customer's points in the store read 305 after the helps.
        assertEquals(305, gateway.store().byPhone(CUSTOMER).integral);
    }

    /**
     * Takes the id of the phone's first share from its "benefit" bag; the get throws if the bag
     * holds no shares.
     */
    private String shareBizId(String phone) {
        JsonObject state = gateway.store().byPhone(phone).bag("benefit", JsonObject::new);
        return state.getAsJsonArray("shares").get(0).getAsJsonObject().get("shareBizId").getAsString();
    }
}
