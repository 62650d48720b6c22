/*
 * Changes the shopkeeper's phone through settings. Step one confirms an SMS code sent to the
 * current number, and step two needs a code for the new number. Step two is tried first with a
 * short number, then with a number another account holds, and finally with a free number, after
 * which the app returns to login signed out. The test holds the gateway's account object from the
 * start, checks that it now reports the new number, then logs in with that number.
 */
package com.solririo.laiai.start;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.phone.ModifyPhoneActivity;
import com.solririo.laiai.ui.activity.phone.ModifyPhoneStep1Activity;
import com.solririo.laiai.ui.activity.phone.ModifyPhoneStep2Activity;
import com.solririo.laiai.ui.activity.userinfo.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.Account;
import backend.AccountArea;
import ys.core.project.utils.ProjectObjectUtils;

import static com.solririo.laiai.start.LoginTest.tap;
import static com.solririo.laiai.start.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 122: change the phone number (settings → in-app two steps). */
public class ModifyPhoneTest extends JobTestBase {

    private static final String NEW_PHONE = "13900000088";

    @Test
    public void twoStepsThenLoginWithTheNewPhone() {
        loginAs(SHOPKEEPER);
        Account account = gateway.store().byPhone(SHOPKEEPER);
        SettingActivity settings = launch(SettingActivity.class);
        await(ProjectObjectUtils::isUserInfo);
        tap(settings, R.id.vid_as_phone_rela);
        ModifyPhoneActivity modify = follow(ModifyPhoneActivity.class);
        assertTrue(texts(modify).contains("当前手机号：138****0001"));
        tap(modify, R.id.amp_modify_tv);

        ModifyPhoneStep1Activity step1 = follow(ModifyPhoneStep1Activity.class);
        tap(step1, R.id.amps1_get_verification_code_tv);
        await(() -> gateway.smsCode(SHOPKEEPER) != null);
        type(step1, R.id.amps1_verification_code_et, gateway.smsCode(SHOPKEEPER));
        tap(step1, R.id.amps1_submit_tv);

        ModifyPhoneStep2Activity step2 = follow(ModifyPhoneStep2Activity.class);
        type(step2, R.id.amps_mobile_et, "1390000");
        tap(step2, R.id.amps_get_verification_code_tv);
        assertEquals("请输入正确手机号", lastToast());

        // a number that another account uses
        type(step2, R.id.amps_mobile_et, CUSTOMER);
        tap(step2, R.id.amps_get_verification_code_tv);
        await(() -> gateway.smsCode(CUSTOMER) != null);
        type(step2, R.id.amps_verification_code_et, gateway.smsCode(CUSTOMER));
        pause();
        tap(step2, R.id.amps_submit_tv);
        // showedToast looks at every toast shown, not only the latest, so the rejection is found
        // even if another toast follows it.
        await(() -> ShadowToast.showedToast("该手机号已注册"));

        // Spaces the following taps from the rejected submit, since the app ignores a second tap
        // within a second.
        pause();
        type(step2, R.id.amps_mobile_et, NEW_PHONE);
        tap(step2, R.id.amps_get_verification_code_tv);
        await(() -> gateway.smsCode(NEW_PHONE) != null);
        type(step2, R.id.amps_verification_code_et, gateway.smsCode(NEW_PHONE));
        tap(step2, R.id.amps_submit_tv);
        follow(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("手机号已修改"));
        assertFalse(ProjectObjectUtils.isLogin());
        // The account object fetched at the start now reports the new number.
        assertEquals(NEW_PHONE, AccountArea.phoneOf(account));

        loginAs(NEW_PHONE);
        assertEquals(NEW_PHONE, ProjectObjectUtils.getLoginInfo().mobile);
    }

    /** the user waits a moment (the app ignores a second tap within a second) */
    private static void pause() {
        // Advances the main looper clock by one second, running anything that falls due in that
        // time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
