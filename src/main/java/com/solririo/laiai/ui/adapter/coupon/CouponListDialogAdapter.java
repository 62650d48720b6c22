/*
 * Shows a list of coupons in a RecyclerView, one inflated item_couponlist row per entry, coloured
 * and labelled by the coupon's getStatus value. Tapping a row's action button either opens the
 * coupon's applicable-goods screen or hands the coupon to the listener set through
 * setOnReceviveClickListener. Claiming does nothing until the host registers that listener. Rows
 * with expansion copy show it on one line and toggle to full height on tap. The expanded state for
 * each position is kept in a shared multi-select map, so it survives view recycling.
 */
package com.solririo.laiai.ui.adapter.coupon;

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

public class CouponListDialogAdapter extends RecyclerView.Adapter {
    /**
     * Backing list held by reference; getItemCount and onBindViewHolder read it directly, so
     * changes the caller makes need a RecyclerView notify call to appear.
     */
    private final List<CouponBean> mList;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private OnReceviveClickListener mListener;
    // 辅助类
    private DevMultiSelectMap<Integer, Integer> mMultiSelectMapAssist = new DevMultiSelectMap<>();



    public CouponListDialogAdapter(final Context mContext, final List<CouponBean> mdata) {
        this.mList = mdata;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_couponlist, parent, false);
        return new CouPonListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CouPonListViewHolder couPonListViewHolder = (CouPonListViewHolder) holder;
        // A null entry returns before any view of the row is set.
        final CouponBean bean = mList.get(position);
        if(bean == null)
            return ;
        // Status 2 greys all four texts; every other status keeps the normal colours.
        couPonListViewHolder.mCouponlimitTv.setTextColor(bean.getStatus == 2 ? ResourceUtils.getColor(R.color.color_999999) : ResourceUtils.getColor(R.color.color_ef4c4c));
        couPonListViewHolder.mCoupontimeTv.setTextColor(bean.getStatus == 2 ? ResourceUtils.getColor(R.color.color_999999) : ResourceUtils.getColor(R.color.color_666666));
        couPonListViewHolder.mCoupondesTv.setTextColor(bean.getStatus == 2 ? ResourceUtils.getColor(R.color.color_999999) : ResourceUtils.getColor(R.color.color_333333));
        couPonListViewHolder.mCouponamountTv.setTextColor(bean.getStatus == 2 ? ResourceUtils.getColor(R.color.color_999999) : ResourceUtils.getColor(R.color.color_ef4c4c));
        // Default label, replaced below for statuses 0, 1 and 2; any other status keeps "可用商品" and
        // the button background it already had.
        couPonListViewHolder.mCouponuseTv.setText(bean.getStatus == 0 ? "立即领取" : "可用商品");
        couPonListViewHolder.mReceivedIv.setVisibility(bean.getStatus == 1 ? View.VISIBLE : View.GONE);
        couPonListViewHolder.mCouponamountTv.setText(ProjectUtils.couponDiscount(bean, 36));
        couPonListViewHolder.mCoupontimeTv.setText(bean.dateStr);
        if(bean.getStatus == 2){
            couPonListViewHolder.mCouponuseTv.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alpha_24shape);
            couPonListViewHolder.mCouponuseTv.setText("已抢光");
        }else if (bean.getStatus == 1){
            couPonListViewHolder.mCouponuseTv.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alpha_24shape);
            couPonListViewHolder.mCouponuseTv.setText("可用商品");
        }else if (bean.getStatus == 0){
            couPonListViewHolder.mCouponuseTv.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_24corner);
            couPonListViewHolder.mCouponuseTv.setText("立即领取");
        }
        // Type 9 coupons show a fixed freight label in place of the threshold description.
        if (bean.type == 9){
            couPonListViewHolder.mCouponlimitTv.setText("运费券");
        }else {
            couPonListViewHolder.mCouponlimitTv.setText(bean.thresholdDesc);
        }
        couPonListViewHolder.mCoupondesTv.setText(bean.couponDesc);
        // Status 1 opens the goods screen for the coupon's configId. Status 0 passes the coupon
        // and its bound position to the listener, or does nothing when none is set. Every other
        // status ignores the tap.
        couPonListViewHolder.mCouponuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getStatus == 1){
                    SkipUtil.skipToCouponCommodityActivity(mContext,bean.configId, null);
                }else if (bean.getStatus == 0){
                    if(mListener != null){
                        mListener.onClick(bean, position);
                    }
                }
            }
        });
        ViewUtils.setVisibility(bean.isStackingCoupons(), couPonListViewHolder.stacking_coupons_tv);

        // 扩充文案
        String expansionCopywriting = bean.getExpansionCopywriting();
        // 判断是否显示
        boolean visible = StringUtils.isNotEmpty(expansionCopywriting);
        // 设置显示状态
        if (ViewUtils.setVisibility(visible, couPonListViewHolder.mCompositionRl)) {
            // 设置文字
            TextViewUtils.setText(couPonListViewHolder.mCompositionTv, expansionCopywriting);

            // 操作展开
            expandOperate(
                    couPonListViewHolder.mCompositionTv,
                    couPonListViewHolder.mExpandIv,
                    mMultiSelectMapAssist.isSelectKey(position)
            );
            // 可显示的固定宽度
            int width = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x144);
            // 判断是否有超过宽度,有就显示
            ViewUtils.setVisibility(
                    TextViewUtils.getTextWidth(couPonListViewHolder.mCompositionTv) > width,
                    couPonListViewHolder.mExpandIv
            );
            // 展开操作
            ViewHelper.get().setOnClick(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passing the position as both key and value toggles this row's entry.
                            // The row is then redrawn from the new state without a full rebind.
                            mMultiSelectMapAssist.toggle(position, position);
                            expandOperate(
                                    couPonListViewHolder.mCompositionTv,
                                    couPonListViewHolder.mExpandIv,
                                    mMultiSelectMapAssist.isSelectKey(position)
                            );
                        }
                    },
                    couPonListViewHolder.mCompositionTv
            );
        }
    }
    // 展开操作
    private void expandOperate(TextView compositionTv, ImageView expandIv, boolean isSelect) {
        ViewUtils.setSelected(isSelect, expandIv);
        compositionTv.setMaxLines(isSelect ?
                Integer.MAX_VALUE : 1
        );
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Inner, non-static holder whose package-visible fields are filled by the generated binding
     * when ButterKnife.bind runs in its constructor.
     */
    protected class CouPonListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.couponamount_tv)
        TextView mCouponamountTv;
        @BindView(R.id.couponlimit_tv)
        TextView mCouponlimitTv;
        @BindView(R.id.coupondes_tv)
        TextView mCoupondesTv;
        @BindView(R.id.coupontime_tv)
        TextView mCoupontimeTv;
        @BindView(R.id.couponuse_tv)
        TextView mCouponuseTv;
        @BindView(R.id.received_iv)
        ImageView mReceivedIv;
        @BindView(R.id.couponline_iv)
        ImageView mCouponlineIv;
        @BindView(R.id.composition_tv)
        TextView mCompositionTv;
        @BindView(R.id.expand_iv)
        ImageView mExpandIv;
        @BindView(R.id.composition_rl)
        RelativeLayout mCompositionRl;
        @BindView(R.id.stacking_coupons_tv)
        RoundTextView stacking_coupons_tv;

        public CouPonListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnReceviveClickListener(OnReceviveClickListener listener){
        this.mListener = listener;
    }

    /**
     * Called only when a status 0 coupon's action button is tapped, with the position the row was
     * bound at.
     */
    public interface OnReceviveClickListener{
        void onClick(CouponBean couponBean, int position);
    }
}
