/*
 * Opens the shopkeeper's order list on a status tab and acts on a row's buttons, menus and search.
 * It then checks the toast, the page or the order record in the gateway's store. open must run
 * first, because it sets list, which page reads to find the tab's fragment view inside the view
 * pager. The cancel, receipt and refund tests check orderStatus 6, 4 and 7; the invoice, search
 * and pay tests check the screen each one opens.
 */
package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.laiailogin.WebActivity;
import com.solririo.laiai.ui.activity.order.OrderListActivity;
import com.solririo.laiai.ui.activity.order.OrderSearchActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.dialog.OrderCancelReasonDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 42: list, search and act on orders (pay, cancel with a reason, receive, refund, invoice). */
public class OrderListTest extends OrderTestBase {

    /**
     * Null until open runs; page and searchByGoodsName both read it.
     */
    private OrderListActivity list;

    /** the shopkeeper's orders on the tab of the status (-1 all, 1 待付款 … 4 待评价) */
    private View open(int status, String shows) {
        loginAs(SHOPKEEPER);
        SkipUtil.skipToOrderListActivity(launch(Activity.class), status);
        list = follow(OrderListActivity.class);
        await(() -> texts(page(status)).toString().contains(shows));
        return page(status);
    }

    /** the page (fragment view) of the tab */
    private View page(int status) {
        ViewPager pager = list.findViewById(R.id.vid_aol_viewpager);
        // Status -1 (all) maps to page 0, so for 1 to 4 the page index equals the status; for
        // example, open(3, ...) reads page 3.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(Math.max(status, 0)).getView();
    }

    @Test
    public void cancelWithReason() {
        View page = open(1, "玫瑰花茶");
        click(page, "取消订单");
        View dialog = awaitDialog(OrderCancelReasonDialog.class).getWindow().getDecorView();
        await(() -> texts(dialog).contains("地址填写错误"));
        // Unlike the detail screen's cancel, a reason row is picked here, so the stored
        // cancelReason must match it.
        clickRow(dialog, "地址填写错误");
        click(dialog, "确定");
        // The cancelled order must also leave the status 1 page, not just raise the toast.
        await(() -> "订单已取消".equals(lastToast()) && !texts(page).toString().contains("玫瑰花茶"));
        JsonObject order = order(90001);
        assertEquals(6, order.get("orderStatus").getAsInt());
        assertEquals("地址填写错误", order.get("cancelReason").getAsString());
    }

    @Test
    public void confirmReceipt() {
        View page = open(3, "90003");
        click(page, "确认收货");
        // The confirmation's right button accepts, and the dialog is read straight after the click
        // with no wait.
        latestDialog().findViewById(R.id.do_right_tv).performClick();
        await(() -> "确认收货成功".equals(lastToast()));
        assertEquals(4, order(90003).get("orderStatus").getAsInt());
    }

    @Test
    public void invoiceOfAReceivedOrder() {
        View page = open(4, "90004");
        ((View) viewWithText(page, "更多").getParent()).performClick(); // the row's 更多 frame
        PopupWindow more = shadowOf(app()).getLatestPopupWindow();
        pause(); // the menu is laid out and drawn before a user can tap it
        click(more.getContentView(), "开发票");
        WebActivity web = follow(WebActivity.class);
        // The intent URI serves as the failure message, and the order id must appear in it.
        assertTrue(web.getIntent().toUri(0), web.getIntent().toUri(0).contains("90004"));
    }

    @Test
    public void refundWhileWaitingForDelivery() {
        View page = open(2, "即食燕窝");
        click(page, "申请退款");
        View reasons = awaitDialog(OrderCancelReasonDialog.class).getWindow().getDecorView();
        assertTrue(texts(reasons).contains("申请退款原因"));
        await(() -> texts(reasons).contains("确定"));
        click(reasons, "确定");
        await(() -> order(90002).get("orderStatus").getAsInt() == 7);
        assertEquals(1, order(90002).get("isRefunded").getAsInt());
        // A refunded order leaves the status 2 tab.
        await(() -> !texts(page).toString().contains("即食燕窝"));
    }

    @Test
    public void searchByGoodsName() {
        open(-1, "玫瑰花茶");
        list.findViewById(R.id.vid_aol_search_frame).performClick();
        OrderSearchActivity search = follow(OrderSearchActivity.class);
        // nothing typed: the history panel stays, no request
        click(search, "搜索");
        // A GONE content frame means the empty search showed no results panel.
        assertEquals(View.GONE, search.findViewById(R.id.vid_aos_content_frame).getVisibility());
        ((TextView) search.findViewById(R.id.vid_aos_search_edit)).setText("燕窝");
        click(search, "搜索");
        await(() -> texts(search).contains("即食燕窝"));
        // Only goods matching 燕窝 come back.
        assertFalse(texts(search).contains("玫瑰花茶"));
    }

    @Test
    public void payFromTheList() {
        View page = open(1, "玫瑰花茶");
        click(page, "付款");
        CashierActivity cashier = follow(CashierActivity.class);
        // The cashier's texts are joined, so 101.8 may sit inside a longer amount string.
        await(() -> texts(cashier).toString().contains("101.8"));
    }

}
