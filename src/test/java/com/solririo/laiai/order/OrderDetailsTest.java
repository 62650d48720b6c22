/*
 * Opens seeded orders on the order details screen, acts on them through its dialogs, then checks
 * each order's record in the gateway's store by orderId. Each test goes through open, which logs
 * in as the shopkeeper, jumps from a blank activity and waits for a text of that order. Order
 * 90003 is used for extending receipt, 90002 for a refund and 90001 for a cancellation.
 */
package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.order.OrderDetailsActivity;
import com.solririo.laiai.ui.dialog.OrderCancelReasonDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 43: order detail (cancel, refund, extend receipt). */
public class OrderDetailsTest extends OrderTestBase {

    private OrderDetailsActivity open(String orderId, String shows) {
        loginAs(SHOPKEEPER);
        SkipUtil.skipToOrderDetailsActivity(launch(Activity.class), orderId);
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        // toString joins the list of texts into one string, so shows may be part of a longer line
        // rather than a whole line.
        await(() -> texts(details).toString().contains(shows));
        return details;
    }

    @Test
    public void extendReceiptOnce() {
        OrderDetailsActivity details = open("90003", "颈椎艾灸贴");
        assertTrue(texts(details).toString(), texts(details).contains("刮痧板套装"));
        click(details, "延长收货");
        await(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("是否增加7天自动收货时间?"));
        latestDialog().findViewById(R.id.do_right_tv).performClick();
        // The test waits until the store marks the order with _lengthened before trying the
        // extension a second time.
        await(() -> order(90003).has("_lengthened"));
        // once only: the second time the stand-in refuses and the app shows why
        pause();
        click(details, "延长收货");
        await(() -> "每个订单只能延长一次收货时间".equals(lastToast()));
    }

    /** a paid order waiting to ship: the detail's 申请退款, a reason, refunded */
    @Test
    public void refundFromTheDetail() {
        OrderDetailsActivity details = open("90002", "即食燕窝");
        View refund = (View) viewWithText(details.getWindow().getDecorView(), "申请退款").getParent(); // the button's row
        assertReachable(refund);
        refund.performClick();
        View dialog = awaitDialog(OrderCancelReasonDialog.class).getWindow().getDecorView();
        await(() -> texts(dialog).contains("确定"));
        click(dialog, "确定");
        await(() -> order(90002).get("orderStatus").getAsInt() == 7);
        assertEquals(1, order(90002).get("isRefunded").getAsInt());
    }

    @Test
    public void cancelFromTheDetail() {
        OrderDetailsActivity details = open("90001", "玫瑰花茶");
        click(details, "取消订单");
        View dialog = awaitDialog(OrderCancelReasonDialog.class).getWindow().getDecorView();
        await(() -> texts(dialog).contains("确定"));
        click(dialog, "确定");
        await(() -> order(90001).get("orderStatus").getAsInt() == 6);
        // No reason row is tapped, so the stored reason is the one the dialog starts with.
        assertEquals("我不想买了", order(90001).get("cancelReason").getAsString());
        await(() -> texts(details).contains("已取消"));
    }

}
