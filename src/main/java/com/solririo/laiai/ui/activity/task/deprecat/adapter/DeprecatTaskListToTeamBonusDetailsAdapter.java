/*
 * Shows a team bonus's per-shop earnings in a RecyclerView, with one row per SubShopListBean (shop
 * name, 来艾号, profit and commission). When the list is empty it shows a single no-data row instead.
 * Data enters through setData or addAll, which put elements into the adapter's own list and
 * refresh every row. getItemCount and getItemViewType then choose between the placeholder and data
 * rows, and onBindViewHolder fills only data rows through initTeamStoreView. Each
 * TeamStoreViewHolder has its TextViews bound by ButterKnife when it is created.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTeamTaskBonusDetailsBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.TextViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 团队业绩多店铺收益
 */
public class DeprecatTaskListToTeamBonusDetailsAdapter extends RecyclerView.Adapter {

    private static final int ITEM_DATA = 0;
    /**
     * 显示无数据条目类型
     */
    private static final int ITEM_NULL = 1;

    private Context mContext;

    /**
     * Stays null until the first setData or addAll; while it is null the count is 0, so not even
     * the placeholder is shown.
     */
    private List<DeprecatTeamTaskBonusDetailsBean.SubShopListBean> mList;


    public DeprecatTaskListToTeamBonusDetailsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == ITEM_NULL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.deprecat_task_list_not_data, parent, false);
            // An anonymous holder is enough because the no-data layout has nothing to bind.
            viewHolder = new RecyclerView.ViewHolder(view) {};
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.deprecat_task_list_to_team_store, parent, false);
            viewHolder = new TeamStoreViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows are left exactly as inflated.
        if (getItemViewType(position) == ITEM_DATA) {
            initTeamStoreView(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Null gives 0 rows, an empty list gives 1 placeholder row, and three shops give 3 rows.
        return mList == null ? 0 : (CollectionUtils.isEmpty(mList) ? 1 : CollectionUtils.length(mList));
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the placeholder, and with an empty list it is the only position
        // there is.
        if (position == 0 && CollectionUtils.isEmpty(mList)) return ITEM_NULL;
        return ITEM_DATA;
    }

    /**
     * Appends the given elements to the adapter's own list. A null argument adds nothing but still
     * creates the list, so a first addAll(null) moves from 0 rows to the placeholder row.
     */
    public void addAll(List<DeprecatTeamTaskBonusDetailsBean.SubShopListBean> mList) {
        if (this.mList == null) {
            this.mList = new ArrayList<>();
        }
        if (mList != null) {
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the current contents and then appends, which replaces the data while keeping the same
     * list object.
     */
    public void setData(List<DeprecatTeamTaskBonusDetailsBean.SubShopListBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        addAll(mList);
    }

    /**
     * Returns the internal list itself, or null before any data has arrived.
     */
    public List<DeprecatTeamTaskBonusDetailsBean.SubShopListBean> getData() {
        return mList;
    }

    private void initTeamStoreView(RecyclerView.ViewHolder holder, int position) {

        TeamStoreViewHolder myHolder = (TeamStoreViewHolder) holder;
        // Indexing mList by position is valid because data rows exist only when the list is
        // non-empty and the count equals its size.
        DeprecatTeamTaskBonusDetailsBean.SubShopListBean mCache = mList.get(position);
        if (mCache != null) {
            TextViewUtils.setText(myHolder.vid_tltts_store_name_tv, StringUtils.checkValue(mCache.shopName));
            TextViewUtils.setText(myHolder.vid_tltts_store_laiai_tv, "来艾号:" + mCache.laiaiNumber);
            TextViewUtils.setText(myHolder.vid_tltts_store_profit_tv, "收益(元):" + ProjectUtils.formatDoubleData(mCache.profitAmount));
            TextViewUtils.setText(myHolder.vid_tltts_store_commission_tv, "佣金(元):" + ProjectUtils.formatDoubleData(mCache.maidAmount));
        }
    }

    /**
     * The fields have package visibility so the binding class in the same package can assign them.
     */
    protected class TeamStoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_tltts_store_name_tv)
        TextView vid_tltts_store_name_tv;

        @BindView(R.id.vid_tltts_store_profit_tv)
        TextView vid_tltts_store_profit_tv;

        @BindView(R.id.vid_tltts_store_laiai_tv)
        TextView vid_tltts_store_laiai_tv;

        @BindView(R.id.vid_tltts_store_commission_tv)
        TextView vid_tltts_store_commission_tv;

        public TeamStoreViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from view, throwing if any id is missing from the
            // inflated layout.
            ButterKnife.bind(this, view);
        }

    }
}
