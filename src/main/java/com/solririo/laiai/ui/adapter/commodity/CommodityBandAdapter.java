/*
 * Shows commodity groups as a vertical list in which each row holds a kind title and its own
 * nested list of commodities. onBindViewHolder reads the ListBean at the position and shows or
 * hides the title bar. It then builds a new CommodityAdapter for that row's commodities and sets
 * it, with a vertical LinearLayoutManager, on the row's inner RecyclerView. The spec flag,
 * bandType and TrackGet given to the constructor are passed to every inner adapter, and bandType
 * also picks the tracking label sent when an inner item is clicked.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail:销量商品排行
 *
 */
public class CommodityBandAdapter extends RecyclerView.Adapter<CommodityBandAdapter.CommodityBandViewHolder> {
    private final LayoutInflater mInflater;
    private Context mContext;
    private boolean isSpecCommodity;
    private List<CommodityTypeBean.ListBean> mList;
    private ShopCartFloating mShopCartFloating;

    private int bandType;

    private TrackGet trackGet;

    public CommodityBandAdapter(Context context, List<CommodityTypeBean.ListBean> list, boolean isSpecCommodity, int bandType, TrackGet trackGet) {
        mContext = context;
        mList = list;
        this.isSpecCommodity = isSpecCommodity;
        this.bandType = bandType;
        mInflater = LayoutInflater.from(context);
        this.trackGet = trackGet;
    }

    @NonNull
    @Override
    public CommodityBandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_commodityband, null);
        return new CommodityBandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommodityBandViewHolder holder, int position) {
        CommodityTypeBean.ListBean listBean = mList.get(position);
        // A null or empty kind name hides the whole title bar with GONE. The VISIBLE branch is
        // needed because a recycled holder may still be GONE from an earlier row.
        if(StringUtils.isEmpty(listBean.getKindName()))
        {
            holder.mKindnameRl.setVisibility(View.GONE);
        }
        else
        {
            holder.mKindnameRl.setVisibility(View.VISIBLE);
            holder.mKindnameTv.setText(listBean.getKindName());
        }
        // A fresh inner adapter is built on each bind, and mShopCartFloating is read at this
        // moment. A later setShopCartFloating call therefore does not reach rows that are already
        // bound.
        CommodityAdapter adapter = new CommodityAdapter(mContext,listBean.getCommodityList(),isSpecCommodity,bandType,trackGet).setShopCartFloating(mShopCartFloating);
        adapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener(){
            @Override
            public void onItemClick(CommodityBean bean) {
                // bandType 1 picks the first label and 3 the second. Any other value, such as 2,
                // falls through to the third label. The id is turned into text by string
                // concatenation.
                TrackUtils.listPageClick(bandType==1?"销量商品排行":(bandType==3?"新品首发":"利润商品排行"),bean.commodityId+"",bean.commodityName);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.mRecylerview.setLayoutManager(layoutManager);
        holder.mRecylerview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for an index.
        if (mList == null) return 0;
        return mList.size();
    }

    /**
     * Returns this so the call can be chained onto the constructor. It must run before rows are
     * bound for the inner adapters to receive the cart.
     */
    public CommodityBandAdapter setShopCartFloating(ShopCartFloating shopCartFloating) {
        mShopCartFloating = shopCartFloating;
        return this;
    }

    protected class CommodityBandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.kindname_tv)
        TextView mKindnameTv;
        @BindView(R.id.kindname_rl)
        RelativeLayout mKindnameRl;
        @BindView(R.id.recylerview)
        RecyclerView mRecylerview;

        public CommodityBandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
