package com.solririo.laiai.browse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.JobTestBase;

import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static org.junit.Assert.assertNotNull;

/**
 * Helpers of the browsing tests: screens opened the way the app opens them (a SkipUtil method
 * called from a screen, then followed), goods names on screen, list rows and taps on them.
 */
public abstract class BrowseTest extends JobTestBase {

    /** calls the app's own route from a plain screen and launches the screen it starts */
    protected <T extends Activity> T open(Class<T> type, Consumer<Activity> route) {
        Activity from = launch(Activity.class);
        route.accept(from);
        return follow(type);
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** a text on screen holds the words (goods names carry a label image before them) */
    protected static boolean shows(View root, String words) {
        return text(root, words) != null;
    }

    /** the first visible text that holds the words, or null */
    protected static String text(View root, String words) {
        for (String text : texts(root)) {
            if (text.contains(words)) return text;
        }
        return null;
    }

    /** both words are shown, the first above (before) the second */
    protected static boolean before(View root, String first, String second) {
        List<String> texts = texts(root);
        int a = -1, b = -1;
        for (int i = 0; i < texts.size(); i++) {
            if (a < 0 && texts.get(i).contains(first)) a = i;
            if (b < 0 && texts.get(i).contains(second)) b = i;
        }
        return a >= 0 && b >= 0 && a < b;
    }

    /** the list row (a child of a RecyclerView) whose texts hold the words */
    protected static View row(View root, String words) {
        String text = text(root, words);
        assertNotNull("no row shows " + words + " in " + texts(root), text);
        View view = viewWithText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** the view beside the label (its sibling at the offset, e.g. -1 for an icon above it) */
    protected static View beside(View root, String label, int offset) {
        TextView text = viewWithText(root, label);
        assertNotNull("no view shows " + label, text);
        ViewGroup parent = (ViewGroup) text.getParent();
        return parent.getChildAt(parent.indexOfChild(text) + offset);
    }

    /** the window shown last that shows the words (a dialog or a popup window), or null */
    protected static View window(String words) {
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (shows(windows.get(i), words)) return windows.get(i);
        }
        return null;
    }

    /** a user's pause between taps (the app takes a second tap within a second for a double tap) */
    protected static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** a finger's tap on a list row (for lists that listen to touches, not clicks) */
    protected void tap(View row) {
        assertReachable(row);
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + Math.min(row.getHeight() / 2f, 10);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }

    /** the newest order at the stand-in */
    protected com.google.gson.JsonObject newestOrder() {
        com.google.gson.JsonObject newest = null;
        for (com.google.gson.JsonElement e : gateway.store().get("order").getAsJsonObject().getAsJsonArray("orderList")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (newest == null || o.get("orderId").getAsLong() > newest.get("orderId").getAsLong()) newest = o;
        }
        return newest;
    }
}
