/*
 * Extends the plain icon binding for the store-management page with icon padding, a dot for the
 * material-centre entry and a count badge for the shop-owner entry.
 */
package com.solririo.laiai.module.icon.adapter;

import com.solririo.laiai.databinding.AdapterItemIconBinding;
import com.solririo.laiai.module.icon.IconItem;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;

/**
 * detail: 店铺管理页面 - Icon Adapter
 */
public class StoreManagerIconAdapter extends BaseIconAdapter {

    /**
     * These padding sizes are computed once when the adapter is created and are reused on every
     * bind.
     */
    private final int leftRight = ProjectUtils.getDimensionInt(10);
    private final int topBottom = ProjectUtils.getDimensionInt(10);

    @Override
    public void onBindViewHolder(
            final BaseViewHolder<AdapterItemIconBinding> holder, final int position
    ) {
        super.onBindViewHolder(holder, position);

        final AdapterItemIconBinding binding = holder.binding; // 数据绑定 - AdapterItemIconBinding

        final IconItem dataItem = getDataItem(position); // 获取数据源

        // 设置加边距
        ViewUtils.setPadding(
                binding.vidIcon,
                leftRight,
                topBottom,
                leftRight,
                topBottom
        );

        // 是否设置好数据
        final boolean isHaveNumber = StringUtils.isNotEmpty(dataItem.extraValue);

        // The vidPoint visibility is changed only for the material-centre entry, where it is shown
        // when extraValue is non-empty.
        if (dataItem.isKey("KEY_MATERIAL_CENTER")) {
            ViewUtils.setVisibility(isHaveNumber, binding.vidPoint);
        }

        // 判断用户类型
        if (dataItem.isKey("KEY_GIFT_SHOP_OWNER")) {
            // The badge shows only for a non-empty extraValue, and setIconNumber may still hide
            // it; for example "0" hides it and "100" shows "99+".
            if (ViewUtils.setVisibility(isHaveNumber, binding.vidNumber)) {
                // 设置店主数据
                setIconNumber(binding.vidNumber, dataItem.extraValue);
            }
        }
    }
}
