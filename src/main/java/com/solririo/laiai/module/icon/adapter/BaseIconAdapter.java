/*
 * Binds the plain icon item layout, showing the item's icon and name, and a tap anywhere on the
 * row passes the item and its position to the item callback when one is set. The tools-page and
 * store-page adapters call this bind first and then add their own badges to the same binding, so
 * the views set here are in place before those badges are applied.
 */
package com.solririo.laiai.module.icon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.AdapterItemIconBinding;
import com.solririo.laiai.module.icon.IconItem;

import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;

/**
 * 详细：Icon Adapter
 */
class BaseIconAdapter extends BaseAdapter<AdapterItemIconBinding> {

    @Override
    public BaseViewHolder<AdapterItemIconBinding> onCreateViewHolder(
            final ViewGroup parent, int viewType
    ) {
        return new BaseViewHolder<>(
                AdapterItemIconBinding.inflate(LayoutInflater.from(mContext), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(
            final BaseViewHolder<AdapterItemIconBinding> holder, final int position
    ) {
        final AdapterItemIconBinding binding = holder.binding; // 数据绑定 - AdapterItemIconBinding
        final IconItem dataItem = getDataItem(position); // 获取数据源

        // 设置数据
        ViewHelper
                .get().setImageResource(dataItem.iconRes, binding.vidIcon)
                .setText(
                        dataItem.name,
                        binding.vidTitle
                )
                // 设置点击事件
                .setOnClick(
                        v -> {
                            // The callback is read when the tap happens, so a callback set after
                            // binding still receives taps; with no callback set the tap does
                            // nothing.
                            if (mItemCallback != null) {
                                mItemCallback.onItemClick(dataItem, position);
                            }
                        },
                        binding.getRoot()
                );
    }
}
