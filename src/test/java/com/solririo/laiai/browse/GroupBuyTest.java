package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.commodity.GroupBuyDetailsActivity;
import com.solririo.laiai.ui.activity.commodity.MySpellGroupActivity;
import com.solririo.laiai.ui.activity.commodity.NewSpellGroupActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.dialog.CommoditySpecDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Group buying: the channel (114), opening and joining a group (115), my groups (116). */
public class GroupBuyTest extends BrowseTest {

    /** job 114: the running groups and the coming ones */
    @Test
    public void groupChannel() {
        loginAs(CUSTOMER);
        Activity channel = open(NewSpellGroupActivity.class, from -> SkipUtil.skipToGroupCommodityListActivity(from, 1));
        View root = root(channel);
        await(() -> shows(root, "陈年艾条"));
        assertTrue(texts(row(root, "<img> 玫瑰花茶")).containsAll(java.util.Arrays.asList("¥39.90", "2人团", "马上拼")));
        assertTrue(texts(row(root, "陈年艾条")).containsAll(java.util.Arrays.asList("3人团", "设置提醒")));
    }

    /** jobs 115, 116: a shopkeeper opens a group from the product page and pays; another joins and pays: 拼团成功 */
    @Test
    public void openThenJoinAGroup() {
        int groupOrderId = openAGroup();

        // another shopkeeper joins (the customer account, with its address, has opened a shop)
        gateway.store().byPhone(CUSTOMER).info.addProperty("shopStatus", 1);
        loginAs(CUSTOMER);
        click(joinDialog(groupOrderId), "立即拼团");
        Activity friendsConfirm = follow(OrderConfirmActivity.class);
        await(() -> texts(root(friendsConfirm)).contains("提交"));
        pause();
        click(friendsConfirm, "提交");
        follow(CashierActivity.class);
        assertTrue(OrderArea.markPaid(newestOrder().get("orderCode").getAsString()));

        Activity done = open(GroupBuyDetailsActivity.class, from -> SkipUtil.skipToGroupBuyDetailsActivity(from, groupOrderId));
        await(() -> shows(root(done), "恭喜你，拼团成功"));

        // job 116: the opener's groups, ended
        loginAs(SHOPKEEPER);
        Activity mine = open(MySpellGroupActivity.class, from -> SkipUtil.skipToGroupCommodityListActivity(from, 3));
        await(() -> shows(root(mine), "玫瑰花茶"));
        assertTrue(texts(row(root(mine), "玫瑰花茶")).containsAll(java.util.Arrays.asList("拼团成功", "2人团", "¥39.90")));
    }

    /** job 115: the join dialog takes its first spec, so + counts two at that spec's group price */
    @Test
    public void joinDialogAddsAtTheFirstSpecsPrice() {
        int groupOrderId = openAGroup();
        loginAs(CUSTOMER);
        View spec = joinDialog(groupOrderId);
        spec.findViewById(R.id.fl_add_num).performClick();
        assertEquals("共 2 件，总数 ¥ 79.80", ((TextView) spec.findViewById(R.id.tv_total)).getText().toString()); // 2 × ¥39.90 (250g)
    }

    /** a shopkeeper opens a group from the product page (玫瑰花茶 250g) and pays: the group's id */
    private int openAGroup() {
        loginAs(SHOPKEEPER);
        Activity page = open(CommodityDetailActivity.class, from -> SkipUtil.skipToCommodityDetailActivity(from, 1003, null));
        await(() -> shows(root(page), "收藏"));
        settle();
        page.findViewById(R.id.rl_sell).performClick();
        await(() -> latestDialog() instanceof CommoditySpecDialog && latestDialog().isShowing());
        View spec = latestDialog().getWindow().getDecorView();
        ((View) viewWithText(spec, "250g").getParent()).performClick();
        click(spec, "立即拼购");
        Activity confirm = follow(OrderConfirmActivity.class);
        // ¥39.9 the group's price + ¥10 freight (under ¥99)
        await(() -> texts(root(confirm)).containsAll(java.util.Arrays.asList("玫瑰花茶", "￥39.9", "￥10", "49.9")));
        declineBalance(confirm);
        pause();
        click(confirm, "提交");
        follow(CashierActivity.class);
        String opened = newestOrder().get("orderCode").getAsString();
        int groupOrderId = newestGroup();

        assertTrue(OrderArea.markPaid(opened)); // the test's own payment: the group opens
        return groupOrderId;
    }

    /** opens the group's page and taps 我要参团: the spec dialog, its first spec chosen */
    private View joinDialog(int groupOrderId) {
        Activity group = open(GroupBuyDetailsActivity.class, from -> SkipUtil.skipToGroupBuyDetailsActivity(from, groupOrderId));
        await(() -> texts(root(group)).contains("我要参团"));
        click(group, "我要参团");
        return window("立即拼团");
    }

    /** the newest group at the stand-in */
    private int newestGroup() {
        com.google.gson.JsonArray groups = gateway.store().get("browse").getAsJsonObject().getAsJsonArray("groups");
        return groups.get(groups.size() - 1).getAsJsonObject().get("groupOrderId").getAsInt();
    }
}
