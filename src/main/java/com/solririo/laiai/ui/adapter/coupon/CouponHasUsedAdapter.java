/*
 * Shows used or gifted coupons as RecyclerView rows. Tapping a row's extra description expands or
 * collapses it. onBindViewHolder writes the CouponBean at each position into a row. When the bean
 * has expansion copy, the text is one line high unless that position is marked in
 * mMultiSelectMapAssist. That map is the only expand state and is keyed by adapter position, so it
 * matches the rows only while the list order stays the same. expandOperate applies the state to
 * both the text's line limit and the arrow's selected flag. It runs at bind time and again from
 * the click listener, with no rebind.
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
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * <pre>
 *     desc  : 已使用优惠券列表 - Adapter
 * </pre>
 */
public class CouponHasUsedAdapter extends RecyclerView.Adapter {

    /**
     * Used only to get the LayoutInflater for new rows. Shop logos are loaded with
     * DevUtils.getContext() instead.
     */
    private Context mContext;

    /** 用于多选操作 */
    private DevMultiSelectMap<Integer, Integer> mMultiSelectMapAssist = new DevMultiSelectMap<>();

    // List
    private List<CouponBean> mList;

    /**
     * @param mContext          Context
     * @param mList             List
     */
    public CouponHasUsedAdapter(final Context mContext, final List<CouponBean> mList) {
        // Only the reference is stored. Changes the caller makes to this list show up on the next
        // bind or count.
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row's root the right layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.couponhasused_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, final int position) {
        // final because the click listener below reads this holder's views.
        final ItemViewHolder holder = (ItemViewHolder) viewholder;

        // 获取数据源
        CouponBean bean = mList.get(position);

        // Coupon Amount TextView
        holder.mCouponamountTv.setText(ProjectUtils.couponDiscount(bean, 36));

        // Coupon Time TextView
        holder.mCoupontimeTv.setText(bean.dateStr);



        // Type 9 and type 12 get fixed labels in place of the threshold text. Any other type shows
        // bean.thresholdDesc as is.
        if(bean.type == 9){
            holder.mCouponlimitTv.setText("运费券");
        }else if(bean.type == 12){
            holder.mCouponlimitTv.setText("全额抵扣");
        }else {
            // Coupon Limit TextView
            holder.mCouponlimitTv.setText(bean.thresholdDesc);
        }

        // Coupon Des TextView
        holder.mCoupondesTv.setText(bean.couponDesc);

        // Coupon Resource TextView
        holder.mCouponresourceTv.setText("来源:" + bean.source);

        // couponStatus 2 shows 已使用 with the label unselected. Any other status shows 已赠送 with it
        // selected. Both branches set the flag, so a recycled row never keeps the previous
        // coupon's state.
        if (bean.couponStatus == 2){
            holder.mCouponuseTv.setText("已使用");
            holder.mCouponuseTv.setSelected(false);
        }else {
            holder.mCouponuseTv.setText("已赠送");
            holder.mCouponuseTv.setSelected(true);
        }

            // Shop RelativeLayout
        if (bean.shopId == 0) {
            // A shopId of 0 hides the shop strip. Every other value shows it, with the same values
            // in both of the branches below.
            holder.mCouponShopRl.setVisibility(View.GONE);
        } else if (bean.shopId == ProjectObjectUtils.getShopId()) {
            holder.mCouponShopRl.setVisibility(View.VISIBLE);
            ProjectUtils.loadHead(DevUtils.getContext(), bean.logoUrl, holder.mShopIv, R.drawable.avatar_rectangle);
            holder.mShopnameTv.setTextColor(ResourceUtils.getColor(R.color.color_999999));
            holder.mShopnameTv.setText(bean.shopName + "专享");
        } else {
            holder.mCouponShopRl.setVisibility(View.VISIBLE);
            ProjectUtils.loadHead(DevUtils.getContext(), bean.logoUrl, holder.mShopIv, R.drawable.avatar_rectangle);
            holder.mShopnameTv.setTextColor(ResourceUtils.getColor(R.color.color_999999));
            holder.mShopnameTv.setText(bean.shopName + "专享");
        }


        //叠加券标记
        ViewUtils.setVisibility(bean.isStackingCoupons(), holder.stacking_coupons_tv);

        // 扩展文案
        String expansionCopywriting = bean.getExpansionCopywriting();
        // The block runs on the boolean that ViewUtils.setVisibility returns after it shows or
        // hides the composition row for this copy. Inside, the arrow appears only when the text's
        // width is greater than the screen width minus the x144 dimension. For example, a 1080 px
        // screen with x144 at 144 px gives a 936 px limit.
        if (ViewUtils.setVisibility(StringUtils.isNotEmpty(expansionCopywriting), holder.mCompositionRl)) {
            // 设置介绍内容
            TextViewUtils.setText(holder.mCompositionTv, expansionCopywriting);
            // 更新展开操作
            expandOperate(
                holder.mCompositionTv,
                holder.mExpandIv,
                mMultiSelectMapAssist.isSelectKey(position)
            );
            // 计算最大显示宽度
            int maxWidth = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x144);
            // 判断是否需要展开按钮
            ViewUtils.setVisibility(
                TextViewUtils.getTextWidth(holder.mCompositionTv) > maxWidth,
                holder.mExpandIv
            );
            // 展开事件
            ViewHelper.get().setOnClick(new View.OnClickListener() {
                // The click handler uses the position captured at bind time. It flips that
                // position's mark in mMultiSelectMapAssist, then reads the mark back and applies
                // it at once.
                @Override
                public void onClick(View v) {
                    // 赋予展开缩起操作
                    mMultiSelectMapAssist.toggle(position, position);
                    // 更新展开操作
                    expandOperate(
                        holder.mCompositionTv,
                        holder.mExpandIv,
                        mMultiSelectMapAssist.isSelectKey(position)
                    );
                }
            }, holder.mCompositionTv);
        }


    }

    /**
     * 更新展开操作
     * @param tv            TextView
     * @param imageView     ImageView
     * @param expand        是否展开
     */
    private void expandOperate(
        final TextView tv,
        final ImageView imageView,
        final boolean expand
    ) {
        // The arrow's selected flag follows the expand state.
        ViewUtils.setSelected(expand, imageView);
        // Integer.MAX_VALUE removes the line limit. Collapsed text is held to one line.
        tv.setMaxLines(expand ? Integer.MAX_VALUE : 1);
    }

    @Override
    public int getItemCount() {
        // Reads the size of the stored list on each call, so the count follows whatever the list
        // holds now.
        return mList.size();
    }

    // ==========
    // = 内部类 =
    // ==========
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The fields have no access modifier, so the binding class in the same package can assign
         * them directly.
         */
        @BindView(R.id.shop_iv)
        NiceImageView mShopIv;
        @BindView(R.id.shopname_tv)
        TextView mShopnameTv;
        @BindView(R.id.coupon_shop_rl)
        RelativeLayout mCouponShopRl;
        @BindView(R.id.couponamount_tv)
        TextView mCouponamountTv;
        @BindView(R.id.couponlimit_tv)
        TextView mCouponlimitTv;
        @BindView(R.id.coupondes_tv)
        TextView mCoupondesTv;
        @BindView(R.id.couponresource_tv)
        TextView mCouponresourceTv;
        @BindView(R.id.coupontime_tv)
        TextView mCoupontimeTv;
        @BindView(R.id.couponuse_tv)
        TextView mCouponuseTv;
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

        public ItemViewHolder(View view) {
            super(view);
            // Runs this holder's ViewBinding constructor, which fills every field above. The
            // returned Unbinder is not kept, so the fields stay set for the holder's life.
            ButterKnife.bind(this, view);
        }
    }
}
