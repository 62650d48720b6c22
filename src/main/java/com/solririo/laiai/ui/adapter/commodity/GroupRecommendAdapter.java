/*
 * Shows recommended group commodities in a BaseQuickAdapter list inflated from
 * item_group_recommend. convert fills each row with a rounded picture, the name and the formatted
 * selling price. Tapping the row container opens the commodity detail page, passing the tracking
 * source from the TrackGet supplied at construction.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.GroupRecommendBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;

public class GroupRecommendAdapter extends BaseQuickAdapter<GroupRecommendBean, BaseViewHolder> {
    private Context mContext;
    private int mDimen16;
    private TrackGet trackGet;

    public GroupRecommendAdapter(Context context, TrackGet trackGet) {
        super(R.layout.item_group_recommend);
        mContext = context;
        // The corner radius is read once from R.dimen.x16, and its pixel value is truncated to an
        // int, then reused for every row.
        mDimen16 = (int) DevUtils.getContext().getResources().getDimension(R.dimen.x16);
        this.trackGet = trackGet;

    }

    @Override
    protected void convert(BaseViewHolder holder, GroupRecommendBean item) {
        // A null item leaves the holder's views and listener as they were.
        if (item != null) {
            GlideUtils.displayRadius(DevUtils.getContext(), item.picUrl, (ImageView) holder.getView(R.id.igr_iv), mDimen16);
            holder.setText(R.id.igr_good_name_tv, item.commodityName);
            holder.setText(R.id.igr_price_tv, ProjectUtils.formatDouble(item.sellingPrice));


            // A new listener per bind captures this row's item, so a recycled row opens the
            // commodity it now shows.
            holder.setOnClickListener(R.id.igr_rl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SkipUtil.skipToCommodityDetailActivity(mContext, item.commodityId,TrackGet.getTrackInterface(trackGet));
                }
            });
        }
    }
}
