/*
 * Walks the after-sale screens through each party's decision on seeded after-sale records, as the
 * customer, the shopkeeper and the self-run merchant. Each test opens the after-sale details page
 * for one user and one product name, then follows the button into the next form. It first submits
 * the form incomplete to check the app's own toast, then fills it in, confirms the dialog and
 * reads the record back through afterSale(id). Tests that act on the same record, such as refusing
 * and agreeing to 70001, each expect it still undecided when the test starts.
 */
package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleDetailsActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleExpressActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleRefuseActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleVoucherActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfBarterExpressActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfRefundActivity;
import com.solririo.laiai.ui.activity.order.aftersale.OrderSelfRefuseActivity;
import com.solririo.laiai.ui.dialog.AfterSaleExpressDialog;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 50–53: evidence, sending goods back, the shopkeeper's answer, the self-run merchant's handling. */
public class AfterSaleStepsTest extends OrderTestBase {

    @Test
    public void addEvidence() throws IOException {
        // the customer's refund request (70001), waiting for the shopkeeper: the application's edit icon
        OrderAfterSaleDetailsActivity details = openAfterSale(CUSTOMER, "冰糖银耳羹");
        // The edit icon is the only way into the evidence form, so its visibility is checked
        // first; a hidden icon fails here rather than as a click that opens nothing.
        View edit = details.findViewById(R.id.ioasd_tips_edit_igview);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        OrderAfterSaleVoucherActivity voucher = follow(OrderAfterSaleVoucherActivity.class);
        // Submitting with no remark must be stopped by the app itself with a toast, before
        // anything is sent.
        click(voucher, "提交");
        assertEquals("请输入备注", lastToast());
        ((TextView) voucher.findViewById(R.id.aoasv_remark_edit)).setText("补充外包装照片");
        RecyclerView pictures = voucher.findViewById(R.id.aoasv_recy);
        // The first cell of the picture list is the add button; clicking it starts the picker that
        // pick answers.
        pictures.getChildAt(0).findViewById(R.id.vid_iic_igview).performClick();
        pick(voucher);
        // The adapter count reaching 2 shows the picked picture has joined the list next to the
        // add cell.
        await(() -> pictures.getAdapter().getItemCount() == 2);
        pause();
        click(voucher, "提交");
        confirmDialog(); // 确认新增凭证？ 凭证只能新增一次
        await(voucher::isFinishing);
        // The remark turning up in the record's operation list shows that the submit reached the
        // stored record, not just that the form closed.
        assertTrue(afterSale(70001).get("saleOperateList").toString().contains("补充外包装照片"));
    }


    @Test
    public void sendTheGoodsBack() {
        // the shopkeeper's return (70002), agreed: 上传快递单号
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "艾柱礼盒");
        // Only offered once the return has been agreed; it opens the form for the tracking number.
        click(details, "上传快递单号");
        OrderAfterSaleExpressActivity express = follow(OrderAfterSaleExpressActivity.class);
        click(express, "提交");
        // An empty tracking number is rejected locally with this toast.
        assertEquals("请填写快递单号", lastToast());
        ((TextView) express.findViewById(R.id.aoase_expresscode_edit)).setText("YT9876543210");
        // The tap is repeated on each check until the company picker dialog is the newest dialog,
        // so a tap that does not open it yet is simply tried again.
        await(() -> {
            pause();
            tap(express, R.id.aoase_express_linear);
            return latestDialog() instanceof AfterSaleExpressDialog;
        });
        // Picks the company inside the dialog's own view tree, not the activity's.
        clickRow(latestDialog().getWindow().getDecorView(), "圆通速递");
        pause();
        click(express, "提交");
        confirmDialog();
        await(express::isFinishing);
        assertEquals(11, afterSale(70002).get("status").getAsInt()); // 买家已寄回
        // The tracking number is looked for anywhere in the record's JSON, so it passes whichever
        // field holds it.
        assertTrue(afterSale(70002).toString().contains("YT9876543210"));
    }

    @Test
    public void shopkeeperRefusesWithAReason() throws IOException {
        // the customer's refund request to the shopkeeper (70001)
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "冰糖银耳羹");
        // Refusing asks for confirmation first; only after that does the refuse form open.
        click(details, "拒绝");
        confirmDialog(); // 确认拒绝仅退款?
        OrderAfterSaleRefuseActivity refuse = follow(OrderAfterSaleRefuseActivity.class);
        click(refuse, "提交");
        assertEquals("请输入备注", lastToast());
        ((TextView) refuse.findViewById(R.id.aoasr_remark_edit)).setText("商品已拆封影响二次销售");
        RecyclerView pictures = refuse.findViewById(R.id.aoasr_recy);
        pictures.getChildAt(0).findViewById(R.id.vid_iic_igview).performClick();
        pick(refuse);
        await(() -> pictures.getAdapter().getItemCount() == 2);
        pause();
        click(refuse, "提交");
        confirmDialog(); // 确认提交？
        // Success is judged from the stored status alone; the form closing is not checked.
        await(() -> afterSale(70001).get("status").getAsInt() == 3); // 店主已拒绝
    }

    @Test
    public void shopkeeperAgreesToARefund() {
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "冰糖银耳羹");
        // Agreeing to a refund-only request has no form: confirming the dialog is enough to finish
        // the refund.
        click(details, "同意");
        confirmDialog(); // 确认同意仅退款?
        await(() -> afterSale(70001).get("status").getAsInt() == 13); // 退款完成
        assertEquals(161.9, afterSale(70001).get("realRefundAmount").getAsDouble(), 0.001);
    }

    @Test
    public void selfRunMerchantRefundsAReturn() {
        // the customer sent back 艾草护发素 (70005, self-run order 90008): 同意 → the refund form
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "艾草护发素");
        // For a self-run return, agreeing leads to the refund form instead of finishing at once.
        click(details, "同意退货");
        confirmDialog(); // 确认同意退货?
        OrderSelfRefundActivity refund = follow(OrderSelfRefundActivity.class);
        // the amount paid is filled in; cleared, the app asks for it
        TextView amount = refund.findViewById(R.id.aosr_refund_amount_edit);
        // The form starts with the amount paid, 97.9, already filled in.
        assertEquals("97.9", amount.getText().toString());
        amount.setText("");
        tap(refund, R.id.aosr_submit_btn);
        assertEquals("请输入退货金额", lastToast());
        amount.setText("200");
        pause();
        tap(refund, R.id.aosr_submit_btn);
        // 200 is more than the goods' total, so it is refused; the amount sent afterwards is the
        // prefilled 97.9 again.
        assertEquals("输入退货金额不能大于商品总价", lastToast());
        amount.setText("97.9");
        pause();
        tap(refund, R.id.aosr_submit_btn);
        confirmDialog(); // 同意退货后，将不可再修改
        await(() -> afterSale(70005).get("status").getAsInt() == 13);
        assertEquals(97.9, afterSale(70005).get("realRefundAmount").getAsDouble(), 0.001);
    }

    @Test
    public void selfRunMerchantResendsAnExchange() {
        // 艾灸盒 came back for an exchange (70004): 同意 → the new parcel's tracking number
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "艾灸盒");
        // Agreeing to an exchange leads to the form for the tracking number of the replacement
        // parcel.
        click(details, "同意换货");
        confirmDialog(); // 确认同意换货?
        OrderSelfBarterExpressActivity resend = follow(OrderSelfBarterExpressActivity.class);
        ((TextView) resend.findViewById(R.id.aosbe_expresscode_edit)).setText("SF5555000004");
        await(() -> {
            pause();
            tap(resend, R.id.aosbe_express_linear);
            return latestDialog() instanceof AfterSaleExpressDialog;
        });
        clickRow(latestDialog().getWindow().getDecorView(), "顺丰速运");
        pause();
        click(resend, "提交");
        confirmDialog();
        // Only the status is checked; the tracking number is not read back.
        await(() -> afterSale(70004).get("status").getAsInt() == 15);
    }

    @Test
    public void selfRunMerchantRefuses() throws IOException {
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "艾草护发素");
        // Unlike the shopkeeper's refusal form, this one is given its remark first, so the toast
        // shows it also insists on a picture.
        click(details, "拒绝退货");
        confirmDialog(); // 确认拒绝退货?
        OrderSelfRefuseActivity refuse = follow(OrderSelfRefuseActivity.class);
        ((TextView) refuse.findViewById(R.id.aosr_remark_edit)).setText("寄回的商品已使用");
        click(refuse, "提交");
        assertEquals("请上传图片凭证", lastToast());
        RecyclerView pictures = refuse.findViewById(R.id.aosr_recy);
        pictures.getChildAt(0).findViewById(R.id.vid_iic_igview).performClick();
        pick(refuse);
        await(() -> pictures.getAdapter().getItemCount() == 2);
        pause();
        click(refuse, "提交");
        confirmDialog();
        await(() -> afterSale(70005).get("status").getAsInt() == 14);
    }
}
