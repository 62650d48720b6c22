/*
 * RecyclerView adapter whose holders inflate item_logistics_pic and have ButterKnife fill their
 * NiceImageView field through LogisticsItemPicAdapter$LogisticsItemViewHolder_ViewBinding in this
 * package.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class LogisticsItemPicAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private final LayoutInflater mInflater;

    public LogisticsItemPicAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_logistics_pic, parent);
        return new LogisticsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    protected class LogisticsItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.vid_ilp_iv)
        NiceImageView mVidIlpIv;

        public LogisticsItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mVidIlpIv from itemView, so the field can be used once the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
