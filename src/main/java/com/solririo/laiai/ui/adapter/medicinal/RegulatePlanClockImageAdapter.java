/*
 * Shows one clock-in image per string item, loading it with GlideUtils into the item's ImageView
 * with rounded corners. The radius comes from the x10 dimension, read once in the constructor and
 * reused on every bind.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.utils.GlideUtils;

import dev.utils.app.ResourceUtils;

/**
 * detail: 调理计划打卡_图片适配器
 *
 */
public class RegulatePlanClockImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private int radius;

    public RegulatePlanClockImageAdapter(Context context) {
        super(R.layout.item_medicinal_regulate_plan_clock_in);
        this.mContext = context;
        radius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.imrci_iv);
        // Uses the context given at construction for each load.
        GlideUtils.displayRadius(mContext, item, imageView, radius);
    }

}
