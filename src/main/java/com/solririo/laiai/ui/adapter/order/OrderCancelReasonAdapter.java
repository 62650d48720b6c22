/*
 * Shows the reasons for cancelling an order as a single-choice list. Each row shows the reason
 * text and a divider, which is hidden on the last row. Its checkbox reads the shared select map,
 * keyed by the reason id as a string. Tapping a row clears the map, selects that reason and
 * rebinds every row. The map is installed in the constructor, before any row is bound.
 */
package com.solririo.laiai.ui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.AdapterOrderCancelReasonItemBinding;
import com.solririo.laiai.model.bean.order.OrderCancelReasonBean;

import dev.adapter.DevDataAdapterExt2;
import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;

/**
 * detail: 取消订单原因 Adapter
 */
public class OrderCancelReasonAdapter
        extends DevDataAdapterExt2<OrderCancelReasonBean, BaseViewHolder<AdapterOrderCancelReasonItemBinding>> {

    // ==========
    // = 构造方法 =
    // ==========

    public OrderCancelReasonAdapter() {
        // Binding and clicks read this map, so it must exist before the first bind.
        setMultiSelectMap(new DevMultiSelectMap<>());
    }

    // =========
    // = 复写方法 =
    // =========

    @Override
    public BaseViewHolder<AdapterOrderCancelReasonItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        parentContext(parent);
        return new BaseViewHolder<>(AdapterOrderCancelReasonItemBinding
                .inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterOrderCancelReasonItemBinding> holder, int position) {
        OrderCancelReasonBean item = getDataItem(position);
        ViewHelper.get().setVisibilitys(!isLastPosition(position), holder.binding.vidLine)
                .setText(item.reason, holder.binding.vidTitle)
                .setSelected(mMultiSelectMap.isSelectKey(String.valueOf(item.id)), holder.binding.vidCheckbox)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing before selecting keeps at most one reason chosen, which makes
                        // the multi-select map behave as a single choice.
                        mMultiSelectMap.clearSelects();
                        mMultiSelectMap.select(String.valueOf(item.id), item);
                        // The whole list is refreshed so the row that was selected before also
                        // rebinds and loses its checked state.
                        notifyDataChanged();
                    }
                },holder.binding.getRoot());
    }

    @Override
    public String getMultiSelectKey(OrderCancelReasonBean bean, int position) {
        // The key is String.valueOf(id), the same form used in binding and clicking, so the three
        // lookups agree.
        return String.valueOf(bean.id);
    }

}
