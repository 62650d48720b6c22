/*
 * Shows the reserved phone of the BankItem passed in the intent, runs a 60-second resend
 * countdown, and sends the bank card SMS request and confirmation through
 * VerificationBankPhoneMVP.Presenter. initData starts the countdown as soon as the page opens. The
 * get-code button works only after the countdown runs out, and a successful request restarts it.
 * Confirming a code of at least 6 characters calls confirmBindBankCard. On success, a
 * BankCardEvent is posted and this page is closed together with both add-card activities.
 */
package com.solririo.laiai.ui.activity.phone;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.BankCardEvent;
import com.solririo.laiai.model.item.BankItem;
import com.solririo.laiai.mvp_architecture.bank.VerificationBankPhoneMVP;
import com.solririo.laiai.ui.activity.userinfo.AddBankCardOneActivity;
import com.solririo.laiai.ui.activity.userinfo.AddBankCardTwoActivity;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.TimerUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:银行卡验证预留手机号页面
 */
public class VerificationBankPhoneActivity extends BaseActivity implements VerificationBankPhoneMVP.View {


    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_avbp_phone_tv)
    TextView vid_avbp_phone_tv;
    @BindView(R.id.vid_avbp_code_edit)
    EditText vid_avbp_code_edit;
    @BindView(R.id.vid_avbp_getcode_tv)
    TextView vid_avbp_getcode_tv;
    @BindView(R.id.vid_avbp_sure_tv)
    TextView vid_avbp_sure_tv;

    private VerificationBankPhoneMVP.Presenter mPresenter = new VerificationBankPhoneMVP.Presenter(this);
    private BankItem bankItem;
    /**
     * Countdown timer; initView attaches its handler and onDestroy closes it.
     */
    private TimerUtils timerUtils = new TimerUtils();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Errors from closing are swallowed, so teardown goes on even if the timer was never
            // started.
            timerUtils.closeTimer();
        } catch (Exception e) {
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("验证预留手机号").setOnBackClickListener(this);

        // remainSeconds is 60 minus the trigger count. For example, 20 triggers gives "40s后重新获取"
        // in gray with the button disabled. From 60 onward the button is enabled, turns red and
        // shows the resend string.
        timerUtils.setTriggerLimit(-1)
                .setTime(0, 1000).setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    int remainSeconds = 60 - timerUtils.getTriggerNumber();
                    if (remainSeconds <= 0) {
                        vid_avbp_getcode_tv.setEnabled(true);
                        vid_avbp_getcode_tv.setTextColor(getResources().getColor(R.color.color_ef4c4c));
                        vid_avbp_getcode_tv.setText(R.string.resend);
                    } else {
                        vid_avbp_getcode_tv.setEnabled(false);
                        vid_avbp_getcode_tv.setTextColor(getResources().getColor(R.color.gray));
                        vid_avbp_getcode_tv.setText(remainSeconds + "s后重新获取");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Clicks on the get-code and confirm views are registered here, with this activity as the
        // listener, rather than through the view binder.
        ProjectUtils.setOnClick(VerificationBankPhoneActivity.this,
                this, R.id.vid_avbp_getcode_tv, R.id.vid_avbp_sure_tv);
    }

    @Override
    public void initData() {
        try {
            // A missing extra leaves bankItem null and the field access throws. The catch then
            // closes the page and asks the user to retry, so the countdown starts only when the
            // item has loaded.
            bankItem = (BankItem) getIntent().getSerializableExtra("BankItem");
            vid_avbp_phone_tv.setText(StringUtils.checkValue(bankItem.bankPhone));
            timerUtils.startTimer();
        } catch (Exception e) {
            finish();
            ToastUtils.showLong("获取信息失败, 请返回重试");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_avbp_getcode_tv://获取验证码
                // The view is enabled only once the countdown has reached zero, so a new request
                // cannot be sent mid-countdown.
                if (vid_avbp_getcode_tv.isEnabled()) {
                    showDelayDialog();
                    // The whole BankItem is sent again to request a new code, and the dialog stays
                    // up until bindBankCard answers.
                    mPresenter.bindBankCard(bankItem);
                }
                break;
            case R.id.vid_avbp_sure_tv://确定
                String smsCode = vid_avbp_code_edit.getText().toString();
                // Any input shorter than 6 characters is treated as no code. No trimming is
                // applied, so spaces count toward the length.
                if (smsCode.length() < 6) {
                    ToastUtils.showLong("请输入验证码");
                    vid_avbp_sure_tv.setBackground(getResources().getDrawable(R.drawable.shape_ff5555_ef4c4c_40corner));
                    return;
                }
                vid_avbp_sure_tv.setBackground(getResources().getDrawable(R.drawable.shape_ff5555_ef4c4c_40corner));
                showDelayDialog();
                mPresenter.confirmBindBankCard(smsCode);
                break;
        }
    }


    @Override
    public void bindBankCard(boolean isSuccess, String msg) {
        // The dialog is hidden on every outcome. A failure neither restarts the countdown nor
        // shows the message.
        hideDelayDialog();
        if (isSuccess) {
            ToastUtils.showShort(msg);
            timerUtils.startTimer();
        }
    }

    @Override
    public void confirmBindBankCard(boolean isSuccess, String msg) {
        hideDelayDialog();
        if (isSuccess) {
            ToastUtils.showShort(msg);
            EventBus.getDefault().post(new BankCardEvent());
            // Closes the two add-card activities and this one in a single call, so none of the
            // three remains open after a successful confirmation.
            ActivityUtils.getManager().finishActivity(AddBankCardOneActivity.class,
                    AddBankCardTwoActivity.class, VerificationBankPhoneActivity.class);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_verification_bank_phone;
    }
}
