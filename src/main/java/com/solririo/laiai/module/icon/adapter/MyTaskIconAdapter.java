/*
 * Binds the my-task icon layout, and after the shared icon, title and click wiring, the item's key
 * picks one of three colour themes for the row. Each themed key sets the row background, title
 * colour, title left margin and the width of vidIconLl together. As a result, a row reused from
 * another of these keys has all four of those values overwritten.
 */
package com.solririo.laiai.module.icon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.AdapterItemIconMyTaskBinding;
import com.solririo.laiai.module.icon.IconItem;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;

/**
 * detail: 我的任务页面 - Icon Adapter
 */
public class MyTaskIconAdapter extends BaseAdapter<AdapterItemIconMyTaskBinding> {

    @Override
    public BaseViewHolder<AdapterItemIconMyTaskBinding> onCreateViewHolder(
            final ViewGroup parent, int viewType
    ) {
        return new BaseViewHolder<>(
                AdapterItemIconMyTaskBinding.inflate(LayoutInflater.from(mContext), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(
            final BaseViewHolder<AdapterItemIconMyTaskBinding> holder, final int position
    ) {
        final AdapterItemIconMyTaskBinding binding = holder.binding; // 数据绑定 - AdapterItemIconMyTaskBinding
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
                            // As in the other icon adapters, a tap reports the item and its
                            // position only while a callback is set.
                            if (mItemCallback != null) {
                                mItemCallback.onItemClick(dataItem, position);
                            }
                        },
                        binding.getRoot()
                );

        // Switching on a String throws NullPointerException when dataItem.key is null, so every
        // item bound here needs a key; keys other than the three cases skip the theming step.
        switch (dataItem.key) {
            // 签到
            case "KEY_SIGN_IN":
                // The sign-in theme is the only one with a non-zero title margin (24) and the
                // narrower icon container width (220).
                ViewHelper
                        .get()
                        .setBackgroundResource(
                                R.drawable.bg_gradient_ffcba9_ffecd9_r17,
                                binding.getRoot()
                        )
                        .setTextColors(
                                ResourceUtils.getColor(R.color.color_582c0f),
                                binding.vidTitle
                        )
                        .setMarginLeft(
                                ProjectUtils.getDimensionInt(24),
                                binding.vidTitle
                        )
                        .setWidth(
                                ProjectUtils.getDimensionInt(220),
                                binding.vidIconLl
                        );
                // Without this break, control would fall through and the next case's theme would
                // overwrite this one.
                break;
            // 积分兑换
            case "KEY_INTEGRAL_EXCHANGE":
                // Points exchange and growth tasks share the 225 width and set the title margin to
                // 0 explicitly, which clears the 24 left by the sign-in theme when a view is
                // reused.
                ViewHelper
                        .get()
                        .setBackgroundResource(
                                R.drawable.bg_gradient_ffe6ae_fff3d3_r17,
                                binding.getRoot()
                        )
                        .setTextColors(
                                ResourceUtils.getColor(R.color.color_9a4913),
                                binding.vidTitle
                        )
                        .setMarginLeft(
                                0,
                                binding.vidTitle
                        )
                        .setWidth(
                                ProjectUtils.getDimensionInt(225),
                                binding.vidIconLl
                        );
                break;
            // 成长任务
            case "KEY_GROWTH_TASK":
                // This theme differs from points exchange only in its background drawable and
                // title colour.
                ViewHelper
                        .get()
                        .setBackgroundResource(
                                R.drawable.bg_gradient_ffefee_fadad4_r17,
                                binding.getRoot()
                        )
                        .setTextColors(
                                ResourceUtils.getColor(R.color.color_993737),
                                binding.vidTitle
                        )
                        .setMarginLeft(
                                0,
                                binding.vidTitle
                        )
                        .setWidth(
                                ProjectUtils.getDimensionInt(225),
                                binding.vidIconLl
                        );
                break;
        }
    }
}
