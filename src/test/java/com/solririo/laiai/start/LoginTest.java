/*
 * Covers the entry screens: sign-up by SMS code ending in a password, SMS and password login for
 * existing accounts, the short-number check, and resetting a password. Each test records consent
 * and then drives the login activities through the type and tap helpers. SMS codes are read from
 * the gateway, so each code entered is the one the gateway issued. Outcomes are checked against
 * the last toast, the screen that follows, and the gateway's account store or the app's login
 * state. The static helpers are also imported by the other start tests.
 */
package com.solririo.laiai.start;

import android.app.Activity;
import android.widget.EditText;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.laiailogin.ForgetPswActivity;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.laiailogin.PassWordLoginActivity;
import com.solririo.laiai.ui.activity.laiailogin.SettingPasswordActivity;

import org.junit.Test;

import backend.Account;
import backend.Store;
import ys.core.project.utils.ProjectObjectUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 2–5: SMS-code login and sign-up, password login, reset password, set a password to finish sign-up. */
public class LoginTest extends JobTestBase {

    /**
     * Used only by the sign-up test, whose asserts expect the gateway to hold an account for this
     * number afterwards.
     */
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void smsSignUpSetsPasswordThenMain() {
        consent();
        LoginActivity login = launch(LoginActivity.class);
        String code = sendCode(login, NEW_PHONE);
        type(login, R.id.al_verification_code_et, code);
        tap(login, R.id.al_login_tv);
        // the agreement box is unticked: the app asks first
        click(latestDialog().getWindow().getDecorView(), "同意");

        SettingPasswordActivity setting = follow(SettingPasswordActivity.class);
        settle(); // its resume asks for the user info (none yet): that answer comes before the password
        type(setting, R.id.as_pass_word_et, "abcdefgh");
        tap(setting, R.id.as_complete_tv);
        // abcdefgh has no digit and no capital, so the rule in the toast rejects it, while
        // Laiai2025 has capitals, lower case, digits and nine characters.
        assertEquals("密码长度不少于 8 位，且密码中至少包含数字、大小字母", lastToast());
        type(setting, R.id.as_pass_word_et, "Laiai2025");
        tap(setting, R.id.as_complete_tv);
        follow(MainActivity.class);

        Account account = gateway.store().byPhone(NEW_PHONE);
        assertNotNull(account);
        // The stored hash is upper-cased before comparing, so a lower-case hex digest in the store
        // still matches.
        assertEquals(Store.md5Upper("Laiai2025"), account.password.toUpperCase());
        assertTrue(ProjectObjectUtils.isLogin());
    }

    @Test
    public void smsLoginOfAnAccountOpensMain() {
        consent();
        LoginActivity login = launch(LoginActivity.class);
        // Ticking the agreement box up front keeps the consent dialog from interrupting the login.
        tap(login, R.id.al_read_iv);
        String code = sendCode(login, CUSTOMER);
        // Picks a code that cannot be the issued one: 111111 when the issued code is 000000,
        // otherwise 000000.
        type(login, R.id.al_verification_code_et, "000000".equals(code) ? "111111" : "000000");
        tap(login, R.id.al_login_tv);
        await(() -> "验证码错误或已失效".equals(lastToast()));
        assertFalse(ProjectObjectUtils.isLogin());

        type(login, R.id.al_verification_code_et, code);
        tap(login, R.id.al_login_tv);
        follow(MainActivity.class);
        assertEquals("登录成功", lastToast());
        assertEquals(CUSTOMER, ProjectObjectUtils.getLoginInfo().mobile);
    }

    @Test
    public void smsCodeNeedsAPhoneNumber() {
        consent();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.al_mobile_et, "1380000");
        tap(login, R.id.al_get_verification_code_tv);
        assertEquals("请输入正确手机号", lastToast());
    }

    @Test
    public void passwordLogin() {
        consent();
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.al_read_iv);
        type(login, R.id.al_mobile_et, SHOPKEEPER);
        tap(login, R.id.al_pass_word_login_tv);
        PassWordLoginActivity password = follow(PassWordLoginActivity.class);
        // The number typed on the login screen carries over to the password screen.
        assertEquals(SHOPKEEPER, text(password, R.id.al_mobile_et));

        type(password, R.id.ap_pass_word_et, "wrong123");
        tap(password, R.id.ap_login_tv);
        await(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(ProjectObjectUtils.isLogin());

        type(password, R.id.ap_pass_word_et, PASSWORD);
        tap(password, R.id.ap_login_tv);
        follow(MainActivity.class);
        assertTrue(ProjectObjectUtils.isLogin());
    }

    @Test
    public void resetPasswordThenLogIn() {
        consent();
        // Opened directly so that, once the reset screen finishes, this same activity is back on
        // top and is reused for the login.
        PassWordLoginActivity password = launch(PassWordLoginActivity.class);
        tap(password, R.id.ap_forget_tv);
        ForgetPswActivity forget = follow(ForgetPswActivity.class);

        type(forget, R.id.afp_mobile_et, CUSTOMER);
        tap(forget, R.id.afp_get_verification_code_tv);
        await(() -> gateway.smsCode(CUSTOMER) != null);
        type(forget, R.id.afp_verification_code_et, gateway.smsCode(CUSTOMER));
        tap(forget, R.id.afp_submit_tv);
        // A valid code with an empty password field only shows a toast.
        assertEquals("密码不能为空", lastToast());
        type(forget, R.id.afp_pass_word_et, "Newpass99");
        tap(forget, R.id.afp_submit_tv);
        await(forget::isFinishing);
        assertEquals("密码设置成功", lastToast());

        type(password, R.id.al_mobile_et, CUSTOMER);
        type(password, R.id.ap_pass_word_et, "Newpass99");
        tap(password, R.id.ap_login_tv);
        follow(MainActivity.class);
    }

    /** types the number, asks for a code and answers the code the stand-in sent */
    private String sendCode(Activity login, String phone) {
        // Waits until the gateway has recorded a code for this number, then returns that code.
        type(login, R.id.al_mobile_et, phone);
        tap(login, R.id.al_get_verification_code_tv);
        await(() -> gateway.smsCode(phone) != null);
        return gateway.smsCode(phone);
    }

    /**
     * Sets the text directly, so the field gets no focus or key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        // Fails the test if the view is not reachable before the click, and afterwards runs the
        // main-looper work the click posted, so toasts and started screens can be asserted at
        // once.
        assertReachable(activity.findViewById(id));
        activity.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
