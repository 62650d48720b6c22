package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;


import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 30: the cart tab — select, change quantity, delete, clear invalid goods, settle. */
// drawn as on a phone: the rows get their real text heights (the legacy graphics make every line twice as tall)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartTest extends OrderTestBase {

    private View cart;

    /** the shopkeeper's cart tab, loaded (seed: 固元膏 ×2 checked, 暖宫艾灸贴 ×1, 灵芝孢子粉 off the shelf) */
    private Activity openCart() {
        loginAs(SHOPKEEPER);
        Activity main = launch(MainActivity.class);
        main.findViewById(R.id.cart_ll).performClick();
        cart = main.findViewById(R.id.vid_consecutive_scroller);
        await(() -> texts(cart).toString().contains("暖宫艾灸贴"));
        return main;
    }

    @Test
    public void selectChangeQuantityAndSettle() {
        Activity main = openCart();
        View bottom = main.findViewById(R.id.vid_bottom);
        assertTrue(texts(bottom).contains("￥387.8"));
        // 勾选 暖宫艾灸贴: the total counts it
        cartRow(cart, "暖宫艾灸贴").findViewById(R.id.vid_good_select_frame).performClick();
        await(() -> texts(bottom).contains("￥443.7"));
        assertTrue(line(5015).get("checked").getAsBoolean());
        // + on 固元膏: 3 in the cart
        cartRow(cart, "固元膏").findViewById(R.id.vid_iaasv_add_igview).performClick();
        await(() -> line(5003).get("count").getAsInt() == 3 && texts(bottom).contains("￥637.6"));
        // − below one: the app's own message, nothing sent
        cartRow(cart, "暖宫艾灸贴").findViewById(R.id.vid_iaasv_sub_igview).performClick();
        assertEquals("不能再减了", lastToast());
        assertEquals(1, line(5015).get("count").getAsInt());
        // 结算 → the order confirmation
        click(bottom, "结算");
        OrderConfirmActivity confirm = follow(OrderConfirmActivity.class);
        // 3 × 193.90 + 55.90 − the best coupon (满99减10)
        await(() -> texts(confirm).toString().contains("固元膏") && texts(confirm).contains("627.6"));
    }

    @Test
    public void deleteAndClearInvalid() {
        Activity main = openCart();
        // 清空失效商品
        click(cart, "清空");
        latestDialog().findViewById(R.id.do_right_tv).performClick();
        await(() -> !texts(cart).toString().contains("灵芝孢子粉"));
        assertEquals(2, cart().size());
        // 编辑: delete without a choice, then 暖宫艾灸贴
        main.findViewById(R.id.vid_edit_frame).performClick();
        main.findViewById(R.id.vid_iscbf_edit_delete_tv).performClick();
        assertEquals("请选择商品", lastToast());
        cartRow(cart, "暖宫艾灸贴").findViewById(R.id.vid_good_select_frame).performClick();
        main.findViewById(R.id.vid_iscbf_edit_delete_tv).performClick();
        pause();
        latestDialog().findViewById(R.id.do_right_tv).performClick();
        await(() -> "删除成功".equals(lastToast()) && !texts(cart).toString().contains("暖宫艾灸贴"));
        assertEquals(1, cart().size());
        assertNotNull(line(5003));
    }

    private List<JsonObject> cart() {
        return gateway.store().byPhone(SHOPKEEPER).bag("cart", ArrayList::new);
    }

    private JsonObject line(int specId) {
        for (JsonObject l : cart()) {
            if (l.get("specId").getAsInt() == specId) return l;
        }
        return null;
    }
}
