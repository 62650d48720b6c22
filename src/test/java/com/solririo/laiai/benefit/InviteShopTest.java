/*
 * Covers prize records, the invite-gift programme, friend invitations and the shopkeeper places a
 * shopkeeper can approve or give away, each reached from My or the member centre. Backend changes
 * needed mid-run, such as a new invited friend, go through BenefitArea.invite, and the page is
 * then opened again to show them. Results are checked on screen and in the gateway's stored
 * accounts, including the CUSTOMER account with 来艾号 80001002. The tests approve that account,
 * refuse it, or try to give it a place. openGive and giveTo drive the give dialog: open it, type a
 * number, confirm.
 */
package com.solririo.laiai.benefit;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.module.handsel.activity.HandselShopOwnerActivity;
import com.solririo.laiai.ui.activity.integral.IntegralGrowthTaskActivity;
import com.solririo.laiai.ui.activity.lottery.LotteryRecordActivity;
import com.solririo.laiai.ui.activity.recommend.RecommendRegisterActivity;
import com.solririo.laiai.ui.activity.recommend.RecommendRegisterListActivity;
import com.solririo.laiai.ui.activity.shopper.DistributeShopperActivity;
import com.solririo.laiai.ui.activity.userinfo.InviteGiftActivity;
import com.solririo.laiai.ui.fragment.lottery.LotteryRecordFragment;
import com.solririo.laiai.ui.fragment.shopper.ShopperPastFragment;
import com.solririo.laiai.ui.fragment.shopper.ShopperRefuseFragment;
import com.solririo.laiai.ui.fragment.shopper.ShopperWaitCheckFragment;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import org.junit.Test;

import backend.BenefitArea;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 66, 68–71: prize records, the invite-gift programme, inviting friends, giving and distributing shopkeeper places. */
public class InviteShopTest extends BenefitTestBase {

    /** #66: My › prize records: the full-gift lottery's goods prize (its address), the member lottery's points on the second tab */
    @Test
    public void prizeRecords() {
        start(SHOPKEEPER);
        LotteryRecordActivity prizes = fromMy("中奖记录", LotteryRecordActivity.class);
        // The full-gift records are the first LotteryRecordFragment, and a goods prize there
        // offers 查看地址 for its address.
        View full = fragmentView(prizes, LotteryRecordFragment.class, 0);
        awaitText(full, "中奖时间：2025-05-20 14:00:00");
        // texts(full).toString() is the failure message, so a miss prints every text on the page.
        assertTrue(texts(full).toString(), texts(full).contains("查看地址"));
        ((TabLayout) prizes.findViewById(R.id.vid_alr_tablayout)).getTabAt(1).select();
        // The member lottery's records are the second LotteryRecordFragment, looked up only after
        // its tab is selected.
        View member = fragmentView(prizes, LotteryRecordFragment.class, 1);
        awaitText(member, "会员月度抽奖-50积分");
        assertTrue(texts(member).toString(), texts(member).containsAll(java.util.Arrays.asList("积分", "中奖时间：2025-06-01 20:00:00")));
    }

    /** #68: My › invite gift; a friend registers through the invite: three invited, the next stair reached */
    @Test
    public void inviteGift() {
        start(SHOPKEEPER);
        InviteGiftActivity invite = fromMy("邀请有礼", InviteGiftActivity.class);
        // Invitees are listed with masked names, the middle replaced by ***. Seeing the first
        // masked name shows the list has loaded.
        awaitText(invite, "阿***梅");
        // Read before the invite so the check below is relative: one more invitee adds 30 growth.
        int growth = gateway.store().byPhone(SHOPKEEPER).growthValue;
        // The test adds a new friend under the shopkeeper on the backend side, then opens the page
        // again instead of refreshing the one already shown.
        BenefitArea.invite(SHOPKEEPER, "小王", "13900000004");
        InviteGiftActivity again = fromMy("邀请有礼", InviteGiftActivity.class);
        awaitText(again, "小***王");
        assertEquals(growth + 30, gateway.store().byPhone(SHOPKEEPER).growthValue);
    }

    /** #68: a link to the programme from a dialog (its context wraps the activity) opens it */
    @Test
    public void inviteGiftLinkFromADialog() {
        start(SHOPKEEPER);
        // The router's boolean result must be true, and the next activity started must be the
        // invite-gift page.
        assertTrue(LinkRouterUtils.operate(new Dialog(main).getContext(), "/invitation"));
        assertNotNull(follow(InviteGiftActivity.class));
    }

    /** #69: the growth task "invite 3 friends" opens the invite-register page; a new friend in the list */
    @Test
    public void inviteFriends() {
        start(SHOPKEEPER);
        IntegralGrowthTaskActivity tasks = fromMemberCentre(R.id.vid_vip_task_shopping_tv, IntegralGrowthTaskActivity.class);
        awaitText(tasks, "邀请3位好友注册");
        // This task's operate button leads to the invite-register page, not to a claim.
        tap(row(root(tasks), "邀请3位好友注册").findViewById(R.id.vid_iit_operate_btn_tv));
        RecommendRegisterActivity register = follow(RecommendRegisterActivity.class);
        // Two invited friends, one of whom has ordered, is this account's starting state.
        awaitText(register, "2位好友已经成功接受我的注册邀请\n其中1人已成功下单购物");
        // The friend is added after the page has loaded, so the list page opened next is where it
        // must appear.
        BenefitArea.invite(SHOPKEEPER, "小李", "13900000005");
        tap(register, R.id.vid_arr_details_linear);
        RecommendRegisterListActivity friends = follow(RecommendRegisterListActivity.class);
        awaitText(friends, "小李");
    }

    /** #70: give a shopkeeper place: an unknown number, a customer (not a shopkeeper yet) */
    @Test
    public void giveShopkeeperPlaceChecks() {
        start(SHOPKEEPER);
        HandselShopOwnerActivity give = fromMy("赠送店主", HandselShopOwnerActivity.class);
        // The account starts with 5 places to give.
        awaitText(give.findViewById(R.id.vid_available_number_tv), "5");
        Dialog dialog = openGive(give);
        // Confirming with an empty number is refused with a toast before any lookup.
        tap(dialog.findViewById(R.id.vid_sure_tv));
        assertEquals("请输入来艾号", lastToast());
        // 80009999 belongs to no account, so the app answers with its not-registered message in a
        // dialog.
        giveTo(dialog, "80009999");
        await(() -> viewWithText(latestDialog().getWindow().getDecorView(), "该来艾号暂未注册优市，请先检查是否输入正确或还未注册优市。") != null);
        // 80001002 is a customer, not a shopkeeper, so the app asks to distribute a place to it
        // first.
        giveTo(openGive(give), "80001002");
        await(() -> viewWithText(latestDialog().getWindow().getDecorView(), "您可以先给客户派发店主资格使其成功激活店主后，再进行资格转赠操作。") != null);
    }

    /** #71 then #70: approve the customer's application (a place is used), then give the new shopkeeper a place */
    @Test
    public void distributeThenGive() {
        start(SHOPKEEPER);
        HandselShopOwnerActivity give = fromMy("赠送店主", HandselShopOwnerActivity.class);
        awaitText(give.findViewById(R.id.vid_available_number_tv), "5");
        tap(give, R.id.vid_distribute_tv);
        DistributeShopperActivity distribute = follow(DistributeShopperActivity.class);
        View waiting = fragmentView(distribute, ShopperWaitCheckFragment.class, 0);
        // Waiting rows write 来艾号:80001002 with an ASCII colon, while the past and refused tabs use
        // a full-width colon. Each lookup must use its tab's form.
        awaitText(waiting, "来艾号:80001002");
        click(row(waiting, "来艾号:80001002"), "同意");
        click(latestDialog().getWindow().getDecorView(), "确定");
        awaitToast("店主派发成功");
        // Approval makes the customer a shopkeeper, stored as shopStatus 1.
        assertEquals(1, gateway.store().byPhone(CUSTOMER).shopStatus());
        awaitText(fragmentView(distribute, ShopperPastFragment.class, 0), "来艾号：80001002");

        HandselShopOwnerActivity again = fromMy("赠送店主", HandselShopOwnerActivity.class);
        // The reopened give page shows 4: the approval used one of the 5 places.
        awaitText(again.findViewById(R.id.vid_available_number_tv), "4");
        // Now a shopkeeper, 80001002 passes the check that the other test sees refused, and the
        // app asks to confirm a count of 1.
        giveTo(openGive(again), "80001002");
        // The give-number view marks the confirm dialog, which is now the latest dialog in place
        // of the entry dialog.
        await(() -> latestDialog().findViewById(R.id.vid_give_number_tv) != null);
        assertNotNull(viewWithText(latestDialog().getWindow().getDecorView(), "转赠数量：1"));
        tap(latestDialog().findViewById(R.id.vid_sure_tv));
        awaitToast("转赠成功");
        // One place given: 4 − 1 = 3.
        awaitText(again.findViewById(R.id.vid_available_number_tv), "3");
    }

    /** #71 refuse: the customer's application moves to the refused tab; no place is used, the customer stays a customer */
    @Test
    public void refuseApplication() {
        start(SHOPKEEPER);
        HandselShopOwnerActivity give = fromMy("赠送店主", HandselShopOwnerActivity.class);
        tap(give, R.id.vid_distribute_tv);
        DistributeShopperActivity distribute = follow(DistributeShopperActivity.class);
        // The distribute page shows the same count of places, 5.
        awaitText(distribute.findViewById(R.id.vid_amount_tv), "5");
        View waiting = fragmentView(distribute, ShopperWaitCheckFragment.class, 0);
        awaitText(waiting, "来艾号:80001002");
        // Kept so the customer's status can be compared after the refusal.
        int shopStatus = gateway.store().byPhone(CUSTOMER).shopStatus();
        click(row(waiting, "来艾号:80001002"), "拒绝");
        click(latestDialog().getWindow().getDecorView(), "确定");
        awaitToast("拒绝成功");
        awaitText(fragmentView(distribute, ShopperRefuseFragment.class, 0), "来艾号：80001002");
        assertNull(viewWithText(waiting, "来艾号:80001002"));
        // The test takes the first entry under applications in the shopkeeper's benefit bag as the
        // customer's. Its state must read 2 after refusing.
        JsonObject application = gateway.store().byPhone(SHOPKEEPER).bag("benefit", JsonObject::new)
                .getAsJsonArray("applications").get(0).getAsJsonObject();
        assertEquals(2, application.get("state").getAsInt());
        assertEquals(shopStatus, gateway.store().byPhone(CUSTOMER).shopStatus());
        // No place is used, so the count is still 5.
        assertNotNull(viewWithText(distribute.findViewById(R.id.vid_amount_tv), "5"));
    }

    private Dialog openGive(HandselShopOwnerActivity give) {
        tap(give, R.id.vid_giveaway_tv);
        // Taken right after the tap, and the next line fails fast if that dialog isn't showing.
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Types the number and confirms. Awaiting the outcome is left to the caller.
     */
    private void giveTo(Dialog dialog, String laiaiNumber) {
        ((EditText) dialog.findViewById(R.id.vid_laiai_et)).setText(laiaiNumber);
        tap(dialog.findViewById(R.id.vid_sure_tv));
    }
}
