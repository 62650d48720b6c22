/*
 * Shows a fixed list of lottery entries, each with a consume label, a count label and a rounded
 * image. Tapping the image sends a tracking event and then opens the entry's activity URL in a web
 * screen. The list given to the constructor is both the data source and the item count.
 */
package com.solririo.laiai.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.AdapterLotteryListBinding;
import com.solririo.laiai.model.bean.invitegift.LotteryListBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.adapter.DevDataAdapter;
import dev.utils.app.ResourceUtils;

import java.util.List;

import ys.core.base.BaseViewHolder;

public class LotterListAdapter extends DevDataAdapter<LotteryListBean.VipCenterLotteryConfigsDTO, BaseViewHolder<AdapterLotteryListBinding>> {
    private Context mContext;
    /**
     * Held by reference, so changes made by the caller show up after a refresh.
     */
    private List<LotteryListBean.VipCenterLotteryConfigsDTO> mList;

    public LotterListAdapter(Context mContext,List<LotteryListBean.VipCenterLotteryConfigsDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public BaseViewHolder<AdapterLotteryListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context instead of the parent's context.
        AdapterLotteryListBinding binding = AdapterLotteryListBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterLotteryListBinding> holder, int position) {
        LotteryListBean.VipCenterLotteryConfigsDTO bean = mList.get(position);
        holder.binding.vidConsumeTv.setText(bean.consumeValueStr);
        holder.binding.vidAmountTv.setText(bean.countStr);
        // Corner radius comes from the x10 dimension resource, cast to int pixels.
        GlideUtils.displayRadius(mContext,bean.img, holder.binding.vidIv,(int) ResourceUtils.getDimension(R.dimen.x10));
        holder.binding.vidIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking call runs before navigation, using the entry's activity name and
                // consume text.
                TrackUtils.ySVipLotteryClick(bean.activityName,bean.consumeValueStr);
                SkipUtil.skipToWebActivity(mContext,"",bean.activityUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads a null list.
        return mList == null ? 0 : mList.size();
    }
}
