/*
 * Fills the bottom submit bar of the order-confirmation screen. The constructor looks up the bar's
 * views, hides the bar, and gives the submit button a different background for medicinal orders.
 * setOrderSettleBean stores the bean and the balance flag, then shows the bar, switches between
 * the plain total layout and the balance total layout, formats the amounts and rewires the submit
 * tap. The tap is forwarded to OrderSubmitListener, which is read at click time, so it can be set
 * before or after the data.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

/**
 * detail: 订单提交
 */
public class OrderSubmitAssist {

    // TAG
    private final String TAG = OrderSubmitAssist.class.getSimpleName();

    LinearLayout
            vid_ios_linear; // 底部功能区
    LinearLayout
            vid_ios_submit_total_linear, // 合计
            vid_ios_submit_total_use_balance_linear; // 合计-使用余额
    TextView
            vid_ios_submit_total_tv, // 结算信息-合计
            vid_ios_submit_total_use_balance_tv, // 使用余额时的合计
            vid_ios_submit_total_use_balance_also_tv, // 还需支付

            vid_ios_submit_tv; // 提交按钮

    /** 数据 */
    // 上下文
    Activity activity;
    // 订单信息
    OrderSettleBean orderSettleBean;
    // 订单结算
    OrderSettleItem orderSettleItem;
    // 是否使用余额
    boolean isUseBalance = false;

    public OrderSubmitAssist(final Activity activity, OrderSettleItem orderSettleItem) {
        this.activity = activity;
        this.orderSettleItem = orderSettleItem;
        init();

        //如果是药品订单，改变下提交按钮的样式
        if (orderSettleItem != null && orderSettleItem.isMedicinal()) {
            // This must run after init, because vid_ios_submit_tv is only looked up there.
            ViewHelper.get().setBackgroundResource(R.drawable.bg_68c27c_r40, vid_ios_submit_tv);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        if (activity != null) {
            vid_ios_linear = ViewUtils.findViewById(activity, R.id.vid_ios_linear);
            vid_ios_submit_total_linear = ViewUtils.findViewById(activity, R.id.vid_ios_submit_total_linear);
            vid_ios_submit_total_tv = ViewUtils.findViewById(activity, R.id.vid_ios_submit_total_tv);
            vid_ios_submit_total_use_balance_linear = ViewUtils.findViewById(activity, R.id.vid_ios_submit_total_use_balance_linear);
            vid_ios_submit_total_use_balance_tv = ViewUtils.findViewById(activity, R.id.vid_ios_submit_total_use_balance_tv);
            vid_ios_submit_total_use_balance_also_tv = ViewUtils.findViewById(activity, R.id.vid_ios_submit_total_use_balance_also_tv);
            vid_ios_submit_tv = ViewUtils.findViewById(activity, R.id.vid_ios_submit_tv);
        }

        refUI();
    }

    /**
     * 刷新 - 界面
     */
    private void refUI() {
        // Hiding first means that passing a null bean hides the bar, and a non-null bean shows it
        // again in refOrderConfirm.
        ViewUtils.setVisibilitys(false, vid_ios_linear);
        if (orderSettleBean != null) {
            refOrderConfirm();
        }
    }

    /**
     * 设置 - 数据
     * @param orderSettleBean
     */
    public void setOrderSettleBean(final OrderSettleBean orderSettleBean, final boolean isUseBalance) {
        this.orderSettleBean = orderSettleBean;
        this.isUseBalance = isUseBalance;
        refUI();
    }

    /**
     * 刷新 - 订单信息 - 结算信息
     */
    private void refOrderConfirm() {
        ViewUtils.setVisibilitys(true, vid_ios_linear);
        // 判断是否展示
        ViewUtils.reverseVisibilitys(isUseBalance, vid_ios_submit_total_use_balance_linear, vid_ios_submit_total_linear);
        // 结算信息-合计
        if (isUseBalance) {
            // In balance mode, the first text shows totalAmount with a currency prefix and the
            // second shows payAmount, the part still to pay. Plain mode shows only totalAmount.
            vid_ios_submit_total_use_balance_tv.setText("合计: ￥" + ProjectUtils.formatDoubleData(orderSettleBean.totalAmount));
            vid_ios_submit_total_use_balance_also_tv.setText(ProjectUtils.formatDoubleData(orderSettleBean.payAmount));
        } else {
            vid_ios_submit_total_tv.setText(ProjectUtils.formatDoubleData(orderSettleBean.totalAmount));
        }
        // 提交订单
        ListenerUtils.setOnClicks(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick(v.getId())) {
                    // The click is tracked only when a listener received the submit, so taps with
                    // no listener leave no tracking event.
                    if (orderSubmitListener != null) {
                        orderSubmitListener.onOrderSubmit();
                        TrackUtils.functionBtnClick("结算", "确认订单页");
                    }
                }
            }
        }, vid_ios_submit_tv);
    }

    /** 订单提交接口 */
    public interface OrderSubmitListener {
        void onOrderSubmit();
    }

    /** 订单提交监听 */
    private OrderSubmitListener orderSubmitListener;

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public OrderSubmitAssist setOrderSubmitListener(final OrderSubmitListener orderSubmitListener) {
        this.orderSubmitListener = orderSubmitListener;
        return this;
    }
}
