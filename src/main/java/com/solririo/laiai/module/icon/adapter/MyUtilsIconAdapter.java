/*
 * Extends the plain icon binding for the common-tools page with a balance label and a count badge,
 * both driven by the item's key and extra value.
 */
package com.solririo.laiai.module.icon.adapter;

import com.solririo.laiai.databinding.AdapterItemIconBinding;
import com.solririo.laiai.module.icon.IconItem;

import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;

/**
 * detail: 常用工具页面 - Icon Adapter
 */
public class MyUtilsIconAdapter extends BaseIconAdapter {

    @Override
    public void onBindViewHolder(
            final BaseViewHolder<AdapterItemIconBinding> holder, final int position
    ) {
        // The parent bind runs first so the icon, title and click are set before the extra views;
        // the item is fetched again because the parent keeps it local.
        super.onBindViewHolder(holder, position);

        final AdapterItemIconBinding binding = holder.binding; // 数据绑定 - AdapterItemIconBinding

        final IconItem dataItem = getDataItem(position); // 获取数据源

        // 是否设置好数据
        final boolean isHaveNumber = StringUtils.isNotEmpty(dataItem.extraValue);

        // 余额
        if (ViewUtils.setVisibility(dataItem.isKey("KEY_BALANCE"), binding.vidBalance)) {
            binding.vidBalance.setText(dataItem.extraValue);
        }
        // Only the message-centre and feedback entries get a count badge; an empty extraValue
        // hides it, and otherwise setIconNumber shows, for example, "7" or "99+".
        if (dataItem.isKey("KEY_MESSAGE_CORE") || dataItem.isKey("KEY_FEEDBACK")) {
            if (ViewUtils.setVisibility(isHaveNumber, binding.vidNumber)) {
                // 设置数量
                setIconNumber(binding.vidNumber, dataItem.extraValue);
            }
        }
    }
}
