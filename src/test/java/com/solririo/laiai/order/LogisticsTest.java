package com.solririo.laiai.order;

import android.app.Activity;

import com.solririo.laiai.ui.activity.logistics.LogisticsDetailActivity;
import com.solririo.laiai.ui.activity.logistics.LogisticsListActivity;
import com.solririo.laiai.ui.activity.order.OrderDetailsActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Job 46: track parcels (an order's parcel timeline). */
public class LogisticsTest extends OrderTestBase {

    @Test
    public void parcelTimelineOfAShippedOrder() {
        loginAs(SHOPKEEPER);
        SkipUtil.skipToOrderDetailsActivity(launch(Activity.class), "90003");
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        await(() -> texts(details).contains("查看物流"));
        click(details, "查看物流");
        LogisticsListActivity parcels = follow(LogisticsListActivity.class);
        // one parcel: its timeline opens at once
        LogisticsDetailActivity timeline = follow(LogisticsDetailActivity.class);
        assertTrue(parcels.isFinishing());
        await(() -> texts(timeline).toString().contains("ZT7500000003"));
        // the steps since shipping, newest first, and the app's own first step
        await(() -> texts(timeline).contains("【深圳市南山区】快件正在派送中，请保持电话畅通"));
        assertTrue(texts(timeline).contains("包裹等待揽收"));
    }
}
