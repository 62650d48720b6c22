/*
 * Shows new-shopper commodity cards in a RecyclerView list. Each row inflates one item layout into
 * a NewShopperViewHolder whose view fields are filled by ButterKnife. onBindViewHolder then reads
 * the CommodityBean at that position and sets the image, a name text with prefix icons, the
 * floating activity image, a green label, the marketing tags, the current and crossed-out original
 * prices, and a sold-out overlay. The list and context passed to the constructor are read at bind
 * time and again when a row is tapped, which opens the commodity detail screen with the tracking
 * data from trackGet.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail:新人优选-商品适配器
 */
public class NewShopperGoodAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CommodityBean> mList;
    private TrackGet trackGet;

    /**
     * The list is kept as given, not copied, so binding and clicks read the caller's list as it
     * stands at that moment.
     */
    public NewShopperGoodAdapter(Context context, List<CommodityBean> list, TrackGet trackGet) {
        this.mContext = context;
        this.mList = list;
        this.trackGet = trackGet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_shopper_good, viewGroup, false);
        // There is one view type, so the type argument is ignored.
        return new NewShopperGoodAdapter.NewShopperViewHolder(itemView);
    }

    /**
     * Every view that can change is set in both directions here (visible or gone, text replaced),
     * because holders are reused and would otherwise keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CommodityBean bean = mList.get(position);

        NewShopperGoodAdapter.NewShopperViewHolder viewHolder = ((NewShopperGoodAdapter.NewShopperViewHolder) holder);

        GlideUtils.display(mContext, bean.picUrl, viewHolder.mGoodIv, 10);

        // The name is assembled as one span in a fixed order: the global-purchase part from
        // hasGlobalPurchase, then the icon chosen by manageType, then the name text.
        SpanUtils spanUtils = ProjectUtils.createGlobalPurchase(bean.hasGlobalPurchase);

        // 商品名称自营与拼团的ICON
        ProjectUtils.appendNameICON(spanUtils, bean.manageType);

        spanUtils.append(StringUtils.checkValue(bean.commodityName));
        viewHolder.mGoodnameTv.setText(spanUtils.create());

        // Only null hides the floating image; any non-null URL, even an empty one, makes the view
        // visible and loads it.
        if (bean.floatImgUrl != null) {
            viewHolder.mGoodactivityIv.setVisibility(View.VISIBLE);
            GlideUtils.displayDefaultCrop(mContext, bean.floatImgUrl, viewHolder.mGoodactivityIv);
        } else {
            viewHolder.mGoodactivityIv.setVisibility(View.GONE);
        }

        // Only the first label is shown, however many the list holds.
        if (bean.labels != null && bean.labels.size() > 0) {
            // 文本绿色标签
            viewHolder.mGreentagTv.setVisibility(View.VISIBLE);
            viewHolder.mGreentagTv.setText(bean.labels.get(0));
        } else {
            viewHolder.mGreentagTv.setVisibility(View.GONE);
        }

        // 营销标签 - 新人专享
        viewHolder.newcomers_tv.setVisibility(bean.hasNewUserLabel ? View.VISIBLE : View.GONE);
        // 营销标签 - 限时购
        viewHolder.mCountdownTv.setVisibility(bean.hasTimeLimitPurchase ? View.VISIBLE : View.GONE);
        // 营销标签 - 砍价
        viewHolder.mBargainTv.setVisibility(bean.hasBargain ? View.VISIBLE : View.GONE);
        // 营销标签 - 拼团
        viewHolder.mAssembleTv.setVisibility(bean.groupbuying ? View.VISIBLE : View.GONE);
        // 营销标签 - 降价拍卖
        viewHolder.mReduceTv.setVisibility(bean.hasReducePrice ? View.VISIBLE : View.GONE);
        // 营销标签 - 满减
        viewHolder.mFullTv.setVisibility(bean.fulloff ? View.VISIBLE : View.GONE);
        // 营销标签 - 可领券
        viewHolder.mCouponTv.setVisibility(bean.hasCoupon ? View.VISIBLE : View.GONE);
        // 营销标签 - 满赠
        viewHolder.mFullgiftTv.setVisibility(bean.fullgive ? View.VISIBLE : View.GONE);
        // 营销标签 - N元任选
        viewHolder.mNyuanTv.setVisibility(bean.hasNChoice ? View.VISIBLE : View.GONE);
        // 营销标签 - 每满减
        viewHolder.mFulldiscountTv.setVisibility(bean.hasFullDiscount ? View.VISIBLE : View.GONE);
        // 营销标签 - 新人买赠
        viewHolder.mNewBuygiftTv.setVisibility(bean.isNewcomerBuyAndSend == 1 ? View.VISIBLE : View.GONE);
        // 营销标签- 买赠
        viewHolder.mBuygiftTv.setVisibility(bean.hasBuyAndSend ? View.VISIBLE : View.GONE);

        // 显示新人买赠时隐藏买赠
        if (ViewUtils.isVisibility(viewHolder.mNewBuygiftTv)) {
            // This must run after both gift tags have been set. For example, an item with
            // isNewcomerBuyAndSend equal to 1 and hasBuyAndSend true shows only the new-shopper
            // gift tag.
            viewHolder.mBuygiftTv.setVisibility(View.GONE);
        }

        // 可领券活动
        ViewHelper.get().setText(bean.couponMsg, viewHolder.coupon_msg_tv)
                .setVisibilitys(StringUtils.isNotEmpty(bean.couponMsg), viewHolder.coupon_msg_linear);

        // 营销标签的展示
        ProjectUtils.commodityLabelGlobalControl(
                viewHolder.newcomers_tv
                , viewHolder.coupon_msg_linear
                , viewHolder.mCountdownTv
                , viewHolder.mBargainTv
                , viewHolder.mAssembleTv
                , viewHolder.mReduceTv
                , viewHolder.mFullTv
                , viewHolder.mCouponTv
                , viewHolder.mFullgiftTv
                , viewHolder.mNyuanTv
                , viewHolder.mFulldiscountTv
                , viewHolder.mNewBuygiftTv
                , viewHolder.mBuygiftTv
        );

        // 获取文本
        String priceText = "¥" + ProjectUtils.formatDouble(bean.activityPrice);
        // 初始化一个 SpannableString
        SpannableString spannableString = new SpannableString(priceText);
        // 将 小数点以及小数点后面的进行缩小
        spannableString.setSpan(new RelativeSizeSpan(0.8f), spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span above shrinks the last three characters to 80%, which relies on the formatted
        // price ending in a point and two digits: for "¥12.50" the ".50" is drawn smaller and
        // "¥12" stays at full size.
        viewHolder.mCurrentpriceTv.setText(spannableString);

        // The original price is appended as it is, without the formatting applied to the activity
        // price.
        viewHolder.mOriginalpriceTv.setText("¥" + bean.originalPrice);
        // 设置原价文本的中划线
        viewHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 设置售罄
        viewHolder.mGoodSellout.setVisibility(bean.inventory == 0 ? View.VISIBLE : View.GONE);

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up again by the position captured at bind time, so the click
                // reads whatever the list holds at that index when tapped.
                SkipUtil.skipToCommodityDetailActivity(mContext,mList.get(position).commodityId, TrackGet.getTrackInterface(trackGet));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mList.get is never reached.
        return null == mList ? 0 : mList.size();
    }

    /**
     * These fields are assigned and cleared directly by the binding class, so their names and ids
     * must match it, and they keep package access for that reason.
     */
    protected static class NewShopperViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_iv)
        ImageView mGoodIv;
        @BindView(R.id.goodactivity_iv)
        ImageView mGoodactivityIv;
        @BindView(R.id.good_sellout)
        ImageView mGoodSellout;
        @BindView(R.id.goodname_tv)
        TextView mGoodnameTv;
        /**
         * 商品标签区域
         */
        // 营销标签 - 新人专享
        @BindView(R.id.newcomers_tv)
        TextView newcomers_tv;
        // 可领取的最新优惠活动
        @BindView(R.id.coupon_msg_linear)
        LinearLayout coupon_msg_linear;
        /**
         * Holds the coupon message text; visibility is toggled on its container coupon_msg_linear,
         * not on this view.
         */
        @BindView(R.id.coupon_msg_tv)
        TextView coupon_msg_tv;
        // 营销标签 - 限时购
        @BindView(R.id.countdown_tv)
        TextView mCountdownTv;
        // 营销标签 - 砍价
        @BindView(R.id.bargain_tv)
        TextView mBargainTv;
        // 营销标签 - 拼团
        @BindView(R.id.assemble_tv)
        TextView mAssembleTv;
        // 营销标签 - 满减
        @BindView(R.id.full_tv)
        TextView mFullTv;
        // 营销标签 - 可领券
        @BindView(R.id.coupon_tv)
        TextView mCouponTv;
        // 营销标签 - 满赠
        @BindView(R.id.fullgift_tv)
        TextView mFullgiftTv;
        // 营销标签 - N元任选
        @BindView(R.id.nyuan_tv)
        TextView mNyuanTv;
        // 营销标签 - 每满减
        @BindView(R.id.fulldiscount_tv)
        TextView mFulldiscountTv;
        // 营销标签 - 新人买赠
        @BindView(R.id.new_buygift_tv)
        TextView mNewBuygiftTv;
        // 营销标签- 买赠
        @BindView(R.id.buygift_tv)
        TextView mBuygiftTv;
        // 营销标签 - 降价拍卖
        @BindView(R.id.reduce_tv)
        TextView mReduceTv;

        @BindView(R.id.currentprice_tv)
        TextView mCurrentpriceTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;
        @BindView(R.id.buy_tv)
        TextView mBuyTv;
        /**
         * Shows the first entry of the item's labels.
         */
        @BindView(R.id.greentag_tv)
        TextView mGreentagTv;

        public NewShopperViewHolder(@NonNull View itemView) {
            super(itemView);
            // The returned Unbinder is not kept, so the fields stay bound for the holder's whole
            // lifetime.
            ButterKnife.bind(this, itemView);

        }
    }

}
