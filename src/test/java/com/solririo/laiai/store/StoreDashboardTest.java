/*
 * Robolectric tests of the store tab's dashboard and the shopkeeper agreement. The first test
 * reads the earnings, the waiting count on the gift-shopkeeper tool and the order counts, then
 * marks an unpaid order of the shop as paid in the backend and switches tabs to reload the counts.
 * The agreement tests set the account's flag to 0 so the dialog shows, then accept it, which
 * stores 1, or decline it, which returns to the home tab.
 */
package com.solririo.laiai.store;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.userinfo.MyCustomerActivity;
import com.solririo.laiai.ui.dialog.ShopkeeperAgreementDialog;

import org.junit.Test;

import backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 93 (the store tab's dashboard: earnings, order counts, tools) and 94 (the shopkeeper agreement). */
public class StoreDashboardTest extends StoreTestBase {

    @Test
    public void dashboardShowsEarningsOrdersAndTools() {
        openStoreTab(SHOPKEEPER);
        assertEquals("来艾养生小店", text(main, R.id.vid_fmts_name_tv));
        assertEquals("来艾号: 80001001", text(main, R.id.vid_fmtm_invitation_code_tv));
        // The income figures are read only after one of them has shown, as they load after the
        // name.
        awaitText(main, "1288.5");
        assertEquals("1288.5", text(main, R.id.vid_fmts_store_withdrawable_income_tv));
        assertEquals("320", text(main, R.id.vid_fmts_store_frozen_income_tv));
        awaitText(main, "店铺升级公告");
        // the gift-shopkeeper tool shows the applications waiting for review
        View tools = main.findViewById(R.id.vid_manager_icon_rv);
        await(() -> viewWithText(tools, "赠送店主") != null);
        View giftTitle = viewWithText(tools, "赠送店主");
        // The waiting-count badge sits in the same tile as the tool's title, so it is found from
        // the title's parent.
        TextView waiting = ((View) giftTitle.getParent()).findViewById(R.id.vid_number);
        await(() -> "2".contentEquals(waiting.getText()));

        // an unpaid order of the shop is paid: the counts move from 待付款 to 待发货
        await(() -> main.findViewById(R.id.vid_fmtm_send_goods_number_tv).isShown());
        // Counts are read after the send-goods count is visible, so both parse as numbers.
        int waitPay = Integer.parseInt(text(main, R.id.vid_fmtm_payment_number_tv));
        int waitSend = Integer.parseInt(text(main, R.id.vid_fmtm_send_goods_number_tv));
        assertTrue(OrderArea.markPaid(unpaidOrderOf(1001)));
        // Switching to the home tab and back makes the dashboard reload its counts.
        main.findViewById(R.id.ys_ll).performClick();
        main.findViewById(R.id.shop_ll).performClick();
        await(() -> text(main, R.id.vid_fmtm_send_goods_number_tv).equals(String.valueOf(waitSend + 1)));
        // The unpaid count shows only while it stays above zero; with 1 before, 1 − 1 = 0 and it
        // must be hidden.
        assertEquals(waitPay - 1 > 0, main.findViewById(R.id.vid_fmtm_payment_number_tv).isShown());

        tap(tools, "我的客户");
        follow(MyCustomerActivity.class);
    }

    @Test
    public void acceptAgreement() {
        account(SHOPKEEPER).info.addProperty("shopkeeperAgreement", 0);
        openStoreTab(SHOPKEEPER);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof ShopkeeperAgreementDialog && dialog.isShowing());
        // the agreement page lies under the render links' base, as the other render pages do
        WebView web = dialog.findViewById(R.id.vid_webview);
        // The agreement page is loaded from the gateway's render link address.
        assertEquals(gateway.url() + "/h5/renderlink/m/4f3779/1627287511328.html", shadowOf(web).getLastLoadedUrl());
        tap(dialog.getWindow().getDecorView(), "同意");
        // Accepting stores 1 asynchronously, so the flag is awaited before the dialog is checked.
        await(() -> account(SHOPKEEPER).info.get("shopkeeperAgreement").getAsInt() == 1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineAgreementGoesHome() {
        account(SHOPKEEPER).info.addProperty("shopkeeperAgreement", 0);
        openStoreTab(SHOPKEEPER);
        tap(latestDialog().getWindow().getDecorView(), "不同意");
        // Declining selects the home tab and leaves the flag at 0.
        assertTrue(main.findViewById(R.id.ys_ll).isSelected());
        assertEquals(0, account(SHOPKEEPER).info.get("shopkeeperAgreement").getAsInt());
    }

    /** the code of an unpaid order that the shop sold or bought */
    private String unpaidOrderOf(long shopId) {
        // Scans the backend's order list for status 1; the shop may be either the seller or the
        // buyer.
        for (JsonElement e : gateway.store().get("order").getAsJsonObject().getAsJsonArray("orderList")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderStatus").getAsInt() == 1
                    && (o.get("shopId").getAsLong() == shopId || o.get("userId").getAsLong() == shopId)) {
                return o.get("orderCode").getAsString();
            }
        }
        // Fails the test when the seeded data holds no such order.
        throw new AssertionError("no unpaid order");
    }
}
