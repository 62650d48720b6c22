/*
 * Renders the left column of category names and marks one row as selected, chosen by adapter
 * position in currentIndex. The selected row gets larger bold black text, a visible line and a
 * white background, while other rows get a transparent background. Tapping another row moves
 * currentIndex and redraws the list, then calls the registered callback with the item and its
 * position.
 */
package com.solririo.laiai.ui.adapter.category;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CategoryBean;

import dev.callback.DevClickCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.quick.QuickHelper;

import java.util.ArrayList;

public class AllCategoryLeftAdapter extends BaseQuickAdapter<CategoryBean.CategoryBeanList, BaseViewHolder> {

    private DevClickCallback<CategoryBean.CategoryBeanList> callBack;

    /**
     * Based on position, so after a data change it points at whatever row sits there; it starts on
     * the first row.
     */
    private int currentIndex = 0;

    public AllCategoryLeftAdapter() {
        super(R.layout.item_all_category_left, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CategoryBeanList item) {
        // The position is captured at bind time, and the click handler compares and reports this
        // value.
        final int position = helper.getAdapterPosition();
        final boolean isLeftBoolSelected = currentIndex == position;
        QuickHelper.get(helper.getView(R.id.vid_iacl_tv))
                .setText(item.kindName)
                .setBold(isLeftBoolSelected)
                .setTextColors(ResourceUtils.getColor(isLeftBoolSelected ? R.color.black : R.color.color_333333))
                .setTextSizeByPx(ResourceUtils.getDimension(isLeftBoolSelected ? R.dimen.x34 : R.dimen.x28))
                .viewHelper()
                .setVisibilitys(isLeftBoolSelected, helper.getView(R.id.vid_iacl_line))
                .setBackgroundColor(ResourceUtils.getColor(isLeftBoolSelected ? R.color.white : R.color.transparent), helper.getView(R.id.vid_iacl_frame))
                .setOnClick(v -> {
                    // Tapping the selected row does nothing, so the callback only reports changes.
                    if (position == currentIndex) {
                        return;
                    }
                    setCurrentIndex(position);
                    if (callBack != null) {
                        callBack.onClick(item, position);
                    }
                }, helper.getView(R.id.vid_iacl_frame));
    }

    public AllCategoryLeftAdapter setCurrentIndex(int currentIndex) {
        // The early return avoids a full redraw when the index is unchanged; callers can set it
        // without firing the callback.
        if (this.currentIndex == currentIndex) {
            return this;
        }
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
        return this;
    }

    public void setCallBack(DevClickCallback<CategoryBean.CategoryBeanList> callBack) {
        this.callBack = callBack;
    }
}
