package com.solririo.laiai.browse;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.commodity.NewSpellGroupActivity;
import com.solririo.laiai.ui.dialog.CommoditySpecDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: the home tab's feed (banners, icons, modules, new goods) and quick buy from it. */
public class HomeTest extends BrowseTest {

    @Test
    public void feedShowsModulesAndIconsOpenTheirScreens() {
        loginAs(CUSTOMER);
        FragmentActivity main = launch(MainActivity.class);
        View home = home(main);
        // 首页图标 (FIRSTPAGE_INFO classify), 拼团模块价, 今日上新 (newest first): each module answers on its own
        await(() -> shows(home, "亚麻籽油") && shows(home, "限时购")
                && texts(home).containsAll(java.util.Arrays.asList("拼团", "砍价", "领券", "¥39.90")));

        beside(home, "拼团", -1).performClick();
        NewSpellGroupActivity groups = follow(NewSpellGroupActivity.class);
        await(() -> shows(groups.getWindow().getDecorView(), "玫瑰花茶"));
    }

    @Test
    public void quickBuyFromTheFeedAddsToTheCart() {
        loginAs(SHOPKEEPER); // 加购仅限店主
        FragmentActivity main = launch(MainActivity.class);
        View home = home(main);
        await(() -> shows(home, "亚麻籽油"));
        await(() -> !cart().isEmpty());
        int lines = cart().size();
        row(home, "亚麻籽油").findViewById(R.id.iv_addcar_new).performClick();
        await(() -> latestDialog() instanceof CommoditySpecDialog && latestDialog().isShowing());
        Dialog spec = latestDialog();
        View root = spec.getWindow().getDecorView();
        // 两个规格, 未选: 加入购物车 → 请选择规格
        click(root, "加入购物车");
        assertEquals("请选择规格", lastToast());
        ((View) viewWithText(root, "三盒装").getParent()).performClick();
        click(root, "加入购物车");
        await(() -> cart().size() == lines + 1);
        assertTrue(cart().stream().anyMatch(line -> line.get("specId").getAsInt() == 5048));
    }

    /** the shopkeeper's cart lines in the stand-in (seeded when the cart tab first loads) */
    private java.util.List<com.google.gson.JsonObject> cart() {
        return gateway.store().byPhone(SHOPKEEPER).bag("cart", java.util.ArrayList::new);
    }

    private static View home(FragmentActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }
}
