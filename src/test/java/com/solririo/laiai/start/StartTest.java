package com.solririo.laiai.start;

import android.app.Activity;
import android.app.Dialog;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.userinfo.SplashActivity;
import com.solririo.laiai.ui.dialog.MainPrivacyAgreementDialog;

import org.junit.Test;

import dev.utils.app.share.SharedUtils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: launch, privacy consent, splash → main or login. */
public class StartTest extends JobTestBase {

    @Test
    public void consentThenLoginWithoutToken() {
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
        assertFalse(SharedUtils.contains("isConsentAgreement"));
    }

    @Test
    public void storedTokenOpensMain() {
        loginAs(CUSTOMER);
        launch(SplashActivity.class);
        follow(MainActivity.class);
    }
}
