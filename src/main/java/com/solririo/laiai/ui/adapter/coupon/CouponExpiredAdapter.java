/*
 * Shows expired coupons as RecyclerView rows. onCreateViewHolder inflates couponexpired_item, and
 * ItemViewHolder fills its view fields through Butter Knife. onBindViewHolder then writes the
 * CouponBean at that position into the row. The adapter keeps the list object it was given and
 * reads it on every bind and every count. After changing that list, the caller must use
 * RecyclerView's notify methods so that the rows match it.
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
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * <pre>
 *     desc  : 已过期优惠券列表 - Adapter
 * </pre>
 */
public class CouponExpiredAdapter extends RecyclerView.Adapter {

    /**
     * Used only to get the LayoutInflater for new rows. Shop logos are loaded with
     * DevUtils.getContext() instead.
     */
    private Context mContext;

    // List
    private List<CouponBean> mList;

    /**
     * @param mContext          Context
     * @param mList             List
     */
    public CouponExpiredAdapter(final Context mContext, final List<CouponBean> mList) {
        // Only the reference is stored. Later changes the caller makes to this list show up on the
        // next bind or count.
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row's root the right layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.couponexpired_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, final int position) {
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type.
        ItemViewHolder holder = (ItemViewHolder) viewholder;

        // 获取数据源
        CouponBean bean = mList.get(position);

        // Coupon Amount TextView
        holder.mCouponamountTv.setText(ProjectUtils.couponDiscount(bean, 36));

        // Coupon Time TextView
        holder.mCoupontimeTv.setText(bean.dateStr);

        // Type 9 and type 12 get fixed labels in place of the threshold text. Any other type, for
        // example 5, shows bean.thresholdDesc as is.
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

        // Visibility is set in both branches. A recycled row that showed a remark for one coupon
        // hides it again for a coupon without one.
        if (StringUtils.isNotEmpty(bean.couponRemark)){
            ViewUtils.setVisibility(true, holder.coupon_remark_tv);
            // The remark is shown after the fixed 失效说明: prefix.
            holder.coupon_remark_tv.setText("失效说明:" + bean.couponRemark);
        }else {
            ViewUtils.setVisibility(false, holder.coupon_remark_tv);
        }


            // Shop RelativeLayout
        if (bean.shopId == 0) {
            // A shopId of 0 hides the whole shop strip. The other branches show it again, which a
            // recycled row needs.
            holder.mCouponShopRl.setVisibility(View.GONE);
        } else if (bean.shopId == ProjectObjectUtils.getShopId()) {
            // The current-shop branch and the other-shop branch set the same values. Any nonzero
            // shopId gives the logo, the 999999 grey name colour, and the shop name followed by
            // 专享.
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
        @BindView(R.id.coupon_remark_tv)
        TextView coupon_remark_tv;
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

        public ItemViewHolder(View view) {
            super(view);
            // Finds this holder's ViewBinding class and runs its constructor, which fills every
            // field above. The returned Unbinder is not kept, so the fields stay set for the
            // holder's life.
            ButterKnife.bind(this, view);
        }
    }
}
