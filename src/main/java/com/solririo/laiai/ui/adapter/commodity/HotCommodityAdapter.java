/*
 * Lists hot commodities in a RecyclerView, with rows inflated from item_hot_commodity and views
 * bound through ButterKnife. Each bind loads the rounded picture and sets the price text. It also
 * attaches a click listener that first records a list-page click, using the referrer name resolved
 * from the TrackGet, and then opens the commodity detail page. The adapter reads the caller's list
 * directly, so its size drives getItemCount.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import java.util.List;

public class HotCommodityAdapter  extends RecyclerView.Adapter<HotCommodityAdapter.HotCommodityViewHolder> {
    private Context mContext;
    private List<CommodityBean> mList;

    private TrackGet trackGet;

    public HotCommodityAdapter(Context context, List<CommodityBean> list, TrackGet trackGet) {
        mContext = context;
        mList = list;
        this.trackGet = trackGet;
    }

    @Override
    public HotCommodityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_commodity,viewGroup,false);
        return new HotCommodityViewHolder(view);
    }

    @Override
    public void onBindViewHolder( HotCommodityViewHolder holder, int position) {
        final CommodityBean bean = mList.get(position);
        // Pictures are drawn with the radius ProjectUtils derives from 20. The placeholder image
        // shows while the picture loads.
        GlideUtils.displayRadius(mContext,bean.picUrl,holder.mItemCommodityIv,
                ProjectUtils.getRadius(20),R.drawable.placeholder_upload_img);
        holder.mItemPriceTv.setText(bean.sellPrice);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from tracking is caught and printed, so a tracking failure never
                // stops the navigation that follows.
                try {
                    TrackUtils.listPageClick(TrackItem.GET.getReferrer_name(TrackGet.getTrackInterface(trackGet)),bean.commodityId+"",bean.commodityName);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                SkipUtil.skipToCommodityDetailActivity(mContext,bean.commodityId, TrackGet.getTrackInterface(trackGet));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * mRmbTv is bound but not changed on bind, so it keeps whatever the layout sets.
     */
    protected class HotCommodityViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_commodity_iv)
        NiceImageView mItemCommodityIv;
        @BindView(R.id.rmb_tv)
        TextView mRmbTv;
        @BindView(R.id.item_price_tv)
        TextView mItemPriceTv;

        public HotCommodityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
