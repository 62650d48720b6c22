/*
 * Builds the row of order action buttons on the order-details screen from an OrderDetailsBean.
 * Each setOrderDetailsBean call rebuilds the row. Refunded orders get no buttons at all. Otherwise
 * orderStatus selects a case, and tradeType, orderType and the comment and after-sale checks
 * decide which buttons are built. Buttons either jump to another screen through SkipUtil or report
 * back through the OrderOperate callback. After the switch, the first button built is restyled
 * red, and all buttons are added to the container in reverse order of building.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.MyPayQuery;
import com.solririo.laiai.model.bean.commodity.CommentItemBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 订单操作助手类 ( 待付款, 待收货, 待评论 )
 */
public class OrderOperateAssist {

    // TAG
    private final String TAG = OrderOperateAssist.class.getSimpleName();

    /**
     * This is null when the assist was built with a null activity, and setGone and refOrderDetails
     * then fail on it.
     */
    LinearLayout
            vid_aod_operate_linear; // 操作

    /** 数据 */
    // 上下文
    Activity activity;
    // 订单信息
    OrderDetailsBean orderDetailsBean;

    /**
     * 构造
     * @param activity
     */
    public OrderOperateAssist(final Activity activity) {
        this.activity = activity;
        // The bean is still null at this point, so no buttons exist until setOrderDetailsBean is
        // called.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        if (activity != null) {
            vid_aod_operate_linear = activity.findViewById(R.id.vid_aod_operate_linear);
        }
        // Nothing is drawn here. The real rebuild happens on the first setOrderDetailsBean call.
        refUI();
    }

    /**
     * 刷新 - 界面
     */
    private void refUI() {
        if (orderDetailsBean != null) {
            refOrderDetails();
        }
    }

    /**
     * 设置 - 订单信息
     * @param orderDetailsBean
     */
    public void setOrderDetailsBean(final OrderDetailsBean orderDetailsBean) {
        // Passing null keeps the current buttons, because refUI skips the rebuild and does not
        // clear the row.
        this.orderDetailsBean = orderDetailsBean;
        refUI();
    }

    /**
     * 当前不允许展示
     */
    public void setGone() {
        // Removing the children as well as hiding the container means no stale listener stays
        // attached to it.
        vid_aod_operate_linear.removeAllViews();
        ViewUtils.setVisibility(false, vid_aod_operate_linear);
    }

    /** 监听对象 */
    private OrderOperate orderOperate;

    /**
     * 让外部告知回调
     * @param orderOperate
     */
    public void setOrderOperate(final OrderOperate orderOperate) {
        // Button listeners read this field when clicked, so it can be set before or after the
        // bean. Until it is set, cancel, confirm and extend taps do nothing.
        this.orderOperate = orderOperate;
    }

    /**
     * 构建操作控件
     * @param text
     * @return
     */
    private TextView createTextView(final String text) {
        // Every button has the same fixed width and height, x160 by x60, taken from dimension
        // resources.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (int) ResourceUtils.getDimension(R.dimen.x160), (int) ResourceUtils.getDimension(R.dimen.x60));

        TextView textView = new TextView(activity);
        textView.setLayoutParams(layoutParams);

        // The gravity and the right margin are set after setLayoutParams, but they still apply
        // because the view holds this same params object.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(0, 0, (int) ResourceUtils.getDimension(R.dimen.x20), 0);

        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, and a scaled unit
        // would enlarge the text a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x28));

        // This is the default grey style. Only the first button built in refOrderDetails is
        // switched to the red style.
        textView.setBackgroundResource(R.drawable.border_999999_r30_sel);
        return textView;
    }

    /**
     * 刷新 - 订单信息
     */
    private void refOrderDetails() {
        // The container starts hidden and is shown at the end only when at least one button was
        // built.
        ViewUtils.setVisibility(false, vid_aod_operate_linear);
        // 操作列表
        List<View> operateViews = new ArrayList<>();
        // A refunded order clears and hides the row before orderStatus is looked at, so no status
        // can show buttons for it.
        if (OrderItem.isRefundStatus(orderDetailsBean.isRefunded)) {
            ViewUtils.setVisibility(false, vid_aod_operate_linear);
            vid_aod_operate_linear.removeAllViews();
            return;
        }
        final int orderActivityType = orderDetailsBean.orderActivityType; // 订单活动状态
        final int orderStatus = orderDetailsBean.orderStatus;

        // Any status outside 1 to 5 builds nothing and leaves the row hidden. Within a case, a
        // trade type that passes no condition also yields an empty row.
        switch (orderStatus) {
            case 1: // 未支付
                // 普通购买是进行支付操作, 其它是进行取消或支付操作
                //（购买方提交后未付款，此时可以取消订单或重新付款 按钮）
                if (OrderItem.isBuy(orderDetailsBean.tradeType)) { // 购买-我买到的-支付
                    // 支付按钮
                    TextView payTextView = createTextView("付款");
                    // Pay is built first, so for an unpaid purchase it becomes the red button, and
                    // since it is added last it is the last child.
                    operateViews.add(payTextView);
                    payTextView.setOnClickListener(new ProjectListeners.OnClickListener() {

                        @Override
                        public void onClickCheck(View view) {
                            // 跳转收银台
                            // 请求支付查询
                            OrderSettleItem.requestPayQuery(orderDetailsBean.orderCode, new DevCallback<MyPayQuery>() {

                                @Override
                                public void callback(final MyPayQuery myPayQuery) {
                                    // A null query result ends the tap silently and no cashier
                                    // screen opens.
                                    if (myPayQuery != null) {
                                        try {
                                            CashierItem cashierItem = new CashierItem();
                                            cashierItem.setPayOrderId(orderDetailsBean.orderCode);
                                            // The cashier's pay-order id takes orderCode, while
                                            // its order code takes the numeric orderId turned into
                                            // text by concatenation.
                                            cashierItem.setOrderCode("" + orderDetailsBean.orderId);
                                            cashierItem.setPayMoneys(ProjectUtils.formatDoubleData(orderDetailsBean.payAmount));
                                            // Balance use is flagged only when payBalance is
                                            // strictly greater than zero.
                                            cashierItem.setUseBalance(orderDetailsBean.payBalance > 0);

                                            // Any other activity type keeps the cashier item's
                                            // default jump type.
                                            if (orderDetailsBean.orderActivityType == 7) { // 药品支付按钮样式独特
                                                cashierItem.setJumpType(CashierItem.JumpType.MEDICINAL_ORDER);
                                            }

                                            SkipUtil.skipToCashierActivity(activity, cashierItem);
                                        } catch (Exception e) {
                                            // Any exception while filling the cashier item or
                                            // navigating is only printed, and the tap then has no
                                            // visible effect.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    });
                    // 取消订单 - 我购买的, 才能显示
                    TextView cancelTextView = createTextView("取消订单");
                    operateViews.add(cancelTextView);
                    cancelTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (orderOperate != null) {
                                // Cancelling is left to the host. It receives only the numeric
                                // orderId.
                                orderOperate.onCancelOrder(orderDetailsBean.orderId);
                            }
                        }
                    });
                }
                break;
            // For a paid order, the deliver button is shown only for self-built orders where the
            // user is the seller or the self-buy check passes. Other paid orders show nothing.
            case 2: // 已支付
                // 自建订单 - 快递发货
                if (OrderItem.isSelfOrder(orderDetailsBean.orderType) && // 自己的订单才能显示
                        (OrderItem.isSell(orderDetailsBean.tradeType) // 我销售的
                                || OrderItem.isSelfBuy(orderDetailsBean))) // 自购买
                {
                    // 发货
                    TextView deliverTextView = createTextView("发货");
                    operateViews.add(deliverTextView);
                    deliverTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // 按钮点击处理
                            if (!ClickUtils.isFastDoubleClick(v.getId())) {
                                try {
                                    SkipUtil.skipToOrderSelfExpressActivity(activity, orderDetailsBean.orderId); // 跳转自建-快递信息
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
            case 3: // 待收货
                //*（待收货：待收货不包括交易取消，交易关闭、交易完成状体 卖家发货后未点确认收货 （物流显示已完成、待取货、已取货）此时显示 确认收货，延长收货按钮）
                if (OrderItem.isBuy(orderDetailsBean.tradeType)) { // 购买-我买到的
                    // 确认收货
                    TextView sureOrderTextView = createTextView("确认收货");
                    operateViews.add(sureOrderTextView);
                    sureOrderTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (!ClickUtils.isFastDoubleClick(v.getId())) {
                                // Only the right-hand button is handled. It dismisses the dialog
                                // and then reports onSureOrder with the orderId.
                                OperateDialog dialog = new OperateDialog(activity, new OperateDialog.ButtonOnClick() {

                                    @Override
                                    public void onRight(final OperateDialog operateDialog) {
                                        operateDialog.dismiss();
                                        if (orderOperate != null) {
                                            orderOperate.onSureOrder(orderDetailsBean.orderId);
                                        }
                                    }
                                });

                                // setContent returns the dialog, which lets the content and show
                                // call be chained.
                                dialog.setContent("确认已收货？").show();
                            }
                        }
                    });
                    // 物流
                    TextView logisticsTextView = createTextView("查看物流");
                    // The logistics screen is opened with the orderId and deliveryTime. The same
                    // listener body is repeated in statuses 3, 4 and 5.
                    operateViews.add(logisticsTextView);
                    logisticsTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            try {
                                TrackUtils.functionBtnClick("查看物流", "订单详情页");
                                // 跳转物流
                                SkipUtil.skipToLogisticsListActivity(activity, LogisticsItem.obtainOrder(orderDetailsBean.orderId, orderDetailsBean.deliveryTime));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // 延长收货
                    TextView lengTextView = createTextView("延长收货");
                    operateViews.add(lengTextView);
                    lengTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (!ClickUtils.isFastDoubleClick(v.getId())) {
                                if (orderOperate != null) {
                                    // Extending receipt passes the string orderCode, unlike cancel
                                    // and confirm, which pass the numeric orderId.
                                    orderOperate.onReceiptOrder(orderDetailsBean.orderCode);
                                }
                            }
                        }
                    });
                }
                break;
            // The buyer block and the seller block are checked independently, so a completed order
            // can show buttons from either or both.
            case 4: // 已完成
                // 购买
                if (OrderItem.isBuy(orderDetailsBean.tradeType) // 购买-我买到的
                        && (!OrderItem.isSelfOrder(orderDetailsBean.orderType)) ) // 不允许自己主动评价
                {
                    // 评价
                    TextView commentTextView = createTextView("评价");
                    operateViews.add(commentTextView);
                    commentTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            try {
                                // Only the first warehouse's productList is passed on. An empty or
                                // null warehouseProductList throws inside the try, and the tap
                                // then does nothing.
                                TrackUtils.functionBtnClick("评价订单", "订单详情页");
                                // 跳转评价界面
                                SkipUtil.skipToCommentActivity(
                                        activity,
                                        CommentItemBean.Bean.obtainProduct(orderDetailsBean.warehouseProductList.get(0).productList, false),
                                        orderDetailsBean.orderId,
                                        orderDetailsBean.ordeRevaluateReminder
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // 物流
                    TextView logisticsTextView = createTextView("查看物流");
                    operateViews.add(logisticsTextView);
                    logisticsTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            try {
                                TrackUtils.functionBtnClick("查看物流", "订单详情页");
                                // 跳转物流
                                SkipUtil.skipToLogisticsListActivity(activity, LogisticsItem.obtainOrder(orderDetailsBean.orderId, orderDetailsBean.deliveryTime));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // 销售 - 查看售后
                if (OrderItem.isSell(orderDetailsBean.tradeType) && OrderItem.isExistAfterSale(orderDetailsBean)) {
                    // The after-sale button appears for the seller only when isExistAfterSale
                    // accepts the whole bean.
                    TextView afterSaleTextView = createTextView("查看售后");
                    operateViews.add(afterSaleTextView);
                    afterSaleTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            if (!ClickUtils.isFastDoubleClick(v.getId())) {
                                // 跳转售后
                                if (orderDetailsBean != null) {
                                    try {
                                        SkipUtil.skipToOrderSwitchAfterSaleActivity(activity, orderDetailsBean, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            // Status 5 mirrors status 4, but follow-up review replaces review and also needs
            // getCommentStatus to accept commentStatus. Logistics is shown to any buyer here,
            // whatever the comment status.
            case 5:
                // 购买 - 追加评论, 物流
                if (OrderItem.isBuy(orderDetailsBean.tradeType)) {
                    // 追加评价按钮
                    if (!OrderItem.isSelfOrder(orderDetailsBean.orderType) && // 不允许自己主动评价
                            OrderItem.getCommentStatus(orderDetailsBean.commentStatus, false)) // 个人评价变量处理
                    {
                        // Because it is built before logistics, follow-up review is the red button
                        // whenever it appears. Otherwise logistics becomes the red button.
                        TextView addTextView = createTextView("追加评价");
                        operateViews.add(addTextView);
                        addTextView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(final View v) {
                                try {
                                    TrackUtils.functionBtnClick("追加评论", "订单详情页");
                                    // 跳转追加评价界面
                                    SkipUtil.skipToCommentAppendActivity(activity,
                                            CommentItemBean.Bean.obtainProduct(orderDetailsBean.warehouseProductList.get(0).productList, true), orderDetailsBean.orderId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // 物流
                    TextView logisticsTextView = createTextView("查看物流");
                    operateViews.add(logisticsTextView);
                    logisticsTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            try {
                                TrackUtils.functionBtnClick("查看物流", "订单详情页");
                                // 跳转物流
                                SkipUtil.skipToLogisticsListActivity(activity, LogisticsItem.obtainOrder(orderDetailsBean.orderId, orderDetailsBean.deliveryTime));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // 销售 - 查看售后
                if (OrderItem.isSell(orderDetailsBean.tradeType) && OrderItem.isExistAfterSale(orderDetailsBean)) {
                    TextView afterSaleTextView = createTextView("查看售后");
                    operateViews.add(afterSaleTextView);
                    afterSaleTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            if (!ClickUtils.isFastDoubleClick(v.getId())) {
                                // 跳转售后
                                if (orderDetailsBean != null) {
                                    try {
                                        SkipUtil.skipToOrderSwitchAfterSaleActivity(activity, orderDetailsBean, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }
                break;
        }

        // 清除原有view
        vid_aod_operate_linear.removeAllViews();
        // 添加其他view
        if (operateViews.size() >= 1) {
            // 修改第一个图标UI
            View firstView = operateViews.get(0);
            // The first button built becomes the primary action. For example, for a buyer at
            // status 3 the list is confirm, logistics, extend, so confirm turns red.
            if (firstView != null && firstView instanceof TextView) {
                TextView view = (TextView) firstView;
                view.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                view.setBackgroundResource(R.drawable.border_ef4c4c_r30_sel);
            }
            // 倒序添加
            for (int i = operateViews.size() - 1; i >= 0; i--) {
                vid_aod_operate_linear.addView(operateViews.get(i));
            }
            ViewUtils.setVisibility(true, vid_aod_operate_linear);
        } else {
            // This branch is reached when the status or trade type produced no buttons. The
            // earlier removeAllViews call has already emptied the row.
            ViewUtils.setVisibility(false, vid_aod_operate_linear);
        }
    }

    /**
     * Actions that need the host are reported here. Cancel and confirm pass the numeric orderId,
     * and extend receipt passes the string orderCode.
     */
    public interface OrderOperate {
        void onCancelOrder(int orderId);

        void onReceiptOrder(String orderCode);

        void onSureOrder(int orderId);
    }
}
