/*
 * Fills the price-breakdown panels of the host Activity, one for an existing order from an
 * OrderDetailsBean and one for checkout confirmation from an OrderSettleBean. The constructor
 * resolves every view by id once and hides the shared outer layout. Each setter stores its bean
 * and re-renders: every row is shown or hidden by a test on the bean, gets text only when shown,
 * and some rows get click listeners that open web pages, dialogs, copy or customer service. Both
 * panels sit inside vid_ioi_order_linear, so the last setter called decides whether that outer
 * layout is visible.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.ui.dialog.ActivityDiscountDialog;
import com.solririo.laiai.ui.dialog.TaxationTipsDialog;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.SobotUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import ys.core.project.http.HttpH5Apis;

public class OrderInfoAssist {

    /**
     * Host screen whose view tree is searched in init and which serves as the context for every
     * dialog, web page and copy action started from a click.
     */
    Activity activity;

    // ========
    // = 订单 =
    // ========

    LinearLayout vid_ioi_order_linear;              // 外层布局

    /**
     * Inner container of the details panel, toggled together with the outer layout in
     * refOrderDetails; the confirm panel uses its own vid_ioi_order_confirm_linear instead.
     */
    LinearLayout vid_ioi_order_details_linear;      // 顶部信息
    TextView vid_ioi_order_price_tv;                // 内容-商品金额
    /**
     * Each deduction or fee row is a container (…_rela) that is shown or hidden, paired with a
     * TextView (…_tv) holding the formatted amount.
     */
    RelativeLayout vid_ioi_order_integral_rela;     // 内容-积分抵扣
    TextView vid_ioi_order_integral_tv;             // 内容-积分抵扣
    RelativeLayout vid_ioi_order_deductible_rela;   // 内容-收益抵扣
    TextView vid_ioi_order_deductible_tv;           // 内容-收益抵扣
    RelativeLayout vid_ioi_order_activity_rela;     // 内容-活动优惠
    TextView vid_ioi_order_activity_tv;             // 内容-活动优惠
    RelativeLayout vid_ioi_order_card_rela;         // 内容-元易卡抵扣
    TextView vid_ioi_order_card_tv;                 // 内容-元易卡抵扣
    RelativeLayout vid_ioi_order_coupon_rela;       // 内容-优惠券抵扣
    TextView vid_ioi_order_coupon_tv;               // 内容-优惠券抵扣
    RelativeLayout vid_ioi_order_freight_rela;      // 内容-运费
    TextView vid_ioi_order_freight_tv;              // 内容-运费
    RelativeLayout vid_ioi_order_freight_coupon_rela;   // 内容-运费优惠券抵扣
    TextView vid_ioi_order_freight_coupon_tv;           // 内容-运费优惠券抵扣
    RelativeLayout vid_ioi_order_taxation_rela;     // 内容-包税服务费
    TextView vid_ioi_order_taxation_tv;             // 内容-包税服务费
    /**
     * The three balance rows below all receive the same payBalance text, and at most one of them
     * is made visible, chosen by useBalanceAccountType.
     */
    RelativeLayout vid_ioi_order_balance_rela;      // 内容-余额支付
    TextView vid_ioi_order_balance_tv;              // 内容-余额支付
    RelativeLayout vid_ioi_order_gift_card_balance_rela; // 内容-礼品卡余额支付
    TextView vid_ioi_order_gift_card_balance_tv;         // 内容-礼品卡余额支付
    RelativeLayout vid_ioi_order_pay_way_card_balance_rela; // 内容-购物金支付
    TextView vid_ioi_order_pay_way_card_balance_tv;         // 内容-购物金支付
    /**
     * Label in front of the paid amount, reset to 实付款 on each refresh and switched to 待支付 for
     * orderStatus 1 or 6.
     */
    TextView vid_ioi_order_payment_status_tv;       // 内容-实付款文案
    TextView vid_ioi_order_payment_tv;              // 内容-实付款
    TextView vid_ioi_order_number_tv;               // 内容-订单编号
    TextView vid_ioi_copy_tv;                       // 内容-复制订单编号
    TextView vid_ioi_order_time_tv;                 // 内容-订单时间
    /**
     * The rows from pay time to refund reason are all hidden at the start of the order section of
     * each refresh and re-shown only when their data or status calls for it.
     */
    RelativeLayout vid_ioi_order_paytime_rela;      // 内容-支付时间
    TextView vid_ioi_order_paytime_tv;              // 内容-支付时间
    RelativeLayout vid_ioi_order_paytype_rela;      // 内容-支付方式
    TextView vid_ioi_order_paytype_tv;              // 内容-支付方式
    RelativeLayout vid_ioi_order_source_rela;       // 内容-订单来源
    TextView vid_ioi_order_source_tv;               // 内容-订单来源
    RelativeLayout vid_ioi_order_cancel_rela;       // 内容-取消原因
    TextView vid_ioi_order_cancel_tv;               // 内容-取消原因
    RelativeLayout vid_ioi_order_refund_rela;       // 内容-退款原因
    TextView vid_ioi_order_refund_tv;               // 内容-退款原因
    FrameLayout vid_ioi_order_service_frame;        // 内容-客服

    /**
     * Kept as a field because the click listeners read it when tapped, not when attached, so a
     * later setOrderDetailsBean changes what an existing listener uses.
     */
    OrderDetailsBean orderDetailsBean;              // 订单实体类

    // ========
    // = 确认 =
    // ========

    LinearLayout vid_ioi_order_confirm_linear;      // 外层布局

    /**
     * Receives bottom padding when points are paid, to stand in for the hidden payment-tips row;
     * see the end of refOrderConfirm.
     */
    LinearLayout vid_ioi_order_confirm_inside_linear;   // 内层布局
    TextView vid_ioi_order_confirm_price_tv;            // 内容-商品金额
    RelativeLayout vid_ioi_order_confirm_integral_rela; // 内容-积分抵扣
    TextView vid_ioi_order_confirm_integral_tv;         // 内容-积分抵扣
    RelativeLayout vid_ioi_order_confirm_deductible_rela;   // 内容-收益抵扣
    TextView vid_ioi_order_confirm_deductible_tv;           // 内容-收益抵扣
    RelativeLayout vid_ioi_order_confirm_activity_rela; // 内容-活动优惠
    TextView vid_ioi_order_confirm_activity_tv;         // 内容-活动优惠
    RelativeLayout vid_ioi_order_confirm_card_rela;     // 内容-元易卡抵扣
    TextView vid_ioi_order_confirm_card_tv;             // 内容-元易卡抵扣
    RelativeLayout vid_ioi_order_confirm_coupon_rela;   // 内容-优惠券抵扣
    TextView vid_ioi_order_confirm_coupon_tv;           // 内容-优惠券抵扣
    RelativeLayout vid_ioi_order_confirm_freight_rela;  // 内容-运费
    TextView vid_ioi_order_confirm_freight_tv;          // 内容-运费
    RelativeLayout vid_ioi_order_confirm_freight_coupon_rela;   // 内容-运费优惠券抵扣
    TextView vid_ioi_order_confirm_freight_coupon_tv;           // 内容-运费优惠券抵扣
    RelativeLayout vid_ioi_order_confirm_taxation_rela; // 内容-包税服务费
    TextView vid_ioi_order_confirm_taxation_tv;         // 内容-包税服务费
    /**
     * Row showing the item count and subtotal, hidden when the settlement uses points.
     */
    RelativeLayout vid_ioi_order_confirm_payment_tips_rela; // 内容-支付提示
    TextView vid_ioi_order_confirm_payment_tips_tv;         // 内容-支付提示
    TextView vid_ioi_order_confirm_payment_tv;          // 内容-支付提示价格

    /**
     * Read at click time by the activity-discount dialog listener, like orderDetailsBean above.
     */
    OrderSettleBean orderSettleBean;                // 确认结算实体类

    /**
     * Must be created after the Activity's content view is set, because init looks every view up
     * once here and views absent from the layout stay null.
     */
    public OrderInfoAssist(Activity activity) {
        this.activity = activity;

        init();
    }

    private void init() {
        // With a null activity no lookup runs, every view field stays null and only the hide call
        // below executes.
        if (activity != null) {
            // 外层布局
            vid_ioi_order_linear = activity.findViewById(R.id.vid_ioi_order_linear);
            // 顶部信息
            vid_ioi_order_details_linear = activity.findViewById(R.id.vid_ioi_order_details_linear);
            // 内容-商品金额
            vid_ioi_order_price_tv = activity.findViewById(R.id.vid_ioi_order_price_tv);
            // Each findViewById result is assigned to the field of the same name; both panels are
            // looked up even if a layout holds only one of them.
            vid_ioi_order_integral_rela = activity.findViewById(R.id.vid_ioi_order_integral_rela);
            vid_ioi_order_integral_tv = activity.findViewById(R.id.vid_ioi_order_integral_tv);
            vid_ioi_order_deductible_rela = activity.findViewById(R.id.vid_ioi_order_deductible_rela);
            vid_ioi_order_deductible_tv = activity.findViewById(R.id.vid_ioi_order_deductible_tv);
            vid_ioi_order_activity_rela = activity.findViewById(R.id.vid_ioi_order_activity_rela);
            vid_ioi_order_activity_tv = activity.findViewById(R.id.vid_ioi_order_activity_tv);
            vid_ioi_order_card_rela = activity.findViewById(R.id.vid_ioi_order_card_rela);
            vid_ioi_order_card_tv = activity.findViewById(R.id.vid_ioi_order_card_tv);
            vid_ioi_order_coupon_rela = activity.findViewById(R.id.vid_ioi_order_coupon_rela);
            vid_ioi_order_coupon_tv = activity.findViewById(R.id.vid_ioi_order_coupon_tv);
            vid_ioi_order_freight_rela = activity.findViewById(R.id.vid_ioi_order_freight_rela);
            vid_ioi_order_freight_tv = activity.findViewById(R.id.vid_ioi_order_freight_tv);
            vid_ioi_order_freight_coupon_rela = activity.findViewById(R.id.vid_ioi_order_freight_coupon_rela);
            vid_ioi_order_freight_coupon_tv = activity.findViewById(R.id.vid_ioi_order_freight_coupon_tv);
            vid_ioi_order_taxation_rela = activity.findViewById(R.id.vid_ioi_order_taxation_rela);
            vid_ioi_order_taxation_tv = activity.findViewById(R.id.vid_ioi_order_taxation_tv);
            vid_ioi_order_balance_rela = activity.findViewById(R.id.vid_ioi_order_balance_rela);
            vid_ioi_order_balance_tv = activity.findViewById(R.id.vid_ioi_order_balance_tv);
            vid_ioi_order_gift_card_balance_rela = activity.findViewById(R.id.vid_ioi_order_gift_card_balance_rela);
            vid_ioi_order_gift_card_balance_tv = activity.findViewById(R.id.vid_ioi_order_gift_card_balance_tv);
            vid_ioi_order_pay_way_card_balance_rela = activity.findViewById(R.id.vid_ioi_order_pay_way_card_balance_rela);
            vid_ioi_order_pay_way_card_balance_tv = activity.findViewById(R.id.vid_ioi_order_pay_way_card_balance_tv);
            vid_ioi_order_payment_status_tv = activity.findViewById(R.id.vid_ioi_order_payment_status_tv);
            vid_ioi_order_payment_tv = activity.findViewById(R.id.vid_ioi_order_payment_tv);
            vid_ioi_order_number_tv = activity.findViewById(R.id.vid_ioi_order_number_tv);
            vid_ioi_copy_tv = activity.findViewById(R.id.vid_ioi_copy_tv);
            vid_ioi_order_time_tv = activity.findViewById(R.id.vid_ioi_order_time_tv);
            vid_ioi_order_paytime_rela = activity.findViewById(R.id.vid_ioi_order_paytime_rela);
            vid_ioi_order_paytime_tv = activity.findViewById(R.id.vid_ioi_order_paytime_tv);
            vid_ioi_order_paytype_rela = activity.findViewById(R.id.vid_ioi_order_paytype_rela);
            vid_ioi_order_paytype_tv = activity.findViewById(R.id.vid_ioi_order_paytype_tv);
            vid_ioi_order_source_rela = activity.findViewById(R.id.vid_ioi_order_source_rela);
            vid_ioi_order_source_tv = activity.findViewById(R.id.vid_ioi_order_source_tv);
            vid_ioi_order_cancel_rela = activity.findViewById(R.id.vid_ioi_order_cancel_rela);
            vid_ioi_order_cancel_tv = activity.findViewById(R.id.vid_ioi_order_cancel_tv);
            vid_ioi_order_refund_rela = activity.findViewById(R.id.vid_ioi_order_refund_rela);
            vid_ioi_order_refund_tv = activity.findViewById(R.id.vid_ioi_order_refund_tv);
            vid_ioi_order_service_frame = activity.findViewById(R.id.vid_ioi_order_service_frame);

            // 外层布局
            vid_ioi_order_confirm_linear = activity.findViewById(R.id.vid_ioi_order_confirm_linear);
            // 内层布局
            vid_ioi_order_confirm_inside_linear = activity.findViewById(R.id.vid_ioi_order_confirm_inside_linear);
            // 内容-商品金额
            vid_ioi_order_confirm_price_tv = activity.findViewById(R.id.vid_ioi_order_confirm_price_tv);
            // Confirm-panel rows, looked up the same way as the details rows above.
            vid_ioi_order_confirm_integral_rela = activity.findViewById(R.id.vid_ioi_order_confirm_integral_rela);
            vid_ioi_order_confirm_integral_tv = activity.findViewById(R.id.vid_ioi_order_confirm_integral_tv);
            vid_ioi_order_confirm_deductible_rela = activity.findViewById(R.id.vid_ioi_order_confirm_deductible_rela);
            vid_ioi_order_confirm_deductible_tv = activity.findViewById(R.id.vid_ioi_order_confirm_deductible_tv);
            vid_ioi_order_confirm_activity_rela = activity.findViewById(R.id.vid_ioi_order_confirm_activity_rela);
            vid_ioi_order_confirm_activity_tv = activity.findViewById(R.id.vid_ioi_order_confirm_activity_tv);
            vid_ioi_order_confirm_card_rela = activity.findViewById(R.id.vid_ioi_order_confirm_card_rela);
            vid_ioi_order_confirm_card_tv = activity.findViewById(R.id.vid_ioi_order_confirm_card_tv);
            vid_ioi_order_confirm_coupon_rela = activity.findViewById(R.id.vid_ioi_order_confirm_coupon_rela);
            vid_ioi_order_confirm_coupon_tv = activity.findViewById(R.id.vid_ioi_order_confirm_coupon_tv);
            vid_ioi_order_confirm_freight_rela = activity.findViewById(R.id.vid_ioi_order_confirm_freight_rela);
            vid_ioi_order_confirm_freight_tv = activity.findViewById(R.id.vid_ioi_order_confirm_freight_tv);
            vid_ioi_order_confirm_freight_coupon_rela = activity.findViewById(R.id.vid_ioi_order_confirm_freight_coupon_rela);
            vid_ioi_order_confirm_freight_coupon_tv = activity.findViewById(R.id.vid_ioi_order_confirm_freight_coupon_tv);
            vid_ioi_order_confirm_taxation_rela = activity.findViewById(R.id.vid_ioi_order_confirm_taxation_rela);
            vid_ioi_order_confirm_taxation_tv = activity.findViewById(R.id.vid_ioi_order_confirm_taxation_tv);
            vid_ioi_order_confirm_payment_tips_rela = activity.findViewById(R.id.vid_ioi_order_confirm_payment_tips_rela);
            vid_ioi_order_confirm_payment_tips_tv = activity.findViewById(R.id.vid_ioi_order_confirm_payment_tips_tv);
            vid_ioi_order_confirm_payment_tv = activity.findViewById(R.id.vid_ioi_order_confirm_payment_tv);
        }

        // Keeps the whole block hidden until a setter supplies a non-null bean, so empty rows are
        // never shown before data arrives.
        ViewUtils.setVisibility(false, vid_ioi_order_linear);
    }

    /**
     * 赋值详情
     *
     * @param orderDetailsBean 实体类
     */
    public void setOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        // Replaces the bean and re-renders at once; passing null hides the outer layout and the
        // details panel.
        this.orderDetailsBean = orderDetailsBean;
        refOrderDetails();
    }

    /**
     * 刷新订单
     */
    private void refOrderDetails() {
        // The visibility call's result guards the block: a null bean hides the outer and details
        // layouts and skips all filling, while a non-null bean shows both and fills every row.
        if (ViewUtils.setVisibilitys(this.orderDetailsBean != null, vid_ioi_order_linear, vid_ioi_order_details_linear)) {
            // Product amount is shown with a yuan sign, formatted through
            // ProjectUtils.formatDoubleData like every other amount here.
            vid_ioi_order_price_tv.setText("￥" + ProjectUtils.formatDoubleData(orderDetailsBean.productAmount));

            // 积分
            boolean hasPoints = orderDetailsBean.payPoints > 0;
            // hasPoints drives two rows: the points row is shown when payPoints is above 0, and
            // the freight row further down is shown only when it is not. Points are shown with a
            // minus sign but no currency sign.
            if (ViewUtils.setVisibility(hasPoints, vid_ioi_order_integral_rela)) {
                vid_ioi_order_integral_tv.setText("-" + ProjectUtils.formatDoubleData(orderDetailsBean.payPoints));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Debounces the tap with a 200 interval so a quick double tap does not
                        // open the points page twice.
                        if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                            SkipUtil.skipToWebActivity(activity, "积分消耗", HttpH5Apis.INTEGRAL_ORDER_TIPS.url());
                        }
                    }
                }, vid_ioi_order_integral_rela);
            }

            // 收益抵扣
            if (ViewUtils.setVisibility(orderDetailsBean.laiaiIncomeDeduct != 0, vid_ioi_order_deductible_rela)) {
                // The row appears for any nonzero deduction, so the test is != 0 rather than > 0.
                vid_ioi_order_deductible_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderDetailsBean.laiaiIncomeDeduct));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OperateDialogUtils.showIncomeDeduction(activity);
                    }
                }, vid_ioi_order_deductible_rela);
            }

            // 活动优惠-满减满折n元购合计金额
            if (ViewUtils.setVisibility(orderDetailsBean.activityAmount != 0, vid_ioi_order_activity_rela)) {
                // Tapping opens a dialog that splits the total into full-reduction, full-discount
                // and n-yuan amounts, read from the bean at tap time.
                vid_ioi_order_activity_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderDetailsBean.activityAmount));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ActivityDiscountDialog(activity,
                                orderDetailsBean.fullSubtractAmount,
                                orderDetailsBean.fullDiscountAmount,
                                orderDetailsBean.nyuanSubtractAmount).show();
                    }
                }, vid_ioi_order_activity_rela);
            }

            // 元易卡抵扣
            if (ViewUtils.setVisibility(orderDetailsBean.ysCardPayAmount != 0, vid_ioi_order_card_rela)) {
                // Card and coupon rows only show text; no listener is attached to them.
                vid_ioi_order_card_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderDetailsBean.ysCardPayAmount));
            }

            // 优惠券抵扣
            if (ViewUtils.setVisibility(orderDetailsBean.couponAmount != 0, vid_ioi_order_coupon_rela)) {
                vid_ioi_order_coupon_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderDetailsBean.couponAmount));
            }

            // 运费
            if (ViewUtils.setVisibility(!hasPoints, vid_ioi_order_freight_rela)) {
                // Freight visibility depends only on hasPoints, not on the amount: with no points
                // and totalFreight 0 the row still shows ￥ followed by the formatted zero.
                vid_ioi_order_freight_tv.setText("￥" + ProjectUtils.formatDoubleData(orderDetailsBean.totalFreight));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SkipUtil.skipToWebActivity(activity, "运费说明", HttpH5Apis.FREIGHT_EXPLAIN.url());
                    }
                }, vid_ioi_order_freight_rela);
            }

            // 运费优惠券抵扣
            if (ViewUtils.setVisibility(orderDetailsBean.freightCouponAmount != 0, vid_ioi_order_freight_coupon_rela)) {
                // Freight coupon row appears for any nonzero freightCouponAmount.
                vid_ioi_order_freight_coupon_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderDetailsBean.freightCouponAmount));
            }

            // 包税服务费
            if (ViewUtils.setVisibility(orderDetailsBean.totalTaxFee != 0, vid_ioi_order_taxation_rela)) {
                // Tax fee is a charge, so it gets a plain ￥ prefix instead of -￥; tapping shows
                // the tax tips dialog.
                vid_ioi_order_taxation_tv.setText("￥" + ProjectUtils.formatDoubleData(orderDetailsBean.totalTaxFee));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new TaxationTipsDialog(activity).show();
                    }
                }, vid_ioi_order_taxation_rela);
            }


            // 余额支付
            ViewUtils.setVisibilitys(false, vid_ioi_order_balance_rela, vid_ioi_order_gift_card_balance_rela, vid_ioi_order_pay_way_card_balance_rela);

            // All three balance rows were hidden just above, then all three texts get the same
            // amount and the switch re-shows at most one. Example: payBalance 12.5 with type 2
            // shows only the gift-card row; a type outside 1 to 3, or payBalance 0, leaves all
            // three hidden.
            if (orderDetailsBean.payBalance > 0) {
                // 初始化, 顺便赋值
                vid_ioi_order_balance_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderDetailsBean.payBalance));
                vid_ioi_order_gift_card_balance_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderDetailsBean.payBalance));
                vid_ioi_order_pay_way_card_balance_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderDetailsBean.payBalance));

                // 余额支付类型（1-余额 2-礼品卡 3-购物金）
                switch (orderDetailsBean.useBalanceAccountType) {
                    case 1:
                        ViewUtils.setVisibility(true, vid_ioi_order_balance_rela);
                        break;
                    case 2:
                        ViewUtils.setVisibility(true, vid_ioi_order_gift_card_balance_rela);
                        break;
                    case 3:
                        ViewUtils.setVisibility(true, vid_ioi_order_pay_way_card_balance_rela);
                        break;
                }

            }

            // 实付款
            vid_ioi_order_payment_status_tv.setText("实付款");
            // The label was reset to 实付款 just above, because a TextView keeps the text of a
            // previous refresh; only statuses 1 and 6 change it.
            switch (orderDetailsBean.orderStatus) {
                case 1:
                case 6:
                    vid_ioi_order_payment_status_tv.setText("待支付");
                    break;
            }
            // The paid amount is set without a currency sign, unlike the rows above.
            vid_ioi_order_payment_tv.setText(ProjectUtils.formatDoubleData(orderDetailsBean.payAmount));




            // 订单
            ViewUtils.setVisibilitys(false,
                    vid_ioi_order_paytime_rela,
                    vid_ioi_order_paytype_rela,
                    vid_ioi_order_source_rela,
                    vid_ioi_order_cancel_rela,
                    vid_ioi_order_refund_rela);

            // 订单编号
            vid_ioi_order_number_tv.setText(StringUtils.checkValue(orderDetailsBean.orderCode));
            // 订单时间
            vid_ioi_order_time_tv.setText(StringUtils.checkValue(orderDetailsBean.createTime));

            // 付款时间
            if (ViewUtils.setVisibility(!TextUtils.isEmpty(orderDetailsBean.payTime), vid_ioi_order_paytime_rela)) {
                // An empty payTime leaves the row hidden by the reset above it.
                vid_ioi_order_paytime_tv.setText(StringUtils.checkValue(orderDetailsBean.payTime));
            }

            // 订单来源
            String orderSource = OrderItem.getOrderSource(orderDetailsBean.source);
            // OrderItem.getOrderSource maps the source code to a label; an empty label keeps the
            // source row hidden.
            if (ViewUtils.setVisibility(!TextUtils.isEmpty(orderSource), vid_ioi_order_source_rela)) {
                vid_ioi_order_source_tv.setText(orderSource);
            }

            // 需要判断状态的
            switch (orderDetailsBean.orderStatus) {
                // Any status other than 6 or 7 shows the pay-type row; statuses 6 and 7 leave it
                // hidden from the reset above and may show a cancel or refund reason instead.
                default:
                    ViewUtils.setVisibility(true, vid_ioi_order_paytype_rela);
                    break;
                case 6:
                    // 判断取消原因
                    boolean hasCancel = StringUtils.isNotEmpty(orderDetailsBean.cancelReason);
                    if (ViewUtils.setVisibility(hasCancel, vid_ioi_order_cancel_rela)) {
                        vid_ioi_order_cancel_tv.setText(orderDetailsBean.cancelReason);
                    }
                    break;
                case 7:
                    // 判断退款
                    boolean hasRefundReason = orderDetailsBean.isRefunded == 1 && StringUtils.isNotEmpty(orderDetailsBean.cancelReason);
                    if (ViewUtils.setVisibility(hasRefundReason, vid_ioi_order_refund_rela)) {
                        vid_ioi_order_refund_tv.setText(orderDetailsBean.cancelReason);
                    }
                    break;
            }

            // 支付方式
            if (ViewUtils.isVisibility(vid_ioi_order_paytype_rela)) {
                // Base label comes from OrderItem.getPayType for payWay; it stays unchanged unless
                // a balance of type 1 to 3 was used.
                String payType = OrderItem.getPayType(orderDetailsBean.payWay);
                switch (orderDetailsBean.useBalanceAccountType) {
                    case 1:
                    case 2:
                    case 3:
                        String balanceStr = "";
                        // 1-余额 2-礼品卡 3-购物金
                        if (orderDetailsBean.useBalanceAccountType == 1) {
                            balanceStr = "余额";
                        } else if (orderDetailsBean.useBalanceAccountType == 2) {
                            balanceStr = "礼品卡";
                        } else if (orderDetailsBean.useBalanceAccountType == 3) {
                            balanceStr = "购物金";
                        }

                        // payWay 为 9 或没有其他支付方式时只显示余额类型
                        if (orderDetailsBean.payWay == 9 || !StringUtils.isNotEmpty(payType)) {
                            payType = balanceStr;
                        } else {
                            payType = balanceStr + "+" + payType;
                        }
                        break;
                }
                // StringUtils.checkValue gets "--" as the fallback argument for payType.
                vid_ioi_order_paytype_tv.setText(StringUtils.checkValue("--", payType));
            }

            // 复制点击
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderDetailsBean != null) {
                        ProjectUtils.copyText(activity, orderDetailsBean.orderCode, "已复制");
                    }
                }
            }, vid_ioi_copy_tv);

            // 客服
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderDetailsBean != null) {
                        // Opens customer service with the current order bean; the second argument
                        // is passed as null.
                        SobotUtils.startOrderSobot(orderDetailsBean, null);
                    }
                }
            }, vid_ioi_order_service_frame);

        }
    }

    /**
     * 赋值结算信息
     *
     * @param orderSettleBean 实体类
     */
    public void setOrderSettleBean(OrderSettleBean orderSettleBean) {
        // Replaces the settlement bean and re-renders at once; null hides the outer layout and the
        // confirm panel.
        this.orderSettleBean = orderSettleBean;
        refOrderConfirm();
    }

    private void refOrderConfirm() {
        // Shares the outer layout with the details panel, so order matters:
        // setOrderDetailsBean(bean) followed by setOrderSettleBean(null) hides the outer layout
        // and with it the details already shown.
        if (ViewUtils.setVisibilitys(orderSettleBean != null, vid_ioi_order_linear, vid_ioi_order_confirm_linear)) {

            vid_ioi_order_confirm_price_tv.setText("￥" + ProjectUtils.formatDoubleData(orderSettleBean.productAmount));

            // 积分
            boolean hasPoints = orderSettleBean.payPoints > 0;
            // Same rule as the details panel: points above 0 show this row and hide the freight
            // row and the payment-tips row further down.
            if (ViewUtils.setVisibility(hasPoints, vid_ioi_order_confirm_integral_rela)) {
                vid_ioi_order_confirm_integral_tv.setText("-" + ProjectUtils.formatDoubleData(orderSettleBean.payPoints));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same 200 interval tap debounce as the details points row.
                        if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                            SkipUtil.skipToWebActivity(activity, "积分消耗", HttpH5Apis.INTEGRAL_ORDER_TIPS.url());
                        }
                    }
                }, vid_ioi_order_confirm_integral_rela);
            }

            // 收益抵扣
            if (ViewUtils.setVisibility(orderSettleBean.laiaiIncomeDeduct != 0, vid_ioi_order_confirm_deductible_rela)) {
                // Income deduction shows for any nonzero amount and opens the income-deduction
                // dialog on tap.
                vid_ioi_order_confirm_deductible_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderSettleBean.laiaiIncomeDeduct));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OperateDialogUtils.showIncomeDeduction(activity);
                    }
                }, vid_ioi_order_confirm_deductible_rela);
            }

            // 活动优惠
            if (ViewUtils.setVisibility(orderSettleBean.activityAmount != 0, vid_ioi_order_confirm_activity_rela)) {
                // The dialog reads the three activity sub-amounts from orderSettleBean when
                // tapped.
                vid_ioi_order_confirm_activity_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderSettleBean.activityAmount));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ActivityDiscountDialog(activity,
                                orderSettleBean.fullSubtractAmount,
                                orderSettleBean.fullDiscountAmount,
                                orderSettleBean.nyuanSubtractAmount).show();
                    }
                }, vid_ioi_order_confirm_activity_rela);
            }

            // 元易卡抵扣
            if (ViewUtils.setVisibility(orderSettleBean.ysCardPayAmount > 0.0, vid_ioi_order_confirm_card_rela)) {
                // Unlike the details panel, the card, coupon and freight-coupon rows here use a >
                // 0 test, so a negative amount keeps them hidden.
                vid_ioi_order_confirm_card_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderSettleBean.ysCardPayAmount));
            }

            // 运费 (积分支付时不显示)
            if (ViewUtils.setVisibility(!hasPoints, vid_ioi_order_confirm_freight_rela)) {
                // As in the details panel, freight shows whenever no points are paid, even when
                // totalFreight is 0.
                vid_ioi_order_confirm_freight_tv.setText("￥" + ProjectUtils.formatDoubleData(orderSettleBean.totalFreight));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SkipUtil.skipToWebActivity(activity, "运费说明", HttpH5Apis.FREIGHT_EXPLAIN.url());
                    }
                }, vid_ioi_order_confirm_freight_rela);
            }

            // 优惠券抵扣
            if (ViewUtils.setVisibility(orderSettleBean.couponAmount > 0, vid_ioi_order_confirm_coupon_rela)) {
                vid_ioi_order_confirm_coupon_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderSettleBean.couponAmount));
            }

            // 运费优惠券抵扣
            if (ViewUtils.setVisibility(orderSettleBean.freightCouponAmount > 0.0, vid_ioi_order_confirm_freight_coupon_rela)) {
                vid_ioi_order_confirm_freight_coupon_tv.setText("-￥" + ProjectUtils.formatDoubleData(orderSettleBean.freightCouponAmount));
            }

            // 包税服务费
            if (ViewUtils.setVisibility(orderSettleBean.totalTaxFee != 0, vid_ioi_order_confirm_taxation_rela)) {
                // Tax fee row shows for any nonzero totalTaxFee, with a plain ￥ prefix and the tax
                // tips dialog on tap.
                vid_ioi_order_confirm_taxation_tv.setText("￥" + ProjectUtils.formatDoubleData(orderSettleBean.totalTaxFee));
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new TaxationTipsDialog(activity).show();
                    }
                }, vid_ioi_order_confirm_taxation_rela);
            }

            // 支付
            ViewHelper.get()
                    .setVisibilitys(!hasPoints, vid_ioi_order_confirm_payment_tips_rela)
                    .setPaddingBottom(hasPoints ? (int) ResourceUtils.getDimension(R.dimen.x15) : 0, false, vid_ioi_order_confirm_inside_linear);
            // The count and subtotal texts are set even when the tips row was just hidden for
            // points. Example: productTotalCount 3 reads 共3件商品，小计; with points the row is hidden
            // and the inner layout gets the x15 bottom padding instead of 0.
            vid_ioi_order_confirm_payment_tips_tv.setText("共" + orderSettleBean.productTotalCount + "件商品，小计");
            // totalAmount is shown without a currency sign, like the paid amount in the details
            // panel.
            vid_ioi_order_confirm_payment_tv.setText(ProjectUtils.formatDoubleData(orderSettleBean.totalAmount));
        }
    }
}
