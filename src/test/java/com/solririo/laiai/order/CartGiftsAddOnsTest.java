/*
 * Drives the shopkeeper's cart tab on the main screen for full-gift choices and add-on goods, then
 * checks the screen text and the fake gateway's stored cart. openCart must run first, since it
 * logs in, opens the tab and sets the cart field that the texts checks read. The gift tests move
 * from the cart row to the gift list page, pick a row and come back, then look at the cart or at
 * the order confirmation. The add-on test opens the free-shipping tips, finds the add-on sheet
 * nested inside the main screen's fragments, adds one product and checks the new total.
 */
package com.solririo.laiai.order;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.module.shopcart.activity.ShopCartFullGiftGoodListActivity;
import com.solririo.laiai.module.shopcart.fragment.FullGiftGoodListFragment;
import com.solririo.laiai.module.shopcart.utils.ShopCartFullGiftUtils;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 31, 32: choose the full-gift goods of a cart row; add-on goods from the cart. */
public class CartGiftsAddOnsTest extends OrderTestBase {

    /**
     * Set by openCart; null until then, so every test calls openCart before reading cart texts.
     */
    private View cart;

    @Test
    public void chooseTheFullGift() {
        Activity main = openCart();
        // 固元膏 ×2 (387.80) reach 满299赠好礼: the first gift comes with them
        await(() -> texts(cart).contains("艾草沐浴露"));
        click(cart, "更换赠品");
        ShopCartFullGiftGoodListActivity gifts = follow(ShopCartFullGiftGoodListActivity.class);
        // Resolved once; the await below keeps reading this same fragment view.
        View choose = choosePage(gifts);
        await(() -> texts(choose).contains("可选1种，已选择1件"));
        clickRow(choose, "刮痧板套装");
        click(gifts, "完成");
        // 完成 closes the gift page at once, with no server round trip to wait for.
        assertTrue(gifts.isFinishing());
        // Brings the main screen back to the front so the cart reloads and shows the chosen gift.
        comeBack(main);
        await(() -> texts(cart).contains("刮痧板套装") && !texts(cart).contains("艾草沐浴露"));
        // The choice is also kept locally: the record for 13 now maps spec 5023, the gift picked.
        assertTrue(ShopCartFullGiftUtils.getLocalRecord(13).mapSpecId.containsKey(5023));
        // settled with the gift at no cost: 387.80 − the best coupon
        click(main.findViewById(R.id.vid_bottom), "结算");
        OrderConfirmActivity confirm = follow(OrderConfirmActivity.class);
        // 387.80 minus the 10 from 满99减10 gives 377.8, so the gift is confirmed at no cost.
        await(() -> texts(confirm).toString().contains("刮痧板套装") && texts(confirm).contains("377.8"));
    }

    @Test
    public void giftsWaitForTheThreshold() {
        openCart();
        // 固元膏 not chosen: nothing reaches 满299, the gifts can only be looked at
        cartRow(cart, "固元膏").findViewById(R.id.vid_good_select_frame).performClick();
        // The whole 299 still missing shows that no chosen goods count toward the threshold.
        await(() -> texts(cart).contains("再买￥299.00可领赠品") && texts(cart).contains("查看赠品"));
        click(cart, "查看赠品");
        ShopCartFullGiftGoodListActivity gifts = follow(ShopCartFullGiftGoodListActivity.class);
        // the tab 当前阶段可选赠品
        ((com.google.android.material.tabs.TabLayout) gifts.findViewById(R.id.vid_tab)).getTabAt(0).view.performClick();
        // Runs the page change the tab click posted, so the ViewPager check below sees it.
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) gifts.findViewById(R.id.vid_vp)).getCurrentItem());
        pause(); // the page slides in
        clickRow(choosePage(gifts), "艾草沐浴露");
        // Below the threshold the gift rows can be viewed but not chosen.
        assertEquals("未满足活动门槛", lastToast());
    }

    @Test
    public void addOnFromTheCart() {
        Activity main = openCart();
        // only 暖宫艾灸贴 (55.90) chosen: 43.10 short of free shipping
        cartRow(cart, "固元膏").findViewById(R.id.vid_good_select_frame).performClick();
        // The second click only happens once the store shows 5003 unchecked, so the two selection
        // changes do not overlap.
        await(() -> !line(5003).get("checked").getAsBoolean());
        cartRow(cart, "暖宫艾灸贴").findViewById(R.id.vid_good_select_frame).performClick();
        View tips = main.findViewById(R.id.vid_order_free_shipping_tips_frame);
        // 55.90 plus the 43.10 short comes to 99.00.
        await(() -> texts(tips).contains("￥43.1"));
        tips.findViewById(R.id.vid_activity_goto_tv).performClick();
        // 凑单: the root kinds, the first kind's goods cheapest first; + on 玫瑰花茶 (50.90)
        View addOns = addOnSheet(main);
        await(() -> texts(addOns).containsAll(java.util.Arrays.asList("滋补养生", "食品粮油")) && texts(addOns).toString().contains("玫瑰花茶"));
        assertTrue(texts(addOns).contains("该仓还差43.1元可包邮，限总重30kg以内"));
        View rose = viewWithText(addOns, "规格：250g");
        while (!(rose.getParent() instanceof RecyclerView)) rose = (View) rose.getParent();
        rose.findViewById(R.id.iv_commodity_add).performClick();
        // added, chosen, and the cart reloads: 106.80, no longer short of free shipping
        await(() -> "加入购物车成功".equals(lastToast()) && texts(main.findViewById(R.id.vid_bottom)).contains("￥106.8"));
        assertTrue(line(5005).get("checked").getAsBoolean());
        assertFalse(texts(tips).contains("去凑单"));
    }

    /** the cart's add-on sheet (CollectOrderDialogByShopCar) once it shows */
    private View addOnSheet(Activity main) {
        // A one-element array, because the lambda below cannot assign a local variable.
        final DialogFragment[] sheet = new DialogFragment[1];
        await(() -> {
            // The sheet sits two fragment levels down, in each child fragment's own manager; the
            // search goes through every top fragment and its children, and the last match wins.
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    Fragment found = child.getChildFragmentManager().findFragmentByTag("collect_order_by_shop_cart");
                    if (found != null) sheet[0] = (DialogFragment) found;
                }
            }
            // Ready only once the dialog exists and is showing; the fragment alone is not enough.
            return sheet[0] != null && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing();
        });
        return sheet[0].getDialog().getWindow().getDecorView();
    }

    /** the gift page's tab of the gifts to choose now */
    private static View choosePage(ShopCartFullGiftGoodListActivity gifts) {
        for (Fragment f : gifts.getSupportFragmentManager().getFragments()) {
            // Returns the first FullGiftGoodListFragment; failing with an AssertionError makes a
            // missing page show up as a test failure.
            if (f instanceof FullGiftGoodListFragment) return f.getView();
        }
        throw new AssertionError("no gifts to choose");
    }

    /** the shopkeeper's cart tab, loaded */
    private Activity openCart() {
        loginAs(SHOPKEEPER);
        Activity main = launch(MainActivity.class);
        main.findViewById(R.id.cart_ll).performClick();
        cart = main.findViewById(R.id.vid_consecutive_scroller);
        // Waits for the seeded 暖宫艾灸贴 row so the callers start from a loaded list.
        await(() -> texts(cart).toString().contains("暖宫艾灸贴"));
        return main;
    }

    private JsonObject line(int specId) {
        // Reads the shopkeeper's cart lines in the fake gateway's store and returns null when no
        // line has that spec.
        for (JsonObject l : gateway.store().byPhone(SHOPKEEPER).bag("cart", ArrayList<JsonObject>::new)) {
            if (l.get("specId").getAsInt() == specId) return l;
        }
        return null;
    }
}
