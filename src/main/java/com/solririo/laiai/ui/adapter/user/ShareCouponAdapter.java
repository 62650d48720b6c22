/*
 * Feeds a RecyclerView of share-to-get-coupon products, with each row showing a picture, a name, a
 * coupon amount, a coupon condition and how many people must be invited. The list passed to the
 * constructor is kept by reference, so both the item count and binding read whatever the caller
 * holds at that moment. A tap on the left half opens the product page with the tracking source. A
 * tap on the right half logs an analytics event and then opens the share-coupon detail for the
 * coupon config.
 */
package com.solririo.laiai.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.user.ShareCouponListBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import java.util.List;

/**
 * detail: 分享领优惠券商品列表适配器
 */

public class ShareCouponAdapter extends RecyclerView.Adapter<ShareCouponAdapter.ShareCouponViewHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Shared with the caller, not copied, so changes to it show up only after a notify call on
     * this adapter.
     */
    private List<ShareCouponListBean.ListBean> mList;
    private TrackGet trackGet;

    public ShareCouponAdapter(Context context, List<ShareCouponListBean.ListBean> resultList, TrackGet trackGet) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = resultList;
        this.trackGet = trackGet;
    }

    @Override
    public com.solririo.laiai.ui.adapter.user.ShareCouponAdapter.ShareCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_sharecoupon, parent, false);
        return new com.solririo.laiai.ui.adapter.user.ShareCouponAdapter.ShareCouponViewHolder(v);
    }


    @Override
    public void onBindViewHolder(com.solririo.laiai.ui.adapter.user.ShareCouponAdapter.ShareCouponViewHolder holder, int position) {
        // Both listeners below capture this bean and are set again on every bind, so a recycled
        // holder always acts on the row it currently shows.
        final ShareCouponListBean.ListBean bean = mList.get(position);
        final CouponBean couponConfigVO = bean.getCouponConfigVO();
        //显示商品图片
        GlideUtils.display(mContext, bean.getPicUrl(), holder.mIvCommodityPic);
        //显示商品名称
        holder.mTvCommodityName.setText(bean.getCommodityName());
        //显示优惠券金额
        holder.mTvCouponAmount.setText(ProjectUtils.couponDiscount(couponConfigVO, 32));
        // Type 9 gets a fixed label in place of the coupon's threshold description.
        if (couponConfigVO.type == 9) {
            holder.mTvCouponNeed.setText("运费券");
        } else {
            holder.mTvCouponNeed.setText(couponConfigVO.thresholdDesc);
        }
        // With a help number of 3, the text reads 邀3人可得.
        holder.mTvShareNumber.setText("邀" + bean.getHelpNum() + "人可得");
        holder.mRlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
            }
        });
        holder.mRlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent before the page change, with the commodity id turned
                // into a string.
                TrackUtils.shareCouponCommodity(String.valueOf(bean.getCommodityId()),bean.getCommodityName());
                SkipUtil.skipToShareGetCouponDetail(mContext, bean.getConfigId(), null);
            }
        });


    }

    @Override
    public int getItemCount() {
        // This is the size of the shared list, so it always matches the positions that
        // onBindViewHolder indexes.
        return mList.size();
    }

    protected class ShareCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_commodity_pic)
        NiceImageView mIvCommodityPic;
        @BindView(R.id.tv_commodity_name)
        TextView mTvCommodityName;
        @BindView(R.id.tv_coupon_amount)
        TextView mTvCouponAmount;
        @BindView(R.id.tv_coupon_need)
        TextView mTvCouponNeed;
        @BindView(R.id.rl_left)
        RelativeLayout mRlLeft;
        @BindView(R.id.tv_share_number)
        TextView mTvShareNumber;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.rl_right)
        RelativeLayout mRlRight;

        public ShareCouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
