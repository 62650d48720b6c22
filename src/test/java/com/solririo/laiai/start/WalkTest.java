package com.solririo.laiai.start;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.userinfo.SplashActivity;
import com.solririo.laiai.ui.dialog.UpdataDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.solririo.laiai.start.LoginTest.tap;
import static com.solririo.laiai.start.LoginTest.type;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: consent, SMS-code login, the main
 * screen's dialogs and each tab. Every control shown on the way has a size and can be brought on screen.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest extends JobTestBase {

    @Test
    public void walkFromTheStart() {
        launch(SplashActivity.class);
        View consent = latestDialog().getWindow().getDecorView();
        controlsReachable(consent);
        click(consent, "同意");

        LoginActivity login = follow(LoginActivity.class);
        controlsReachable(login.getWindow().getDecorView());
        tap(login, R.id.al_read_iv);
        type(login, R.id.al_mobile_et, CUSTOMER);
        tap(login, R.id.al_get_verification_code_tv);
        await(() -> gateway.smsCode(CUSTOMER) != null);
        type(login, R.id.al_verification_code_et, gateway.smsCode(CUSTOMER));
        tap(login, R.id.al_login_tv);

        MainActivity main = follow(MainActivity.class);
        UpdataDialog update = awaitDialog(UpdataDialog.class);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) controlsReachable(dialog.getWindow().getDecorView());
        }
        assertReachable(update.findViewById(R.id.close_iv));
        update.findViewById(R.id.close_iv).performClick();
        for (int tab : new int[]{R.id.ys_ll, R.id.category_ll, R.id.health_ll, R.id.shop_ll, R.id.cart_ll, R.id.my_ll}) {
            tap(main, tab);
            settle();
            controlsReachable(main.getWindow().getDecorView());
        }
    }

    /** each control the user sees (what takes a tap, on the pages shown) has a size and comes on screen */
    private static void controlsReachable(View root) {
        List<View> controls = new ArrayList<>();
        collectControls(root, controls);
        for (View control : controls) assertReachable(control);
    }

    private static void collectControls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.isClickable()) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager's other pages are off the screen until the user turns to them
                if (group instanceof ViewPager && child.getLeft() != group.getScrollX()) continue;
                collectControls(child, out);
            }
        }
    }
}
