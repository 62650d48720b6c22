/*
 * Shows a list of CouponBean entries as coupon cards in a RecyclerView, one item_normal_shopper
 * row per entry. onBindViewHolder chooses the progress area, status text and status colour from
 * the adapter-wide isStart flag and each bean's getStatus (0, 1 or 2). When isStart is false, it
 * also attaches a click handler to the status area. For status 0 the handler calls the listener
 * set through setOnReceviveClickListener, which uses the callback type declared in
 * CouponCentreAdapter. For status 1 it opens the coupon commodity screen through SkipUtil. The
 * list is kept as the caller's reference, so entries the caller changes appear once the adapter is
 * notified.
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

/**
 * detail: 领券中心 - 普通优惠券的适配器
 */
public class CouponCenterNormalAdapter extends RecyclerView.Adapter {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater mInflater;

    /**
     * Context passed to SkipUtil when a "go use" click opens the coupon commodity screen.
     */
    private Context mContext;

    private List<CouponBean> mList;// 数据
    /**
     * When true, every row shows the "not yet open" state whatever its bean status is; setStart
     * only stores the value, so rows already on screen change only after the adapter is notified.
     */
    private boolean isStart;
    /**
     * Receives claim clicks for status-0 coupons; set by the host through
     * setOnReceviveClickListener.
     */
    private CouponCentreAdapter.OnReceviveClickListener mListener;

    // 构造函数
    public CouponCenterNormalAdapter(Context context, List<CouponBean> mList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mList = mList;
    }

    // 创建viewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        View view = mInflater.inflate(R.layout.item_normal_shopper, parent, false);
        return new ShopperViewHolder(view);
    }

    // View的数据绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns ShopperViewHolder.
        final ShopperViewHolder shopperHolder = (ShopperViewHolder) holder;
        final CouponBean bean = mList.get(position);
        // The "received" tag is visible only for status 1 and hidden for every other status.
        ViewUtils.setVisibility(bean.getStatus == 1, shopperHolder.mTvReceived);// 已领取
        shopperHolder.mTvAmount.setText(ProjectUtils.couponDiscount(bean, 36));// 优惠金额
        shopperHolder.mTvNeed.setText(bean.thresholdDesc);// 门槛描述
        // Before the grab starts, the progress area is hidden and the status text shows "待开抢"
        // (waiting to open) in the light colour. No click listener is set in this branch.
        if (isStart) {
            shopperHolder.mRlProgress.setVisibility(View.GONE);
            shopperHolder.mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_ffaaaa));
            shopperHolder.mTvStatus.setText("待开抢");
        } else {
            // 状态(0：立即领取 1:去使用 2:已抢完)
            if (bean.getStatus == 0) {
                shopperHolder.mRlProgress.setVisibility(View.VISIBLE);
                shopperHolder.mProgressbar.setProgress(bean.receivedPercentage);// 进度条
                shopperHolder.mProgressbartext.setText(bean.receivedPercentage + "%");
                shopperHolder.mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                shopperHolder.mTvStatus.setText("领取");
            } else if (bean.getStatus == 1) {
                shopperHolder.mRlProgress.setVisibility(View.VISIBLE);
                shopperHolder.mProgressbar.setProgress(bean.receivedPercentage);// 进度条
                shopperHolder.mProgressbartext.setText(bean.receivedPercentage + "%");
                shopperHolder.mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                shopperHolder.mTvStatus.setText("去使用");
            } else if (bean.getStatus == 2) {
                shopperHolder.mRlProgress.setVisibility(View.GONE);
                shopperHolder.mRlProgress.setVisibility(View.VISIBLE);
                shopperHolder.mProgressbartext.setText("已抢光");
                shopperHolder.mProgressbar.setProgress(100);// 进度条
                shopperHolder.mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_ffaaaa));
                shopperHolder.mTvStatus.setText("领取");
            }
            // 点击事件
            shopperHolder.mRlStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isStart is read again at click time, not at bind time, so a flag set to true
                    // after binding still blocks claiming with a toast.
                    if (isStart) {// 还没开始
                        ToastUtils.showShort("抢券时间未开始，晚点再来～");
                    } else {
                        // Status 0 passes the bean and its position to the host listener; status 2
                        // has no branch, so clicking it does nothing.
                        if (bean.getStatus == 0) {// 领取
                            mListener.onClick(bean, position);
                        } else if (bean.getStatus == 1) {// 去使用
                            // Status 1 opens the commodity list for this coupon's configId.
                            SkipUtil.skipToCouponCommodityActivity(mContext, bean.configId, null);
                        }
                    }
                }
            });
        }
    }

    // 得到item的总数
    @Override
    public int getItemCount() {
        // The row count follows the held list directly, so it reflects the caller's changes.
        return mList.size();
    }

    /**
     * Holder for one coupon row; its annotated fields are filled when the constructor runs.
     */
    protected class ShopperViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_received)
        TextView mTvReceived;// 已领取
        @BindView(R.id.tv_amount)
        TextView mTvAmount;// 面额
        @BindView(R.id.progressbar)
        ProgressBar mProgressbar;// 进度条
        @BindView(R.id.progressbartext)
        TextView mProgressbartext;// 进度文字
        @BindView(R.id.tv_status)
        TextView mTvStatus;// 领取状态
        @BindView(R.id.rl_status)
        RelativeLayout mRlStatus;// 领取状态区域
        @BindView(R.id.rl_bg)
        LinearLayout mRlBg;// 整个背景的事件
        @BindView(R.id.tv_need)
        TextView mTvNeed;// 使用条件
        @BindView(R.id.rl_progress)
        RelativeLayout mRlProgress;// 进度条部分

        public ShopperViewHolder(View view) {
            super(view);
            // Fills every @BindView field through the ShopperViewHolder binding class, using the
            // ids found in the inflated row.
            ButterKnife.bind(this, view);
        }
    }

    // 设置开始
    public void setStart(boolean isStart) {
        // Stores the flag for the next binds and clicks.
        this.isStart = isStart;
    }

    // 设置接口监听
    public void setOnReceviveClickListener(CouponCentreAdapter.OnReceviveClickListener listener) {
        // The listener is replaced, not added to, so only the latest one receives claim clicks.
        this.mListener = listener;
    }
}
