/*
 * Drives the flash-sale list, the price-drop list and the product page through setting and
 * cancelling reminders. Each reminder is checked three ways: the toast, the device calendar, and a
 * later reopening of the screen that must show the state the backend kept. A new calendar and both
 * calendar permissions are set up before every test, and the three reminder tests compare
 * calendar.events() with what each tap should have added or removed. Two other flash-sale tests
 * shorten a session in the store to watch its countdown run out, and point the app at a dead port
 * to watch a pull-to-refresh end without an answer.
 */
package com.solririo.laiai.browse;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.solririo.laiai.ui.activity.ReducePriceCommodityListActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.commodity.CountDownCommodityActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Flash sale (12), price drop (14) and the product page (25): reminders in the calendar and at the backend. */
public class RemindersTest extends BrowseTest {

    private DeviceCalendar calendar;

    /**
     * Runs before each test, giving it a new calendar and the application's calendar permissions.
     */
    @Before
    public void calendar() {
        calendar = DeviceCalendar.install();
        // Granted for the whole application up front; the tests read calendar.events() right after
        // a tap, with no step in between to answer a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
    }

    /** job 12: the sessions; a reminder on a coming item is set, shown, and cancelled */
    @Test
    public void flashSaleRemindsOfAComingSession() {
        loginAs(CUSTOMER);
        Activity sale = open(CountDownCommodityActivity.class, SkipUtil::skipToCountDownCommodityActivity);
        View root = root(sale);
        await(() -> shows(root, "每日坚果") && shows(root, "阿胶糕"));
        // Both sessions appear on the first load: 抢购中 and 即将开始 mark the two sessions, with a price
        // from the list.
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("抢购中", "即将开始", "马上抢", "¥129.90")));

        // Rows of the coming session sit on the second page, so it is brought up before 每日坚果's
        // button is looked for.
        comingSession(sale);
        click(row(root, "每日坚果"), "设置提醒");
        assertEquals("设置成功，开抢前3分钟提醒哦", lastToast());
        // Exactly one event, titled with the sale's name and the product joined by a colon.
        assertEquals(Collections.singletonList("限时购:每日坚果"), calendar.events());
        // settle() lets the reminder request finish before the list is loaded again; the 取消提醒 on
        // the next screen depends on it.
        settle();
        // the backend keeps it: the list opened again shows the reminder
        Activity saleAgain = open(CountDownCommodityActivity.class, SkipUtil::skipToCountDownCommodityActivity);
        View again = root(saleAgain);
        await(() -> shows(again, "每日坚果"));
        // Each newly opened screen gets its own switch to the coming session.
        comingSession(saleAgain);
        click(row(again, "每日坚果"), "取消提醒");
        assertEquals("取消提醒成功", lastToast());
        // Cancelling removes the calendar event too, leaving no events.
        assertTrue(calendar.events().isEmpty());
        settle();
        // A third opening shows 设置提醒 again, so the cancellation was kept by the backend and not
        // only on the screen.
        View third = root(open(CountDownCommodityActivity.class, SkipUtil::skipToCountDownCommodityActivity));
        await(() -> shows(third, "每日坚果"));
        assertTrue(shows(row(third, "每日坚果"), "设置提醒"));
    }

    /** job 12: the running session's countdown runs out while its list is on screen */
    @Test
    public void flashSaleListKeepsItsGoodsWhenTheCountdownEnds() {
        loginAs(CUSTOMER);
        // the store's hours count from now, and the running session (阿胶糕, 生姜洗发水) ends in 8 s
        JsonObject browse = gateway.store().get("browse").getAsJsonObject();
        browse.addProperty("_start", System.currentTimeMillis());
        for (JsonElement e : browse.getAsJsonArray("activities")) {
            int activityId = e.getAsJsonObject().get("activityId").getAsInt();
            // 8 / 3600d hours is about 0.00222 h, that is 8 seconds; only index 1 of hours for
            // activities 301 and 302 is changed.
            if (activityId == 301 || activityId == 302) e.getAsJsonObject().getAsJsonArray("hours").set(1, new JsonPrimitive(8 / 3600d));
        }
        Activity sale = open(CountDownCommodityActivity.class, SkipUtil::skipToCountDownCommodityActivity);
        View root = root(sale);
        await(() -> shows(root, "阿胶糕") && shows(root, "生姜洗发水"));
        // The row's parent is the RecyclerView that holds the countdown row and the goods rows.
        RecyclerView list = (RecyclerView) row(root, "阿胶糕").getParent();
        assertEquals(3, list.getChildCount()); // the countdown, then the two goods

        // the countdown runs out; the next layout of the list shows the two goods, in order
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Idling 10 s moves the clock past the 8 s end; requestLayout makes the list lay out
        // again, and one more second of idle lets that layout run before the children are counted.
        list.requestLayout();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // 3 children become 2: the countdown row is gone and the goods move up to positions 0 and
        // 1.
        assertEquals(2, list.getChildCount());
        assertTrue(shows(list.getChildAt(0), "阿胶糕"));
        assertTrue(shows(list.getChildAt(1), "生姜洗发水"));
    }

    /** job 12: a pull to refresh the flash-sale list while the network is down */
    @Test
    public void flashSaleRefreshStopsWhenTheNetworkFails() throws IOException {
        loginAs(CUSTOMER);
        Activity sale = open(CountDownCommodityActivity.class, SkipUtil::skipToCountDownCommodityActivity);
        View root = root(sale);
        await(() -> shows(root, "阿胶糕"));
        // Two parents up from a row is the SmartRefreshLayout that wraps the list.
        SmartRefreshLayout refresh = (SmartRefreshLayout) row(root, "阿胶糕").getParent().getParent();

        int port;
        // Port 0 asks the system for a free port on the loopback address; try-with-resources
        // closes the socket at once, so nothing listens on that port afterwards.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // From here on the gateway setting names the closed port; the finally block puts back
        // gateway.url() even if the gesture throws.
        System.setProperty(backend.Gateway.SETTING, "http://127.0.0.1:" + port);
        try {
            // a finger pulls the list down and lets go
            long now = SystemClock.uptimeMillis();
            float x = refresh.getWidth() / 2f;
            // The gesture: down at y 50, then 20 moves 40 px apart every 20 ms (step 20 reaches y
            // 850 at 400 ms), then up at y 850 at 420 ms, an 800 px pull.
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50, 0);
            refresh.dispatchTouchEvent(down);
            down.recycle();
            for (int step = 1; step <= 20; step++) {
                MotionEvent move = MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, 50 + step * 40, 0);
                refresh.dispatchTouchEvent(move);
                move.recycle();
            }
            MotionEvent up = MotionEvent.obtain(now, now + 420, MotionEvent.ACTION_UP, x, 850, 0);
            refresh.dispatchTouchEvent(up);
            up.recycle();
            // settle() runs before the address is restored, so the refresh's request goes out
            // while the setting still names the closed port.
            settle();
        } finally {
            System.setProperty(backend.Gateway.SETTING, gateway.url());
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After two more seconds of idle, RefreshState.None means the layout has left its
        // refreshing state.
        assertEquals(RefreshState.None, refresh.getState());
    }

    /** the user turns to the coming session (即将开始, the second page) */
    private static void comingSession(Activity sale) {
        ((androidx.viewpager.widget.ViewPager) sale.findViewById(com.solririo.laiai.R.id.viewpager)).setCurrentItem(1, false);
        // Idling the main looper runs what setCurrentItem posted, so the coming session's rows are
        // in place before the caller looks for them.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** job 14: the price-drop list; a reminder on a coming drop */
    @Test
    public void priceDropRemindsOfAComingDrop() {
        loginAs(CUSTOMER);
        // Opened with 0, the list shows 山茶油 and a running 艾草沐浴露 with its 后结束 countdown; opened
        // with 703, it shows 原味腰果 with a reminder button.
        Activity drop = open(ReducePriceCommodityListActivity.class, from -> SkipUtil.skipToReducePriceCommodityList(from, 0));
        await(() -> shows(root(drop), "山茶油"));
        assertTrue(shows(row(root(drop), "艾草沐浴露"), "正在疯抢") && shows(root(drop), "后结束"));

        Activity coming = open(ReducePriceCommodityListActivity.class, from -> SkipUtil.skipToReducePriceCommodityList(from, 703));
        View root = root(coming);
        await(() -> shows(root, "原味腰果"));
        click(row(root, "原味腰果"), "设置提醒");
        assertEquals("设置成功，开抢前3分钟提醒哦", lastToast());
        // The calendar title here begins with 爆品直降, where the flash sale's begins with 限时购.
        assertEquals(Collections.singletonList("爆品直降:原味腰果"), calendar.events());
        settle();
        // Reopening with the same 703 shows 取消提醒, so the backend kept the reminder.
        View again = root(open(ReducePriceCommodityListActivity.class, from -> SkipUtil.skipToReducePriceCommodityList(from, 703)));
        await(() -> shows(again, "原味腰果"));
        assertTrue(shows(row(again, "原味腰果"), "取消提醒"));
    }

    /** job 25: on the product page, a reminder of a coming group and one of goods back in stock */
    @Test
    public void productPageRemindsOfAGroupAndOfStock() {
        loginAs(SHOPKEEPER);
        View group = product(1009); // 拼团预告
        assertTrue(texts(group).contains("设置提醒"));
        // On this page the rl_sell area takes the tap that sets the group reminder.
        group.findViewById(com.solririo.laiai.R.id.rl_sell).performClick();
        assertEquals("设置成功，开抢前3分钟提醒哦", lastToast());
        // Only the number of events is checked here, not the title.
        assertEquals(1, calendar.events().size());
        settle();
        // product() opens a new page on each call, so this reads the reminder state after a
        // reload.
        assertTrue(texts(product(1009)).contains("取消提醒"));

        // Every spec of 1006 gets inventory 0 in the store before its page is opened, so the page
        // offers 到货提醒.
        for (com.google.gson.JsonElement spec : gateway.store().find("goods", "commodityId", 1006).getAsJsonArray("commoditySpecs")) {
            spec.getAsJsonObject().addProperty("inventory", 0); // 售罄
        }
        click(product(1006), "到货提醒");
        // The stock reminder's toast has no 3-minute note, and the calendar is not checked for it.
        assertEquals("设置成功", lastToast());
        settle();
        assertTrue(texts(product(1006)).contains("取消到货提醒"));
    }

    /**
     * Opens the product page, waits for 收藏 and runs settle() before returning the root view, so
     * callers can read texts and tap right away.
     */
    private View product(int commodityId) {
        Activity page = open(CommodityDetailActivity.class, from -> SkipUtil.skipToCommodityDetailActivity(from, commodityId, null));
        await(() -> shows(root(page), "收藏"));
        settle();
        return root(page);
    }
}
