package com.solririo.laiai.store;

import android.app.Activity;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import java.util.function.Consumer;

public class ExploreTest extends JobTestBase {
    Activity main;

    void screen(String name, Class<? extends Activity> type, Consumer<Activity> skip) {
        try {
            skip.accept(main);
            Activity a = follow(type);
            settle(); settle();
            System.out.println("SCREEN " + name + " " + texts(a) + " toast=" + lastToast());
        } catch (Throwable t) {
            System.out.println("SCREEN " + name + " FAILED " + t);
            StackTraceElement[] st = t.getStackTrace();
            for (int i = 0; i < Math.min(12, st.length); i++) System.out.println("   at " + st[i]);
            Throwable c = t.getCause();
            while (c != null) { System.out.println("  cause " + c); StackTraceElement[] s2 = c.getStackTrace(); for (int i = 0; i < Math.min(12, s2.length); i++) System.out.println("   at " + s2[i]); c = c.getCause(); }
        }
    }

    @Test
    public void explore() {
        loginAs(SHOPKEEPER);
        main = launch(MainActivity.class);
        settle();
        screen("settings", com.solririo.laiai.ui.activity.store.StoreDetailsSettingsActivity.class, SkipUtil::skipToStoreDetailsSettingsActivity);
        screen("address", com.solririo.laiai.ui.activity.userinfo.CustomerAddressActivity.class, SkipUtil::skipToCusTomerAdressActivity);
        screen("qualinfo", com.solririo.laiai.ui.activity.QualificationsInfoActivity.class, c -> SkipUtil.skipToQualificationsInfoActivity(c, 1));
        screen("addqual", com.solririo.laiai.ui.activity.AddQualificationsActivity.class, c -> SkipUtil.skipToAddQualificationsActivity(c, 1, true));
        screen("manager", com.solririo.laiai.ui.activity.store.StoreManagerActivity.class, c -> SkipUtil.skipToStoreManagerActivity(c, false));
        screen("customers", com.solririo.laiai.ui.activity.userinfo.MyCustomerActivity.class, SkipUtil::skipToMyCustomer);
        screen("custdetail", com.solririo.laiai.ui.activity.userinfo.CustomerDetailActivity.class, c -> SkipUtil.skipToCustomerDetail(c, 2001));
        screen("intention", com.solririo.laiai.ui.activity.intention.IntentionShopActivity.class, SkipUtil::skipToIntentionShopActivity);
        screen("intentiondetail", com.solririo.laiai.ui.activity.intention.IntentionShopDetailsActivity.class, c -> SkipUtil.skipToIntentionShopDetailsActivity(c, 1));
        screen("teacher", com.solririo.laiai.ui.activity.userinfo.MyTeacherActivity.class, SkipUtil::skipToMyTeacherActivity);
        screen("income", com.solririo.laiai.ui.activity.userinfo.MyIncomeActivity.class, c -> SkipUtil.skipToMyIncomeActivity(c, null));
        screen("withdraw", com.solririo.laiai.ui.activity.income.WithdrawActivity.class, c -> SkipUtil.skipToWithdrawActivity(c, "1", 1288.5));
        screen("records", com.solririo.laiai.ui.activity.income.WithdrawRecordActivity.class, SkipUtil::skipToWithdrawRecordActivity);
        screen("bankcards", com.solririo.laiai.ui.activity.userinfo.BankCardManagerActivity.class, SkipUtil::skipToBankCardManagerActivity);
        screen("addbank", com.solririo.laiai.ui.activity.userinfo.AddBankCardOneActivity.class, SkipUtil::skipToAddBankCardActivity);
        screen("addaccount", com.solririo.laiai.ui.activity.userinfo.AddWithdrawalAccountActivity.class, SkipUtil::skipTopAddWithdrawalAccountActivity);
        screen("cert", com.solririo.laiai.ui.activity.userinfo.CertificationActivity.class, c -> SkipUtil.skipToCertificationActivity(c, 0));
        screen("bond", com.solririo.laiai.ui.activity.userinfo.MyBondActivity.class, SkipUtil::skipToMyBondActivity);
        screen("refundaccount", com.solririo.laiai.ui.activity.userinfo.RefundAccountActivity.class, c -> SkipUtil.skipToRefundAccountActivity(c));
        screen("writerefund", com.solririo.laiai.ui.activity.userinfo.WriteRefundAccountActivity.class, c -> SkipUtil.skipTopWriteRefundAccountActivity(c));
        System.out.println("UNHANDLED " + gateway.unhandled());
    }
}
