/*
 * Robolectric tests of the shopkeeper's shop settings: name and logo edits, the QR page, the
 * service phone dialog, the return address, and the qualification form for both an existing and a
 * first qualification. openSettings comes first in most tests; it waits for the shop name and for
 * the loading dialog to close, so taps reach a loaded screen. Results are checked on screen and in
 * the backend's shop record through shop(key) and StoreArea. The edit, editReturnAddress and
 * upload helpers wrap the multi-step UI sequences that several tests reuse.
 */
package com.solririo.laiai.store;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.AddQualificationsActivity;
import com.solririo.laiai.ui.activity.QualificationsInfoActivity;
import com.solririo.laiai.ui.activity.WxaQrPicActivity;
import com.solririo.laiai.ui.activity.store.StoreDetailsSettingsActivity;
import com.solririo.laiai.ui.activity.userinfo.CustomerAddressActivity;
import com.solririo.laiai.ui.dialog.EditStoreInfoDialog;

import org.junit.Test;

import java.util.Arrays;

import backend.StoreArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 95 (shop info, return address, QR picture) and 96 (the shop's qualifications). */
public class ShopInfoTest extends StoreTestBase {

    /**
     * Waits for the name and then for the loading dialog, since the name can show before every
     * first request is answered.
     */
    private Activity openSettings() {
        openStoreTab(SHOPKEEPER);
        tap(main, "店铺设置");
        Activity settings = follow(StoreDetailsSettingsActivity.class);
        awaitText(settings, "来艾养生小店");
        awaitLoaded();
        return settings;
    }

    /**
     * Reads the stored value for the key; a key the shop record lacks makes Gson's get return
     * null, so the call throws.
     */
    private String shop(String key) {
        return StoreArea.shop(account(SHOPKEEPER)).get(key).getAsString();
    }

    /** edits a field of the shop in its dialog and confirms */
    private void edit(Activity settings, String shown, String text) {
        // The shown value is tapped to open its dialog; the type check fails early if a different
        // dialog opened.
        tap(settings, shown);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof EditStoreInfoDialog);
        ((EditText) dialog.findViewById(R.id.message)).setText(text);
        tap(dialog.getWindow().getDecorView(), "确定");
    }

    @Test
    public void editNameLogoAndShowQrCode() {
        Activity settings = openSettings();
        edit(settings, "来艾养生小店", "艾草小铺");
        // The save is answered asynchronously, so the toast is awaited before the store is
        // checked.
        await(() -> "修改成功".equals(lastToast()));
        assertEquals("艾草小铺", shop("shopName"));
        assertTrue(texts(settings).contains("艾草小铺"));

        // The logo row is clicked by id, and the picker it opened is answered with an image; the
        // stored logo URL then points at an uploaded logo path.
        settings.findViewById(R.id.vid_asds_logo_rela).performClick();
        pickImage(settings);
        await(() -> shop("logoUrl").contains("/img/logo-"));

        tap(settings, "店铺二维码");
        Activity qr = follow(WxaQrPicActivity.class);
        // The QR page shows the edited name, so it reads the saved shop, not the old value.
        assertTrue(texts(qr).contains("艾草小铺"));
    }

    @Test
    public void shortNameIsRefused() {
        Activity settings = openSettings();
        // A single character is refused locally: the toast is immediate and the stored name is
        // unchanged.
        edit(settings, "来艾养生小店", "艾");
        assertEquals("店铺名称不能少于2个字", lastToast());
        assertEquals("来艾养生小店", shop("shopName"));
    }

    @Test
    public void longServicePhoneOpensItsDialog() {
        // a landline with its area code: longer than the dialog's 11 digits
        StoreArea.shop(account(SHOPKEEPER)).addProperty("servicePhone", "0755-12345678");
        Activity settings = openSettings();
        // The stored number, longer than the dialog's 11 digits, still opens the edit dialog under
        // its 客服电话 title.
        tap(settings, "0755-12345678");
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof EditStoreInfoDialog && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("客服电话"));
    }

    /** opens 售后地址 from the settings, with the stored address, and confirms 编辑 */
    private Activity editReturnAddress(Activity settings) {
        // The form is awaited until it shows the stored receiver's name, so 编辑 is tapped on loaded
        // data.
        tap(settings, "售后地址");
        Activity address = follow(CustomerAddressActivity.class);
        await(() -> "张三".equals(((EditText) address.findViewById(R.id.name_et)).getText().toString()));
        tap(address, "编辑");
        tap(latestDialog().getWindow().getDecorView(), "确定");
        return address;
    }

    @Test
    public void changeReturnAddress() {
        Activity settings = openSettings();
        Activity address = editReturnAddress(settings);

        // A one-character name fails the 2–15 character rule locally.
        type(address, R.id.name_et, "李");
        tap(address, "保存");
        assertEquals("收货人姓名限制2—15个字符", lastToast());

        type(address, R.id.name_et, "李四");
        type(address, R.id.adressdetail_et, "科技园北区2栋202");
        tap(address, "保存");
        // Saving with valid fields closes the page.
        await(address::isFinishing);

        // Reopening the row shows the saved values, proving they were stored and not only kept in
        // the form.
        settings.findViewById(R.id.vid_asds_address_rela).performClick();
        Activity again = follow(CustomerAddressActivity.class);
        await(() -> "李四".equals(((EditText) again.findViewById(R.id.name_et)).getText().toString()));
        assertEquals("科技园北区2栋202", ((EditText) again.findViewById(R.id.adressdetail_et)).getText().toString());
    }

    @Test
    public void refusedReturnAddressStaysOpen() {
        Activity address = editReturnAddress(openSettings());
        // A seven-digit phone passes the local checks, but the save fails asynchronously and the
        // page stays open.
        type(address, R.id.phonenumber_et, "1380000");
        tap(address, "保存");
        await(() -> "保存失败".equals(lastToast()));
        assertFalse(address.isFinishing());
    }

    @Test
    public void resubmitQualificationGoesUnderReview() {
        Activity settings = openSettings();
        // The 已认证 state opens the stored qualification's info page.
        tap(settings, "已认证");
        Activity info = follow(QualificationsInfoActivity.class);
        awaitText(info, "企业名称：深圳来艾养生有限公司");
        tap(info, "修改资质");
        Activity add = follow(AddQualificationsActivity.class);
        // The edit form is awaited until it is prefilled with the stored company name.
        await(() -> "深圳来艾养生有限公司".equals(((EditText) add.findViewById(R.id.qualifications_name_input)).getText().toString()));

        // An empty company name is refused at once.
        type(add, R.id.qualifications_name_input, "");
        tap(add, "确定");
        assertEquals("企业名称不正确", lastToast());

        type(add, R.id.qualifications_name_input, "深圳艾草养生有限公司");
        tap(add, "确定");
        // Submitting asks for confirmation in a dialog before the request is sent.
        tap(latestDialog().getWindow().getDecorView(), "确定");
        await(() -> "添加成功".equals(lastToast()));
        Activity review = follow(QualificationsInfoActivity.class);
        awaitText(review, "认证中");
        assertTrue(texts(review).contains("企业名称：深圳艾草养生有限公司"));
        // After resubmission the stored state is 0, matching the 认证中 shown on screen.
        assertEquals(0, StoreArea.shop(account(SHOPKEEPER)).get("aptitudeState").getAsInt());
    }

    @Test
    public void firstQualificationWithFourPicturesGoesUnderReview() {
        // the customer has become a shopkeeper and has no qualification yet
        account(CUSTOMER).info.addProperty("shopStatus", 1);
        // With the agreement set to 1, the agreement dialog that the store tab shows for 0 stays
        // closed and does not cover the taps.
        account(CUSTOMER).info.addProperty("shopkeeperAgreement", 1);
        openStoreTab(CUSTOMER);
        tap(main, "店铺设置");
        Activity settings = follow(StoreDetailsSettingsActivity.class);
        // A shop without a qualification offers 去完善 in place of a state.
        awaitText(settings, "去完善");
        tap(settings, "去完善");
        Activity add = follow(AddQualificationsActivity.class);

        type(add, R.id.qualifications_name_input, "杭州艾草养生有限公司");
        type(add, R.id.qualifications_address_input, "浙江省杭州市西湖区");
        type(add, R.id.name_input, "王芳");
        type(add, R.id.qualifications_phone_input, CUSTOMER);
        type(add, R.id.qualifications_certificates_number_input, "330106199508080022");
        type(add, R.id.qualifications_yyzz_input, "91330106MA2XXXXX2B");
        type(add, R.id.qualifications_bank_input, "6222020000005678");
        type(add, R.id.bank_open_input, "中国工商银行");
        type(add, R.id.bank_bank_input, "杭州西湖支行");
        // 长期 sets the business term to long-term, later shown as 营业期限：长期.
        tap(add, "长期");
        // Three of the four pictures are uploaded, so submitting names the missing bank licence;
        // the fourth upload then lets it through.
        for (int picture : new int[]{R.id.touxiangm, R.id.touxiangm2, R.id.yyzz_img_add}) upload(add, picture);
        tap(add, "确定");
        assertEquals("请上传银行开户许可证", lastToast());

        upload(add, R.id.bank_xk_img_add);
        tap(add, "确定");
        tap(latestDialog().getWindow().getDecorView(), "确定");
        await(() -> "添加成功".equals(lastToast()));
        Activity review = follow(QualificationsInfoActivity.class);
        awaitText(review, "认证中");
        assertTrue(texts(review).containsAll(Arrays.asList("企业名称：杭州艾草养生有限公司", "营业期限：长期")));
        assertEquals(0, StoreArea.shop(account(CUSTOMER)).get("aptitudeState").getAsInt());
    }

    /** taps the picture's slot, picks an image and waits until it is uploaded */
    private void upload(Activity add, int slot) {
        // Each upload waits for the loading dialog to close, so the next slot's picker is the one
        // answered.
        add.findViewById(slot).performClick();
        pickImage(add);
        awaitLoaded();
    }
}
