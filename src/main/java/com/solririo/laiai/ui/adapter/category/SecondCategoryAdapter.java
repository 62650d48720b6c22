/*
 * Renders the top-level kinds on the second category screen, each with an icon and a shortened
 * name, and keeps the selected row by position in currentIndex. The selected row gets larger bold
 * text in the color_ef4c4c color. A tap on another row updates currentIndex and redraws every row,
 * then calls the callback. getCurrentIndex lets the owner read the selection back.
 */
package com.solririo.laiai.ui.adapter.category;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.SecondCategoryBean;
import com.solririo.laiai.utils.GlideUtils;

import dev.DevUtils;
import dev.callback.DevClickCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.common.StringUtils;

import java.util.ArrayList;

public class SecondCategoryAdapter extends BaseQuickAdapter<SecondCategoryBean.CommodityMaxKindBean, BaseViewHolder> {

    private DevClickCallback<SecondCategoryBean.CommodityMaxKindBean> callBack;

    private int currentIndex = 0;

    public SecondCategoryAdapter() {
        super(R.layout.item_second_category, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondCategoryBean.CommodityMaxKindBean item) {
        int i = helper.getAdapterPosition();
        // The vid_isc_line view is shown only on the last row; with 5 items, only position 4 shows
        // it.
        ViewUtils.setVisibility(getData().size() - 1 == i, helper.getView(R.id.vid_isc_line));

        // i is captured at bind time and reused by the click handler below.
        final boolean isSelected = currentIndex == i;
        QuickHelper.get(helper.getView(R.id.vid_isc_tv))
                .setText(StringUtils.subEllipsize(4, item.kindName, "..."))
                .setBold(isSelected)
                .setTextColors(ResourceUtils.getColor(isSelected ? R.color.color_ef4c4c : R.color.color_666666))
                .setTextSizeByPx(ResourceUtils.getDimension(isSelected ? R.dimen.x30 : R.dimen.x26))
                .viewHelper()
                .setOnClick(view -> {
                    // Repeat taps on the selected row are ignored, so the callback only sees
                    // changes.
                    if (i == currentIndex) {
                        return;
                    }
                    setCurrentIndex(i);
                    if (callBack != null) {
                        callBack.onClick(item, i);
                    }
                }, helper.itemView);

        ImageView igIcon = helper.getView(R.id.vid_isc_igview);
        GlideUtils.display(DevUtils.getContext(), item.picUrl, igIcon);
    }

    /**
     * Only taps reach the callback, so the owner can call this to move the selection without
     * triggering it.
     */
    public SecondCategoryAdapter setCurrentIndex(int currentIndex) {
        // No redraw happens when the index is unchanged.
        if (this.currentIndex == currentIndex) {
            return this;
        }
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCallBack(DevClickCallback<SecondCategoryBean.CommodityMaxKindBean> callBack) {
        this.callBack = callBack;
    }
}
