/*
 * Renders crowdfunding progress entries as a timeline. Each row shows a formatted time, a
 * description and, when images are present, a grid of images. onBindViewHolder hides the red
 * connector line on the final row so the timeline ends there. For rows whose image list is
 * non-empty, it sets up a nested RecyclerView with a four-column GridLayoutManager and an
 * ImageAdapter.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.ui.adapter.ImageAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.common.StringUtils;

import java.util.List;

public class CommoditySpeedAdapter extends RecyclerView.Adapter {
    private List<CrowdfundingDetailBean.ProgressBean> mList;

    public CommoditySpeedAdapter(Activity context, List<CrowdfundingDetailBean.ProgressBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * An Activity rather than a plain Context. It is passed on to GridLayoutManager and
     * ImageAdapter.
     */
    private Activity mContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.commodityspeed_item, parent, false);
        return new CommoditySpeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CrowdfundingDetailBean.ProgressBean bean = mList.get(position);
        CommoditySpeedViewHolder viewHolder = (CommoditySpeedViewHolder)holder;
        // With three entries, positions 0 and 1 show the line and position 2 hides it. The VISIBLE
        // branch is needed because a recycled holder may have been the last row earlier.
        if (position == getItemCount() - 1)//最后一个隐藏时间轴红线
            viewHolder.mRedline.setVisibility(View.GONE);
        else
            viewHolder.mRedline.setVisibility(View.VISIBLE);

        viewHolder.mTimeTv.setText(ProjectUtils.formatCrowdFundingSpeedTime(bean.getCreateTime()));
        viewHolder.mDescriptionTv.setText(StringUtils.checkValue(bean.getDescription()));

        // A null image list and an empty one both take the GONE branch.
        if(bean.getImgList()!= null && bean.getImgList().size()>0)
        {//有图片
            viewHolder.mRecylerview.setVisibility(View.VISIBLE);
            // The layout manager and adapter are replaced on every bind, so a recycled holder does
            // not keep a previous row's images.
            viewHolder.mRecylerview.setLayoutManager(new GridLayoutManager(mContext,4));
            viewHolder.mRecylerview.setAdapter(new ImageAdapter(mContext,bean.getImgList()));
        }
        else
        {//无图片
            viewHolder.mRecylerview.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    protected static class CommoditySpeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.redline)
        View mRedline;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.description_tv)
        TextView mDescriptionTv;
        @BindView(R.id.recylerview)
        RecyclerView mRecylerview;

        public CommoditySpeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
