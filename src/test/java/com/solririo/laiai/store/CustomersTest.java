/*
 * Checks the shop owner's customer pages from the store tab: the customer list with its filter
 * popup and direct-invite page, the intention customers with their countdown, and the teacher page
 * whose WeChat number the shop edits. openCustomers is shared and leaves the list loaded. The last
 * test changes accounts mid-way, logging out the shop owner and opening the store tab as the
 * invited customer, to see the number saved in its first half.
 */
package com.solririo.laiai.store;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.intention.IntentionShopActivity;
import com.solririo.laiai.ui.activity.intention.IntentionShopDetailsActivity;
import com.solririo.laiai.ui.activity.userinfo.CustomerDetailActivity;
import com.solririo.laiai.ui.activity.userinfo.CustomerRecommendActivity;
import com.solririo.laiai.ui.activity.userinfo.MyCustomerActivity;
import com.solririo.laiai.ui.activity.userinfo.MyTeacherActivity;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;
import ys.core.project.utils.ProjectObjectUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 98 (my customers and their detail), 99 (intention customers), 100 (my teacher, group and my QR). */
public class CustomersTest extends StoreTestBase {

    /**
     * Opens the store tab as the shop owner, taps 我的客户 in the manager icon grid, and waits until
     * the first seeded customer row has loaded.
     */
    private Activity openCustomers() {
        openStoreTab(SHOPKEEPER);
        tap(main.findViewById(R.id.vid_manager_icon_rv), "我的客户");
        Activity customers = follow(MyCustomerActivity.class);
        awaitText(customers, "小李的店");
        return customers;
    }

    @Test
    public void customersFilteredAndTheirDetail() {
        Activity customers = openCustomers();
        View list = customers.findViewById(R.id.amc_rv);
        // rowOf picks the row holding the given name, so the amount is checked against that
        // customer and not against the whole list.
        assertTrue(texts(rowOf(list, "小李的店")).contains("+¥25.87"));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("小王的店", "小赵", "来艾会员")));

        tap(customers, "全部客户");
        // The filter is a PopupWindow, not a dialog, so it is taken from the application's latest
        // popup.
        PopupWindow filter = shadowOf(app()).getLatestPopupWindow();
        tap(filter.getContentView(), "店主客户");
        // Picking shop-owner customers drops the other shop from the list, and the filter button
        // shows the chosen label.
        await(() -> !texts(list).contains("小王的店"));
        assertTrue(texts(list).contains("小李的店"));
        assertTrue(texts(customers).contains("店主客户"));

        tap(customers, "直接推荐");
        Activity direct = follow(CustomerRecommendActivity.class);
        awaitText(direct, "小王的店");
        // the shop's direct invites (the page asks for inviteType 1), the customer it invited too; not the fan 小赵
        assertTrue(texts(direct).contains("来艾会员"));
        assertFalse(texts(direct).contains("小赵"));
        tap(rowOf(direct.findViewById(R.id.acr_rv), "小王的店"), "小王的店");
        Activity detail = follow(CustomerDetailActivity.class);
        awaitText(detail, "订单YS202505050003");
        awaitText(detail, "+¥18.3");
    }

    @Test
    public void intentionCustomersCountDown() {
        Activity customers = openCustomers();
        // 意向店主: the gift packs that intention customers bought
        await(() -> "2".contentEquals(((TextView) customers.findViewById(R.id.amc_intention_shop_owner_tv)).getText()));
        tap(customers, "意向店主");
        Activity intention = follow(IntentionShopActivity.class);
        awaitText(intention, "小陈**3001");
        View list = intention.findViewById(R.id.vid_ais_recycler);
        // The remaining time is counted from the seed's times, so only its day and hour part is
        // compared, since the minutes change while the test runs.
        assertTrue(texts(rowOf(list, "小陈**3001")).stream().anyMatch(t -> t.startsWith("剩余有效期：1天5时")));
        // The second intention customer has already opened a shop, so its row shows success in
        // place of a countdown.
        assertTrue(texts(rowOf(list, "小周**3002")).contains("开店成功"));

        tap(list, "小陈**3001");
        Activity details = follow(IntentionShopDetailsActivity.class);
        awaitText(details, "订单：YS202505060101");
    }

    @Test
    public void myWechatReachesTheCustomersTeacherPage() {
        openStoreTab(SHOPKEEPER);
        tap(main, "我的导师");
        Activity teacher = follow(MyTeacherActivity.class);
        // the tab shown gets the loaded WeChat numbers
        ViewPager pages = teacher.findViewById(R.id.viewPager);
        // Tab 2 is shown first, then tab 0, then tab 2 again, so each tab is seen to get its
        // number when turned to.
        pages.setCurrentItem(2);
        awaitText(teacher, "laiai1001");
        pages.setCurrentItem(0);
        awaitText(teacher, "微信号: laiai-kefu");
        pages.setCurrentItem(2);
        View operate = teacher.findViewById(R.id.vid_fmttq_operate_tv);
        tap(operate, "编辑");
        // A four-character value is refused with a toast, and the later valid one is saved.
        type(teacher, R.id.vid_fmttq_wechat_edit, "ab12");
        tap(operate, "保存");
        assertEquals("微信号不正确", lastToast());
        type(teacher, R.id.vid_fmttq_wechat_edit, "laiai_new01");
        tap(operate, "保存");
        await(() -> "保存成功".equals(lastToast()));

        // the customer invited by the shop sees the update marked on the store tab, and the new number
        ProjectObjectUtils.logoutUser();
        openStoreTab(CUSTOMER);
        await(() -> main.findViewById(R.id.vid_fmts_my_teacher_point_tv).isShown());
        tap(main, "我的导师");
        // Opening the teacher page clears the update dot at once.
        assertFalse(main.findViewById(R.id.vid_fmts_my_teacher_point_tv).isShown());
        Activity parent = follow(MyTeacherActivity.class);
        ((ViewPager) parent.findViewById(R.id.viewPager)).setCurrentItem(1);
        awaitText(parent, "微信号: laiai_new01");
    }
}
