/*
 * Shows second-level categories through BaseQuickAdapter, whose convert callback fills each row
 * with the kind name and colors the row by the item's selected flag.
 */
package com.solririo.laiai.ui.adapter.commodity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;

import dev.utils.app.ResourceUtils;

import java.util.List;

/**
 * detail:右侧二级分类
 *
 */
public class CommodityTypeAdapter extends BaseQuickAdapter<CommodityTypeBean.ListBean, BaseViewHolder> {

    public CommodityTypeAdapter(int layoutResId, @Nullable List<CommodityTypeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommodityTypeBean.ListBean item) {
        helper.setText(R.id.tv_second_cat, item.getKindName());
        // Selected items get color_ef4c4c and others get color_666666. The color is set on every
        // convert, so recycled rows do not keep a previous row's color.
        helper.setTextColor(R.id.tv_second_cat, ResourceUtils.getColor(item.isSelected()? R.color.color_ef4c4c : R.color.color_666666));

    }
}
