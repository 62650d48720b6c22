/*
 * Binds the invited-users icon layout with the icon, title and row click used by the other icon
 * adapters, plus a count badge for the shop-owner entry. The badge is shown only when the item's
 * extra value is non-empty, and its text then goes through setIconNumber, which may still cap or
 * hide it.
 */
package com.solririo.laiai.module.icon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.AdapterItemIconMyInviteBinding;
import com.solririo.laiai.module.icon.IconItem;

import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;

/**
 * detail: 我邀请的用户页面 - Icon Adapter
 */
public class MyInviteIconAdapter extends BaseAdapter<AdapterItemIconMyInviteBinding> {

    @Override
    public BaseViewHolder<AdapterItemIconMyInviteBinding> onCreateViewHolder(
            final ViewGroup parent, int viewType
    ) {
        return new BaseViewHolder<>(
                AdapterItemIconMyInviteBinding.inflate(LayoutInflater.from(mContext), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(
            final BaseViewHolder<AdapterItemIconMyInviteBinding> holder, final int position
    ) {
        final AdapterItemIconMyInviteBinding binding = holder.binding; // 数据绑定 - AdapterItemIconMyInviteBinding
        // For the KEY_GIFT_SHOP_OWNER entry, an empty extraValue hides vidNumber, "5" shows "5",
        // and "120" shows "99+"; entries with other keys leave vidNumber untouched.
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
                            // A tap reports the item and its bound position only while a callback
                            // is set; otherwise the tap is ignored.
                            if (mItemCallback != null) {
                                mItemCallback.onItemClick(dataItem, position);
                            }
                        },
                        binding.getRoot()
                );

        // 是否设置好数据
        final boolean isHaveNumber = StringUtils.isNotEmpty(dataItem.extraValue);

        // 判断用户类型
        if (dataItem.isKey("KEY_GIFT_SHOP_OWNER")) {
            // 店主
            if (ViewUtils.setVisibility(isHaveNumber, binding.vidNumber)) {
                // 设置店主数据
                setIconNumber(binding.vidNumber, dataItem.extraValue);
            }
        } else if (dataItem.isKey("KEY_INVITE_POLITELY")) {
            // 普通用户
        }
    }

    /**
     * Only delegates to the parent refresh and adds no behaviour of its own.
     */
    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
    }
}
