/*
 * Follows the start of the app: the privacy consent dialog on the splash, then main or login
 * depending on a stored token, and the splash ad's tap and skip paths. Consent is kept in
 * SharedUtils under isConsentAgreement, and only agreeing writes it. For the ad tests the seed
 * banner is edited in the gateway store before the splash loads it.
 */
package com.solririo.laiai.start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.userinfo.SplashActivity;
import com.solririo.laiai.ui.dialog.MainPrivacyAgreementDialog;

import org.junit.Test;

import dev.utils.app.share.SharedUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: launch, privacy consent, splash → main or login. */
public class StartTest extends JobTestBase {

    @Test
    public void consentThenLoginWithoutToken() {
        // With no consent stored and no login, the splash first shows the privacy agreement
        // dialog.
        Activity splash = launch(SplashActivity.class);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof MainPrivacyAgreementDialog);
        click(dialog.getWindow().getDecorView(), "同意");
        assertTrue(SharedUtils.contains("isConsentAgreement"));
        follow(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineQuits() {
        Activity splash = launch(SplashActivity.class);
        click(latestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(splash.isFinishing());
        // Declining finishes the splash and stores nothing, so the next launch asks again.
        assertFalse(SharedUtils.contains("isConsentAgreement"));
    }

    @Test
    public void storedTokenOpensMain() {
        loginAs(CUSTOMER);
        launch(SplashActivity.class);
        follow(MainActivity.class);
    }

    @Test
    public void splashAdTapOpensMainAndItsTarget() {
        // the splash ad (position 3) leads to a product of the seed
        JsonObject banner = gateway.store().find("banners", "id", 1);
        banner.addProperty("targetType", 1);
        banner.addProperty("targetSource", "1003");
        JsonArray splashPosition = new JsonArray();
        splashPosition.add(3);
        banner.add("positions", splashPosition);
        loginAs(CUSTOMER);
        SplashActivity splash = launch(SplashActivity.class);
        // The countdown text turns visible once the ad is shown; tapping before that would hit the
        // splash without its ad.
        await(() -> splash.findViewById(R.id.time_tv).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.splash_iv).performClick();
        assertTrue(splash.isFinishing());
        follow(MainActivity.class);
        // The tap starts Main first and then the product detail, so that the back stack ends on
        // the main screen.
        CommodityDetailActivity detail = follow(CommodityDetailActivity.class);
        await(() -> texts(detail).contains("花草茶饮 · 玫瑰花茶，精选好物"));
    }

    @Test
    public void splashAdSkipOpensMain() {
        loginAs(SHOPKEEPER);
        SplashActivity splash = launch(SplashActivity.class);
        await(() -> splash.findViewById(R.id.time_tv).getVisibility() == View.VISIBLE);
        click(splash, "跳过");
        assertEquals(MainActivity.class.getName(), awaitStarted(MainActivity.class).getComponent().getClassName());
    }
}
