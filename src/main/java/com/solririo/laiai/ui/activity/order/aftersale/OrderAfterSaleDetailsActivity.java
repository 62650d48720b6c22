/*
 * Shows one after-sale request's details, progress steps, buyer and seller action buttons and a
 * countdown, loading the request by the afterId intent extra through the presenter. Each action
 * (load, revoke or appeal, allow, change type) goes out through mPresenter, and its result returns
 * to one of the on... callbacks, which hide the loading dialog, update orderAfterSaleDetailsBean
 * and call refData to redraw. Revoke and type changes go through a server-side check first, unless
 * the commodity activityType is 16. EventBus events posted by follow-up screens mark a status on
 * the held bean, broadcast a RefEvent and reload. refData, setIncludeLayout and most click
 * branches read orderAfterSaleDetailsBean, so they depend on a load having already set it.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.event.AfterSaleRefuseEvent;
import com.solririo.laiai.model.event.AfterSaleVoucherEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.model.event.SelfBarterEvent;
import com.solririo.laiai.model.event.SelfRefundEvent;
import com.solririo.laiai.model.event.SelfRefuseEvent;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.order.OrderAfterSaleDetailsMVP;
import com.solririo.laiai.ui.adapter.order.aftersale.OrderAfterSaleDetailsAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view: it creates its own presenter, starts requests from clicks and dialogs, and
 * receives every network result through the View interface callbacks below.
 */
public class OrderAfterSaleDetailsActivity extends BaseActivity implements OrderAfterSaleDetailsMVP.View {

    /* ---------------------------------- 控件定义 ---------------------------------- */

    @BindView(R.id.toolbar)
    MyToolbar toolbar      ;

    /**
     * Error panel with the retry link; it is shown instead of aoasd_data_rela when the first load
     * fails.
     */
    @BindView(R.id.aoasd_fail_linear)
    LinearLayout aoasd_fail_linear;

    @BindView(R.id.aoasd_data_rela)
    RelativeLayout aoasd_data_rela;

    /**
     * A single buyer-side button whose label and click action both depend on the status, and are
     * chosen in the same order in refData and onClick.
     */
    @BindView(R.id.aoasd_operate_btn)
    TextView aoasd_operate_btn;

    /**
     * Seller-side reject button, shown only for status 1 or 11; the same status check is repeated
     * on click.
     */
    @BindView(R.id.aoasd_refused_btn)
    TextView aoasd_refused_btn   ;

    @BindView(R.id.aoasd_allow_btn)
    TextView aoasd_allow_btn     ;

    @BindView(R.id.aoasd_adapter_linear)
    LinearLayout aoasd_adapter_linear;

    @BindView(R.id.aoasd_recy)
    RecyclerView aoasd_recy    ;

    /**
     * Countdown text that the timer handler rewrites on each tick; when the countdown has ended, a
     * click on it reloads the details.
     */
    @BindView(R.id.aoasd_tips_tv)
    TextView aoasd_tips_tv     ;

    @BindView(R.id.aoasd_change_type_tv)
    TextView aoasd_change_type_tv;

    @BindView(R.id.aoasd_revoke_tv)
    TextView aoasd_revoke_tv   ;

    /**
     * These five bars form the progress track. refreshScheduleUI resets each one to 0 of 100 and
     * then fills them according to the stage.
     */
    @BindView(R.id.vid_submit_aftersales_view)
    ProgressBar vid_submit_aftersales_view;

    @BindView(R.id.vid_platform_audit_view)
    ProgressBar vid_platform_audit_view;

    @BindView(R.id.vid_return_merchandise_view)
    ProgressBar vid_return_merchandise_view;

    @BindView(R.id.vid_platform_audit_view2)
    ProgressBar vid_platform_audit_view2;

    @BindView(R.id.vid_aftersales_end_view)
    ProgressBar vid_aftersales_end_view;

    /**
     * These step labels start grey and turn dark once their step is reached.
     */
    @BindView(R.id.vid_platform_audit_tv)
    TextView vid_platform_audit_tv;

    @BindView(R.id.vid_return_merchandise_tv)
    TextView vid_return_merchandise_tv;

    @BindView(R.id.vid_platform_audit_tv2)
    TextView vid_platform_audit_tv2;

    @BindView(R.id.vid_aftersales_end_tv)
    TextView vid_aftersales_end_tv;

    /**
     * This row and the return-goods row are hidden when afterType is 3, so the track skips the
     * return steps.
     */
    @BindView(R.id.vid_platform_audit_linear2)
    LinearLayout vid_platform_audit_linear2;

    @BindView(R.id.vid_return_merchandise_linear)
    LinearLayout vid_return_merchandise_linear;

    /**
     * Return or exchange address block, shown only when afterType is 2.
     */
    @BindView(R.id.vid_address_linear)
    LinearLayout vid_address_linear;
    @BindView(R.id.vid_address_tv)
    TextView vid_address_tv;

    /* ---------------------------------- 定时器 ---------------------------------- */
    private TimerUtils timer;

    /* ---------------------------------- 属性 ---------------------------------- */
    OrderAfterSaleDetailsBean orderAfterSaleDetailsBean;
    /**
     * Defaults to 0 when the intent carries no extra, and every presenter call in this screen
     * sends this id.
     */
    int mAfterId = 0; // 售后id
    /**
     * Only used for the first title, before the details arrive; refData then rebuilds the title
     * from the loaded afterType.
     */
    String mAfterType = null; // 售后类型

    /* ---------------------------------- mvp对象 ---------------------------------- */
    OrderAfterSaleDetailsMVP.Presenter mPresenter = new OrderAfterSaleDetailsMVP.Presenter(this);

    /* ---------------------------------- 实现 ---------------------------------- */

    @Override
    public int getLayoutRes() { return R.layout.activity_order_after_sale_details; }

    @Override
    public void initView() { ButterKnife.bind(this); }

    /**
     * Registers for EventBus first, so results from screens opened later reach the onEvent
     * methods; onDestroy unregisters.
     */
    @Override
    public void initData() {
        // 注册监听
        EventBus.getDefault().register(this);
        // 获取参数
        try {
            // Reading the extras is wrapped in try/catch, so a bad intent leaves mAfterId at 0 and
            // mAfterType null rather than crashing.
            mAfterId = getIntent().getIntExtra("afterId", 0);
            mAfterType = getIntent().getStringExtra("afterType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置点击监听
        ProjectUtils.setOnClick(this, this, R.id.aoasd_ref_tv,
                R.id.aoasd_code_tv, R.id.aoasd_tips_tv, R.id.aoasd_change_type_tv, R.id.aoasd_revoke_tv,
                R.id.aoasd_operate_btn, R.id.aoasd_refused_btn, R.id.aoasd_allow_btn);

        // 处理状态栏view设置高度
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // 设置标题
        toolbar.setTitle(StringUtils.checkValue("售后", mAfterType) + "详情").setOnBackClickListener(this);

        // 请求网络
        showDelayDialog();
        // First load; the loading dialog shown above is hidden in onOrderAfterSaleDetails,
        // whichever way it ends.
        mPresenter.loadOrderAfterSaleDetails(mAfterId);
    }

    /**
     * All registered ids are routed here; most branches read orderAfterSaleDetailsBean, so they
     * rely on the details having loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry link on the error panel: it swaps the two panels and requests the same afterId
            // again.
            case R.id.aoasd_ref_tv: // 刷新数据
                // 状态显示
                ViewUtils.toggleVisibilitys(aoasd_fail_linear, aoasd_data_rela);
                // 请求数据
                showDelayDialog();
                mPresenter.loadOrderAfterSaleDetails(mAfterId);
                break;
            // Copies the raw afterCode, without the prefix that refData puts on the visible text.
            case R.id.aoasd_code_tv: // 复制售后订单编号
                if(orderAfterSaleDetailsBean != null) {
                    ProjectUtils.copyText(this, orderAfterSaleDetailsBean.afterCode, "已复制");
                }
                break;
            // A click on the tips only does something after the countdown has ended, which is when
            // the timer has written its refresh message.
            case R.id.aoasd_tips_tv: // 售后状态提示
                // 防暴力点击
                if (!ClickUtils.isFastDoubleClick(R.id.aoasd_tips_tv)) {
                    try {
                        // 是否售后超时
                        String timerText = OrderItem.calcAfterSaleCloseTime(orderAfterSaleDetailsBean);
                        // calcAfterSaleCloseTime returns null once the countdown is over; while it
                        // still returns text, the click does nothing.
                        if(timerText == null) {
                            // 停止定时器
                            loadTimer(false);
                            // 刷新数据
                            showDelayDialog();
                            mPresenter.loadOrderAfterSaleDetails(mAfterId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Gift and full-lottery items are rejected first with a toast. Only the two return or
            // exchange types can be swapped.
            case R.id.aoasd_change_type_tv: // 修改售后方式
                // 防暴力点击
                if (!ClickUtils.isFastDoubleClick(R.id.aoasd_revoke_tv)) {
                    // 判断商品是否是赠品
                    if(OrderItem.isGift(orderAfterSaleDetailsBean.commoditySnapshot.activityType)) {
                        ToastUtils.showShort("抱歉，赠品不支持修改售后类型");
                        return;
                    }
                    // 判断商品活动方式是否支付满额抽奖
                    if(OrderItem.isFullLotteryGoods(orderAfterSaleDetailsBean.commoditySnapshot.activityType)) {
                        ToastUtils.showShort("抱歉，支付满额抽奖奖品不支持修改售后类型");
                        return;
                    }

                    // 判断是否支持退换货
                    String tips;
                    int changeAfterType; // 修改的售后类型
                    // Swaps 1 and 2: for example, afterType 1 gives changeAfterType 2 with the 换货
                    // prompt, and afterType 2 gives 1 with the 退货 prompt. Any other type returns
                    // without showing a dialog.
                    if(OrderItem.isReturnExchange(orderAfterSaleDetailsBean.afterType)) {
                        // 判断售后方式
                        switch (orderAfterSaleDetailsBean.afterType) {
                            case 1:
                                changeAfterType = 2;
                                tips = "修改售后方式为“换货”?";
                                break;
                            case 2:
                                changeAfterType = 1;
                                tips = "修改售后方式为“退货”?";
                                break;
                            default: return;
                        }

                        // 显示弹出框
                        final int afterType = changeAfterType;
                        new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                dialog.dismiss();
                                // 修改售后类型
                                showDelayDialog();
                                // activityType 16 sends the change at once; any other value asks
                                // the check endpoint first, and its answer arrives in
                                // onCheckChangeAfterSaleTypeCheck.
                                if (orderAfterSaleDetailsBean.commoditySnapshot.activityType == 16) {
                                    mPresenter.reqChangeAfterSaleType(mAfterId, afterType);
                                } else {
                                    mPresenter.checkChangeAfterSaleTypeCheck(mAfterId, afterType);
                                }
                            }
                        }).setContent(tips).show();
                    }
                }
                break;
            // Revoking needs two confirmations in a row; only the inner dialog's right button
            // sends a request.
            case R.id.aoasd_revoke_tv: // 撤销
                // 防暴力点击
                if (!ClickUtils.isFastDoubleClick(R.id.aoasd_revoke_tv)) {
                    new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            // 再次提示
                            new OperateDialog(OrderAfterSaleDetailsActivity.this, new OperateDialog.ButtonOnClick() {
                                @Override
                                public void onRight(OperateDialog dialog) {
                                    dialog.dismiss();
                                    showDelayDialog();
                                    // Type 2 means cancel here (1 is the appeal sent from
                                    // aoasd_operate_btn); onRevocation later maps 2 to local
                                    // status 17.
                                    final int afterType = 2;
                                    // As with a type change, activityType 16 skips the check;
                                    // other values go through checkCancelCheck and then
                                    // onCheckCancelCheck.
                                    if (orderAfterSaleDetailsBean.commoditySnapshot.activityType == 16) {
                                        mPresenter.reqRevocation(mAfterId, afterType);
                                    } else {
                                        mPresenter.checkCancelCheck(mAfterId, afterType);
                                    }
                                }
                            }).setContent("撤销后不可以再次发起申请，确认撤销吗？").show();
                        }
                    }).setContent("确定撤销售后申请吗？").show();
                }
                break;
            // The checks run in the same order as the label choice in refData (appeal, then
            // voucher, then express number), so the action always matches the text shown.
            case R.id.aoasd_operate_btn: // 操作按钮
                if (!ClickUtils.isFastDoubleClick(v.getId())) {
                    int status = orderAfterSaleDetailsBean.status;
                    if(OrderItem.isRefuseReturn(status)) { // 申诉
                        new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                // 发起申诉
                                dialog.dismiss();
                                showDelayDialog();
                                // Type 1 is the appeal; on success onRevocation sets the local
                                // status to 4 before reloading.
                                mPresenter.reqRevocation(mAfterId, 1);
                            }
                        }).setContent("确认申诉售后？").show();
                    } else if(OrderItem.isSupplementVoucher(status) || OrderItem.isSupplementVoucher(orderAfterSaleDetailsBean)) { // 新增凭证
                        try {
                            // The trailing 2 is passed through to the voucher screen unchanged;
                            // its success comes back as AfterSaleVoucherEvent.
                            SkipUtil.skipToOrderAfterSaleVoucherActivity(OrderAfterSaleDetailsActivity.this, mAfterId, 2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if(OrderItem.isWaitBuyerDeliver(status) || OrderItem.isAllowDeliver(orderAfterSaleDetailsBean)) { // 上传快递单号
                        try {
                            // The express screen gets no extra data here, only the afterId.
                            SkipUtil.skipToOrderAfterSaleExpressActivity(OrderAfterSaleDetailsActivity.this, mAfterId, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            // Status 1 leads to the general reject screen and status 11 to the self-operated
            // reject screen; both finish by posting events handled below.
            case R.id.aoasd_refused_btn: // 拒绝申请
                // 防暴力点击
                if (!ClickUtils.isFastDoubleClick(v.getId())) {
                    int status = orderAfterSaleDetailsBean.status;
                    // These status values mirror the ones refData uses to show the reject and
                    // allow buttons.
                    if(status == 1) {
                        new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                // 关闭dialog
                                dialog.dismiss();
                                // 跳转到拒绝售后界面
                                SkipUtil.skipToOrderAfterSaleRefuseActivity(OrderAfterSaleDetailsActivity.this, orderAfterSaleDetailsBean);
                            }
                        }).setContent("确认拒绝" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "?").show();
                    } else if(status == 11) {
                        new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                // 关闭dialog
                                dialog.dismiss();
                                // 跳转到拒绝售后界面
                                SkipUtil.skipToOrderSelfRefuseActivity(OrderAfterSaleDetailsActivity.this, orderAfterSaleDetailsBean);
                            }
                        }).setContent("确认拒绝" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "?").show();
                    } else {
                        // 状态不符, 刷新界面
                        refData();
                    }
                }
                break;
            // Status 1 agrees through the API straight away; status 11 opens a follow-up screen,
            // so the result then comes back as an event.
            case R.id.aoasd_allow_btn: // 同意申请
                // 防暴力点击
                if (!ClickUtils.isFastDoubleClick(v.getId())) {
                    int status = orderAfterSaleDetailsBean.status;
                    if(status == 1) {
                        new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                // 关闭dialog
                                dialog.dismiss();
                                // 请求api
                                showDelayDialog();
                                // Its result is handled by onAllowAfterSale.
                                mPresenter.reqAllowAfterSale(mAfterId);
                            }
                        }).setContent("确认同意" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "?").show();
                    } else if(status == 11) {
                        new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                // 关闭dialog
                                dialog.dismiss();
                                // 跳转到同意售后界面
                                try {
                                    // For status 11, return-goods requests open the refund screen
                                    // (which ends in SelfRefundEvent) and the others open the
                                    // barter express screen (which ends in SelfBarterEvent).
                                    if (OrderItem.isAfterSaleReturnGoods(orderAfterSaleDetailsBean.afterType)) {
                                        SkipUtil.skipToOrderSelfRefundActivity(OrderAfterSaleDetailsActivity.this, orderAfterSaleDetailsBean);
                                    } else {
                                        SkipUtil.skipToOrderSelfBarterExpressActivity(OrderAfterSaleDetailsActivity.this, orderAfterSaleDetailsBean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).setContent("确认同意" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "?").show();
                    } else {
                        // 状态不符, 刷新界面
                        refData();
                    }
                }
                break;
        }
    }

    /*************************************************************************** 生命周期 ***************************************************************************/

    @Override
    protected void onResume() {
        super.onResume();
        // 开启刷新订单统计
        ProjectUtils.calcTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁P层
        if(mPresenter != null) {
            // Detaching the view first stops late presenter callbacks from touching this destroyed
            // activity.
            mPresenter.destroyView();
        }
        // 关闭定时器
        loadTimer(false);
        // 注销监听
        EventBus.getDefault().unregister(this);
    }

    /*************************************************************************** 事件监听 ***************************************************************************/

    // 拒绝售后申请跳转（平台）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AfterSaleRefuseEvent event) {
        // The status is set on the held bean before reloading. refData is not called here, but if
        // the reload fails, onOrderAfterSaleDetails re-renders this bean with the marked status.
        if(orderAfterSaleDetailsBean != null) {
            // 标注拒绝状态
            orderAfterSaleDetailsBean.status = 3;
            // 刷新列表
            EventBus.getDefault().post(new RefEvent(orderAfterSaleDetailsBean.originOrderType));
        }
        // 请求数据
        showDelayDialog();
        mPresenter.loadOrderAfterSaleDetails(mAfterId);
    }

    // 自营商家退款跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfRefundEvent event) {
        // Same pattern as above: mark the status locally, broadcast, then fetch the server copy.
        if(orderAfterSaleDetailsBean != null) {
            // 标注打款状态
            orderAfterSaleDetailsBean.status = 13;
            // 刷新列表
            EventBus.getDefault().post(new RefEvent(orderAfterSaleDetailsBean.originOrderType));
        }
        // 请求数据
        showDelayDialog();
        mPresenter.loadOrderAfterSaleDetails(mAfterId);
    }

    // 自营商家拒绝售后跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfRefuseEvent event) {
        // The status chosen depends on the goods type: return-goods requests are marked 14 and the
        // rest 16.
        if(orderAfterSaleDetailsBean != null) {
            // 标注不同意状态
            if(OrderItem.isAfterSaleReturnGoods(orderAfterSaleDetailsBean.afterType)) {
                orderAfterSaleDetailsBean.status = 14;
            } else {
                orderAfterSaleDetailsBean.status = 16;
            }
            // 刷新列表
            EventBus.getDefault().post(new RefEvent(orderAfterSaleDetailsBean.originOrderType));
        }
        // 请求数据
        showDelayDialog();
        mPresenter.loadOrderAfterSaleDetails(mAfterId);
    }

    // 自营同意补发售后跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfBarterEvent event) {
        // Marked 15 locally; the reload right after replaces the whole bean on success.
        if(orderAfterSaleDetailsBean != null) {
            // 标注等待商家收货
            orderAfterSaleDetailsBean.status = 15;
            // 刷新列表
            EventBus.getDefault().post(new RefEvent(orderAfterSaleDetailsBean.originOrderType));
        }
        // 请求数据
        showDelayDialog();
        mPresenter.loadOrderAfterSaleDetails(mAfterId);
    }

    // 提交凭证成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AfterSaleVoucherEvent event) {
        // 刷新列表
        EventBus.getDefault().post(new RefEvent());
        // 请求网络
        showDelayDialog();
        mPresenter.loadOrderAfterSaleDetails(mAfterId);
    }

    /*************************************************************************** net ***************************************************************************/

    // 加载售后详情
    @Override
    public void onOrderAfterSaleDetails(boolean isSuccess, final OrderAfterSaleDetailsBean bean) {
        hideDelayDialog();
        // These two lines apply only when no bean has been loaded yet: a failure shows the error
        // panel and a success shows the data panel.
        ViewUtils.setVisibility(!isSuccess, aoasd_fail_linear);
        ViewUtils.setVisibility(isSuccess, aoasd_data_rela);
        // Once an earlier bean exists, the data panel stays visible even on failure, and the old
        // bean is drawn again, so a failed refresh keeps the last details on screen.
        if(orderAfterSaleDetailsBean != null) {
            ViewUtils.toggleVisibilitys(aoasd_data_rela, aoasd_fail_linear);
            if (!isSuccess) { refData(); }
        }
        // On success the new bean replaces the old one. Any exception while drawing is caught and
        // reported with a toast, so a malformed response does not crash the screen.
        if(isSuccess) {
            // 赋值
            orderAfterSaleDetailsBean = bean;
            // 刷新ui
            try {
                refData();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLong("获取信息失败, 请返回重试");
            }
        }
    }

    // 撤销售后申请
    @Override
    public void onRevocation(boolean isSuccess, String msg, int type) {
        hideDelayDialog();
        // On failure only the loading dialog is hidden; the held bean and the view are left as
        // they were.
        if(isSuccess) {
            // 刷新列表
            EventBus.getDefault().post(new RefEvent());

            // 提示网络返回消息
            ToastUtils.showLong(msg);

            // 刷新界面
            orderAfterSaleDetailsBean.status = (type == 2 ? 17:4);
            refData();
            // 请求数据
            showDelayDialog();
            // A second request follows the optimistic redraw, so the server's status ends up
            // replacing the guessed one.
            mPresenter.loadOrderAfterSaleDetails(mAfterId);
        }
    }

    // 同意平台售后申请
    @Override
    public void onAllowAfterSale(boolean isSuccess, String msg) {
        hideDelayDialog();
        if(isSuccess) {
            // 刷新列表
            EventBus.getDefault().post(new RefEvent(orderAfterSaleDetailsBean.originOrderType));
            // 提示网络返回消息
            ToastUtils.showLong(msg);
            // 停止定时器
            loadTimer(false);
            ViewUtils.setVisibility(false, aoasd_tips_tv);
            // 刷新界面
            orderAfterSaleDetailsBean.status = 2;
            refData();
            // 请求数据
            showDelayDialog();
            mPresenter.loadOrderAfterSaleDetails(mAfterId);
        }
    }

    // 修改售后类型
    @Override
    public void onChangeAfterSale(boolean isSuccess, int afterType, String msg) {
        hideDelayDialog();
        if(isSuccess) {
            // 刷新列表
            EventBus.getDefault().post(new RefEvent());
            // 提示网络返回消息
            ToastUtils.showLong(msg);
            // 刷新界面
            orderAfterSaleDetailsBean.afterType = afterType;
            refData();
            // 请求数据
            showDelayDialog();
            mPresenter.loadOrderAfterSaleDetails(mAfterId);
        }
    }

    /**
     * 用来是否可以申请撤销售后申请
     * type: 1申诉，2取消
     * @param isSuccess
     * @param afterId
     * @param type
     * @param result
     */
    @Override
    public void onCheckCancelCheck(boolean isSuccess, final int afterId, final int type, OrderAfterSaleCheckBean result) {
        // The loading dialog stays up on the paths that send a follow-up request at once, so the
        // next callback is the one that hides it.
        if (!isSuccess) {
            hideDelayDialog();
        }

        // 成功情况下
        if(isSuccess){
            if (result != null) {
                // The picture list becomes an array for the dialog helper; a null list gives a
                // null array.
                final String[] pictureUrlArray = (result.commodityPicList != null) ? result.commodityPicList.toArray(new String[0]) : null;

                // When checkFlag is false the dialog has no callback, so it only informs the user
                // and nothing is sent.
                if(!result.checkFlag) {
                    hideDelayDialog();
                    OperateDialogUtils.showAftersaleGoodsImage(this, null, result.message, pictureUrlArray);
                    return;
                }

                // An empty message means nothing needs confirming, so the revocation is sent
                // straight away, and the loading dialog stays until onRevocation.
                if(StringUtils.isEmpty(result.message)) {
                    mPresenter.reqRevocation(afterId, type);
                    return;
                }

                // 显示弹出框
                hideDelayDialog();
                // Otherwise the message and pictures are shown, and the request is sent only if
                // the user presses the right button.
                OperateDialogUtils.showAftersaleGoodsImage(this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        // 发起申请
                        mPresenter.reqRevocation(afterId, type);
                    }
                }, result.message, pictureUrlArray);
            } else {
                hideDelayDialog();
            }
        }
    }

    /**
     * 用来检查目前售后请求是否可以修改退换货状态
     * @param success
     * @param afterId
     * @param type
     * @param result
     */
    @Override
    public void onCheckChangeAfterSaleTypeCheck(boolean success, final int afterId, final int type, OrderAfterSaleCheckBean result) {
        // Works the same way as onCheckCancelCheck, but the request it goes on to send is
        // reqChangeAfterSaleType, whose answer arrives in onChangeAfterSale.
        if (!success) {
            hideDelayDialog();
        }

        // 成功情况下
        if(success){
            if (result != null) {
                final String[] pictureUrlArray = (result.commodityPicList != null) ? result.commodityPicList.toArray(new String[0]) : null;

                // checkFlag false: the change is blocked and the message is shown for information
                // only.
                if(!result.checkFlag) {
                    hideDelayDialog();
                    OperateDialogUtils.showAftersaleGoodsImage(this, null, result.message, pictureUrlArray);
                    return;
                }

                // With no message to confirm, the type change is sent directly.
                if(StringUtils.isEmpty(result.message)) {
                    mPresenter.reqChangeAfterSaleType(afterId, type);
                    return;
                }

                // 显示弹出框
                hideDelayDialog();
                OperateDialogUtils.showAftersaleGoodsImage(this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        // 发起申请
                        mPresenter.reqChangeAfterSaleType(afterId, type);
                    }
                }, result.message, pictureUrlArray);
            } else {
                hideDelayDialog();
            }
        }
    }

    /*************************************************************************** 内部逻辑 ***************************************************************************/

    /**
     * 加载计时器
     * @param isLoad
     */
    private void loadTimer(boolean isLoad) {
        // The timer is created lazily, so loadTimer(false) also works when the countdown has never
        // been started.
        if(timer == null) {timer = new TimerUtils();}
        if(isLoad) {
            // Each call with true installs a fresh handler and restarts the timer, so repeated
            // refData calls keep a single countdown that follows the current bean.
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // Recomputed from the held bean on every tick, so a reload that replaces
                        // the bean changes the countdown without restarting it.
                        String timerText = OrderItem.calcAfterSaleCloseTime(orderAfterSaleDetailsBean);
                        if(timerText != null) {
                            aoasd_tips_tv.setText(timerText);
                        } else {
                            // Once time has run out, the tips text depends on the status: one
                            // message for the buyer-delivery overtime status, and a tap-to-refresh
                            // message for any other.
                            if(OrderItem.isWaitBuyerDeliverOvertime(orderAfterSaleDetailsBean.status)) {
                                aoasd_tips_tv.setText("您的售后已超时，如有疑问请咨询优市在线客服");
                            } else {
                                aoasd_tips_tv.setText("订单状态已变更，点击刷新");
                            }
                            // The handler stops its own timer once the countdown has ended, so the
                            // final message stays.
                            loadTimer(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The timer is given a trigger limit of -1, a 0 and 1000 time pair, and is then
            // started; every tick runs the handler above.
            timer.setTriggerLimit(-1);
            timer.setTime(0, 1000);
            timer.startTimer();
        } else {
            // With false, any running countdown is closed.
            timer.closeTimer();
        }
    }

    /**
     * 刷新ui
     */
    private void refData() {
        // 订单状态，根据状态显示提示语
        TextView aoasd_status_tv = findViewById(R.id.aoasd_status_tv);
        // The status text is set first and may be overwritten further down, when the request is
        // waiting for a voucher.
        aoasd_status_tv.setText(
                OrderItem.getAfterSaleStatusListTips(
                        orderAfterSaleDetailsBean.status,
                        OrderItem.isLaiaiOrder(orderAfterSaleDetailsBean.originOrderType),
                        orderAfterSaleDetailsBean.originOrderType
                )
        );
        // 显示售后编号
        TextView aoasd_code_tv = findViewById(R.id.aoasd_code_tv);
        // The visible code is the type name followed by "编号: " and the code; only the raw
        // afterCode is copied on click.
        aoasd_code_tv.setText(OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "编号: " + orderAfterSaleDetailsBean.afterCode);

        // 是否开启定时器
        boolean isTimer = OrderItem.isAfterSaleTimer(orderAfterSaleDetailsBean.status, orderAfterSaleDetailsBean.originOrderType);
        aoasd_tips_tv.setVisibility(isTimer ? View.VISIBLE : View.GONE);
        loadTimer(isTimer);

        // 是否支持撤销
        if(OrderItem.isBuy(orderAfterSaleDetailsBean.tradeType)) { aoasd_revoke_tv.setVisibility(OrderItem.isAfterSaleIngStatus(orderAfterSaleDetailsBean.status) ? View.VISIBLE : View.GONE); }
        else                                                                { aoasd_revoke_tv.setVisibility(View.GONE); }

        // 是否支持修改售后方式
        aoasd_change_type_tv.setVisibility((OrderItem.isBuy(orderAfterSaleDetailsBean.tradeType) && OrderItem.isReturnExchange(orderAfterSaleDetailsBean.afterType) &&
                OrderItem.isAllowReturnExchange(orderAfterSaleDetailsBean.status)) ? View.VISIBLE : View.GONE);

        // 是否是需要买家补充凭证的状态
        if(OrderItem.isSupplementVoucher(orderAfterSaleDetailsBean.status) || OrderItem.isSupplementVoucher(orderAfterSaleDetailsBean)) {
            // Either voucher check replaces the status text set at the top of this method.
            aoasd_status_tv.setText("待买家补充凭证");
        }

        // 刷新进度条
        refreshScheduleUI();

        // 设置售后记录
        try {
            // With no records the whole records section is hidden; otherwise a new layout manager
            // and adapter are built on every render.
            if(CollectionUtils.length(orderAfterSaleDetailsBean.saleOperateList) == 0) {
                ViewUtils.setVisibility(false, aoasd_adapter_linear);
            }else {
                ViewUtils.setVisibility(true, aoasd_adapter_linear);
                // 初始化listView
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                aoasd_recy.setLayoutManager(mLayoutManager);
                // 设置适配器
                OrderAfterSaleDetailsAdapter mAdapter = new OrderAfterSaleDetailsAdapter(this, R.layout.item_order_after_sale_details, orderAfterSaleDetailsBean.saleOperateList, orderAfterSaleDetailsBean);
                aoasd_recy.setAdapter(mAdapter);
                // 禁用recyclerview滑动处理
                aoasd_recy.setNestedScrollingEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If building the list fails, the section is hidden rather than left half-filled.
            ViewUtils.setVisibility(false, aoasd_adapter_linear);
        }

        // 订单编号
        TextView aoasd_ordercode_tv = findViewById(R.id.aoasd_ordercode_tv);
        aoasd_ordercode_tv.setText("订单编号: " + orderAfterSaleDetailsBean.originOrderCode);

        // include view 设置
        setIncludeLayout();

        // 设置标题
        toolbar.setTitle(StringUtils.checkValue("售后", OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "详情"));

        // 售后原因
        TextView aoasd_refund_tips_tv = findViewById(R.id.aoasd_refund_tips_tv);
        aoasd_refund_tips_tv.setText(OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "原因");

        // 售后说明
        TextView aoasd_refund_tv = findViewById(R.id.aoasd_refund_tv);
        aoasd_refund_tv.setText(StringUtils.checkValue(orderAfterSaleDetailsBean.afterExplain));

        // 售后金额
        TextView aoasd_rprice_tv = findViewById(R.id.aoasd_rprice_tv);
        // The amount is unit price times quantity: for example, a realPayPrice of 12.5 and a
        // number of 2 give 25 before formatting.
        aoasd_rprice_tv.setText("￥" + ProjectUtils.formatDoubleData(orderAfterSaleDetailsBean.realPayPrice * orderAfterSaleDetailsBean.number));

        // 收货人信息
        TextView aoasd_name_tv = findViewById(R.id.aoasd_name_tv);
        TextView aoasd_phone_tv = findViewById(R.id.aoasd_phone_tv);
        aoasd_name_tv.setText(StringUtils.checkValue(orderAfterSaleDetailsBean.contact));
        aoasd_phone_tv.setText(StringUtils.checkValue(orderAfterSaleDetailsBean.customerPhone));

        // 判断商家/买家
        ImageView aoasd_trade_igview = findViewById(R.id.aoasd_trade_igview);
        // The label image appears only when checkTradeType accepts the trade type; it then shows
        // the buy or the sell drawable.
        aoasd_trade_igview.setVisibility(OrderItem.checkTradeType(orderAfterSaleDetailsBean.tradeType) ? View.VISIBLE : View.GONE);
        if(OrderItem.checkTradeType(orderAfterSaleDetailsBean.tradeType)) {
            aoasd_trade_igview.setImageResource(OrderItem.isBuy(orderAfterSaleDetailsBean.tradeType) ? R.drawable.label_order_buy : R.drawable.label_order_sell);
        }

        // 刷新操作按钮和地址
        int status = orderAfterSaleDetailsBean.status;
        LinearLayout aoasd_operate_linear = findViewById(R.id.aoasd_operate_linear);

        // 重置按钮
        ViewUtils.setVisibilitys(false, aoasd_operate_linear, aoasd_operate_btn, aoasd_refused_btn, aoasd_allow_btn);
        // The same order as in onClick for aoasd_operate_btn: appeal first, then new voucher, then
        // express number. The first match sets the label.
        if(OrderItem.isBuy(orderAfterSaleDetailsBean.tradeType)) { // 当前是买家状态
            if(OrderItem.isRefuseReturn(status)) { // 显示申诉
                ViewUtils.setVisibilitys(true, aoasd_operate_linear, aoasd_operate_btn);
                aoasd_operate_btn.setText("申诉");
            } else if(OrderItem.isSupplementVoucher(status) || OrderItem.isSupplementVoucher(orderAfterSaleDetailsBean)) { // 待上传凭证
                ViewUtils.setVisibilitys(true, aoasd_operate_linear, aoasd_operate_btn);
                aoasd_operate_btn.setText("新增凭证");
            } else if(OrderItem.isWaitBuyerDeliver(status) || OrderItem.isAllowDeliver(orderAfterSaleDetailsBean)) { // 上传快递单号
                ViewUtils.setVisibilitys(true, aoasd_operate_linear, aoasd_operate_btn);
                aoasd_operate_btn.setText("上传快递单号");
            }
        }
        // This block is not chained to the buyer block, so when merchantId equals userId, both
        // buyer and seller buttons can appear.
        if(OrderItem.isSell(orderAfterSaleDetailsBean.tradeType) || orderAfterSaleDetailsBean.merchantId == orderAfterSaleDetailsBean.userId) { // 当前是商家状态
            if(status == 1) { // 拒绝, 同意售后申请
                aoasd_refused_btn.setText("拒绝");
                aoasd_allow_btn.setText("同意");
                ViewUtils.setVisibilitys(true, aoasd_operate_linear, aoasd_refused_btn, aoasd_allow_btn);
            } else if (status == 11) { // 自营补发售后申请操作
                if(OrderItem.isSelfOrder(orderAfterSaleDetailsBean.originOrderType)) {
                    aoasd_refused_btn.setText("拒绝" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType));
                    aoasd_allow_btn.setText("同意" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType));
                    ViewUtils.setVisibilitys(true, aoasd_operate_linear, aoasd_refused_btn, aoasd_allow_btn);
                }
            }
        }

        // 退换货的位置
        vid_address_linear.setVisibility(View.GONE);
        if((OrderItem.isBuy(orderAfterSaleDetailsBean.tradeType) || orderAfterSaleDetailsBean.merchantId == orderAfterSaleDetailsBean.userId)
                && orderAfterSaleDetailsBean.afterType == 2) {
            vid_address_linear.setVisibility(View.VISIBLE);
            TextViewUtils.setText(vid_address_tv, orderAfterSaleDetailsBean.afterChangeAddress);
        }
    }

    /**
     * 设置includeLayout
     */
    private void setIncludeLayout() {
        // Everything below reads the commodity snapshot, so a null snapshot would end the
        // rendering at this point.
        OrderAfterSaleDetailsBean.CommoditySnapshotBean mCommodity = orderAfterSaleDetailsBean.commoditySnapshot;
        // 商品图片
        ImageView vid_ioc_igview = findViewById(R.id.vid_ioc_igview);
        // The image corners use the x10 dimension resource, converted to whole pixels.
        GlideUtils.displayRadius(mContext, mCommodity.commodityPic, vid_ioc_igview, (int) ResourceUtils.getDimension(R.dimen.x10));
        // 商品名称
        TextView vid_ioc_name_tv = findViewById(R.id.vid_ioc_name_tv);
        vid_ioc_name_tv.setText(StringUtils.checkValue(mCommodity.commodityName));
        // 商品数量
        TextView vid_ioc_number_tv = findViewById(R.id.vid_ioc_number_tv);
        vid_ioc_number_tv.setText("x" + mCommodity.number);
        // 规格
        TextView vid_ioc_specs_tv = findViewById(R.id.vid_ioc_specs_tv);
        // The spec line falls back between specDetail and commoditySpec, with an empty default.
        vid_ioc_specs_tv.setText("规格: " + StringUtils.checkValue("", mCommodity.specDetail, mCommodity.commoditySpec));
        // 价格
        TextView vid_ioc_price_tv = findViewById(R.id.vid_ioc_price_tv);
        vid_ioc_price_tv.setText(ProjectUtils.formatDoubleData(mCommodity.realPayPrice));
        // 市场价
        ViewUtils.setVisibility(false, findViewById(R.id.vid_ioc_sell_price_tv));
        // 默认显示通用价格
        ViewUtils.setVisibility(true, findViewById(R.id.vid_icfg_price_common_linear));
        // 赠品订单
        if(OrderItem.isGift(mCommodity.activityType)) {
            SpanUtils span = new SpanUtils()
                    .appendImage(R.drawable.label_gift, SpanUtils.ALIGN_CENTER)
                    .append(" " + StringUtils.checkValue(mCommodity.commodityName));
            vid_ioc_name_tv.setText(span.create());
            vid_ioc_price_tv.setText("0");
        } else if(OrderItem.isFullLotteryGoods(mCommodity.activityType)) { // 判断商品活动方式是否支付满额抽奖
            SpanUtils span = new SpanUtils()
                    .append(StringUtils.checkValue(mCommodity.commodityName));
            vid_ioc_name_tv.setText(span.create());
            vid_ioc_price_tv.setText("0");
        }
        else if (mCommodity.activityType == 9){ // 限购
            SpanUtils span = new SpanUtils()
                    .appendImage(R.drawable.label_buy_limited, SpanUtils.ALIGN_CENTER)
                    .append(" " + StringUtils.checkValue(mCommodity.commodityName));
            vid_ioc_name_tv.setText(span.create());
        } else if (OrderItem.isAddPurchaseGoods(mCommodity.activityType)) { // 凑单
            SpanUtils span = new SpanUtils()
                    .appendImage(R.drawable.order_table_jiagou, SpanUtils.ALIGN_CENTER)
                    .append(" " + StringUtils.checkValue(mCommodity.commodityName));
            vid_ioc_name_tv.setText(span.create());
        }
        // 积分订单
        else if(orderAfterSaleDetailsBean.orderActivityType == 6) {
            // 切换为积分价格
            ViewHelper.get().toggleVisibilitys(
                    findViewById(R.id.vid_icfg_price_integral_linear),
                    findViewById(R.id.vid_icfg_price_common_linear)
            ).setText(ProjectUtils.formatDoubleData(mCommodity.productPoints) + "积分" +
                    "+" + "¥" + ProjectUtils.formatDoubleData(mCommodity.realPayPrice), findViewById(R.id.vid_ioc_price_integral_tv));
        }
        // 预售
        ViewUtils.setVisibility(false, findViewById(R.id.vid_iod_presell_igview));
    }

    /**
     * Does nothing until a bean is loaded. Otherwise it redraws the track from scratch, so earlier
     * progress never carries over.
     */
    private void refreshScheduleUI() {
        if (orderAfterSaleDetailsBean != null) {
            // The five bars are reset to 0 of 100 and the four step labels to grey before the
            // stage fills part of them in.
            ViewHelper.get()
                    .setBarValue(0, 100, vid_submit_aftersales_view, vid_platform_audit_view, vid_return_merchandise_view, vid_platform_audit_view2, vid_aftersales_end_view)
                    .setTextColors(ResourceUtils.getColor(R.color.color_999999), vid_platform_audit_tv, vid_return_merchandise_tv, vid_platform_audit_tv2, vid_aftersales_end_tv);
            // afterType 3 hides the return and second audit rows. The stage conversion also
            // receives this flag, so it can skip those steps.
            boolean isSkipReturn = orderAfterSaleDetailsBean.afterType == 3;
            ViewUtils.setVisibilitys(!isSkipReturn, vid_return_merchandise_linear, vid_platform_audit_linear2);

            // The stage comes from the status and the order origin. Stage 1 and any value without
            // a case below leave the reset state: every bar empty and every label grey.
            int stage = OrderItem.convertAfterSalesStage(orderAfterSaleDetailsBean.status, OrderItem.isLaiaiOrder(orderAfterSaleDetailsBean.originOrderType), orderAfterSaleDetailsBean.originOrderType, isSkipReturn);
            switch (stage) {
                // Stage 2: submit full, first audit half full, and the first audit label turned
                // dark.
                case 2:
                    ViewHelper.get()
                            .setBarProgress(100, vid_submit_aftersales_view)
                            .setBarProgress(50, vid_platform_audit_view)
                            .setTextColors(ResourceUtils.getColor(R.color.color_333333), vid_platform_audit_tv);
                    break;
                // Stage 3: the bars read 100, 100, 50, 0, 0, with the audit and return labels
                // dark.
                case 3:
                    ViewHelper.get()
                            .setBarProgress(100, vid_submit_aftersales_view)
                            .setBarProgress(100, vid_platform_audit_view)
                            .setBarProgress(50, vid_return_merchandise_view)
                            .setTextColors(ResourceUtils.getColor(R.color.color_333333), vid_platform_audit_tv, vid_return_merchandise_tv);
                    break;
                // Stage 4: the first three bars are full, the second audit is half full, and three
                // labels are dark.
                case 4:
                    ViewHelper.get().setBarProgress(100, vid_submit_aftersales_view)
                            .setBarProgress(100, vid_platform_audit_view)
                            .setBarProgress(100, vid_return_merchandise_view)
                            .setBarProgress(50, vid_platform_audit_view2)
                            .setTextColors(ResourceUtils.getColor(R.color.color_333333), vid_platform_audit_tv, vid_return_merchandise_tv, vid_platform_audit_tv2);
                    break;
                // Stage 5: all five bars are full and all four labels dark, marking the request as
                // finished.
                case 5:
                    ViewHelper.get().setBarProgress(100, vid_submit_aftersales_view)
                            .setBarProgress(100, vid_platform_audit_view)
                            .setBarProgress(100, vid_return_merchandise_view)
                            .setBarProgress(100, vid_platform_audit_view2)
                            .setBarProgress(100, vid_aftersales_end_view)
                            .setTextColors(ResourceUtils.getColor(R.color.color_333333), vid_platform_audit_tv, vid_return_merchandise_tv, vid_platform_audit_tv2, vid_aftersales_end_tv);
                    break;
            }
        }
    }
}
