/*
 * Lists a user's collected commodities with name, formatted selling price and picture, plus two
 * views switched by data: one shown when the item's status is 2 and a line shown only at the last
 * position. Row taps and long presses go to mItemCallback with the row's data, and the adapter
 * does nothing else with them.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemMyCollectedCommodityBinding;
import com.solririo.laiai.model.bean.commodity.CollectCommodityListInfo;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;

/**
 * 我的收藏 商品
 */
public class MyCollectedCommodityAdapter extends DevDataAdapterExt<CollectCommodityListInfo.ListBean, BaseViewHolder<ItemMyCollectedCommodityBinding>> {

    /**
     * Installs a DevPage built with 1 and 10 as the adapter's paging state.
     */
    public MyCollectedCommodityAdapter(Context context) {
        super(context);
        setPage(new DevPage<CollectCommodityListInfo.ListBean>(1, 10));
    }

    @Override
    public BaseViewHolder<ItemMyCollectedCommodityBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemMyCollectedCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemMyCollectedCommodityBinding> holder, int position) {
        // Each lambda below captures this position's data, so a click reports the item last bound
        // to that holder.
        CollectCommodityListInfo.ListBean data = getDataItem(position);
        ViewHelper.get().setText(data.commodityName, holder.binding.tvGoodName)
                .setText(ProjectUtils.formatDouble(data.sellPrice), holder.binding.tvPrice)
                .setVisibilitys(data.status == 2, holder.binding.ivGoodNono)
                .setVisibilitys(isLastPosition(position), holder.binding.vidImccLine)
                // 整个 Item
                .setOnClick(v -> {
                    if (mItemCallback != null) {
                        mItemCallback.onItemClick(data);
                    }
                }, holder.binding.vidImccLinear)
                // 长按整个 Item
                .setOnLongClick(v -> {
                    if (mItemCallback != null) {
                        mItemCallback.onItemLongClick(data);
                    }
                    // Returning true consumes the long press, so the row does not also receive a
                    // click for it.
                    return true;
                }, holder.binding.vidImccLinear);

        // Loads commodityPic into ivGood through GlideUtils once the texts, visibility and
        // handlers are set.
        GlideUtils.display(mContext, data.commodityPic, holder.binding.ivGood);
    }
}
