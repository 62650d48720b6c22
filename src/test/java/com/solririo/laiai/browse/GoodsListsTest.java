/*
 * Walks six goods lists, each opened through the app's own SkipUtil route under a customer or
 * shopkeeper login. For each, it checks which goods and labels the backend's data puts on screen.
 * The promotion list also drives its kind filter through a popup, and the new-shopkeeper list
 * opens a product page. The other lists are checked by the presence, absence or order of goods
 * names.
 */
package com.solririo.laiai.browse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.commodity.ActivityCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.BlankCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityBandActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityTop100Activity;
import com.solririo.laiai.ui.activity.commodity.PayLotteryCommodityActivity;
import com.solririo.laiai.ui.activity.commodity.RecommendListActivity;
import com.solririo.laiai.ui.activity.commodity.ShareCommodityListActivity;
import com.solririo.laiai.ui.activity.commodity.SpecifiedCommodityActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Goods lists: promotions (9), new shopkeepers (10), rankings (11), featured (13), task goods (15), lottery goods (65). */
public class GoodsListsTest extends BrowseTest {

    /** job 9: a full-reduction promotion's goods, filtered by a platform kind */
    @Test
    public void promotionListFiltersByKind() {
        loginAs(SHOPKEEPER);
        Activity list = open(ActivityCommodityActivity.class, from -> SkipUtil.skipToActivityCommodityActivity(from, 1, 11, null, false));
        View root = root(list);
        await(() -> shows(root, "颈椎艾灸贴") && shows(root, "满199元减30元，上不封顶"));
        // the kinds' popup exists once PLATFORM_COMMODITYKINDS has answered
        await(() -> {
            // The tap is retried inside the await: until the kinds request has answered, tapping
            // shows no popup, so a single tap could miss it.
            list.findViewById(R.id.classify_tv).performClick();
            settle();
            return window("滋补养生") != null;
        });
        // The popup's rows react to touches rather than clicks, so tap sends down and up events to
        // the list instead of performClick.
        tap(row(window("滋补养生"), "滋补养生"));
        // Filtering by 滋补养生 must drop the promotion's other goods, such as 颈椎艾灸贴, and keep the
        // goods of this kind.
        await(() -> !shows(root, "颈椎艾灸贴"));
        assertTrue(shows(root, "阿胶糕") && shows(root, "冰糖银耳羹"));
        assertEquals("滋补养生", ((android.widget.TextView) list.findViewById(R.id.classify_tv)).getText().toString());
    }

    /** job 10: the new shopkeepers' goods; a row opens the product */
    @Test
    public void newShopkeeperGoodsOpenTheProduct() {
        loginAs(SHOPKEEPER);
        Activity list = open(BlankCommodityActivity.class, from -> SkipUtil.skipToNewPersonGoodActivity(from));
        View root = root(list);
        await(() -> shows(root, "亚麻籽油"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("新店主专享", "¥193.90", "¥252.1")));
        row(root, "固元膏").performClick();
        Activity detail = follow(CommodityDetailActivity.class);
        // The detail page's title joins the category and the good's name, here 阿胶膏方 · 固元膏.
        await(() -> shows(root(detail), "阿胶膏方 · 固元膏"));
    }

    /** job 11: the sales ranking by kind, and the top 100 */
    @Test
    public void rankingsBySalesAndKind() {
        loginAs(CUSTOMER);
        Activity band = open(CommodityBandActivity.class, from -> SkipUtil.skipToCommodityBandActivity(from, 1));
        View root = root(band);
        await(() -> shows(root, "艾草沐浴露"));
        // 全部, then a section a kind: 草本身体乳 (个护清洁) sells most
        assertTrue(before(root, "草本身体乳", "阿胶糕") && before(root, "个护清洁", "食品粮油"));

        // The top-100 list is opened separately from the ranking page and must keep the same best
        // seller ahead.
        Activity top = open(CommodityTop100Activity.class, SkipUtil::skipToCommodityTop100Activity);
        await(() -> shows(root(top), "艾灸盒"));
        assertTrue(before(root(top), "草本身体乳", "艾灸盒"));
    }

    /** job 13: the featured activities with their goods */
    @Test
    public void featuredActivities() {
        loginAs(CUSTOMER);
        Activity featured = open(RecommendListActivity.class, SkipUtil::skipToRecomendListActivity);
        await(() -> shows(root(featured), "艾灸盒"));
        assertTrue(shows(root(featured), "玫瑰花茶") && shows(root(featured), "¥156.90"));
    }

    /** job 15: goods a points task names, to buy or to share */
    @Test
    public void taskGoods() {
        loginAs(SHOPKEEPER);
        Activity buy = open(SpecifiedCommodityActivity.class, SkipUtil::skipToSpecifiedCommodityActivity);
        await(() -> shows(root(buy), "艾草沐浴露"));
        assertTrue(shows(root(buy), "陈年艾条"));
        Activity share = open(ShareCommodityListActivity.class, SkipUtil::skipToShareCommodityListActivity);
        await(() -> shows(root(share), "原味腰果"));
        // 陈年艾条 is on the buy list but must be absent from the share list, so the two task lists
        // hold different goods.
        assertFalse(shows(root(share), "陈年艾条"));
    }

    /** job 65: the goods of a paid-order lottery */
    @Test
    public void lotteryGoods() {
        loginAs(SHOPKEEPER);
        Activity lottery = open(PayLotteryCommodityActivity.class, from -> SkipUtil.skipPayLotteryActivity(from, "51"));
        await(() -> shows(root(lottery), "每日坚果"));
        // Besides the awaited 每日坚果, the page's heading text and a second good must both show.
        assertTrue(texts(root(lottery)).contains("支付满额抽奖") && shows(root(lottery), "竹炭牙刷"));
    }
}
