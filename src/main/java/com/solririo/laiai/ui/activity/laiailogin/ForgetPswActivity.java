/*
 * Drives a reset-password screen: the user enters a mobile number, requests a verification code,
 * and submits the code with a new password through ForgetMVP.Presenter, which reports back through
 * getIdentifyCode and setNewPassword. initView binds the views, sets up keyboard handling and a
 * 60-step countdown that locks the get-code button, and initListener attaches watchers that mark
 * the submit button selected only when all three fields look complete. The countdown timer and
 * mAccount are shared: a get-code click starts the timer and records the number, and the mobile
 * watcher stops the countdown when the typed number no longer matches. Keyboard callbacks hide the
 * bottom area or shift the form upward, and undo that when the keyboard closes.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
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
import com.solririo.laiai.mvp_architecture.login.ForgetMVP;
import com.solririo.laiai.utils.KeyBoardHelper;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ActivityUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.timer.DevTimer;
import dev.utils.app.toast.ToastUtils;

/**
 * 名称:忘记密码
 */
public class ForgetPswActivity extends BaseActivity implements ForgetMVP.View {


    @BindView(R.id.afp_back_tv)
    TextView mAfpBackTv;
    @BindView(R.id.afp_mobile_iv)
    ImageView mAfpMobileIv;
    @BindView(R.id.afp_mobile_et)
    EditText mAfpMobileEt;
    @BindView(R.id.afp_mobile_rl)
    RelativeLayout mAfpMobileRl;
    @BindView(R.id.afp_verification_code_iv)
    ImageView mAfpVerificationCodeIv;
    @BindView(R.id.afp_verification_code_et)
    EditText mAfpVerificationCodeEt;
    @BindView(R.id.afp_get_verification_code_tv)
    TextView mAfpGetVerificationCodeTv;
    @BindView(R.id.afp_verification_code_rl)
    RelativeLayout mAfpVerificationCodeRl;
    @BindView(R.id.afp_pass_word_iv)
    ImageView mAfpPassWordIv;
    @BindView(R.id.afp_pass_word_et)
    EditText mAfpPassWordEt;
    @BindView(R.id.afp_switch_pass_iv)
    ImageView mAfpSwitchPassIv;
    @BindView(R.id.afp_pass_word_rl)
    RelativeLayout mAfpPassWordRl;
    @BindView(R.id.afp_submit_tv)
    TextView mAfpSubmitTv;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.afp_rl)
    RelativeLayout mAfpRl;

    /**
     * The presenter is built with this activity as its view when the field is initialized, before
     * initView runs; onDestroy calls its destroyView.
     */
    private ForgetMVP.Presenter mPresenter = new ForgetMVP.Presenter(this);
    /**
     * Trimmed mobile number, recorded when a code is requested and again on submit; the mobile
     * watcher compares edits against it.
     */
    private String mAccount;
    //定时器
    private DevTimer mTimer;
    private KeyBoardHelper mKeyBoardHelper;
    /**
     * Stays 0 until the runnable posted in operateKeyBoard runs after layout.
     */
    private int mBottomHeight;//获取底部的高度

    @Override
    public int getLayoutRes() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        // Binding must come first, because every later step reads the bound view fields, which are
        // null until then.
        ButterKnife.bind(this);
        //初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        //操作键盘
        operateKeyBoard();

        //实例化定时器
        mTimer = new DevTimer.Builder(0, 1000, 60)
                .build()
                .setHandler(new Handler())
                .setCallback((mTimer, curCount, isRunning, isCompleted) -> {
                    //剩余的秒数
                    int count = 60 - curCount;
                    // count is the number of seconds left: curCount 1 gives 59 and the label
                    // "59s后重新发送"; when curCount reaches 60, count is 0 and the button is enabled
                    // again with "重新获取".
                    try {
                        //判断定时器是否结束
                        if (count <= 0) {
                            //让按钮点击生效
                            mAfpGetVerificationCodeTv.setEnabled(true);
                            mAfpGetVerificationCodeTv.setClickable(true);
                            //显示重新获取
                            TextViewUtils.setText(mAfpGetVerificationCodeTv, "重新获取");
                        } else {
                            //让按钮点击无效
                            mAfpGetVerificationCodeTv.setClickable(false);
                            mAfpGetVerificationCodeTv.setEnabled(false);
                            //显示倒计时
                            String time = "s后重新发送";
                            TextViewUtils.setText(mAfpGetVerificationCodeTv, Math.max(count, 0) + time);
                        }
                    } catch (Exception e) {
                    }
                });

    }

    /**
     * Registers the keyboard show and hide callbacks and records the bottom area's height for
     * them.
     */
    private void operateKeyBoard() {
        mKeyBoardHelper = new KeyBoardHelper(this);
        //创建键盘监听帮助
        mKeyBoardHelper.onCreate();
        //设置监听
        mKeyBoardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);
        //获取底部的高度
        mLayoutBottom.post(new Runnable() {
            @Override
            public void run() {
                // Read inside a post so the height is measured after layout; before that getHeight
                // is 0, and a keyboard pop in that window takes the margin branch in OnKeyBoardPop
                // with the full keyboard height.
                mBottomHeight = mLayoutBottom.getHeight();
            }
        });
    }


    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void OnKeyBoardPop(int keyBoardheight) {
            // If the bottom area is taller than the keyboard, hiding it is enough; otherwise the
            // form container is pulled up by a negative top margin equal to bottom height minus
            // keyboard height, e.g. bottom 200 and keyboard 700 give topMargin -500.
            if (mBottomHeight > keyBoardheight) {
                mLayoutBottom.setVisibility(View.GONE);
            } else {
                int space = mBottomHeight - keyBoardheight;
                ViewGroup.MarginLayoutParams mParams = ((ViewGroup.MarginLayoutParams) mAfpRl.getLayoutParams());
                mParams.topMargin = space;
                mAfpRl.setLayoutParams(mParams);
            }
        }

        @Override
        public void OnKeyBoardClose(int oldKeyBoardheight) {
            // Undoes whichever change OnKeyBoardPop made; setLayoutParams is called only when the
            // margin is not already 0, which avoids an extra layout pass.
            if (mLayoutBottom.getVisibility() != View.VISIBLE) {
                mLayoutBottom.setVisibility(View.VISIBLE);
            }

            ViewGroup.MarginLayoutParams mParams = ((ViewGroup.MarginLayoutParams) mAfpRl.getLayoutParams());
            if (mParams.topMargin != 0) {
                mParams.topMargin = 0;
                mAfpRl.setLayoutParams(mParams);
            }
        }
    };

    /**
     * The three watchers share one rule for the submit button's selected state: mobile non-empty,
     * code exactly 6 characters and password at least 8 characters, all after trimming. Each
     * re-reads the other two fields because a change to any one of them can flip the result. The
     * selected state is only visual; the submit click runs its own checks.
     */
    @Override
    public void initListener() {
        //设置手机号，验证码，密码的监听
        mAfpMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0 && mAfpVerificationCodeEt.getText().toString().trim().length() == 6 && mAfpPassWordEt.getText().toString().trim().length() > 7) {
                    mAfpSubmitTv.setSelected(true);
                } else {
                    mAfpSubmitTv.setSelected(false);
                }
                //判断他是否改了手机号
                if (mTimer.isRunning() && !editable.toString().trim().endsWith(mAccount)) {
                    // The timer is started only in the get-code click, which also records
                    // mAccount. The countdown stops as soon as the trimmed text no longer ends
                    // with that number, e.g. when its last digit is deleted, and the button
                    // returns to "获取验证码".
                    mTimer.stop();
                    mAfpGetVerificationCodeTv.setEnabled(true);
                    mAfpGetVerificationCodeTv.setClickable(true);
                    TextViewUtils.setText(mAfpGetVerificationCodeTv, "获取验证码");
                }
            }
        });
        mAfpVerificationCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() == 6 && mAfpMobileEt.getText().toString().trim().length() > 0 && mAfpPassWordEt.getText().toString().trim().length() > 7) {
                    mAfpSubmitTv.setSelected(true);
                } else {
                    mAfpSubmitTv.setSelected(false);
                }
            }
        });
        mAfpPassWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mAfpMobileEt.getText().toString().trim().length() > 0 && mAfpVerificationCodeEt.getText().toString().trim().length() == 6 && editable.toString().trim().length() > 7) {
                    mAfpSubmitTv.setSelected(true);
                } else {
                    mAfpSubmitTv.setSelected(false);
                }
            }
        });

    }

    @Override
    public void getIdentifyCode(boolean isSuccess, String msg) {

    }

    @Override
    public void setNewPassword(boolean isSuccess, String msg) {
        // Only success is acted on: a non-empty message other than the literal string "null" is
        // shown as a toast, then the screen closes. A failure leaves the screen as it is.
        if (isSuccess) {
            //提示
            if (msg != null && !msg.equals("null")) {
                ToastUtils.showShort(msg);
            }
            ActivityUtils.getManager().finishActivity(this);
        }

    }

    /**
     * Single handler for the four clickable views whose listeners are set in the ViewBinding
     * class.
     */
    @OnClick({R.id.afp_back_tv, R.id.afp_get_verification_code_tv, R.id.afp_switch_pass_iv, R.id.afp_submit_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.afp_back_tv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.afp_get_verification_code_tv:
                // The only check is a non-empty trimmed number. The countdown starts and mAccount
                // is recorded before the code request is sent, so the button stays locked whatever
                // the request's outcome.
                if (mAfpMobileEt.getText().toString().trim().length() > 0) {
                    //启动定时器
                    mTimer.start();
                    mAccount = mAfpMobileEt.getText().toString().trim();
                    //获取验证码
                    mPresenter.getIdentifyingCode(mAccount);
                } else {
                    ToastUtils.showLong("手机号不能为空");
                }
                break;
            case R.id.afp_switch_pass_iv:
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is the masked state that the else
                // branch sets. Any other type counts as visible and switches back to masked.
                if (mAfpPassWordEt.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    mAfpSwitchPassIv.setSelected(true);
                    mAfpPassWordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Moves the cursor to the end of the password after the input type change, in
                    // both branches.
                    mAfpPassWordEt.setSelection(mAfpPassWordEt.getText().length());
                } else {
                    mAfpSwitchPassIv.setSelected(false);
                    mAfpPassWordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mAfpPassWordEt.setSelection(mAfpPassWordEt.getText().length());
                }
                break;
            case R.id.afp_submit_tv:
                // Checks run in order and stop at the first failure with a toast: empty mobile,
                // empty code, empty password, then Validator.isPassword on the trimmed password.
                // Unlike the watchers, these checks do not test the code's length.
                if (mAfpMobileEt.getText().toString().trim().length() <= 0) {
                    ToastUtils.showLong("手机号不能为空");
                    return;
                }
                if (mAfpVerificationCodeEt.getText().toString().trim().length() <= 0) {
                    ToastUtils.showLong("验证码不能为空");
                    return;
                }
                if (mAfpPassWordEt.getText().toString().trim().length() <= 0) {
                    ToastUtils.showLong("密码不能为空");
                    return;
                }
                if (!Validator.isPassword(mAfpPassWordEt.getText().toString().trim())) {
                    ToastUtils.showLong("密码长度不少于 8 位，且密码中至少包含数字、大小字母");
                    return;
                }
                // The number is read again here, so the submitted account can differ from the one
                // the code was requested for.
                mAccount = mAfpMobileEt.getText().toString().trim();
                //设置新密码
                mPresenter.setNewPassword(mAccount, mAfpVerificationCodeEt.getText().toString().trim(), mAfpPassWordEt.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The base class teardown runs first, and then the presenter is told that the view is
        // going away.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
