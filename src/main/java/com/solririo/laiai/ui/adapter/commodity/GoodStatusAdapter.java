/*
 * Renders each status option as a row whose name, check icon and text colour all follow the item's
 * isSelected flag. The row layout is supplied by the caller, and BaseQuickAdapter manages the
 * holders and the list.
 */
package com.solririo.laiai.ui.adapter.commodity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.GoodStatusInfo;

import dev.utils.app.ResourceUtils;

import java.util.List;

public class GoodStatusAdapter extends BaseQuickAdapter<GoodStatusInfo,BaseViewHolder> {

    public GoodStatusAdapter(int layoutResId, List<GoodStatusInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodStatusInfo item) {
        helper.setText(R.id.tv_second_cat, item.statusName);
        // Shows the check icon when the item is selected and sets it to GONE otherwise, so it
        // takes no space.
        helper.setGone(R.id.iv_gou, item.isSelected);
        // Selected rows use color_ef4c4c, all others color_111111.
        helper.setTextColor(R.id.tv_second_cat, ResourceUtils.getColor(item.isSelected ? R.color.color_ef4c4c : R.color.color_111111));
    }
}
