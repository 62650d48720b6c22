/*
 * Screen where the user converts points into service-charge credit. onResume asks the presenter
 * for the user's balances, and onUserServiceChargeData stores them in userServiceChargeBean and
 * wires the quick-pick, exchange-all and submit buttons. The input watcher caps typed points at
 * the rounded convertible total, shows a min/max hint from getHint and previews the money via
 * calculateAmount. Submitting goes through a confirm dialog and then the presenter, and
 * onExchangeServiceCharge clears the input and reloads balances on success. Most input handling
 * reads userServiceChargeBean, so it does nothing until the first successful load.
 */
package com.solririo.laiai.ui.activity.integral;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityIntegralHandlingFeeBinding;
import com.solririo.laiai.model.bean.integral.UserServiceChargeBean;
import com.solririo.laiai.mvp_architecture.integral.IntegralHandlingFeeMVP;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;
import dev.utils.common.validator.ValidatorUtils;

import java.math.BigDecimal;

import ys.core.project.http.HttpH5Apis;

/**
 * detail: 佣金兑换
 */
public class IntegralHandlingFeeActivity
        extends BaseViewBindingActivity<ActivityIntegralHandlingFeeBinding>
        implements IntegralHandlingFeeMVP.View {

    /**
     * Presenter bound to this view when the activity is constructed; it reports back through
     * onUserServiceChargeData and onExchangeServiceCharge.
     */
    IntegralHandlingFeeMVP.Presenter mPresenter = new IntegralHandlingFeeMVP.Presenter(this);

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads balances each time the screen returns to the foreground, so the figures are
        // current again after visiting the exchange log or the rule page.
        mPresenter.getUserServiceCharge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.destroyView();
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar
                .setTitle("积分兑换")
                .setOnBackClickListener(this)
                .setRightText("兑换记录")
                .setRightTextColor(ResourceUtils.getColor(R.color.color_333333))
                .setRightTextSize(ResourceUtils.getDimension(R.dimen.x28))
                .setOnRightTextClickListener(v -> {
                    // Ignores repeated taps on the same view id in quick succession, so the log
                    // screen opens once per burst of taps.
                    if (!ClickUtils.isFastDoubleClick(v.getId()))
                        SkipUtil.skipToIntegralExchangeLogActivity(this);
                });

        // 先延迟显示弹窗
        showDelayDialog();
        // The rule page opens only after balances have loaded at least once.
        binding.vidAihfRuleTv.setOnClickListener(v -> {
            if (userServiceChargeBean != null)
                SkipUtil.skipToWebActivity(mContext, "", HttpH5Apis.POINT_FEE_RULE.url());
        });

        binding.vidAihfIntegralEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String hintText = null;
                if (userServiceChargeBean != null) {
                    String text = s.toString();
                    if (ValidatorUtils.isNumberDecimal(text)) {
                        // Leading zeros are stripped before parsing, e.g. "007" becomes "7" and
                        // "000" becomes "0".
                        text = getInput(text);
                        // 限制积分 0 ～ 最大可兑换金额
                        double input = Double.valueOf(text);
                        // The cap is convertiblePoints rounded by ProjectUtils.BD.round with 0 as
                        // the scale. With 1234 convertible points, typing 2000 replaces the text
                        // with "1234", which fires this watcher again; that second pass computes
                        // the hint and the preview.
                        double integralTotal = ProjectUtils.BD.round(Double.valueOf(userServiceChargeBean.convertiblePoints), 0);
                        if (input > integralTotal) {
                            EditTextUtils.setText(binding.vidAihfIntegralEdit, ProjectUtils.subZeroAndDot(integralTotal));
                            return;
                        }
                        hintText = getHint(input);
                        calculateAmount();
                    }
                }
                // Non-numeric text, or no loaded data, clears the hint; the amount preview keeps
                // its previous value.
                TextViewUtils.setText(binding.vidAihfIntegralHintTv, hintText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Latest balances from the presenter; null until the first successful load, and several
     * handlers check it before acting.
     */
    UserServiceChargeBean userServiceChargeBean;

    // ===================
    // = 回调方法实现 =
    // ===================

    @Override
    public void onUserServiceChargeData(boolean isSuccess, UserServiceChargeBean data) {
        // The loading dialog is hidden whether or not the request succeeded; on failure any
        // earlier data stays on screen.
        hideDelayDialog();
        if (isSuccess && data != null) {
            userServiceChargeBean = data;
            refUserServiceUI(data);
        }
    }

    @Override
    public void onExchangeServiceCharge(boolean isSuccess, String msg) {
        // On success the loading dialog stays up until the reload reaches onUserServiceChargeData,
        // which hides it.
        if (isSuccess) {
            // 清空文本框
            EditTextUtils.setText(binding.vidAihfIntegralEdit, "");
            binding.vidAihfConvertibleAmountTv.setText("￥0");
            // 重新获取相关信息
            mPresenter.getUserServiceCharge();
        } else hideDelayDialog();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_handling_fee;
    }

    /**
     * 刷新界面
     *
     * @param bean
     */
    private void refUserServiceUI(UserServiceChargeBean bean) {
        // 刷新界面
        ViewHelper.get()
                .setText("￥" + ProjectUtils.formatDoubleData(bean.cumulativeServiceCharge), binding.vidAihfCumulativeServiceTv)
                .setText("￥" + ProjectUtils.formatDoubleData(bean.convertibleServiceCharge), binding.vidAihfConvertibleServiceTv)
                .setText(ProjectUtils.formatDoubleData(bean.convertiblePoints), binding.vidAihfConvertiblePointsTv);
        // 设置点击事件
        binding.vidAihfExchange1Tv.setOnClickListener(v -> quickExchange(1));
        // Each quick-pick button fills in a multiple of consumePoints via quickExchange.
        binding.vidAihfExchange5Tv.setOnClickListener(v -> quickExchange(5));
        binding.vidAihfExchange10Tv.setOnClickListener(v -> quickExchange(10));
        // Fills in the whole rounded balance. Listeners are set again on every refresh, so they
        // capture the newest bean.
        binding.vidAihfAllExchangeTv.setOnClickListener(v -> {
            double integralTotal = ProjectUtils.BD.round(Double.valueOf(bean.convertiblePoints), 0);
            EditTextUtils.setText(binding.vidAihfIntegralEdit, ProjectUtils.subZeroAndDot(integralTotal));
        });
        binding.vidAihfExchangeTv.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(v.getId())) return;
            String text = EditTextUtils.getText(binding.vidAihfIntegralEdit);
            text = getInput(text);
            // Rejects empty input and any text the decimal validator refuses.
            if (TextUtils.isEmpty(text) || !ValidatorUtils.isNumberDecimal(EditTextUtils.getText(binding.vidAihfIntegralEdit))) {
                ToastUtils.showShort("请输入正确的积分");
                return;
            }
            // 限制积分 0 ～ 最大可兑换金额
            double input = Double.valueOf(text);
            if (input > ProjectUtils.BD.round(Double.valueOf(userServiceChargeBean.convertiblePoints), 0)) {
                ToastUtils.showShort("请输入正确的积分");
                return;
            }
            // Any hint text from getHint, meaning below the minimum or above the quota, also
            // blocks submission.
            if (StringUtils.isNotEmpty(getHint(input))) {
                ToastUtils.showShort("请输入正确的积分");
                return;
            }
            // 弹窗
            float y30 = ResourceUtils.getDimension(R.dimen.x30);
            // The left button, labelled confirm, shows the loading dialog and submits the points
            // truncated to int; the right button, labelled cancel, adds no action of its own.
            new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                @Override
                public void onLeft(OperateDialog dialog) {
                    super.onLeft(dialog);
                    showDelayDialog();
                    mPresenter.exchangeServiceCharge((int) input);
                }

                @Override
                public void onRight(OperateDialog dialog) {

                }
            })
                    .setContentMargin(0, y30, 0, 0)
                    .setTipsMargin(0, y30, 0, y30)
                    .setContent("提示")
                    .setTips("提出兑换申请后，不能更改或取消，\n已兑换的金额不支持再兑换成优市积分")
                    .setTipsColor(ResourceUtils.getColor(R.color.color_333333))
                    .setTipsSize(R.dimen.x30)
                    .setLeftText("确定")
                    .setLeftTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                    .setRightText("取消")
                    .setRightTextColor(ResourceUtils.getColor(R.color.color_333333))
                    .setContentTextSize(R.dimen.x34)
                    .setContentBold(true)
                    .setTipsLineSpacingAndMultiplier(0, 1.425f)
                    .show();
        });
    }

    /**
     * Money preview for the typed points: the raw edit text divided by consumePoints. For example,
     * 250 points at 100 per unit gives 2.5, which is shown through formatDoubleData.
     */
    private void calculateAmount() {
        double amount = divide(EditTextUtils.getText(binding.vidAihfIntegralEdit), String.valueOf(userServiceChargeBean.consumePoints));
        binding.vidAihfConvertibleAmountTv.setText("￥" + ProjectUtils.formatDoubleData(amount));
    }

    /**
     * Truncation example: 10 / 3 gives 3.33, and 2 / 3 gives 0.66 rather than 0.67. Any parse or
     * arithmetic failure, such as non-numeric text or a zero divisor, is logged and yields 0.
     */
    private double divide(String dividend, String divisor) {
        try {
            BigDecimal dividendValue = new BigDecimal(dividend);
            BigDecimal divisorValue = new BigDecimal(divisor);
            //保留2位小数，多余位直接舍去
            return dividendValue.divide(divisorValue, 2, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "divide");
        }
        return 0;
    }

    private void quickExchange(int num) {
        if (userServiceChargeBean == null) return;
        // With consumePoints 100 and num 5, the button needs 500 points; a smaller balance, or a
        // product that is not positive, shows the insufficient-points toast instead.
        double points = userServiceChargeBean.consumePoints * num;
        if (userServiceChargeBean.convertiblePoints >= points && points > 0) {
            double integralNum = ProjectUtils.BD.round(Double.valueOf(points), 0);
            EditTextUtils.setText(binding.vidAihfIntegralEdit, ProjectUtils.subZeroAndDot(integralNum));
        } else ToastUtils.showShort("当前积分不足以兑换");
    }

    /**
     * Returns null when input is within range. The floor is consumePoints / 100, so 100 points per
     * unit gives a minimum of 1. The ceiling is consumePoints times convertibleServiceCharge via
     * ProjectUtils.BD.multiply, so 100 × 12.5 gives 1250. If input fails both checks, the ceiling
     * message wins because it is assigned last.
     */
    private String getHint(double input) {
        String text = null;
        double minPoints = userServiceChargeBean.consumePoints / 100d;
        if (minPoints > input)
            text = String.format("最少兑换积分不能少于 %s 分", ProjectUtils.subZeroAndDot(ProjectUtils.BD.round(Double.valueOf(minPoints), 0)));
        double maxPoints = ProjectUtils.BD.multiply(Double.valueOf(userServiceChargeBean.consumePoints), Double.valueOf(userServiceChargeBean.convertibleServiceCharge), 2, 1);
        if (input > maxPoints)
            text = String.format("由于额度限制，您最多可兑换 %s 积分", ProjectUtils.subZeroAndDot(ProjectUtils.BD.round(Double.valueOf(maxPoints), 0)));
        return text;
    }

    /**
     * Empty input is returned unchanged; otherwise leading zeros are removed, and a string made
     * only of zeros collapses to "0".
     */
    private String getInput(String input) {
        if (input.length() >= 1) {
            String s = StringUtils.clearStartsWith(input, "0");
            input = TextUtils.isEmpty(s) ? "0" : s;
        }
        return input;
    }
}
