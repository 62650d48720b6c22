/*
 * Lists task names as plain strings, one TextView row each in the item_commodity_task layout. The
 * inflater is created once in the constructor and reused for every holder.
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
 * detail: 积分任务adapter
 * <p>
 */
public class CommodityTaskAdapter extends RecyclerView.Adapter<CommodityTaskAdapter.CommodityTaskViewHolder> {
    private final LayoutInflater mInflater;
    private Context mContext;
    private List<String> mStrings;

    public CommodityTaskAdapter(Context context, List<String> strings) {
        mContext = context;
        mStrings = strings;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CommodityTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent gives layout params, while the RecyclerView adds the
        // view itself.
        View view = mInflater.inflate(R.layout.item_commodity_task, parent, false);
        return new CommodityTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommodityTaskViewHolder holder, int position) {
        // The holder is typed through the adapter's generic parameter, so no cast is needed.
        holder.mTvTaskName.setText(mStrings.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also keeps onBindViewHolder from indexing into
        // it.
        if (mStrings == null) return 0;
        return mStrings.size();
    }


    protected class CommodityTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_name)
        TextView mTvTaskName;

        public CommodityTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
