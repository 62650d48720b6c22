/*
 * Drives an order filter panel with two rows of three text views, one for trade type and one for
 * order source. Taps only stage a choice in the temporary fields and restyle that row. filterCheck
 * later commits the staged pair and notifies the listener only if it differs from the committed
 * pair. ref redraws both rows from the committed values, which also resets the staged values to
 * them, so it suits reopening the panel after an abandoned choice.
 */
package com.solririo.laiai.utils.assist.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.R;

import dev.utils.app.ResourceUtils;

public class OrderFilterAssist {

    private Activity activity;
    /**
     * Committed values, returned by the getters and passed to the listener; 0 selects the all
     * view.
     */
    private int tradeType = 0; // 标记交易类型
    private int orderType = 0; // 标记订单类型

    /**
     * Staged values set by taps and copied into the committed fields by filterCheck.
     */
    private int tempTradeType = 0; // 标记交易类型 - 临时
    private int tempOrderType = 0; // 标记订单类型 - 临时

    /** 筛选条件 - 交易类型 */
    TextView vid_aol_ftt_all_tv; // 全部交易
    TextView vid_aol_ftt_buy_tv; // 我买的
    TextView vid_aol_ftt_sell_tv; // 我卖的

    /** 筛选条件 - 订单来源 */
    TextView vid_aol_fot_all_tv; // 全部订单
    TextView vid_aol_fot_laiai_tv; // 来爱的
    TextView vid_aol_fot_self_tv; // 自己的

    private FilterChangeListener filterChangeListener;

    public OrderFilterAssist(Activity activity, FilterChangeListener filterChangeListener) {
        this.activity = activity;
        this.filterChangeListener = filterChangeListener;
        init();
    }

    /**
     * Each row's click handlers pass 0, 1 or 2 in view order, so the index matches the position of
     * the tapped view.
     */
    private void init() {
        vid_aol_ftt_all_tv = (TextView) activity.findViewById(R.id.vid_aol_ftt_all_tv);
        vid_aol_ftt_buy_tv = (TextView) activity.findViewById(R.id.vid_aol_ftt_buy_tv);
        vid_aol_ftt_sell_tv = (TextView) activity.findViewById(R.id.vid_aol_ftt_sell_tv);
        vid_aol_fot_all_tv = (TextView) activity.findViewById(R.id.vid_aol_fot_all_tv);
        vid_aol_fot_laiai_tv = (TextView) activity.findViewById(R.id.vid_aol_fot_laiai_tv);
        vid_aol_fot_self_tv = (TextView) activity.findViewById(R.id.vid_aol_fot_self_tv);

        vid_aol_ftt_all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTrade(0);
            }
        });

        vid_aol_ftt_buy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTrade(1);
            }
        });

        vid_aol_ftt_sell_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTrade(2);
            }
        });

        vid_aol_fot_all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrder(0);
            }
        });

        vid_aol_fot_laiai_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrder(1);
            }
        });

        vid_aol_fot_self_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrder(2);
            }
        });
    }

    /**
     * Clears all three trade views first so exactly one ends up highlighted. A value of 0 or less
     * selects the all view, 1 the buy view and anything else the sell view, while the raw value is
     * stored as given.
     */
    private void toggleTrade(int tradeType){
        tempTradeType = tradeType;

        changeStatus(vid_aol_ftt_all_tv, false);
        changeStatus(vid_aol_ftt_buy_tv, false);
        changeStatus(vid_aol_ftt_sell_tv, false);
        if (tradeType <= 0){
            changeStatus(vid_aol_ftt_all_tv, true);
        } else if (tradeType == 1){
            changeStatus(vid_aol_ftt_buy_tv, true);
        } else {
            changeStatus(vid_aol_ftt_sell_tv, true);
        }

    }

    /**
     * Same scheme as toggleTrade for the order source row: 0 or less, then 1, otherwise the third
     * view.
     */
    private void toggleOrder(int orderType){
        tempOrderType = orderType;

        changeStatus(vid_aol_fot_all_tv, false);
        changeStatus(vid_aol_fot_laiai_tv, false);
        changeStatus(vid_aol_fot_self_tv, false);
        if (orderType <= 0) {
            changeStatus(vid_aol_fot_all_tv, true);
        } else if (orderType == 1){
            changeStatus(vid_aol_fot_laiai_tv, true);
        } else {
            changeStatus(vid_aol_fot_self_tv, true);
        }
    }

    /**
     * A selected view gets a fixed colour and one border drawable. An unselected one gets a colour
     * state list, so its colour can follow view state, and another border.
     */
    private void changeStatus(TextView textView, boolean isSelected){
        if (isSelected) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_ef4c4c));
            textView.setBackground(activity.getResources().getDrawable(R.drawable.border_order_filter_pre));
        } else {
            textView.setTextColor(ResourceUtils.getColorStateList(R.color.order_filter_tv_selector));
            textView.setBackground(activity.getResources().getDrawable(R.drawable.border_order_filter_sel));
        }
    }

    public int getOrderType() {
        return orderType;
    }

    public int getTradeType() {
        return tradeType;
    }

    /**
     * Zeroes committed and staged values without redrawing or notifying. Returning this allows
     * chaining such as reInit().ref() to redraw both rows as all.
     */
    public OrderFilterAssist reInit(){
        tradeType = 0; // 标记交易类型
        orderType = 0; // 标记订单类型

        tempTradeType = 0; // 标记交易类型 - 临时
        tempOrderType = 0; // 标记订单类型 - 临时

        return this;
    }

    public void ref(){
        toggleTrade(tradeType);
        toggleOrder(orderType);
    }

    /**
     * Example: the committed trade type is 1 and the user taps sell, so the staged value is 2.
     * Here the trade type becomes 2, the staged values return to 0, and the listener receives (2,
     * current order). If nothing changed, nothing is committed or notified.
     */
    public void filterCheck(){
        if (tradeType != tempTradeType ||
                orderType != tempOrderType){
            tradeType = tempTradeType;
            orderType = tempOrderType;

            tempTradeType = 0;
            tempOrderType = 0;
            if (filterChangeListener != null){
                filterChangeListener.onFilterChange(tradeType, orderType);
            }
        }
    }

    public interface FilterChangeListener{
        public void onFilterChange(int tradeType, int orderType);
    }

    public void setFilterChangeListener(FilterChangeListener filterChangeListener) {
        this.filterChangeListener = filterChangeListener;
    }
}
