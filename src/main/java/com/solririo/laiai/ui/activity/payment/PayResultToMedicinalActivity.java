/*
 * Shows the outcome of a payment for a cashier order and, on success, the assigned service
 * contact. initView reads a CashierItem from the launching intent and paints a first state from
 * its payResult flag. It then either asks the presenter to query the order again, with
 * getPayResult as the callback, or reuses the PayStatusBean the item already carries. Both paths
 * end in payResultHandler, which stores the bean on cashierItem and calls setPayStatus, whose
 * refUi step fills the contact block from that stored bean. The click handler reads the same
 * cashierItem to navigate, copy, dial and save the QR image.
 */
package com.solririo.laiai.ui.activity.payment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.mvp_architecture.medicinal.PayResultToMedicinalMVP;
import com.solririo.laiai.ui.activity.medicinal.RegulatePlanActivity;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.PhoneUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 付款结果
 */
public class PayResultToMedicinalActivity extends BaseActivity implements PayResultToMedicinalMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    // 整体父布局
    @BindView(R.id.vid_aprm_linear)
    LinearLayout vid_aprm_linear;

    // 支付结果图标
    @BindView(R.id.vid_aprm_igview)
    ImageView vid_aprm_igview;

    // 支付结果文字 (如: 购买成功)
    @BindView(R.id.vid_aprm_result_tv)
    TextView vid_aprm_result_tv;

    // 支付结果 按钮布局 (查看订单)
    @BindView(R.id.vid_aprm_result_linear)
    LinearLayout vid_aprm_result_linear;

    // 查看订单
    @BindView(R.id.vid_aprm_result_lookorder_tv)
    TextView vid_aprm_result_lookorder_tv;

    // 继续购买
    @BindView(R.id.vid_aprm_result_continue_tv)
    TextView vid_aprm_result_continue_tv;

    // 开启调理之旅
    @BindView(R.id.vid_aprm_start_tv)
    TextView vid_aprm_start_tv;

    // 导师信息布局
    @BindView(R.id.vid_aprm_tutor_linear)
    LinearLayout vid_aprm_tutor_linear;
    // 推荐二维码信息布局
    @BindView(R.id.vid_aprm_qrcode_info_linear)
    LinearLayout vid_aprm_qrcode_info_linear;

    // 姓名
    @BindView(R.id.vid_aprm_name_tv)
    TextView vid_aprm_name_tv;

    // 二维码存在时布局
    @BindView(R.id.vid_aprm_qrcode_linear)
    LinearLayout vid_aprm_qrcode_linear;
    // 二维码
    @BindView(R.id.vid_aprm_qrcode_igview)
    ImageView vid_aprm_qrcode_igview;
    // 微信号 (可复制)
    @BindView(R.id.vid_aprm_wechat_tv)
    TextView vid_aprm_wechat_tv;

    // 二维码不存时, 显示手机号
    @BindView(R.id.vid_aprm_phone_frame)
    FrameLayout vid_aprm_phone_frame;
    // 手机号
    @BindView(R.id.vid_aprm_phone_tv)
    TextView vid_aprm_phone_tv;
    // 导师title
    @BindView(R.id.vid_aprm_title_tv)
    TextView vid_aprm_title_tv;
    // 推荐内容
    @BindView(R.id.vid_aprm_tips_tv)
    TextView vid_aprm_tips_tv;

    // Presenter
    PayResultToMedicinalMVP.Presenter mPresenter;

    // 参数
    CashierItem cashierItem;

    /**
     * The presenter is created along with the activity object, before initView, so loadPayResult
     * can be called from initView. It receives this activity as its view and reports back through
     * getPayResult.
     */
    public PayResultToMedicinalActivity() {
        mPresenter = new PayResultToMedicinalMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pay_result_medicinal;
    }

    @Override
    public void initView() {
        // Binding must come first: the toolbar and every view touched in setPayStatus and refUi
        // are null until this call fills them.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar); // 设置状态栏颜色
        toolbar.setTitle("付款").setOnBackClickListener(this);

        // The order data arrives as a Serializable extra under the key "data". A missing extra or
        // a failed cast leaves cashierItem null, which the check below catches.
        try {
            cashierItem = (CashierItem) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
        }

        // Without order data the screen keeps its layout's default state and shows only a toast;
        // nothing below runs.
        if (cashierItem == null) {
            ToastUtils.showShort("支付参数错误, 请返回重试");
            return;
        }

        // The first paint uses the cashier's own success flag, so the screen is filled while a
        // re-query is pending; the later result repaints it.
        setPayStatus(cashierItem.payResult);

        // 判断是否需要重新调用支付结果
        if (cashierItem.payResult && cashierItem.isAgainRequestPayResult()) {
            // Only a reported success that also asks for confirmation is queried again, and the
            // delay dialog stays up until getPayResult hides it. A reported failure is never
            // re-queried.
            showDelayDialog();
            mPresenter.loadPayResult(cashierItem.orderCode);
        } else {
            // Uses the bean already on the item; a null bean ends in the failure state.
            payResultHandler(cashierItem.getPayStatusBean());
        }
    }

    @Override
    @OnClick({
            R.id.vid_aprm_result_lookorder_tv,
            R.id.vid_aprm_result_continue_tv,
            R.id.vid_aprm_start_tv,
            R.id.vid_aprm_copy1_tv,
            R.id.vid_aprm_save_tv,
            R.id.vid_aprm_copy2_tv,
            R.id.vid_aprm_call_tv
    })
    public void onClick(View view) {
        // Base handling runs first for every click, then the switch picks the action by view id.
        super.onClick(view);
        switch (view.getId()) {
            // 查看订单
            case R.id.vid_aprm_result_lookorder_tv:
                // Each action is skipped when isFastDoubleClick flags the tap as a repeat, on top
                // of the debouncing listener the binding installs.
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    SkipUtil.skipToOrderListActivity(this, -1);
                    // Finishing after the jump keeps this result page out of the back stack.
                    finish();
                }
                break;

            // 继续购买
            case R.id.vid_aprm_result_continue_tv:
                if (!ClickUtils.isFastDoubleClick()) {
                    // This is the only action that uses the no-argument isFastDoubleClick
                    // overload.
                    SkipUtil.skipToCashierActivity(this, cashierItem.reset());
                    finish();
                }
                break;

            // 开启调理之旅
            case R.id.vid_aprm_start_tv:
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    PayStatusBean payStatusBean = cashierItem.getPayStatusBean();
                    // The button does nothing without a bean, since the plan id comes from it.
                    if (payStatusBean != null) {
                        // An open RegulatePlanActivity is closed through the activity manager
                        // before a fresh one is started with recuperateId narrowed to int.
                        ActivityUtils.getManager().finishActivity(RegulatePlanActivity.class);
                        SkipUtil.skipToRegulatePlan(this, (int) payStatusBean.recuperateId);
                        finish();
                    }
                }
                break;

            // 复制微信
            case R.id.vid_aprm_copy1_tv:
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    ProjectUtils.copyText(DevUtils.getContext(), StringUtils.checkValue(cashierItem.getPayStatusBean().serviceWechatId), "复制成功");
                }
                break;

            // 保存微信二维码
            case R.id.vid_aprm_save_tv:
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    // 下载并保存到相册
                    HandlerUtils.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A null bean throws here and is caught below, showing the failure
                                // toast.
                                String serviceQrCode = cashierItem.getPayStatusBean().serviceQrCode;
                                // Glide decodes the URL asynchronously into a CustomTarget instead
                                // of a view, handing the Bitmap to onResourceReady for saving. The
                                // application context ties the load to the app rather than to this
                                // activity.
                                Glide.with(DevUtils.getContext())
                                        .asBitmap()
                                        .load(serviceQrCode)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                try {
                                                    // Save errors are swallowed, so a failure here shows
                                                    // no message.
                                                    ProjectUtils.saveImageToGallery(resource, true);
                                                } catch (Throwable e) {
                                                }
                                            }

                                            // Nothing to release, because the bitmap is only used
                                            // inside onResourceReady.
                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {
                                            }
                                        });
                            } catch (Throwable t) {
                                // Only exceptions thrown while starting the load reach this toast;
                                // a download that fails later does not.
                                ToastUtils.showShort("下载失败,请稍后重试");
                            }
                        }
                    });
                }
                break;

            // 复制手机号
            case R.id.vid_aprm_copy2_tv:
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    ProjectUtils.copyText(DevUtils.getContext(), cashierItem.getPayStatusBean().servicePhone, "复制成功");
                }
                break;

            // 拨打电话
            case R.id.vid_aprm_call_tv:
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    // Copy and dial both read servicePhone from the stored bean, the same number
                    // refUi shows when there is no QR code.
                    PhoneUtils.dial(cashierItem.getPayStatusBean().servicePhone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取支付结果回调
     *
     * @param isResult      是否成功
     * @param payStatusBean 支付结果
     */
    @Override
    public void getPayResult(boolean isResult, PayStatusBean payStatusBean){
        // The delay dialog opened in initView is closed before the screen is repainted.
        hideDelayDialog();
        // A failed query is treated like a missing bean: isResult false passes null, which paints
        // the failure state.
        payResultHandler(!isResult ? null : payStatusBean);
    }

    /**
     * 支付结果处理
     *
     * @param payStatusBean 支付结果
     */
    private void payResultHandler(PayStatusBean payStatusBean){
        // The bean is stored before setPayStatus because refUi reads it back from cashierItem.
        // Swapping the two would show the previous bean's contact details.
        if (payStatusBean != null) {
            cashierItem.setPayStatusBean(payStatusBean); // 重新设置 PayStatusBean
            // payStatus 1 means failure here and every other value means success. For example, 1
            // shows 支付失败 with the order buttons, while 0 or 2 shows 购买成功 and the contact block.
            if (payStatusBean.payStatus == 1) {
                setPayStatus(false);
            } else {
                setPayStatus(true);
            }
        } else {
            // No bean at all is treated as a failed payment.
            setPayStatus(false);
        }
    }

    /**
     * 设置支付状态
     *
     * @param isSuccess 是否成功
     */
    private void setPayStatus(boolean isSuccess) {
        // Both branches set the same views, so either state fully replaces the other whichever was
        // shown before.
        if (isSuccess) {
            // 修改整体父布局颜色
            // 修改支付结果图标
            // 修改支付结果文字
            // 显示开启调理之旅按钮, 隐藏按钮布局(查看订单,继续购买)
            ViewHelper.get()
                    .setVisibilitys(true, vid_aprm_tutor_linear)
                    .setBackgroundColor(ResourceUtils.getColor(R.color.color_f3f3f3), vid_aprm_linear)
                    .setBackgroundResource(R.drawable.pay_succes, vid_aprm_igview)
                    .setText("购买成功", vid_aprm_result_tv)
                    .toggleVisibilitys(vid_aprm_start_tv, vid_aprm_result_linear);
        } else {
            // 修改整体父布局颜色
            // 修改支付结果图标
            // 修改支付结果文字
            // 显示按钮布局(查看订单,继续购买)
            ViewHelper.get()
                    .setVisibilitys(false, vid_aprm_tutor_linear)
                    .setBackgroundColor(ResourceUtils.getColor(R.color.white), vid_aprm_linear)
                    .setBackgroundResource(R.drawable.pay_failure, vid_aprm_igview)
                    .setText("支付失败", vid_aprm_result_tv)
                    .toggleVisibilitys(vid_aprm_result_linear, vid_aprm_start_tv);
        }
        // 刷新UI
        refUi(isSuccess);
    }

    /**
     * 刷新UI
     *
     * @param isSuccess 是否成功
     */
    private void refUi(boolean isSuccess) {
        // The bean is read from cashierItem, so callers must store any new bean on it before
        // calling.
        PayStatusBean payStatusBean = cashierItem.getPayStatusBean();

        // On failure nothing here changes, since setPayStatus already hid the contact block. On
        // success, the details and tips are shown and filled only when a bean exists. The QR
        // layout or the phone frame is then chosen by whether serviceQrCode is non-empty.
        if (isSuccess) {
            // ==== 导师信息 ====
            if (ViewUtils.setVisibilitys((payStatusBean != null), vid_aprm_qrcode_info_linear, vid_aprm_tips_tv)) {
                // 设置导师姓名
                ViewHelper.get().setText(payStatusBean.serviceNickName, vid_aprm_name_tv);

                // 微信号判断显示
                if (ViewUtils.reverseVisibilitys(StringUtils.isNotEmpty(payStatusBean.serviceQrCode), vid_aprm_qrcode_linear, vid_aprm_phone_frame)) {
                    // 微信号
                    ViewHelper.get().setText("微信号：" + StringUtils.checkValue(payStatusBean.serviceWechatId), vid_aprm_wechat_tv);
                    // 微信二维码
                    GlideUtils.displayDefaultCrop(this, payStatusBean.serviceQrCode, vid_aprm_qrcode_igview);
                } else {
                    // 服务电话
                    ViewHelper.get().setText("手机号:" + StringUtils.checkValue(payStatusBean.servicePhone), vid_aprm_phone_tv);
                }

                // 推荐内容
                ViewHelper.get().setText(StringUtils.checkValue(payStatusBean.tutorTips), vid_aprm_tips_tv);

                // isOfficial 0 selects the service-staff title; any other value, such as 1,
                // selects the shorter 为您推荐.
                if (payStatusBean.isOfficial == 0) {
                    ViewHelper.get().setText("为您推荐服务人员", vid_aprm_title_tv);
                } else {
                    ViewHelper.get().setText("为您推荐", vid_aprm_title_tv);
                }
            }
        }
    }
}
