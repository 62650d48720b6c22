/*
 * Lets the user enter a new phone number and an SMS code, request that code, and submit the change
 * through ModifyPhoneStepMVP.Presenter, which reports back through getSMSCode and onModifyResult.
 * initView binds the views, sets up keyboard handling and builds a 60-step countdown timer.
 * onClick starts the timer when a code is requested, and onDestroy stops it. Two text watchers
 * keep the submit button's selected state in step with both fields, and onClick acts on submit
 * only while it is selected. A successful change shows the server message and then calls
 * ProjectUtils.logout.
 */
package com.solririo.laiai.ui.activity.phone;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.user.ModifyPhoneStepMVP;
import com.solririo.laiai.utils.KeyBoardHelper;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.timer.DevTimer;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

/**
 * 功能描述:修改手机号 第二步
 */
public class ModifyPhoneStep2Activity extends BaseActivity implements ModifyPhoneStepMVP.View {

    @BindView(R.id.amps_back_tv)
    TextView mAmpsBackTv;
    @BindView(R.id.amps_mobile_iv)
    ImageView mAmpsMobileIv;
    @BindView(R.id.amps_mobile_et)
    EditText mAmpsMobileEt;
    @BindView(R.id.amps_mobile_rl)
    RelativeLayout mAmpsMobileRl;
    @BindView(R.id.amps_verification_code_iv)
    ImageView mAmpsVerificationCodeIv;
    @BindView(R.id.amps_verification_code_et)
    EditText mAmpsVerificationCodeEt;
    @BindView(R.id.amps_get_verification_code_tv)
    TextView mAmpsGetVerificationCodeTv;
    @BindView(R.id.amps_verification_code_rl)
    RelativeLayout mAmpsVerificationCodeRl;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.amps_submit_tv)
    TextView mAmpsSubmitTv;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.amps_rl)
    RelativeLayout mAmpsRl;


    /**
     * The presenter is built at field initialisation with this activity as its view, so its
     * results arrive through the View callbacks further down.
     */
    ModifyPhoneStepMVP.Presenter mPresenter = new ModifyPhoneStepMVP.Presenter(this);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog left open by a pending submit, and stops the countdown so
        // its callback no longer updates the get-code view.
        hideDelayDialog();
        mTimer.stop();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        operateKeyBoard();

        // The callback turns the loop count into remaining seconds as 60 minus currentLoop. For
        // example, currentLoop 15 gives 45, which disables the button and shows "45s后重新发送". Once
        // the count reaches 60, the button is enabled again and reads "重新获取".
        mTimer = new DevTimer.Builder(0, 1000, 60)
                .build()
                .setHandler(new Handler())
                .setCallback((timer, currentLoop, isDone, isRemove) -> {
                    int remainSeconds = 60 - currentLoop;
                    // Exceptions thrown while updating the view are swallowed, so a failing tick
                    // does not crash the activity.
                    try {
                        if (remainSeconds <= 0) {
                            mAmpsGetVerificationCodeTv.setEnabled(true);
                            mAmpsGetVerificationCodeTv.setClickable(true);
                            TextViewUtils.setText(mAmpsGetVerificationCodeTv, "重新获取");
                        } else {
                            mAmpsGetVerificationCodeTv.setClickable(false);
                            mAmpsGetVerificationCodeTv.setEnabled(false);
                            TextViewUtils.setText(mAmpsGetVerificationCodeTv, Math.max(remainSeconds, 0) + "s后重新发送");
                        }
                    } catch (Exception e) {

                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();

        mAmpsMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is marked selected only when the mobile field is non-blank and the
                // trimmed code is longer than 5 characters, for example a 6-digit code. onClick
                // checks this selection before it submits.
                if (s.toString().trim().length() > 0 &&
                    mAmpsVerificationCodeEt.getText().toString().trim().length() > 5) {
                    mAmpsSubmitTv.setSelected(true);
                } else {
                    mAmpsSubmitTv.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAmpsVerificationCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the mobile watcher from the code field's side: a non-blank code plus a
                // trimmed mobile value longer than 5 characters selects submit.
                if (s.toString().trim().length() > 0 &&
                    mAmpsMobileEt.getText().toString().trim().length() > 5) {
                    mAmpsSubmitTv.setSelected(true);
                } else {
                    mAmpsSubmitTv.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Measured height of the bottom layout. It stays 0 until the runnable posted in
     * operateKeyBoard has run after layout, so until then any keyboard pop takes the margin
     * branch.
     */
    int mBottomHeight;
    KeyBoardHelper mKeyBoardHelper;

    private void operateKeyBoard() {
        //初始化键盘监听
        mKeyBoardHelper = new KeyBoardHelper(this);
        mKeyBoardHelper.onCreate();
        mKeyBoardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);
        // The height is read in a posted runnable because getHeight returns 0 before the view has
        // been laid out.
        mLayoutBottom.post(new Runnable() {
            @Override
            public void run() {
                // 获取底部布局高度
                mBottomHeight = mLayoutBottom.getHeight();
            }
        });
    }

    //键盘状态监听
    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener =
        new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
            @Override
            public void OnKeyBoardPop(int keyboardHeight) {
                //底部高度大于软键盘高度时，底部布局隐藏
                if (mBottomHeight > keyboardHeight) {
                    mLayoutBottom.setVisibility(View.GONE);
                } else {
                    int offset = mBottomHeight - keyboardHeight; //负数差值
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mAmpsRl.getLayoutParams();
                    params.topMargin = offset;
                    mAmpsRl.setLayoutParams(params);
                }
            }

            @Override
            public void OnKeyBoardClose(int oldKeyboardHeight) {
                // Undoes both pop branches: it restores the bottom layout and resets the negative
                // top margin, and it touches the layout params only when the margin has changed.
                if (mLayoutBottom.getVisibility() != View.VISIBLE) {
                    mLayoutBottom.setVisibility(View.VISIBLE); //显示
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mAmpsRl.getLayoutParams();
                if (params.topMargin != 0) {
                    params.topMargin = 0;
                    mAmpsRl.setLayoutParams(params);
                }
            }
        };

    DevTimer mTimer;
    String phone;

    @Override
    @OnClick({R.id.amps_back_tv, R.id.amps_get_verification_code_tv, R.id.amps_submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.amps_back_tv: {
                // Back is ignored on a fast double click, so finishActivity runs once per gesture.
                if (!ClickUtils.isFastDoubleClick(R.id.amps_back_tv))
                    ActivityUtils.getManager().finishActivity(this);
            }
            break;
            case R.id.amps_get_verification_code_tv: {
                // The number must pass the length-11 check before anything is sent. The 300 ms
                // debounce comes after validation, so an invalid number always gets its toast.
                phone = EditTextUtils.getText(mAmpsMobileEt);
                if (!StringUtils.isLength(phone, 11)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                //防抖限制
                if (ClickUtils.isFastDoubleClick(view.getId(), 300L)) return;

                // Action 5 is passed to the presenter unchanged. The countdown starts right away,
                // without waiting for getSMSCode to report success.
                mPresenter.getSMSCode(5, phone);
                mTimer.start();
            }
            break;
            case R.id.amps_submit_tv: {

                //选中才进行点击事件
                if (!mAmpsSubmitTv.isSelected()) return;
                // The selected state comes from the text watchers, so an unselected button ignores
                // clicks without showing any message.
                final String code = EditTextUtils.getText(mAmpsVerificationCodeEt);
                phone = EditTextUtils.getText(mAmpsMobileEt);
                if (TextUtils.isEmpty(phone) ) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!StringUtils.isLength(phone, 11)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (ClickUtils.isFastDoubleClick()) return;


                // The loading dialog stays up until onModifyResult or onDestroy hides it.
                showDelayDialog();

                modifyPhone = phone;

                mPresenter.modifyPhone(5, modifyPhone, mAmpsVerificationCodeEt.getText().toString());
            }
            break;
        }
    }

    /**
     * Number sent with the latest submit; it is set just before modifyPhone is called on the
     * presenter.
     */
    String modifyPhone;

    @Override
    public void getSMSCode(boolean isSuccess, int action, final String msg) {
        try {
            // Shows the presenter's message whenever it is non-empty, whatever isSuccess is, by
            // posting the toast through HandlerUtils. A failure does not stop the running
            // countdown.
            if (!TextUtils.isEmpty(msg)) {

                HandlerUtils.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onModifyResult(boolean isSuccess, int type, String msg) {
        // The dialog is hidden on every result. A failure does nothing more, while a success shows
        // the message and then calls ProjectUtils.logout with true.
        hideDelayDialog();
        if (isSuccess) {
            ToastUtils.showShort(msg);
            ProjectUtils.logout(this, true);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_phone_step2;
    }
}
