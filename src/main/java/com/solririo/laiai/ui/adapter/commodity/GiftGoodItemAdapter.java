/*
 * Lists the gift skus of one group inside a GiftGoodDialogAdapter row. The list and the TrackGet
 * are fixed at construction and there is no setter, so new data needs a new adapter, which
 * GiftGoodDialogAdapter builds on every bind. Each row shows an image, name, spec, count, and a
 * struck-through selling price beside the gift price. It styles itself by remaining inventory and
 * opens the commodity detail page on tap.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.GiftGoodBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import java.util.List;

public class GiftGoodItemAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference from the constructor. It may be null, which getItemCount reports as zero
     * rows.
     */
    private List<GiftGoodBean.GiveSkuVoListBean> mList;
    private Context mContext;
    private TrackGet trackGet;

    public GiftGoodItemAdapter(Context context, List<GiftGoodBean.GiveSkuVoListBean> list, TrackGet getTrack) {
        this.mContext = context;
        this.mList = list;
        this.trackGet = getTrack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.giftgooddialog_item2, null);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftGoodBean.GiveSkuVoListBean bean = mList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // A null entry leaves the row's views and click listener as they were.
        if (bean != null) {
            // In stock selects the title and amount and deselects the current price; out of stock
            // inverts all three and shows both sold-out images. Both branches set every state
            // explicitly, so a recycled row does not carry the previous row's look.
            if (bean.getInventoryRemain() > 0) {
                itemViewHolder.mItem2titleTv.setSelected(true);
                itemViewHolder.mAmountTv.setSelected(true);
                itemViewHolder.mCurrentpriceTv.setSelected(false);
                itemViewHolder.mItem2selloutIv.setVisibility(View.GONE);
                itemViewHolder.mItem2noIv.setVisibility(View.GONE);
                itemViewHolder.mItem2selloutIv.setVisibility(View.GONE);
            } else {
                itemViewHolder.mItem2titleTv.setSelected(false);
                itemViewHolder.mAmountTv.setSelected(false);
                itemViewHolder.mCurrentpriceTv.setSelected(true);
                itemViewHolder.mItem2selloutIv.setVisibility(View.VISIBLE);
                itemViewHolder.mItem2noIv.setVisibility(View.VISIBLE);
                itemViewHolder.mItem2selloutIv.setVisibility(View.VISIBLE);
            }

            // Loads the picture with rounded corners through GlideUtils, showing
            // placeholder_upload_img in its place. The radius comes from
            // ProjectUtils.getRadius(6).
            GlideUtils.displayRadius(mContext, bean.getPicUrl(), itemViewHolder.mItem2Iv, R.drawable.placeholder_upload_img, ProjectUtils.getRadius(6));
            itemViewHolder.mItem2titleTv.setText(bean.getCommodityName());
            itemViewHolder.mItem2specTv.setText("规格：" + bean.getSpecName());
            itemViewHolder.mAmountTv.setText("x" + bean.getSingleCount());
            // Paint.setFlags replaces all of the paint's flags with the strike-through flag alone.
            // Example: a selling price of 99 and a gift price of 0.01 make the row read a struck
            // "¥99" beside "¥0.01".
            itemViewHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemViewHolder.mOriginalpriceTv.setText("¥" + bean.getSellingPrice());
            itemViewHolder.mCurrentpriceTv.setText("¥" + bean.getGivePrice());
            // open the commodity detail page
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's bean, so a tap opens the commodity of the
                    // row as last bound. Tracking data comes from TrackGet.getTrackInterface
                    // applied to the adapter's trackGet.
                    SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills the fields through GiftGoodItemAdapter$ItemViewHolder_ViewBinding.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.item2_iv)
        NiceImageView mItem2Iv;

        @BindView(R.id.item2no_iv)
        ImageView mItem2noIv;

        @BindView(R.id.item2title_tv)
        TextView mItem2titleTv;

        @BindView(R.id.item2spec_tv)
        TextView mItem2specTv;

        @BindView(R.id.currentprice_tv)
        TextView mCurrentpriceTv;

        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;

        @BindView(R.id.amount_tv)
        TextView mAmountTv;

        @BindView(R.id.item2sellout_iv)
        ImageView mItem2selloutIv;

    }
}
