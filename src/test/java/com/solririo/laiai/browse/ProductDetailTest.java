package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.comment.CommentListActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityRemovedActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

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
}
