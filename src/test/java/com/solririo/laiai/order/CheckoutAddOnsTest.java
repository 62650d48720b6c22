package com.solririo.laiai.order;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.dialog.ShopCarAddPurchaseDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 35: add-ons at checkout (the add-purchase offer, the warehouse's 凑单 sheet) → settled again. */
public class CheckoutAddOnsTest extends OrderTestBase {

    @Test
    public void addOnsAreSettledAgain() {
        loginAs(SHOPKEEPER);
        // 玫瑰花茶 50.90 + freight 10 − 无门槛券 5
        OrderConfirmActivity confirm = buyNow(5005, 1003, 1);
        await(() -> texts(confirm).contains("55.9"));
        // the add-purchase offer shows by itself: 刮痧板套装 at 90 %, at most 5
        View offer = awaitDialog(ShopCarAddPurchaseDialog.class).getWindow().getDecorView();
        await(() -> texts(offer).contains("刮痧板套装"));
        View row = row(offer, "刮痧板套装");
        for (int i = 0; i < 6; i++) row.findViewById(R.id.vid_right_btn).performClick();
        assertEquals("最多只能购买5件哦", lastToast());
        for (int i = 0; i < 4; i++) row.findViewById(R.id.vid_left_btn).performClick();
        click(offer, "立即加购(1)");
        // 50.90 + 21.51 + 10 − 5
        await(() -> texts(confirm).contains("77.41"));
        // the warehouse's 凑单: + 玫瑰花茶 once more
        pause();
        ((View) viewWithText(confirm.getWindow().getDecorView(), "再买￥26.59即可包邮，去凑单").getParent()).performClick();
        View sheet = sheet(confirm);
        await(() -> texts(sheet).toString().contains("玫瑰花茶"));
        row(sheet, "规格：250g").findViewById(R.id.iv_commodity_add).performClick();
        assertEquals("添加成功", lastToast());
        // 2 × 50.90 + 21.51, free shipping, the coupon kept (− 5)
        await(() -> texts(confirm).contains("118.31"));
        assertTrue(texts(confirm).contains("x2") && !texts(confirm).toString().contains("去凑单"));
    }

    /** the list row (RecyclerView item) that shows the text */
    private static View row(View root, String text) {
        View view = viewWithText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** the warehouse's add-on sheet (CollectOrderDialog) once it shows */
    private View sheet(OrderConfirmActivity confirm) {
        await(() -> {
            DialogFragment f = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("collect_order");
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("collect_order")).getDialog().getWindow().getDecorView();
    }
}
