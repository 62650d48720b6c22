/*
 * Runs the cashier screen, where a buyer picks WeChat, Alipay or income payment for an order
 * passed in the intent as a CashierItem, then pays. initView checks that item and asks the
 * presenter for the income-payment status. onIncomePayQuery then decides whether the income row
 * can be chosen and which method is preselected, and setPayType records the choice in
 * cashierItem.payType. On submit, the latest status is requested again. Income payment then goes
 * to incomePay, with an SMS code above a threshold; otherwise wechatPay returns charge details
 * that go to the Pingpp SDK, whose outcome arrives in onActivityResult. Both success paths wait
 * 2000 ms, post OrderPaySuccessEvent and load the pay result, and payResultHandler finally opens a
 * result screen and finishes this activity.
 */
package com.solririo.laiai.ui.activity.payment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.MyBandPay;
import com.solririo.laiai.model.bean.MyPayQuery;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.mvp_architecture.pay.CashierMVP;
import com.solririo.laiai.ui.dialog.SMSVerificationDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ShapeUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 收银台支付
 */
public class CashierActivity extends BaseActivity implements CashierMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    /**
     * The three rows and their check boxes act as one single-choice group: setPayType unticks all
     * of them, ticks the chosen row and copies the choice into cashierItem.payType.
     */
    @BindView(R.id.vid_ac_wechat_rela)
    RelativeLayout vid_ac_wechat_rela; // 微信支付

    @BindView(R.id.vid_ac_alipay_rela)
    RelativeLayout vid_ac_alipay_rela; // 支付宝支付

    @BindView(R.id.vid_ac_mypay_rela)
    RelativeLayout vid_ac_mypay_rela; // 收入支付

    @BindView(R.id.vid_ac_wechat_cbox)
    CheckBox vid_ac_wechat_cbox; // 微信支付

    @BindView(R.id.vid_ac_alipay_cbox)
    CheckBox vid_ac_alipay_cbox; // 支付宝支付

    @BindView(R.id.vid_ac_mypay_cbox)
    CheckBox vid_ac_mypay_cbox; // 收入支付

    /**
     * Icon text, title and amount or reason lines of the income row; onIncomePayQuery colours them
     * as available and setNotPay greys them and writes why income payment cannot be used.
     */
    @BindView(R.id.vid_ac_mypay_tv)
    TextView vid_ac_mypay_tv;

    @BindView(R.id.vid_ac_mypay_title_tv)
    TextView vid_ac_mypay_title_tv;

    @BindView(R.id.vid_ac_mypay_price_tv)
    TextView vid_ac_mypay_price_tv;

    /**
     * Tip strip under the income row; setNotPay shows it only for overseas orders.
     */
    @BindView(R.id.vid_ac_mypay_tips_linear)
    LinearLayout vid_ac_mypay_tips_linear;

    /**
     * Its label carries the amount, and changeSubmitIng greys and disables it while a WeChat or
     * Alipay charge is being requested.
     */
    @BindView(R.id.vid_ac_submit_tv)
    TextView vid_ac_submit_tv; // 立即支付

    /**
     * Read from the intent extra "data" in initView, which leaves the screen when it is missing,
     * so most later methods use it without a null check.
     */
    CashierItem     cashierItem; // 收银台支付数据
    /**
     * Last successful income-payment status; it stays null until onIncomePayQuery succeeds, and
     * submit re-queries instead of paying while it is null. The presenter below is built at field
     * initialisation with this view, so its replies land in the callbacks further down.
     */
    MyPayQuery      myPayQuery; // 查询支付状态

    // 交互类
    CashierMVP.Presenter        mPresenter  = new CashierMVP.Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cashier;
    }

    @Override
    public void initView() {
        // Binding must come first, because every @BindView field used below is null until then.
        ButterKnife.bind(this);
        // 沉浸式状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // The toolbar back button goes to the order list (argument -1) instead of returning to the
        // previous screen, the same as onKeyDown.
        toolbar.setTitle("选择支付方式")
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackUtils.functionBtnClick("取消", "选择支付页");
                        SkipUtil.skipToOrderListActivity(CashierActivity.this, -1);
                        CashierActivity.this.finish();
                    }
                });

        // A missing extra, or one of another type, is caught here and leaves cashierItem null for
        // the next check.
        try {
            cashierItem = (CashierItem) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each failed check shows a toast and calls payResultHandler(false, null): with a null
        // item that only finishes, otherwise it opens a failure result screen and finishes. The
        // return keeps the income query below from running.
        if (cashierItem == null) {
            ToastUtils.showShort("支付参数错误, 请返回重试", new Object[0]);
            payResultHandler(false, null);
            return;
        }
        if (TextUtils.isEmpty(cashierItem.payOrderId)) {
            ToastUtils.showLong("订单号为空", new Object[0]);
            payResultHandler(false, null);
            return;
        }
        if (TextUtils.isEmpty(cashierItem.payMoneys)) {
            ToastUtils.showLong("支付金额为空", new Object[0]);
            payResultHandler(false, null);
            return;
        }

        // Medicinal orders get the alternate check-box selector and submit background;
        // changeSubmitIng and onIncomePayQuery make the same choice when they restyle these views.
        if (cashierItem.isMedicinalOrder()) {
            // 改变勾选框颜色
            vid_ac_alipay_cbox.setButtonDrawable(R.drawable.selector_checkbox3);
            vid_ac_wechat_cbox.setButtonDrawable(R.drawable.selector_checkbox3);
            vid_ac_mypay_cbox.setButtonDrawable(R.drawable.selector_checkbox3);
            // 改变支付按钮背景色
            vid_ac_submit_tv.setBackgroundResource(R.drawable.bg_68c27c_r40);
        }

        // 发起收入支付查询流水
        mPresenter.incomePayQuery(cashierItem.payOrderId);

        // 立即支付价格
        TextViewUtils.setText(vid_ac_submit_tv, String.format("立即支付%s元", StringUtils.checkValue(" ", cashierItem.payMoneys)));
    }

    /**
     * 拦截手机返回件
     *
     * @param keyCode keyCode
     * @param event   event
     * @return true or false
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed (true), so the default back handling never runs and the
            // user lands on the order list, as with the toolbar button.
            SkipUtil.skipToOrderListActivity(this, -1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.vid_ac_alipay_rela, R.id.vid_ac_alipay_cbox,
            R.id.vid_ac_mypay_rela, R.id.vid_ac_mypay_cbox,
            R.id.vid_ac_wechat_rela, R.id.vid_ac_wechat_cbox,
            R.id.vid_ac_submit_tv})
    public void onViewClicked(View view) {

        // The row and check box of each method share one branch, so tapping either one selects the
        // same payment type.
        switch (view.getId()) {
            case R.id.vid_ac_wechat_rela: // 微信支付
            case R.id.vid_ac_wechat_cbox: // 微信支付
                TrackUtils.functionBtnClick("微信", "选择支付页");
                setPayType(vid_ac_wechat_rela);
                break;

            case R.id.vid_ac_alipay_rela: // 支付宝支付
            case R.id.vid_ac_alipay_cbox: // 支付宝支付
                TrackUtils.functionBtnClick("支付宝", "选择支付页");
                setPayType(vid_ac_alipay_rela);
                break;

            case R.id.vid_ac_mypay_rela: // 收入支付
            case R.id.vid_ac_mypay_cbox: // 收入支付
                TrackUtils.functionBtnClick("收入支付", "选择支付页");
                setPayType(vid_ac_mypay_rela);
                break;

            case R.id.vid_ac_submit_tv: // 提交立即支付
                // 统计事件
                TrackUtils.functionBtnClick("立即支付", "选择支付页");

                // 防止暴力点击
                if (ClickUtils.isFastDoubleClick()) return;

                // A payType of -1 is treated as no method chosen; within this screen only
                // setPayType assigns one.
                if (cashierItem.payType == -1) {
                    ToastUtils.showLong("请选择支付方式", new Object[0]);
                    return;
                }
                if (TextUtils.isEmpty(cashierItem.payOrderId)) {
                    ToastUtils.showLong("订单号为空", new Object[0]);
                    return;
                }
                // 判断收入支付状态
                if (cashierItem.payType == 8) {
                    // 为空需要重新查询
                    if (myPayQuery == null) {
                        // The first status query may not have returned or may have failed; a new
                        // one is started and the user has to tap again once it arrives.
                        ToastUtils.showLong("查询支付信息中", new Object[0]);
                        mPresenter.incomePayQuery(cashierItem.payOrderId);
                        return;
                    }

                    // 收入支付--判断支付情况
                    double payMoneys = ConvertUtils.toDouble(cashierItem.payMoneys, -1D);

                    // 1.冻结状态--不允许支付
                    // 2.可用余额小于支付金额--没有可用余额
                    // 3.店铺日交易额度达限--超过限额
                    boolean b = payMoneys > myPayQuery.openSmsAmount
                            && myPayQuery.status == 1
                            && myPayQuery.freezStatus == 1
                            && myPayQuery.activeBalance >= payMoneys
                            && myPayQuery.dayLimitPayAmount - myPayQuery.shopDayUsedPayAmount >= payMoneys;

                    // b adds an SMS threshold to the test used in onIncomePayQuery. With
                    // openSmsAmount 200, activeBalance 500, dayLimitPayAmount 1000 and
                    // shopDayUsedPayAmount 600 (400 left), a payment of 300 needs an SMS code,
                    // while one of 150 takes the else branch and is paid with an empty code. A
                    // failure of any other condition also lands in the else branch.
                    if (b) {
                        // 短信验证码提示框
                        if (smsVerificationDialog == null) {
                            // The dialog is built once with SMS type 3 and reused on later
                            // submits; onIncomePay closes it on success.
                            smsVerificationDialog = new SMSVerificationDialog(this)
                                    .setSmsType(3);
                        }
                        // 获取最新的支付状态
                        OrderSettleItem.requestPayQuery(cashierItem.payOrderId, new DevCallback<MyPayQuery>() {
                            // 得到回调支付状态
                            @Override
                            public void callback(MyPayQuery data) {
                                // The SMS dialog opens only if the fresh status query returned
                                // data; a null result shows nothing and changes nothing.
                                if (data != null)
                                    // 弹出短信验证码填写框
                                    smsVerificationDialog.showDialog(new SMSVerificationDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View view, String smsCode) {
                                            // 验证验证码
                                            if (TextUtils.isEmpty(smsCode)) {
                                                // An empty code only shows a toast; a non-empty one
                                                // shows loading and sends the order id and code to
                                                // incomePay, whose reply arrives in onIncomePay.
                                                ToastUtils.showLong("请输入验证码", new Object[0]);
                                                return;
                                            }
                                            // 显示loading
                                            showDelayDialog();

                                            // 完成--订单支付
                                            mPresenter.incomePay(cashierItem.payOrderId, smsCode);
                                        }
                                    });
                            }
                        });
                    } else {
                        // 获取最新的支付状态
                        OrderSettleItem.requestPayQuery(cashierItem.payOrderId, new DevCallback<MyPayQuery>() {
                            // 得到回调支付状态
                            @Override
                            public void callback(MyPayQuery data) {
                                // Without SMS, the order is paid with an empty code string as soon
                                // as the fresh status is non-null.
                                if (data != null)
                                    // 完成--订单支付
                                    mPresenter.incomePay(cashierItem.payOrderId, "");
                            }
                        });
                    }

                } else {
                    // 获取最新的支付状态
                    OrderSettleItem.requestPayQuery(cashierItem.payOrderId, new DevCallback<MyPayQuery>() {
                        // 得到回调支付状态
                        @Override
                        public void callback(MyPayQuery data) {
                            // For WeChat and Alipay, the button is disabled before wechatPay is
                            // called, and payType (10 or 12) is passed so the presenter knows
                            // which channel to charge.
                            if (data != null) {
                                // 调用弹窗显示loading
                                showDelayDialog();

                                // 改变立即支付状态
                                changeSubmitIng(false);

                                // 请求支付接口--微信与支付宝
                                mPresenter.wechatPay(cashierItem.payOrderId, cashierItem.payType);
                            }
                        }
                    });
                }
                break;
        }
    }

    // ============================ P层回调 ============================
    // ============================ P层回调 ============================
    // ============================ P层回调 ============================

    /**
     * 微信支付请求回调
     *
     * @param orderId       orderId
     * @param chargeDetails 充值详细
     */
    @Override
    public void onWechatPayResponse(boolean isSuccess, int orderId, String chargeDetails) {
        // A null chargeDetails ends on the failure result screen. Otherwise the numeric order id
        // is stored as text in orderCode, which the delayed loadPayResult in onActivityResult
        // later reads, and the charge goes to the Pingpp SDK, which reports back through
        // onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
        hideDelayDialog();
        if (chargeDetails == null) {
            payResultHandler(false, null);
            return;
        }
        cashierItem.orderCode = "" + orderId;

        Pingpp.createPayment(this, chargeDetails); // 调用第三方支付sdk
    }

    /**
     * 收入支付查询回调
     *
     * @param mypayquery mypayquery
     */
    @Override
    public void onIncomePayQuery(boolean isSuccess, MyPayQuery mypayquery, String code, String msg) {
        hideDelayDialog();
        // myPayQuery is replaced only on success, so a failed query keeps any earlier status.
        if (isSuccess && mypayquery != null) {
            // 赋值全局支付查询状态
            myPayQuery = mypayquery;
            // 支付金额
            double payMoneys = ConvertUtils.toDouble(cashierItem.payMoneys, -1D);

            // 1.冻结状态--不允许支付
            // 2.可用余额小于支付金额--没有可用余额
            // 3.店铺日交易额度达限--超过限额
            boolean b = mypayquery.status == 1
                    && mypayquery.freezStatus == 1
                    && mypayquery.activeBalance >= payMoneys
                    && mypayquery.dayLimitPayAmount - mypayquery.shopDayUsedPayAmount >= payMoneys;
            // Same rules as the submit check but without the SMS threshold. With payMoneys 100,
            // activeBalance 150, dayLimitPayAmount 500 and shopDayUsedPayAmount 450, only 50 of
            // the day limit remains, so b is false and setNotPay shows the day-limit message.
            if (b) {
                // 满足收入支付并且没有使用余额支付、非海外购，才可以使用收入支付，否则无法使用
                if (cashierItem.isUseBalance || cashierItem.isHaiwai) {
                    setNotPay();
                } else {
                    // When eligible, the row is enabled, shown and preselected, replacing any
                    // earlier choice.
                    vid_ac_mypay_rela.setEnabled(true);
                    vid_ac_mypay_cbox.setEnabled(true);
                    ViewUtils.setVisibility(true, vid_ac_mypay_rela);
                    setPayType(vid_ac_mypay_rela);

                    // 变色
                    Drawable drawable = getResources().getDrawable(R.drawable.payment_amount);
                    // setCompoundDrawables draws nothing unless bounds are set, so the drawable's
                    // minimum size is applied first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    vid_ac_mypay_tv.setCompoundDrawables(drawable, null, null, null);
                    TextViewUtils.setTextColor(vid_ac_mypay_title_tv, ResourceUtils.getColor(R.color.color_333333));
                    TextViewUtils.setText(vid_ac_mypay_price_tv, "可用金额：￥" + ProjectUtils.formatDouble(mypayquery.activeBalance));
                    // 改变勾选框颜色
                    try {
                        // The selector follows the order kind, as in initView; any exception while
                        // swapping it is ignored.
                        if (cashierItem.isMedicinalOrder()) {
                            vid_ac_mypay_cbox.setButtonDrawable(R.drawable.selector_checkbox3);
                        } else {
                            vid_ac_mypay_cbox.setButtonDrawable(R.drawable.selector_checkbox2);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                setNotPay();
            }
        } else {
            // A failed or empty query hides the income row and falls back to Alipay.
            ViewUtils.setVisibility(false, vid_ac_mypay_rela);
            setPayType(vid_ac_alipay_rela);

            // 特定错误码时关闭收银台
            if (StringUtils.equals(code, "UCPTO_500")) {
                // For this error code, the activity manager is asked to finish CashierActivity by
                // class, rather than through this instance's finish.
                ActivityUtils.getManager().finishActivity(CashierActivity.class);
            }
        }
    }

    /**
     * 收入支付回调
     *
     * @param bean bean
     */
    @Override
    public void onIncomePay(boolean isSuccess, MyBandPay bean) {
        // A failed income payment only hides loading; nothing else changes, so the user can submit
        // again.
        hideDelayDialog();
        // setOrderCode returns the item, so payResult is set on the same object; the order code
        // saved here is what loadPayResult reads after the delay.
        if (isSuccess) {
            // 关闭短信验证码弹窗
            DialogUtils.closeDialog(smsVerificationDialog);
            // 保存订单号
            cashierItem.setOrderCode("" + bean.getOrderId()).payResult = true;

            ToastUtils.showLong("支付成功", new Object[0]);
            // Loading stays up through the 2000 ms wait; the event is posted and the result
            // requested only after it, and getPayResult hides the loading again.
            showDelayDialog();
            // 延迟获取支付结果
            HandlerUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // 发送eventbus
                    EventBus.getDefault().post(new OrderPaySuccessEvent(cashierItem.payOrderId));
                    // 订单支付成功，调用异步接口获取支付结果信息
                    mPresenter.loadPayResult(cashierItem.orderCode);
                }
            }, 2000);
        }
    }

    /**
     * 验证码请求
     *
     * @param msg msg
     */
    @Override
    public void sendMssResponse(boolean isSuccess, String msg) {
        // A failed SMS request only hides loading; on success the message from the reply is shown.
        hideDelayDialog();
        if (isSuccess) {
            ToastUtils.showLong(msg, new Object[0]);
        }
    }

    /**
     * 获取支付结果
     *
     * @param payStatusBean payStatusBean
     */
    @Override
    public void getPayResult(boolean isSuccess, PayStatusBean payStatusBean) {
        // payResult is passed as true whatever isSuccess is; a failed query or a null bean only
        // drops the status details given to the result screen.
        hideDelayDialog();
        payResultHandler(true, !isSuccess || payStatusBean == null ? null : payStatusBean);
    }

    /**
     * onActivityResult 方法覆写
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Pingpp outcome comes back here; only RESULT_OK is inspected, and any other result
        // code changes nothing on this screen.
        super.onActivityResult(requestCode, resultCode, data);
        // 支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");

                // Any pay_result other than "success" re-enables the submit button and opens the
                // failure result screen, which also finishes this activity.
                if ("success".equals(result)) {
                    // The order code used after the delay was stored in onWechatPayResponse before
                    // the SDK was launched.
                    cashierItem.payResult = true;
                    ToastUtils.showLong("支付成功", new Object[0]);
                    showDelayDialog();
                    // 延迟获取支付结果
                    HandlerUtils.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // 发送eventbus
                            EventBus.getDefault().post(new OrderPaySuccessEvent(cashierItem.payOrderId));
                            // 订单支付成功，调用异步接口获取支付结果信息
                            mPresenter.loadPayResult(cashierItem.orderCode);
                        }
                    }, 2000);
                } else {
                    // 修改立即支付按钮状态
                    changeSubmitIng(false);
                    // 跳转支付结果
                    payResultHandler(false, null);
                }
            }
        }
    }

    // ============================ 业务方法 ============================
    // ============================ 业务方法 ============================
    // ============================ 业务方法 ============================

    /**
     * 改变提交状态
     *
     * @param isEnabled
     */
    private void changeSubmitIng(boolean isEnabled) {
        // Enabled restores the normal background for the order kind; disabled draws a grey rounded
        // shape in its place, with the corner radius taken from dimen x40.
        vid_ac_submit_tv.setEnabled(isEnabled);
        if (isEnabled) {
            if (cashierItem.isMedicinalOrder()) {
                vid_ac_submit_tv.setBackgroundResource(R.drawable.bg_68c27c_r40);
            } else {
                vid_ac_submit_tv.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_40corner);
            }

        } else {
            ShapeUtils.newShape()
                    .setCornerRadius(ResourceUtils.getDimension(R.dimen.x40))
                    .setColor(ResourceUtils.getColor(R.color.color_999999))
                    .setDrawable(vid_ac_submit_tv);
        }
    }

    /**
     * 改变支付方式
     *
     * @param rela
     */
    private void setPayType(RelativeLayout rela) {
        // 控制单选
        changePayType(vid_ac_alipay_rela, false);
        // All three rows are cleared before the chosen one is ticked, so exactly one method stays
        // ticked even when rela was already the selected row.
        changePayType(vid_ac_wechat_rela, false);
        changePayType(vid_ac_mypay_rela, false);
        changePayType(rela, true);

        // 赋值支付类型
        switch (rela.getId()) {
            // The row ids map to the codes that submit and the presenter use: Alipay 10, WeChat
            // 12, income 8. Any other id leaves payType unchanged.
            case R.id.vid_ac_alipay_rela: // 支付宝支付
                cashierItem.payType = 10;
                break;

            case R.id.vid_ac_wechat_rela: // 微信支付
                cashierItem.payType = 12;
                break;

            case R.id.vid_ac_mypay_rela: // 收入支付
                cashierItem.payType = 8;
                break;
        }
    }

    /**
     * 设置支付方式勾选状态
     *
     * @param relativeLayout
     * @param isCheck
     */
    private void changePayType(RelativeLayout relativeLayout, boolean isCheck) {
        // A null layout is skipped. Only direct CheckBox children are toggled, so a check box
        // nested deeper keeps its old state, and errors while walking the children are swallowed.
        if (relativeLayout != null) {
            try {
                int childCount = relativeLayout.getChildCount();
                View childAt = null;
                for (int index = 0; index < childCount; index++) {
                    childAt = relativeLayout.getChildAt(index);
                    if (childAt instanceof CheckBox) {
                        ((CheckBox) childAt).setChecked(isCheck);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置收入支付不可用的状态
     */
    private void setNotPay() {
        // Without a stored status, this method changes nothing.
        if (myPayQuery == null) return;

        // 判断状态
        ViewUtils.setVisibility(myPayQuery.status == 1, vid_ac_mypay_rela);

        // 变色
        Drawable drawable = getResources().getDrawable(R.drawable.wechat_pay_copy);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        vid_ac_mypay_tv.setCompoundDrawables(drawable, null, null, null);
        TextViewUtils.setTextColor(vid_ac_mypay_title_tv, ResourceUtils.getColor(R.color.color_999999));

        // 默认支付方式改变
        setPayType(vid_ac_alipay_rela);

        // 改变勾选框颜色
        vid_ac_mypay_cbox.setButtonDrawable(R.drawable.payment_oval);

        // 禁止选择
        vid_ac_mypay_rela.setEnabled(false);
        // The row and its box are disabled after Alipay has been selected above, so a tap cannot
        // pick income payment again.
        vid_ac_mypay_cbox.setEnabled(false);

        double payMoneys = ConvertUtils.toDouble(cashierItem.payMoneys, -1D);
        // 判断是否海外交易
        ViewUtils.setVisibility(cashierItem.isHaiwai, vid_ac_mypay_tips_linear);
        // Only the first matching reason is shown, in this order: overseas, balance use, freeze
        // (freezStatus 2), low balance, day limit. An overseas order on a frozen account therefore
        // shows only the overseas text, and if none matches, the price line keeps its earlier
        // text.
        if (cashierItem.isHaiwai) {
            vid_ac_mypay_price_tv.setText("海外购商品暂不支持收入支付");
        } else if (cashierItem.isUseBalance) {
            vid_ac_mypay_price_tv.setText("无法与余额支付同时使用");
        } else if (myPayQuery.freezStatus == 2) {
            vid_ac_mypay_price_tv.setText("收入支付被冻结，请联系客服");
        } else if (myPayQuery.activeBalance < payMoneys) {
            vid_ac_mypay_price_tv.setText("金额不足");
        } else if (myPayQuery.dayLimitPayAmount - myPayQuery.shopDayUsedPayAmount < payMoneys) {
            vid_ac_mypay_price_tv.setText("金额超出日交易限额（限额< ¥" + myPayQuery.dayLimitPayAmount + "）");
        }
    }

    /**
     * payResultHandler
     *
     * @param menuGroupStatus
     * @param payStatusBean
     */
    private void payResultHandler(boolean menuGroupStatus, PayStatusBean payStatusBean) {
        // reset runs first, then the outcome flag and bean are written onto the item that the
        // result screens receive; a non-null bean also marks the server query as successful.
        if (cashierItem != null) {
            cashierItem.reset();
            cashierItem.payResult = menuGroupStatus;
            cashierItem.setPayStatusBean(payStatusBean);
            if (payStatusBean != null) {
                cashierItem.setServicePayQuerySuccess();
            }

            // A status bean can lead away from the usual result screens. A new-shopper order sets
            // the local user's shopStatus to 1 and refreshes login info before opening the
            // new-shopper result. A non-zero groupOrderId opens group-buy details, but only while
            // this activity is not already finishing.
            if (payStatusBean != null) {
                if (cashierItem.jumpType == CashierItem.JumpType.NEW_SHOPPER) {
                    try {
                        ProjectObjectUtils.getUserInfo().shopStatus = 1;
                        ProjectObjectUtils.refLoginInfo();
                    } catch (Exception e) {
                    }
                    SkipUtil.skipToPayResultToNewShopperActivity(this, payStatusBean.isNewShop);
                    finish();
                    return;
                } else if (payStatusBean.groupOrderId != 0 && !ActivityUtils.isFinishing(this)) {
                    try {
                        SkipUtil.skipToGroupBuyDetailsActivity(this, payStatusBean.groupOrderId);
                    } catch (Exception e) {
                    }
                    finish();
                    return;
                }
            }

            // Otherwise the order kind picks the result screen, with gift orders checked before
            // medicinal ones.
            if (cashierItem.isMedicinalGiftOrder()) { // 跳转支付结果
                SkipUtil.skipToPayResultToMedicinalGiftActivity(this, cashierItem);

            } else if (cashierItem.isMedicinalOrder()) { // 跳转支付结果
                SkipUtil.skipToPayResultToMedicinalActivity(this, cashierItem);
            } else {
                SkipUtil.skipToPayResultActivity(this, cashierItem);
            }
        }
        // Finish runs even when cashierItem is null, which is how initView leaves when the extra
        // is missing.
        finish();
    }
}
