/*
 * Shows the outcome of a medicinal gift payment and offers two follow-up buttons whose roles
 * depend on that outcome. initView reads a CashierItem from the intent extra "data" and first
 * paints the page from its payResult flag. It then either asks the presenter to query the order
 * again, with the answer arriving in getPayResult, or settles at once from the PayStatusBean the
 * item already holds. Both paths end in payResultHandler and setPayStatus, which rewrites the
 * texts, the icon and both click listeners on every call, so the last call decides the page.
 */
package com.solririo.laiai.ui.activity.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.mvp_architecture.medicinal.PayResultToMedicinalMVP;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 支付结果页 (赠送中药)
 */
public class PayResultToMedicinalGiftActivity extends BaseActivity implements PayResultToMedicinalMVP.View {

    /**
     * These fields are filled by ButterKnife.bind in initView and stay null before that call.
     */
    @BindView(R.id.toolbar) MyToolbar toolbar;
    @BindView(R.id.vid_aprmg_result_tips_tv) TextView vid_aprmg_result_tips_tv;
    @BindView(R.id.vid_aprmg_result_igview) ImageView vid_aprmg_result_igview;
    @BindView(R.id.vid_aprmg_left_tv) TextView vid_aprmg_left_tv;
    @BindView(R.id.vid_aprmg_right_tv) TextView vid_aprmg_right_tv;

    /** Presenter */
    PayResultToMedicinalMVP.Presenter mPresenter = new PayResultToMedicinalMVP.Presenter(this);

    /** 实体类 */
    CashierItem cashierItem;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pay_result_medicinal_gift;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 标题栏
        toolbar.setTitle("支付").setOnBackClickListener(this);

        // A missing extra, or one of another type, leaves cashierItem null instead of crashing
        // here; the check below handles both cases.
        try {
            cashierItem = (CashierItem) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
            // 捕获错误
        }
        // Without the item nothing is painted and no button gets a listener, so after the toast
        // the page keeps its layout defaults.
        if (null == cashierItem) {
            ToastUtils.showShort("支付参数错误, 请返回重试");
            return;
        }
        // 设置界面支付状态回调信息
        setPayStatus(cashierItem.payResult);
        // A server re-check happens only when the callback reported success and the item asks for
        // it; the progress dialog stays up until getPayResult hides it. A failed callback never
        // triggers a query.
        if (cashierItem.payResult && cashierItem.isAgainRequestPayResult()) { // 当支付回调通知成功
            showDelayDialog();
            // 开始处理支付结果
            mPresenter.loadPayResult(cashierItem.orderCode);
        } else {
            // 处理支付结果
            payResultHandler(cashierItem.getPayStatusBean());
        }
    }

    /**
     * 获取支付结果
     * @param isSuccess
     * @param packageBean
     */
    @Override
    public void getPayResult(boolean isSuccess, PayStatusBean packageBean) {
        // 关闭进度框
        hideDelayDialog();
        // A failed request and a missing bean both become null, which payResultHandler shows as a
        // failed payment.
        payResultHandler(!isSuccess || null == packageBean ? null: packageBean);
    }

    /**
     * 处理支付结果
     * @param payStatusBean
     */
    private void payResultHandler(PayStatusBean payStatusBean) {
        // Storing the bean lets setPayStatus, called next, capture it for the success page's gift
        // link.
        if (null != payStatusBean) {
            cashierItem.setPayStatusBean(payStatusBean);
            int payStatus = payStatusBean.payStatus;
            // Only status 1 shows the failure page; every other value, 0 included, counts as paid.
            if (payStatus == 1) {
                // 设置失败页面
                setPayStatus(false);
            } else {
                // 设置成功页面
                setPayStatus(true);
            }
        } else {
            // No bean at all is treated as failure, even when the callback had reported success.
            setPayStatus(false);
        }
    }

    /**
     * 设置支付状态信息
     * @param isSuccessful 支付结果(true= 成功; false= 失败)
     */
    private void setPayStatus(boolean isSuccessful) {
        // Read once into a final local so the success-page listener can use it; it holds the bean
        // stored at the time of this call and may be null.
        final PayStatusBean payStatusBean = cashierItem.getPayStatusBean();
        if (isSuccessful) {
            TextViewUtils.setText(vid_aprmg_left_tv, "返回首页");
            TextViewUtils.setText(vid_aprmg_right_tv, "查看送礼");
            TextViewUtils.setText(vid_aprmg_result_tips_tv, "支付成功");
            vid_aprmg_result_igview.setImageResource(R.drawable.pay_succes);
            // 返回首页
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 切换到首页
                    EventBus.getDefault().post(new MainTabChangeEvent(100));
                    // 跳转到首页
                    SkipUtil.skipToMainActivity(PayResultToMedicinalGiftActivity.this);
                    // 结束当前页面
                    finish();
                }
            }, vid_aprmg_left_tv);
            // 查看送礼
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The double-click guard stops a second detail page from opening, and the null
                    // check skips navigation when no status bean exists.
                    if (!ClickUtils.isFastDoubleClick() && null != payStatusBean) {
                        SkipUtil.skipToGiftDetail(PayResultToMedicinalGiftActivity.this, payStatusBean.giftCode);
                        finish();
                    }
                }
            }, vid_aprmg_right_tv);
        } else {
            // On failure the left button becomes the gift link and the right one becomes
            // continue-payment, replacing any success listeners set earlier.
            TextViewUtils.setText(vid_aprmg_left_tv, "查看送礼");
            TextViewUtils.setText(vid_aprmg_right_tv, "继续支付");
            TextViewUtils.setText(vid_aprmg_result_tips_tv, "支付失败");
            vid_aprmg_result_igview.setImageResource(R.drawable.pay_failure);
            // 查看送礼
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickUtils.isFastDoubleClick()) {
                        // This path reads giftCode from cashierItem itself, since a failed result
                        // may have no bean.
                        SkipUtil.skipToGiftDetail(PayResultToMedicinalGiftActivity.this, cashierItem.giftCode);
                        finish();
                    }
                }
            }, vid_aprmg_left_tv);
            // 跳转到收银台, 继续支付
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick()) {
                        // The cashier is reopened with the value returned by cashierItem.reset(),
                        // and then this page closes.
                        SkipUtil.skipToCashierActivity(PayResultToMedicinalGiftActivity.this, cashierItem.reset());
                        finish();
                    }
                }
            }, vid_aprmg_right_tv);
        }
    }
}
