/*
 * Lists year strings as tappable labels; tapping a label passes its year string to the callback
 * given at construction, and nothing else is bound.
 */
package com.solririo.laiai.ui.adapter.integral;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;

import dev.callback.DevCallback;
import dev.utils.app.helper.quick.QuickHelper;

import java.util.List;

/**
 * detail: 积分商城兑换记录按照年份分类
 */
public class IntegralExchangeLogYearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private DevCallback<String> callback;

    public IntegralExchangeLogYearAdapter(List<String> data, DevCallback<String> callback) {
        super(R.layout.item_integral_exchange_log_year, data);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The listener captures this row's string. A null callback makes taps do nothing, and
        // rebinding a recycled holder replaces the listener with the new row's.
        QuickHelper.get(helper.getView(R.id.vid_iiely_year_tv)).setText(item).setOnClick(view -> {
            if (callback != null) {
                callback.callback(item);
            }
        });
    }
}
