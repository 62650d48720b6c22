/*
 * Shows a lottery activity tip on the order confirmation screen when the settlement data carries
 * lotteryTips, with a go-to link that appears only for lotteryThresholdType 1. Both the
 * constructor and setOrderSettleItem store the item and run refUI, which hides the margin and the
 * tip block before refOrderConfirm shows them again. A tap on the link goes to the
 * DevClickCallback, which is read at tap time, so it may be set after construction.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;

import dev.callback.DevClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 订单抽奖活动帮助类
 */
public class LotteryActivityAssist {

    // 订单结算项
    OrderSettleItem orderSettleItem;

    Activity activity;

    // ==========
    // = 抽奖活动 =
    // ==========

    DevClickCallback<Object> clickCallback;

    View vid_welfare_lottery_margin;
    LinearLayout vid_welfare_lottery_linear;
    TextView vid_welfare_lottery_title;
    TextView vid_welfare_lottery_goto;

    /**
     * orderSettleItem must be non-null here and in setOrderSettleItem, because refUI reads
     * orderSettleItem.orderSettleBean without a null check, which would throw a
     * NullPointerException.
     */
    public LotteryActivityAssist(final Activity activity, final OrderSettleItem orderSettleItem) {
        this.activity = activity;
        this.orderSettleItem = orderSettleItem;
        init();
    }

    // ==========
    // = 初始化 =
    // ==========

    private void init() {
        if (activity != null) {
            vid_welfare_lottery_margin = ViewUtils.findViewById(activity, R.id.vid_welfare_lottery_margin);
            vid_welfare_lottery_linear = ViewUtils.findViewById(activity, R.id.vid_welfare_lottery_linear);
            vid_welfare_lottery_title = ViewUtils.findViewById(activity, R.id.vid_welfare_lottery_title);
            vid_welfare_lottery_goto = ViewUtils.findViewById(activity, R.id.vid_welfare_lottery_goto);
        }

        refUI();
    }

    // ========
    // = 更新UI =
    // ========

    private void refUI() {
        ViewUtils.setVisibilitys(false, vid_welfare_lottery_margin, vid_welfare_lottery_linear);
        if (orderSettleItem.orderSettleBean != null) {
            refOrderConfirm();
        }
    }

    // ============
    // = 调用接口 =
    // ============

    public LotteryActivityAssist setClickCallback(final DevClickCallback<Object> clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    /**
     * Each call re-runs the hide-then-show refresh, so the tip reflects only the latest item.
     */
    public void setOrderSettleItem(final OrderSettleItem orderSettleItem) {
        this.orderSettleItem = orderSettleItem;
        refUI();
    }

    // ==============
    // = 订单确认数据 =
    // ==============

    private void refOrderConfirm() {
        final OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;

        if (orderSettleBean != null) {
            // The margin and the block share one visibility, driven by whether lotteryTips is
            // non-empty, and the title and link are only updated on the branch where
            // setVisibilitys returns true.
            if (ViewUtils.setVisibilitys(StringUtils.isNotEmpty(orderSettleBean.lotteryTips), vid_welfare_lottery_margin, vid_welfare_lottery_linear)) {
                vid_welfare_lottery_title.setText(orderSettleBean.lotteryTips);
                // 1需要跳转的活动
                ViewUtils.setVisibility(orderSettleBean.lotteryThresholdType == 1, vid_welfare_lottery_goto);
            }

            // The link listener is bound on every refresh even while hidden, and calls the
            // callback only when one is set and the tap is not a fast double click.
            ListenerUtils.setOnClicks(
                    view -> {
                        if (!ClickUtils.isFastDoubleClick(view.getId()) && clickCallback != null) {
                            clickCallback.onClick();
                        }
                    }, vid_welfare_lottery_goto);
        }
    }
}
