/*
 * Applies for a return on order 90004 through the order detail, the goods choice and the
 * after-sale form, then finds the request in the gateway's order store. The form is submitted
 * twice: first with no reason, to get the reason prompt, then with reason, contact, remark and one
 * picture. The request is matched by the end of its origin order code, and its type, reason and
 * picture path are checked.
 */
package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.order.OrderDetailsActivity;
import com.solririo.laiai.ui.activity.order.OrderListActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderGoodsAfterSaleActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSwitchAfterSaleActivity;
import com.solririo.laiai.ui.dialog.AfterSaleReasonDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 48: apply for a return, refund or exchange (order detail › 申请售后 → the goods → the form). */
public class AfterSaleApplyTest extends OrderTestBase {

    @Test
    public void applyForAReturn() throws IOException {
        loginAs(SHOPKEEPER);
        SkipUtil.skipToOrderDetailsActivity(launch(Activity.class), "90004");
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        await(() -> texts(details).contains("申请售后"));
        tap(details, R.id.vid_isi_order_operate_linear);
        OrderSwitchAfterSaleActivity goods = follow(OrderSwitchAfterSaleActivity.class);
        await(() -> texts(goods).contains("菊花枸杞茶"));
        click(goods, "退货");
        OrderGoodsAfterSaleActivity form = follow(OrderGoodsAfterSaleActivity.class);
        // nothing chosen: the app asks for the reason first
        pause();
        click(form, "提交");
        assertEquals("请选择退货原因", lastToast());
        // The reason field opens AfterSaleReasonDialog.
        tap(form, R.id.aogas_reason_rela);
        View reasons = awaitDialog(AfterSaleReasonDialog.class).getWindow().getDecorView();
        ((View) viewWithText(reasons, "商品质量问题").getParent()).performClick();
        // Idling the main looper runs the work queued by that click before 确定 reads the choice.
        ShadowLooper.idleMainLooper();
        click(reasons, "确定");
        assertEquals("商品质量问题", ((TextView) form.findViewById(R.id.aogas_reason_tv)).getText().toString());
        ((TextView) form.findViewById(R.id.aogas_name_edit)).setText("张三");
        ((TextView) form.findViewById(R.id.aogas_phone_edit)).setText("13800000001");
        ((TextView) form.findViewById(R.id.aogas_remark_edit)).setText("包装里有破损");
        // a picture as evidence
        View recycler = form.findViewById(R.id.aogas_recy);
        ((android.view.ViewGroup) recycler).getChildAt(0).findViewById(R.id.vid_iic_igview).performClick();
        pick(form);
        // The test goes on only once the picture list reaches two items, after the picked picture.
        await(() -> ((androidx.recyclerview.widget.RecyclerView) recycler).getAdapter().getItemCount() == 2);
        pause();
        click(form, "提交");
        follow(OrderListActivity.class);
        JsonObject request = null;
        // Every after-sale whose origin code ends in 90004 is checked, and the last such one is
        // kept.
        for (JsonElement e : gateway.store().get("order").getAsJsonObject().getAsJsonArray("afterSaleList")) {
            if (e.getAsJsonObject().get("originOrderCode").getAsString().endsWith("90004")) request = e.getAsJsonObject();
        }
        assertNotNull(request);
        assertEquals(1, request.get("afterType").getAsInt()); // 退货
        assertEquals("商品质量问题", request.get("afterExplain").getAsString());
        // The picture evidence is recognised by the upload path inside the operation list.
        assertTrue(request.get("saleOperateList").toString().contains("/img/upload-")); // the evidence
    }


}
