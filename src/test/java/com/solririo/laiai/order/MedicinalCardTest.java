package com.solririo.laiai.order;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.health.HealthTestBase;
import com.solririo.laiai.ui.activity.medicinal.MedicinalShopCartActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.payment.CashierActivity;
import com.solririo.laiai.ui.dialog.ConfirmOrderMedicinalCardDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 37: the recipe's checkout (a plan's MedicinalShopCartActivity, as the plan's dialogs open it)
 * pays its medicinal goods with a gift card: the card list of the confirmation, binding a new card.
 */
public class MedicinalCardTest extends HealthTestBase {

    @After
    public void closeDialogs() {
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (dialog.isShowing()) dialog.dismiss();
    }

    @Test
    public void bindACardAndPayWithIt() {
        OrderConfirmActivity confirm = checkout();

        // 礼品卡: the usable card only (YS20250003 is used up)
        tap(confirm.findViewById(R.id.vid_ioi_medicinal_card_rela));
        ConfirmOrderMedicinalCardDialog sheet = awaitDialog(ConfirmOrderMedicinalCardDialog.class);
        View list = sheet.findViewById(R.id.vid_dmcoc_recycler);
        await(() -> texts(list).contains("调理卡 | 面值 200元"));
        assertEquals(1, texts(list).stream().filter(t -> t.startsWith("调理卡")).count());

        // 添加: binding needs both fields, then the card is chosen for the order
        tap(sheet.findViewById(R.id.vid_dmcoc_add_tv));
        bindCard();
        assertEquals(1001, card("YS20250002").get("owner").getAsLong());
        assertFalse(sheet.isShowing());

        // the card replaces the coupon (the app says so): 101.80 − the card's 100
        assertTrue(texts(awaitDialog(OperateDialog.class).getWindow().getDecorView()).contains("膳乐福礼品卡不能和优惠券和运费券同时使用"));
        await(() -> texts(confirm).contains("已选择1张卡"));
        assertTrue(texts(confirm).containsAll(Arrays.asList("-￥100", "不使用优惠券", "1.8")));
        // submitted without the balance: the card's value is spent on the order, the rest is left to pay
        declineBalance(confirm);
        tap(confirm, "提交");
        follow(CashierActivity.class);
        assertEquals(0, card("YS20250002").get("activeValue").getAsDouble(), 0);
    }

    /** closed with its ✕, the card list stops listening for new cards; opened again, a card bound from it is chosen */
    @Test
    public void closeTheCardListThenBindACard() {
        OrderConfirmActivity confirm = checkout();

        tap(confirm.findViewById(R.id.vid_ioi_medicinal_card_rela));
        ConfirmOrderMedicinalCardDialog sheet = awaitDialog(ConfirmOrderMedicinalCardDialog.class);
        await(() -> texts(sheet.findViewById(R.id.vid_dmcoc_recycler)).contains("调理卡 | 面值 200元"));
        tap(sheet.findViewById(R.id.vid_dmcoc_close_igview));
        assertFalse(sheet.isShowing());
        assertFalse(EventBus.getDefault().isRegistered(sheet));

        // opened again: 添加, and the bound card is chosen for the order
        tap(confirm.findViewById(R.id.vid_ioi_medicinal_card_rela));
        assertTrue(sheet.isShowing());
        tap(sheet.findViewById(R.id.vid_dmcoc_add_tv));
        bindCard();
        assertFalse(sheet.isShowing());
        await(() -> texts(confirm).contains("已选择1张卡"));
        assertTrue(texts(confirm).contains("-￥100"));
        assertFalse(EventBus.getDefault().isRegistered(sheet));
    }

    /** a plan's recipe goods (101.8), agreed and settled: the confirmation, 91.8 after its coupon */
    private OrderConfirmActivity checkout() {
        loginAs(SHOPKEEPER);
        JsonObject plan = roleWithReport("小明", "g_stagnation");
        SkipUtil.skipToMedicinalShopCartActivity(launch(Activity.class), plan.get("recuperateProcessId").getAsLong());
        MedicinalShopCartActivity cart = follow(MedicinalShopCartActivity.class);
        await(() -> texts(cart).contains("￥101.8"));
        tap(cart, "我已阅读并同意");
        tap(cart.findViewById(R.id.vid_amsc_settle_tv));
        OrderConfirmActivity confirm = follow(OrderConfirmActivity.class);
        await(() -> texts(confirm).contains("91.8"));
        return confirm;
    }

    /** the stand-in's gift card */
    private JsonObject card(String cardNo) {
        for (com.google.gson.JsonElement e : gateway.store().get("order").getAsJsonObject().getAsJsonArray("medicinalCards")) {
            if (e.getAsJsonObject().get("cardNo").getAsString().equals(cardNo)) return e.getAsJsonObject();
        }
        return null;
    }
}
