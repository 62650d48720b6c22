/*
 * Controls the pay-with-balance row on the order confirmation screen. The constructor finds the
 * views, hides them and wires one click handler that flips isUseBalance. setOrderSettleItem then
 * resets the switch to off and, if the order type and the settle data allow it, shows the row for
 * a balance, gift card or shopping credit account and switches it on. Each toggle and each refresh
 * ends by passing the new state to the BalanceListener, so a listener set before the data is set
 * sees every change. The public checks at the end read a given item and do not touch the views.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ImageViewUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

/**
 * detail: 余额支付Assist
 */
public class BalancePaymentAssist {

    Activity activity;
    OrderSettleItem orderSettleItem;

    /**
     * The activity must already hold this layout, because the views are looked up once here and
     * never again.
     */
    public BalancePaymentAssist(Activity activity) {
        this.activity = activity;
        init();
    }

    View vid_ibp_balance_margin;
    RelativeLayout vid_ibp_balance_rl;
    ImageView vid_ibp_balance_icon_igview;
    TextView vid_ibp_balance_price_tips_tv;
    TextView vid_ibp_balance_price_tv;
    ImageView vid_ibp_balance_select_igview;

    RelativeLayout vid_ibp_balance_gift_card_rl;
    ImageView vid_ibp_balance_gift_card_icon_igview;
    TextView vid_ibp_balance_gift_card_price_tips_tv;
    TextView vid_ibp_balance_gift_card_price_tv;
    ImageView vid_ibp_balance_gift_card_select_igview;

    private void init() {
        if (activity != null) {
            vid_ibp_balance_margin = ViewUtils.findViewById(activity, R.id.vid_ibp_balance_margin);
            vid_ibp_balance_rl = (RelativeLayout) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_rl);
            vid_ibp_balance_icon_igview = (ImageView) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_icon_igview);
            vid_ibp_balance_price_tips_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_price_tips_tv);
            vid_ibp_balance_price_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_price_tv);
            vid_ibp_balance_select_igview = (ImageView) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_select_igview);
            vid_ibp_balance_gift_card_rl = (RelativeLayout) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_gift_card_rl);
            vid_ibp_balance_gift_card_icon_igview = (ImageView) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_gift_card_icon_igview);
            vid_ibp_balance_gift_card_price_tips_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_gift_card_price_tips_tv);
            vid_ibp_balance_gift_card_price_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_gift_card_price_tv);
            vid_ibp_balance_gift_card_select_igview = (ImageView) ViewUtils.findViewById(activity, R.id.vid_ibp_balance_gift_card_select_igview);

            // Everything starts hidden; only refBalancePayUI shows the balance row.
            ViewUtils.setVisibilitys(false, vid_ibp_balance_margin, vid_ibp_balance_rl, vid_ibp_balance_gift_card_rl);

            // Both rows share one handler: flip the switch, redraw the check icon, then tell the
            // listener.
            ViewHelper.get().setOnClick(v -> {
                isUseBalance = !isUseBalance;
                buttonCheck();
                if (balanceListener != null) {
                    balanceListener.onBalanceSwitch(isUseBalance);
                }
            }, vid_ibp_balance_rl, vid_ibp_balance_gift_card_rl);
        }
    }

    // 设置数据
    public void setOrderSettleItem(OrderSettleItem orderSettleItem) {
        this.orderSettleItem = orderSettleItem;
        refUI();
    }

    /**
     * Reset to off on every refUI call, so a choice made for an earlier order does not carry over.
     */
    boolean isUseBalance = false;   // 余额支付开关（默认关闭）

    private void refUI() {
        isUseBalance = false;
        ViewUtils.setVisibility(false, vid_ibp_balance_rl);
        if (orderSettleItem != null) {
            // 数据
            OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
            // 限制类型
            OrderSettleItem.OrderType orderType = orderSettleItem.orderType;
            // The row is only considered when settle data is present and the order type allows
            // balance payment.
            if (orderSettleBean != null && OrderItem.isAllowUseBalance(orderType)) {
                // 可用类型 1余额 2礼品卡 3购物金
                int useBalanceAccountType = orderSettleBean.useBalanceAccountType;
                // 账户状态 1可用
                int accountStatus = orderSettleBean.accountStatus;
                // 账户金额
                double accountBalance = orderSettleBean.accountBalance;
                // 使用金额
                double useBalance = orderSettleBean.useBalance;

                refBalancePayUI(useBalanceAccountType, accountStatus, accountBalance, useBalance);
                // Return here because refBalancePayUI already tells the listener; going on would
                // report the state twice.
                return;
            }
        }
        // 调用
        if (balanceListener != null) {
            balanceListener.onBalanceSwitch(isUseBalance);
        }
    }

    private void refBalancePayUI(int useBalanceAccountType, int accountStatus, double accountBalance, double useBalance) {
        // All three must hold: a known account type, an account status of 1 and a positive use
        // amount. For example, type 2, status 1 and use amount 30 shows the row and turns it on; a
        // use amount of 0 hides it and leaves it off.
        boolean isAllowShow = useBalanceAccountType == 1
                || useBalanceAccountType == 2
                || useBalanceAccountType == 3;
        isAllowShow = isAllowShow && accountStatus == 1;
        isAllowShow = isAllowShow && useBalance > 0;

        // Whenever the row can be shown, it starts switched on.
        isUseBalance = isAllowShow;
        ViewUtils.setVisibility(isAllowShow, vid_ibp_balance_rl);
        buttonCheck();

        // The labels are filled in even when the row is hidden; an unknown type skips every case
        // and keeps the old icon and text.
        switch (useBalanceAccountType) {
            // 余额
            case 1:
                ImageViewUtils.setImageResource(vid_ibp_balance_icon_igview, R.drawable.icon_balance_payment);
                TextViewUtils.setText(vid_ibp_balance_price_tips_tv, "使用余额支付￥" + ProjectUtils.formatDouble(useBalance));
                TextViewUtils.setText(vid_ibp_balance_price_tv, "(可用余额￥" + ProjectUtils.formatDouble(accountBalance) + ")");
                break;
            // 礼品卡
            case 2:
                ImageViewUtils.setImageResource(vid_ibp_balance_icon_igview, R.drawable.icon_balance_gift_card_payment);
                TextViewUtils.setText(vid_ibp_balance_price_tips_tv, "礼品卡支付￥" + ProjectUtils.formatDouble(useBalance));
                // 例: (礼品卡余额￥80)
                TextViewUtils.setText(vid_ibp_balance_price_tv, "(礼品卡余额￥" + ProjectUtils.formatDouble(accountBalance) + ")");
                break;
            // 购物金
            case 3:
                ImageViewUtils.setImageResource(vid_ibp_balance_icon_igview, R.drawable.icon_balance_payment);
                TextViewUtils.setText(vid_ibp_balance_price_tips_tv, "购物金支付￥" + ProjectUtils.formatDouble(useBalance));
                // 例: (购物金余额80)
                TextViewUtils.setText(vid_ibp_balance_price_tv, "(购物金余额" + ProjectUtils.formatDouble(accountBalance) + ")");
                break;
        }

        if (balanceListener != null) {
            balanceListener.onBalanceSwitch(isUseBalance);
        }
    }

    /**
     * The view is used without a null check, so the class needs a non-null activity for the view
     * lookup. Medicinal orders use their own selected icon.
     */
    private void buttonCheck() {
        if (isUseBalance) {
            // 药品类订单
            if (orderSettleItem != null && orderSettleItem.isMedicinal()) {
                vid_ibp_balance_select_igview.setImageResource(R.drawable.medicinal_selected);
            } else {
                vid_ibp_balance_select_igview.setImageResource(R.drawable.coupon_selected);
            }
        } else {
            vid_ibp_balance_select_igview.setImageResource(R.drawable.icon_radio_unselected);
        }
    }

    // 判断余额支付是否开启
    public boolean isUseBalance() {
        return isUseBalance;
    }

    // 判断是否允许使用余额支付
    public boolean isAllowUseBalance(OrderSettleItem orderSettleItem) {
        if (orderSettleItem != null) {
            OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
            OrderSettleItem.OrderType orderType = orderSettleItem.orderType;
            if (orderSettleBean != null && OrderItem.isAllowUseBalance(orderType)) {
                int accountStatus = orderSettleBean.accountStatus;
                double useBalance = orderSettleBean.useBalance;
                return accountStatus == 1
                        && useBalance > 0;
            }
        }
        return false;
    }

    // 判断余额支付是否需要开启验证
    public boolean isUseBalanceSMSVerification(OrderSettleItem orderSettleItem) {
        if (orderSettleItem != null) {
            OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
            return orderSettleBean.useBalance > orderSettleBean.openSmsBalance;
        }
        return false;
    }

    /**
     * Called after each click on the row and at the end of each data refresh, with the switch
     * state at that moment.
     */
    public interface BalanceListener {
        void onBalanceSwitch(boolean isUseBalance);
    }

    private BalanceListener balanceListener;

    /**
     * Set this before setOrderSettleItem; a listener set later misses that refresh's report.
     */
    public BalancePaymentAssist setBalanceListener(BalanceListener balanceListener) {
        this.balanceListener = balanceListener;
        return this;
    }

}
