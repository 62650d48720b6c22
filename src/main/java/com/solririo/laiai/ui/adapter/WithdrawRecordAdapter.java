/*
 * RecyclerView adapter for withdrawal records with a single row type. Data arrives through
 * setData, which replaces it, or addAll, which appends; both end in notifyDataSetChanged. The
 * internal list is created on first use, so it stays null until data arrives. Binding fills the
 * title, amount, time and status, shows the margin view only on the first row, and sends taps on
 * the row's root layout to an optional listener with that row's bean.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.WithdrawRecordBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<WithdrawRecordBean.ListBean> mList;

    public WithdrawRecordAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_record, parent, false);
        return new MaterialsCommodityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initMaterialsCommodityViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // mList is null until the first addAll, so the count goes through CollectionUtils.length
        // instead of size.
        return CollectionUtils.length(mList);
    }

    /**
     * Appends copies of the references into the internal list; e.g. two rows plus a list of three
     * gives five. A null argument only refreshes.
     */
    public void addAll(List<WithdrawRecordBean.ListBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (list != null) {
            mList.addAll(list);
        }
        // A full refresh rebinds every row, even when items were only appended.
        notifyDataSetChanged();
    }

    /**
     * Clears existing rows, then appends, so setData(null) leaves an empty list; the caller's list
     * object itself is not kept.
     */
    public void setData(List<WithdrawRecordBean.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        addAll(list);
    }

    /**
     * Returns the live internal list, or null before any data; direct changes need a notify call
     * to show.
     */
    public List<WithdrawRecordBean.ListBean> getData() {
        return mList;
    }

    /**
     * The cast holds because onCreateViewHolder only creates MaterialsCommodityViewHolder.
     */
    private void initMaterialsCommodityViewHolder(RecyclerView.ViewHolder holder, int position) {
        MaterialsCommodityViewHolder viewHolder = (MaterialsCommodityViewHolder) holder;
        WithdrawRecordBean.ListBean bean = mList.get(position);
        // True only for position 0, so only the first row shows the margin view.
        ViewUtils.setVisibility(position == 0, viewHolder.vid_iwr_margin_view);
        // A null bean skips the text and click setup for this row.
        if (bean != null) {
            TextViewUtils.setText(viewHolder.vid_iwr_bank_name_tv, StringUtils.checkValue(bean.getWithdrawTitle()));
            TextViewUtils.setText(viewHolder.vid_iwr_money_tv, ProjectUtils.formatDoubleData(bean.getWithdrawAmount()));          //金额
            TextViewUtils.setText(viewHolder.vid_iwr_time_tv, StringUtils.checkValue(bean.getCreateTime()));                       //时间
            TextViewUtils.setText(viewHolder.vid_iwr_status_tv, StringUtils.checkValue(bean.getWithdrawStatus()));            //状态
            // The listener captures this row's bean and is replaced on each bind, so recycled rows
            // report their current record.
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClickListener is read at tap time, so it may be set after rows are
                    // bound.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bean);
                    }
                }
            }, viewHolder.vid_iwr_linear);
        }
    }

    /**
     * Fields are package-private so the binding class can assign and clear them.
     */
    protected class MaterialsCommodityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_iwr_margin_view)
        View vid_iwr_margin_view;
        @BindView(R.id.vid_iwr_linear)               //根布局
                LinearLayout vid_iwr_linear;
        @BindView(R.id.vid_iwr_bank_name_tv)
        TextView vid_iwr_bank_name_tv;
        @BindView(R.id.vid_iwr_money_tv)
        TextView vid_iwr_money_tv;
        @BindView(R.id.vid_iwr_time_tv)
        TextView vid_iwr_time_tv;
        @BindView(R.id.vid_iwr_status_tv)
        TextView vid_iwr_status_tv;

        public MaterialsCommodityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Stays null until setItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(WithdrawRecordBean.ListBean item);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
