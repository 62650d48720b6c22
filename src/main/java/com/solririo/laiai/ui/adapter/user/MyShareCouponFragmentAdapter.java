/*
 * Shows the user's share-to-get coupons as a RecyclerView list. Each row shows the product
 * picture, name, discount and threshold, plus a status area. The row's share state and coupon
 * status decide which status views are visible and how the action button looks. Holders get their
 * views through ButterKnife, and each bind sets new click listeners that capture that row's bean.
 */
package com.solririo.laiai.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.user.MyShareCouponListBean;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * 优惠券fragment Adapter
 */
public class MyShareCouponFragmentAdapter extends RecyclerView.Adapter<MyShareCouponFragmentAdapter.MyShareCouponViewHolder> {

    /**
     * Created once from the constructor context and reused for every row.
     */
    private final LayoutInflater mInflater;
    private Context mContext;
    private List<MyShareCouponListBean.ListBean> mList;


    /**
     * The list is kept by reference and must not be null, because getItemCount calls size on it
     * directly.
     */
    public MyShareCouponFragmentAdapter(Context context, List<MyShareCouponListBean.ListBean> mList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyShareCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_fragment_my_sharecoupon,parent,false);
        return new MyShareCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShareCouponViewHolder holder, int position) {
        MyShareCouponListBean.ListBean bean = mList.get(position);
        // The coupon config must be present, because its type and thresholdDesc are read without a
        // null check.
        CouponBean couponConfigVO = bean.getCouponConfigVO();
        GlideUtils.display(mContext,bean.getPicUrl(),holder.mIvCommodityPic);
        holder.mTvCommodityName.setText(bean.getActivityName());
        holder.mTvCommodityName.setText(bean.getCommodityName());
        holder.mTvCouponAmount.setText(ProjectUtils.couponDiscount(couponConfigVO,32));
        // Type 9 shows a fixed freight-coupon label instead of the threshold description.
        if (couponConfigVO.type == 9){
            holder.mTvCouponNeed.setText("运费券");
        }else {
            holder.mTvCouponNeed.setText(couponConfigVO.thresholdDesc);
        }
        // This is the default invite text. For example, a helpNum of 3 shows 邀3人可得. State 2 later
        // replaces it with the remaining count.
        holder.mTvShareNumber.setText("邀"+bean.getHelpNum()+"人可得");

        // Each state sets visibility for its own views. Any other state value changes nothing, so
        // a recycled holder keeps whatever a previous bind left.
        switch (bean.getState()){
            case 2:
                //进行中
                ViewUtils.setVisibilitys(false,holder.mTvLimiteReceived,holder.mIvReceivedState);
                // The remaining-count text is hidden once differHelpNum reaches 0, although its
                // text is still set just below.
                ViewUtils.setVisibility(bean.getDifferHelpNum() > 0,holder.mTvShareNumber);
                ViewUtils.setVisibility(true,holder.mTvShare);
                holder.mTvShareNumber.setText("还差"+bean.getDifferHelpNum()+"人");
                holder.mTvShare.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_30corner);
                holder.mTvShare.setTextColor(ResourceUtils.getColor(R.color.white));
                holder.mTvShare.setText("分享领券");
                break;
            case 3:
                ViewUtils.setVisibilitys(false,holder.mTvLimiteReceived,holder.mTvShareNumber);
                ViewUtils.setVisibilitys(true,holder.mIvReceivedState,holder.mTvShare);
                holder.mIvReceivedState.setImageResource(R.drawable.ic_received_red);
                // Status values other than 0 to 3 leave the button's text and style as a previous
                // bind left them.
                switch (bean.getCouponStatus()){
                    case 0:
                        //已失效
                        holder.mTvShare.setBackgroundResource(R.drawable.shape_f5f5f5_30corner);
                        holder.mTvShare.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                        holder.mTvShare.setText("已失效");
                        break;
                    case 1:
                        //可使用
                        holder.mTvShare.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_30corner);
                        holder.mTvShare.setTextColor(ResourceUtils.getColor(R.color.white));
                        holder.mTvShare.setText("去使用");
                        break;
                    case 2:
                        //已使用
                        holder.mTvShare.setBackgroundResource(R.drawable.shape_f5f5f5_30corner);
                        holder.mTvShare.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                        holder.mTvShare.setText("已使用");
                        break;
                    case 3:
                        //已赠送
                        holder.mTvShare.setBackgroundResource(R.drawable.shape_f5f5f5_30corner);
                        holder.mTvShare.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                        holder.mTvShare.setText("已赠送");
                        break;
                }
                break;
            case 4:
                ViewUtils.setVisibilitys(true,holder.mTvLimiteReceived,holder.mIvReceivedState);
                // A null or empty failure message is shown as blank text.
                holder.mTvLimiteReceived.setText(StringUtils.checkValue("",bean.getReceiveFailMsg()));
                ViewUtils.setVisibilitys(false,holder.mTvShare,holder.mTvShareNumber);
                holder.mIvReceivedState.setImageResource(R.drawable.ic_lqfail);
                break;
        }
        // Tapping the whole row always opens the share detail with this row's shareBizId, whatever
        // its state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToShareGetCouponDetail(mContext,0,bean.getShareBizId());
            }
        });
        // The button only acts in state 2, where it opens the share detail, and in state 3 with
        // status 1, where it opens the products for couponConfigId. Every other combination
        // ignores the click.
        holder.mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行中去分享, 可使用时去使用优惠券
                if (bean.getState() == 2){
                    SkipUtil.skipToShareGetCouponDetail(mContext,0,bean.getShareBizId());
                }else if (bean.getState() == 3 && bean.getCouponStatus() == 1){
                    SkipUtil.skipToCouponCommodityActivity(mContext, couponConfigVO.couponConfigId,null);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return mList.size();
    }

    /**
     * The annotated fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    protected class MyShareCouponViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.iv_received_state)
        ImageView mIvReceivedState;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.tv_limite_received)
        TextView mTvLimiteReceived;
        @BindView(R.id.rl_right)
        RelativeLayout mRlRight;
        public MyShareCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this,itemView);
        }
    }
}
