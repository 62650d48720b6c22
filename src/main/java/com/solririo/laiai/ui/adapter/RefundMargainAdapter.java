/*
 * Shows a list of refund reasons as rows, each with a text and a selectable image, and reports
 * each toggle to an optional listener. setData stores the list and refreshes the view, and
 * getItemCount then gives the row count. onCreateViewHolder inflates a row whose views ButterKnife
 * binds, and onBindViewHolder fills in the text and wires up the click handlers. Selection is kept
 * only in each row's image view selected flag; binding never sets that flag.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.RefundReasonBean;

import java.util.List;

/**
 * Describe: 退款原因的列表适配器
 */
public class RefundMargainAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<RefundReasonBean.ListBean> mList;
    private OnChoiceClick mClick;

    public RefundMargainAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.refundmargain_item, parent, false);

        return new RefundMargainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final RefundMargainViewHolder viewHolder = (RefundMargainViewHolder) holder;

        // This assumes mList is non-null, which holds because rows exist only after setData has
        // stored a list.
        viewHolder.mReasonTv.setText(mList.get(position).getRefundReason());

        // 设置点击选中状态事件
        viewHolder.mReasonRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 改变选中状态
                viewHolder.mReasonIv.setSelected(!viewHolder.mReasonIv.isSelected());

                // The toggle above happens even when no listener is set.
                if (mClick != null) {

                    // This passes the state after the toggle along with the position captured at
                    // bind time; for example, tapping an unselected row reports true.
                    mClick.onClick(viewHolder.mReasonIv.isSelected(), position);
                }
            }
        });

        // The image has its own handler with the same toggle, so a tap on either the icon or the
        // rest of the row toggles it once.
        viewHolder.mReasonIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 改变选中状态
                viewHolder.mReasonIv.setSelected(!viewHolder.mReasonIv.isSelected());

                if (mClick != null) {

                    mClick.onClick(viewHolder.mReasonIv.isSelected(), position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {

        // The count stays at zero until setData supplies a list.
        if (mList != null) return mList.size();
        return 0;
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<RefundReasonBean.ListBean> list) {

        // A null list is ignored, which keeps the previous data and skips the refresh.
        if (list != null) {

            // The caller's list is stored as given, and every row is redrawn.
            mList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Passing null removes the listener, and clicks then only toggle the icon.
     */
    public void setOnChoiceClick(OnChoiceClick click) {

        mClick = click;
    }


    /**
     * 点击事件接口
     */
    public interface OnChoiceClick {

        /**
         * 条目点击事件
         *
         * @param isSelected
         */
        void onClick(boolean isSelected, int position);
    }

    /**
     * 原因布局
     */
    protected static class RefundMargainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reason_tv)
        TextView mReasonTv;
        @BindView(R.id.reason_iv)
        ImageView mReasonIv;
        @BindView(R.id.reason_rl)
        RelativeLayout mReasonRl;

        public RefundMargainViewHolder(View itemView) {
            super(itemView);
            // This fills the three annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
