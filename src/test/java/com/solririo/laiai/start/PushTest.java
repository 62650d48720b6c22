/*
 * Drives the entry points that the OS and the JPush and WeChat SDKs call, under Robolectric, by
 * calling their callbacks or launching their activities with hand-built intents. Each test checks
 * what the app does in response: the account row in the test gateway's store, the notification
 * posted, or the chain of activities started. The login and consent helpers from JobTestBase must
 * run before launch, because the splash decides between main and login from that stored state. A
 * push or deep link target is only reached after Splash and Main have started in turn.
 */
package com.solririo.laiai.start;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.UrlSkipActivity;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.userinfo.MyCouponActivity;
import com.solririo.laiai.ui.activity.userinfo.SplashActivity;
import com.solririo.laiai.utils.push.PushClickActivity;
import com.solririo.laiai.utils.push.PushHandlerActivity;
import com.solririo.laiai.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;

import cn.jpush.android.api.CustomMessage;
import dev.jpush.JPushReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The handlers the OS and the SDKs call: JPush, the notification click, the deep link, WeChat. */
public class PushTest extends JobTestBase {

    @Test
    public void registrationBindsTheAccount() {
        loginAs(SHOPKEEPER);
        new JPushReceiver().onRegister(app(), "1a0018970a8b");
        // The receiver binds the registration id to the account in the background, so the test
        // waits until the gateway's stored account has a pushCid before comparing it with the id
        // passed to onRegister.
        await(() -> gateway.store().byPhone(SHOPKEEPER).info.has("pushCid"));
        assertEquals("1a0018970a8b", gateway.store().byPhone(SHOPKEEPER).info.get("pushCid").getAsString());
    }

    @Test
    public void customMessageNotifiesAndItsClickRoutes() {
        loginAs(CUSTOMER);
        CustomMessage message = new CustomMessage();
        message.messageId = "m100";
        // The payload is JSON: title and content become the notification's title and text, checked
        // below, and showUrl is the route the tap must end on, here the coupon list.
        message.message = "{\"title\":\"优惠券到账\",\"content\":\"您有一张新券\",\"showUrl\":\"/coupon/list\"}";
        new JPushReceiver().onMessage(app(), message);

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 assumes this message's notification is the first one posted in the test; an
        // earlier notification would shift it.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("优惠券到账", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一张新券", notification.extras.getString(Notification.EXTRA_TEXT));

        // the user taps it: the handler stores the message and starts the app again
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The saved intent of the notification's PendingIntent is launched directly, which stands
        // for the user's tap.
        launch(PushHandlerActivity.class, tap);
        follow(SplashActivity.class);
        follow(MainActivity.class);
        awaitStarted(MyCouponActivity.class);
    }

    @Test
    public void vendorChannelClickGoesToTheHandler() {
        // JMessageExtra is how the vendor channel hands over a push; n_extras is itself a JSON
        // string inside the JSON, which is why its quotes are escaped twice.
        Intent intent = new Intent(app(), PushClickActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"m7\",\"n_title\":\"t\",\"n_content\":\"c\",\"n_extras\":\"{\\\"showUrl\\\":\\\"/coupon/list\\\"}\",\"rom_type\":2}");
        Activity click = launch(PushClickActivity.class, intent);
        // The click activity only forwards the push and finishes itself.
        assertTrue(click.isFinishing());
        Intent handler = awaitStarted(PushHandlerActivity.class);
        // The handler gets the inner n_extras object, unescaped, as its message and msg_id as its
        // message id.
        assertEquals("{\"showUrl\":\"/coupon/list\"}", handler.getStringExtra(PushHandlerActivity.PUSH_MSG));
        assertEquals("m7", handler.getStringExtra(PushHandlerActivity.PUSH_MESSAGEID));
    }

    @Test
    public void deepLinkOpensItsPageAfterStart() {
        loginAs(CUSTOMER);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("laiai://app/open?targetType=1&code=my_coupon_center"));
        // Resolving through the package manager checks that the laiai scheme is registered to
        // UrlSkipActivity, and not only that the activity can be started.
        ResolveInfo handler = app().getPackageManager().resolveActivity(view, 0);
        assertEquals(UrlSkipActivity.class.getName(), handler.activityInfo.name);

        // setClassName makes the view intent explicit for the resolved activity, so it can be
        // launched while keeping its data URI.
        launch(UrlSkipActivity.class, view.setClassName(app(), handler.activityInfo.name));
        follow(SplashActivity.class);
        follow(MainActivity.class);
        awaitStarted(MyCouponActivity.class);
    }

    @Test
    public void deepLinkWithoutLoginOnlyStartsTheApp() {
        // Only consent is stored and nobody is logged in, so the start ends on the login page and
        // the showUrl target (URL-encoded here) is never opened.
        consent();
        launch(UrlSkipActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("laiai://app/open?showUrl=%2Fcoupon%2Flist")));
        follow(SplashActivity.class);
        follow(LoginActivity.class);
    }

    @Test
    public void weChatRequestsOpenTheAppOrShowTheMessage() {
        consent();
        // The entry activity is launched without a WeChat intent, and its onReq callback is called
        // by hand for each request type.
        WXEntryActivity entry = launch(WXEntryActivity.class);

        // The cast to String picks one constructor overload for the null second argument; the
        // first argument's text is what the toast must show.
        WXMediaMessage shown = new WXMediaMessage(new WXAppExtendObject("来艾", (String) null));
        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        show.message = shown;
        entry.onReq(show);
        assertEquals("来艾", lastToast());

        // A GetMessageFromWX request makes the entry start the launcher activity, which must carry
        // the LAUNCHER category, and finish itself.
        entry.onReq(new GetMessageFromWX.Req());
        Intent launcher = awaitStarted(SplashActivity.class);
        assertTrue(launcher.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(entry.isFinishing());
    }
}
