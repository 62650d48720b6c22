package com.solririo.laiai.browse;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.comment.CommentListActivity;
import com.solririo.laiai.ui.activity.commodity.ActivityCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityRemovedActivity;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The product page (22) and what it does: favourite (24), reviews (28). */
public class ProductDetailTest extends BrowseTest {

    private Activity detail(int commodityId) {
        Activity detail = open(CommodityDetailActivity.class, from -> SkipUtil.skipToCommodityDetailActivity(from, commodityId, null));
        await(() -> shows(root(detail), "宝贝评价") || shows(root(detail), "收藏"));
        settle();
        return detail;
    }

    /** job 22: price, promotions, coupons, delivery time (to the default address, 杭州市), services; an off-shelf product */
    @Test
    public void productPageShowsItsOffers() {
        loginAs(CUSTOMER);
        View page = root(detail(1002));
        await(() -> shows(page, "满199元减30元") && shows(page, "送达"));
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("阿胶膏方 · 固元膏，精选好物", "193.90",
                "满199元减30元", "满299元赠艾草沐浴露", "预计48小时内发货，3-5天送达", "正品保障", "七天无理由退货")));
        assertTrue(shows(page, "满99元可用"));

        gateway.store().find("goods", "commodityId", 1002).addProperty("status", 2); // 店家下架
        Activity again = open(CommodityDetailActivity.class, from -> SkipUtil.skipToCommodityDetailActivity(from, 1002, null));
        follow(CommodityRemovedActivity.class);
        assertTrue(again.isFinishing());
    }

    /** job 24: the heart keeps the product in the favourites */
    @Test
    public void favouriteStaysOnReopening() {
        loginAs(CUSTOMER);
        Activity page = detail(1003);
        click(page, "收藏");
        assertEquals("收藏成功", lastToast());
        settle();
        Activity again = detail(1003);
        assertTrue(texts(root(again)).contains("已收藏"));
        click(again, "已收藏");
        settle();
        assertTrue(texts(root(detail(1003))).contains("收藏"));
    }

    /** job 28: reviews, their filters and likes */
    @Test
    public void reviewsFilterAndLike() {
        loginAs(CUSTOMER);
        Activity page = detail(1001);
        assertTrue(shows(root(page), "宝贝评价(3)"));
        root(page).findViewById(R.id.tv_comment_more).performClick();
        Activity reviews = follow(CommentListActivity.class);
        View root = root(reviews);
        // 有图的评论在先: the list switches to 有图 by itself
        await(() -> shows(root, "口感很好") && !shows(root, "包装精美"));
        click(reviews, "全部(3)");
        await(() -> shows(root, "包装精美"));
        // 点赞: 0人 → 1人, kept by the backend
        click(row(root, "包装精美"), "0人");
        assertTrue(shows(row(root, "包装精美"), "1人"));
        settle();
        Activity again = open(CommentListActivity.class, from -> SkipUtil.skipToCommentListActivity(from, 1001));
        click(again, "全部(3)");
        await(() -> shows(root(again), "包装精美"));
        assertTrue(shows(row(root(again), "包装精美"), "1人"));
    }

    /** job 26: a product coupon claimed from the product page, then its goods */
    @Test
    public void claimAProductCoupon() {
        loginAs(CUSTOMER);
        int coupons = gateway.store().byPhone(CUSTOMER).coupons.size();
        Activity page = detail(1007);
        root(page).findViewById(R.id.rl_coupon).performClick();
        await(() -> window("艾灸专区券") != null);
        View dialog = window("艾灸专区券");
        click(row(dialog, "艾灸专区券"), "立即领取");
        await(() -> "领取成功".equals(lastToast()));
        assertEquals(coupons + 1, gateway.store().byPhone(CUSTOMER).coupons.size());
        click(row(dialog, "艾灸专区券"), "可用商品");
        Activity goods = follow(ActivityCommodityActivity.class);
        await(() -> shows(root(goods), "艾灸盒"));
    }

    /** job 27: another delivery area, and its delivery time */
    @Test
    public void pickTheDeliveryArea() {
        loginAs(CUSTOMER);
        Activity page = detail(1002);
        await(() -> shows(root(page), "3-5天送达"));
        root(page).findViewById(R.id.rl_express_address).performClick();
        await(() -> window("文三路100号") != null);
        // 选择其他地址: the provinces load on the first tap (获取省份信息中), the dialog shows on a later one
        View addresses = window("文三路100号");
        await(() -> {
            addresses.findViewById(R.id.vid_dal_other_tv).performClick();
            settle();
            return window("广东省") != null;
        });
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            await(() -> window(area) != null);
            row(window(area), area).performClick();
        }
        await(() -> shows(root(page), "今天下单，预计明天送达"));
        assertTrue(shows(root(page), "广东省深圳市南山区"));
    }

    /** job 29: share a product: copy its (short) link, share to an app the device lacks */
    @Test
    public void shareAProduct() {
        loginAs(SHOPKEEPER);
        Activity page = detail(1002);
        root(page).findViewById(R.id.tv_commodity_share).performClick();
        await(() -> latestDialog() instanceof ShareDialog && latestDialog().isShowing());
        View share = latestDialog().getWindow().getDecorView();
        share.findViewById(R.id.link_tv).performClick();
        // the copy's toast; the share task's 分享成功 may answer after it
        await(() -> ShadowToast.showedToast("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(gateway.url() + "/h5/s/"));

        share.findViewById(R.id.qq_tv).performClick();
        await(() -> ShadowToast.showedToast("分享失败")); // the share SDK: QQ is not installed
        await(() -> shareLogs().size() == 1);
        assertEquals("1002", shareLogs().get(0).getAsJsonObject().get("shareContent").getAsString());
    }

    private com.google.gson.JsonArray shareLogs() {
        com.google.gson.JsonObject browse = gateway.store().get("browse").getAsJsonObject();
        return browse.has("shareLogs") ? browse.getAsJsonArray("shareLogs") : new com.google.gson.JsonArray();
    }
}
