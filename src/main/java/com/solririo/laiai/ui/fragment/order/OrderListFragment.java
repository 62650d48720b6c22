/*
 * Shows one tab of the user's orders in a paged, pull-to-refresh list, filtered by the status code
 * passed to the factory method. Each load goes through requestOrderList to the presenter, and the
 * presenter answers through the View callbacks, which pass results to checkOrderListData. That
 * method updates the shared mLists, the PageAssist paging state and the adapter. Item actions from
 * the adapter (cancel, refund, confirm receipt, invoice) open dialogs and call the presenter; on
 * success they post EventBus events, and each registered list reloads only if its status filter is
 * affected. Events are received only between registration in initView and unregistration in
 * onDestroy.
 */
package com.solririo.laiai.ui.fragment.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.order.InvoiceBean;
import com.solririo.laiai.model.bean.order.OrderCancelReasonBean;
import com.solririo.laiai.model.bean.order.OrderListInfo;
import com.solririo.laiai.model.bean.order.OrderRefundRelateBean;
import com.solririo.laiai.model.event.DeliverGoodsEvent;
import com.solririo.laiai.model.event.GoBackTopEvent;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.model.event.OrderCancelEvent;
import com.solririo.laiai.model.event.OrderEvaluateEvent;
import com.solririo.laiai.model.event.OrderFliterEvent;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.event.OrderRefundEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.order.OrderListMVP;
import com.solririo.laiai.ui.adapter.order.OrderListFragmentAdapter;
import com.solririo.laiai.ui.dialog.DelayDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.dialog.OrderCancelReasonDialog;
import com.solririo.laiai.ui.dialog.RefundDialog;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.assist.PageAssist;
import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.share.SharedUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 订单列表
 */
public class OrderListFragment extends BaseFragment
        implements OrderListMVP.View {

    // ==========
    
    /** 订单状态 */
    int mOrderStatus; // -1 全部订单， OrderStatusUtils
    /** 等级权益规则 */
    String mRuleUrl;
    /** 是否待激活状态 */
    boolean mWaitActivation;

    /**
     * Stores the values in the fields and also in the arguments Bundle, so they survive when the
     * system recreates the fragment with empty fields; initView reads them back from the
     * arguments, using the current field values as defaults.
     */
    public static OrderListFragment getOrderListFragment(int orderStatus, String ruleUrl, boolean waitActivation){
        OrderListFragment fragment   = new OrderListFragment();
        fragment.mOrderStatus        = orderStatus; // 相关订单类型 OrderStatusUtils
        fragment.mRuleUrl            = ruleUrl;
        fragment.mWaitActivation     = waitActivation;
        Bundle args = new Bundle();
        args.putInt("mOrderStatus", orderStatus);
        args.putString("mRuleUrl", ruleUrl);
        args.putBoolean("mWaitActivation", waitActivation);
        fragment.setArguments(args);
        return fragment;
    }

    // =========
    
    @BindView(R.id.vid_wait_activation_linear)
    LinearLayout vid_wait_activation_linear; // 未激活收益中心的布局
    
    /**
     * Tips bar for the level-benefit rule link; initView hides it again after deciding whether to
     * attach the link listener.
     */
    @BindView(R.id.vid_fol_tips_rela)
    RelativeLayout vid_fol_tips_rela;

    @BindView(R.id.vid_fol_tips_rule_tv)
    TextView vid_fol_tips_rule_tv;

    @BindView(R.id.vid_fol_refresh)
    SmartRefreshLayout vid_fol_refresh;

    @BindView(R.id.vid_fol_recyclerView)
    RecyclerView vid_fol_recyclerView;

    /**
     * Empty-state view used by every tab except the wait-evaluate tab, which has its own empty
     * layout below.
     */
    @BindView(R.id.vid_fol_empty_frame)
    FrameLayout vid_fol_empty_frame;

    /**
     * Back-to-top button; the scroll listener, onBackTop and GoBackTopEvent control its
     * visibility.
     */
    @BindView(R.id.vid_fol_top_igview)
    ImageView vid_fol_top_igview;

    /** 显示加载 */
    @BindView(R.id.vid_fol_loadview)
    View vid_fol_loadview;

    // ==========

    // 待评价的空布局
    @BindView(R.id.vid_fol_comment_empty_linear)
    LinearLayout vid_fol_comment_empty_linear;
    /**
     * Its click handler is set again on each pass through checkOrderListData, not in initListener.
     */
    @BindView(R.id.vid_fol_comment_empty_goto)
    RoundTextView vid_fol_comment_empty_goto;

    // ===========

    OrderListFragmentAdapter mOrderListAdapter;

    /**
     * The adapter holds this same list object: checkOrderListData clears it for a first page and
     * appends each later page, then calls notifyDataSetChanged.
     */
    List<OrderListInfo.ListBean> mLists = new ArrayList<>();

    /** 分页辅助器 */
    PageAssist mPageAssist     = new PageAssist();

    /** MVP对象 */
    OrderListMVP.Presenter mPresenter = new OrderListMVP.Presenter(this);

    @Override
    public int getLayoutRes(){
        return R.layout.fragment_order_list;
    }

    /**
     * The presenter's view is released and the bus is unregistered before the adapter timer stops;
     * the timer call is wrapped because mOrderListAdapter is only assigned in initView, so it is
     * null if the view was never built.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if (mPresenter != null){
            mPresenter.destroyView();
        }
        EventBus.getDefault().unregister(this);

        try{
            mOrderListAdapter.stopTimer();
        }catch(Exception e){}
    }

    /**
     * Tints the refresh header each time the page returns to the foreground.
     */
    @Override
    public void onResume(){
        super.onResume();
        setRefreshHeadView();
    }

    /**
     * Order matters: views are bound before anything touches them, and arguments are read before
     * the adapter and visibility checks use mOrderStatus, mRuleUrl and mWaitActivation.
     */
    @Override
    public void initView(){
        ButterKnife.bind(this, mRoot);
        if(getArguments() != null){
            mOrderStatus    = getArguments().getInt("mOrderStatus", mOrderStatus);
            mRuleUrl        = getArguments().getString("mRuleUrl", mRuleUrl);
            mWaitActivation = getArguments().getBoolean("mWaitActivation", mWaitActivation);
        }

        EventBus.getDefault().register(this);

        vid_fol_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // This first adapter has no item click listener; checkOrderListData replaces it with one
        // that has the listener when the first page arrives.
        vid_fol_recyclerView.setAdapter(mOrderListAdapter = new OrderListFragmentAdapter(mActivity, mLists, getEventName()));

        // ==========

        if(ViewUtils.setVisibility(mOrderStatus == OrderItem.WAIT_EVALUATE && StringUtils.isNotEmpty(mRuleUrl), vid_fol_tips_rela)){ // 等级权益
            // setVisibility's result decides whether the listener is attached, which needs the
            // wait-evaluate tab and a non-empty rule URL.
            vid_fol_tips_rule_tv.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    SkipUtil.skipToWebActivity(mActivity, "", mRuleUrl);
                }
            });
        }
        ViewUtils.setVisibility(false, vid_fol_tips_rela); // 隐藏帮助View

        // =========

        ViewUtils.setVisibility(mWaitActivation, vid_wait_activation_linear); // 是否未激活收益中心布局显示
        
    }

    /**
     * First load: resets paging to the first page and shows the in-layout loading view.
     */
    @Override
    public void initData(){
        super.initData();

        requestOrderList(true);
    }

    @Override
    public void initListener(){
        super.initListener();

        // 下拉刷新, 上拉加载
        vid_fol_refresh.setEnableOverScrollDrag(false);
        // Load-more stays off until the first response reaches checkOrderListData, which enables
        // it.
        vid_fol_refresh.setEnableLoadMore(false); // 默认不可以上拉
        vid_fol_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout){
                // Asks PageAssist for the next page; the response comes back through
                // onLoadMoreOrderList.
                requestOrderList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout){
                // A pull refresh resets paging and reloads from the first page, then re-applies
                // the header tint.
                requestOrderList(true);
                // 设置刷新, 加载更多的头部图标设置
                setRefreshHeadView();
            }
        });

        //=====

        itemClickListener = new OrderListFragmentAdapter.ItemClickListener<OrderListInfo.ListBean>(){

            @Override
            public void cancelOrder(OrderListInfo.ListBean param){
                // Taps within 400 ms of each other are ignored, so two reason dialogs cannot open
                // from one double tap.
                if(ClickUtils.isFastDoubleClick(-1, 400)) return;

                // Any previous reason dialog is closed before the field is overwritten, so only
                // one stays open and referenced.
                DialogUtils.closeDialog(mOrderCancelReasonDialog);
                mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 1, new DevCallback<OrderCancelReasonBean>(){
                    @Override
                    public void callback(OrderCancelReasonBean bean){
                        DialogUtils.showDialog(getDelayDialog()); // 加载
                        // The result arrives in onCancelResponse, which closes this dialog.
                        mPresenter.cancelOrder(param.orderId + "", bean.reason); // 取消订单
                    }
                });
                mOrderCancelReasonDialog.show();
            }

            @Override
            public void refundOrder(OrderListInfo.ListBean param, int isChangeShopStatus){
                // Gift-pack orders (activity type 4) first show a warning that a refund closes the
                // shop and loses rewards; the refund check runs only after the user confirms. This
                // branch has no double-tap guard.
                if(param.orderActivityType == 4){ // 礼包添加提示弹框
                    new OperateDialog(mActivity, new OperateDialog.ButtonOnClick(){
                        @Override
                        public void onRight(OperateDialog dialog){
                            dialog.dismiss();
                            showDelayDialog();
                            // Only checks whether a refund is allowed; onQueryRefundOrder decides
                            // which dialog follows.
                            mPresenter.queryRefundOrder(param, isChangeShopStatus);
                        }
                    }).setLeftText("再考虑一下")
                            .setContent("礼包退款后，您将面临店铺关闭、失去推荐购礼包奖励、收益、返佣、任务奖励等收入。？")
                            .show();
                }else{
                    if(ClickUtils.isFastDoubleClick(-1, 400)) return;
                    showDelayDialog(); // 加载
                    mPresenter.queryRefundOrder(param, isChangeShopStatus); // 判断是否可以退款, 最后再进去申请退款
                }
            }

            @Override
            public void sureDeliveryOrder(OrderListInfo.ListBean param){
                OperateDialogUtils.showDefault(mActivity, "确认已收货？", new OperateDialog.ButtonOnClick(){
                    @Override
                    public void onRight(OperateDialog dialog){
                        // 埋点
                        TrackUtils.functionBtnClick("确认收货", "我的订单页");

                        dialog.dismiss();
                        DialogUtils.showDialog(getDelayDialog());
                        // The order id is converted through a string, falling back to 0 if it
                        // cannot be parsed; the result comes back in onTakeDelivery.
                        mPresenter.takeDelivery(ConvertUtils.toInt(param.orderId + "", 0));
                    }
                });
            }

            @Override
            public void deliverGoods(OrderListInfo.ListBean bean){
                try{
                    // Any exception from building or starting the screen is printed and the tap
                    // does nothing.
                    SkipUtil.skipToOrderSelfExpressActivity(mActivity, ConvertUtils.toInt(bean.orderId + "", 0));
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void modifyLogistics(OrderListInfo.ListBean bean){
                try{
                    SkipUtil.skipToOrderSelfExpressModifyActivity(mActivity, ConvertUtils.toInt(bean.orderId + "", 0));
                }catch(Exception e){
                }
            }

            @Override
            public void invoiceInfo(OrderListInfo.ListBean bean){
                if(bean != null){

                    DialogUtils.showDialog(getDelayDialog());
                    // The request is stamped with the time of this tap. onInvoiceInfo acts only on
                    // the response whose stamp equals mCurTime. For example, with taps at 1000 and
                    // 1500, the reply stamped 1000 is dropped.
                    mPresenter.getInvoiceInfo(
                            "" + bean.orderId,
                            mCurTime = System.currentTimeMillis()
                    );
                }
            }

        };
        // 监听列表的滑动
        vid_fol_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                super.onScrolled(recyclerView, dx, dy);

                // The back-to-top button shows once the scroll offset reaches 80% of the screen
                // height. For example, on a 2000 px screen it appears at 1600 px scrolled.
                ViewUtils.setVisibility(ProjectUtils.getScrollY(recyclerView) >= ScreenUtils.getScreenHeight() * 0.8f, vid_fol_top_igview);
            }
        });
        // 滑动回到顶部
        vid_fol_top_igview.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View view){
                onBackTop(view);
            }
        });
    }

    /** 返回顶部 */
    @Override
    public void onBackTop(final android.view.View view){
        // Jumps to the first item and hides the button at once. After 300 ms it scrolls up a
        // further x88 dimension and hides the button again; any exception from that delayed step
        // is ignored.
        super.onBackTop(view);

        vid_fol_recyclerView.scrollToPosition(0);
        ViewUtils.setVisibility(false, view);

        HandlerUtils.postRunnable(new Runnable(){
            @Override
            public void run(){
                try{
                    vid_fol_recyclerView.scrollBy(0, -(int) ResourceUtils.getDimension(R.dimen.x88));
                    ViewUtils.setVisibility(false, view);
                }catch(Exception e){}
            }
        }, 300);
    }

    /** 显示加载 */
    @Override
    public void showDelayDialog(){
        // This is a view inside the layout, separate from the DelayDialog from getDelayDialog; the
        // callbacks close both, because a request may have shown either one.
        ViewUtils.setVisibility(true, vid_fol_loadview);
    }

    /** 隐藏加载 */
    @Override
    public void hideDelayDialog(){
        ViewUtils.setVisibility(false, vid_fol_loadview);
    }

    /** 加载dialog */
    DelayDialog mDelayDialog;

    /** 获取加载dialog */
    public DelayDialog getDelayDialog(){
        // The dialog is created once and reused. It returns null while there is no activity, and
        // callers pass the result straight to DialogUtils.
        if(mDelayDialog == null){
            if(mActivity == null) return null;
            mDelayDialog = new DelayDialog(mActivity);
        }
        return mDelayDialog;
    }

    @Override
    public void onRefreshOrderList(boolean exeSuccess, OrderListInfo info){
        // exeSuccess is not checked: a failed load passes a null info, and checkOrderListData then
        // only stops the refresh and load-more spinners.
        DialogUtils.closeDialog(getDelayDialog());
        hideDelayDialog();

        try{
            checkOrderListData(info);
        }catch(Exception e){}
    }

    @Override
    public void onLoadMoreOrderList(boolean exeSuccess, OrderListInfo info){
        DialogUtils.closeDialog(getDelayDialog());
        hideDelayDialog();

        // Exceptions while applying the page are swallowed, so later steps in checkOrderListData
        // are skipped for that response.
        try{
            checkOrderListData(info);
        }catch(Exception e){}
    }

    @Override
    public void onCancelResponse(boolean exeSuccess, String message){
        DialogUtils.closeDialog(getDelayDialog());
        // The loading view is hidden only on failure. On success, the OrderCancelEvent posted
        // below makes this list reload if it is the all or wait-payment tab, and that reload's
        // response hides it.
        if(!exeSuccess) hideDelayDialog();

        if(exeSuccess){
            ToastUtils.showShort(message); // 提示取消成功
            // 指定订单列表刷新
            EventBus.getDefault().post(new OrderCancelEvent());
        }
    }

    @Override
    public void onTakeDelivery(boolean exeSuccess, String message){
        DialogUtils.closeDialog(getDelayDialog());
        if(!exeSuccess) hideDelayDialog();

        // DeliverGoodsEvent reloads the all, wait-sign and wait-evaluate tabs, since a received
        // order moves into those lists.
        if(exeSuccess){
            ToastUtils.showShort(message);
            // 指定订单列表刷新
            EventBus.getDefault().post(new DeliverGoodsEvent(0));
        }
    }

    /**
     * Time stamp of the latest invoice request; it is written in invoiceInfo and compared in
     * onInvoiceInfo.
     */
    long mCurTime;
    @Override
    public void onInvoiceInfo(boolean exeSuccess, InvoiceBean bean, String orderId, long requestTime){
        DialogUtils.closeDialog(getDelayDialog());

        // Responses that failed or belong to an older tap are dropped. Status 0 (not yet invoiced)
        // opens the invoice choice page with the order id appended. Any other status opens
        // billUrl, or the invoice-success page when billUrl is empty.
        if(exeSuccess && requestTime == mCurTime){
            // 订单开票状态 0:没开票
            if(bean.orderBillStatus != 0){
                if(TextUtils.isEmpty(bean.billUrl)){ // URL为空则跳转到开票成功页
                    SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.INVOICE_RESULTS_SUCCESS.url());
                }else{
                    SkipUtil.skipToWebActivity(mActivity, "", bean.billUrl);
                }
            }else{
                SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.INVOICE_CHOICE + orderId);
            }
        }
    }

    /**
     * Kept so that onRefundOrder can update the result dialog the user opened when submitting the
     * refund.
     */
    RefundDialog mRefundDialog;
    OrderCancelReasonDialog mOrderCancelReasonDialog;
    @Override
    public void onRefundOrder(boolean exeSuccess, String message, int isChangeShopStatus){
        DialogUtils.closeDialog(getDelayDialog());
        // On success, the refund event posted below triggers the reloads that hide the loading
        // view again.
        if(!exeSuccess) hideDelayDialog();

        if(exeSuccess){
            if(mRefundDialog != null && mRefundDialog.isShowing()){ // 更新msg提示
                mRefundDialog.notifySuccess();
            }
            EventBus.getDefault().post(new OrderRefundEvent());
            // A refund flagged with isChangeShopStatus 1 marks the cached user's shop as closed
            // (shopStatus 0) and refreshes the login info.
            if(isChangeShopStatus == 1){
                ProjectObjectUtils.getUserInfo().shopStatus = 0;
                ProjectObjectUtils.refLoginInfo(); // 刷新登录信息
            }
        }else{ // 失败的情况下, 再次更新msg
            if(mRefundDialog != null && mRefundDialog.isShowing()){
                // An empty server message falls back to a generic try-again-later text.
                mRefundDialog.notifyError(StringUtils.checkValue("请求失败, 请稍后重试", message));
            }
        }
    }

    /**
     * Only the in-layout loading view is hidden here. Nothing else happens when the check failed
     * or returned no refund data.
     */
    @Override
    public void onQueryRefundOrder(boolean exeSuccess, String message, int isChangeShopStatus, OrderListInfo.ListBean param, OrderRefundRelateBean refundRelate){
        hideDelayDialog();

        if(exeSuccess){
            if(refundRelate != null){
                // With no pictures, the type-2 reason dialog opens directly. Choosing a reason
                // shows RefundDialog first and then submits, so onRefundOrder finds the dialog
                // showing.
                if(CollectionUtils.isEmpty(refundRelate.picUrlArr)){
                    DialogUtils.closeDialog(mOrderCancelReasonDialog);
                    (mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 2, new DevCallback<OrderCancelReasonBean>(){ // 直接选择退款原因
                        @Override
                        public void callback(OrderCancelReasonBean bean){
                            mRefundDialog = new RefundDialog(mActivity); // 弹框提示退货结果
                            mRefundDialog.show();
                            // 申请退款
                            mPresenter.refundOrder(ConvertUtils.toInt(param.orderId + "", 0), isChangeShopStatus, bean.reason);
                        }
                    })).show();
                }else{ // 提示图片
                    // With pictures, they are shown with the server message. The button action is
                    // attached only when isSupportRefund is true; otherwise rightClick stays null
                    // and the dialog just informs the user.
                    String[] picUrls = refundRelate.picUrlArr.toArray(new String[0]);
                    OperateDialog.ButtonOnClick rightClick = null;
                    if(refundRelate.isSupportRefund){ // 不支持退款, 则不执行操作, 直接进行提示
                        rightClick = new OperateDialog.ButtonOnClick(){
                            @Override
                            public void onRight(OperateDialog dialog){
                                DialogUtils.closeDialog(mOrderCancelReasonDialog);
                                mOrderCancelReasonDialog = new OrderCancelReasonDialog(mActivity, 2, new DevCallback<OrderCancelReasonBean>(){
                                    @Override
                                    public void callback(OrderCancelReasonBean bean){
                                        mRefundDialog = new RefundDialog(mActivity); // 弹框提示退货结果
                                        mRefundDialog.show();
                                        // 申请退款
                                        mPresenter.refundOrder(ConvertUtils.toInt(param.orderId + "", 0), isChangeShopStatus, bean.reason);
                                    }
                                });
                                mOrderCancelReasonDialog.show();
                            }
                        };
                    }
                    OperateDialogUtils.showAftersaleGoodsImage(mActivity, rightClick, refundRelate.message, picUrls);
                }
            }
        }
    }

    /**
     * Each event handler reloads from the first page only for the tabs whose contents the event
     * can change; a paid order affects the all, wait-payment and wait-deliver tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderPaySuccessEvent event){
        if(mOrderStatus == OrderItem.ALL || mOrderStatus == OrderItem.WAIT_PAYMENT || mOrderStatus == OrderItem.WAIT_DELIVER){
            requestOrderList(true);
        }
    }

    /**
     * A generic refresh reloads every tab regardless of status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefEvent event){
        requestOrderList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeliverGoodsEvent event){
        // Receipt confirmations and delivery changes move orders into the wait-sign and
        // wait-evaluate lists.
        if(mOrderStatus == OrderItem.ALL || mOrderStatus == OrderItem.WAIT_SIGN || mOrderStatus == OrderItem.WAIT_EVALUATE){ // 刷新待收货, 待评论
            requestOrderList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderCancelEvent event){
        if(mOrderStatus == OrderItem.ALL || mOrderStatus == OrderItem.WAIT_PAYMENT){
            requestOrderList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefundEvent event){
        // A refund takes the order out of the wait-deliver list.
        if(mOrderStatus == OrderItem.ALL || mOrderStatus == OrderItem.WAIT_DELIVER){
            requestOrderList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvaluateEvent event){
        // An evaluation removes the order from the wait-evaluate list.
        if(mOrderStatus == OrderItem.ALL || mOrderStatus == OrderItem.WAIT_EVALUATE){
            requestOrderList(true);
        }
    }

    /**
     * Filter changes reload every tab; the new filter values are read from SharedUtils in
     * requestOrderList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderFliterEvent event){
        requestOrderList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoBackTopEvent event){
        // Only hides the back-to-top button; it does not scroll.
        if(event != null) ViewUtils.setVisibility(false, vid_fol_top_igview);
    }

    // ==========

    /** 适配器回调 */
    OrderListFragmentAdapter.ItemClickListener itemClickListener;

    // ===========

    /** 请求列表 */
    private void requestOrderList(boolean refresh){
        // The common path always shows the loading view; checkRequest uses the two-argument form
        // to load silently.
        requestOrderList(refresh, true);
    }

    /** 请求列表 */
    private void requestOrderList(boolean refresh, boolean showLoading){
        if(showLoading) showDelayDialog(); // 显示加载

        // A refresh resets the paging helper and requests its first page; a load-more asks for the
        // page after the current one.
        int page = refresh ? mPageAssist.reset().getPage() : mPageAssist.getNextPage();
        int tradeType = SharedUtils.getInt("tradeType");
        int orderType = SharedUtils.getInt("orderType");

        // Negative stored filter values are sent as 0.
        tradeType = tradeType < 0 ? 0 : tradeType;
        orderType = orderType < 0 ? 0 : orderType;
        mPresenter.loadOrderList(11, page, mOrderStatus, tradeType, orderType);
    }

    /** 数据更新 */
    private void checkOrderListData(OrderListInfo info){
        // If paging is already at the last page, this response is not applied; only the spinners
        // stop and load-more stays enabled.
        if(mPageAssist.isLastPage()){
            vid_fol_refresh.setEnableLoadMore(true);
            vid_fol_refresh.finishLoadMore();
            vid_fol_refresh.finishRefresh();
        }else{
            if(info != null){
                vid_fol_refresh.setEnableLoadMore(true);
                // The server's lastPage and currentPage become the new paging state, and the
                // isFirstPage and isLastPage checks below read this updated state.
                mPageAssist.setLastPage(info.lastPage).setPage(info.currentPage);

                if(mPageAssist.isFirstPage()){
                    // A first page clears the shared list and installs a new adapter that carries
                    // the item click listener; stopTimer is then called on that new adapter.
                    mLists.clear();
                    vid_fol_recyclerView.setAdapter(mOrderListAdapter = new OrderListFragmentAdapter(mActivity, mLists, getEventName()).setItemClickListener(itemClickListener));

                    mOrderListAdapter.stopTimer();
                }
                if(mPageAssist.isLastPage()){
                    vid_fol_refresh.finishLoadMore();
                    vid_fol_refresh.finishRefresh();
                    // With no more data, the layout shows its no-more-data footer instead of
                    // loading further pages.
                    vid_fol_refresh.setNoMoreData(true); // 无更多数据时显示提示
                }else{
                    vid_fol_refresh.finishLoadMore();
                    vid_fol_refresh.finishRefresh();
                    vid_fol_refresh.setNoMoreData(false);
                }
                // The new items go into the list the adapter holds; notifyDataSetChanged at the
                // end makes them visible.
                mLists.addAll(info.list);
            }else{
                vid_fol_refresh.finishLoadMore();
                vid_fol_refresh.finishRefresh();
            }
        }
        // Both empty layouts are hidden first. The one for this tab is then shown only when the
        // adapter has no items, and the list is shown otherwise.
        ViewUtils.setVisibilitys(false, vid_fol_comment_empty_linear, vid_fol_empty_frame);
        // 是否有数据
        if(mOrderStatus == OrderItem.WAIT_EVALUATE){ // 待评价列表的空布局, 提示文本
            ViewUtils.reverseVisibilitys(mOrderListAdapter.getItemCount() > 0, vid_fol_recyclerView, vid_fol_comment_empty_linear);
            // 点击跳转到首页
            ViewHelper.get().setOnClick(view -> {
                // Switches the main screen's tab and returns to the main activity.
                EventBus.getDefault().post(new MainTabChangeEvent(100));
                SkipUtil.skipToMainActivity(getActivity());
            }, vid_fol_comment_empty_goto);
        }else{ // 空布局
            ViewUtils.reverseVisibilitys(mOrderListAdapter.getItemCount() > 0, vid_fol_recyclerView, vid_fol_empty_frame);
        }
        mOrderListAdapter.notifyDataSetChanged();
    }

    private String getEventName(){
        // Status 0 or below, which includes the -1 all-orders code, uses the all-orders label;
        // wait-payment uses its own label; every other tab passes null to the adapter.
        if(mOrderStatus <= 0){
            return "我的订单-全部-付款";
        }else if(mOrderStatus == OrderItem.WAIT_PAYMENT){
            return "我的订单-待付款-付款";
        }else return null;
    }

    // ===========

    /** 设置刷新, 加载更多的头部图标设置 */
    private void setRefreshHeadView(){
        // Colours the classic refresh header's title, update text, arrow and progress icons white.
        // Any lookup failure, such as a header without these ids, is ignored.
        try{
            View header = vid_fol_refresh.getRefreshHeader().getView();
            TextView title = ViewUtils.findViewById(header, R.id.srl_classics_title);
            TextViewUtils.setTextColor(title, ResourceUtils.getColor(R.color.white));

            TextView update = ViewUtils.findViewById(header, R.id.srl_classics_update);
            TextViewUtils.setTextColor(update, ResourceUtils.getColor(R.color.white));

            ImageView arrow = ViewUtils.findViewById(header, R.id.srl_classics_arrow);
            ViewUtils.setBackground(arrow, ImageUtils.setColorFilter(arrow.getDrawable(), ResourceUtils.getColor(R.color.white)));

            ImageView progress = ViewUtils.findViewById(header, R.id.srl_classics_progress);
            ViewUtils.setBackground(progress, ImageUtils.setColorFilter(progress.getDrawable(), ResourceUtils.getColor(R.color.white)));
        }catch(Exception e){}
    }

    // ===========

    @Override
    public void checkRequest(){
        // Loads the first page without the loading view, and only when the list is still empty.
        super.checkRequest();

        if(CollectionUtils.isEmpty(mLists)) requestOrderList(true, false);
    }
}
