/*
 * Fills a RecyclerView list of commodity rows from a caller-supplied list of CommodityBean. Each
 * row is inflated from commodity_item and its views are bound through CommodityViewholder.
 * onBindViewHolder then sets the picture, the name with icon prefixes, promotion tags, rank badge,
 * buttons and price from the bean, and later steps there override visibilities set by earlier
 * ones. Row clicks open the commodity detail page, the add-to-cart button opens a spec dialog
 * through the shared specUtils, and the share buttons go through shareGood, whose behaviour
 * depends on whether the user is a shopkeeper. The chainable setters store configuration that is
 * read on the next bind or click.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.CommoditySpecDialogUtils;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.SHARE_TYPE;

import dev.base.DevSource;
import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail ： 商品适配器
 *
 */

public class CommodityAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation, image loading, navigation and dialogs. The constructors cast it to
     * Activity for the share dialog, so it must be one.
     */
    private Context mContext;
    /**
     * The caller's list is stored as given and read directly for the row count and each bound
     * bean, so changes show only after the adapter is notified.
     */
    private List<CommodityBean> mList;
    private OnAddCarListener mListener;
    private boolean isHideOperateBtn = false;
    /**
     * Picks which exposure event is sent on each bind: 2 and 1 each send their own event, and any
     * other value, including the default 0, sends none.
     */
    private int trackType;
    private boolean isSpecCommodity;//是否拥有规格
    private ShareDialog mShareDialog;
    private boolean isBand;//是否排序
    private int mBandType;//排序类型
    private TrackGet trackGet;//埋点
    private TaskAssist.ShowType mShowType;//任务展示类型
    private ItemClickListener mItemClickListener;//item点击回调
    /**
     * Passed to the spec dialog on each add-to-cart click; both are set together by
     * setActivityParams.
     */
    private int mActivityId, mActivityType;
    /**
     * One spec dialog helper shared by every row, so setActivityParams and setShopCartFloating
     * configure it for all rows at once.
     */
    private CommoditySpecDialogUtils specUtils = new CommoditySpecDialogUtils();
    /**
     * Created on the first share by a non-shopkeeper and reused after that.
     */
    private ShopStatusDialog mShopStatusDialog;//店主状态提示
    /**
     * When true, sharing also completes the share points task, and the share and new add-to-cart
     * buttons get a final visibility pass in onBindViewHolder.
     */
    private boolean isShareActivity = false;

    /**
     * Plain list without spec display or ranking; isBand stays false and mBandType stays 0.
     */
    public CommodityAdapter(Context context, List<CommodityBean> list, TrackGet trackGet) {
        mContext = context;
        mList = list;
        mShareDialog = new ShareDialog((Activity) mContext, 5);
        this.trackGet = trackGet;
    }

    public CommodityAdapter(Context context, List<CommodityBean> list, boolean isSpecCommodity, TrackGet trackGet) {
        mContext = context;
        mList = list;
        mShareDialog = new ShareDialog((Activity) mContext, 5);
        this.trackGet = trackGet;
        this.isSpecCommodity = isSpecCommodity;
    }

    /**
     * Ranking variant. isBand is forced true, which turns off the spec layout in onBindViewHolder,
     * and a bandType of 1 enables the gold, silver and copper badges on the first three rows.
     */
    public CommodityAdapter(Context context, List<CommodityBean> list, boolean isSpecCommodity, int bandType, TrackGet trackGet) {
        mContext = context;
        mList = list;
        mShareDialog = new ShareDialog((Activity) mContext, 5);
        this.trackGet = trackGet;
        this.isSpecCommodity = isSpecCommodity;
        isBand = true;
        mBandType = bandType;
    }

    /**
     * Every row uses the same layout; viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.commodity_item, parent, false);
        return new CommodityViewholder(view);
    }

    /**
     * Sets every row view from the bean at position. Rows are recycled, so views are shown or
     * hidden explicitly, and the order of steps matters. The spec block and isHideOperateBtn come
     * first. The ViewHelper call that hides the share and old add-to-cart buttons comes next,
     * followed by the share-page pass, and for each view the last write wins.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommodityViewholder viewholder = (CommodityViewholder) holder;

        final CommodityBean bean = mList.get(position);

        /** 埋点*/
        if (trackType == 2) {
            //热销推荐商品露出
            TrackUtils.hotRecommendShow("购物车", bean.commodityId + "", bean.commodityName);
        } else if (trackType == 1) {
            //热卖商品露出
            TrackUtils.hotSaleShow("首页", bean.commodityId + "", bean.commodityName);
        }

        // The corner radius comes from ProjectUtils.getRadius(20), and the upload placeholder
        // drawable is passed for the main picture.
        GlideUtils.displayRadius(mContext, bean.picUrl, viewholder.mCommodityIv, ProjectUtils.getRadius(20), R.drawable.placeholder_upload_img);

        /**活动类型商品图*/
        if (bean.floatImgUrl != null) {
            // The overlay image is shown only for a non-null URL and hidden otherwise, so a
            // recycled row does not keep another bean's overlay.
            viewholder.mCommodityactivityIv.setVisibility(View.VISIBLE);
            GlideUtils.displayRadius(mContext, bean.floatImgUrl, viewholder.mCommodityactivityIv, ProjectUtils.getRadius(20));
        } else {
            viewholder.mCommodityactivityIv.setVisibility(View.GONE);
        }

        /** 商品拥有规格*/
        if (isSpecCommodity && !isBand) {
            // Spec mode needs the spec flag and no ranking. The name is limited to one line while
            // the spec text shows under it.
            viewholder.mIvAddCar.setVisibility(View.VISIBLE);
            viewholder.mTvSell.setVisibility(View.VISIBLE);
            viewholder.mSellTv.setVisibility(View.GONE);
            viewholder.mCommodityNameTv.setMaxLines(1);

            viewholder.mSpecTv.setVisibility(View.VISIBLE);
            viewholder.mSpecTv.setText(bean.specDetail);
        }

        /** 隐藏操作按钮*/
        if (isHideOperateBtn) {
            ViewUtils.setVisibilitys(false, viewholder.mIvAddCar, viewholder.mTvSell, viewholder.mSellTv);
        }

        /** 全球购|icon前缀*/
        SpanUtils spanUtils = ProjectUtils.createGlobalPurchase(bean.hasGlobalPurchase);

        /** 名称前缀icon*/
        ProjectUtils.appendNameICON(spanUtils, bean.manageType);

        // The bean name goes last, after the icon spans added by the two ProjectUtils calls above.
        spanUtils.append(StringUtils.checkValue(bean.commodityName));
        viewholder.mCommodityNameTv.setText(spanUtils.create());

        // Each tag is shown or hidden from one bean flag, and both states are set every time, so
        // recycled rows do not carry tags over. isPresale and isNewcomerBuyAndSend are ints
        // compared with 1; the rest are booleans.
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
        viewholder.mNewBuygiftTv.setVisibility(bean.isNewcomerBuyAndSend == 1 ? View.VISIBLE : View.GONE);
        viewholder.mBuygiftTv.setVisibility(bean.hasBuyAndSend ? View.VISIBLE : View.GONE);

        // 如果新人购买就显示,老人购买有赠品的就隐藏
        if (ViewUtils.isVisibility(viewholder.mNewBuygiftTv))
            viewholder.mBuygiftTv.setVisibility(View.GONE);

        // 优惠券简易描述
        ViewHelper.get()
                .setText(bean.couponMsg, viewholder.coupon_msg_tv)
                .setVisibilitys(StringUtils.isNotEmpty(bean.couponMsg), viewholder.coupon_msg_linear);

        // 商品标签隐藏判断
        ProjectUtils.commodityLabelGlobalControl(
                viewholder.newcomers_tv, viewholder.coupon_msg_linear, viewholder.mCountdownTv,
                viewholder.mBargainTv, viewholder.mAssembleTv, viewholder.mReduceTv, viewholder.mFullTv,
                viewholder.mCouponTv, viewholder.mFullgiftTv, viewholder.mNyuanTv, viewholder.mFulldiscountTv,
                viewholder.mNewBuygiftTv, viewholder.mBuygiftTv);

        //商品已失效
        if (bean.isShowSoldOutImg()) {
            // The sold-out view shows a local drawable loaded as a rounded image. When the flag is
            // false, the view was already hidden above.
            GlideUtils.displayRadius(mContext, DevSource.create(R.drawable.commodity_invalid), viewholder.mCommoditySellout, ProjectUtils.getRadius(20));
        }

        //加车按钮
        viewholder.mIvAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add-to-cart goes only to the listener; without one the click does nothing.
                if (mListener != null)
                    mListener.addCarClick(bean);
            }
        });

        //进入商品页
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener is told first. The detail page then opens whether or not a
                // listener is set, with the tracking source taken from trackGet.
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(bean);

                //商品详情
                SkipUtil.skipToCommodityDetailActivity(mContext, bean.commodityId, TrackGet.getTrackInterface(trackGet));
            }
        });

        //分享文字
        viewholder.mSellTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both share views call the same shareGood with this row's bean.
                shareGood(bean);
            }
        });

        //分享icon
        viewholder.mTvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGood(bean);
            }
        });

        //标签
        if (bean.labels != null && bean.labels.size() > 0) {
            // Only the first label is shown, and a null or empty label list hides the tag.
            viewholder.mGreentagTv.setVisibility(View.VISIBLE);
            viewholder.mGreentagTv.setText(StringUtils.checkValue(bean.labels.get(0)));
        } else {
            viewholder.mGreentagTv.setVisibility(View.GONE);
        }

        /** 排序标签*/
        if (mBandType == 1) {
            // Rank badges apply only when mBandType is 1. Positions 0, 1 and 2 get the gold,
            // silver and copper drawables, and every other position hides the badge. For other
            // band types this block leaves mBandIv untouched.
            if (position == 0) {
                viewholder.mBandIv.setVisibility(View.VISIBLE);
                viewholder.mBandIv.setImageResource(R.drawable.label_gold);
            } else if (position == 1) {
                viewholder.mBandIv.setVisibility(View.VISIBLE);
                viewholder.mBandIv.setImageResource(R.drawable.label_sliver);
            } else if (position == 2) {
                viewholder.mBandIv.setVisibility(View.VISIBLE);
                viewholder.mBandIv.setImageResource(R.drawable.label_copper);
            } else {
                viewholder.mBandIv.setVisibility(View.GONE);
            }
        }

        //只显示新加车按钮, 点击弹出规格选择
        ViewHelper.get()
                .setVisibilitys(false, viewholder.mSellTv, viewholder.mIvAddCar, viewholder.mTvSell)
                .setVisibilitys(true, viewholder.iv_addcar_new)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click applies the current activity id and type to the shared helper,
                        // then opens the spec dialog for this bean, passing the clicked view.
                        specUtils.setActivityParams(mActivityId, mActivityType)
                                .showCommoditySpecDialog(mContext, bean.commodityId, v, bean);
                    }
                }, viewholder.iv_addcar_new);

        //分享页面 隐藏按钮
        if (isShareActivity) {
            // Runs after the step above, so on a share page it makes the final visibility choice
            // for the share text and the new add-to-cart button.
            ViewHelper.get()
                    .reverseVisibilitys(true, viewholder.mSellTv, viewholder.iv_addcar_new);
        }

        // The price is filled last, after all tag and button visibilities.
        v22102PriceFieldUse(viewholder, bean);

    }

    /**
     * 分享
     */
    private void shareGood(CommodityBean commodityBean) {

        //非店主 提示店主状态
        if (!ProjectObjectUtils.isShopkeeper()) {
            // Non-shopkeepers get the status dialog instead of the share content, and the method
            // returns without touching the share dialog.
            if (mShopStatusDialog == null)
                mShopStatusDialog = new ShopStatusDialog(mContext);
            mShopStatusDialog.show();
            return;
        }

        // Loads this commodity's profit, commission, id, name, description, picture URL, sell
        // price and labels into the one share dialog held by the adapter.
        mShareDialog.setShareGoodContentMinApp(null,
                commodityBean.profit,
                commodityBean.commission,
                commodityBean.commodityId,
                commodityBean.commodityName,
                commodityBean.commodityDesc,
                StringUtils.checkValue("", commodityBean.picUrl),
                commodityBean.sellPrice,
                commodityBean.labels
        );

        // The listener is replaced on every share because all rows use the same dialog. The
        // callback captures this commodity, so points are credited for the one shared most
        // recently.
        mShareDialog.setTrackListener(new ShareDialog.TrackListener() {
            @Override
            public void share(SHARE_TYPE type) {
                // 完成分享商品积分任务
                if (mShowType != null || isShareActivity) {
                    // The points task completes only when a task show type is set or the adapter
                    // is on a share page, and the returned state is shown as a reward toast.
                    TaskAssist.getInstance().completePointsTask(TaskAssist.EventType.SHARE_COMMODITY, String.valueOf(commodityBean.commodityId), 0, commodityBean.commodityName, new DevCallback<IntegralTaskStateBean>() {
                        @Override
                        public void callback(IntegralTaskStateBean bean) {
                            TaskAssist.getInstance().toastReward(bean);
                        }
                    });
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if (mList == null)
            return 0;
        return mList.size();
    }

    /**
     * Each setter stores its value and returns this for chaining. Values are read on the next bind
     * or click and are not applied to rows already on screen.
     */
    public CommodityAdapter setOnAddCarListener(OnAddCarListener listener) {
        mListener = listener;

        return this;
    }

    public CommodityAdapter setTrackType(int type) {
        trackType = type;

        return this;
    }

    public CommodityAdapter setHideOperateBtn(boolean hideOperateBtn) {
        isHideOperateBtn = hideOperateBtn;

        return this;
    }

    /**
     * Overrides the isBand value set by the constructor. True suppresses the spec layout in
     * onBindViewHolder but does not change mBandType.
     */
    public CommodityAdapter setBand(boolean band) {
        isBand = band;

        return this;
    }

    public CommodityAdapter setOnItemClickListener(ItemClickListener l) {
        mItemClickListener = l;

        return this;
    }

    public CommodityAdapter setShowType(TaskAssist.ShowType showType) {
        mShowType = showType;

        return this;
    }

    /**
     * Types 1, 5, 6, 9 and 10 mark the spec helper as being on an activity page, and any other
     * type clears that mark. The id and type are also kept for each add-to-cart click.
     */
    public CommodityAdapter setActivityParams(int activityId, int type) {
        mActivityId = activityId;
        mActivityType = type;
        switch (mActivityType) {
            case 1:
            case 5:
            case 6:
            case 9:
            case 10:
                specUtils.setActivityPage(true);
                break;
            default:
                specUtils.setActivityPage(false);
                break;
        }

        return this;
    }

    /**
     * Passed straight to the shared spec helper, so it applies to every row.
     */
    public CommodityAdapter setShopCartFloating(ShopCartFloating shopCartFloating) {
        specUtils.setShopCartFloating(shopCartFloating);

        return this;
    }

    public CommodityAdapter setShareActivity(boolean shareActivity) {
        isShareActivity = shareActivity;
        return this;
    }

    /**
     * 价格展示(店主显示店主价, 其他显示售价)
     */

    private void v22102PriceFieldUse(CommodityViewholder viewholder, CommodityBean bean) {
        boolean shopkeeper = ProjectObjectUtils.isShopkeeper();
        ViewUtils.setVisibilitys(false, viewholder.mEarn, viewholder.mProfitTv);
        if (shopkeeper) {
            String pricePrefix = bean.isHideShopPriceText ? "" : "店主价 ";
            String price = StringUtils.checkValue("¥" + bean.costPrice);
            StringBuilder shopPriceText = new StringBuilder().append(pricePrefix).append(price);
            viewholder.mPriceTv.setText(shopPriceText.toString());
            viewholder.mProfitTv.setText(bean.profit);
        } else
            viewholder.mPriceTv.setText(StringUtils.checkValue("¥" + bean.sellPrice));

        if (shopkeeper)
            viewholder.mPriceTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
        else
            viewholder.mPriceTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
    }

    public static class CommodityViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.assemble_tv)
        TextView mAssembleTv;
        @BindView(R.id.bargain_tv)
        TextView mBargainTv;
        @BindView(R.id.buygift_tv)
        TextView mBuygiftTv;
        @BindView(R.id.commodity_iv)
        ImageView mCommodityIv;
        @BindView(R.id.commodity_name_tv)
        TextView mCommodityNameTv;
        @BindView(R.id.commodity_sellout)
        ImageView mCommoditySellout;
        @BindView(R.id.countdown_tv)
        TextView mCountdownTv;
        @BindView(R.id.coupon_tv)
        TextView mCouponTv;
        @BindView(R.id.full_tv)
        TextView mFullTv;
        @BindView(R.id.fulldiscount_tv)
        TextView mFulldiscountTv;
        @BindView(R.id.fullgift_tv)
        TextView mFullgiftTv;
        @BindView(R.id.nyuan_tv)
        TextView mNyuanTv;
        @BindView(R.id.greentag_tv)
        TextView mGreentagTv;
        @BindView(R.id.presell_iv)
        ImageView mPresellIv;
        @BindView(R.id.reduce_tv)
        TextView mReduceTv;
        @BindView(R.id.band_iv)
        ImageView mBandIv;
        @BindView(R.id.sell_tv)
        TextView mSellTv;
        @BindView(R.id.new_buygift_tv)
        TextView mNewBuygiftTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.iv_addcar)
        ImageView mIvAddCar;
        @BindView(R.id.tv_sell)
        TextView mTvSell;
        @BindView(R.id.commodityactivity_iv)
        ImageView mCommodityactivityIv;
        @BindView(R.id.spec_tv)
        TextView mSpecTv;
        @BindView(R.id.newcomers_tv)
        TextView newcomers_tv;
        @BindView(R.id.earn)
        TextView mEarn;
        @BindView(R.id.profit_tv)
        TextView mProfitTv;

        @BindView(R.id.iv_addcar_new)
        ImageView iv_addcar_new;

        @BindView(R.id.coupon_msg_linear)
        LinearLayout coupon_msg_linear;
        @BindView(R.id.coupon_msg_tv)
        TextView coupon_msg_tv;

        public CommodityViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the bean of the row whose old add-to-cart view was clicked.
     */
    public interface OnAddCarListener {
        void addCarClick(CommodityBean commodityBean);
    }

    /**
     * Called with the row's bean before the detail page opens for a clicked row.
     */
    public interface ItemClickListener {
        void onItemClick(CommodityBean bean);
    }
}
