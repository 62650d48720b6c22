/*
 * Lists a user's collected brands, each row showing the brand name, its brief introduction and its
 * picture. Taps are passed outward and not handled here: the share icon goes to mCallback with the
 * row's data, and a tap or long press on the row goes to mItemCallback.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemMyCollectedBrandBinding;
import com.solririo.laiai.model.bean.commodity.CollectBrandListInfo;
import com.solririo.laiai.utils.GlideUtils;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;

/**
 * 我的收藏 品牌
 */
public class MyCollectedBrandAdapter extends DevDataAdapterExt<CollectBrandListInfo.ListBean, BaseViewHolder<ItemMyCollectedBrandBinding>> {

    /**
     * Installs a DevPage built with 1 and 10 as the adapter's paging state.
     */
    public MyCollectedBrandAdapter(Context context) {
        super(context);
        setPage(new DevPage<CollectBrandListInfo.ListBean>(1, 10));
    }

    @Override
    public BaseViewHolder<ItemMyCollectedBrandBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the generated view binding and keeps it on the holder, so binding reaches each
        // view by field.
        return new BaseViewHolder<>(ItemMyCollectedBrandBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemMyCollectedBrandBinding> holder, int position) {
        // Each lambda below captures this position's data, so a click reports the item last bound
        // to that holder.
        CollectBrandListInfo.ListBean data = getDataItem(position);
        ViewHelper.get().setText(data.name, holder.binding.vidImcbTitleTv)
                .setText(data.briefIntroduction, holder.binding.vidImcbTipsTv)
                // 分享
                .setOnClick(v -> {
                    if (mCallback != null) {
                        mCallback.callback(data);
                    }
                }, holder.binding.vidImcbShareIgview)
                // 整个 Item
                .setOnClick(v -> {
                    if (mItemCallback != null) {
                        mItemCallback.onItemClick(data);
                    }
                }, holder.binding.vidImcbLinear)
                // 长按整个 Item
                .setOnLongClick(v -> {
                    if (mItemCallback != null) {
                        mItemCallback.onItemLongClick(data);
                    }
                    // Returning true consumes the long press, so the row does not also receive a
                    // click for it.
                    return true;
                }, holder.binding.vidImcbLinear);

        // Loads brandPic into the row's image view through GlideUtils after the texts and handlers
        // are set.
        GlideUtils.display(mContext, data.brandPic, holder.binding.vidImcbIgview);
    }
}
