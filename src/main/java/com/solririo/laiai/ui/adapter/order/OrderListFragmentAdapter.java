/*
 * Renders each order as one list row and shows the action buttons that fit the order's status and
 * the user's role. convert fills in the header and the goods, using a nested horizontal
 * GoodsListAdapter when there is more than one snapshot, and then calls bottomButton. bottomButton
 * hides every button, then shows and wires only those that apply, passing actions to
 * ItemClickListener or opening screens through SkipUtil. For orders awaiting payment, a shared
 * TimerUtils drives a handler once per second that refreshes every TimerInfo in mapTimer. Each
 * TimerInfo adds itself to mapTimer, while putTimer, clearTimer, clearTimerByView, onViewRecycled
 * and stopTimer add or remove entries and start or stop the timer.
 */
package com.solririo.laiai.ui.adapter.order;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.MyPayQuery;
import com.solririo.laiai.model.bean.commodity.CommentItemBean;
import com.solririo.laiai.model.bean.order.OrderListInfo;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.ui.dialog.OrderMorePopupWindow;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 订单列表适配器
 */
public class OrderListFragmentAdapter extends BaseQuickAdapter<OrderListInfo.ListBean, BaseViewHolder> {

    // ======
    // = 变量 =
    // ======

    // Activity
    Activity mActivity;
    // 是否显示首项间距 vid_iol_item_margin_view
    boolean isItemMargin = false;
    // 圆角弧度
    int mRadius;
    // 事件名称
    String mEventName;

    // 订单更多
    OrderMorePopupWindow mOrderMorePopupWindow;
    // 定时器对象, 自动取消
    private TimerUtils timer;
    // 定时器列表
    private HashMap<String, TimerInfo> mapTimer = new HashMap<String, TimerInfo>();
    // 监听回调
    ItemClickListener<OrderListInfo.ListBean> itemClickListener;

    // ===========
    // = 构造函数 =
    // ===========

    public OrderListFragmentAdapter(Activity mActivity,
                                    List<OrderListInfo.ListBean> data,
                                    String eventName) {
        // The corner radius is read once from the x10 dimension and used for the rounded cover
        // images in both this adapter and GoodsListAdapter. The event name is only stored here.
        super(R.layout.item_order_list_fragment, data);
        this.mActivity = mActivity;
        this.mRadius = (int) ResourceUtils.getDimension(R.dimen.x10);
        this.mEventName = eventName;
    }

    /**
     * detail: 监听回调
     *
     * @param itemClickListener
     * @return
     */
    public OrderListFragmentAdapter setItemClickListener(ItemClickListener<OrderListInfo.ListBean> itemClickListener) {
        // The listener is optional. Every call site checks it for null, so with no listener those
        // buttons do nothing. The adapter is returned so calls can be chained.
        this.itemClickListener = itemClickListener;
        return this;
    }

    // ================
    // = BaseViewHolder =
    // ================

    @Override
    protected void convert(BaseViewHolder holder, OrderListInfo.ListBean item) {
        // 仅在开启间距时第一项显示间距
        ViewUtils.setVisibility(this.isItemMargin && holder.getAdapterPosition() == 0, holder.getView(R.id.vid_iol_item_margin_view));

        // 交易类型
        final ImageView vid_iol_trade_igview = (ImageView) holder.getView(R.id.vid_iol_trade_igview);
        // The trade label is shown only when checkTradeType accepts the type. The buy or sell
        // image is still set on every bind, so a recycled row never keeps the previous order's
        // image.
        ViewUtils.setVisibility(OrderItem.checkTradeType(item.tradeType), vid_iol_trade_igview);
        vid_iol_trade_igview.setImageResource(OrderItem.isBuy(item.tradeType) ? R.drawable.label_order_buy : R.drawable.label_order_sell);
        // 订单编号
        holder.setText(R.id.vid_iol_store_tv, "订单编号: " + item.orderCode);
        // 订单状态
        holder.setText(R.id.vid_iol_status_tv, OrderItem.getOrderStatus(item.orderStatus, item.isRefunded));

        // 商品信息
        boolean isSingleGoods = ViewUtils.reverseVisibilitys(
                CollectionUtils.length(item.snapshotList) == 1,
                holder.getView(R.id.vid_iol_goods_ll),
                holder.getView(R.id.vid_iol_goods_recy));
        // The single-goods layout is filled only when there is exactly one snapshot. Otherwise the
        // horizontal list in the else branch shows every snapshot.
        if (isSingleGoods) {
            // 获取商品信息
            OrderListInfo.ListBean.SnapshotListBean snapshot = CollectionUtils.get(item.snapshotList, 0);
            // 封面图片
            GlideUtils.displayRadius(mContext, snapshot.commodityPic, (ImageView) holder.getView(R.id.vid_iol_gpic_igview), mRadius);
            // 商品名称
            holder.setText(R.id.vid_iol_gname_tv, StringUtils.checkValue(snapshot.commodityName));
            // 商品规格
            holder.setText(R.id.vid_iol_gspec_tv, "规格: " + StringUtils.checkValue(snapshot.specDetail));
            // 商品价格-实际支付价格
            holder.setText(R.id.vid_iol_gprice_tv, "￥" + ProjectUtils.formatDoubleData(snapshot.realPayPrice));
            // The original sell price is shown next to the real paid price and struck through, so
            // it reads as the former price.
            holder.setText(R.id.vid_iol_gprice_sell_tv, "￥" + ProjectUtils.formatDoubleData(snapshot.sellPrice));
            TextViewUtils.setStrikeThruText(holder.getView(R.id.vid_iol_gprice_sell_tv));
            // Rows are recycled, so the strike price is made visible again on every bind. Case 6
            // below may have hidden it for an earlier order.
            ViewHelper.get().setVisibilitys(true,
                    holder.getView(R.id.vid_iol_gprice_sell_tv));
            final ImageView vid_iol_gpic_presell_igview = (ImageView) holder.getView(R.id.vid_iol_gpic_presell_igview);
            // The presell icon starts hidden on every bind. Only case 3 of the order activity
            // switch shows it again.
            ViewUtils.setVisibility(false, vid_iol_gpic_presell_igview);
            // 商品数量
            holder.setText(R.id.vid_iol_number_tv, "x" + snapshot.number);
            // 活动类型
            switch (item.orderActivityType) {
                // Each order activity type shows the shared activity label with its own background
                // image. Types not listed fall through to the default.
                case 1: // 团购商品
                    ViewHelper.get().setVisibilitys(true,
                            holder.getView(R.id.vid_iol_activity_type_tv))
                            .setBackgroundResource(R.drawable.label_group,
                                    holder.getView(R.id.vid_iol_activity_type_tv));
                    break;
                case 2: // 砍价
                    ViewHelper.get().setVisibilitys(true,
                            holder.getView(R.id.vid_iol_activity_type_tv))
                            .setBackgroundResource(R.drawable.label_kan,
                                    holder.getView(R.id.vid_iol_activity_type_tv));
                    break;
                case 5:// 多人赠送
                    ViewHelper.get().setVisibilitys(true,
                            holder.getView(R.id.vid_iol_activity_type_tv))
                            .setBackgroundResource(R.drawable.label_many,
                                    holder.getView(R.id.vid_iol_activity_type_tv));
                    break;
                case 6://购买积分
                    ViewHelper.get().setVisibilitys(true,
                            holder.getView(R.id.vid_iol_activity_type_tv))
                            .setBackgroundResource(R.drawable.label_jifen,
                                    holder.getView(R.id.vid_iol_activity_type_tv));
                    // For points purchases the strike price is hidden, and the price text set
                    // above is replaced by the points amount plus the real paid price.
                    ViewHelper.get().setVisibilitys(false,
                            holder.getView(R.id.vid_iol_gprice_sell_tv))
                            .setText(
                                    ProjectUtils.formatDoubleData(item.payPoints) + "积分+" + "¥" + ProjectUtils.formatDoubleData(snapshot.realPayPrice),
                                    holder.getView(R.id.vid_iol_gprice_tv)
                            );
                    break;
                case 3: // 预售
                    // INVISIBLE keeps the label's space while the presell icon on the picture marks
                    // the order.
                    ViewHelper.get().setVisibilitys(View.INVISIBLE,
                            holder.getView(R.id.vid_iol_activity_type_tv))
                            .setVisibilitys(true, vid_iol_gpic_presell_igview);
                    break;
                case 7:
                    ViewHelper.get().setVisibilitys(true,
                            holder.getView(R.id.vid_iol_activity_type_tv))
                            .setBackgroundResource(R.drawable.icon_shanlefu,
                                    holder.getView(R.id.vid_iol_activity_type_tv));
                    break;
                default: // 其他类型不需要显示
                    // INVISIBLE rather than GONE, so the row keeps the same layout whether or not
                    // a label is shown.
                    ViewUtils.setVisibility(View.INVISIBLE,
                            holder.getView(R.id.vid_iol_activity_type_tv));
                    break;
            }
            // This switch runs after the order-level one. A snapshot activity type of 19 or 20
            // therefore replaces any label background chosen above and makes the label visible,
            // even where the default had hidden it.
            switch (snapshot.activityType) {
                case 19:
                    ViewHelper.get().setVisibilitys(true,
                            holder.getView(R.id.vid_iol_activity_type_tv))
                            .setBackgroundResource(R.drawable.table_white_mecj,
                                    holder.getView(R.id.vid_iol_activity_type_tv));
                    break;
                case 20:
                    ViewHelper.get().setVisibilitys(true,
                            holder.getView(R.id.vid_iol_activity_type_tv))
                            .setBackgroundResource(R.drawable.table_white_jiagou,
                                    holder.getView(R.id.vid_iol_activity_type_tv));
                    break;
                // For any other snapshot type, the label state from the order activity switch
                // stays as it was.
                default:
                    break;
            }
            // 商品状态 延迟出货标识
            ViewUtils.setVisibility(snapshot.isDelayDelivery, holder.getView(R.id.vid_iol_delivery_yanchi_igview));
            //商品状态 退款完成标识
            ViewUtils.setVisibility(snapshot.refundStatus == 1, holder.getView(R.id.vid_iol_refund_igview));
        } else {
            // 多商品列表展示
            RecyclerView vid_iol_goods_recy = (RecyclerView) holder.getView(R.id.vid_iol_goods_recy);
            // A new layout manager and a new GoodsListAdapter are set on every bind. A recycled
            // row therefore drops the previous order's goods list in favour of this order's
            // snapshots.
            LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            // 设置布局管理器
            vid_iol_goods_recy.setLayoutManager(manager);
            // 适配器
            vid_iol_goods_recy.setAdapter(new GoodsListAdapter(item.snapshotList, item));
        }

        // 商品数量
        holder.setText(R.id.vid_iol_count_tv, "共" + item.productTotalCount + "件商品 合计: ");
        // 商品合计
        holder.setText(R.id.vid_iol_all_price_tv, ProjectUtils.formatDoubleData(item.totalPayAmount));
        // 点击
        holder.getView(R.id.vid_iol_item_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is turned into a string for the details screen. Any exception from
                // the jump is printed and the click is dropped.
                try {
                    // 订单详情
                    SkipUtil.skipToOrderDetailsActivity(mActivity, "" + item.orderId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 底部按钮
        bottomButton(holder, item);
    }

    /**
     * detail: 底部按钮显示
     *
     * @param holder
     * @param item
     */
    private void bottomButton(BaseViewHolder holder, final OrderListInfo.ListBean item) {
        // 查看物流
        TextView vid_iol_logistics_tv = (TextView) holder.getView(R.id.vid_iol_logistics_tv);
        // 修改物流
        TextView vid_iol_modify_logistics_tv = (TextView) holder.getView(R.id.vid_iol_modify_logistics_tv);
        // 分享
        final TextView vid_iol_share_tv = (TextView) holder.getView(R.id.vid_iol_share_tv);
        // 取消订单
        final TextView vid_iol_cancel_tv = (TextView) holder.getView(R.id.vid_iol_cancel_tv);

        // The "more" control is a FrameLayout, not a TextView. It is still hidden with the other
        // buttons below.
        final FrameLayout vid_iol_more_tv = (FrameLayout) holder.getView(R.id.vid_iol_more_tv);
        // 申请退款
        final TextView vid_iol_refund_tv = (TextView) holder.getView(R.id.vid_iol_refund_tv);
        // 去付款
        final TextView vid_iol_payment_tv = (TextView) holder.getView(R.id.vid_iol_payment_tv);
        // 去评价
        final TextView vid_iol_evaluate_tv = (TextView) holder.getView(R.id.vid_iol_evaluate_tv);
        // 追加评价
        final TextView vid_iol_append_evaluate_tv = (TextView) holder.getView(R.id.vid_iol_append_evaluate_tv);
        // 确认收货
        final TextView vid_iol_sure_tv = (TextView) holder.getView(R.id.vid_iol_sure_tv);
        // 出货
        TextView vid_iol_deliver_tv = (TextView) holder.getView(R.id.vid_iol_deliver_tv);

        // 移除之前绑定到该行视图上的定时器
        clearTimerByView(holder.getView(R.id.vid_iol_pay_time_tv));

        // 默认都隐藏
        ViewUtils.setVisibilitys(false,
                vid_iol_modify_logistics_tv,
                vid_iol_share_tv, vid_iol_cancel_tv,
                vid_iol_logistics_tv, vid_iol_refund_tv,
                vid_iol_payment_tv, vid_iol_evaluate_tv,
                vid_iol_append_evaluate_tv, vid_iol_sure_tv,
                vid_iol_deliver_tv, vid_iol_more_tv
        );

        // This container holds all the bottom buttons. Each path below decides whether it is
        // shown, and hiding it hides every button at once.
        RelativeLayout vid_iol_operate_rela = holder.getView(R.id.vid_iol_operate_rela);

        // 判断看是否显示 按钮
        if (OrderItem.isRefundStatus(item.isRefunded)) {
            // Refunded orders show no action row. None of the listeners below are attached for
            // them.
            ViewUtils.setVisibility(false, vid_iol_operate_rela);
        } else {
            // 查看物流点击事件
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 埋点分析
                    TrackUtils.functionBtnClick("查看物流", "我的订单页");
                    // The listener is attached in every non-refunded state. The button itself only
                    // becomes visible in states 3, 4 and 5.
                    try {
                        // 跳转物流界面
                        SkipUtil.skipToLogisticsListActivity(
                                mActivity,
                                LogisticsItem.obtainOrder(item.orderId, item.deliveryTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, vid_iol_logistics_tv);

            // 分享点击事件
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 埋点分析
                    TrackUtils.functionBtnClick("分享订单", "我的订单页");
                    // Taps that come within 200 ms of the previous tap are ignored. An exception
                    // while opening the share screen is swallowed without logging.
                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                        try {
                            // 跳转分享订单界面
                            SkipUtil.skipToOrderShareActivity(mActivity, item.orderCode);
                        } catch (Exception e) {
                        }
                    }
                }
            }, vid_iol_share_tv);

            // This sets the baseline: the row is shown when the single-argument status lookup
            // returns text. The switch cases below may then force it visible or hidden.
            ViewUtils.setVisibility(!TextUtils.isEmpty(OrderItem.getOrderStatus(item.orderStatus)), vid_iol_operate_rela);

            // Only pending-payment orders keep a countdown. For every other status, this order's
            // timer entry is dropped and the pay-time text is hidden, so a recycled row shows no
            // leftover countdown.
            if(item.orderStatus != 1){
                clearTimer(item);
                ViewUtils.setVisibility(false,holder.getView(R.id.vid_iol_pay_time_tv));
            }
            switch (item.orderStatus) {
                case 1: // 1-待付款
                    // Only the buying side gets cancel and pay. For the selling side the whole row
                    // is hidden in the else branch.
                    if (OrderItem.isBuy(item.tradeType)) {
                        // 取消订单
                        // 去付款
                        ViewUtils.setVisibilitys(true,
                                vid_iol_cancel_tv,
                                vid_iol_payment_tv);
                        // 取消订单点击事件
                        vid_iol_cancel_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 埋点分析
                                TrackUtils.functionBtnClick("取消订单", "我的订单页");
                                if (itemClickListener != null) {
                                    itemClickListener.cancelOrder(item);
                                }
                            }
                        });
                        // 去支付点击事件
                        vid_iol_payment_tv.setOnClickListener(new ProjectListeners.OnClickListener() {
                            @Override
                            public void onClickCheck(View v) {
                                // Tapping pay first sends a payment query for the order code. The
                                // cashier opens only when the query's callback gets a non-null
                                // result; a null result leaves the tap without effect.
                                OrderSettleItem.requestPayQuery(item.orderCode, new DevCallback<MyPayQuery>() {
                                    @Override
                                    public void callback(MyPayQuery myPayQuery) {
                                        if (myPayQuery != null) {
                                            // 埋点分析
                                            TrackUtils.functionBtnClick("付款", "我的订单页");
                                            try {
                                                // 跳转收银台
                                                CashierItem cashierItem = new CashierItem();
                                                // The order code goes in as the pay order id, and
                                                // the numeric order id, turned into a string, goes
                                                // in as the order code.
                                                cashierItem.setPayOrderId(item.orderCode);
                                                cashierItem.setOrderCode("" + item.orderId);
                                                cashierItem.setPayMoneys(ProjectUtils.formatDoubleData(item.payAmount));
                                                // The balance is marked as used only when some
                                                // balance was applied (payBalance > 0). The overseas
                                                // flag comes from the order's region.
                                                cashierItem.setUseBalance(item.payBalance > 0);
                                                cashierItem.setHaiwai(OrderItem.isOverseasBuy(item.region));
                                                // Orders with activity type 7 open the cashier with
                                                // the MEDICINAL_ORDER jump type. All other orders
                                                // keep the cashier's default jump type.
                                                if (item.orderActivityType == 7) {
                                                    cashierItem.setJumpType(CashierItem.JumpType.MEDICINAL_ORDER);
                                                }
                                                SkipUtil.skipToCashierActivity(mActivity, cashierItem);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        });
                        // A pending buyer order always shows the row, whatever the baseline above
                        // decided.
                        ViewUtils.setVisibility(true, vid_iol_operate_rela);

                        // 是否显示 订单状态/支付剩余时间
                        boolean isShow = item.payEndTime != null;
                        TextView view = holder.getView(R.id.vid_iol_pay_time_tv);
                        // The pay-time text is shown only when the order has a pay end time.
                        // Without one there is nothing to count down to.
                        ViewUtils.setVisibility(isShow, view);
                        if (isShow) {
                            // Registers a TimerInfo for this order, paints the remaining time at
                            // once, and starts the shared one-second timer if it is not already
                            // running.
                            putTimer(view, item, vid_iol_operate_rela, (TextView) holder.getView(R.id.vid_iol_status_tv));
                        } else {
                            // With no end time, any timer entry left for this order is removed so
                            // it stops refreshing.
                            clearTimer(item);
                        }
                    } else {
                        // A seller sees no actions on a pending order.
                        ViewUtils.setVisibility(false, vid_iol_operate_rela);
                    }
                    break;
                case 2: // 2-待发货
                    // 是否显示 布局
                    boolean isShow = false;
                    // 申请退款
                    if (OrderItem.isBuy(item.tradeType)) {
                        ViewUtils.setVisibilitys(true, vid_iol_refund_tv);
                        // 申请退款点击事件
                        vid_iol_refund_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 埋点分析
                                TrackUtils.functionBtnClick("申请退款", "我的订单页");
                                if (itemClickListener != null) {
                                    // The refund type passed on is 1 for orders with activity type
                                    // 4 and 0 for all others.
                                    itemClickListener.refundOrder(item, item.orderActivityType == 4 ? 1 : 0);
                                }
                            }
                        });
                        // On a single-snapshot order, the refund button is hidden again when that
                        // snapshot's activity type counts as a gift.
                        if (CollectionUtils.isLength(item.snapshotList, 1)) {
                            // 如果是新人礼包，不显示申请退款按钮
                            ViewUtils.setVisibility(!OrderItem.isGift(item.snapshotList.get(0).activityType)
                                    , vid_iol_refund_tv);
                        }
                        isShow = true;
                    }
                    // Ship is offered only on self orders, and only to the seller or to a user
                    // whose id equals the order's shop id.
                    if (OrderItem.isSelfOrder(item.orderType)) {
                        if (OrderItem.isSell(item.tradeType) ||
                                item.shopId == item.userId) {
                            ViewUtils.setVisibility(true, vid_iol_deliver_tv);
                            vid_iol_deliver_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (itemClickListener != null) {
                                        itemClickListener.deliverGoods(item);
                                    }
                                }
                            });
                            isShow = true;
                        }
                    }
                    // 分享
                    ViewUtils.setVisibility(true, vid_iol_share_tv);
                    // The row is shown only when refund or ship applies. When neither does, the
                    // share button made visible above stays hidden inside the hidden row.
                    ViewUtils.setVisibility(isShow, vid_iol_operate_rela);
                    break;
                case 3: // 3-待收货
                    if (OrderItem.isSelfOrder(item.orderType) &&
                            (OrderItem.isSell(item.tradeType) || item.shopId == item.userId)) {
                        // Changing the logistics uses the same seller-or-shop-owner rule as the
                        // ship button in case 2.
                        ViewUtils.setVisibility(true, vid_iol_modify_logistics_tv);
                        vid_iol_modify_logistics_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != itemClickListener) {
                                    itemClickListener.modifyLogistics(item);
                                }
                            }
                        });
                    }
                    // In this state the row's visibility is left as the baseline check at the top
                    // of the switch set it.
                    ViewUtils.setVisibility(true, vid_iol_logistics_tv);
                    ViewUtils.setVisibility(true, vid_iol_share_tv);
                    // Confirm receipt is offered only to the buying side.
                    if (OrderItem.isBuy(item.tradeType)) {
                        // 确认收货
                        ViewUtils.setVisibility(true, vid_iol_sure_tv);
                        // 确认收货点击事件
                        vid_iol_sure_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.sureDeliveryOrder(item);
                                }
                            }
                        });
                    }
                    break;
                case 4: // 4-已收货
                    // 查看物流
                    // 分享
                    ViewUtils.setVisibility(true, vid_iol_logistics_tv);
                    ViewUtils.setVisibility(true, vid_iol_share_tv);
                    // Review is offered only to buyers, and only on orders that are not self
                    // orders.
                    if (OrderItem.isBuy(item.tradeType) &&
                            !OrderItem.isSelfOrder(item.orderType)) {
                        // 去评价
                        ViewUtils.setVisibility(true, vid_iol_evaluate_tv);
                        // 去评价点击事件
                        vid_iol_evaluate_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 埋点分析
                                TrackUtils.functionBtnClick("评价订单", "我的订单页");
                                try {
                                    // 跳转商品评价
                                    SkipUtil.skipToCommentActivity(
                                            mActivity,
                                            CommentItemBean.Bean.obtainSnapshot(item.snapshotList, false),
                                            item.orderId, item.ordeRevaluateReminder);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    // setVisibility returns the state it applied. The click listener is therefore
                    // attached only when invoiceState is 1 and the more button is shown.
                    if (ViewUtils.setVisibility(item.invoiceState == 1, vid_iol_more_tv)) {
                        vid_iol_more_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Any popup that is still open is closed before a new one is
                                // created. The shared field holds at most one popup across all
                                // rows.
                                DialogUtils.closePopupWindow(mOrderMorePopupWindow);
                                mOrderMorePopupWindow = new OrderMorePopupWindow(mActivity, item);
                                mOrderMorePopupWindow.show(v, new DevCallback<OrderListInfo.ListBean>() {
                                    @Override
                                    public void callback(OrderListInfo.ListBean listBean) {
                                        // The popup's callback leads to invoiceInfo, with repeat
                                        // taps inside 200 ms ignored.
                                        if (!ClickUtils.isFastDoubleClick(1, 200)) {
                                            if (itemClickListener != null) {
                                                itemClickListener.invoiceInfo(item);
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                    break;
                case 5: // 5-已完成
                    // 查看物流
                    // 分享
                    ViewUtils.setVisibilitys(true, vid_iol_operate_rela, vid_iol_logistics_tv);
                    ViewUtils.setVisibility(true, vid_iol_share_tv);
                    if (OrderItem.isBuy(item.tradeType) &&
                            !OrderItem.isSelfOrder(item.orderType)) {
                        // Append review is offered only when getCommentStatus, called with false,
                        // accepts the order's comment status.
                        if (OrderItem.getCommentStatus(item.commentStatus, false)) {
                            // 追加评价
                            ViewUtils.setVisibility(true, vid_iol_append_evaluate_tv);
                            // 追加评价点击事件
                            vid_iol_append_evaluate_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // 埋点分析
                                        TrackUtils.functionBtnClick("追加评价", "我的订单页");
                                        // 跳转追加评价
                                        SkipUtil.skipToCommentAppendActivity(
                                                mActivity,
                                                CommentItemBean.Bean.obtainSnapshot(item.snapshotList, true),
                                                item.orderId
                                        );
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                    // The invoice action works the same way as in case 4.
                    if (ViewUtils.setVisibility(item.invoiceState == 1, vid_iol_more_tv)) {
                        vid_iol_more_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.closePopupWindow(mOrderMorePopupWindow);
                                mOrderMorePopupWindow = new OrderMorePopupWindow(mActivity, item);
                                mOrderMorePopupWindow.show(v, new DevCallback<OrderListInfo.ListBean>() {
                                    @Override
                                    public void callback(OrderListInfo.ListBean listBean) {
                                        if (!ClickUtils.isFastDoubleClick(1, 200)) {
                                            if (itemClickListener != null) {
                                                itemClickListener.invoiceInfo(item);
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                    break;
                default: // 其他订单状态
                    // Any unknown status hides the whole row. Only the listeners set before the
                    // switch stay attached to the hidden buttons.
                    ViewUtils.setVisibilitys(false, vid_iol_operate_rela);
                    break;
            }
        }
    }

    // ============
    // = 定时器处理 =
    // ============

    /**
     * detail: 当子项滑出屏幕时会被调用
     *
     * @param holder
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (null != holder) {
            // The holder's adapter position is used to find the order that was bound to it.
            int pos = holder.getAdapterPosition();
            OrderListInfo.ListBean item = CollectionUtils.get(getData(), pos);
            // Only pending-payment orders have countdowns, so only they need their timer entry
            // removed when their row leaves the screen.
            if (null != item && item.orderStatus == 1) {
                // 清空定时器
                clearTimer(item);
            }
        }
    }

    // ==================
    // = 定时器相关处理 =
    // ==================

    /**
     * detail: 加载定时器
     *
     * @param isStart
     */
    private void loadTimer(boolean isStart) {
        // The timer is created on first use. This also lets a stop request (isStart false) close a
        // timer that was never started.
        if (timer == null) {
            timer = new TimerUtils();
        }
        if (isStart) {
            // Each tick refreshes every registered TimerInfo, so one handler updates all the
            // visible countdowns together.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        for (Map.Entry<String, TimerInfo> m : mapTimer.entrySet()) {
                            // 刷新数据
                            m.getValue().refTime();
                        }
                    } catch (Exception e) {
                    }
                }
            };
            timer.setHandler(handler);
            timer.setTriggerLimit(-1);
            // The handler fires with no initial delay and then every 1000 ms, until
            // loadTimer(false) closes the timer.
            timer.setTime(0, 1000);
            timer.startTimer();
        } else {
            // 关闭定时器
            timer.closeTimer();
        }
    }

    /**
     * detail: 获取map中key
     *
     * @param item
     * @return
     */
    private static String getKey(OrderListInfo.ListBean item) {
        // A null item gives a null key. Otherwise the order id and group order id are joined as
        // text, for example 12 and 3 give "123".
        if (null == item) return null;
        return "" + item.orderId + item.groupOrderId;
    }

    /**
     * detail: 添加定时器
     *
     * @param tipView
     * @param item
     * @param contentView
     * @param textView
     */
    private void putTimer(TextView tipView, OrderListInfo.ListBean item, View contentView, TextView textView) {
        // The constructor already adds the entry to mapTimer. If the time has already run out,
        // refTime removes that entry again before the checks below.
        TimerInfo info = new TimerInfo(tipView, item, contentView, textView);
        // 刷新数据
        info.refTime();
        // The timer is stopped when no countdowns remain. It is started when there are entries and
        // the timer is missing or not running.
        if (mapTimer.size() == 0) {
            // 关闭定时器
            loadTimer(false);
        } else {
            if (null == timer) {
                // 打开定时器
                loadTimer(true);
            } else {
                if (!timer.isRunTimer()) {
                    // 打开定时器
                    loadTimer(true);
                }
            }
        }
    }

    /**
     * detail: 通过key清除定时器
     */
    private void clearTimer(final OrderListInfo.ListBean item) {
        if (null != item) {
            mapTimer.remove(
                    getKey(item)
            );
        }
        // After a removal, the same start-or-stop check runs. This can also restart the timer when
        // other entries are still waiting.
        if (mapTimer.size() == 0) {
            // 关闭定时器
            loadTimer(false);
        } else {
            if (null == timer) {
                // 打开定时器
                loadTimer(true);
            } else {
                if (!timer.isRunTimer()) {
                    // 打开定时器
                    loadTimer(true);
                }
            }
        }
    }

    /**
     * detail: 移除使用指定视图的定时器
     */
    private void clearTimerByView(View tipView) {
        // Going through the Iterator lets matching entries be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<TimerInfo> it = mapTimer.values().iterator();
        while (it.hasNext()) {
            // Views are compared by identity. A recycled row's pay-time view therefore stops
            // receiving updates meant for the order it showed before.
            if (it.next().tipView == tipView) {
                it.remove();
            }
        }
    }

    /**
     * detail: 清空所有数据
     */
    public void stopTimer() {
        // 关闭定时器
        loadTimer(false);
        // The timer is closed before the entries are cleared. A later putTimer starts it again.
        mapTimer.clear();
    }

    // ================
    // = 定时器-内部类 =
    // ================

    class TimerInfo {

        // 文本显示
        TextView tipView;
        // 订单信息
        OrderListInfo.ListBean item;
        // 内容显示
        View contentView;
        // 设置状态文本显示
        TextView textView;

        /**
         * The new instance adds itself under getKey(item). A second TimerInfo for the same order
         * replaces the first, so each order has at most one countdown.
         */
        public TimerInfo(TextView tipView, OrderListInfo.ListBean item, View contentView, TextView textView) {
            this.tipView = tipView;
            this.item = item;
            this.contentView = contentView;
            this.textView = textView;
            // 添加到数组中
            mapTimer.put(getKey(item), this);
        }

        public void refTime() {
            // dt is the number of milliseconds left until the pay end time, from getCountDownTime.
            long dt = getCountDownTime();
            // Only more than one second left counts as still running. At exactly 1000 ms or below,
            // the order is treated as expired.
            if (dt > 1000) {
                int time = (int) (dt / 1000);
                //分钟
                int minute = time % 3600 / 60;
                //小时
                int hour = time / 3600;
                String strTime = "";
                // The text is not zero-padded. For example, dt 3725500 gives time 3725, so hour 1,
                // minute 2 and second 5, shown as "1:2:5".
                if (hour != 0) {
                    strTime = hour + ":" + minute + ":" + time % 60;
                } else if (minute != 0) {
                    // Under an hour, the seconds are the total minus whole minutes. For example,
                    // 125 s gives "2:5", and anything under a minute shows only the seconds, such
                    // as "45".
                    strTime = minute + ":" + (time - minute * 60);
                } else {
                    strTime = "" + time;
                }
                if (tipView != null && !TextUtils.isEmpty(strTime)) {
                    tipView.setText(strTime + "后自动取消");
                }
            } else {
                try {
                    // 清空定时器
                    clearTimer(item);
                    // The order is set to status 6 in memory only. Its row then shows the matching
                    // status text, and the pay-time text and the button row are hidden.
                    item.orderStatus = 6;
                    textView.setText(OrderItem.getOrderStatus(item.orderStatus));
                    ViewUtils.setVisibilitys(false, tipView, contentView);
                } catch (Exception e) {
                }
            }
        }

        // 时间差
        private long getCountDownTime() {
            // The pay end time string is parsed into a Date. The countdown is measured against the
            // device clock, so changing the clock changes the remaining time shown.
            long stime = DateUtils.parseDate(item.payEndTime).getTime();
            return stime - System.currentTimeMillis();
        }
    }

    // ===========
    // = 适配器类 =
    // ===========

    public class GoodsListAdapter extends BaseQuickAdapter<OrderListInfo.ListBean.SnapshotListBean, BaseViewHolder> {

        /**
         * This is the parent order. A tap on any goods image opens that order's details.
         */
        private OrderListInfo.ListBean listBean;

        public GoodsListAdapter(List<OrderListInfo.ListBean.SnapshotListBean> snapshotList, OrderListInfo.ListBean listBean) {
            super(R.layout.item_order_list_goods, snapshotList);
            this.listBean = listBean;
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderListInfo.ListBean.SnapshotListBean item) {
            // The images use the outer adapter's corner radius, so they match the single-goods
            // cover.
            GlideUtils.displayRadius(mContext, item.commodityPic,
                    (ImageView) holder.getView(R.id.vid_iolg_igview), mRadius);
            ViewUtils.setVisibility(item.isDelayDelivery, holder.getView(R.id.vid_iolg_delivery_yanchi_igview));
            // Every goods tile opens the same order details as tapping the parent row.
            holder.getView(R.id.vid_iolg_frame).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        SkipUtil.skipToOrderDetailsActivity(mActivity, "" + listBean.orderId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Refund badge: shown only when the snapshot's refundStatus is 1, as in the
            // single-goods layout.
            ViewUtils.setVisibility(item.refundStatus == 1, holder.getView(R.id.vid_iolg_refund_igview));
        }
    }

    // ===============
    // = Set/Get方法 =
    // ===============

    public OrderListFragmentAdapter setItemMargin(boolean itemMargin) {
        // This only takes effect on rows bound after the call. The gap view is shown only on the
        // row at adapter position 0. The adapter is returned so calls can be chained.
        isItemMargin = itemMargin;
        return this;
    }

    // ===========
    // = 回调接口 =
    // ===========

    /**
     * 控件回调
     *
     * @param <T>
     */
    public interface ItemClickListener<T> {
        // 取消订单
        void cancelOrder(T t);

        // 申请退款
        void refundOrder(T t, int type);

        // 查看发票
        void invoiceInfo(T t);

        // 出货
        void deliverGoods(T t);

        // 修改物流
        void modifyLogistics(T t);

        // 确认收货
        void sureDeliveryOrder(T t);
    }
}
