/*
 * First step of changing the mobile number: it proves control of the current number with an SMS
 * code before step two opens. initView reads the number from the stored user info. Requesting a
 * code calls the presenter with action 6 and starts a one-second timer that counts the code button
 * down from 60 and then enables it again. Typing six or more characters marks submit as selected,
 * and a selected submit shows a wait dialog and asks the presenter to check the code. The
 * presenter answers through getSMSCode and onModifyResult, and only a successful result opens step
 * two and finishes this screen.
 */
package com.solririo.laiai.ui.activity.phone;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.user.ModifyPhoneStepMVP;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.timer.DevTimer;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import ys.core.bean.UserInfo;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 功能描述:修改手机号 第一步 - 验证已有手机号
 * 验证通过后进入第二步输入新手机号
 */
public class ModifyPhoneStep1Activity extends BaseActivity implements ModifyPhoneStepMVP.View {

    @BindView(R.id.amps1_back_tv)
    TextView mAmps1BackTv;
    @BindView(R.id.amps1_phone_tv)
    TextView mAmps1PhoneTv;
    @BindView(R.id.amps1_verification_code_et)
    EditText mAmps1VerificationCodeEt;
    @BindView(R.id.amps1_get_verification_code_tv)
    TextView mAmps1GetVerificationCodeTv;
    @BindView(R.id.amps1_submit_tv)
    TextView mAmps1SubmitTv;

    /**
     * Created together with this activity, so every presenter callback lands in this view;
     * onDestroy releases it.
     */
    ModifyPhoneStepMVP.Presenter mPresenter = new ModifyPhoneStepMVP.Presenter(this);

    /**
     * Built in initView; the stop call in onDestroy relies on initView having run.
     */
    DevTimer mTimer;
    /** 已有手机号 */
    String phone;

    @Override
    protected void onDestroy() {
        // The dialog, the timer and the presenter are released after the framework teardown, and
        // stopping the timer ends the callbacks that update the code button.
        super.onDestroy();
        hideDelayDialog();
        mTimer.stop();
        mPresenter.destroyView();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        // phone stays null when no user info is stored, and it is passed unchanged to both
        // presenter requests.
        phone = userInfo != null ? userInfo.phoneMobile : null;
        mAmps1PhoneTv.setText("当前手机号：" + StringUtils.convertHideMobile(phone));

        // 60 秒倒计时, 结束后可重新获取
        mTimer = new DevTimer.Builder(0, 1000, 60)
                .build()
                .setHandler(new Handler())
                .setCallback((timer, currentLoop, isDone, isRemove) -> {
                    // currentLoop counts the ticks made so far: at loop 1 the label reads 59s, and
                    // at loop 60 the remainder reaches 0, which enables the button with the retry
                    // text.
                    int remainSeconds = 60 - currentLoop;
                    try {
                        if (remainSeconds <= 0) {
                            mAmps1GetVerificationCodeTv.setEnabled(true);
                            mAmps1GetVerificationCodeTv.setClickable(true);
                            TextViewUtils.setText(mAmps1GetVerificationCodeTv, "重新获取");
                        } else {
                            mAmps1GetVerificationCodeTv.setClickable(false);
                            mAmps1GetVerificationCodeTv.setEnabled(false);
                            TextViewUtils.setText(mAmps1GetVerificationCodeTv, remainSeconds + "s后重新发送");
                        }
                    } catch (Exception e) {
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();

        // Submit's selected state also serves as its enable flag, which onClick checks before
        // sending anything.
        mAmps1VerificationCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 验证码满 6 位才可提交
                mAmps1SubmitTv.setSelected(s.toString().trim().length() > 5);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    @OnClick({R.id.amps1_back_tv, R.id.amps1_get_verification_code_tv, R.id.amps1_submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.amps1_back_tv:
                if (!ClickUtils.isFastDoubleClick(R.id.amps1_back_tv))
                    ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.amps1_get_verification_code_tv:
                // The number is checked only for a length of 11 characters before a code is
                // requested.
                if (!StringUtils.isLength(phone, 11)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                // The 300 ms fast-click check runs after validation, so a rejected tap still shows
                // its toast.
                if (ClickUtils.isFastDoubleClick(view.getId(), 300L)) return;
                mPresenter.getSMSCode(6, phone);
                // The countdown starts as soon as the request is sent, not when getSMSCode reports
                // back, so the button stays locked for 60 seconds whatever the result.
                mTimer.start();
                break;
            case R.id.amps1_submit_tv:
                // Taps are ignored until six characters are typed; the emptiness check below still
                // applies to the text as read from the field.
                if (!mAmps1SubmitTv.isSelected()) return;
                final String code = EditTextUtils.getText(mAmps1VerificationCodeEt);
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (ClickUtils.isFastDoubleClick()) return;
                // The dialog stays up until onModifyResult hides it.
                showDelayDialog();
                mPresenter.modifyPhone(6, phone, code);
                break;
        }
    }

    @Override
    public void getSMSCode(boolean isSuccess, int action, String msg) {
        // Only the server message is shown; neither success nor failure changes the running
        // countdown.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onModifyResult(boolean isSuccess, int type, String msg) {
        // The dialog is hidden on every result; on failure the screen stays open for another try.
        hideDelayDialog();
        if (isSuccess) {
            // 已有手机号验证通过, 进入第二步
            SkipUtil.skipToModifyPhoneStep2Activity(this);
            // Finishing this screen takes it off the back stack, so going back from step two does
            // not return here.
            ActivityUtils.getManager().finishActivity(this);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_phone_step1;
    }
}
