/*
 * Drives the discount section of the order confirmation screen: a coupon row, an activity tips
 * strip, a freight coupon row and a medicinal card row, all looked up once from the activity's
 * layout. Each call to setOrderSettleItem stores the item and re-runs refUI, which first hides
 * every part of the section and then lets refOrderConfirm re-show only the rows the current
 * OrderSettleBean supports. Taps on these areas go to the single CouponListener, which the click
 * handlers read at tap time, so the listener may be set before or after the data. Until an item
 * with a bean is supplied, the whole section stays hidden.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundRelativeLayout;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 订单优惠券帮助类
 */
public class CouponAssist {

    // 订单结算项
    OrderSettleItem orderSettleItem;

    /**
     * Source of every view lookup in init; when it is null, every view field stays null.
     */
    Activity activity;

    // ================
    // = 优惠券 调用接口 =
    // ================

    /** 优惠券监听器 */
    private CouponListener couponListener;

    /**
     * Callbacks for the four tappable areas; each fires only when couponListener is non-null, and
     * the three row clicks also skip fast double clicks.
     */
    public interface CouponListener {
        /**
         * Fired by a tap on the coupon row, after the tap is recorded through TrackUtils.
         */
        void onCoupon();
        /**
         * Fired by a tap on the freight coupon row, after the tap is recorded through TrackUtils.
         */
        void onFreightCoupon();
        /**
         * Fired by a tap on the activity tips strip, which is only visible while couponTips is
         * non-empty.
         */
        void onCouponMakeupOrder();
        /**
         * Fired by a tap on the medicinal card row; unlike the two coupon rows, no tracking call
         * comes first.
         */
        void onMedicinalCard();
    }

    // ==============
    // = 优惠券 控件区 =
    // ==============

    LinearLayout vid_ioi_linear;
    /**
     * Wrapper around the coupon row and the tips strip; its visibility is derived from those two
     * after both have been set.
     */
    RoundLinearLayout vid_ioi_coupon_linear;

    RoundRelativeLayout vid_ioi_coupon_rela;
    TextView vid_ioi_coupon_tv;
    ImageView vid_ioi_coupon_arrow_igview;
    FrameLayout vid_ioi_activity_tips_frame;
    TextView vid_ioi_activity_tips_tv;

    RoundRelativeLayout vid_ioi_freight_coupon_rela;
    /**
     * Holds the freight remark, and is visible only while the freight coupon counts as usable.
     */
    TextView vid_ioi_freight_coupon_number_tv;
    TextView vid_ioi_freight_coupon_tv;

    RoundRelativeLayout vid_ioi_medicinal_card_rela;
    /**
     * Shows how many medicinal cards are selected, or nothing when none are.
     */
    TextView vid_ioi_medicinal_card_number_tv;
    TextView vid_ioi_medicinal_card_tv;

    /**
     * Binds the views at once, so the activity's content view must already contain them; the first
     * refUI runs with no item and only hides the section.
     */
    public CouponAssist(final Activity activity) {
        this.activity = activity;
        init();
    }

    // ==============
    // = 优惠券 初始化 =
    // ==============

    private void init() {
        if (activity != null) {
            vid_ioi_linear = ViewUtils.findViewById(activity, R.id.vid_ioi_linear);
            vid_ioi_coupon_linear = ViewUtils.findViewById(activity, R.id.vid_ioi_coupon_linear);

            vid_ioi_coupon_rela = ViewUtils.findViewById(activity, R.id.vid_ioi_coupon_rela);
            vid_ioi_coupon_tv = ViewUtils.findViewById(activity, R.id.vid_ioi_coupon_tv);
            vid_ioi_coupon_arrow_igview = ViewUtils.findViewById(activity, R.id.vid_ioi_coupon_arrow_igview);
            vid_ioi_activity_tips_frame = ViewUtils.findViewById(activity, R.id.vid_ioi_activity_tips_frame);
            vid_ioi_activity_tips_tv = ViewUtils.findViewById(activity, R.id.vid_ioi_activity_tips_tv);

            vid_ioi_freight_coupon_rela = ViewUtils.findViewById(activity, R.id.vid_ioi_freight_coupon_rela);
            vid_ioi_freight_coupon_number_tv = ViewUtils.findViewById(activity, R.id.vid_ioi_freight_coupon_number_tv);
            vid_ioi_freight_coupon_tv = ViewUtils.findViewById(activity, R.id.vid_ioi_freight_coupon_tv);

            vid_ioi_medicinal_card_rela = ViewUtils.findViewById(activity, R.id.vid_ioi_medicinal_card_rela);
            vid_ioi_medicinal_card_number_tv = ViewUtils.findViewById(activity, R.id.vid_ioi_medicinal_card_number_tv);
            vid_ioi_medicinal_card_tv = ViewUtils.findViewById(activity, R.id.vid_ioi_medicinal_card_tv);
        }

        refUI();
    }

    // =============
    // = 优惠券 更新UI =
    // =============

    /** 更新界面 */
    private void refUI() {
        // 隐藏全部
        ViewUtils.setVisibilitys(false, vid_ioi_linear, vid_ioi_coupon_linear, vid_ioi_coupon_rela, vid_ioi_activity_tips_frame
        , vid_ioi_freight_coupon_rela, vid_ioi_medicinal_card_rela);
        // Both levels are checked because refOrderConfirm reads orderSettleItem.orderSettleBean
        // without a check; the hide-all call above makes every refresh start from a blank section,
        // so rows from an earlier item do not linger.
        if (orderSettleItem != null && orderSettleItem.orderSettleBean != null) {
            refOrderConfirm();
        }
    }

    /** 设置订单结算项 */
    public void setOrderSettleItem(final OrderSettleItem orderSettleItem) {
        // Replaces the item wholesale; passing null leaves the section hidden.
        this.orderSettleItem = orderSettleItem;
        refUI();
    }

    private void refOrderConfirm() {
        // 优惠券 相关
        final OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
        if (orderSettleBean != null) {
            // The full coupon row needs both a remark and an order type that allows coupons;
            // failing that, a non-empty couponTips still shows the row, but blank and without its
            // arrow.
            if (StringUtils.isNotEmpty(orderSettleBean.couponRemark)
                    && OrderItem.isAllowUseCoupon(orderSettleItem.orderType)) {
                ViewUtils.setVisibilitys(true, vid_ioi_linear, vid_ioi_coupon_rela);
                TextViewUtils.setText(vid_ioi_coupon_tv, orderSettleBean.couponRemark);
                ViewUtils.setVisibility(true, vid_ioi_coupon_arrow_igview);
                // 不可用优惠券灰色显示
                if (OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark)) {
                    TextViewUtils.setTextColor(vid_ioi_coupon_tv,
                            ResourceUtils.getColor(R.color.color_999999));
                }
                // 其他红色显示
                else {
                    TextViewUtils.setTextColor(vid_ioi_coupon_tv,
                            ResourceUtils.getColor(R.color.color_ef4c4c));
                }

                // The handler is rebound on every refresh, and the lambda reads couponListener
                // when tapped, not when bound.
                ListenerUtils.setOnClicks(view -> {
                    if (!ClickUtils.isFastDoubleClick(view.getId()) && couponListener != null) {
                        TrackUtils.functionBtnClick("优惠券", "确认订单页");
                        couponListener.onCoupon();
                    }
                }, vid_ioi_coupon_rela);
            } else if (StringUtils.isNotEmpty(orderSettleBean.couponTips)) {
                // The no-op click replaces any handler bound by an earlier refresh in which the
                // coupon row was active.
                ViewUtils.setVisibilitys(true, vid_ioi_linear, vid_ioi_coupon_rela);
                TextViewUtils.setText(vid_ioi_coupon_tv, "");
                ViewUtils.setVisibility(false, vid_ioi_coupon_arrow_igview);
                ListenerUtils.setOnClicks(ClickUtils.EMPTY_CLICK, vid_ioi_coupon_rela);
            }

            // 优惠活动 - 活动tips显示
            ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View view) {
                    if (couponListener != null) {
                        couponListener.onCouponMakeupOrder();
                    }
                }
            }, vid_ioi_activity_tips_frame)
                    .setText(StringUtils.checkValue(orderSettleBean.couponTips)
                            , vid_ioi_activity_tips_tv);
            // The tips strip shows only for a non-empty couponTips, while its text and click
            // handler above are set either way; this must run before the wrapper check below,
            // which reads the visibility of both the coupon row and the tips strip.
            ViewUtils.setVisibility(StringUtils.isNotEmpty(orderSettleBean.couponTips)
                    , vid_ioi_activity_tips_frame);
            // linear位置显示
            ViewUtils.setVisibility(
                    ViewUtils.isVisibility(vid_ioi_coupon_rela) || ViewUtils.isVisibility(vid_ioi_activity_tips_frame)
                    , vid_ioi_coupon_linear);

            // 运费优惠券
            if (StringUtils.isNotEmpty(orderSettleBean.freightCouponRemark)
                    && OrderItem.isAllowUseFreightCoupon(orderSettleItem.orderType)) {
                // When the remark marks freight coupons as unusable, the remark itself is shown in
                // grey and the count view is hidden; otherwise the main text shows "-￥" plus the
                // formatted freightCouponAmount in red, and the remark goes into the count view
                // instead.
                ViewUtils.setVisibilitys(true, vid_ioi_linear, vid_ioi_freight_coupon_rela);
                // 不可用优惠券灰色显示
                if (OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark)) {
                    TextViewUtils.setText(vid_ioi_freight_coupon_tv,
                            orderSettleBean.freightCouponRemark);
                    TextViewUtils.setTextColor(vid_ioi_freight_coupon_tv,
                            ResourceUtils.getColor(R.color.color_999999));
                }
                // 其他红色显示
                else {
                    TextViewUtils.setText(vid_ioi_freight_coupon_tv,
                            "-￥" + ProjectUtils.formatDoubleData(orderSettleBean.freightCouponAmount));
                    TextViewUtils.setTextColor(vid_ioi_freight_coupon_tv,
                            ResourceUtils.getColor(R.color.color_ef4c4c));
                }
                // 运费券 可用数量显示，不可用时不显示
                if (ViewUtils.setVisibility(!OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark)
                        , vid_ioi_freight_coupon_number_tv)) {
                    TextViewUtils.setText(vid_ioi_freight_coupon_number_tv, orderSettleBean.freightCouponRemark);
                }

                ListenerUtils.setOnClicks(view -> {
                    if (!ClickUtils.isFastDoubleClick(view.getId()) && couponListener != null) {
                        TrackUtils.functionBtnClick("运费券区域", "确认订单页");
                        couponListener.onFreightCoupon();
                    }
                }, vid_ioi_freight_coupon_rela);
            }

            // 药品卡
            if (orderSettleItem.isMedicinal()) {
                // This row depends only on isMedicinal, not on any remark; for example two entries
                // in ysCardNoList give "已选择2张卡" beside "-￥" and the formatted ysCardPayAmount.
                ViewUtils.setVisibilitys(true, vid_ioi_linear, vid_ioi_medicinal_card_rela);
                if (CollectionUtils.isNotEmpty(orderSettleBean.ysCardNoList)) {
                    ViewHelper.get().setText(String.format("已选择%s张卡", CollectionUtils.length(orderSettleBean.ysCardNoList))
                                , vid_ioi_medicinal_card_number_tv)
                            .setText("-￥" + ProjectUtils.formatDoubleData(orderSettleBean.ysCardPayAmount)
                                , vid_ioi_medicinal_card_tv);
                } else {
                    // Both texts are cleared rather than left as they are, because the same views
                    // may still hold text from an earlier refresh in which cards were selected.
                    ViewHelper.get().setText("", vid_ioi_medicinal_card_number_tv)
                            .setText("", vid_ioi_medicinal_card_tv);
                }

                // Unlike the coupon rows, this click is not recorded through TrackUtils before the
                // callback.
                ListenerUtils.setOnClicks(view -> {
                    if (!ClickUtils.isFastDoubleClick(view.getId()) && couponListener != null) {
                        couponListener.onMedicinalCard();
                    }
                }, vid_ioi_medicinal_card_rela);
            }
        }
    }

    // ===============
    // = 优惠券 调用接口 =
    // ===============

    public CouponAssist setCouponListener(final CouponListener couponListener) {
        // Returns this for chaining, and may be called at any time, because the click handlers
        // read the field only when tapped.
        this.couponListener = couponListener;
        return this;
    }

    /** 获取 - 优惠券监听 */
    public CouponListener getCouponListener() {
        return couponListener;
    }
}
