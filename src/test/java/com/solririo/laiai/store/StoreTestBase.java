package com.solririo.laiai.store;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowLooper;

import backend.Account;

import static org.junit.Assert.assertNotNull;

/** Helpers of the store area's job tests: the store tab, taps as a finger makes them. */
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

    /** taps the text: the view that shows it, or the clickable view around it, takes the tap */
    protected void tap(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** waits until the screen shows the text */
    protected void awaitText(Activity activity, String text) {
        await(() -> texts(activity).contains(text));
    }
}
