/*
 * Binds the home screen's newcomer strip, where a non-null item shows a commodity card and a null
 * entry shows a "more" cell in its place. A card shows image, name, a struck-through selling
 * price, a sold-out marker and a price span in three font sizes. A card tap tracks the click by
 * activity type and opens commodity detail. The "more" cell opens the newcomer list and tracks a
 * function-button click.
 */
package com.solririo.laiai.ui.adapter.newcomer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.AdapterMainNewComerItemBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;

/**
 * 首页 -> 新用户专享
 *
 */
public class NewComerMainAdapter extends DevDataAdapterExt<CommodityBean, BaseViewHolder<AdapterMainNewComerItemBinding>> {

    @Override
    public BaseViewHolder<AdapterMainNewComerItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the context from the parent before the inflater below reads mContext.
        parentContext(parent);
        return new BaseViewHolder<>(AdapterMainNewComerItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterMainNewComerItemBinding> holder, int position) {
        CommodityBean item = getDataItem(position);
        // The divider line is shown only on the first position.
        ViewUtils.setVisibility(isFirstPosition(position), holder.binding.viewLine);
        // The commodity layout and the more icon are shown opposite each other depending on
        // whether the item exists. The returned condition picks the branch.
        if (ViewUtils.reverseVisibilitys(null != item, holder.binding.linearCommodity, holder.binding.igMore)) {
            // 展示商品
            GlideUtils.displayRadius(getContext(), item.picUrl, holder.binding.ivCommodity, ProjectUtils.getRadius(15));
            ViewHelper.get()
                .setText(item.commodityName, holder.binding.tvName)
                .setStrikeThruText(holder.binding.tvUnderlinedPrice)
                .setText("¥" + ProjectUtils.formatDoubleData(item.sellingPrice), holder.binding.tvUnderlinedPrice)
                .setVisibilitys(item.inventory == 0 ? View.VISIBLE : View.GONE, holder.binding.ivSellout)
                .setOnClick(v -> {

                    String type = null;
                    // Activity types 7, 10 and 12 map to the first-order, group-buy and
                    // buy-and-gift labels. Any other type is tracked with a null label.
                    switch (item.activityType) {
                        case 7: type = "新人首单价"; break;
                        case 10: type = "新人拼团"; break;
                        case 12: type = "新人买送"; break;
                        default:
                            break;
                    }
                    TrackUtils.newUserCommodityClick(String.valueOf(item.commodityId), item.commodityName, type);
                    SkipUtil.skipToCommodityDetailActivity(getContext(), item.commodityId, null);
                }, holder.binding.getRoot());
            // Runs after the text is set. A selling price of zero or less hides the struck price
            // while the view keeps its space.
            ViewUtils.setVisibilityIN(item.sellingPrice > 0, holder.binding.tvUnderlinedPrice);

            // The price is drawn as a "¥" at size 24, the formatted activity price at size 36,
            // then the bean's newcomer suffix at size 20. An activity price of 9.9 shows a small
            // "¥", a large 9.9 and the small suffix.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("¥")
                .setFontSize(ProjectUtils.getFontSize(24));
            spanUtils.append(ProjectUtils.formatDoubleData(item.activityPrice))
                .setFontSize(ProjectUtils.getFontSize(36));
            spanUtils.append(item.getNewComerPriceString())
                .setFontSize(ProjectUtils.getFontSize(20));
            holder.binding.tvPrice.setText(spanUtils.create());
        } else {
            // 展示图标
            ViewHelper.get().setOnClick(v -> {
                // 跳转到新人专享列表
                SkipUtil.skipToNewComerActivity(getContext());
                TrackUtils.functionBtnClick("新用户专享滑动末端查看更多", "首页");
            }, holder.binding.getRoot());
        }
    }
}
