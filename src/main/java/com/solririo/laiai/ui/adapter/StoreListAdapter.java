/*
 * Shows stores in a RecyclerView, one row per StoreInfoBean, with name, address and a distance
 * label. The caller's latitude and longitude, fixed at construction, are passed with the tapped
 * store to SkipUtil. A tap on the row opens the store detail screen, and a tap on the distance
 * label opens the store location screen. The list is kept by reference and never changed here, so
 * getItemCount follows whatever the caller's list holds.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreListViewHolder> {

    private List<StoreInfoBean> mList;
    private Context mContext;
    private final LayoutInflater mInflater;
    private double mLatitude;
    private double mLongitude;

    /**
     * The list must not be null, since getItemCount calls size on it; the coordinates are only
     * passed on in click handlers.
     */
    public StoreListAdapter(Context context, List<StoreInfoBean> list, double latitude, double longitude) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        mLatitude = latitude;
        mLongitude = longitude;

    }

    @Override
    public StoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView attaches it, and parent only supplies layout
        // params.
        View view = mInflater.inflate(R.layout.item_storelist, parent, false);
        return new StoreListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreListViewHolder holder, int position) {
        // final so the click listeners below can capture this row's bean.
        final StoreInfoBean storeInfoBean = mList.get(position);

        holder.mTvStorename.setText(storeInfoBean.getName());
        // Next, the distance shows getDistanceKm through formatDouble2 plus "Km" when it is 1 or
        // more, else getDistance plus "m"; e.g. a getDistanceKm of 0.35 takes the metre branch.
        holder.mTvStoreaddress.setText(storeInfoBean.getDetailedAddress());
        //根据公里数显示不同的距离标示
        holder.mTvStoreDistance.setText(
                storeInfoBean.getDistanceKm() >= 1 ? ProjectUtils.formatDouble2(storeInfoBean.getDistanceKm()) + "Km" : storeInfoBean.getDistance() + "m");
        // Listeners are set again on every bind so a recycled holder opens its current store, not
        // the one it showed before.
        holder.mRlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToStoreDetailActivity(mContext, mLatitude, mLongitude, storeInfoBean);
            }
        });
        holder.mTvStoreDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToStoreLocationActivity(mContext, mLatitude, mLongitude, storeInfoBean);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    protected class StoreListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_storename)
        TextView mTvStorename;
        @BindView(R.id.tv_storeaddress)
        TextView mTvStoreaddress;
        @BindView(R.id.tv_store_distance)
        TextView mTvStoreDistance;
        @BindView(R.id.rl_store)
        RelativeLayout mRlStore;

        public StoreListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
