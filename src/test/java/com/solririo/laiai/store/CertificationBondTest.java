/*
 * Walks the shop owner's and the customer's account pages from the main screen: real-name
 * certification, the shop bond and its refund in two variants, and the customer service entry.
 * StoreTestBase supplies the main field that openStoreTab fills, and the tap, type and awaitText
 * helpers; every check reads either a toast, page text or the gateway's stored account. Bond
 * states are not set through the pages but with StoreArea.markBondPaid before the bond page is
 * opened again.
 */
package com.solririo.laiai.store;

import android.app.Activity;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.userinfo.BankCardManagerActivity;
import com.solririo.laiai.ui.activity.userinfo.CertificationActivity;
import com.solririo.laiai.ui.activity.userinfo.MyBondActivity;
import com.solririo.laiai.ui.activity.userinfo.MyIncomeActivity;
import com.solririo.laiai.ui.activity.userinfo.RefundAccountActivity;
import com.solririo.laiai.ui.activity.userinfo.RefundIllustrationActivity;
import com.solririo.laiai.ui.activity.userinfo.RefundMargainActivity;
import com.solririo.laiai.ui.activity.userinfo.WriteRefundAccountActivity;
import com.solririo.laiai.ui.activity.userinfo.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.StoreArea;
import com.sobot.chat.ZCSobotApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 104 (real-name certification), 105 (the shop bond: paid, refund), 106 (contact customer service). */
public class CertificationBondTest extends StoreTestBase {

    @Test
    public void certifyRealName() {
        loginAs(CUSTOMER);
        main = launch(MainActivity.class);
        main.findViewById(R.id.my_ll).performClick();
        main.findViewById(R.id.vid_setting_iv).performClick();
        Activity settings = follow(SettingActivity.class);
        // The settings page offers certification only while the account is uncertified, so this
        // text marks the starting state.
        awaitText(settings, "去认证");
        // bank cards wait for the certification
        tap(settings, "银行卡");
        // Bank cards stay locked until certification, and the page answers with a toast instead of
        // opening.
        assertEquals("请先实名认证", lastToast());

        tap(settings, "去认证");
        Activity certification = follow(CertificationActivity.class);
        // Only the ID number is filled and the name is empty, so submitting is refused as
        // incomplete.
        type(certification, R.id.ac_id_card_et, "330106199508080022");
        tap(certification, "确定");
        assertEquals("请填写完整信息", lastToast());
        type(certification, R.id.ac_real_name_et, "李四");
        // A truncated number is refused by its format; the toast is awaited, since it may come
        // after the request.
        type(certification, R.id.ac_id_card_et, "3301061995");
        tap(certification, "确定");
        await(() -> ShadowToast.showedToast("身份证号码格式不正确"));
        type(certification, R.id.ac_id_card_et, "330106199508080022");
        tap(certification, "确定");
        await(certification::isFinishing);
        assertEquals("认证成功", lastToast());
        // Success is checked on the stored account, which must hold the identity flag and the name
        // typed on the page.
        assertTrue(account(CUSTOMER).info.get("isIdentityChecked").getAsBoolean());
        assertEquals("李四", account(CUSTOMER).info.get("realName").getAsString());

        tap(settings, "银行卡");
        follow(BankCardManagerActivity.class);
    }

    @Test
    public void bondPaidThenRefundUnderReview() {
        openStoreTab(SHOPKEEPER);
        tap(main, "我的收入");
        Activity income = follow(MyIncomeActivity.class);
        awaitText(income, "我的保证金");
        tap(income, "我的保证金");
        Activity bond = follow(MyBondActivity.class);
        awaitText(bond, "未缴纳");
        // nothing on the page pays: paying answers unpaid, only the test marks the bond paid
        assertFalse(bond.findViewById(R.id.pay_tv).isShown());

        // The bond page opened earlier showed unpaid; after marking the bond paid it is opened
        // again from the income page, so it reloads with the refund entry.
        StoreArea.markBondPaid(SHOPKEEPER);
        tap(income, "我的保证金");
        bond = follow(MyBondActivity.class);
        awaitText(bond, "申请退款");
        tap(bond, "申请退款");
        Activity refund = follow(RefundMargainActivity.class);
        awaitText(refund, "收益不理想");
        tap(refund, "提交");
        // Submitting without a chosen reason is refused with a toast before any request is made.
        assertEquals("请选择退款理由", lastToast());
        tap(refund, "收益不理想");
        tap(refund, "提交");
        await(refund::isFinishing);
        assertEquals("申请成功，请等待审核", lastToast());
        // The first bond page, still open below the refund page, has to show the review state once
        // the refund page finishes.
        awaitText(bond, "正在审核");
    }

    @Test
    public void bondPaidOverAYearAgoGoesBackToAGivenAccount() {
        // The second argument dates the payment back, and for such a bond the refund first asks
        // for an illustration and an account before the reason page.
        StoreArea.markBondPaid(SHOPKEEPER, 400);
        openStoreTab(SHOPKEEPER);
        tap(main, "我的收入");
        Activity income = follow(MyIncomeActivity.class);
        awaitText(income, "我的保证金");
        tap(income, "我的保证金");
        Activity bond = follow(MyBondActivity.class);
        awaitText(bond, "申请退款");
        tap(bond, "申请退款");
        Activity illustration = follow(RefundIllustrationActivity.class);
        tap(illustration, "确定");
        Activity account = follow(WriteRefundAccountActivity.class);
        type(account, R.id.content_et1, "zhangsan@mail.example");
        tap(account, "提交");
        // Only the account field is filled, so the page asks for the real name before anything is
        // sent.
        assertEquals("请输入真实姓名", lastToast());
        type(account, R.id.content_et2, "张三");
        tap(account, "提交");
        // Confirming the account in the dialog leads to the same reason page as the short route.
        tap(latestDialog().getWindow().getDecorView(), "确定");
        Activity refund = follow(RefundMargainActivity.class);
        awaitText(refund, "没有时间经营");
        tap(refund, "没有时间经营");
        tap(refund, "提交");
        await(refund::isFinishing);
        // After submitting, the account and illustration pages close as well, so back leads to the
        // bond page.
        assertTrue(account.isFinishing() && illustration.isFinishing());
        // the bond page shows the account the refund goes to
        awaitText(bond, "退款账户");
        tap(bond, "退款账户");
        Activity refundAccount = follow(RefundAccountActivity.class);
        awaitText(refundAccount, "支付宝");
    }

    @Test
    public void contactCustomerServiceFromMyPage() {
        loginAs(CUSTOMER);
        main = launch(MainActivity.class);
        main.findViewById(R.id.my_ll).performClick();
        settle();
        tap(main, "官方客服");
        // The last info handed to ZCSobotApi must carry the seeded partner id and the logged-in
        // phone as user_tels.
        assertEquals("80001002", ZCSobotApi.getLastInformation().getPartnerid());
        assertEquals(CUSTOMER, ZCSobotApi.getLastInformation().getUser_tels());
    }
}
