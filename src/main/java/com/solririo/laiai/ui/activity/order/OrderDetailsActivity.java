/*
 * Shows one order's details and lets the user cancel it, confirm receipt, extend the receipt
 * deadline or request a refund. initData reads the order id or code from the intent and asks the
 * presenter for the details. Each on* presenter callback either stores the returned bean or
 * patches fields on it (orderStatus, cancelReason, isRefunded), then calls refAssist, which hands
 * that same bean to every assist, control and the product list adapter. User actions start in
 * assist callbacks wired in initAssist, go to the presenter, and come back through the matching
 * on* method; EventBus payment and shipping events patch the bean and reload it the same way.
 * initAssist must run before any refAssist, because the assists are only created there.
 */
package com.solririo.laiai.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.PayLotteryChance;
import com.solririo.laiai.model.bean.order.OrderCancelReasonBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderRefundRelateBean;
import com.solririo.laiai.model.event.DeliverGoodsEvent;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.order.OrderDetailsMVP;
import com.solririo.laiai.ui.adapter.order.OrderWarehouseAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.dialog.OrderCancelReasonDialog;
import com.solririo.laiai.ui.dialog.RefundDialog;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.assist.order.OrderInfoAssist;
import com.solririo.laiai.utils.assist.order.OrderOperateAssist;
import com.solririo.laiai.utils.assist.order.ReceivingAddressAssist;
import com.solririo.laiai.utils.assist.order.StoreInfoAssist;
import com.solririo.laiai.utils.assist.view.LoadingErrorAssist;
import com.solririo.laiai.utils.controller.OrderBargainHeadControl;
import com.solririo.laiai.utils.controller.OrderGroupBuyHeadControl;

import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

public class OrderDetailsActivity extends BaseActivity
        implements OrderDetailsMVP.View {

    /**
     * Either value can identify the order; after a successful load both are rewritten from the
     * bean as strings, e.g. numeric orderId 123 becomes "123".
     */
    String orderId;
    String orderCode;
    /**
     * When true, refAssist hides the operate layout and skips building the product list.
     */
    boolean isReturn = false;  // 是否从售后进入

    /**
     * Its responses come back through this view's on* methods; destroyView is called in onDestroy.
     */
    OrderDetailsMVP.Presenter mPresenter = new OrderDetailsMVP.Presenter(this);

    @BindView(R.id.vid_aod_frame)
    FrameLayout vid_aod_frame;

    @BindView(R.id.vid_aod_recy)
    RecyclerView vid_aod_recy;

    // 数据
    OrderDetailsBean orderDetailsBean;

    // ---------- assist ----------
    ReceivingAddressAssist receivingAddressAssist;  // 收货地址
    StoreInfoAssist storeInfoAssist;
    OrderInfoAssist orderInfoAssist;
    OrderOperateAssist orderOperateAssist;
    LoadingErrorAssist loadingErrorAssist;
    /**
     * One cancel-reason dialog is shared by the cancel and refund flows; each flow closes the
     * previous one before replacing this field, so at most one is open.
     */
    OrderCancelReasonDialog mOrderCancelReasonDialog;


    // 拼团
    OrderGroupBuyHeadControl orderGroupBuyHeadControl = new OrderGroupBuyHeadControl();

    // 砍价
    OrderBargainHeadControl orderBargainHeadControl = new OrderBargainHeadControl();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        // Fills the @BindView fields and the back-button click through the generated _ViewBinding
        // class.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        //注册该页面的EventBus
        EventBus.getDefault().register(this);
        try {
            orderId = getIntent().getStringExtra("orderId");
            orderCode = getIntent().getStringExtra("orderCode");
            isReturn = getIntent().getBooleanExtra("isReturn", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Finishing here returns before initAssist, so every assist field stays null for the rest
        // of the activity's life.
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(orderCode)) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }
        initAssist();
        // The loading dialog stays up until a presenter callback calls hideDelayDialog.
        showDelayDialog();
        loadOrderDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        // Null when initData finished early; the two head controls are created with the activity,
        // so they need no check.
        if (receivingAddressAssist != null) receivingAddressAssist.stopTimer();
        // 停止计时器
        orderGroupBuyHeadControl.stopTimer();
        mPresenter.destroyView();
    }

    @OnClick({
            R.id.vid_aod_back_frame
    })
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back frame is bound to this handler, so every click it receives closes the
        // screen.
        switch (v.getId()) {
            case R.id.vid_aod_back_frame:
                finish();
                break;
        }
    }

    // ================================assist=====================================================

    /** 初始化 Assist */
    private void initAssist() {

        // -----------------------------------------------------------------------------------------
        // Assist / 初始化
        // -----------------------------------------------------------------------------------------

        // Assist
        receivingAddressAssist = new ReceivingAddressAssist(this, null);
        storeInfoAssist = new StoreInfoAssist(this);
        orderInfoAssist = new OrderInfoAssist(this);
        orderOperateAssist = new OrderOperateAssist(this);
        loadingErrorAssist = new LoadingErrorAssist(this);

        // Control
        orderGroupBuyHeadControl.init(this);
        orderBargainHeadControl.init(this);

        // -----------------------------------------------------------------------------------------
        // Assist / 监听
        // -----------------------------------------------------------------------------------------

        receivingAddressAssist.setTimerListener(new ReceivingAddressAssist.TimerListener() {
            @Override
            public void onStatus(int status) {
                // Any timer status change re-binds all assists with the current bean.
                refAssist(); // 刷新
            }
        });

        // 退款
        storeInfoAssist.setOnRefundOrder(new StoreInfoAssist.OnRefundOrder() {
            @Override
            public void onRefund(final int orderId, final int isChangeShopStatus) {
                // A second tap within 400 ms of the previous one is ignored, so duplicate requests
                // are not sent.
                if (ClickUtils.isFastDoubleClick(-1, 400)) return;
                showDelayDialog();
                // The answer arrives in onQueryRefundOrder, which decides whether to show product
                // images before the reason dialog.
                mPresenter.queryRefundOrder(orderId, isChangeShopStatus);
            }
        });


        // 操作
        orderOperateAssist.setOrderOperate(new OrderOperateAssist.OrderOperate() {
            @Override
            public void onCancelOrder(final int orderId) {
                if (ClickUtils.isFastDoubleClick(-1, 400)) return;
                DialogUtils.closeDialog(mOrderCancelReasonDialog);
                mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 1, new DevCallback<OrderCancelReasonBean>() {
                    @Override
                    public void callback(OrderCancelReasonBean bean) {
                        showDelayDialog();
                        // The dialog only calls back once a reason is chosen; the result comes
                        // back in onCancelResponse, together with that reason.
                        mPresenter.cancelOrder(orderId + "", bean.reason);
                    }
                });
                mOrderCancelReasonDialog.show();
            }

            @Override
            public void onSureOrder(int id) {
                showDelayDialog();
                // The result arrives in onTakeDelivery.
                mPresenter.takeDelivery(id);
            }

            @Override
            public void onReceiptOrder(String code) {
                showDelayDialog();
                // Step 0 starts a two-step flow: onLengthenConfirmReceipt asks the user to
                // confirm, then sends step 1.
                mPresenter.lengthenConfirmReceipt(code, 0);
            }
        });

        // 重试加载
        loadingErrorAssist.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingErrorAssist.refStatus(true, vid_aod_frame);
                showDelayDialog();
                // Uses the same id-or-code lookup order as the first load.
                loadOrderDetails();
            }
        });
    }

    /**
     * 刷新Assist
     */
    private void refAssist() {
        // 更新订单数据源, 绑定每一个Assist
        receivingAddressAssist.setOrderDetailsBean(orderDetailsBean);
        // Every binder receives the same bean reference, so a callback that edits a field and then
        // calls this method shows the change without reloading.
        storeInfoAssist.setOrderDetailsBean(orderDetailsBean);
        orderInfoAssist.setOrderDetailsBean(orderDetailsBean);
        orderGroupBuyHeadControl.setData(mPresenter, orderDetailsBean);
        orderBargainHeadControl.setData(mPresenter, orderDetailsBean);

        // After-sale mode returns before the operate assist receives the bean, so only the summary
        // assists are filled.
        if (isReturn) {
            // 售后简单的订单详情，不需要Recycler显示，不需要显示操作布局
            orderOperateAssist.setGone();
            return;
        }

        // 非售后显示下面布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A new layout manager and adapter are built on every refresh, replacing the previous list
        // contents.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        vid_aod_recy.setLayoutManager(linearLayoutManager);
        // The TrackGet tags products opened from this list with the order details page as their
        // referrer.
        vid_aod_recy.setAdapter(new OrderWarehouseAdapter(this, orderDetailsBean, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
               return    TrackItem.CREATE
                       .createItemCommodityReferrerName("订单详情页面","订单详情");
            }
        }));
        vid_aod_recy.setNestedScrollingEnabled(false);

        orderOperateAssist.setOrderDetailsBean(orderDetailsBean);
    }
    // ================================================presenter=================================

    /**
     * 订单详情
     */
    @Override
    public void onOrderDetails(boolean isSuccess, OrderDetailsBean orderDetailsBean) {
        // Hides the loading dialog and switches the error view on whenever the load failed; on
        // failure the previous bean and ids are kept.
        hideDelayDialog();
        loadingErrorAssist.refStatus(!isSuccess, vid_aod_frame);
        if (isSuccess) {
            this.orderDetailsBean = orderDetailsBean;
            orderId = this.orderDetailsBean.orderId + "";
            orderCode = this.orderDetailsBean.orderCode + "";
            // The lottery result arrives later in onLotteryChance and goes only to the address
            // assist.
            mPresenter.getLotteryChangeVO(orderId);
            // 给Assist赋值Bean, 刷新布局
            refAssist();
        }
    }

    /**
     * 取消订单
     */
    @Override
    public void onCancelResponse(boolean isSuccess, String msg, String cancelReason) {

        hideDelayDialog();
        // Updates locally rather than reloading; status codes set in this class are 2 after
        // payment, 3 after shipping, 4 after receipt, 5 after review and 6 after cancel.
        if (isSuccess) {
            ToastUtils.showShort(msg);
            // RefEvent tells other subscribers that this order changed; failures only hide the
            // loading dialog.
            EventBus.getDefault().post(new RefEvent(orderDetailsBean.orderId));
            orderDetailsBean.orderStatus = 6;
            orderDetailsBean.cancelReason = cancelReason;
            // 给Assist赋值Bean, 刷新布局
            refAssist();
        }
    }

    /**
     * 确认收货
     */
    @Override
    public void onTakeDelivery(boolean isSuccess, String msg) {
        hideDelayDialog();
        if (isSuccess) {
            EventBus.getDefault().post(new RefEvent(orderDetailsBean.orderId));
            ToastUtils.showShort(msg);
            // The new status is applied locally before refresh, without another load.
            orderDetailsBean.orderStatus = 4;
            // 给Assist赋值Bean, 刷新布局
            refAssist();
        }
    }

    /**
     * 申请退款
     */
    RefundDialog refundDialog;

    @Override
    public void onRefundOrder(boolean isSuccess, String msg, int shopStatusChange) {
        hideDelayDialog();
        if (isSuccess) {
            // The refund dialog is only notified if it is still open; the bean update below
            // happens either way.
            if (null != refundDialog && refundDialog.isShowing()) {
                refundDialog.notifySuccess();
            }
            // 更新列表
            EventBus.getDefault().post(new RefEvent(orderDetailsBean.orderId));
            orderDetailsBean.isRefunded = 1;
            // 给Assist赋值Bean, 刷新布局
            refAssist();
            // A value of 1 clears the logged-in user's shopStatus to 0 and refreshes the stored
            // login info.
            if (shopStatusChange == 1) {
                ProjectObjectUtils.getUserInfo().shopStatus = 0;
                ProjectObjectUtils.refLoginInfo();
            }
        } else {
            if (null != refundDialog && refundDialog.isShowing()) {
                // Shows msg, or the fixed fallback text when msg is empty.
                refundDialog.notifyError(StringUtils.checkValue("请求失败, 请稍后重试", msg));
            }
        }
    }

    @Override
    public void onQueryRefundOrder(boolean isSuccess, String msg, final int isChangeShopStatus, int orderId, OrderRefundRelateBean orderRefundRelateBean) {
        hideDelayDialog();
        // A null relate bean is treated like a failure: the loading dialog closes and nothing else
        // happens.
        if (isSuccess && orderRefundRelateBean != null) {
            String message = orderRefundRelateBean.message;
            List<String> picUrlArr = orderRefundRelateBean.picUrlArr;
            // With no images, the reason dialog opens directly; otherwise the images are shown
            // first and the reason dialog opens from their right button.
            if (CollectionUtils.isEmpty(picUrlArr)) {
                DialogUtils.closeDialog(mOrderCancelReasonDialog);
                mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 2, new DevCallback<OrderCancelReasonBean>() {
                    @Override
                    public void callback(final OrderCancelReasonBean bean) {
                        // The RefundDialog is shown before the request is sent, so onRefundOrder
                        // can report success or error into it.
                        refundDialog = new RefundDialog(OrderDetailsActivity.this);
                        refundDialog.show();
                        // Uses the loaded bean's orderId rather than the orderId passed to this
                        // callback.
                        mPresenter.refundOrder(orderDetailsBean.orderId, isChangeShopStatus, bean.reason);
                    }
                });
                mOrderCancelReasonDialog.show();
            } else {
                String[] strings = picUrlArr.toArray(new String[]{});
                // When refund isn't supported, no button callback is passed, so the images can be
                // viewed but no refund can start.
                OperateDialogUtils.showAftersaleGoodsImage(this, orderRefundRelateBean.isSupportRefund ? new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        DialogUtils.closeDialog(mOrderCancelReasonDialog);
                        mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 2, new DevCallback<OrderCancelReasonBean>() {
                            @Override
                            public void callback(final OrderCancelReasonBean bean) {
                                refundDialog = new RefundDialog(OrderDetailsActivity.this);
                                refundDialog.show();
                                mPresenter.refundOrder(orderDetailsBean.orderId, isChangeShopStatus, bean.reason);
                            }
                        });
                        mOrderCancelReasonDialog.show();
                    }
                } : null, message, strings);
            }
        }
    }


    @Override
    public void onLotteryChance(boolean success, PayLotteryChance payLotteryChance) {
        // A failed request changes nothing; a successful one always refreshes the assist, with
        // zero or empty values unless the chance has type 2.
        if (success) {
            int frequency = 0;
            double configOrderAmount = 0.0;
            String linkUrl = "";
            int lotteryType = 0;
            if (payLotteryChance != null && payLotteryChance.type == 2) {
                frequency = payLotteryChance.frequency;
                configOrderAmount = payLotteryChance.configOrderAmount;
                linkUrl = payLotteryChance.linkUrl;
                lotteryType = payLotteryChance.lotteryType;
            }
            receivingAddressAssist.refreshLotteryChance(frequency, configOrderAmount, linkUrl, lotteryType);
        }
    }


    @Override
    public void onLengthenConfirmReceipt(boolean isSuccess, final String orderCode, final int step) {
        if (isSuccess) {
            // Step 0 success hides loading and asks for confirmation; its right button sends step
            // 1.
            if (step == 0) {
                hideDelayDialog();
                new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        showDelayDialog();
                        mPresenter.lengthenConfirmReceipt(orderCode, 1);
                    }
                }).setContent("是否增加7天自动收货时间?").setRightText("延长收货").show();
                return;
            } else if (step == 1) {
                // Step 1 success keeps a loading dialog up through the reload, which
                // onOrderDetails then hides.
                showDelayDialog();
                loadOrderDetails();
                return;
            }
        }
        // Reached on failure of either step, or on an unexpected step value.
        hideDelayDialog();
    }


    // ========================操作数据======================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 评价回调
        if (resultCode == 2) {
            // Handles the review screen's result: status becomes 5, then either the whole order or
            // the listed products are marked as commented.
            if (requestCode == 1 ||
                    requestCode == 1) {
                if (orderDetailsBean != null) {
                    orderDetailsBean.orderStatus = 5;
                    // 更新Bean评论状态
                    if (requestCode == 1) {

                        try {
                            // 全部评价状态判断
                            boolean check = data.getBooleanExtra("check", false);
                            if (check) {
                                orderDetailsBean.commentStatus = 1;
                            } else {
                                // 部分商品评论
                                if (data.hasExtra("data")) {
                                    // e.g. data [{"snapshotId":7}] sets commentStatus 1 on the
                                    // product with snapshotId 7 in the first warehouse.
                                    JSONArray commentedArray = new JSONArray(data.getStringExtra("data"));
                                    int length = commentedArray.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject jsonObject = commentedArray.getJSONObject(i);
                                        int snapshotId = jsonObject.getInt("snapshotId");
                                        List<OrderDetailsBean.WarehouseProductListBean.ProductListBean> productList
                                                = orderDetailsBean.warehouseProductList.get(0).productList;
                                        for (OrderDetailsBean.WarehouseProductListBean.ProductListBean bean : productList) {
                                            if (bean != null && bean.snapshotId == snapshotId) {
                                                bean.commentStatus = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // 重新刷新评论
                    loadOrderDetails();
                }
                // 给Assist赋值Bean, 刷新布局
                refAssist();
            }
        }

    }

    // ========================事件======================

    /**
     * 支付成功回调
     *
     * @param event OrderPaySuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderPaySuccessEvent event) {
        // Matches on orderCode; the bean is updated and shown at once, then reloaded from the
        // server.
        if (event != null && orderDetailsBean != null && event.equalId(orderDetailsBean.orderCode)) {
            orderDetailsBean.orderStatus = 2;
            // 给Assist赋值Bean, 刷新布局
            refAssist();
            showDelayDialog();
            loadOrderDetails();
        }
    }

    /**
     * 发货通知
     *
     * @param event DeliverGoodsEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeliverGoodsEvent event) {
        if (event != null) {
            // Only self orders are handled, matched by numeric orderId; unlike the payment event,
            // no loading dialog is shown for this reload.
            if (!OrderItem.isSelfOrder(event.getType())) return;
            if (orderDetailsBean == null) return;
            if (event.orderId == orderDetailsBean.orderId) {
                orderDetailsBean.orderStatus = 3;
                // 给Assist赋值Bean, 刷新布局
                refAssist();
                loadOrderDetails();
            }
        }
    }

    // ========================网络请求======================

    private void loadOrderDetails() {
        // Looks the order up by the loaded bean's id first, then by the intent id, and then by the
        // code; true goes with an id and false with a code, and nothing is sent if all three are
        // missing.
        if (orderDetailsBean != null) {
            mPresenter.loadOrderDetails(true, orderDetailsBean.orderId + "");
        } else if (!TextUtils.isEmpty(orderId)) {
            mPresenter.loadOrderDetails(true, orderId);
        } else if (!TextUtils.isEmpty(orderCode)) {
            mPresenter.loadOrderDetails(false, orderCode);
        }

    }


}
