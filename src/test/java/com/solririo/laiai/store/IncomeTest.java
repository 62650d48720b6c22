/*
 * Robolectric tests drive the shopkeeper's income screens through the app's own UI: the income
 * list and its expense filter, a withdrawal confirmed by SMS code, bank cards bound and unbound,
 * and withdrawal accounts added. Tests build their path with the open helpers in a fixed order:
 * openIncome starts from the store tab, openWithdraw continues from the income page, and openCards
 * from the withdraw page. Each helper waits for a value the screen loads before returning, so
 * later taps find their views. Some tests change backend state through StoreArea directly, then
 * check that the screens or the stored bank list follow.
 */
package com.solririo.laiai.store;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.income.WithdrawActivity;
import com.solririo.laiai.ui.activity.income.WithdrawRecordActivity;
import com.solririo.laiai.ui.activity.income.WithdrawSuccessActivity;
import com.solririo.laiai.ui.activity.userinfo.AddBankCardOneActivity;
import com.solririo.laiai.ui.activity.userinfo.AddBankCardTwoActivity;
import com.solririo.laiai.ui.activity.userinfo.AddWithdrawalAccountActivity;
import com.solririo.laiai.ui.activity.userinfo.BankCardDetailsActivity;
import com.solririo.laiai.ui.activity.userinfo.BankCardManagerActivity;
import com.solririo.laiai.ui.activity.userinfo.IdentifyingCodeActivity;
import com.solririo.laiai.ui.activity.userinfo.MyIncomeActivity;

import org.junit.Test;

import backend.StoreArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 101 (my income), 102 (withdraw with the SMS code, and the records), 103 (withdrawal accounts, bank cards). */
public class IncomeTest extends StoreTestBase {

    /**
     * Waits for the expected withdrawable balance ¥1288.50, which shows only once the page's data
     * has arrived, so callers can read or tap it at once.
     */
    private Activity openIncome() {
        openStoreTab(SHOPKEEPER);
        tap(main, "我的收入");
        Activity income = follow(MyIncomeActivity.class);
        awaitText(income, "¥1288.50");
        return income;
    }

    /**
     * Waits for the default account's label, name with card number, because both the withdraw
     * button and the account choice depend on it being loaded.
     */
    private Activity openWithdraw(Activity income) {
        tap(income, "提现");
        Activity withdraw = follow(WithdrawActivity.class);
        awaitText(withdraw, "张三(6222020000001234)");
        return withdraw;
    }

    private Activity openCards(Activity withdraw) {
        tap(withdraw, "张三(6222020000001234)");
        // Tapping the account label opens a choice dialog; its 管理 entry is found in the latest
        // shown dialog, so no other dialog may open in between.
        tap(latestDialog().getWindow().getDecorView(), "管理");
        Activity cards = follow(BankCardManagerActivity.class);
        awaitText(cards, "中国工商银行");
        return cards;
    }

    @Test
    public void incomeEntriesFilteredToExpenses() {
        Activity income = openIncome();
        View list = income.findViewById(R.id.recylerview);
        // The list fills asynchronously, hence the wait; it must hold an expense, an income and a
        // frozen entry before the filter can be checked.
        await(() -> texts(list).containsAll(java.util.Arrays.asList("-50.00", "+18.30", "冻结中")));
        assertTrue(texts(income).contains("¥320.00"));
        awaitText(income, "我的保证金");

        tap(income, "收/支");
        // The popup may not exist right after the tap, so both conditions are awaited before it is
        // read.
        await(() -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow filter = shadowOf(app()).getLatestPopupWindow();
        tap(filter.getContentView(), "支出");
        // Filtering to 支出 drops the income entry +18.30 while the expense -50.00 stays, and the
        // page then shows the chosen filter's name.
        await(() -> !texts(list).contains("+18.30"));
        assertTrue(texts(list).contains("-50.00"));
        assertTrue(texts(income).contains("支出"));
    }

    @Test
    public void withdrawWithTheSmsCode() {
        Activity income = openIncome();
        Activity withdraw = openWithdraw(income);
        // below the least amount the button stays off
        type(withdraw, R.id.vid_aw_money_edit, "5");
        // The tap is scoped to the button's view, so it lands on the button itself; with 5, below
        // the least amount, no screen starts.
        tap(withdraw.findViewById(R.id.vid_am_withdrawal_tv), "提现");
        assertEquals(null, nextStarted());

        // An amount of 100 is accepted and opens the code screen.
        type(withdraw, R.id.vid_aw_money_edit, "100");
        tap(withdraw.findViewById(R.id.vid_am_withdrawal_tv), "提现");
        Activity code = follow(IdentifyingCodeActivity.class);
        tap(code, "获取验证码");
        // A 3-digit code is refused locally, as its toast is asserted without waiting; a six-digit
        // wrong code is refused only after a round trip, hence the await.
        type(code, R.id.identifycode_et, "123");
        tap(code, "确定");
        assertEquals("请输入正确验证码！", lastToast());
        type(code, R.id.identifycode_et, "000000");
        tap(code, "确定");
        await(() -> "验证码错误或已失效".equals(lastToast()));

        // Types the code the gateway issued for this phone, which completes the withdrawal.
        type(code, R.id.identifycode_et, gateway.smsCode(SHOPKEEPER));
        tap(code, "确定");
        Activity success = follow(WithdrawSuccessActivity.class);
        tap(success, "确定");
        // Confirming the success screen also finishes the withdraw page, so the test is back on
        // the income page, which reloads 1288.50 − 100 = 1188.50.
        assertTrue(withdraw.isFinishing());
        // the income page reloads: 100 less to withdraw, and the withdrawal among the expenses
        awaitText(income, "¥1188.50");

        // A new withdraw page shows the 100 as pending, and its records list the withdrawal as
        // under review.
        withdraw = openWithdraw(income);
        awaitText(withdraw, "提现处理中:￥100.0");
        tap(withdraw, "提现记录");
        Activity records = follow(WithdrawRecordActivity.class);
        awaitText(records, "审核中");
    }

    @Test
    public void clearedAmountIsNotWithdrawn() {
        // Typing an amount and then clearing it must leave the button inactive again, so the tap
        // starts nothing.
        Activity withdraw = openWithdraw(openIncome());
        type(withdraw, R.id.vid_aw_money_edit, "100");
        type(withdraw, R.id.vid_aw_money_edit, "");
        tap(withdraw.findViewById(R.id.vid_am_withdrawal_tv), "提现");
        assertEquals(null, nextStarted());
    }

    @Test
    public void bindAndUnbindBankCardAddAlipayAccount() {
        Activity withdraw = openWithdraw(openIncome());
        Activity cards = openCards(withdraw);
        tap(cards, "添加");
        Activity one = follow(AddBankCardOneActivity.class);
        // The real name on the first step is filled in from the account.
        assertEquals("张三", ((android.widget.EditText) one.findViewById(R.id.aco_real_name_et)).getText().toString());
        // A number the bank lookup does not support is refused asynchronously; a supported one
        // moves to step two.
        type(one, R.id.aco_bank_no_et, "6200001234567890");
        tap(one, "下一步");
        await(() -> "暂不支持该银行卡".equals(lastToast()));
        type(one, R.id.aco_bank_no_et, "6217001234567890");
        tap(one, "下一步");
        Activity two = follow(AddBankCardTwoActivity.class);
        // Step two shows the bank and card type identified from the number.
        awaitText(two, "中国建设银行 储蓄卡");
        type(two, R.id.act_branch_et, "深圳分行");
        // A seven-digit phone fails the local format check; the shopkeeper's own number passes.
        type(two, R.id.act_mobile_et, "1380000");
        tap(two, "确定");
        assertEquals("手机号格式不正确，请检查", lastToast());
        type(two, R.id.act_mobile_et, SHOPKEEPER);
        tap(two, "确定");
        await(two::isFinishing);
        // Back on the card list, the new card appears once the list reloads.
        awaitText(cards, "中国建设银行");

        tap(cards, "中国建设银行");
        Activity details = follow(BankCardDetailsActivity.class);
        // Unbinding closes the details page and the card list reloads without the card.
        tap(details, "解除绑定");
        await(details::isFinishing);
        await(() -> !texts(cards).contains("中国建设银行"));

        // an Alipay account to withdraw to, from the account choice
        tap(withdraw, "张三(6222020000001234)");
        // The account choice dialog, opened again from the label, also offers adding an account.
        tap(latestDialog().getWindow().getDecorView(), "添加提现账户");
        Activity alipay = follow(AddWithdrawalAccountActivity.class);
        tap(alipay, "提交");
        // Submitting an empty account is refused at once with a toast.
        assertEquals("请输入账号", lastToast());
        type(alipay, R.id.content_et1, "zhangsan@mail.example");
        tap(alipay, "提交");
        await(alipay::isFinishing);
        // the choice starts again from the first account
        awaitText(withdraw, "张三(6222020000001234)");
        // After the list reloads, the new account is among the choices.
        tap(withdraw, "张三(6222020000001234)");
        await(() -> texts(latestDialog().getWindow().getDecorView()).contains("zhangsan@mail.example"));
    }

    @Test
    public void unbindThatFailsKeepsTheCard() {
        // The details page has already loaded the card before the bank list is cleared behind it.
        Activity cards = openCards(openWithdraw(openIncome()));
        tap(cards, "中国工商银行");
        Activity details = follow(BankCardDetailsActivity.class);
        // meanwhile the card was unbound on another device
        StoreArea.banks(SHOPKEEPER).clear();
        // The unbind request now fails with a toast, the page stays open, and the card list keeps
        // its row, as nothing reloaded it.
        tap(details, "解除绑定");
        await(() -> "账户不存在".equals(lastToast()));
        assertFalse(details.isFinishing());
        assertTrue(texts(cards).contains("中国工商银行"));
    }

    @Test
    public void addBankCardWithdrawalAccount() {
        Activity withdraw = openWithdraw(openIncome());
        tap(withdraw, "张三(6222020000001234)");
        tap(latestDialog().getWindow().getDecorView(), "添加提现账户");
        Activity add = follow(AddWithdrawalAccountActivity.class);
        // Switches the form to a bank card before its fields are filled.
        tap(add, "银行卡");
        type(add, R.id.content_et1, "张三");
        type(add, R.id.content_et2, "6222020000005678");
        // The bank field is clicked by id rather than by its text; the lookup then shows the bank
        // and card type.
        add.findViewById(R.id.content_tv3).performClick();
        awaitText(add, "中国工商银行 储蓄卡");
        tap(add, "提交");
        await(add::isFinishing);
        // The last entry of the shopkeeper's bank list is taken as the one just saved, so new
        // accounts are expected to be appended.
        JsonObject saved = StoreArea.banks(SHOPKEEPER).get(StoreArea.banks(SHOPKEEPER).size() - 1);
        assertEquals("张三", saved.get("accountName").getAsString());
        assertEquals("6222020000005678", saved.get("accountNumber").getAsString());
        assertEquals("中国工商银行", saved.get("bankName").getAsString());
    }
}
