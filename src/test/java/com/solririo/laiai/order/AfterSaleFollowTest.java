/*
 * Opens the shopkeeper's existing after-sales by goods name and acts on them from their detail
 * page. Each test confirms the dialogs that follow, then awaits the stored after-sale's status or
 * type.
 */
package com.solririo.laiai.order;

import com.solririo.laiai.ui.activity.order.aftersale.OrderAfterSaleDetailsActivity;

import org.junit.Test;

/** Job 49: follow an after-sale (the list, its detail; revoke, appeal, change the type). */
public class AfterSaleFollowTest extends OrderTestBase {

    @Test
    public void revokeAReturn() {
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "艾柱礼盒");
        // Revoking asks twice, so both dialogs are confirmed before the status is expected to
        // reach 17.
        click(details, "撤销");
        confirmDialog(); // 确定撤销售后申请吗？
        confirmDialog(); // 撤销后不可以再次发起申请，确认撤销吗？
        await(() -> afterSale(70002).get("status").getAsInt() == 17);
    }

    @Test
    public void appealARefusal() {
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "山茶油");
        click(details, "申诉");
        confirmDialog(); // 确认申诉售后？
        await(() -> afterSale(70003).get("status").getAsInt() == 4);
    }

    @Test
    public void changeAReturnToAnExchange() {
        OrderAfterSaleDetailsActivity details = openAfterSale(SHOPKEEPER, "艾柱礼盒");
        click(details, "修改售后方式");
        confirmDialog(); // 修改售后方式为“换货”?
        // The stored type becomes 2, and the page heading follows the change.
        await(() -> afterSale(70002).get("afterType").getAsInt() == 2);
        await(() -> texts(details).contains("换货详情"));
    }
}
