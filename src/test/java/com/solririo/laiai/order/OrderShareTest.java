package com.solririo.laiai.order;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.order.OrderSearchActivity;
import com.solririo.laiai.ui.activity.order.share.OrderShareActivity;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 45: share bought goods (the order's goods, each chosen or not, → the share sheet). */
public class OrderShareTest extends OrderTestBase {

    @Test
    public void shareTheChosenGoods() {
        loginAs(SHOPKEEPER);
        // my orders › 搜索 the bought goods › 分享 on the completed order
        OrderSearchActivity search = searchTheBoughtGoods();
        click(search, "分享");
        OrderShareActivity share = follow(OrderShareActivity.class);
        await(() -> texts(share).contains("艾柱礼盒"));
        // the bought goods start ticked, the reviewed ones below not; the user unticks both, one tap each
        assertEquals(2, ticked(share));
        pause();
        clickRow(share.getWindow().getDecorView(), "艾柱礼盒");
        pause();
        clickRow(share.getWindow().getDecorView(), "山茶油");
        assertEquals(0, ticked(share));
        // nothing ticked: 分享 asks for a choice and shares nothing
        pause();
        tap(share, R.id.vid_aos_share_frame);
        assertEquals("请勾选分享的商品", lastToast());
        settle();
        assertFalse(order(90007).has("_shared"));
        // 全选 ticks all four
        pause();
        tap(share, R.id.vid_aos_select_linear);
        assertEquals(4, ticked(share));
        // the user has let the app save pictures (the share sheet asks for it)
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        pause();
        tap(share, R.id.vid_aos_share_frame);
        awaitDialog(ShareDialog.class);
        assertEquals(4, order(90007).getAsJsonArray("_shared").size());
    }

    /** with goods that can't be shared (activityType 16) in the order, 全选 twice unticks everything */
    @Test
    public void selectAllTwiceWithGoodsThatCantBeShared() {
        loginAs(SHOPKEEPER);
        OrderSearchActivity search = searchTheBoughtGoods();
        // the order's 山茶油 is of activityType 16, never shared
        for (com.google.gson.JsonElement w : order(90007).getAsJsonArray("warehouseProductList")) {
            for (com.google.gson.JsonElement p : w.getAsJsonObject().getAsJsonArray("productList")) {
                if ("山茶油".equals(p.getAsJsonObject().get("commodityName").getAsString())) p.getAsJsonObject().addProperty("activityType", 16);
            }
        }
        click(search, "分享");
        OrderShareActivity share = follow(OrderShareActivity.class);
        await(() -> texts(share).contains("山茶油"));
        assertEquals(1, ticked(share));
        // 全选 ticks 艾柱礼盒 in both lists, 山茶油 stays unticked
        pause();
        tap(share, R.id.vid_aos_select_linear);
        assertEquals(2, ticked(share));
        // 全选 again: all that can be ticked is ticked, so everything is unticked
        pause();
        tap(share, R.id.vid_aos_select_linear);
        assertEquals(0, ticked(share));
        pause();
        tap(share, R.id.vid_aos_share_frame);
        assertEquals("请勾选分享的商品", lastToast());
        settle();
        assertFalse(order(90007).has("_shared"));
    }

    /** my orders › 搜索 the bought goods: the completed order */
    private OrderSearchActivity searchTheBoughtGoods() {
        SkipUtil.skipToOrderSearchActivity(launch(Activity.class));
        OrderSearchActivity search = follow(OrderSearchActivity.class);
        ((TextView) search.findViewById(R.id.vid_aos_search_edit)).setText("艾柱礼盒");
        click(search, "搜索");
        await(() -> texts(search).contains("已完成"));
        return search;
    }

    /** the goods rows whose tick is on */
    private static int ticked(Activity share) {
        int n = 0;
        for (View tick : views(share.getWindow().getDecorView(), R.id.vid_iosc_select_igview)) if (tick.isSelected()) n++;
        return n;
    }

}
