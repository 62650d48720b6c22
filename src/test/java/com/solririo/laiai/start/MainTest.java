/*
 * Checks the main screen: tab switching by tap and by EventBus tab events, the relogin dialog
 * after the server drops the session, and the update dialog in its optional and forced forms. The
 * forced case raises the gateway's minimum version, so the dialog hides its close icon and ignores
 * back, and its upgrade button starts a download service. Robolectric only records started
 * services. For that reason awaitStarted repeatedly runs them through startServices and scans
 * started activities until the installer's view intent appears.
 */
package com.solririo.laiai.start;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.dialog.ReLoginDialog;
import com.solririo.laiai.ui.dialog.UpdataDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import ys.core.project.utils.ProjectObjectUtils;

import static com.solririo.laiai.start.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's shell (tabs, session invalid) and job 6, the update prompt. */
public class MainTest extends JobTestBase {

    @Test
    public void tabsSwitchByTapAndEvent() {
        loginAs(CUSTOMER);
        MainActivity main = launch(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        tap(main, R.id.category_ll);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.category_ll).isSelected());
        tap(main, R.id.cart_ll);
        assertEquals(4, pager.getCurrentItem());
        // LinkRouterUtils and the push handlers post the tab codes
        EventBus.getDefault().post(new MainTabChangeEvent(500));
        // settle lets the posted event reach the activity: code 500 selects page 5 and, below,
        // code 200 selects page 3.
        settle();
        assertEquals(5, pager.getCurrentItem());
        EventBus.getDefault().post(new MainTabChangeEvent(200));
        settle();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void sessionInvalidAsksToLogInAgain() {
        loginAs(CUSTOMER);
        // Ends the session in the gateway while the app still holds its token, so the launch meets
        // a session the server rejects.
        gateway.store().logout(ProjectObjectUtils.getAccessToken());
        launch(MainActivity.class);
        Dialog dialog = awaitDialog(ReLoginDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您的账号已退出，请重新登录"));
        assertFalse(ProjectObjectUtils.isLogin());
        click(dialog.getWindow().getDecorView(), "确定");
        follow(LoginActivity.class);
    }

    @Test
    public void updatePromptCanBeClosed() {
        loginAs(CUSTOMER);
        launch(MainActivity.class);
        UpdataDialog dialog = awaitDialog(UpdataDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("1. 购物车结算更顺畅\n2. 修复已知问题"));
        dialog.findViewById(R.id.close_iv).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void myTabOffersTheNewVersion() {
        loginAs(SHOPKEEPER);
        MainActivity main = launch(MainActivity.class);
        // The update prompt opens on launch for this account too, and is closed first so it does
        // not cover the My tab.
        awaitDialog(UpdataDialog.class).findViewById(R.id.close_iv).performClick();
        tap(main, R.id.my_ll);
        await(() -> viewWithText(main.getWindow().getDecorView(), "发现新版本") != null);
        // the icon's row takes the tap
        View row = viewWithText(main.getWindow().getDecorView(), "发现新版本");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        UpdataDialog dialog = awaitDialog(UpdataDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("1. 购物车结算更顺畅\n2. 修复已知问题"));
    }

    @Test
    public void forcedUpdateCannotBeClosedAndDownloads() {
        // 3.4.9 is required: the app (3.4.8) is below the minimum
        gateway.store().get("account").getAsJsonObject().getAsJsonObject("upgrade").addProperty("minNumber", "349");
        loginAs(CUSTOMER);
        launch(MainActivity.class);
        UpdataDialog dialog = awaitDialog(UpdataDialog.class);
        // In the forced case the close icon is gone, and back leaves the dialog open.
        assertEquals(View.GONE, dialog.findViewById(R.id.close_iv).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.upgrade_tv).performClick();
        assertFalse(dialog.isShowing());
        // the download service fetches the package and opens the system installer
        Intent install = awaitStarted(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    private Intent awaitStarted(String action) {
        // A one-slot array carries the match out of the lambda, which can only capture effectively
        // final locals.
        final Intent[] found = new Intent[1];
        await(() -> {
            startServices();
            Intent intent;
            // Drains the activities started so far; intents with another action are consumed and
            // not seen again.
            while ((intent = nextStarted()) != null) {
                if (action.equals(intent.getAction())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** runs the services the app started (Robolectric only records them) */
    private void startServices() {
        Intent intent;
        // Takes each recorded service intent once, loads its class and runs create then
        // startCommand, and the loop ends only when no recorded start is left.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // A component class that cannot be loaded fails the test.
                throw new AssertionError(e);
            }
        }
    }
}
