package com.solririo.laiai.order;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.JobTestBase;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;

/** Helpers of the order area's tests: a user's pause, list rows, touches for lists that read them. */
public abstract class OrderTestBase extends JobTestBase {

    /** a dialog still showing goes with its screen (as Android removes a finished activity's windows) */
    @After
    public void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
    }

    /** a user's pause between taps: the app takes taps within a second of another as one (ClickUtils) */
    protected static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** taps the list row (the RecyclerView item) that shows the text */
    protected void clickRow(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** a finger's tap on the view (for lists that read touches, e.g. an OnItemTouchListener) */
    protected static void touchTap(View view) {
        touch(view, 0);
    }

    /** a finger held on the view until it counts as a long press */
    protected static void touchLongPress(View view) {
        touch(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View view, long holdMillis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(holdMillis + 10, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
