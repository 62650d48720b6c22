/*
 * Shows a list of ServiceInfoBean entries, each as a title line and a content line in the
 * serviceinfo_item layout. The inflater is made once from the context in the constructor and
 * reused for every holder. onBindViewHolder copies getMsgTitle and getMsgContent into the holder's
 * two TextViews.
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
import com.solririo.laiai.model.bean.ServiceInfoBean;

import java.util.List;

/**
 * detail:其它信息
 *
 */
public class CommodityServiceAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mInflater;
    private Context mContext;
    private List<ServiceInfoBean> mList;

    public CommodityServiceAdapter(Context context, List<ServiceInfoBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent still supplies layout params, but the RecyclerView
        // adds the view itself.
        View view = mInflater.inflate(R.layout.serviceinfo_item, parent, false);
        return new CommodityServiceViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceInfoBean bean = mList.get(position);
        // The cast holds because onCreateViewHolder creates only this holder type.
        CommodityServiceViewholder viewholder = (CommodityServiceViewholder)holder;
        viewholder.mServicenameTv.setText(bean.getMsgTitle());
        viewholder.mServicedesTv.setText(bean.getMsgContent());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so mList is never indexed while it is null.
        if (mList == null) return 0;
        return mList.size();
    }

    protected class CommodityServiceViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.servicename_tv)
        TextView mServicenameTv;
        @BindView(R.id.servicedes_tv)
        TextView mServicedesTv;

        public CommodityServiceViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
