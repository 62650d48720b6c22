/*
 * Shows the detail of one gift, found by the "giftCode" intent extra, and lets the sender or
 * receiver act on it according to its status. initView binds the views, registers with EventBus
 * and creates the presenter; initData asks the presenter for the detail, and the answer comes back
 * through getGiftDetail into operateGiftDetail. operateGiftDetail stores the bean in mBean, works
 * out whether the current user is the sender, and sets visibility and text from the status, that
 * role and whether the constitution is pinghe. Click handlers, the payment countdown and the
 * status and hint helpers all read the shared mBean. Pay, report and refresh events fetch the
 * detail again, and onDestroy unregisters, detaches the presenter and stops the timer.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.GiftDetailBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.event.MedicinalGiftPaySuccessEvent;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.event.RefAcceptGiftListEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.model.event.ReportEvent;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.medicinal.GiftDetailMVP;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.adapter.medicinal.GiftDetailAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.HtmlUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 领取礼品详情页面
 */
public class GiftDetailActivity extends BaseActivity implements GiftDetailMVP.View {

    /**
     * Created in initView and then used by initData, the click handlers and every event handler;
     * its results come back through getGiftDetail and cancelOrder.
     */
    private GiftDetailMVP.Presenter mPresenter;
    @BindView(R.id.back_iv)
    ImageView         mBackIv;                   //返回标识
    @BindView(R.id.title_tv)
    TextView          mTitleTv  ;                  //标题
    @BindView(R.id.right_tv)
    TextView          mRightTv;                    //右侧按钮
    @BindView(R.id.title_rl)
    RelativeLayout    mTitleRl;                    // 标题布局
    @BindView(R.id.view_status_bar)
    View              mViewStatusBar;              //状态栏

    @BindView(R.id.agd_status_hint_tv)
    TextView          mAgdStatusHintTv;          // 状态提示
    @BindView(R.id.agd_order_status_tv)
    TextView          mAgdOrderStatusTv;         // 订单状态
    @BindView(R.id.agd_single_order_status_tv)
    TextView          mAgdSingleOrderStatusTv;     // 订单状态
    @BindView(R.id.agd_order_operate_tv)
    TextView          mAgdOrderOperateTv;        // 操作
    @BindView(R.id.agd_address_rl)
    RelativeLayout    mAgdAddressRl;             // 收货地址布局
    @BindView(R.id.agd_add_address_tv)
    TextView          mAgdAddAddressTv;          // 添加收货地址
    @BindView(R.id.agd_address_info_rl)
    RelativeLayout    mAgdAddressInfoRl;         // 收货地址布局
    @BindView(R.id.agd_address_icon_iv)
    ImageView         mAgdAddressIconIv;         // 位置
    @BindView(R.id.agd_jt_iv)
    ImageView         mAgdJtIv;                  // 》
    @BindView(R.id.agd_name_tv)
    TextView          mAgdNameTv;                // 名字
    @BindView(R.id.agd_mobile_tv)
    TextView          mAgdMobileTv;              // 手机号
    @BindView(R.id.agd_address_tv)
    TextView          mAgdAddressTv;             // 详细收货地址

    @BindView(R.id.agd_benefactor_line)
    View              mAgdBenefactorLine;        // 送礼人、赠送的礼物 分隔线
    @BindView(R.id.agd_benefactor_name_tv)
    TextView          mAgdBenefactorNameTv;      // 送礼人、赠送的礼物
    @BindView(R.id.agd_physical_ll)
    LinearLayout      mAgdPhysicalLl;            // 体质布局
    @BindView(R.id.agd_physical_tv)
    TextView          mAgdPhysicalTv;            // 体质布局
    @BindView(R.id.agd_goods_ll)
    LinearLayout      mAgdGoodsLl;               // 商品布局
    @BindView(R.id.agd_rv)
    RecyclerView      mAgdRv;                    // 商品布局
    @BindView(R.id.agd_regulate_plan_tv)
    TextView          mAgdRegulatePlanTv;        // 查看调理方案
    @BindView(R.id.agd_price_linear)
    LinearLayout agd_price_linear;     // 价格布局
    @BindView(R.id.agd_goods_price_tv)
    TextView          mAgdGoodsPriceTv;          // 商品总价
    @BindView(R.id.agd_freight_tv)
    TextView          mAgdFreightTv;             // 运费
    @BindView(R.id.agd_earnings_rela)
    RelativeLayout agd_earnings_rela;     // 收益布局

    /**
     * Written only when bean.deductionAmount is non-zero, and shown as "-¥" followed by the
     * absolute value.
     */
    @BindView(R.id.agd_earnings_tv)
    TextView          mAgdEarningsTv;
    /**
     * Row for bean.ysCardPayAmount; it is hidden when that amount is zero.
     */
    @BindView(R.id.agd_card_rela)
    RelativeLayout agd_card_rela;
    @BindView(R.id.agd_card_tv)
    TextView          agd_card_tv;
    @BindView(R.id.agd_price_tv)
    TextView          mAgdPriceTv;               // 合计
    @BindView(R.id.agd_date_ll)
    LinearLayout      mAgdDateLl;                // 日期布局
    @BindView(R.id.agd_give_gift_time_tv)
    TextView          mAgdGiveGiftTimeTv;        // 赠送时间
    @BindView(R.id.agd_receive_gift_time_tv)
    TextView          mAgdReceiveGiftTimeTv;     // 领取时间
    @BindView(R.id.agd_confirm_gift_time_tv)
    TextView          mAgdConfirmGiftTimeTv;     // 提交时间
    @BindView(R.id.agd_pay_time_tv)
    TextView          mAgdPayTimeTv;             // 支付时间
    @BindView(R.id.agd_place_order_tv)
    TextView          mAgdPlaceOrderTv;          // 去下单
    @BindView(R.id.agd_pinghe_rl)
    RelativeLayout    mAgdPingheRl;              // 平和体质布局
    /**
     * Its text depends on the role: a note for the sender, or lifestyle advice for the receiver.
     */
    @BindView(R.id.agd_pinghe_receive_gift_tips_tv)
    TextView agd_pinghe_receive_gift_tips_tv;
    @BindView(R.id.agd_report_detail_tv)
    TextView          mAgdReportDetailTv;        // 查看详情
    @BindView(R.id.agd_pinghe_date_ll)
    LinearLayout      mAgdPingheDateLl;          // 平和日期布局
    @BindView(R.id.agd_pinghe_give_gift_time_tv)
    TextView          mAgdPingheGiveGiftTimeTv;  // 赠送时间
    @BindView(R.id.agd_pinghe_receive_gift_time_tv)
    TextView          mAgdPingheReceiveGiftTimeTv; // 领取时间

    /**
     * Read in pixels from R.dimen.x30 and cut to int; used as the top margin of the time rows and
     * as the bottom margin of whichever row is last.
     */
    private int             mDimen30;               // 固定间距
    /**
     * Empty when the extra is missing, in which case initData finishes the page; every refresh
     * event asks for the detail again with this code.
     */
    private String          mGiftCode;              // 礼品code
    /**
     * Null until the first non-null detail arrives, so every click handler returns early until
     * then; cancelOrder and the countdown change its status in place and render it again.
     */
    private GiftDetailBean  mBean;                  // 礼品详情
    private GiftDetailAdapter mAdapter;             // 商品列表
    /**
     * Created once in loadTimer and reused across renders; it ticks only while the status is 3.
     */
    private TimerUtils timer;
    /**
     * Set again on every render by comparing the logged-in user's infraUserId with
     * bean.infraUserId.
     */
    private boolean mIsGive;                        // 是否是我送礼

    @Override
    public int getLayoutRes() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public void initView() {
        // Binding has to come first because setTitleInfo and every later view access use the bound
        // fields.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the four @Subscribe handlers below depend on
        // it.
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mPresenter = new GiftDetailMVP.Presenter(this);

        setTitleInfo();

        mDimen30 = (int) mContext.getResources().getDimension(R.dimen.x30);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing intent, a missing extra or an empty value all lead to the toast and finish,
        // and no request is sent.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("giftCode")) {
                mGiftCode = intent.getStringExtra("giftCode");
            }
        }
        if (TextUtils.isEmpty(mGiftCode)) {
            ToastUtils.showShort("获取信息失败, 请返回重试");
            finish();
        } else {
            // The result arrives asynchronously in getGiftDetail.
            mPresenter.getGiftDetail(mGiftCode);
        }
    }

    /**
     * 设置标题信息
     */
    private void setTitleInfo() {
        mTitleTv.setText("礼物详情");
    }

    @Override
    @OnClick({R.id.back_iv, R.id.agd_status_hint_tv, R.id.agd_regulate_plan_tv, R.id.agd_place_order_tv, R.id.agd_order_operate_tv, R.id.agd_report_detail_tv})
    public void onClick(View view) {
        super.onClick(view);
        // Every action first checks for a fast double click on its own view id; the pay and hint
        // actions add a second check keyed by -1 with a 200 interval, shared between those
        // buttons.
        if (ClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.back_iv: // 返回
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.agd_status_hint_tv: // 状态提醒
                if (mBean == null) return;
                // 受礼人(4待发货/5待收货/6送礼成功)
                if (mBean.status == 4 || mBean.status == 5 || mBean.status == 6) {
                    // The hint is a link only for statuses 4, 5 and 6, where getStatusHint puts an
                    // underlined "我的礼物" in the text; a tap opens the accepted-gift list.
                    if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                    SkipUtil.skipToAcceptGiftList(mContext);
                }
                break;
            case R.id.agd_regulate_plan_tv: // 查看调理方案
                if (mBean == null) return;
                // Opens the regulate plan for mBean.recuperateId; the link is visible only to the
                // receiver at status 5 or 6.
                SkipUtil.skipToRegulatePlan(this, mBean.recuperateId);
                break;
            case R.id.agd_place_order_tv: // 去下单/去付款
                if (mBean == null) return;
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                try {
                    // 待下单时,先走结算流程
                    if (mBean.status == 2) {
                        // Status 2 is the receiver filling in shipping info. The settle request is
                        // built from recuperateProcessId and giftCode, and the loading dialog is
                        // hidden again in both callbacks.
                        showDelayDialog();
                        // 结算请求
                        OrderUnificationMVP.orderSettle(HttpJSONUtils.getSettleByMedicinalGift(mBean.recuperateProcessId, mBean.giftCode), OrderSettleItem.OrderType.MEDICINAL_GIFT, new OrderUnificationMVP.OrderSettleCallBack() {
                            @Override
                            public void onSuccess(OrderSettleBean orderSettleBean, OrderSettleItem orderSettleItem) {
                                hideDelayDialog();
                                Activity activity = GiftDetailActivity.this;
                                // The page may have been finished while the request was running;
                                // navigation is then skipped.
                                if (activity != null && !activity.isFinishing()) {
                                    SkipUtil.skipToWriteGiftInfoActivity(activity, orderSettleItem);
                                }
                            }

                            @Override
                            public void onFail(String errorCode, String errorMessage) {
                                hideDelayDialog();
                                // Error codes and messages are handled by the shared order error
                                // handler of the confirm screen.
                                OrderConfirmActivity.orderError(GiftDetailActivity.this, errorCode, errorMessage);
                            }
                        }, null);
                    } else { // 去支付
                        // Reached for status 3, where the button reads "去付款". The cashier gets
                        // orderCode as its pay order id and the numeric orderId, as a string, as
                        // its order code; balance payment is turned off.
                        CashierItem cashItem = new CashierItem();
                        cashItem.setJumpType(CashierItem.JumpType.MEDICINAL_GIFT_ORDER); //设置收银台的跳转类型(medicinal_gift_order 调理包订单)
                        cashItem.setPayOrderId(mBean.orderCode); // 订单编号
                        cashItem.setOrderCode(mBean.orderId + "");  // 调理包订单id
                        cashItem.setPayMoneys(ProjectUtils.formatDoubleData(mBean.totalPayAmount));  // 支付金额
                        cashItem.setGiftCode(mBean.giftCode);
                        cashItem.setUseBalance(false);
                        SkipUtil.skipToCashierActivity(this, cashItem);
                    }
                } catch (Exception e) {
                    // A failure while building either request is only printed, and the click does
                    // nothing more.
                    e.printStackTrace();
                }
                break;
            case R.id.agd_order_operate_tv: // 操作
                if (mBean == null) return;
                // The sender can cancel only at status 3; the receiver opens the order detail for
                // any status except 2 and 8, the same ones for which operateGiftDetail hides this
                // button for the receiver.
                if (mIsGive) { // 我送礼
                    // 待付款
                    if (mBean.status == 3) {
                        // 取消订单
                        mPresenter.cancelOrder(mBean.orderCode, "取消原因");
                    }
                } else { // 我受礼
                    // 非待下单、非无需送礼
                    if (mBean.status != 2 && mBean.status != 8) {
                        // 订单详情
                        SkipUtil.skipToOrderDetailsActivity(this, mBean.orderId + "");
                    }
                }
                break;
            case R.id.agd_report_detail_tv: // 查看详情
                if (mBean == null) return;
                // Opens the constitution report for mBean.healthReportId; the link is shown only
                // to a receiver in the pinghe layout.
                SkipUtil.skipToConstitutionReportActivity(this, mBean.healthReportId);
                break;
            default:
                break;
        }
    }

    /**
     * The success flag is not read; a null bean leaves the screen as it was.
     */
    @Override
    public void getGiftDetail(boolean success, GiftDetailBean bean) {
        // 获取详情失败
        if (bean == null) return;
        // 处理礼物详情
        operateGiftDetail(bean);
    }

    @Override
    public void cancelOrder(boolean success) {
        // Tells other screens that the accepted-gift list changed, then marks the gift failed (7)
        // locally and renders it without fetching it again.
        EventBus.getDefault().post(new RefAcceptGiftListEvent());
        mBean.status = 7;
        // 处理礼物详情
        operateGiftDetail(mBean);
    }

    /**
     * 处理礼物详情
     * @param bean 礼物详情
     */
    private void operateGiftDetail(GiftDetailBean bean) {
        // Must be assigned first: isGive, getOrderStatusContent, getStatusHint, isPingHe and
        // operateAddress all read mBean and not the parameter.
        mBean = bean;
        mIsGive = isGive();
        int status = bean.status;
        // At status 0, mBean and mIsGive are updated but no view is touched.
        if (status == 0) return;
        // 订单状态
        if (status == 2 || status == 8) {
            // Status 2 (awaiting shipping info) and status 8 (no gift needed) show a single status
            // line with no hint row.
            mAgdSingleOrderStatusTv.setVisibility(View.VISIBLE);
            mAgdOrderStatusTv.setVisibility(View.GONE);
            mAgdStatusHintTv.setVisibility(View.GONE);
            mAgdSingleOrderStatusTv.setText(getOrderStatusContent());
        } else {
            mAgdSingleOrderStatusTv.setVisibility(View.GONE);
            mAgdOrderStatusTv.setVisibility(View.VISIBLE);
            mAgdStatusHintTv.setVisibility(View.VISIBLE);
            mAgdOrderStatusTv.setText(getOrderStatusContent());
            // 待付款
            if (status == 3) {
                // For status 3 the hint row is replaced every second by the remaining payment time
                // and not by getStatusHint.
                loadTimer(true);
            } else {
                // Any other status stops a running countdown, so rendering again after a cancel or
                // an expiry ends the ticking.
                loadTimer(false);
                TextViewUtils.setHtmlText(mAgdStatusHintTv, getStatusHint());
            }
        }
        // 操作
        if (mIsGive) {
            // The sender never sees this button, while the receiver always gets the "订单详情" label.
            mAgdOrderOperateTv.setVisibility(View.GONE);
        } else {
            mAgdOrderOperateTv.setText("订单详情");
            // 待下单、无需送礼时隐藏
            if (status == 2 || status == 8) {
                mAgdOrderOperateTv.setVisibility(View.GONE);
            } else {
                mAgdOrderOperateTv.setVisibility(View.VISIBLE);
            }
        }
        // 平和体质
        if (isPingHe()) {
            // A pinghe constitution needs no package: the address, goods, price and date blocks
            // are hidden and only the pinghe block with its two times is shown; the role decides
            // the text and whether the report link is shown.
            mAgdAddressRl.setVisibility(View.GONE);
            mAgdGoodsLl.setVisibility(View.GONE);
            agd_price_linear.setVisibility(View.GONE);
            mAgdDateLl.setVisibility(View.GONE);
            mAgdPingheRl.setVisibility(View.VISIBLE);
            TextViewUtils.setHtmlText(mAgdPingheGiveGiftTimeTv, "送礼时间：" + HtmlUtils.addHtmlColor(bean.createTime, "#333333"));
            TextViewUtils.setHtmlText(mAgdPingheReceiveGiftTimeTv, "领取时间：" + HtmlUtils.addHtmlColor(bean.receiveTime, "#333333"));
            // 我送礼
            if (mIsGive) {
                mAgdPhysicalLl.setVisibility(View.VISIBLE);
                // The receiver's nickname is shortened by getFlOperateStr with limit 6 and suffix
                // "...".
                String nickName = ProjectUtils.getFlOperateStr(bean.receiverNickName, 6, "...");
                mAgdPhysicalTv.setText(nickName + "的体质是健康的【" + bean.masterMedicalName+ "】");
                mAgdReportDetailTv.setVisibility(View.GONE);
                agd_pinghe_receive_gift_tips_tv.setText("无需领取该礼包。\n将这份特别的礼物，送给更需要ta的人吧！");
            } else { // 我受礼
                mAgdPhysicalLl.setVisibility(View.VISIBLE);
                mAgdPhysicalTv.setText("您的体质是健康的【" + bean.masterMedicalName + "】");
                mAgdReportDetailTv.setVisibility(View.VISIBLE);
                agd_pinghe_receive_gift_tips_tv.setText("无需领取体质调理礼包！\n您只需均衡饮食，坚持运动，\n做到劳逸结合，保持良好的生活习惯即可。");
            }
        } else {
            mAgdGoodsLl.setVisibility(View.VISIBLE);
            // The price block is hidden only at status 2; at every other status it is shown.
            agd_price_linear.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
            mAgdDateLl.setVisibility(View.VISIBLE);
            mAgdPingheRl.setVisibility(View.GONE);
            // 我送礼
            if (mIsGive) {
                // The sender sees the receiver's nickname, and the receiver sees the sender's
                // (bean.nickName).
                String nickName = ProjectUtils.getFlOperateStr(bean.receiverNickName, 6, "...");
                mAgdBenefactorNameTv.setText("送给" + nickName + "的【" + bean.masterMedicalName+ "】调理包");
                mAgdPhysicalLl.setVisibility(View.GONE);
            } else { // 我受礼
                String nickName = ProjectUtils.getFlOperateStr(bean.nickName, 6, "...");
                mAgdBenefactorNameTv.setText(nickName + "送你的调理包");
                mAgdPhysicalLl.setVisibility(View.VISIBLE);
                mAgdPhysicalTv.setText("您的体质是【" + bean.masterMedicalName + "】");

                // The regulate plan link is shown to the receiver only at status 5 (awaiting
                // receipt) or 6 (success).
                if (status == 5 || status == 6) {
                    mAgdRegulatePlanTv.setVisibility(View.VISIBLE);
                } else {
                    mAgdRegulatePlanTv.setVisibility(View.GONE);
                }
            }
            // 地址
            operateAddress(bean.address);
            // 商品
            if (mAdapter == null) {
                // The adapter and layout manager are set up once; later renders only swap the data
                // through setNewData. Nested scrolling is turned off on the list.
                mAdapter = new GiftDetailAdapter(this);
                mAgdRv.setLayoutManager(new LinearLayoutManager(this));
                mAgdRv.setNestedScrollingEnabled(false);
                mAgdRv.setAdapter(mAdapter);
            }
            mAdapter.setNewData(bean.formulaSkuList);

            // 底部价格
            mAgdGoodsPriceTv.setText("¥" + bean.productAmount);
            mAgdFreightTv.setText("¥" + bean.totalFreight);
            // Math.abs drops the sign, so positive and negative stored amounts both show with a
            // single leading minus; the text is set only when setVisibility returns true.
            boolean visibleEarnings = bean.deductionAmount != 0;
            if (ViewUtils.setVisibility(visibleEarnings, agd_earnings_rela))
                mAgdEarningsTv.setText("-¥" + Math.abs(bean.deductionAmount));

            // Same rule for the card payment: a zero amount hides the row.
            boolean visibleCard = bean.ysCardPayAmount != 0;
            if (ViewUtils.setVisibility(visibleCard, agd_card_rela))
                agd_card_tv.setText("-¥" + Math.abs(bean.ysCardPayAmount));

            // The total is wrapped in an HTML colour tag so it renders red inside the label.
            TextViewUtils.setHtmlText(mAgdPriceTv, "合计：" + HtmlUtils.addHtmlColor(ConvertUtils.toString("¥" + bean.totalPayAmount),"#F75555"));
            // 去下单
            if (status == 2 || status == 3) {
                // 送礼人且待付款
                if (mIsGive && status == 3) {
                    // The button appears only for the sender at status 3 ("去付款") or the receiver
                    // at status 2 ("填写收货信息"); in onClick, status 2 goes to settle and anything
                    // else goes to the cashier.
                    mAgdPlaceOrderTv.setVisibility(View.VISIBLE);
                    mAgdPlaceOrderTv.setText("去付款");
                } else if (!mIsGive && status == 2) { // 受礼人且待填写收货信息
                    mAgdPlaceOrderTv.setVisibility(View.VISIBLE);
                    mAgdPlaceOrderTv.setText("填写收货信息");
                } else {
                    mAgdPlaceOrderTv.setVisibility(View.GONE);
                }
            } else {
                mAgdPlaceOrderTv.setVisibility(View.GONE);
            }
            // 时间的布局
            LinearLayout.LayoutParams confirmTimeParams = (LinearLayout.LayoutParams)mAgdConfirmGiftTimeTv.getLayoutParams();
            // Both params objects are changed in place below and only take effect through the
            // setLayoutParams calls at the end of this block.
            LinearLayout.LayoutParams receiveTimeParams = (LinearLayout.LayoutParams)mAgdReceiveGiftTimeTv.getLayoutParams();
            // 送礼时间(我送礼且待下单时不显示)
            if (!(isGive() && status == 2)) {
                // isGive() gives the same value as mIsGive here, because mBean was already
                // assigned.
                mAgdGiveGiftTimeTv.setVisibility(View.VISIBLE);
                TextViewUtils.setHtmlText(mAgdGiveGiftTimeTv, "送礼时间：" + HtmlUtils.addHtmlColor(bean.createTime, "#333333"));
            } else {
                mAgdGiveGiftTimeTv.setVisibility(View.GONE);
            }

            // The receive time is shown at every status outside the pinghe layout.
            mAgdReceiveGiftTimeTv.setVisibility(View.VISIBLE);
            TextViewUtils.setHtmlText(mAgdReceiveGiftTimeTv, "领取时间：" + HtmlUtils.addHtmlColor(bean.receiveTime, "#333333"));

            // 待下单阶段 不显示提交时间
            if (status == 2) {
                // At status 2 there is no order yet, so no submit time is shown.
                mAgdConfirmGiftTimeTv.setVisibility(View.GONE);
            } else {
                mAgdConfirmGiftTimeTv.setVisibility(View.VISIBLE);
                TextViewUtils.setHtmlText(mAgdConfirmGiftTimeTv, "提交时间：" + HtmlUtils.addHtmlColor(bean.orderTime, "#333333"));
            }
            // 除待下单,待付款,取消订单外, 其他订单状态显示支付时间
            if (status == 2 || status == 3 || status == 7) {
                // At statuses 2, 3 and 7 there is no pay time, so the confirm row gets a bottom
                // margin as the last row. For example, status 4 shows the pay time and the confirm
                // row keeps only its top margin.
                mAgdPayTimeTv.setVisibility(View.GONE);
                confirmTimeParams.setMargins(0, mDimen30, 0, mDimen30);
            } else {
                mAgdPayTimeTv.setVisibility(View.VISIBLE);
                TextViewUtils.setHtmlText(mAgdPayTimeTv, "付款时间：" + HtmlUtils.addHtmlColor(bean.payTime, "#333333"));
                confirmTimeParams.setMargins(0, mDimen30, 0, 0);
            }
            // 待下单阶段领取时间为最后一行
            if (status == 2) {
                // At status 2 the confirm and pay rows are both hidden, so the receive row is last
                // and gets the bottom margin.
                receiveTimeParams.setMargins(0, mDimen30, 0, mDimen30);
            } else {
                receiveTimeParams.setMargins(0, mDimen30, 0, 0);
            }
            mAgdConfirmGiftTimeTv.setLayoutParams(confirmTimeParams);
            mAgdReceiveGiftTimeTv.setLayoutParams(receiveTimeParams);
        }
    }

    /**
     * 获取订单状态
     * @return 订单状态文案
     */
    private String getOrderStatusContent() {
        // 待下单
        if (mBean.status == 2) {
            // Maps the status to a label; statuses 3, 6, 7 and 8 differ by mIsGive, so that must
            // be set before the call, and any unlisted status gives an empty string.
            return "待填写收货信息";
        }
        // 待付款
        if (mBean.status == 3) {
            if (mIsGive) return "待付款";
            return "待送礼人付款";
        }
        // 待发货
        if (mBean.status == 4) {
            return "待发货";
        }
        // 待收货
        if (mBean.status == 5) {
            return "待收货";
        }
        // 送礼成功
        if (mBean.status == 6) {
            // 我送礼
            if (mIsGive) return "送礼成功";
            return "收礼成功";
        }
        // 送礼失败
        if (mBean.status == 7) {
            if (mIsGive) return "送礼失败";
            return "收礼失败";
        }
        // 无需送礼
        if (mBean.status == 8) {
            if (mIsGive) return "无需送礼";
            return "无需收礼";
        }
        return "";
    }

    /**
     * 获取提醒状态
     * @return 提醒文案
     */
    private String getStatusHint() {
        // The receiver check uses receiverUserId and is separate from mIsGive: statuses 4 and 5
        // depend only on it, status 6 checks mIsGive first, and status 7 picks a reason from
        // orderStatus.
        int status = mBean.status;
        boolean isReceive = false;
        if (ProjectObjectUtils.getUserInfo().infraUserId == mBean.receiverUserId) {
            isReceive = true;
        }
        // An underlined yellow HTML fragment, placed in the hint text; the whole hint row is what
        // responds to a tap.
        String myGiftContent = HtmlUtils.addHtmlUnderline(HtmlUtils.addHtmlColor("我的礼物", "#F8E71C"));
        // 4待发货/5待收货/6送礼成功
        if (status == 4) {
            if (isReceive) {
                return "您已付款成功，请到" + myGiftContent + "查看详情。";
            } else {
                return "您的好友已付款成功，请到" + myGiftContent + "查看详情。";
            }
        } else if (status == 5) {
            if (isReceive) {
                return "您已付款成功，请到" + myGiftContent + "查看详情。";
            } else {
                return "您的好友已付款成功，请到" + myGiftContent + "查看详情。";
            }
        } else if (status == 6) {
            // 我送礼
            if (mIsGive) {
                String nickName = "";
                if (mBean != null) {
                    nickName = ProjectUtils.getFlOperateStr(mBean.nickName, 6, "...");
                }
                return "您送出的礼包已被" + nickName + "领取，请到" + myGiftContent + "查看详情。";
            } else{
                if (isReceive) {
                    return "您已成功付款和领取礼包，请到" + myGiftContent + "查看详情。";
                } else {
                    return "恭喜！您已成功领取礼包，请到" + myGiftContent + "查看详情。";
                }
            }
        } else if (status == 7) {
            // 我送礼
            if (mIsGive) {
                // Only orderStatus 6 or 7 gives a reason; any other value falls through to an
                // empty hint.
                int orderStatus = mBean.orderStatus;
                if (orderStatus == 6) {
                    return "订单超时未支付，已取消！";
                } else if (orderStatus == 7) {
                    return "您的好友已申请退款，礼物未能送出！";
                }
            } else {
                int orderStatus = mBean.orderStatus;
                if (orderStatus == 6) {
                    return "订单未完成支付，礼物无法收取。";
                } else if (orderStatus == 7) {
                    return "您已申请退款，礼物无法收取。";
                }
            }
        }
        return "";
    }

    /**
     * @param needTimer 是否需要计时器
     */
    private void loadTimer(boolean needTimer) {
        // The timer is kept between renders, so loadTimer(false) can stop a countdown that an
        // earlier render started.
        if (timer == null) {
            timer = new TimerUtils();
        }
        if (needTimer) {
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // Example: with 125,000 ms left, value is 125 seconds and is formatted by
                        // timeConvertBySecond; once 1,000 ms or less remain, the countdown ends.
                        long delay = getCountDownTime();
                        if (delay > 1000) {
                            int value = (int) (delay / 1000);
                            String resultTime = DateUtils.timeConvertBySecond(value, true);
                            // The text is set only when the view is still bound and the formatted
                            // time is non-empty.
                            if (mAgdStatusHintTv != null && !TextUtils.isEmpty(resultTime)) {
                                mAgdStatusHintTv.setText("剩余时间" + resultTime);
                            }
                        } else {
                            // 取消计时, 视为送礼失败
                            timer.closeTimer();
                            // Expiry is handled locally: the status is forced to 7 and rendered
                            // again, which calls loadTimer(false) and shows the failed label and
                            // its hint.
                            mBean.status = 7;
                            operateGiftDetail(mBean);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            timer.setTriggerLimit(-1);
            // 开始延迟 触发间隔
            timer.setTime(0, 1000);
            // With a start delay of 0, the first tick runs at once, so the remaining time appears
            // without a one-second wait.
            timer.startTimer();
        } else {
            timer.closeTimer();
        }
    }

    /**
     * 支付倒计时时间(待付款)
     * @return 返回毫秒值
     */
    private long getCountDownTime() {
        // 结束倒计时时间
        long endCountDownTime = DateUtils.parseDate(mBean.payEndTime).getTime();
        // The result is in milliseconds and turns negative after the deadline; for example, a
        // deadline two minutes away gives 120000.
        return endCountDownTime - System.currentTimeMillis();
    }

    /**
     * @return 是否为平和体质
     */
    private boolean isPingHe() {
        // The physical type is looked up from masterMedicalCode, and its isPinghe flag decides the
        // layout.
        if (MedicinalItem.PhysicalType.getPhysicalType(mBean.masterMedicalCode).isPinghe()) {
            return true;
        }
        return false;
    }

    /**
     * @return 是否是赠送人
     */
    private boolean isGive() {
        int userId = ProjectObjectUtils.getUserInfo().infraUserId;
        // With no bean, the user id is compared with 0.
        if (userId == (mBean != null ? mBean.infraUserId : 0) ) {
            return true;
        }
        return false;
    }

    /**
     * 操作收货地址
     * @param item 地址
     */
    private void operateAddress(GiftDetailBean.AddressBean item) {
        // 有收货地址
        if (item != null) {
            // With an address present, the add-address prompt is hidden; at status 2 the address
            // block is hidden too and no field is filled in.
            mAgdAddAddressTv.setVisibility(View.GONE);
            // 待下单阶段不显示收货地址
            mAgdAddressRl.setVisibility(mBean.status == 2 ? View.GONE : View.VISIBLE);
            mAgdAddressInfoRl.setVisibility(mBean.status == 2 ? View.GONE : View.VISIBLE);
            // 待下单阶段不显示收货地址
            if (mBean.status == 2) return;
            mAgdNameTv.setText(item.logisticsName);
            mAgdMobileTv.setText(item.mobilePhone);
            // The four address parts are joined with no separator.
            mAgdAddressTv.setText(item.detailedProvince + item.detailedCity + item.detailedDistrict + item.detailedAddress);
        } else { // 添加收货地址
            // With no address, only the add prompt and the info row change; mAgdAddressRl keeps
            // its current visibility.
            mAgdAddAddressTv.setVisibility(View.VISIBLE);
            mAgdAddressInfoRl.setVisibility(View.GONE);
        }
    }

    /**
     * 调理包礼物支付成功, 刷新详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedicinalGiftPaySuccessEvent event) {
        if (event != null){
            // Each of the four events fetches the detail again with the stored code, and the reply
            // renders through getGiftDetail on the main thread.
            mPresenter.getGiftDetail(mGiftCode);
        }
    }

    /**
     * 体质报告事件, 刷新详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReportEvent event) {
        if (event != null){
            // A report event also reloads the detail, since the constitution data shown here may
            // have changed.
            mPresenter.getGiftDetail(mGiftCode);
        }
    }

    /**
     * 刷新事件, 刷新详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefEvent event) {
        if (event != null){
            // A general refresh event causes the same reload.
            mPresenter.getGiftDetail(mGiftCode);
        }
    }

    /**
     * 支付成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderPaySuccessEvent event) {
        if (event != null){
            // A general order payment also reloads, in the same way as the gift payment event.
            mPresenter.getGiftDetail(mGiftCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register in initView; the presenter is detached, and closing
        // the timer stops ticks that would otherwise touch views after the page is destroyed.
        super.onDestroy();
        //解除订阅eventbus
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        if (timer != null) {
            timer.closeTimer();
        }
    }
}
