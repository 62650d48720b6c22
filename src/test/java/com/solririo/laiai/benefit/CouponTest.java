package com.solririo.laiai.benefit;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.solririo.laiai.ui.activity.CouponCentreActivity;
import com.solririo.laiai.ui.activity.userinfo.MyCouponActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 56–59: coupon centre, my coupons, the new-user pack, share-to-earn coupons. */
public class CouponTest extends BenefitTestBase {

    /** #56: claim a coupon in the coupon centre, set the shopkeeper coupons' reminder; #57: it is in my coupons */
    @Test
    public void couponCentreClaimAndRemind() {
        start(SHOPKEEPER);
        CouponCentreActivity centre = open(SkipUtil::skipToCouponListActivity, CouponCentreActivity.class);
        awaitText(centre, "艾灸专区券");
        click(row(root(centre), "艾灸专区券"), "立即领取");
        awaitToast("领取成功");
        settle();
        assertNotNull(viewWithText(row(root(centre), "艾灸专区券"), "可用商品"));

        click(centre, "提醒我");
        awaitText(centre, "取消提醒");
        assertEquals("提醒已设置，将在领取开始前3分钟提醒您", lastToast());
        CouponCentreActivity again = open(SkipUtil::skipToCouponListActivity, CouponCentreActivity.class);
        awaitText(again, "取消提醒");

        click(again, "我的优惠券");
        MyCouponActivity mine = follow(MyCouponActivity.class);
        awaitText(mine, "艾灸专区券");
    }

    /** the reminder needs the app's notifications: the code's own prompt */
    @Test
    public void remindWithoutNotifications() {
        start(SHOPKEEPER);
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        CouponCentreActivity centre = open(SkipUtil::skipToCouponListActivity, CouponCentreActivity.class);
        awaitText(centre, "提醒我");
        click(centre, "提醒我");
        assertNotNull(viewWithText(latestDialog().getWindow().getDecorView(), "请先开启消息通知，成功接收消息提醒"));
    }
}
