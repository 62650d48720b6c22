/*
 * Lists plain strings as tag items, one TextView per string, using the greentag_item layout.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

import java.util.List;

/**
 * detail:绿色标签列表适配器
 *
 */
public class CommodityDetailTagAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> mStrings;

    public CommodityDetailTagAdapter(Context context, List<String> strings) {
        mContext = context;
        mStrings = strings;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent with attachToRoot false. The item root takes its
        // layout params from the RecyclerView, and the RecyclerView adds the view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.greentag_item, parent, false);
        return new CommodityDetailTagViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this holder type.
        CommodityDetailTagViewHolder viewHolder = (CommodityDetailTagViewHolder)holder;
        viewHolder.mTagTv.setText(mStrings.get(position));
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must be non-null.
        return mStrings.size();
    }

    protected class CommodityDetailTagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_tv)
        TextView mTagTv;

        public CommodityDetailTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
