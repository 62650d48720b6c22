/*
 * Drives the balance screen reached from the My tab as the shopkeeper seed account. One test
 * checks the total, the gift-card and frozen amounts, and the bills under each account tab. The
 * other moves 10 of gift-card balance to the customer through the transfer dialog. It passes
 * through the empty-field toast and a rejected SMS code first, then checks the new amounts in the
 * app and in the Gateway's store.
 */
package com.solririo.laiai.benefit;

import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.module.balance.activity.BalanceRecordListActivity;
import com.solririo.laiai.module.balance.activity.MyBalanceActivity;
import com.solririo.laiai.module.balance.dialog.GiftCardBalanceTransfersDialog;
import com.solririo.laiai.module.balance.dialog.GiftCardBalanceTransfersSureDialog;
import com.solririo.laiai.module.balance.fragment.BalanceRecordListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 72 and 78: gift-card balance transfer, the balance and its bills. */
public class BalanceTest extends BenefitTestBase {

    /** #78: My › balance: the total and its accounts; the bills by account */
    @Test
    public void balanceAndBills() {
        start(SHOPKEEPER);
        MyBalanceActivity balance = fromMy("我的余额", MyBalanceActivity.class);
        // The balance loads asynchronously, so its text is awaited rather than looked up at once.
        awaitText(balance, "￥128.5");
        // The search is limited to the gift-card view, so that the same digits shown elsewhere
        // cannot pass the check.
        assertNotNull(viewWithText(balance.findViewById(R.id.vid_gift_card_balance), "28.5"));
        assertNotNull(viewWithText(balance.findViewById(R.id.vid_freeze_award), "12"));
        click(balance, "账单记录");
        BalanceRecordListActivity bills = follow(BalanceRecordListActivity.class);
        // Both tabs host a BalanceRecordListFragment; the index picks the first one, whose bills
        // show +100.00.
        awaitText(fragmentView(bills, BalanceRecordListFragment.class, 0), "+100.00");
        ((TabLayout) bills.findViewById(R.id.vid_tab)).getTabAt(1).select();
        awaitText(fragmentView(bills, BalanceRecordListFragment.class, 1), "+28.50");
    }

    /** #72: transfer ¥10 of gift card to the customer, with the SMS code; empty fields and a wrong code first */
    @Test
    public void transferGiftCard() {
        start(SHOPKEEPER);
        MyBalanceActivity balance = fromMy("我的余额", MyBalanceActivity.class);
        awaitText(balance, "￥128.5");
        tap(balance, R.id.vid_give_away_card);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof GiftCardBalanceTransfersDialog);
        // With every field empty, the first check names the missing account number, and nothing is
        // sent.
        tap(dialog.findViewById(R.id.vid_sure_tv));
        assertEquals("请输入来艾号", lastToast());

        ((EditText) dialog.findViewById(R.id.vid_laiai_et)).setText("80001002");
        ((EditText) dialog.findViewById(R.id.vid_tran_et)).setText("10");
        tap(dialog.findViewById(R.id.vid_get_code_tv));
        // The Gateway keeps the code it sent per phone; it becomes non-null only once the app's
        // request has reached it.
        await(() -> gateway.smsCode(SHOPKEEPER) != null);
        ((EditText) dialog.findViewById(R.id.vid_code_et)).setText("000000".equals(gateway.smsCode(SHOPKEEPER)) ? "111111" : "000000");
        tap(dialog.findViewById(R.id.vid_sure_tv));
        awaitToast("验证码错误或已失效");

        ((EditText) dialog.findViewById(R.id.vid_code_et)).setText(gateway.smsCode(SHOPKEEPER));
        tap(dialog.findViewById(R.id.vid_sure_tv));
        // A correct code opens a confirmation dialog, and only its own sure button completes the
        // transfer.
        await(() -> latestDialog() instanceof GiftCardBalanceTransfersSureDialog);
        tap(latestDialog().findViewById(R.id.vid_sure_tv));
        // 128.5 − 10 = 118.5 for the total, and the gift card drops from 28.5 to 18.5.
        awaitText(balance, "￥118.5");
        assertNotNull(viewWithText(balance.findViewById(R.id.vid_gift_card_balance), "18.5"));
        assertEquals("转赠成功", lastToast());
        // The customer's amount in the store is a double, compared within 0.001.
        assertEquals(10.0, gateway.store().byPhone(CUSTOMER).amount, 0.001);
    }
}
