package com.solririo.laiai.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleDetailsActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleListActivity;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.After;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the order area's tests: a user's pause, list rows, touches for lists that read them. */
public abstract class OrderTestBase extends JobTestBase {

    /** a dialog still showing goes with its screen (as Android removes a finished activity's windows) */
    @After
    public void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
    }

    /** the visible views of the id under the root (the rows of a list each hold one) */
    protected static java.util.List<View> views(View root, int id) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** a user's pause between taps: the app takes taps within a second of another as one (ClickUtils) */
    protected static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** taps the activity's view of the id (ButterKnife takes the next tap only after the main looper ran) */
    protected static void tap(Activity activity, int id) {
        assertReachable(activity.findViewById(id));
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** taps the list row (the RecyclerView item) that shows the text */
    protected void clickRow(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        assertReachable(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** a finger's tap on the view (for lists that read touches, e.g. an OnItemTouchListener) */
    protected static void touchTap(View view) {
        touch(view, 0);
    }

    /** a finger held on the view until it counts as a long press */
    protected static void touchLongPress(View view) {
        touch(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View view, long holdMillis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(holdMillis + 10, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** the stand-in's order (its orders are built on the first call that reads them) */
    protected JsonObject order(long orderId) {
        for (JsonElement e : gateway.store().get("order").getAsJsonObject().getAsJsonArray("orderList")) {
            if (e.getAsJsonObject().get("orderId").getAsLong() == orderId) return e.getAsJsonObject();
        }
        return null;
    }

    /** the stand-in's after-sale request */
    protected JsonObject afterSale(long afterId) {
        for (JsonElement e : gateway.store().get("order").getAsJsonObject().getAsJsonArray("afterSaleList")) {
            if (e.getAsJsonObject().get("afterId").getAsLong() == afterId) return e.getAsJsonObject();
        }
        return null;
    }

    /** my after-sales (the store tab's 售后 entry), then the request of the goods */
    protected OrderAfterSaleDetailsActivity openAfterSale(String phone, String goods) {
        loginAs(phone);
        SkipUtil.skipToOrderAfterSaleListActivity(launch(Activity.class));
        OrderAfterSaleListActivity list = follow(OrderAfterSaleListActivity.class);
        await(() -> texts(list).contains(goods));
        View row = viewWithText(list.getWindow().getDecorView(), goods);
        while (row.getId() != R.id.vid_ioasl_goods_rela) row = (View) row.getParent();
        row.performClick();
        OrderAfterSaleDetailsActivity details = follow(OrderAfterSaleDetailsActivity.class);
        await(() -> texts(details).contains(goods));
        return details;
    }

    /** the right button of the confirmation (OperateDialog) showing now, after a user's pause */
    protected void confirmDialog() {
        OperateDialog dialog = awaitDialog(OperateDialog.class);
        pause();
        dialog.findViewById(R.id.do_right_tv).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** the picture picker the app opened (Android's own) answers with one picture file */
    protected static void pick(Activity activity) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** buy now (as the product page does): settle one spec, then the confirmation screen */
    protected OrderConfirmActivity buyNow(int specId, int commodityId, int count) {
        Activity page = launch(Activity.class);
        OrderUnificationMVP.orderSettle(HttpJSONUtils.getSettleByGoods(false, specId, count, commodityId),
                OrderSettleItem.OrderType.NORMAL, new OrderUnificationMVP.OrderSettleCallBack() {
                    @Override
                    public void onSuccess(OrderSettleBean bean, OrderSettleItem item) {
                        SkipUtil.skipToOrderConfirmActivity(page, item);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        throw new AssertionError(code + " " + msg);
                    }
                }, null);
        return follow(OrderConfirmActivity.class);
    }

    /** the row of the cart list that shows the goods */
    protected static View cartRow(View cart, String name) {
        ShadowLooper.idleMainLooper(); // a list that got a new adapter lays out its rows
        java.util.List<View> rows = new java.util.ArrayList<>();
        collectRows(cart, rows);
        for (View row : rows) {
            if (texts(row).toString().contains(name)) return row;
        }
        throw new AssertionError("no row " + name + " in " + texts(cart));
    }

    private static void collectRows(View view, java.util.List<View> out) {
        if (view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectRows(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
