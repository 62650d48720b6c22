/*
 * Covers the settings page: logout through a confirm dialog, the ad personalisation switches with
 * their confirm question, and the about page with its rules link. Each test logs in, taps through
 * the screens, answers the OperateDialog shown, and then checks both the gateway's stored account
 * and the app's local login state. In the logout dialog the right button confirms, while in the
 * switch question the right button cancels and the left one confirms.
 */
package com.solririo.laiai.start;

import android.app.Dialog;
import android.widget.Switch;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.laiailogin.WebActivity;
import com.solririo.laiai.ui.activity.userinfo.AboutActivity;
import com.solririo.laiai.ui.activity.userinfo.AdRecommendActivity;
import com.solririo.laiai.ui.activity.userinfo.SettingActivity;
import com.solririo.laiai.ui.dialog.OperateDialog;

import org.junit.Test;

import backend.AccountArea;
import backend.Account;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

import static com.solririo.laiai.start.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 119 (settings, logout), 123 (ad personalisation) and 124 (about, rules). */
public class SettingsTest extends JobTestBase {

    @Test
    public void logoutReturnsToLogin() {
        loginAs(CUSTOMER);
        // The token is read before logging out, so the gateway can be checked below for having
        // dropped it.
        String token = ProjectObjectUtils.getAccessToken();
        SettingActivity settings = launch(SettingActivity.class);
        // The account's masked phone arrives from a request, so the page is awaited before the
        // logout tap.
        await(() -> texts(settings).contains("138****0002"));

        tap(settings, R.id.vid_as_logout_tv);
        Dialog dialog = awaitDialog(OperateDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确认退出登录？"));
        dialog.findViewById(R.id.do_right_tv).performClick();
        follow(LoginActivity.class);
        // byToken returning null shows the server ended the session, and isLogin checks the local
        // side.
        assertNull(gateway.store().byToken(token));
        assertFalse(ProjectObjectUtils.isLogin());
    }

    @Test
    public void adRecommendSwitchOffAsksThenSaves() {
        loginAs(CUSTOMER);
        SettingActivity settings = launch(SettingActivity.class);
        tap(settings, R.id.vid_ad_recommend_rela);
        AdRecommendActivity ads = follow(AdRecommendActivity.class);
        Switch cart = ads.findViewById(R.id.vid_shopcar_sw);
        // The switch only turns on once the stored states have loaded; clicking before that would
        // test the wrong start state.
        await(cart::isChecked);

        // cancelling the question keeps it on
        cart.performClick();
        awaitDialog(OperateDialog.class).findViewById(R.id.do_right_tv).performClick();
        assertTrue(cart.isChecked());
        // Lets the cancelled question's pending work finish, so the second click opens a new
        // dialog.
        settle();

        cart.performClick();
        Dialog dialog = awaitDialog(OperateDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("关闭后将无法看到推荐商品，\n 是否确认关闭？"));
        dialog.findViewById(R.id.do_left_tv).performClick();
        Account account = gateway.store().byPhone(CUSTOMER);
        // Only the cart switch was turned off: AccountArea.adRecommend with 2 becomes false while
        // 1 stays true, and the page opened next must show the same states.
        await(() -> !AccountArea.adRecommend(account, 2));
        assertTrue(AccountArea.adRecommend(account, 1));

        // the next visit shows the stored states
        AdRecommendActivity again = launch(AdRecommendActivity.class);
        settle();
        assertFalse(((Switch) again.findViewById(R.id.vid_shopcar_sw)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.vid_pay_sw)).isChecked());
    }

    @Test
    public void aboutShowsVersionAndOpensRules() {
        loginAs(CUSTOMER);
        SettingActivity settings = launch(SettingActivity.class);
        tap(settings, R.id.vid_as_about_rela);
        AboutActivity about = follow(AboutActivity.class);
        assertTrue(texts(about).contains("版本号:3.4.8"));

        tap(about, R.id.vid_aa_direction_for_use_rela);
        WebActivity rules = follow(WebActivity.class);
        // The rules page is a WebActivity given the platform-info H5 address, which must start
        // with the test gateway's base URL.
        assertEquals(HttpH5Apis.PLATFORM_INFO_SETTING.url(), rules.getIntent().getStringExtra("url"));
        assertTrue(HttpH5Apis.PLATFORM_INFO_SETTING.url().startsWith(gateway.url()));
    }
}
