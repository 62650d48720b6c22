/*
 * Drives a shopkeeper shipping an order they sold and then changing its tracking number. The list
 * is filtered to sold orders, and the 发货 button on the tab page opens the shipping form. That form
 * first refuses an empty number, then takes a number and a company from the company dialog. Its
 * confirmation dialog finishes it, and the gateway's order status becomes 3. The modify screen,
 * opened from the list, shows the saved number, takes a new one and is confirmed the same way.
 */
package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.order.OrderListActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfExpressActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfExpressModifyActivity;
import com.solririo.laiai.ui.dialog.AfterSaleExpressDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 47: the shopkeeper ships a self-run order and corrects the tracking number once. */
public class SelfShipTest extends OrderTestBase {

    @Test
    public void shipThenCorrectOnce() {
        loginAs(SHOPKEEPER);
        SkipUtil.skipToOrderListActivity(launch(Activity.class), 2);
        OrderListActivity list = follow(OrderListActivity.class);
        // 筛选: orders I sold
        tap(list, R.id.vid_aol_filter_tv);
        tap(list, R.id.vid_aol_ftt_sell_tv);
        tap(list, R.id.vid_aol_filter_tv);
        View page = page(list, 2);
        // The order number is searched in texts(page).toString(), so it may sit inside a longer
        // text, while 发货 must match one whole text of its own.
        await(() -> texts(page).toString().contains("90005") && texts(page).contains("发货"));
        click(page, "发货");
        OrderSelfExpressActivity ship = follow(OrderSelfExpressActivity.class);
        // nothing filled in: the app's own message
        click(ship, "提交");
        assertEquals("请填写快递单号", lastToast());
        ((TextView) ship.findViewById(R.id.aosx_expresscode_edit)).setText("SF1234567890");
        // the companies load with the screen; a tap before they arrive loads them again
        await(() -> {
            // Each retry pauses first so repeated taps on the company row are spaced out, and the
            // loop ends once the company dialog is the latest dialog.
            pause();
            tap(ship, R.id.aosx_express_linear);
            return latestDialog() instanceof AfterSaleExpressDialog;
        });
        clickRow(latestDialog().getWindow().getDecorView(), "顺丰速运");
        pause();
        click(ship, "提交");
        latestDialog().findViewById(R.id.do_right_tv).performClick();
        await(ship::isFinishing);
        assertEquals(3, order(90005).get("orderStatus").getAsInt());
        // 修改物流 from the list's 待收货 tab: once
        SkipUtil.skipToOrderSelfExpressModifyActivity(list, 90005);
        OrderSelfExpressModifyActivity modify = follow(OrderSelfExpressModifyActivity.class);
        await(() -> "SF1234567890".contentEquals(((TextView) modify.findViewById(R.id.aosx_expresscode_edit)).getText()));
        ((TextView) modify.findViewById(R.id.aosx_expresscode_edit)).setText("SF1234567891");
        pause();
        click(modify, "提交");
        latestDialog().findViewById(R.id.do_right_tv).performClick();
        await(modify::isFinishing);
    }

    /** the page (fragment view) of the tab */
    private static View page(OrderListActivity list, int status) {
        ViewPager pager = list.findViewById(R.id.vid_aol_viewpager);
        // Math.max turns a negative status into tab 0, and the view of the fragment at that index
        // is taken from the pager's adapter.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(Math.max(status, 0)).getView();
    }

}
