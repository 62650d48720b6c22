package com.solririo.laiai.store;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.Account;

import static org.junit.Assert.assertNotNull;

/** Helpers of the store area's job tests (on a phone-sized screen): the store tab, taps as a finger makes them. */
@Config(qualifiers = "w360dp-h800dp")
abstract class StoreTestBase extends JobTestBase {

    protected MainActivity main;

    /** logs in, starts the main screen and opens the store tab; waits until the shop's name shows */
    protected MainActivity openStoreTab(String phone) {
        loginAs(phone);
        main = launch(MainActivity.class);
        main.findViewById(R.id.shop_ll).performClick();
        await(() -> !"优市店铺".equals(text(main, R.id.vid_fmts_name_tv)) || !texts(main).contains("--"));
        settle();
        return main;
    }

    protected Account account(String phone) {
        return gateway.store().byPhone(phone);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** taps the text: the view that shows it, or the clickable view around it, takes the tap (a second after the last) */
    protected void tap(View root, String text) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View view = viewWithText(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        // in a list the finger touches the row: the list's touch listeners and the row's views get the tap
        for (View up = view; up.getParent() instanceof View; ) {
            up = (View) up.getParent();
            if (up instanceof androidx.recyclerview.widget.RecyclerView) {
                touch((androidx.recyclerview.widget.RecyclerView) up, view);
                return;
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        assertReachable(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** a finger's tap (down, up) on the view, inside the list: on the clickable view around it, else on its row */
    private static void touch(androidx.recyclerview.widget.RecyclerView list, View view) {
        while (!view.isClickable() && view.getParent() != list) view = (View) view.getParent();
        assertReachable(view);
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    protected void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** waits until the screen shows the text */
    protected void awaitText(Activity activity, String text) {
        try {
            await(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity), e);
        }
    }

    /** types the text into the edit text */
    protected static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** answers the picker the activity opened last with a small PNG image, as Android's picker does */
    protected void pickImage(Activity activity) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        try {
            java.io.File png = java.io.File.createTempFile("picked", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            shadow.receiveResult(picker.intent, Activity.RESULT_OK,
                    new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** the row of the list that shows the text */
    protected static View rowOf(View list, String text) {
        View view = viewWithText(list, text);
        assertNotNull("no row shows " + text + " in " + texts(list), view);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    /** waits until the screen's loading dialog has closed (its first requests answered) */
    protected void awaitLoaded() {
        await(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d instanceof com.solririo.laiai.ui.dialog.DelayDialog && d.isShowing()) return false;
            }
            return true;
        });
    }
}
