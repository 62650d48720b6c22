/*
 * Lists plain strings in a dialog and draws the last entry's text in the color_ff4444 color.
 */
package com.solririo.laiai.ui.adapter.cardviewpager;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;

import dev.utils.app.ResourceUtils;

import java.util.List;

public class ShoptypeDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ShoptypeDialogAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
        int adapterPosition = helper.getAdapterPosition();
        // Example: with 4 items, only adapterPosition 3 meets 4 == 3 + 1, so only the last row is
        // recolored.
        if (mData.size() == adapterPosition + 1) {
            ((TextView) helper.getView(R.id.text)).setTextColor(ResourceUtils.getColor(R.color.color_ff4444));
        }
    }
}
