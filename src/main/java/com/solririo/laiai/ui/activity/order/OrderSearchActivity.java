/*
 * Runs an order search screen: a typed keyword, or a tapped history chip, is saved to a JSON
 * history list in shared preferences and sent to the presenter, which answers through
 * onRefreshOrderList or onLoadMoreOrderList. Both feed checkOrderListData, which drops any answer
 * whose keyword differs from mSearchContent, updates mPageAssist and rebuilds the adapter on a
 * first page. Item actions (cancel, refund, confirm receipt, invoice) open dialogs and then call
 * the presenter. Successful results post EventBus events, and this activity's own subscribers
 * answer them by reloading from the first page. initView binds views and registers for events
 * before any listener or data step uses them, and onDestroy unregisters.
 */
package com.solririo.laiai.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.order.InvoiceBean;
import com.solririo.laiai.model.bean.order.OrderCancelReasonBean;
import com.solririo.laiai.model.bean.order.OrderListInfo;
import com.solririo.laiai.model.bean.order.OrderRefundRelateBean;
import com.solririo.laiai.model.event.DeliverGoodsEvent;
import com.solririo.laiai.model.event.OrderCancelEvent;
import com.solririo.laiai.model.event.OrderEvaluateEvent;
import com.solririo.laiai.model.event.OrderFliterEvent;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.event.OrderRefundEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.mvp_architecture.order.OrderSearchMVP;
import com.solririo.laiai.ui.adapter.order.OrderListFragmentAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.dialog.OrderCancelReasonDialog;
import com.solririo.laiai.ui.dialog.RefundDialog;
import com.solririo.laiai.ui.widget.WrapView;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.SobotUtils;

import dev.assist.PageAssist;
import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.share.SharedUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;
import ys.core.utils.GsonUtils;

/**
 * detail: 搜索订单界面
 */
public class OrderSearchActivity extends BaseActivity
        implements OrderSearchMVP.View {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_search;
    }

    // 搜索信息集合
    List<String> listSearchs = new ArrayList<String>();

    // P层
    OrderSearchMVP.Presenter mPresenter = new OrderSearchMVP.Presenter(this);

    // 当前 Activity
    Activity mActivity;

    @BindView(R.id.vid_aos_history_rela)
    RelativeLayout vid_aos_history_rela; // 历史相关布局
    @BindView(R.id.vid_aos_history_wrapview)
    WrapView vid_aos_history_wrapview; // 历史的搜索列表
    @BindView(R.id.vid_aos_refresh)
    SmartRefreshLayout vid_aos_refresh;
    @BindView(R.id.vid_aos_recyclerView)
    RecyclerView vid_aos_recyclerView;

    @BindView(R.id.vid_aos_search_edit)
    EditText vid_aos_search_edit;

    @BindView(R.id.vid_aos_content_frame)
    FrameLayout vid_aos_content_frame; // 列表父容器布局
    @BindView(R.id.vid_aos_empty_view)
    TextView vid_aos_empty_view; // 空视图

    @BindView(R.id.vid_aos_top_igview)
    ImageView vid_aos_top_igview; // 返回顶部按钮

    // 订单列表适配器
    OrderListFragmentAdapter mOrderListAdapter;
    List<OrderListInfo.ListBean> mLists = new ArrayList<>();
    PageAssist mPageAssist = new PageAssist();
    /**
     * Keyword of the list on screen. Only a successful refresh callback or an empty search sets
     * it, and checkOrderListData compares every response against it.
     */
    String mSearchContent = "";

    // 取消订单原因选择框
    OrderCancelReasonDialog mOrderCancelReasonDialog;
    // 申请退款Dialog
    RefundDialog mRefundDialog;
    /**
     * Time stamp of the latest invoice request; onInvoiceInfo acts only on the response carrying
     * the same value.
     */
    long mCurTime;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the event bus is released. The timer stop is wrapped
        // because any exception it throws during teardown is swallowed here.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        EventBus.getDefault().unregister(this);
        try {
            mOrderListAdapter.stopTimer();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair requestCode 1 and resultCode 2 posts OrderEvaluateEvent, whose subscriber
        // below reloads the list from page one.
        if (requestCode == 1) {
            if (resultCode == 2) {
                EventBus.getDefault().post(new OrderEvaluateEvent());
            }
        }
    }

    @Override
    public void initView() {
        this.mActivity = this;

        // Views must be bound before the adapter and the history view are configured below, and
        // the event bus must be registered for the subscribers at the end of the class to fire.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        vid_aos_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // This first adapter has no item click listener; checkOrderListData replaces it with one
        // that carries itemClickListener when the first page of results arrives.
        vid_aos_recyclerView.setAdapter(
                mOrderListAdapter = new OrderListFragmentAdapter(mActivity, mLists, getEventName())
                        .setItemMargin(true));

        // The history chip container is set to a maximum of 3 lines, with row and item spacing
        // read from dimension resources.
        vid_aos_history_wrapview.setMaxLine(3);
        vid_aos_history_wrapview.setRowTopMargin((int) getResources().getDimension(R.dimen.x20));
        vid_aos_history_wrapview.setViewMargin((int) getResources().getDimension(R.dimen.x25));
        vid_aos_history_wrapview.setEndBottomMargin(0);
        vid_aos_history_wrapview.setFirstLeftMargin(0);
    }

    /**
     * Restores the saved keyword history from the JSON string under "order_search_history" and
     * immediately shows the history block.
     */
    @Override
    public void initData() {
        // 获取历史搜索信息
        List<String> listHistorys = GsonUtils.fromJson(SharedUtils.getString("order_search_history"), GsonUtils.getListType(String.class));
        // 赋值到集合
        CollectionUtils.addAll(this.listSearchs, listHistorys);
        // 刷新搜索历史
        refHistorySearch();
    }

    @Override
    public void initListener() {
        super.initListener();

        vid_aos_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            /**
             * 键盘监听
             * @param v                 输入框
             * @param actionId          按钮ID
             * @param event             事件
             */
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 确认是否搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索操作
                    searchOperate();
                }
                // Returns true for every editor action, so the keyboard action is consumed even
                // when it is not a search.
                return true;
            }
        });

        vid_aos_refresh.setEnableOverScrollDrag(false);
        // Load more starts disabled and is switched on only in checkOrderListData once a result
        // has arrived, so an empty screen cannot page.
        vid_aos_refresh.setEnableLoadMore(false);
        // 下拉刷新监听
        vid_aos_refresh.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        requestOrderList(false);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        requestOrderList(true);
                    }
                });

        // Held in a field so checkOrderListData can attach it to each adapter it rebuilds.
        itemClickListener = new OrderListFragmentAdapter.ItemClickListener<OrderListInfo.ListBean>() {
            @Override
            public void cancelOrder(OrderListInfo.ListBean item) {
                // 防止多次重复点击
                if (ClickUtils.isFastDoubleClick(-1, 400)) return;

                // 取消交易弹框
                DialogUtils.closeDialog(mOrderCancelReasonDialog);
                mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 1, new DevCallback<OrderCancelReasonBean>() {
                    @Override
                    public void callback(final OrderCancelReasonBean paramT) {
                        // The reason dialog with mode 1 hands back the chosen reason. The loading
                        // dialog stays up on success, because the posted cancel event triggers a
                        // reload whose list callback hides it.
                        showDelayDialog();
                        mPresenter.cancelOrder("" + item.orderId, paramT.reason);
                    }
                });
                mOrderCancelReasonDialog.show();
            }

            @Override
            public void refundOrder(OrderListInfo.ListBean item, int isChangeShopStatus) {
                // Orders with activity type 4 need an extra confirmation before the refund query.
                // All other types skip it but are guarded against repeat taps within 400 ms.
                if (item.orderActivityType == 4) {
                    new OperateDialog(mActivity, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            dialog.dismiss();
                            showDelayDialog();
                            mPresenter.queryRefundOrder(item, isChangeShopStatus);
                        }
                    }).setLeftText("再考虑一下")
                            .setContent("礼包退款后，您将面临店铺关闭、失去推荐购礼包奖励、收益、返佣、任务奖励等收入。？")
                            .show();
                } else {
                    // 防止多次重复点击
                    if (ClickUtils.isFastDoubleClick(-1, 400)) return;
                    showDelayDialog();
                    mPresenter.queryRefundOrder(item, isChangeShopStatus);
                }
            }

            @Override
            public void sureDeliveryOrder(OrderListInfo.ListBean item) {
                new OperateDialog(mActivity, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        dialog.dismiss();
                        showDelayDialog();
                        // The order id goes through a string and ConvertUtils.toInt with fallback
                        // 0, so an id that does not parse is sent as 0.
                        mPresenter.takeDelivery(ConvertUtils.toInt("" + item.orderId, 0));
                    }
                }).setContent("确认已收货？").show();
            }

            @Override
            public void deliverGoods(OrderListInfo.ListBean item) {
                try {
                    // Opens the self-delivery screen; any exception thrown by the jump is only
                    // printed.
                    SkipUtil.skipToOrderSelfExpressActivity(mActivity, ConvertUtils.toInt("" + item.orderId, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void modifyLogistics(OrderListInfo.ListBean item) {
                try {
                    SkipUtil.skipToOrderSelfExpressModifyActivity(mActivity, ConvertUtils.toInt("" + item.orderId, 0));
                } catch (Exception e) {
                }
            }

            @Override
            public void invoiceInfo(OrderListInfo.ListBean item) {
                if (item != null) {
                    showDelayDialog();
                    // Stores the request time in mCurTime and sends it as a tag. If the user taps
                    // two invoices quickly, only the second response matches and opens a page.
                    mPresenter.getInvoiceInfo("" + item.orderId, mCurTime = System.currentTimeMillis());
                }
            }
        };

        vid_aos_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows once the scroll offset reaches 80% of the screen
                // height; for a 2000 px screen that is 1600 px.
                ViewUtils.setVisibility(ProjectUtils.getScrollY(recyclerView) >= ScreenUtils.getScreenHeight() * 0.8f, vid_aos_top_igview);
            }
        });

        // 点击事件
        vid_aos_top_igview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the top at once, then after 300 ms scrolls by the negative x88
                // dimension and hides the button again, so a scroll event in between cannot leave
                // it showing.
                vid_aos_recyclerView.scrollToPosition(0);

                ViewUtils.setVisibility(false, vid_aos_top_igview);

                HandlerUtils.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            vid_aos_recyclerView.scrollBy(0, -((int) ResourceUtils.getDimension(R.dimen.x88)));
                            ViewUtils.setVisibility(false, vid_aos_top_igview);
                        } catch (Exception e) {
                        }
                    }
                }, 300);
            }
        }); // vid_aos_top_igview.setOnClickListener ends
    }

    @OnClick({R.id.vid_aos_back_igview, R.id.vid_aos_search_tv, R.id.vid_aos_clean_igview, R.id.vid_aos_delete_history_igview, R.id.vid_aos_service_igview})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // All five ids bound by @OnClick are routed here. Only the customer service button has a
        // 200 ms guard against repeat taps.
        switch (v.getId()) {
            case R.id.vid_aos_back_igview:
                finish();
                break;
            case R.id.vid_aos_search_tv:
                searchOperate();
                break;
            case R.id.vid_aos_clean_igview:
                // 清除输入框
                vid_aos_search_edit.setText("");
                break;
            case R.id.vid_aos_delete_history_igview:
                // 清空历史记录
                clearHistorySearch();
                break;
            case R.id.vid_aos_service_igview:
                // 防止多次重复点击
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                SobotUtils.startSobot(null);
                break;
        }
    }

    // ==========
    // = 操作方法 =
    // ==========

    /**
     * 搜索操作
     */
    private void searchOperate() {
        // An empty keyword clears mSearchContent and shows the history again, so later list
        // responses for the old keyword fail the match in checkOrderListData. A non-empty keyword
        // is added to history only when not already present. For example, searching "abc" twice
        // stores it once and keeps its first position, but both searches request the list.
        KeyBoardUtils.closeKeyboard(vid_aos_search_edit);
        // 获取输入框文本
        String searchContent = EditTextUtils.getText(vid_aos_search_edit);
        if (TextUtils.isEmpty(searchContent)) {
            mSearchContent = searchContent;
            this.refHistorySearch();
        } else {
            // 记录至历史
            if (!listSearchs.contains(searchContent)) {
                listSearchs.add(searchContent);
                // 存入历史
                SharedUtils.put("order_search_history", GsonUtils.toJson(listSearchs));

                // The chips are redrawn only while neither the result list nor the empty view is
                // showing, so a new keyword never brings the history back over results.
                if (!ViewUtils.isVisibility(vid_aos_content_frame) && !ViewUtils.isVisibility(vid_aos_empty_view)) {
                    this.refHistorySearch();
                }
            }
            showDelayDialog();
            // Always asks for page 1 with 10 as the first argument. mSearchContent is not changed
            // here; the successful refresh callback sets it.
            mPresenter.loadOrderList(10, 1, searchContent);
        }
    }

    /**
     * 清空搜索历史
     */
    private void clearHistorySearch() {
        // Writes an empty string rather than an empty JSON list, so the next initData reads ""
        // back from this key.
        SharedUtils.put("order_search_history", "");
        this.listSearchs.clear();
        this.vid_aos_history_wrapview.removeAllViews();
        // 刷新搜索历史
        this.refHistorySearch();
    }

    /**
     * 刷新搜索历史
     */
    private void refHistorySearch() {
        // 切换显示
        ViewUtils.toggleVisibilitys(
                vid_aos_history_rela,
                vid_aos_content_frame,
                vid_aos_empty_view
        );

        // 是否显示Rela
        if (ViewUtils.setVisibility(
                !listSearchs.isEmpty(),
                vid_aos_history_rela
        )) {
            // Rebuilds every chip from scratch in insertion order, so the oldest keyword comes
            // first. Tapping a chip copies its text into the input and runs the same path as a
            // typed search.
            Iterator<String> iterator = listSearchs.iterator();
            this.vid_aos_history_wrapview.removeAllViews();
            while (iterator.hasNext()) {
                String searchStr = iterator.next();
                View historyView = View.inflate(this, R.layout.search_item, null);
                TextView firstTv = historyView.findViewById(R.id.search_tv);
                // 设置点击事件
                firstTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 设置文本
                        EditTextUtils.setText(
                                vid_aos_search_edit,
                                TextViewUtils.getText(view)
                        );
                        // 调用搜索方法
                        searchOperate();
                    }
                });
                // 设置文本
                firstTv.setText(searchStr);
                // 添加到布局中
                this.vid_aos_history_wrapview.addView(firstTv);
            } // end while
        }
    }

    @Override
    public void onRefreshOrderList(final boolean isSuccess, OrderListInfo data, String searchContent) {
        // A successful refresh adopts the response keyword as current and resets paging before the
        // data is checked. A failed refresh leaves both unchanged. Any exception thrown while
        // applying the data is swallowed.
        hideDelayDialog();

        if (isSuccess) {
            mSearchContent = searchContent;
            mPageAssist.reset();
        }

        try {
            checkOrderListData(isSuccess, data, searchContent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadMoreOrderList(boolean isSuccess, OrderListInfo data, String searchContent) {
        // Does not update mSearchContent, so a load-more response for a keyword that has since
        // been replaced is dropped by checkOrderListData.
        hideDelayDialog();
        try {
            checkOrderListData(isSuccess, data, searchContent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancelResponse(boolean isSuccess, String message) {
        // On failure the loading dialog is hidden here. On success it stays up until the reload
        // started by OrderCancelEvent returns through a list callback.
        if (!isSuccess) {
            hideDelayDialog();
        }
        if (isSuccess) {
            ToastUtils.showShort(message);
            EventBus.getDefault().post(new OrderCancelEvent());
        }
    }

    @Override
    public void onTakeDelivery(boolean isSuccess, String message) {
        // Same pattern as onCancelResponse, with the reload triggered by DeliverGoodsEvent.
        if (!isSuccess) {
            hideDelayDialog();
        }
        if (isSuccess) {
            ToastUtils.showShort(message);
            EventBus.getDefault().post(new DeliverGoodsEvent(0));
        }
    }

    @Override
    public void onInvoiceInfo(boolean isSuccess, InvoiceBean invoiceBean, String orderNumber, long tag) {
        hideDelayDialog();
        if (isSuccess) {
            // A status other than 0 opens the bill URL, or the fixed success page when the URL is
            // empty. Status 0 opens the choice page with the order number appended. Answers whose
            // tag is stale are ignored.
            if (tag == mCurTime) {
                if (invoiceBean.orderBillStatus != 0) {
                    if (TextUtils.isEmpty(invoiceBean.billUrl)) {
                        SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.INVOICE_RESULTS_SUCCESS.url());
                    } else {
                        SkipUtil.skipToWebActivity(mActivity, "", invoiceBean.billUrl);
                    }
                } else {
                    SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.INVOICE_CHOICE + orderNumber);
                }
            }
        }
    }

    @Override
    public void onRefundOrder(boolean isSuccess, String message, int changeShopStatus) {
        if (!isSuccess) {
            hideDelayDialog();
        }
        if (isSuccess) {
            // The refund dialog is shown by the reason callback before refundOrder is sent, so it
            // reports both outcomes. A failure message that StringUtils.checkValue rejects is
            // replaced by the default text.
            if (mRefundDialog != null && mRefundDialog.isShowing()) {
                mRefundDialog.notifySuccess();
            }
            EventBus.getDefault().post(new OrderRefundEvent());
            // 关铺需要更新信息
            if (changeShopStatus == 1) {
                ProjectObjectUtils.getUserInfo().shopStatus = 0;
                ProjectObjectUtils.refLoginInfo();
            }
        } else {
            if (mRefundDialog != null && mRefundDialog.isShowing()) {
                mRefundDialog.notifyError(StringUtils.checkValue("请求失败, 请稍后重试", message));
            }
        }
    }

    @Override
    public void onQueryRefundOrder(boolean isSuccess, String message, int isChangeShopStatus, OrderListInfo.ListBean item, OrderRefundRelateBean relateBean) {
        hideDelayDialog();
        // Nothing happens unless the query succeeded and returned data. With no picture URLs, the
        // mode 2 reason dialog opens directly. With pictures, the after-sale image dialog opens
        // first, and its confirm button leads to the same reason dialog only when isSupportRefund
        // is true. Otherwise a null click handler is passed.
        if (isSuccess && relateBean != null) {
            if (CollectionUtils.isEmpty(relateBean.picUrlArr)) {
                // 取消交易弹框
                DialogUtils.closeDialog(mOrderCancelReasonDialog);
                mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 2, new DevCallback<OrderCancelReasonBean>() {
                    @Override
                    public void callback(final OrderCancelReasonBean paramT) {
                        mRefundDialog = new RefundDialog(mActivity);
                        mRefundDialog.show();
                        mPresenter.refundOrder(ConvertUtils.toInt("" + item.orderId, 0), isChangeShopStatus, paramT.reason);
                    }
                });
                mOrderCancelReasonDialog.show();
            } else {
                String[] pics = relateBean.picUrlArr.toArray(new String[0]);
                OperateDialog.ButtonOnClick buttonOnClick = null;
                if (relateBean.isSupportRefund) {
                    buttonOnClick = new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            // 取消交易弹框
                            DialogUtils.closeDialog(mOrderCancelReasonDialog);
                            mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 2, new DevCallback<OrderCancelReasonBean>() {
                                @Override
                                public void callback(final OrderCancelReasonBean paramT) {
                                    mRefundDialog = new RefundDialog(mActivity);
                                    mRefundDialog.show();
                                    mPresenter.refundOrder(ConvertUtils.toInt("" + item.orderId, 0), isChangeShopStatus, paramT.reason);
                                }
                            });
                            mOrderCancelReasonDialog.show();
                        }
                    };
                }
                OperateDialogUtils.showAftersaleGoodsImage(mActivity, buttonOnClick, relateBean.message, pics);
            }
        }
    }

    // ===========
    // = eventbus =
    // ===========

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderPaySuccessEvent event) {
        // Every order event subscriber runs on the main thread and reloads from the first page
        // with the current keyword and no loading dialog.
        requestOrderList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RefEvent event) {
        requestOrderList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeliverGoodsEvent event) {
        requestOrderList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderCancelEvent event) {
        requestOrderList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderRefundEvent event) {
        requestOrderList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderEvaluateEvent event) {
        requestOrderList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderFliterEvent event) {
        requestOrderList(true);
    }

    // ===========
    // = 操作方法 =
    // ===========

    private void requestOrderList(boolean refresh) {
        // The single-argument form never shows the loading dialog.
        this.requestOrderList(refresh, false);
    }

    private void requestOrderList(boolean refresh, boolean showDialog) {
        if (showDialog) {
            showDelayDialog();
        }

        int page;
        if (refresh) {
            // A refresh resets the pager and asks for its first page, while load more asks for the
            // next one. Both send 11 as the first argument and mSearchContent passed through
            // StringUtils.checkValue.
            page = mPageAssist.reset().getPage();
        } else {
            page = mPageAssist.getNextPage();
        }
        mPresenter.loadOrderList(11, page, StringUtils.checkValue(mSearchContent));
    }

    /**
     * Assigned in initListener, so only adapters built after initListener carry click handling.
     */
    OrderListFragmentAdapter.ItemClickListener itemClickListener;

    /**
     * 检验数据并处理
     *
     * @param isSuccess
     * @param data
     * @param searchContent
     */
    private void checkOrderListData(boolean isSuccess, OrderListInfo data, String searchContent) {
        // A response with an empty keyword only ends the refresh and load-more animations, leaving
        // the list untouched.
        if (TextUtils.isEmpty(searchContent)) {
            vid_aos_refresh.finishLoadMore();
            vid_aos_refresh.finishRefresh();
            return;
        }
        // Drops responses for any keyword other than the current one. Their animations are not
        // finished here.
        if (!searchContent.equals(mSearchContent)) {
            return;
        }

        if (isSuccess) {
            ViewUtils.setVisibility(false, vid_aos_history_rela);
        }

        // When the pager already reports the last page, the incoming data is not added. The call
        // only ends the animations and falls through to the visibility update.
        if (mPageAssist.isLastPage()) {
            vid_aos_refresh.setEnableLoadMore(true);
            vid_aos_refresh.finishLoadMore();
            vid_aos_refresh.finishRefresh();
        } else if (data != null) {
            vid_aos_refresh.setEnableLoadMore(true);
            // The server's lastPage and currentPage drive paging. On a first page the list is
            // cleared and a new adapter with the click listener replaces the old one, whose timer
            // is stopped.
            mPageAssist.setLastPage(data.lastPage)
                    .setPage(data.currentPage);
            if (mPageAssist.isFirstPage()) {
                mLists.clear();
                vid_aos_recyclerView.setAdapter(
                        mOrderListAdapter = new OrderListFragmentAdapter(mActivity, mLists, getEventName())
                                .setItemClickListener(itemClickListener)
                                .setItemMargin(true)
                );
                // 停止计时按钮
                mOrderListAdapter.stopTimer();
            }
            if (mPageAssist.isLastPage()) {
                vid_aos_refresh.finishLoadMore();
                vid_aos_refresh.finishRefresh();
                // noMoreData follows the server's lastPage flag, so a footer shows only once the
                // final page has arrived.
                vid_aos_refresh.setNoMoreData(true);
            } else {
                vid_aos_refresh.finishLoadMore();
                vid_aos_refresh.finishRefresh();
                vid_aos_refresh.setNoMoreData(false);
            }
            // The new rows are appended after the adapter swap. The notifyDataSetChanged call
            // below then shows them.
            mLists.addAll(data.list);
        } else {
            vid_aos_refresh.finishLoadMore();
            vid_aos_refresh.finishRefresh();
        }

        // Shows the list frame when the adapter holds rows and the empty view otherwise, then
        // redraws the adapter.
        ViewUtils.reverseVisibilitys(
                mOrderListAdapter.getItemCount() > 0,
                vid_aos_content_frame, vid_aos_empty_view
        );
        mOrderListAdapter.notifyDataSetChanged();
    }

    private String getEventName() {
        // Always returns null, and that value is passed to every adapter this activity builds.
        return null;
    }
}
