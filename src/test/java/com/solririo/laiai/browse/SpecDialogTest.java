package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.module.shopcart.activity.ShopCartActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.dialog.CommoditySpecDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 23: a spec chosen on the product page → buy now (at the activity's price) or the cart. */
public class SpecDialogTest extends BrowseTest {

    private Activity detail(int commodityId) {
        Activity page = open(CommodityDetailActivity.class, from -> SkipUtil.skipToCommodityDetailActivity(from, commodityId, null));
        await(() -> shows(root(page), "收藏"));
        settle();
        return page;
    }

    /** the spec dialog the page opened */
    private View specDialog() {
        await(() -> latestDialog() instanceof CommoditySpecDialog && latestDialog().isShowing());
        return latestDialog().getWindow().getDecorView();
    }

    /** a spec's tag (the tag's frame takes the tap) */
    private static void chooseSpec(View dialog, String spec) {
        ((View) viewWithText(dialog, spec).getParent()).performClick();
    }

    @Test
    public void buyNowSettlesAtTheFlashSalePrice() {
        loginAs(CUSTOMER);
        Activity page = detail(1001); // 限时购 ¥129.9 (250g)
        root(page).findViewById(R.id.rl_buy).performClick();
        View dialog = specDialog();
        click(dialog, "立即购买");
        assertEquals("请选择规格", lastToast());
        chooseSpec(dialog, "250g");
        click(dialog, "立即购买");
        Activity confirm = follow(OrderConfirmActivity.class);
        await(() -> shows(root(confirm), "阿胶糕"));
        // 商品金额 at the flash-sale price, not the catalogue's ¥156.9
        assertTrue(texts(root(confirm)).containsAll(java.util.Arrays.asList("商品金额", "￥129.9")));
    }

    @Test
    public void addToCartShowsInTheCart() {
        loginAs(SHOPKEEPER);
        Activity page = detail(1002);
        root(page).findViewById(R.id.rl_buy).performClick();
        View dialog = specDialog();
        chooseSpec(dialog, "三盒装");
        click(dialog, "加入购物车");
        settle();
        Activity cart = open(ShopCartActivity.class, from -> SkipUtil.skipToShopCarActivity(from, com.solririo.laiai.utils.analytics.TrackItem.CREATE.createItemReferBtn("商品详情")));
        await(() -> shows(root(cart), "固元膏"));
        assertTrue(shows(row(root(cart), "固元膏"), "三盒装"));
    }
}
