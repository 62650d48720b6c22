/*
 * Shows a list of coupons whose row look and click action depend on an adapter-wide isStart flag
 * and on each coupon's getStatus value. With isStart set, every row shows a waiting label and
 * hides the progress. Otherwise, status 0 shows progress and a claim label whose click goes to the
 * listener. Status 1 shows progress and a use label that opens the coupon's commodity screen.
 * Status 2 shows a full bar with a sold-out text. setStart does not refresh the list, so rows
 * already bound keep their look until they are rebound.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;

import java.util.List;

public class CouponCenterGoldAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mInflater;
    private List<CouponBean> mList;
    private Context mContext;
    /**
     * False until setStart is called. It is read at bind time and read again when a status area is
     * clicked.
     */
    private boolean isStart;

    public CouponCenterGoldAdapter(Context context, List<CouponBean> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_gold_shopper, parent, false);
        return new GoldViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GoldViewHolder viewHolder = (GoldViewHolder) holder;
        final CouponBean couponBean = mList.get(position);
        // The received tag is visible only when getStatus is 1.
        ViewUtils.setVisibility(couponBean.getStatus == 1, viewHolder.mTvReceived);
        viewHolder.mTvAmount.setText(ProjectUtils.couponDiscount(couponBean, 36));
        viewHolder.mTvNeed.setText(couponBean.thresholdDesc);

        // In this branch no click listener is attached, so a recycled row keeps any earlier
        // listener. That listener checks isStart at click time and shows the not-yet-started
        // toast.
        if (isStart) {
            viewHolder.mRlProgress.setVisibility(View.GONE);
            viewHolder.mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_e6c89f));
            viewHolder.mTvStatus.setText("待开抢");
        } else {
            // Statuses 0 and 1 differ only in the label. Both put receivedPercentage on the bar
            // and in the text, so 35 sets the bar to 35 and the text to 35%.
            if (couponBean.getStatus == 0) {
                viewHolder.mRlProgress.setVisibility(View.VISIBLE);
                viewHolder.mProgressbar.setProgress(couponBean.receivedPercentage);
                viewHolder.mProgressbartext.setText(couponBean.receivedPercentage + "%");
                viewHolder.mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_80571f));
                viewHolder.mTvStatus.setText("领取");
            } else if (couponBean.getStatus == 1) {
                viewHolder.mRlProgress.setVisibility(View.VISIBLE);
                viewHolder.mProgressbar.setProgress(couponBean.receivedPercentage);
                viewHolder.mProgressbartext.setText(couponBean.receivedPercentage + "%");
                viewHolder.mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_80571f));
                viewHolder.mTvStatus.setText("去使用");
            } else if (couponBean.getStatus == 2) {
                viewHolder.mRlProgress.setVisibility(View.VISIBLE);
                viewHolder.mProgressbartext.setText("已抢光");
                viewHolder.mProgressbar.setProgress(100);
                viewHolder.mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_e6c89f));
                viewHolder.mTvStatus.setText("领取");
            }
            // The listener captures couponBean and position from this bind. A claim click hands
            // both to mListener, and a use click opens the commodity screen with the coupon's
            // configId.
            viewHolder.mRlStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //开抢时判断
                    if (isStart) {
                        ToastUtils.showShort("抢券时间未开始，晚点再来～");
                    } else {
                        //判断领取使用状态
                        if (couponBean.getStatus == 0) {
                            // With no listener set, a claim click does nothing.
                            if (mListener != null)
                                mListener.onClick(couponBean, position);
                        } else if (couponBean.getStatus == 1) {
                            SkipUtil.skipToCouponCommodityActivity(mContext, couponBean.configId, null);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This holder is not static, so each one keeps a reference to its adapter instance.
     */
    protected class GoldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_bg)
        LinearLayout mRlBg;
        @BindView(R.id.tv_received)
        TextView mTvReceived;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_need)
        TextView mTvNeed;
        @BindView(R.id.progressbar)
        ProgressBar mProgressbar;
        @BindView(R.id.progressbartext)
        TextView mProgressbartext;
        @BindView(R.id.rl_progress)
        RelativeLayout mRlProgress;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.rl_status)
        RelativeLayout mRlStatus;

        public GoldViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Changes how rows render and react, but does not notify the adapter. Rows already on screen
     * change only when they are rebound.
     */
    public void setStart(boolean isStart) {
        this.isStart = isStart;
    }

    /**
     * The type comes from CouponCentreAdapter. It is null until set, and only clicks on status-0
     * rows use it.
     */
    private CouponCentreAdapter.OnReceviveClickListener mListener;

    public void setOnReceviveClickListener(CouponCentreAdapter.OnReceviveClickListener listener) {
        this.mListener = listener;
    }
}
