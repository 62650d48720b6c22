/*
 * Lists plain strings, one per row, each shown in the vidContent text view of a data-bound item
 * layout. The strings themselves are held by the DevDataAdapter base class and read back through
 * getDataItem.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemReasonRecommendBinding;

import dev.adapter.DevDataAdapter;
import dev.utils.app.TextViewUtils;

import ys.core.base.BaseViewHolder;

public class ReasonRecommendAdapter extends DevDataAdapter<String, BaseViewHolder<ItemReasonRecommendBinding>> {

    @Override
    public BaseViewHolder<ItemReasonRecommendBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is handed to the base adapter on each creation, so it is set by the
        // time the first row is bound.
        setContext(parent.getContext());
        return new BaseViewHolder<>(ItemReasonRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemReasonRecommendBinding> holder, int position) {
        String item = getDataItem(position);
        TextViewUtils.setText(holder.binding.vidContent, item);
    }
}
