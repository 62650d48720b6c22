/*
 * Shows groups of gift goods, one row per GiftGoodBean, each with the group's rule text and a
 * nested vertical list. Each bind builds a fresh LinearLayoutManager and GiftGoodItemAdapter over
 * that group's sku list and passes along the TrackGet this adapter was given. Nothing shows until
 * setData supplies a list, which is kept by reference.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.GiftGoodBean;
import com.solririo.laiai.model.listener.TrackGet;

import java.util.List;

public class GiftGoodDialogAdapter extends RecyclerView.Adapter {
    /**
     * Null until setData is first called with a non-null list; getItemCount treats null as empty.
     */
    private List<GiftGoodBean> mList;
    private TrackGet trackGet;
    private Context mContext;

    public GiftGoodDialogAdapter(Context context, TrackGet getTrack) {
        this.mContext = context;
        this.trackGet = getTrack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.giftgooddialog_item1, null, false);
        return new Item1ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initItem1ViewHolder(holder, position);
    }

    private void initItem1ViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null group, or a group with no sku list, returns before any view is touched.
        if (mList.get(position) == null || mList.get(position).getGiveSkuVoList() == null) {
            return;
        }
        Item1ViewHolder item1ViewHolder = (Item1ViewHolder) holder;
        item1ViewHolder.mItem1Tv.setText(mList.get(position).getRuleDesc());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        item1ViewHolder.mRecylerview.setLayoutManager(linearLayoutManager);
        // A new nested adapter is created on every bind and replaces any adapter set on a recycled
        // row, so the nested rows follow the current group's list.
        GiftGoodItemAdapter giftGoodItemAdapter = new GiftGoodItemAdapter(mContext, mList.get(position).getGiveSkuVoList(), trackGet);
        item1ViewHolder.mRecylerview.setAdapter(giftGoodItemAdapter);
    }

    @Override
    public int getItemCount() {
        // Returns 0 both before setData and for an empty list.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    public void setData(List<GiftGoodBean> list) {
        // A null list is ignored and the previous data stays, unlike
        // GiftCouponDialogAdapter.setData, which empties its rows.
        if (list != null) {
            mList = list;
            notifyDataSetChanged();
        }
    }

    protected static class Item1ViewHolder extends RecyclerView.ViewHolder {
        public Item1ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.item1_tv)
        TextView mItem1Tv;

        @BindView(R.id.recylerview)
        RecyclerView mRecylerview;

    }
}
