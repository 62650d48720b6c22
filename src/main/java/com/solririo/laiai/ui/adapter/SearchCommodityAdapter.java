/*
 * Feeds a RecyclerView of search results: each commodity in the list becomes a product row, and
 * one extra footer row after the last commodity links to the full category page. getItemCount and
 * getItemViewType agree that position mList.size() is the footer (type 2) and every earlier
 * position is a commodity (type 1). onCreateViewHolder inflates a layout by that type, and
 * onBindViewHolder casts the holder by it. Binding a commodity row reports a show event, fills the
 * image, name, tags and price, and attaches taps for details, sharing and add-to-cart.
 * v22102PriceFieldUse runs last in each bind and decides the final price text and colour.
 */
package com.solririo.laiai.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.CommoditySpecDialogUtils;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * describe:搜索结果Adapter
 */
public class SearchCommodityAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating, image loading and navigation. The constructor casts it to Activity, so
     * it must be one.
     */
    private Context mContext;
    /**
     * Created once per adapter and shared by all rows when filling share content.
     */
    private ShareDialog mShareDialog;
    /**
     * Created on the first share attempt by a non-shopkeeper and reused after that.
     */
    private ShopStatusDialog mShopStatusDialog;
    /**
     * Backing list, held by reference and not copied. It must not be null, because getItemCount
     * reads its size.
     */
    private List<CommodityBean> mList;
    /**
     * Passed on to the detail screen through TrackGet.getTrackInterface when a row is tapped.
     */
    private TrackGet trackGet;


    public SearchCommodityAdapter(Context context, List<CommodityBean> list, TrackGet trackGet) {
        this.mContext = context;
        this.mList = list;
        mShareDialog = new ShareDialog((Activity) mContext, 5);
        this.trackGet = trackGet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the product row layout. Any other type, which getItemViewType only produces
        // as 2, gets the footer layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.serch_item, parent, false);
            return new SearchCommodityViewholder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.search_more_item, parent, false);
            return new MoreCommodityViewholder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            SearchCommodityViewholder viewholder = (SearchCommodityViewholder) holder;
            // This branch is only reached for positions below mList.size(), so get never receives
            // the footer index.
            CommodityBean bean = mList.get(position);
            int commodityId = bean.commodityId;
            // Fires on every bind, so a row that is scrolled away and back is reported again.
            TrackUtils.hotRecommendShow("搜索页", commodityId + "", bean.commodityName);
            GlideUtils.display(mContext, bean.picUrl, viewholder.mCommodityIv, R.drawable.placeholder_upload_img);
            // Both branches set visibility because holders are recycled. Without the GONE branch,
            // a badge from an earlier commodity would stay on this row.
            if (bean.floatImgUrl != null) {
                viewholder.mCommodityactivityIv.setVisibility(View.VISIBLE);
                GlideUtils.display(mContext, bean.floatImgUrl, viewholder.mCommodityactivityIv);
            } else {
                viewholder.mCommodityactivityIv.setVisibility(View.GONE);
            }
            // The name is built as one span: the global-purchase mark first, then the manage-type
            // icon, then the name text.
            SpanUtils utils = ProjectUtils.createGlobalPurchase(bean.hasGlobalPurchase);  // 全球购
            ProjectUtils.appendNameICON(utils, bean.manageType);                // 管理类型
            utils.append(StringUtils.checkValue(bean.commodityName));
            viewholder.mCommodityNameTv.setText(utils.create());
            // These profit and price values are provisional; v22102PriceFieldUse, called at the
            // end of the bind, hides earn and profit and rewrites the price text.
            viewholder.mProfitTv.setText(bean.profit);
            ViewUtils.setVisibilitys(ProjectObjectUtils.isShopkeeper(), viewholder.mEarn, viewholder.mProfitTv);
            viewholder.mPriceTv.setText(StringUtils.checkValue("¥" + bean.sellPrice) + (ProjectObjectUtils.isShopkeeper() ? " /" : ""));
            // Each tag is shown when its flag holds and hidden otherwise, so recycled rows keep no
            // stale tags. isPresale and isNewcomerBuyAndSend are int flags, and only the value 1
            // shows the tag.
            viewholder.mPresellIv.setVisibility(bean.isPresale == 1 ? View.VISIBLE : View.GONE);
            viewholder.mCommoditySellout.setVisibility(bean.isShowSoldOutImg() ? View.VISIBLE : View.GONE);
            viewholder.newcomers_tv.setVisibility(bean.hasNewUserLabel ? View.VISIBLE : View.GONE);
            viewholder.mCountdownTv.setVisibility(bean.hasTimeLimitPurchase ? View.VISIBLE : View.GONE);
            viewholder.mBargainTv.setVisibility(bean.hasBargain ? View.VISIBLE : View.GONE);
            viewholder.mAssembleTv.setVisibility(bean.groupbuying ? View.VISIBLE : View.GONE);
            viewholder.mReduceTv.setVisibility(bean.hasReducePrice ? View.VISIBLE : View.GONE);
            viewholder.mFullTv.setVisibility(bean.fulloff ? View.VISIBLE : View.GONE);
            viewholder.mCouponTv.setVisibility(bean.hasCoupon ? View.VISIBLE : View.GONE);
            viewholder.mFullgiftTv.setVisibility(bean.fullgive ? View.VISIBLE : View.GONE);
            viewholder.mNyuanTv.setVisibility(bean.hasNChoice ? View.VISIBLE : View.GONE);
            viewholder.mFulldiscountTv.setVisibility(bean.hasFullDiscount ? View.VISIBLE : View.GONE);
            viewholder.mNewBuygiftTv.setVisibility((bean.isNewcomerBuyAndSend == 1) ? View.VISIBLE : View.GONE);
            viewholder.mBuygiftTv.setVisibility((bean.hasBuyAndSend) ? View.VISIBLE : View.GONE);

            // Must follow the line above: when the newcomer buy-and-send tag is visible, the plain
            // buy-and-send tag is hidden, so at most one of the two shows. Example:
            // isNewcomerBuyAndSend 1 with hasBuyAndSend true leaves only mNewBuygiftTv visible.
            if (ViewUtils.isVisibility(viewholder.mNewBuygiftTv))
                viewholder.mBuygiftTv.setVisibility(View.GONE);
            // The coupon text is written even when empty, while its container is visible only for
            // a non-empty message.
            ViewHelper.get().setText(bean.couponMsg, viewholder.coupon_msg_tv).setVisibilitys(StringUtils.isNotEmpty(bean.couponMsg), viewholder.coupon_msg_linear);

            // 商品列表标签全局控制
            ProjectUtils.commodityLabelGlobalControl(viewholder.newcomers_tv,
                    viewholder.coupon_msg_linear,
                    viewholder.mCountdownTv,
                    viewholder.mBargainTv,
                    viewholder.mAssembleTv,
                    viewholder.mReduceTv,
                    viewholder.mFullTv,
                    viewholder.mCouponTv,
                    viewholder.mFullgiftTv,
                    viewholder.mNyuanTv,
                    viewholder.mFulldiscountTv,
                    viewholder.mNewBuygiftTv,
                    viewholder.mBuygiftTv);

            // A new listener is attached on every bind and replaces the previous one on the
            // recycled view. Taps therefore always use the commodityId and bean captured from this
            // bind.
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrackUtils.hotRecommendClick("搜索页", commodityId + "", bean.commodityName);
                    SkipUtil.skipToCommodityDetailActivity(mContext, bean.commodityId, TrackGet.getTrackInterface(trackGet));
                }
            });

            viewholder.mSellTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareGood(bean);
                }
            });
            // Only the first label is shown; a null or empty label list hides the tag.
            if (bean.labels != null && bean.labels.size() > 0) {
                viewholder.mGreentagTv.setVisibility(View.VISIBLE);
                viewholder.mGreentagTv.setText(StringUtils.checkValue(bean.labels.get(0)));
            } else {
                viewholder.mGreentagTv.setVisibility(View.GONE);
            }

            // Hides the share text and shows the add-to-cart icon. Tapping the icon opens the spec
            // dialog through the shared specUtils, passing the tapped view.
            ViewHelper.get().setVisibilitys(false, viewholder.mSellTv)
                    .setVisibilitys(true, viewholder.iv_addcar_new)
                    .setOnClick(v -> {
                        // 公共加车规格弹窗
                        specUtils.showCommoditySpecDialog(mContext, bean.commodityId, v);
                    }, viewholder.iv_addcar_new);
            // Must stay after the lines above, because it writes the final price text and colour.
            v22102PriceFieldUse(viewholder, bean);
        } else {
            // Footer row: it carries no data, only a tap that opens the all-category screen with a
            // null argument.
            MoreCommodityViewholder viewholder = (MoreCommodityViewholder) holder;
            viewholder.mTvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SkipUtil.skipToAllCategoryActivity(mContext, null);
                }
            });
        }
    }

    /**
     * 商品分享
     */
    private void shareGood(CommodityBean bean) {
        // Non-shopkeepers get the shop status dialog instead of sharing. Shopkeepers fill the
        // shared dialog with this commodity's profit, commission, id, name, description, image,
        // price and labels.
        boolean shopkeeper = ProjectObjectUtils.isShopkeeper(); // 是否是店主
        // 判断是否店主
        if (!shopkeeper) {
            if (mShopStatusDialog == null)
                mShopStatusDialog = new ShopStatusDialog(mContext);
            mShopStatusDialog.show();
        } else {
            mShareDialog.setShareGoodContentMinApp(
                    null,
                    bean.profit,
                    bean.commission,
                    bean.commodityId,
                    bean.commodityName,
                    bean.commodityDesc,
                    StringUtils.checkValue("", bean.picUrl),
                    bean.sellPrice,
                    bean.labels
            );
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, to make room for the footer. An empty list still yields 1,
        // so only the footer shows. Example: 3 commodities give 4 rows, positions 0 to 2 plus the
        // footer at 3.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must match getItemCount: the position equal to the list size is the footer.
        if (position == mList.size()) {
            return 2;
        } else {
            return 1;
        }
    }


    /***购物车**/
    private CommoditySpecDialogUtils specUtils = new CommoditySpecDialogUtils();

    /**
     * Hands the floating cart widget to the shared spec dialog helper and returns this for
     * chaining. The helper already exists here, because its field initializer runs during
     * construction even though the field is declared below the methods.
     */
    public SearchCommodityAdapter setShopCartFloating(ShopCartFloating shopCartFloating) {
        specUtils.setShopCartFloating(shopCartFloating);
        return this;
    }

    protected class SearchCommodityViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.commodity_iv)
        NiceImageView mCommodityIv;
        @BindView(R.id.commodityactivity_iv)
        NiceImageView mCommodityactivityIv;
        @BindView(R.id.commodity_sellout)
        NiceImageView mCommoditySellout;
        @BindView(R.id.presell_iv)
        ImageView mPresellIv;
        @BindView(R.id.band_iv)
        ImageView mBandIv;
        @BindView(R.id.commodity_name_tv)
        TextView mCommodityNameTv;
        @BindView(R.id.newcomers_tv)
        TextView newcomers_tv;
        @BindView(R.id.coupon_msg_linear)
        LinearLayout coupon_msg_linear;
        @BindView(R.id.coupon_msg_tv)
        TextView coupon_msg_tv;
        @BindView(R.id.countdown_tv)
        TextView mCountdownTv;
        @BindView(R.id.bargain_tv)
        TextView mBargainTv;
        @BindView(R.id.assemble_tv)
        TextView mAssembleTv;
        @BindView(R.id.full_tv)
        TextView mFullTv;
        @BindView(R.id.coupon_tv)
        TextView mCouponTv;
        @BindView(R.id.fullgift_tv)
        TextView mFullgiftTv;
        @BindView(R.id.nyuan_tv)
        TextView mNyuanTv;
        @BindView(R.id.fulldiscount_tv)
        TextView mFulldiscountTv;
        @BindView(R.id.new_buygift_tv)
        TextView mNewBuygiftTv;
        @BindView(R.id.buygift_tv)
        TextView mBuygiftTv;
        @BindView(R.id.reduce_tv)
        TextView mReduceTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.earn)
        TextView mEarn;
        @BindView(R.id.profit_tv)
        TextView mProfitTv;
        @BindView(R.id.greentag_tv)
        TextView mGreentagTv;
        @BindView(R.id.sell_tv)
        TextView mSellTv;
        @BindView(R.id.iv_addcar_new)
        ImageView iv_addcar_new;

        public SearchCommodityViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder; the adapter attaches a listener only to mTvMore.
     */
    protected class MoreCommodityViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        TextView mTvMore;
        @BindView(R.id.rl_more)
        RelativeLayout mRlMore;

        public MoreCommodityViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 商品价格字段显示规则
     *
     * @param viewholder
     * @param bean
     **/
    private void v22102PriceFieldUse(SearchCommodityViewholder viewholder, CommodityBean bean) {
        // Read once per call; the price text, the profit text and the colour all follow from this
        // single value.
        boolean shopkeeper = ProjectObjectUtils.isShopkeeper(); // 是否店主
        // Earn and profit are hidden for every user here and are not shown again below; the
        // shopkeeper branch only refreshes the profit text.
        ViewUtils.setVisibilitys(false, viewholder.mEarn, viewholder.mProfitTv);// 默认隐藏
        /**
         * 店主：显示店主价（成本价）及利润
         * 普通用户：显示售价
         */
        if (shopkeeper) {
            // Shopkeepers see the cost price, with or without a prefix. Example: a costPrice of
            // 12.5 gives "店主价 ¥12.5", or "¥12.5" when isHideShopPriceText is true.
            String hitText = bean.isHideShopPriceText ? "" : "店主价 ";
            String shopPrice = hitText + StringUtils.checkValue("¥" + bean.costPrice);
            viewholder.mPriceTv.setText(shopPrice);
            viewholder.mProfitTv.setText(bean.profit);
        } else {
            // Other users see the sell price with no suffix, which replaces the bind-time text
            // that may end with " /".
            viewholder.mPriceTv.setText(StringUtils.checkValue("¥" + bean.sellPrice));
        }

        /**
         * 金额字体颜色：店主端为红色，普通用户端为默认黑色
         */
        if (shopkeeper) {
            // The colour is set explicitly in both branches instead of relying on the layout's
            // default.
            viewholder.mPriceTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
        } else {
            viewholder.mPriceTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
    }
}
