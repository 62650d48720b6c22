/*
 * Renders the coupon centre list from CouponBean entries, one item_couponcentre row per entry.
 * onBindViewHolder takes the text colours, action button, received badge and progress from
 * getStatus; status 2 greys the card and hides the button. An optional expansion text can show one
 * line or in full. The expanded state of each position is kept in a DevMultiSelectMap field that
 * outlives individual binds, and expandOperate applies it. The action button either opens the
 * coupon commodity screen (status 1) or reports a claim through the OnReceviveClickListener
 * declared at the end of the file, which CouponCenterNormalAdapter also uses.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.List;

/**
 * detail: 领券中心的适配器
 */
public class CouponCentreAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private final LayoutInflater mInflater;

    /**
     * Held as the caller's reference; getItemCount and binding read it directly.
     */
    private List<CouponBean> mList;
    private OnReceviveClickListener mListener;
    private final int mTextwidth;

    public CouponCentreAdapter(Context mContext, List<CouponBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mTextwidth = ScreenUtils.getScreenWidth() - 125;
        // 实例化布局
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_couponcentre, parent, false);
        return new CouponCentreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderSuper, int position) {
        // Safe cast, since onCreateViewHolder only creates CouponCentreViewHolder.
        final CouponCentreViewHolder holder = (CouponCentreViewHolder) holderSuper;
        final CouponBean bean = mList.get(position);
        // A null entry returns early, so that row keeps whatever a previously bound coupon left in
        // the recycled holder.
        if (bean == null) {
            return;
        }
        // Status 2 turns all four texts grey; other statuses use red for the threshold and amount,
        // and darker greys for the time and description.
        holder.mCouponlimitTv.setTextColor(bean.getStatus == 2 ? ResourceUtils.getColor(R.color.color_999999) : ResourceUtils.getColor(R.color.color_ef4c4c));// 使用门槛
        holder.mCoupontimeTv.setTextColor(bean.getStatus == 2 ? ResourceUtils.getColor(R.color.color_999999) : ResourceUtils.getColor(R.color.color_666666));// 时间

        holder.mCoupondesTv.setTextColor(bean.getStatus == 2 ? ResourceUtils.getColor(R.color.color_999999) : ResourceUtils.getColor(R.color.color_333333));// 用法
        holder.mCouponamountTv.setTextColor(bean.getStatus == 2 ? ResourceUtils.getColor(R.color.color_999999) : ResourceUtils.getColor(R.color.color_ef4c4c));// 金额
        // The button is hidden for status 2. Its text is "立即领取" (claim now) for status 0 and
        // "可用商品" (usable products) for any other status.
        holder.mCouponuseTv.setVisibility(bean.getStatus == 2 ? View.GONE : View.VISIBLE);// 可用商品
        holder.mCouponuseTv.setText(bean.getStatus == 0 ? "立即领取" : "可用商品");
        holder.mReceivedIv.setVisibility(bean.getStatus == 1 ? View.VISIBLE : View.GONE);// 是否领过优惠券
        // Status 2 empties the bar and shows "已抢完" (all taken). Otherwise receivedPercentage 35
        // sets the bar to 35 and the text to "已抢35%".
        holder.mProgressbar.setProgress(bean.getStatus == 2 ? 0 : bean.receivedPercentage);// 进度条
        holder.mProgressbartext.setText(bean.getStatus == 2 ? "已抢完" : "已抢" + bean.receivedPercentage + "%");
        holder.mCouponamountTv.setText(ProjectUtils.couponDiscount(bean, 36));// 金额

        holder.mCoupontimeTv.setText(bean.dateStr);// 时间
        // Type 9 shows the fixed label "运费券" (freight coupon) in place of the threshold
        // description.
        if (bean.type == 9) {
            holder.mCouponlimitTv.setText("运费券");// 使用门槛
        } else {
            holder.mCouponlimitTv.setText(bean.thresholdDesc);// 使用门槛
        }
        holder.mCoupondesTv.setText(bean.couponDesc);// 用法
        // Status 1 opens the commodity screen for configId. Status 0 reports the claim only when a
        // listener is set. Status 2 does nothing, and its button is hidden anyway.
        holder.mCouponuseTv.setOnClickListener(new View.OnClickListener() {// 使用点击
            @Override
            public void onClick(View v) {
                if (bean.getStatus == 1) {// 常规商品立即使用
                    SkipUtil.skipToCouponCommodityActivity(mContext, bean.configId, null);
                } else if (bean.getStatus == 0) {// 立即领取
                    if (mListener != null) mListener.onClick(bean, position);
                }
            }
        });


        // 是否叠加红色标志
        ViewUtils.setVisibility(bean.isStackingCoupons(), holder.stacking_coupons_tv);

        // 拓展文案
        String expansionCopywriting = bean.getExpansionCopywriting();
        // The same boolean that shows the expansion row also decides whether it is filled; empty
        // text hides the row and leaves its views untouched.
        if (ViewUtils.setVisibility(StringUtils.isNotEmpty(expansionCopywriting), holder.mCompositionRl)) {
            TextViewUtils.setText(holder.mCompositionTv, expansionCopywriting);
            // The stored expanded state for this position is reapplied, so a recycled row does not
            // carry over another position's state.
            expandOperate(holder.mCompositionTv, holder.mExpandIv, mMultiSelectMapAssist.isSelectKey(position));

            // The arrow appears only when the text's one-line width exceeds the screen width minus
            // dimension x144. For example, with a 1080 screen and a 150 dimension, the limit is
            // 930, so a text 1000 wide shows the arrow.
            int maxWidth = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x144);
            ViewUtils.setVisibility(TextViewUtils.getTextWidth(holder.mCompositionTv) > maxWidth, holder.mExpandIv);
            // A tap on the text flips the stored state for this position, then applies the new
            // state at once without rebinding.
            ViewHelper.get().setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position serves as both key and value, so the map records which
                    // positions are expanded.
                    mMultiSelectMapAssist.toggle(position, position);
                    expandOperate(holder.mCompositionTv, holder.mExpandIv, mMultiSelectMapAssist.isSelectKey(position));

                }
            }, holder.mCompositionTv);
        }
    }


    /**
     * Expanded marks the arrow selected and removes the line limit; collapsed clears the selection
     * and cuts the text to one line.
     */
    private void expandOperate(TextView textview, ImageView iv, boolean isExpand) {
        ViewUtils.setSelected(isExpand, iv);
        textview.setMaxLines(isExpand ? Integer.MAX_VALUE : 1);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list.
        return mList.size();
    }

    /**
     * detail: 存储Item展开-合并
     */
    private DevMultiSelectMap<Integer, Integer> mMultiSelectMapAssist = new DevMultiSelectMap<>();

    /**
     * Holder for one coupon-centre row; its annotated fields are filled in the constructor.
     */
    protected class CouponCentreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.couponamount_tv)
        TextView mCouponamountTv;
        @BindView(R.id.couponlimit_tv)
        TextView mCouponlimitTv;
        @BindView(R.id.coupondes_tv)
        TextView mCoupondesTv;
        @BindView(R.id.coupontime_tv)
        TextView mCoupontimeTv;
        @BindView(R.id.progressbar)
        ProgressBar mProgressbar;
        @BindView(R.id.progressbartext)
        TextView mProgressbartext;
        @BindView(R.id.couponuse_tv)
        TextView mCouponuseTv;
        @BindView(R.id.received_iv)
        ImageView mReceivedIv;
        @BindView(R.id.couponline_iv)
        ImageView mCouponlineIv;
        @BindView(R.id.stacking_coupons_tv)
        RoundTextView stacking_coupons_tv;

        @BindView(R.id.composition_tv)
        TextView mCompositionTv;
        @BindView(R.id.expand_iv)
        ImageView mExpandIv;
        @BindView(R.id.composition_rl)
        RelativeLayout mCompositionRl;


        public CouponCentreViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the CouponCentreViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; null stops claim callbacks, because the button handler checks
     * for null.
     */
    public void setOnReceviveClickListener(OnReceviveClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback for a claim tap on a status-0 coupon, receiving the bean and the adapter position
     * it was bound at.
     */
    public interface OnReceviveClickListener {
        void onClick(CouponBean bean, int position);
    }
}
