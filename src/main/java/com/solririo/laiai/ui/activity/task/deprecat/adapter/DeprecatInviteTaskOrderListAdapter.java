/*
 * Shows one row per order with its order code and a completion status, and opens the order details
 * screen when a row is tapped. onCreateViewHolder inflates a row, and the holder binds its two
 * text views through ButterKnife. onBindViewHolder then fills them from the bean at that position
 * in the list passed to the constructor. The adapter keeps that list reference rather than a copy
 * of it.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatSonOrderBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ResourceUtils;

import java.util.List;

/**
 * detail: 任务订单列表
 */
public class DeprecatInviteTaskOrderListAdapter extends RecyclerView.Adapter {

    /** 上下文 */
    private Context mContext;
    /** 适配器集合 */
    private List<DeprecatSonOrderBean> mList;

    /**
     * The context must be an Activity, because the row click casts it to one.
     */
    public DeprecatInviteTaskOrderListAdapter(Context context, List<DeprecatSonOrderBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.deprecat_item_task_orderlist, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderListViewHolder mHolder = (OrderListViewHolder) holder;
        DeprecatSonOrderBean bean = mList.get(position);
        mHolder.mOrderTv.setText("订单号：" + bean.getOrderCode());

        // 0：未完结；1：已完结
        // isSuccess	是否完成任务（传IsFinished为1时才有意义，0：否；1：是）
        if (bean.getIsFinished() == 1) {
            // IsSuccess is read only when the order is finished. A finished and successful order
            // shows red text, and any other finished order shows dark text labelled as failed.
            if (bean.getIsSuccess() == 1) {
                mHolder.mStatusTv.setText("已完结-成功");
                mHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
            } else {
                mHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                mHolder.mStatusTv.setText("已完结-失败");
            }
        } else {
            // Any IsFinished value other than 1 counts as unfinished.
            mHolder.mStatusTv.setText("未完结");
            mHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }

        // A new listener is set on each bind and replaces the one from the row's previous use, so
        // a recycled row opens the order it now shows.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToOrderDetailsActivityByCode((Activity) mContext, bean.getOrderCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_tv)
        TextView mOrderTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;

        public OrderListViewHolder(View view) {
            super(view);
            // Runs the generated binding class, which fills mOrderTv and mStatusTv.
            ButterKnife.bind(this, view);
        }
    }
}
