/*
 * Runs medicinal gifts from end to end across two users, mixing screen steps with direct gateway
 * calls through api. A shopkeeper sends a gift, through the screen in one test and through a POST
 * in another. The customer then receives it on the backend, takes the simple test with the gift's
 * code and writes shipping, and the shopkeeper goes on to pay. After each stage the gift's status
 * is read back from the detail endpoint: 0 when sent, 3 awaiting the giver's payment, 4 once the
 * order is marked paid. A third test checks that the detail screen closes when launched without a
 * code.
 */
package com.solririo.laiai.health;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.AcceptGiftListActivity;
import com.solririo.laiai.ui.activity.medicinal.GiftDetailActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalGiftHomePageActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalHomePageActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestHomePageActivity;
import com.solririo.laiai.ui.activity.medicinal.WriteGiftInfoActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.dialog.ShareDialog;

import org.junit.Test;

import java.util.Arrays;

import backend.HealthArea;
import backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 86 and 87: a medicinal gift sent, received, tested for, its shipping written and paid by
 * the giver; the lists of received and sent gifts.
 */
public class GiftTest extends HealthTestBase {

    /**
     * Page 1 of type 2, ten a page. The test reads only list[0], so it relies on the gift just
     * sent being first.
     */
    private static final String SENT = "/laiai-ys-health/api/ys/user/send/gift/page?type=2&pageNum=1&pageSize=10";

    /** the gift list, as the health tab's 领取赠品 opens it */
    private AcceptGiftListActivity gifts() {
        View page = healthTab(launch(MainActivity.class));
        await(() -> viewWithText(page, "领取赠品") != null);
        tap(page, "领取赠品");
        return follow(AcceptGiftListActivity.class);
    }

    private JsonObject gift(String code) {
        // Reads the gift straight from the gateway as the logged-in user, so status and orderCode
        // reflect the server and not what a screen last drew.
        return api("GET", "/laiai-ys-health/api/ys/user/send/gift/detail?giftCode=" + code, null).getAsJsonObject();
    }

    private GiftDetailActivity detail(String code) {
        GiftDetailActivity detail = launch(GiftDetailActivity.class, new Intent(app(), GiftDetailActivity.class).putExtra("giftCode", code));
        // Waiting for more than three texts, not just the title, makes sure the detail data is
        // bound before callers assert on it.
        await(() -> texts(detail).contains("礼物详情") && texts(detail).size() > 3);
        return detail;
    }

    @Test
    public void sendAGiftThenItIsListedAsSent() {
        loginAs(SHOPKEEPER);
        MedicinalHomePageActivity home = launch(MedicinalHomePageActivity.class);
        tap(home, "赠送随诊礼物");
        MedicinalGiftHomePageActivity send = follow(MedicinalGiftHomePageActivity.class);
        tap(send, "立即送礼");
        awaitDialog(ShareDialog.class);
        // The send is checked on the gateway once the share dialog shows. A code starting with G
        // and status 0 mark a gift that is sent but not yet received.
        JsonObject sent = api("GET", SENT, null).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertTrue(sent.get("giftCode").getAsString().startsWith("G"));
        assertEquals(0, sent.get("status").getAsInt());

        AcceptGiftListActivity gifts = gifts();
        await(() -> texts(gifts).containsAll(Arrays.asList("暂无收到礼物", "收礼人:", "待领取")));
    }

    @Test
    public void receiverTestsWritesShippingAndTheGiverPays() {
        loginAs(SHOPKEEPER);
        // An empty body is enough; the envelope's data is the new gift's code as a plain string.
        String code = api("POST", "/laiai-ys-health/api/ys/user/send/gift", new JsonObject()).getAsString();
        switchTo(CUSTOMER);
        // The customer receives the gift on the backend side, so the list below shows it as 待检测
        // without a screen step.
        HealthArea.receiveGift(code, CUSTOMER);

        // received, to be tested for: the row leads to the test with the gift's code
        AcceptGiftListActivity gifts = gifts();
        await(() -> texts(gifts).containsAll(Arrays.asList("送礼人:来艾店主", "待检测")));
        tap(gifts, "送礼人:来艾店主");
        // Tapping the row only starts the test screen; the intent is inspected instead of
        // followed, and the test itself is then taken through the gateway.
        Intent test = nextStarted();
        assertEquals(PhysiqueTestHomePageActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(code, test.getStringExtra("giftCode"));
        // A fresh role answered for QI_STAGNATION, passing the gift's code, is what makes the
        // detail show 气郁质 and its tea below.
        test(newRole("小红", 0), QI_STAGNATION, code);

        GiftDetailActivity detail = detail(code);
        await(() -> texts(detail).containsAll(Arrays.asList("待填写收货信息", "来艾店主送你的调理包", "您的体质是【气郁质】", "玫瑰花茶")));
        tap(detail, "填写收货信息");
        WriteGiftInfoActivity write = follow(WriteGiftInfoActivity.class);
        await(() -> texts(write).containsAll(Arrays.asList("李四", "来艾店主送你的调理包")));
        tap(write, "确认领取");
        GiftDetailActivity ordered = follow(GiftDetailActivity.class);
        // the goods 101.8, the 满99减10 coupon the checkout took: 91.8
        await(() -> texts(ordered).containsAll(Arrays.asList("待送礼人付款", "¥101.8", "-¥10.0", "合计：¥91.8")));
        // Status 3 matches the 待送礼人付款 shown on the screen: the order exists but is not yet paid.
        assertEquals(3, gift(code).get("status").getAsInt());

        // the giver pays
        switchTo(SHOPKEEPER);
        GiftDetailActivity giver = detail(code);
        await(() -> texts(giver).contains("送给来艾会员的【气郁质】调理包"));
        tap(giver, "去付款");
        follow(CashierActivity.class);
        // Payment is marked on the backend using the order code read from the gift. The status
        // then moving from 3 to 4 shows that the gift follows its order.
        assertTrue(OrderArea.markPaid(gift(code).get("orderCode").getAsString()));
        assertEquals(4, gift(code).get("status").getAsInt());
    }

    @Test
    public void detailWithoutACodeCloses() {
        loginAs(CUSTOMER);
        GiftDetailActivity detail = launch(GiftDetailActivity.class);
        // Launched with no giftCode extra, the screen shows this toast and finishes itself right
        // away.
        assertEquals("获取信息失败, 请返回重试", lastToast());
        assertTrue(detail.isFinishing());
    }
}
