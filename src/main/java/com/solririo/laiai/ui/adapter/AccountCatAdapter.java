/*
 * Renders each account category row: the label comes from the item's status name, and the item's
 * selected flag drives both the check icon's visibility and the label colour.
 */
package com.solririo.laiai.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.AccountCatInfo;

import dev.utils.app.ResourceUtils;

import java.util.List;

public class AccountCatAdapter extends BaseQuickAdapter<AccountCatInfo, BaseViewHolder> {
    public AccountCatAdapter(int layoutResId, List<AccountCatInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountCatInfo item) {
        helper.setText(R.id.tv_second_cat, item.getStatusName());
        helper.setGone(R.id.iv_gou, item.isSelected());

        // Selected rows use color_ef4c4c and the rest color_111111; the colour is set on every
        // bind because a recycled row keeps whatever colour was last applied.
        helper.setTextColor(R.id.tv_second_cat, ResourceUtils.getColor(item.isSelected() ? R.color.color_ef4c4c : R.color.color_111111));
    }
}
