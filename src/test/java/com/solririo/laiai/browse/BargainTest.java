/*
 * Plays a shopkeeper's bargain from start to finish: the channel list, then the product page's
 * spec dialog that starts the bargain, then a helper's cut made straight at the backend, then
 * buying at the reached price through order confirmation to the cashier. The bargainOrderId read
 * from the launching intent links the started bargain, the backend help call and the reopened
 * detail page. A second test checks that once a bargain exists, the sell button jumps to that same
 * bargain.
 */
package com.solririo.laiai.browse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.commodity.BargainDetailActivity;
import com.solririo.laiai.ui.activity.commodity.BargainListActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.dialog.CommoditySpecDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import backend.BrowseArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bargains: the channel (117) and bargaining with friends, then buying (118). */
public class BargainTest extends BrowseTest {

    /** jobs 117, 118: a shopkeeper starts a bargain from the channel, a friend helps, he buys at the price reached */
    @Test
    public void bargainWithAFriendThenBuy() {
        loginAs(SHOPKEEPER);
        Activity channel = open(BargainListActivity.class, from -> SkipUtil.skipToBargainGoodActivity(from, 0));
        View root = root(channel);
        await(() -> shows(root, "即食燕窝") && shows(root, "艾柱礼盒"));
        assertTrue(texts(row(root, "即食燕窝")).containsAll(java.util.Arrays.asList("¥59.90", "马上砍价")));
        assertTrue(texts(row(root, "艾柱礼盒")).contains("设置提醒")); // 砍价预告

        row(root, "即食燕窝").performClick();
        Activity page = follow(CommodityDetailActivity.class);
        await(() -> texts(root(page)).contains("马上砍价"));
        page.findViewById(R.id.rl_sell).performClick();
        await(() -> latestDialog() instanceof CommoditySpecDialog && latestDialog().isShowing());
        View spec = latestDialog().getWindow().getDecorView();
        ((View) viewWithText(spec, "250g").getParent()).performClick();
        spec.findViewById(R.id.tv_spec_buy).performClick();
        BargainDetailActivity bargain = follow(BargainDetailActivity.class);
        // Read from the started page's intent, falling back to 0 if the extra is absent; the help
        // call and the reopened page both rely on it.
        int bargainOrderId = bargain.getIntent().getIntExtra("bargainOrderId", 0);
        // floor ¥59.90, 3 helpers to reach it; the shopkeeper's own cut first
        await(() -> shows(root(bargain), "再砍3次") && shows(root(bargain), "已砍¥16.25"));

        // The help is recorded at the backend, not through the open page, so that page is not
        // refreshed; the bargain is reopened below to read its new state.
        BrowseArea.helpBargain(bargainOrderId, CUSTOMER); // a friend helps on the shared page
        Activity again = open(BargainDetailActivity.class, from -> SkipUtil.skipToBargainDetailActivity(from, bargainOrderId, 0));
        // The shown figures agree on equal cuts of ¥16.25. The room is ¥124.90 − ¥59.90 = ¥65.00,
        // which is 4 cuts. After the shopkeeper's own cut and one helper's, 2 remain and ¥32.50 is
        // cut.
        await(() -> shows(root(again), "再砍2次") && shows(root(again), "已砍¥32.50"));
        // 以当前价购买: ¥124.90 − ¥32.50
        pause();
        again.findViewById(R.id.buy_tv).performClick();
        Activity confirm = follow(OrderConfirmActivity.class);
        // ¥124.90 − ¥32.50 = ¥92.40 for the good, plus ¥10 freight, gives the 102.4 total; the
        // confirm page shows the price as ￥92.4.
        await(() -> texts(root(confirm)).containsAll(java.util.Arrays.asList("即食燕窝", "￥92.4", "102.4"))); // + ¥10 freight
        declineBalance(confirm);
        pause();
        click(confirm, "提交");
        follow(CashierActivity.class);

        Activity mine = open(BargainListActivity.class, from -> SkipUtil.skipToBargainGoodActivity(from, 0));
        // 我的砍价: ordered
        await(() -> shows(root(mine), "已下单"));
        assertTrue(texts(row(root(mine), "已下单")).contains("即食燕窝"));
    }

    /** job 118: once started from the product page, the button (继续砍价) opens that bargain, not the spec dialog again */
    @Test
    public void continueBargainOpensTheStartedOne() {
        loginAs(SHOPKEEPER);
        Activity page = open(CommodityDetailActivity.class, from -> SkipUtil.skipToCommodityDetailActivity(from, 1005, null));
        await(() -> texts(root(page)).contains("马上砍价"));
        page.findViewById(R.id.rl_sell).performClick();
        await(() -> latestDialog() instanceof CommoditySpecDialog && latestDialog().isShowing());
        Dialog spec = latestDialog();
        ((View) viewWithText(spec.getWindow().getDecorView(), "250g").getParent()).performClick();
        spec.findViewById(R.id.tv_spec_buy).performClick();
        // The id of the bargain the first tap started; the second tap on the same button must
        // launch a bargain page with this same id.
        int bargainOrderId = awaitStarted(BargainDetailActivity.class).getIntExtra("bargainOrderId", 0);

        comeBack(page); // back from the bargain
        assertTrue(texts(root(page)).contains("继续砍价"));
        // Keeps the second tap on rl_sell more than a second after the last one, so it is not
        // taken as a double tap.
        pause();
        page.findViewById(R.id.rl_sell).performClick();
        settle();
        assertFalse("the spec dialog opened to start another bargain", spec.isShowing());
        assertEquals(bargainOrderId, awaitStarted(BargainDetailActivity.class).getIntExtra("bargainOrderId", 0));
    }
}
