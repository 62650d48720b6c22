/*
 * Edits the customer's profile and cancels the account. Each test starts from openProfile, which
 * logs in, waits on settings for the user info and opens personal data. Changes are checked on
 * both sides: the gateway account's info fields, read through str, and the texts on the profile
 * screen. The avatar test answers the picker's activity request with a freshly written PNG and
 * waits for the uploaded path to reach both the store and the app's cached user info. Cancelling
 * needs an SMS code and ends with the account gone and the app signed out.
 */
package com.solririo.laiai.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.ui.activity.userinfo.LogoutActivity;
import com.solririo.laiai.ui.activity.userinfo.PersonalDataActivity;
import com.solririo.laiai.ui.activity.userinfo.SettingActivity;
import com.solririo.laiai.ui.dialog.BaseDialog;
import com.solririo.laiai.ui.dialog.BirthdayDialog;
import com.solririo.laiai.ui.dialog.SMSVerificationDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import backend.Account;
import backend.AccountArea;
import ys.core.project.utils.ProjectObjectUtils;

import static com.solririo.laiai.start.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 120 (edit profile: nickname, area, avatar) and 121 (cancel the account). */
public class ProfileTest extends JobTestBase {

    @Test
    public void editNicknameAndArea() {
        PersonalDataActivity profile = openProfile(CUSTOMER);
        Account account = gateway.store().byPhone(CUSTOMER);

        tap(profile, R.id.vid_apd_name_rela);
        Dialog dialog = awaitDialog(BaseDialog.class);
        ((EditText) dialog.findViewById(R.id.bp_content_et)).setText("");
        dialog.findViewById(R.id.bp_right_tv).performClick();
        assertEquals("请输入用户昵称", lastToast());
        // An empty nickname only shows a toast, and the dialog stays open for another try.
        assertTrue(dialog.isShowing());
        // Spaces the next confirm from this one, since a second tap within a second is ignored.
        pause();
        ((EditText) dialog.findViewById(R.id.bp_content_et)).setText("小艾");
        dialog.findViewById(R.id.bp_right_tv).performClick();
        await(() -> "小艾".equals(str(account, "nickName")));
        await(() -> texts(profile).contains("小艾"));

        tap(profile, R.id.vid_apd_area_rela);
        await(() -> latestDialog() != null && viewWithText(latestDialog().getWindow().getDecorView(), "所在地区") != null);
        // The area picker is confirmed without changing its selection, and the stored province and
        // city that result are 广东省 and 深圳市.
        click(latestDialog().getWindow().getDecorView(), "确定");
        await(() -> "深圳市".equals(str(account, "city")));
        assertEquals("广东省", str(account, "province"));
        assertTrue(texts(profile).contains("广东省深圳市"));
    }

    @Test
    @Config(shadows = MayToday.class, instrumentedPackages = "dev.utils.common")
    public void confirmedBirthdayKeepsALaterMonth() {
        // the stored birthday 1995-08-08: August is after today's month (May)
        PersonalDataActivity profile = openProfile(CUSTOMER);
        tap(profile, R.id.vid_apd_birthday_rela);
        click(awaitDialog(BirthdayDialog.class).getWindow().getDecorView(), "完成");
        // settle lets the save request finish before the store and the screen are read.
        settle();
        assertEquals("1995-08-08", str(gateway.store().byPhone(CUSTOMER), "birthDayStr"));
        assertTrue(texts(profile).contains("1995-08-08"));
    }

    @Test
    public void avatarFromThePicker() throws IOException {
        PersonalDataActivity profile = openProfile(CUSTOMER);
        tap(profile, R.id.vid_apd_head_rela);
        // the picker stand-in asks Android's picker; the user picks a photo
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // A 40 by 40 bitmap is compressed to PNG in the cache dir, and its file Uri is sent back
        // as RESULT_OK data for the request the avatar tap started.
        File photo = new File(profile.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Account account = gateway.store().byPhone(CUSTOMER);
        await(() -> str(account, "logoPath").contains("/img/upload-"));
        // The upload kept under the new logo path must be non-empty.
        assertTrue(AccountArea.upload(str(account, "logoPath")).length > 0);
        // Done once the app's cached user info carries the same logo path as the store.
        await(() -> str(account, "logoPath").equals(ProjectObjectUtils.getUserInfo().logoPath));
    }

    @Test
    public void cancelAccountWithSmsCode() {
        PersonalDataActivity profile = openProfile(CUSTOMER);
        tap(profile, R.id.vid_apd_logout_tv);
        LogoutActivity logout = follow(LogoutActivity.class);
        // settle lets the cancel screen finish loading before its button is tapped.
        settle();

        tap(logout, R.id.vid_al_logout_tv);
        SMSVerificationDialog dialog = awaitDialog(SMSVerificationDialog.class);
        // Confirming with no code only shows a toast.
        dialog.findViewById(R.id.vid_dsv_sure_tv).performClick();
        assertEquals("请输入验证码", lastToast());
        pause();

        // After the pause the button is tapped again, and the test waits until the gateway has
        // issued a code before filling it in.
        tap(logout, R.id.vid_al_logout_tv);
        await(() -> gateway.smsCode(CUSTOMER) != null);
        dialog = awaitDialog(SMSVerificationDialog.class);
        ((EditText) dialog.findViewById(R.id.vid_dsv_sms_edit)).setText(gateway.smsCode(CUSTOMER));
        settle();
        dialog.findViewById(R.id.vid_dsv_sure_tv).performClick();
        follow(LoginActivity.class);
        // byPhone now returns null, so the account is no longer in the store.
        assertNull(gateway.store().byPhone(CUSTOMER));
        assertFalse(ProjectObjectUtils.isLogin());
    }

    /** settings (as the My tab opens it) → personal data, once the user info is loaded */
    private PersonalDataActivity openProfile(String phone) {
        loginAs(phone);
        SettingActivity settings = launch(SettingActivity.class);
        await(ProjectObjectUtils::isUserInfo);
        tap(settings, R.id.vid_as_personal_data_rela);
        return follow(PersonalDataActivity.class);
    }

    /** the user waits a moment (the app ignores a second tap within a second) */
    private static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String str(Account account, String key) {
        // Returns null when the key is missing or holds JSON null, otherwise returns the value as
        // a string.
        return account.info.has(key) && !account.info.get(key).isJsonNull() ? account.info.get(key).getAsString() : null;
    }
}
