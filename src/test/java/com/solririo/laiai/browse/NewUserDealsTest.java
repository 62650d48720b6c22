package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;

import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.commodity.LuckyBagActivity;
import com.solririo.laiai.ui.activity.newcomer.NewComerActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import backend.Store;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The new-user zone (16) and the one-yuan lucky bag (67). */
public class NewUserDealsTest extends BrowseTest {

    /** job 16: a new account sees the new-user prices; an account that has ordered is told the zone is for new users */
    @Test
    public void newUserZoneIsForNewAccounts() {
        gateway.store().register("13900000009").password = Store.md5Upper(PASSWORD);
        loginAs("13900000009");
        Activity zone = open(NewComerActivity.class, SkipUtil::skipToNewComerActivity);
        View root = root(zone);
        await(() -> shows(root, "东北五常大米") && shows(root, "陈年艾条"));
        assertTrue(texts(row(root, "东北五常大米")).containsAll(java.util.Arrays.asList("9.9", "¥102.9", "新人立省93元", "新人价")));
        assertTrue(texts(row(root, "艾草护发素")).contains("新人拼团"));

        loginAs(CUSTOMER);
        Activity closed = open(NewComerActivity.class, SkipUtil::skipToNewComerActivity);
        await(() -> shows(root(closed), "活动仅为新用户开放"));
        assertFalse(shows(root(closed), "东北五常大米"));
    }

    /** job 67: the lucky bag needs 3 sign-ins this week; with the third, a bag item settles at ¥1 */
    @Test
    public void luckyBagOnceTheTargetsAreMet() {
        loginAs(SHOPKEEPER); // 2 sign-ins in the last 7 days, ¥826.2 paid in 30 days
        Activity bag = open(LuckyBagActivity.class, SkipUtil::skipToLuckyBagActivity);
        // the goods and the bag's state (its status line) come in two answers: a tap needs both
        await(() -> shows(root(bag), "暖宫艾灸贴") && shows(root(bag), "抢拍开始，先到先得"));
        click(row(root(bag), "暖宫艾灸贴"), "立即购买");
        assertEquals("抱歉，未满足抢购条件", lastToast());

        boolean[] signed = new boolean[1];
        HttpService.reqSignin(new HoCallback<com.solririo.laiai.model.bean.integral.IntegralSigninResultBean>() {
            @Override
            public void handleSuccess(String tag, HoBaseResponse<com.solririo.laiai.model.bean.integral.IntegralSigninResultBean> response) {
                signed[0] = true;
            }

            @Override
            public void onErrorResponse(String code, String message) {
            }
        });
        await(() -> signed[0]);
        Activity again = open(LuckyBagActivity.class, SkipUtil::skipToLuckyBagActivity);
        await(() -> shows(root(again), "暖宫艾灸贴") && shows(root(again), "抢拍开始，先到先得"));
        click(row(root(again), "暖宫艾灸贴"), "立即购买");
        Activity confirm = follow(OrderConfirmActivity.class);
        await(() -> shows(root(confirm), "暖宫艾灸贴"));
        assertTrue(texts(root(confirm)).containsAll(java.util.Arrays.asList("商品金额", "￥1")));
    }
}
