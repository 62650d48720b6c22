/*
 * Fills the descriptive part of a commodity detail screen. It inflates one layout, binds its
 * views, and writes the price, name, labels, region, service tags, supplier, member points and
 * material images from a CommodityDetailBean. The constructor fixes the context, commodity kind
 * and click listener, and initView must run before any refresh method because it binds every view
 * field. refreshView stores the bean that the collect toggle and the recommendation adapter read
 * later, while separate refresh methods fill the store, comment, coupon, promotion, delivery and
 * group-buy rows as their data arrives. Clicks are forwarded to a CommodityDetailClickListener,
 * and refreshTime counts down the group timers that refeshGroupListView records.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.CommentShopDetailInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.commodity.CuxiaoList;
import com.solririo.laiai.model.bean.commodity.GoodDetailComment;
import com.solririo.laiai.model.bean.commodity.GoodGroupList;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.adapter.commodity.GoodCommentPicAdapter;
import com.solririo.laiai.ui.adapter.commodity.GoodDetailCuXiaoAdapter;
import com.solririo.laiai.ui.adapter.commodity.RecommendCommodityAdapter;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundImageView;
import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * A plain holder rather than a View subclass: the caller attaches the view returned by initView to
 * its own hierarchy and keeps this object to refresh that view.
 */
public class CommodityDesView {

    @BindView(R.id.fy_service)
    TagFlowLayout mFyService;
    @BindView(R.id.rl_service)
    RelativeLayout mRlService;
    @BindView(R.id.rmb)
    TextView mRmb;
    @BindView(R.id.tv_commodity_price)
    TextView mTvCommodityPrice;
    @BindView(R.id.tv_commodity_profit)
    TextView mTvCommodityProfit;
    @BindView(R.id.rl_profit)
    RelativeLayout mRlProfit;
    @BindView(R.id.tv_commodity_des)
    TextView mTvCommodityDes;
    @BindView(R.id.tv_commodity_collect)
    TextView mTvCommodityCollect;
    @BindView(R.id.tv_commodity_greentag)
    TextView mTvCommodityGreentag;
    @BindView(R.id.tv_region_tax)
    TextView mTvRegionTax;
    @BindView(R.id.rl_foods)
    RelativeLayout mRlFoods;
    @BindView(R.id.tv_foods)
    TextView mTvFoods;
    @BindView(R.id.iv_freeshop)
    NiceImageView mIvFreeshop;
    @BindView(R.id.tv_freeshop_name)
    TextView mTvFreeshopName;
    @BindView(R.id.tv_freeshop_des)
    TextView mTvFreeshopDes;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.tv_express_time)
    TextView mTvExpressTime;
    @BindView(R.id.rl_promote)
    RelativeLayout mRlPromote;
    @BindView(R.id.rv_promote)
    RecyclerView mRvPromote;
    @BindView(R.id.rl_comment)
    RelativeLayout mRlComment;
    @BindView(R.id.iv_comment_head)
    RoundImageView mIvCommentHead;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.tv_comment_time)
    TextView mTvCommentTime;
    @BindView(R.id.comment_content_tv)
    TextView mCommentContentTv;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.rl_comment_count)
    RelativeLayout mRlCommentCount;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.group_person_tv)
    TextView mGroupPersonTv;
    @BindView(R.id.rl_group_number)
    RelativeLayout mRlGroupNumber;
    @BindView(R.id.tv_group_number)
    TextView mTvGroupNumber;
    @BindView(R.id.tv_group_des)
    TextView mTvGroupDes;
    @BindView(R.id.viewflipper)
    ViewFlipper mViewflipper;
    @BindView(R.id.tv_comment_more)
    TextView mTvCommentMore;
    @BindView(R.id.ll_evaluate)
    RelativeLayout mLlEvaluate;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @BindView(R.id.tv_coupon1)
    TextView mTvCoupon1;
    @BindView(R.id.tv_coupon2)
    TextView mTvCoupon2;
    @BindView(R.id.tv_coupon3)
    TextView mTvCoupon3;
    @BindView(R.id.rl_coupon)
    RelativeLayout mRlCoupon;
    @BindView(R.id.rl_coupon_promote)
    RelativeLayout mRlCouponPromote;
    @BindView(R.id.ratingbar_comment)
    RatingBar mRatingbarComment;
    @BindView(R.id.rl_store)
    RelativeLayout mRlStore;
    @BindView(R.id.rl_freeshop)
    RelativeLayout mRlFreeshop;
    @BindView(R.id.rl_express_address)
    RelativeLayout mRlExpressAddress;
    @BindView(R.id.rl_group)
    RelativeLayout mRlGroup;
    @BindView(R.id.rl_region)
    RelativeLayout mRlRegion;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.earn_rmb)
    TextView mEarnRmb;
    @BindView(R.id.tv_express_address)
    TextView mTvExpressAddress;
    @BindView(R.id.tv_store_distance)
    TextView mTvStoreDistance;
    @BindView(R.id.rl_commodity_greentag)
    RelativeLayout mRlCommodityGreentag;
    @BindView(R.id.rl_specs)
    RelativeLayout mRlSpecs;
    @BindView(R.id.tv_commodity_name2)
    TextView mTvCommodityName2;
    @BindView(R.id.iv_task_commodity)
    ImageView mIvTaskCommodity;

    /** Preview images of the materials center */
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;
    @BindView(R.id.iv_img3)
    ImageView iv_img3;

    private Context mContext;

    /**
     * Fixed at construction; it decides the price colors, which price views are hidden, whether
     * the region row is forced on, and which activity price row funRP22102Build shows.
     */
    private CommodityType.CommodityKind mKind;

    private final LayoutInflater mInflater;

    /**
     * Set by refreshView; operateCollect returns early while it is null, and initCollectView and
     * setRecommendData read it, so refreshView should run before collect clicks or recommendation
     * data.
     */
    private CommodityDetailBean mBean;

    /**
     * Maps each group countdown TextView to its remaining time; a new map is built on every
     * refeshGroupListView call, and refreshTime decrements and prunes it.
     */
    private Map<TextView, Long> mTimeMap;

    /**
     * May be null; most click paths check it before calling, except operateCollect.
     */
    private CommodityDetailClickListener mListener;

    /**
     * Only stores its arguments and creates the inflater; no view exists until initView is called.
     */
    public CommodityDesView(Context context, CommodityType.CommodityKind kind, CommodityDetailClickListener listener) {
        mContext = context;
        mKind = kind;
        mListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    public View initView() {
        View view = mInflater.inflate(R.layout.item_detail_des, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Applies the bean in a fixed order: price and shopkeeper rows first, then names and labels,
     * then the optional rows, and last the name choice and activity rows, because those final
     * steps read visibility set by the earlier ones.
     */
    public void refreshView(CommodityDetailBean commodityDetailBean) {
        mBean = commodityDetailBean;
        // Overseas goods only recolor the price and profit border; the activity kinds hide the
        // plain price because funRP22102Build later shows an activity-specific price row instead.
        switch (mKind) {
            case OVERSEAS_COMMODITY:
                mRmb.setTextColor(ResourceUtils.getColor(R.color.color_bb62dc));
                mTvCommodityPrice.setTextColor(ResourceUtils.getColor(R.color.color_bb62dc));
                mRlProfit.setBackgroundResource(R.drawable.shape_stroke_bb62dc_25corner);
                break;
            case NEW_COMER:
            case GROUP_COMMODITY:
            case GROUP_ADVANCE_COMMODITY:
            case BARGAIN_COMMODITY:
            case BARGAIN_ADVANCE_COMMODITY:
            case REDUCE_COMMODITY:
            case REDUCE_ADVANCE_COMMODITY:
            case LIMITETIME_COMMODITY:
            case LIMITETIME_ADVANCE_COMMODITY:
            case NEWSHOPPER_COMMODITY:
                mRmb.setVisibility(View.GONE);
                mTvCommodityPrice.setVisibility(View.GONE);
                break;

        }

        // The text is set even when the price views were just hidden, so toggling visibility later
        // needs no second write.
        mTvCommodityPrice.setText(StringUtils.checkValue("0", commodityDetailBean.getSellPrice()));


        // Non-shopkeepers never see the cost price row. For shopkeepers, a cost of "80" with a
        // sell price of "100" and an activity price of "90" shows the row with 80, while a cost
        // equal to either price hides it.
        if (!ProjectObjectUtils.isShopkeeper()) {
            rl_shopkeeper.setVisibility(View.GONE);
        } else {
            String costPrice = StringUtils.checkValue(commodityDetailBean.getCostPrice());
            boolean isNotSame = (!costPrice.equals(commodityDetailBean.getSellPrice()) && !costPrice.equals(commodityDetailBean.getActivityPrice()));

            if (isNotSame) {
                rl_shopkeeper.setVisibility(View.VISIBLE);
                tv_shopkeeper_price.setText(StringUtils.checkValue("0", commodityDetailBean.getCostPrice()));
            } else {
                rl_shopkeeper.setVisibility(View.GONE);
            }
        }
        // The profit falls back to "0" through checkValue, the same way as the price.
        mTvCommodityProfit.setText(StringUtils.checkValue("0", commodityDetailBean.getProfit()));
        // appendNameICON places a manageType-dependent icon before the name, so both name views
        // show the same icon and text.
        SpanUtils spanUtils = new SpanUtils();
        ProjectUtils.appendNameICON(spanUtils, commodityDetailBean.manageType);
        spanUtils.append(StringUtils.checkValue(commodityDetailBean.getCommodityName()));
        mTvCommodityName.setText(spanUtils.create());
        // Second name view, shown when the price row is hidden
        SpanUtils spanUtils2 = new SpanUtils();
        ProjectUtils.appendNameICON(spanUtils2, commodityDetailBean.manageType);
        spanUtils2.append(StringUtils.checkValue(commodityDetailBean.getCommodityName()));
        mTvCommodityName2.setText(spanUtils2.create());
        // The description view is shown only when the description is non-empty.
        mTvCommodityDes.setText(commodityDetailBean.getCommodityDesc());
        ViewUtils.setVisibility(StringUtils.isNotEmpty(commodityDetailBean.getCommodityDesc()), mTvCommodityDes);
        // Runs after mBean is assigned, since initCollectView reads the collection flag from it.
        initCollectView();
        initGreenTag(commodityDetailBean);
        // The task icon is shown only when the month sale activity list has entries.
        mIvTaskCommodity.setVisibility((CollectionUtils.isEmpty(commodityDetailBean.getMonthSaleActivity()) ? View.GONE : View.VISIBLE));
        // The row appears for region 2 or for any overseas kind. A tax rate of 0 uses a fixed
        // label, and any other rate is shown as that label plus the number and "%", for example 9
        // gives the label followed by "9%". This method only ever makes the row visible and never
        // hides it.
        if (commodityDetailBean.getRegion() == 2 || mKind == CommodityType.CommodityKind.OVERSEAS_COMMODITY) {
            mRlRegion.setVisibility(View.VISIBLE);
            mTvRegion.setText("(" + commodityDetailBean.getWarehouse() + "\u53d1\u8d27)");
            mTvRegionTax.setText(commodityDetailBean.getTaxRate() == 0 ? "\u514d\u7a0e" : "\u7a0e\u7387" + commodityDetailBean.getTaxRate() + "%");
        }

        // Names are joined with a trailing space after each, so ["a", "b"] becomes "a b ". The row
        // is only switched on here.
        if (!CollectionUtils.isEmpty(commodityDetailBean.getIngredientNames())) {
            mRlFoods.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            for (String title : commodityDetailBean.getIngredientNames()) {
                stringBuffer.append(title);
                stringBuffer.append(" ");
            }
            mTvFoods.setText(stringBuffer.toString());
        }
        // The supplier row reuses the warehouse string as its description line.
        GlideUtils.display(DevUtils.getContext(), commodityDetailBean.getSupplierLogo(), mIvFreeshop);
        mTvFreeshopName.setText(commodityDetailBean.getSupplierName());
        mTvFreeshopDes.setText(commodityDetailBean.getWarehouse());
        // The delivery address row needs both a delivery time flag and a non-overseas kind; its
        // text comes later from refreshExpressAddress.
        if (commodityDetailBean.isHasDeliveryTime() && mKind != CommodityType.CommodityKind.OVERSEAS_COMMODITY) {
            mRlExpressAddress.setVisibility(View.VISIBLE);
        }
        // Service tags are built only when the bean has service messages; otherwise the row keeps
        // its previous state.
        initService(commodityDetailBean);

        // The reason-recommendation helper receives the container, the recycler and the stored
        // bean, and fills that block itself.
        mReasonRecommendControl.set(vid_reason_recommend_linear, vid_recycler, mBean);

        // The spacer is visible only when neither the task icon nor the region row is visible, so
        // it must run after both were decided above.
        ViewUtils.setVisibility(!(ViewUtils.isVisibility(mIvTaskCommodity) || ViewUtils.isVisibility(mRlRegion)), vid_bottom_margin);

        /** Points and growth value earned by ordering */
        if ((StringUtils.isEmpty(commodityDetailBean.getObtainPoints()) && StringUtils.isEmpty(commodityDetailBean.getObtainGrowthValue()))
                || ("0".equals(commodityDetailBean.getObtainPoints()) && "0".equals(commodityDetailBean.getObtainGrowthValue()))) {
            // Reached when both values are empty or both are "0". A mixed case such as points "0"
            // with growth empty matches neither clause and falls to the else branch, which shows
            // the row.
            rl_member_all.setVisibility(View.GONE);
        } else {
            rl_member_all.setVisibility(View.VISIBLE);
            // Each value is appended between fixed text pieces and colored by the
            // setForegroundColor call that follows it; a missing value is passed through
            // checkValue.
            SpanUtils memberValueSpan = new SpanUtils();
            memberValueSpan.append("\u4e0b\u5355\u9884\u8ba1\u53ef\u83b7\u5f97 ")
                    .append(StringUtils.checkValue(commodityDetailBean.getObtainPoints())).setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                    .append(" \u79ef\u5206+ ")
                    .append(StringUtils.checkValue(commodityDetailBean.getObtainGrowthValue())).setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                    .append(" \u6210\u957f\u503c\uff0c\u786e\u8ba4\u6536\u8d277\u5929\u540e\u5373\u53ef\u89e3\u51bb");
            tv_member_value.setText(memberValueSpan.create());
        }

        // When the price, price symbol and shopkeeper row are all gone, the second name view takes
        // over from the first. This depends on the visibility set earlier in this method.
        if (ViewUtils.isVisibilityGones(mRmb, mTvCommodityPrice, rl_shopkeeper)) {
            ViewUtils.reverseVisibilitys(true, mTvCommodityName2, mTvCommodityName);
        } else {
            ViewUtils.reverseVisibilitys(true, mTvCommodityName, mTvCommodityName2);
        }
        // For activity kinds this runs after the name choice above and overrides it, so the order
        // of these two blocks matters.
        switch (mKind) {
            case NEW_COMER:
            case GROUP_COMMODITY:
            case GROUP_ADVANCE_COMMODITY:
            case BARGAIN_COMMODITY:
            case BARGAIN_ADVANCE_COMMODITY:
            case REDUCE_COMMODITY:
            case REDUCE_ADVANCE_COMMODITY:
            case LIMITETIME_COMMODITY:
            case LIMITETIME_ADVANCE_COMMODITY:
            case NEWSHOPPER_COMMODITY:
                funRP22102Build();
                break;
        }

        // Images fill at most the three preview slots: five URLs load the first three, and two
        // URLs leave iv_img3 untouched.
        if (CollectionUtils.isNotEmpty(commodityDetailBean.getMaterialCenterImgList())) {
            rl_center_img.setVisibility(View.VISIBLE);

            ImageView[] imageViews = new ImageView[]{iv_img1, iv_img2, iv_img3};
            for (int index = 0; index < commodityDetailBean.getMaterialCenterImgList().size() && index < imageViews.length; index++) {
                GlideUtils.displayRadius(mContext, commodityDetailBean.getMaterialCenterImgList().get(index), imageViews[index], 20);
            }
            // The whole block opens the materials center, whichever image is tapped.
            rl_center_img.setOnClickListener(view -> SkipUtil.skipToMaterialsCenterActivity(mContext));
        }
    }

    /**
     * The shopkeeper cost row, written by refreshView and always hidden again by funRP22102Build
     * for activity kinds.
     */
    @BindView(R.id.rl_shopkeeper)
    RoundLinearLayout rl_shopkeeper;
    @BindView(R.id.tv_shopkeeper_price)
    TextView tv_shopkeeper_price;

    /**
     * Activity price rows; funRP22102Build hides all of them and then shows at most one.
     */
    @BindView(R.id.rl_activity_group)
    RelativeLayout rl_activity_group;
    @BindView(R.id.rl_activity_bargain)
    RelativeLayout rl_activity_bargain;
    @BindView(R.id.rl_activity_limitetime)
    RelativeLayout rl_activity_limitetime;
    @BindView(R.id.rl_activity_reduce)
    RelativeLayout rl_activity_reduce;
    @BindView(R.id.rl_activity_newshopper)
    RelativeLayout rl_activity_newshopper;
    @BindView(R.id.rl_activity_newcomer)
    RelativeLayout rl_activity_newcomer;

    @BindView(R.id.rl_center_img)
    RoundLinearLayout rl_center_img;

    @BindView(R.id.tv_group_price)
    TextView tv_group_price;
    @BindView(R.id.tv_bargain_price)
    TextView tv_bargain_price;
    @BindView(R.id.tv_limitetime_topPrice)
    TextView tv_limitetime_topPrice;
    @BindView(R.id.tv_limitetime_toptitle)
    TextView tv_limitetime_toptitle;
    @BindView(R.id.tv_limitetime_bottomprice)
    TextView tv_limitetime_bottomprice;
    @BindView(R.id.tv_limitetime_bottomtitle)
    TextView tv_limitetime_bottomtitle;
    @BindView(R.id.tv_reduce_activity_price)
    TextView tv_reduce_activity_price;
    @BindView(R.id.tv_reduce_original_price)
    TextView tv_reduce_original_price;
    @BindView(R.id.tv_newshopper_price)
    TextView tv_newshopper_price;

    /**
     * Hidden only in the NEWSHOPPER_COMMODITY branch of funRP22102Build.
     */
    @BindView(R.id.rl_22102_shop_keeper)
    ViewGroup rl_22102_shop_keeper;
    @BindView(R.id.tv_newcomer_topPrice)
    TextView tv_newcomer_topPrice;
    @BindView(R.id.tv_newcomer_bottomprice)
    TextView tv_newcomer_bottomprice;

    /**
     * Lays out the activity price area. It forces the first name view on, hides the shopkeeper row
     * and all six activity rows, then shows one row chosen by mKind and lets that kind's helper
     * write the prices into the given text views. Kinds outside the switch end with every activity
     * row hidden.
     */
    private void funRP22102Build() {
        ViewUtils.reverseVisibilitys(true, mTvCommodityName, mTvCommodityName2);
        ViewUtils.setVisibility(false, rl_shopkeeper);
        ViewUtils.setVisibilitys(false, rl_activity_group, rl_activity_bargain, rl_activity_limitetime, rl_activity_reduce, rl_activity_newshopper, rl_activity_newcomer);
        switch (mKind) {
            case GROUP_COMMODITY:
            case GROUP_ADVANCE_COMMODITY:
                ViewUtils.setVisibility(true, rl_activity_group);
                GroupActivityView.refreshActivity22102(mKind, mBean, tv_group_price);
                break;

            case BARGAIN_COMMODITY:
            case BARGAIN_ADVANCE_COMMODITY:
                ViewUtils.setVisibility(true, rl_activity_bargain);
                BargainActivityView.refreshActivity22102(mKind, mBean, tv_bargain_price);
                break;

            case LIMITETIME_COMMODITY:
            case LIMITETIME_ADVANCE_COMMODITY:
                ViewUtils.setVisibility(true, rl_activity_limitetime);
                LimiteTimeActivityView.refreshActivity22102(mKind, mBean, tv_limitetime_topPrice, tv_limitetime_toptitle, tv_limitetime_bottomprice, tv_limitetime_bottomtitle);
                break;

            case REDUCE_COMMODITY:
            case REDUCE_ADVANCE_COMMODITY:
                ViewUtils.setVisibility(true, rl_activity_reduce);
                ReduceActivityView.refreshActivity22102(mKind, mBean, tv_reduce_activity_price, tv_reduce_original_price);
                break;

            // This branch hides rl_22102_shop_keeper instead of showing an activity row, so
            // rl_activity_newshopper stays hidden after the reset above.
            case NEWSHOPPER_COMMODITY:
                ViewUtils.setVisibility(false, rl_22102_shop_keeper);
                NewShoperActivityView.refreshActivity22102(mKind, mBean, tv_newshopper_price);
                break;

            case NEW_COMER:
                ViewUtils.setVisibility(true, rl_activity_newcomer);
                NewComerActivityView.refreshActivity22102(mKind, mBean, tv_newcomer_topPrice, tv_newcomer_bottomprice);
                break;

        }

    }

    /**
     * Orders the service tags and renders them in the flow layout; any tag tap is forwarded to the
     * listener as a service click.
     */
    private void initService(CommodityDetailBean commodityDetailBean) {
        if (!CollectionUtils.isEmpty(commodityDetailBean.getServiceMessage())) {
            mRlService.setVisibility(View.VISIBLE);
            // A copy, so reordering leaves the bean's own list unchanged.
            List<String> list = new ArrayList<>(commodityDetailBean.getServiceMessage());
            // The tag moved second ends up first. With [A, first special, second special], the
            // first move gives the same order and the second gives [second special, first special,
            // A]. remove drops only the first occurrence of a tag.
            if (list.contains("\u5305\u90ae")) {
                list.remove("\u5305\u90ae");
                list.add(0, "\u5305\u90ae");
            }
            if (list.contains("\u4f18\u5e02\u81ea\u8425")) {
                list.remove("\u4f18\u5e02\u81ea\u8425");
                list.add(0, "\u4f18\u5e02\u81ea\u8425");
            }
            // Each tag is inflated from commodityservice_item. The two special tags get a left
            // icon and a red text color, and every other tag keeps the item layout's defaults.
            TagAdapter tagAdapter = new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.commodityservice_item, mFyService, false);
                    textView.setText(s);
                    if ("\u4f18\u5e02\u81ea\u8425".equals(s)) {
                        TextViewUtils.setCompoundDrawablesByLeft(textView, ImageUtils.setBounds(ResourceUtils.getDrawable(R.drawable.icon_ziying)));
                        textView.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                    } else if ("\u5305\u90ae".equals(s)) {
                        TextViewUtils.setCompoundDrawablesByLeft(textView, ImageUtils.setBounds(ResourceUtils.getDrawable(R.drawable.icon_baoyou)));
                        textView.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                    }
                    return textView;
                }
            };
            mFyService.setAdapter(tagAdapter);
            mFyService.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (mListener != null) {
                        mListener.onServiceClick();
                    }
                    // Returning false reports the click as not consumed to the flow layout.
                    return false;
                }
            });
        }
    }

    /**
     * Each label gets a fixed prefix and two trailing spaces, so two labels become prefix, first
     * label, two spaces, prefix, second label, two spaces. With no labels, the text view keeps
     * whatever text it had.
     */
    private void initGreenTag(CommodityDetailBean commodityDetailBean) {
        if (!CollectionUtils.isEmpty(commodityDetailBean.getLabels())) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String title : commodityDetailBean.getLabels()) {
                stringBuffer.append("\u2713 ")
                        .append(title)
                        .append("  ");
            }
            mTvCommodityGreentag.setText(stringBuffer);
        }
    }

    /**
     * One handler for every clickable view, dispatched by id. Most cases forward to the listener
     * only when it is set, and some log a tracking event first, so that event is skipped while no
     * listener exists.
     */
    @OnClick({R.id.tv_commodity_share, R.id.tv_commodity_collect, R.id.rl_foods, R.id.rl_freeshop, R.id.rl_specs, R.id.tv_comment_more, R.id.rl_coupon, R.id.rl_store, R.id.rl_express_address, R.id.tv_group_des, R.id.rl_service, R.id.iv_task_commodity, R.id.tv_member_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_freeshop:
                if (mListener != null) {
                    TrackUtils.functionBtnClick("\u67e5\u770b\u5546\u54c1", "\u5546\u54c1\u8be6\u60c5\u9875");
                    mListener.onFreeShopClick();
                }
                break;
            case R.id.rl_specs:
                if (mListener != null) {
                    mListener.onSpecsClick();
                }
                break;
            case R.id.tv_comment_more:
                if (mListener != null) {
                    TrackUtils.functionBtnClick("\u67e5\u770b\u66f4\u591a\u8bc4\u8bba", "\u5546\u54c1\u8be6\u60c5\u9875");
                    mListener.onMoreCommentClick();
                }
                break;
            // Collect is handled locally so the button updates at once, before the listener is
            // told.
            case R.id.tv_commodity_collect:
                operateCollect();
                break;
            case R.id.tv_commodity_share:
                if (mListener != null) {
                    mListener.onShareClick();
                }
                break;
            case R.id.rl_foods:
                if (mListener != null) {
                    mListener.onFoodsClick();
                }
                break;
            case R.id.rl_coupon:
                if (mListener != null) {
                    mListener.onCouponClick();
                }
                break;
            case R.id.rl_store:
                if (mListener != null) {
                    mListener.onStoreClick();
                }
                break;
            case R.id.rl_express_address:
                if (mListener != null) {
                    mListener.onAddressClick();
                }
                break;
            case R.id.tv_group_des:
                if (mListener != null) {
                    mListener.onGroupDesClick();
                }
                break;
            case R.id.rl_service:
                if (mListener != null) {
                    TrackUtils.functionBtnClick("\u670d\u52a1\u9879", "\u5546\u54c1\u8be6\u60c5\u9875");
                    mListener.onServiceClick();
                }
                break;
            case R.id.iv_task_commodity:
                if (mListener != null) {
                    mListener.onTaskClick();
                }
                break;
            // Opens the equity screen directly, with no listener involved.
            case R.id.tv_member_right:
                SkipUtil.skipToEquityActivity(mContext);
                break;
        }
    }


    /**
     * Flips the collection flag on the stored bean, redraws the button, then reports the new state
     * to the listener. Only the switch to collected shows a toast.
     */
    private void operateCollect() {
        if (mBean == null) return;
        if (mBean.isCollection()) {
            mBean.setCollection(false);
            initCollectView();
            mListener.collectCommodity(false);
        } else {
            ToastUtils.showShort("\u6536\u85cf\u6210\u529f");
            mBean.setCollection(true);
            initCollectView();
            mListener.collectCommodity(true);
        }
    }

    /**
     * The selected state drives the button's drawable state, and the text is one of two fixed
     * labels matching the flag.
     */
    private void initCollectView() {
        mTvCommodityCollect.setSelected(mBean.isCollection());
        mTvCommodityCollect.setText(mBean.isCollection() ? "\u5df2\u6536\u85cf" : "\u6536\u85cf");
    }

    /**
     * Shows the store info.
     * @param storeBean store to show
     */
    public void refreshStoreView(StoreInfoBean storeBean) {
        // Shows the store row; it is only ever made visible.
        mRlStore.setVisibility(View.VISIBLE);
        mTvStoreName.setText(storeBean.getName());
        mTvStoreAddress.setText(storeBean.getDetailedAddress());
        // Distances of at least 1 km use the kilometre value with "Km", for example 1.5 gives the
        // formatted 1.5 plus "Km". Shorter ones switch to the separate metre value with "m", for
        // example 0.4 km shows getDistance() plus "m".
        mTvStoreDistance.setText(storeBean.getDistanceKm() >= 1 ? ProjectUtils.formatDouble2(storeBean.getDistanceKm()) + "Km" : storeBean.getDistance() + "m");
    }

    /**
     * Shows one comment with its author, rating, time, text and pictures, and the total count in
     * the header.
     */
    public void refreshCommentView(GoodDetailComment bean) {
        mRlComment.setVisibility(View.VISIBLE);
        mTvCommentCount.setText("\u5b9d\u8d1d\u8bc4\u4ef7(" + bean.getCommentTotal() + ")");
        CommentShopDetailInfo.OrderCommentEntity entity = bean.getOrderComment();
        GlideUtils.display(DevUtils.getContext(),
                entity.getLogoPath(),
                mIvCommentHead, R.mipmap.avatar_big);
        mTvCommentName.setText(entity.getNickName());
        mRatingbarComment.setStar(entity.getScore());
        mTvCommentTime.setText(entity.getCreateTime());
        mCommentContentTv.setText(entity.getContent());

        // Comment pictures are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRvComment.setLayoutManager(gridLayoutManager);
        GoodCommentPicAdapter commentPicAdapter = new GoodCommentPicAdapter(mContext, entity.getOrderCommentPics(), 2);
        mRvComment.setAdapter(commentPicAdapter);

        // The featured badge shows only when isBest equals 1.
        ViewUtils.setVisibility((entity.isBest == 1), vid_idd_featured_evaluation_igview);

        // The level image is updated only in the branch where grade is non-zero; setImageLevel
        // selects the drawable level matching grade.
        if (ViewUtils.setVisibility(entity.grade != 0, vid_level_igview)) {
            vid_level_igview.setImageLevel(entity.grade);
        }
    }

    /**
     * Shows up to three coupons.
     * @param couponList coupons to show
     */
    public void refeshCouponView(List<CouponBean> couponList) {
        // Shows both the coupon row and its shared coupon/promotion container.
        mRlCouponPromote.setVisibility(View.VISIBLE);
        mRlCoupon.setVisibility(View.VISIBLE);
        // One coupon uses only the first slot. Two coupons use two slots with " |" after the
        // first. Any larger list fills exactly three slots with separators after the first two, so
        // a fourth coupon is not shown.
        if (couponList.size() == 1) {
            mTvCoupon1.setVisibility(View.VISIBLE);
            mTvCoupon1.setText(couponList.get(0).thresholdDesc);

        } else if (couponList.size() == 2) {
            mTvCoupon1.setVisibility(View.VISIBLE);
            mTvCoupon1.setText(couponList.get(0).thresholdDesc + " |");
            mTvCoupon2.setVisibility(View.VISIBLE);
            mTvCoupon2.setText(couponList.get(1).thresholdDesc);

        } else {
            mTvCoupon1.setVisibility(View.VISIBLE);
            mTvCoupon1.setText(couponList.get(0).thresholdDesc + " |");
            mTvCoupon2.setVisibility(View.VISIBLE);
            mTvCoupon2.setText(couponList.get(1).thresholdDesc + " |");
            mTvCoupon3.setVisibility(View.VISIBLE);
            mTvCoupon3.setText(couponList.get(2).thresholdDesc);
        }
    }

    /**
     * Shows the delivery time.
     * @param deliveryTime delivery time text
     */
    public void refreshExpressTime(String deliveryTime) {
        mTvExpressTime.setText(deliveryTime);
    }

    /**
     * Shows the delivery address.
     * @param city delivery address text
     */
    public void refreshExpressAddress(String city) {
        mTvExpressAddress.setText(city);
    }

    /**
     * Shows the promotions.
     * @param data promotions to show
     */
    public void refreshPromoteView(List<CuxiaoList.DataEntity> data) {
        // Promotions appear as a vertical list below the coupon row in the same shared container.
        mRlPromote.setVisibility(View.VISIBLE);
        mRlCouponPromote.setVisibility(View.VISIBLE);
        GoodDetailCuXiaoAdapter promoteAdapter = new GoodDetailCuXiaoAdapter(mContext, data);
        mRvPromote.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPromote.setAdapter(promoteAdapter);
    }

    /**
     * Shows the open groups, two per flipper page.
     * @param bean group list
     */
    public void refeshGroupListView(GoodGroupList bean) {
        // A null bean leaves the group area untouched.
        if (bean == null) return;
        mViewflipper.setVisibility(View.VISIBLE);
        mRlGroup.setVisibility(View.VISIBLE);
        mTvGroupNumber.setText("(" + bean.getSuccessAmout() + ")");

        // Replacing the map stops countdowns registered by an earlier call, even though their
        // views remain in the flipper.
        mTimeMap = new HashMap<>();
        if (bean.getList() != null && bean.getList().getList().size() > 0) {
            mViewflipper.setVisibility(View.VISIBLE);

            List<GoodGroupList.ListEntity.ListEntity2> entityList = bean.getList().getList();


            // Two or more groups are shown two per flipper page; a single group uses a one-entry
            // layout.
            if (entityList.size() >= 2) {
                // An odd count is padded by appending the first group to the list returned by the
                // bean. For example, three groups become four, giving pages (0,1) and (2,0), and
                // the first group then appears twice with two countdown views.
                if (entityList.size() % 2 != 0) {
                    entityList.add(entityList.get(0));
                }
                for (int j = 0; j < entityList.size(); j += 2) {
                    final GoodGroupList.ListEntity.ListEntity2 bean1 = entityList.get(j);
                    final GoodGroupList.ListEntity.ListEntity2 bean2 = entityList.get(j + 1);
                    View view = mInflater.inflate(R.layout.commodity_group_item, null);
                    RelativeLayout rl1 = (RelativeLayout) view.findViewById(R.id.group_rl1);
                    RelativeLayout rl2 = (RelativeLayout) view.findViewById(R.id.group_rl2);
                    ImageView headIv1 = (ImageView) view.findViewById(R.id.group_head_iv1);
                    ImageView headIv2 = (ImageView) view.findViewById(R.id.group_head_iv2);
                    TextView nameTv1 = (TextView) view.findViewById(R.id.group_name_tv1);
                    TextView nameTv2 = (TextView) view.findViewById(R.id.group_name_tv2);
                    TextView letfTv1 = (TextView) view.findViewById(R.id.group_letf_tv1);
                    TextView letfTv2 = (TextView) view.findViewById(R.id.group_letf_tv2);
                    TextView timeTv1 = (TextView) view.findViewById(R.id.group_time_tv1);
                    // Each time view is registered with its starting remaining time so refreshTime
                    // can update it.
                    mTimeMap.put(timeTv1, bean1.getRemainingTime());
                    TextView timeTv2 = (TextView) view.findViewById(R.id.group_time_tv2);
                    mTimeMap.put(timeTv2, bean2.getRemainingTime());
                    letfTv1.setText(Html.fromHtml("\u8fd8\u5dee<font color=\"#EF4C4C\">" + bean1.getRemainingAmount() + "\u4eba</font>\u6210\u56e2"));
                    letfTv2.setText(Html.fromHtml("\u8fd8\u5dee<font color=\"#EF4C4C\">" + bean2.getRemainingAmount() + "\u4eba</font>\u6210\u56e2"));
                    GlideUtils.display(DevUtils.getContext(), bean1.getLogoPath(), headIv1, R.drawable.icon_umark_small);
                    GlideUtils.display(DevUtils.getContext(), bean2.getLogoPath(), headIv2, R.drawable.icon_umark_small);
                    nameTv1.setText(bean1.getNickName());
                    nameTv2.setText(bean2.getNickName());
                    // Each side of a page opens the group-buy detail for its own group order id;
                    // any exception from that call is printed and ignored.
                    rl1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                SkipUtil.skipToGroupBuyDetailsActivity(mContext, bean1.getGroupOrderId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    rl2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                SkipUtil.skipToGroupBuyDetailsActivity(mContext, bean2.getGroupOrderId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    mViewflipper.addView(view);
                }
            } else {
                // Used only when there is exactly one group; it is shown alone on a single page
                // without padding.
                final GoodGroupList.ListEntity.ListEntity2 bean1 = entityList.get(0);
                View view = mInflater.inflate(R.layout.commodity_group_singleitem, null);
                RelativeLayout rl1 = (RelativeLayout) view.findViewById(R.id.group_rl1);
                ImageView headIv1 = (ImageView) view.findViewById(R.id.group_head_iv1);
                TextView nameTv1 = (TextView) view.findViewById(R.id.group_name_tv1);
                TextView letfTv1 = (TextView) view.findViewById(R.id.group_letf_tv1);
                letfTv1.setText(Html.fromHtml("\u8fd8\u5dee<font color=\"#F64C25\">" + bean1.getRemainingAmount() + "\u4eba</font>\u6210\u56e2"));
                TextView timeTv1 = (TextView) view.findViewById(R.id.group_time_tv1);
                mTimeMap.put(timeTv1, bean1.getRemainingTime());
                GlideUtils.display(DevUtils.getContext(), bean1.getLogoPath(), headIv1, R.drawable.icon_umark_small);
                nameTv1.setText(bean1.getNickName());
                rl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            SkipUtil.skipToGroupBuyDetailsActivity(mContext, bean1.getGroupOrderId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                mViewflipper.addView(view);
            }
            // Flipping starts only with more than one page. Two groups give one page, so nothing
            // flips, and three groups are padded to four, giving two pages.
            if (entityList.size() > 2) {
                mViewflipper.startFlipping();
            }
        }
    }

    /**
     * Counts down the remaining group times by 100 ms.
     */
    public void refreshTime() {
        // Each call subtracts 100 from every timer, so calling it every 100 ms keeps the display
        // in real time. A value of 250 shows 250, then 150, then 50, and on the fourth call the
        // entry is removed, leaving the last shown text on screen. Before refeshGroupListView has
        // run, the map is null and the exception is caught, so the call does nothing.
        try {
            Iterator iterator = mTimeMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<TextView, Long> pair = (Map.Entry) iterator.next();
                TextView key = pair.getKey();
                Long value = pair.getValue();
                if (value > 0) {
                    key.setText("\u5269\u4f59" + ProjectUtils.formatGroupTime(value));
                    pair.setValue(value - 100);
                } else {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // iterating.
                    iterator.remove();
                }
            }
        } catch (Exception e) {
        }
    }
    @BindView(R.id.vid_reason_recommend_linear)
    LinearLayout vid_reason_recommend_linear;
    @BindView(R.id.vid_recycler)
    RecyclerView vid_recycler;
    /**
     * Created with this object and used once per refreshView call to fill the
     * reason-recommendation block.
     */
    private ReasonRecommendControl mReasonRecommendControl = new ReasonRecommendControl();


    @BindView(R.id.vid_idd_featured_evaluation_igview)
    ImageView vid_idd_featured_evaluation_igview;

    @BindView(R.id.vid_level_igview)
            ImageView vid_level_igview;

    @BindView(R.id.vid_idd_recommend_linear)
    LinearLayout vid_idd_recommend_linear;

    @BindView(R.id.vid_idd_recommend_recy)
    RecyclerView vid_idd_recommend_recy;

    /**
     * Shows the recommendation block only for a non-empty list and builds its adapter from the
     * stored bean, the list and the item callback. An empty or null list hides the block and
     * leaves the old adapter in place.
     */
    public void setRecommendData(List<CommodityBean> list, DevCallback<CommodityBean> devCallback) {

        if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(list), vid_idd_recommend_linear)) {
            RecommendCommodityAdapter adapter = new RecommendCommodityAdapter(mContext, mBean, list,
                    devCallback, new TrackGet() {
                @Override
                public TrackItem getTrackInterface() {
                    return TrackItem.CREATE.createItemCommodityReferrerName("\u5546\u54c1\u8be6\u60c5\u9875"
                            , "\u5546\u54c1\u8be6\u60c5-\u76f8\u5173\u63a8\u8350");
                }
            });

            vid_idd_recommend_recy.setAdapter(adapter);

        }
    }

    /**
     * A spacer shown by refreshView only when neither the task icon nor the region row is visible.
     */
    @BindView(R.id.vid_bottom_margin)
    View vid_bottom_margin;




    /**
     * The member points row and its text, hidden when points and growth value are both empty or
     * both "0".
     */
    @BindView(R.id.rl_member_all)
    RoundRelativeLayout rl_member_all;
    @BindView(R.id.tv_member_value)
    TextView tv_member_value;

}
