/*
 * Lists lucky-bag commodities in a RecyclerView using a view-binding class for item_luckybag
 * rather than ButterKnife. Each bind loads the rounded picture and the sold-out overlay. It shows
 * the overlay when inventory is zero, sets the spec, title and struck-through crossed price, and
 * marks the buy button as selected when it is unavailable. A tap on the buy button reaches the
 * listener registered through setOnItemClickListener only when the button is not selected. The
 * adapter reads the caller's list directly for its items and count.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.ItemLuckybagBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.base.DevSource;
import dev.utils.common.StringUtils;

import java.util.List;

public class LuckyBagAdapter extends RecyclerView.Adapter<LuckyBagAdapter.LuckyBagViewHolder> {
    private Context mContext;
    private List<CommodityBean> mList;
    private OnItemClickListener mListener;
    /**
     * This value is read in onBindViewHolder. A value of 4 marks the buy button as unavailable for
     * every row.
     */
    private int activityState;

    public LuckyBagAdapter(Context context, List<CommodityBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setState(int state){
    }

    @Override
    public LuckyBagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLuckybagBinding binding = ItemLuckybagBinding
                .bind(LayoutInflater.from(mContext).inflate(R.layout.item_luckybag, parent, false));
        return new LuckyBagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LuckyBagViewHolder holder, int position) {
        final CommodityBean bean = mList.get(position);
        // StringUtils.checkValue keeps a null picture URL from reaching Glide.
        GlideUtils.displayRadius(DevUtils.getContext(), StringUtils.checkValue(bean.picUrl), holder.binding.vidIlbPicIv, ProjectUtils.getRadius(10));
        // The overlay image is loaded on every bind. Its visibility on the next line decides
        // whether it shows.
        GlideUtils.displayRadius(DevUtils.getContext(), DevSource.create(R.drawable.commodity_invalid), holder.binding.vidIlbSelloutIv, ProjectUtils.getRadius(10));
        holder.binding.vidIlbSelloutIv.setVisibility(bean.inventory == 0 ? View.VISIBLE : View.GONE);
        holder.binding.vidIblSpecTv.setText("规格：" + bean.specDetail);
        holder.binding.vidIblTitleTv.setText(bean.commodityName);
        // Selected means the button is unavailable. That happens when inventory is 0 or
        // activityState is 4, and the click handler below checks the same flag.
        holder.binding.vidIlbBuyTv.setSelected(bean.inventory == 0 || activityState == 4);
        holder.binding.vidIlbPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A null crossed price still gives at least "¥", because checkValue guards the formatted
        // text.
        holder.binding.vidIlbPriceTv.setText("¥" + StringUtils.checkValue(ProjectUtils.formatDouble(bean.crossedPrice)));

        holder.binding.vidIlbBuyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reading isSelected at click time ties the click rule to the same state
                        // that sets the button's look.
                        if (!holder.binding.vidIlbBuyTv.isSelected()){
                            if (mListener != null) {
                                mListener.onItemClick(bean);
                            }
                        }
                    }
                });
    }

    /**
     * Until a listener is set, taps on an available buy button do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder keeps the whole binding, so onBindViewHolder reaches views through its fields
     * without looking them up.
     */
    protected class LuckyBagViewHolder extends RecyclerView.ViewHolder {
        ItemLuckybagBinding binding;

        public LuckyBagViewHolder(ItemLuckybagBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    /**
     * Receives the commodity of the row whose available buy button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(CommodityBean commodityBean);
    }
}
