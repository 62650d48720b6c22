/*
 * Drives the SMS-code login screen, taking input through the bound views, passing it to the
 * presenter and turning its answer into the next screen. initView builds the clickable agreement
 * text and a countdown timer, and initListener enables the login button once a phone and a code of
 * at least 6 characters are typed. Requesting a code stores the number in mAccount and starts the
 * timer; the phone watcher compares later edits against mAccount. Both login and password login go
 * through checkPreviewAgree, which defers the action behind a dialog until the agreement box is
 * ticked. onLoginResponse routes existing users to the main screen and new ones to password setup.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.login.LoginMVP;
import com.solririo.laiai.ui.dialog.BaseDialog;
import com.solririo.laiai.utils.KeyBoardHelper;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;
import com.solririo.laiai.utils.push.PushUtils;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.timer.DevTimer;
import dev.utils.app.toast.ToastUtils;

import ys.core.bean.LoginInfo;
import ys.core.project.constants.KeyConstants;
import ys.core.project.http.HttpCore;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class LoginActivity extends BaseActivity implements LoginMVP.View {

    /**
     * The presenter gets this view at construction and is detached in onDestroy.
     */
    private LoginMVP.Presenter mPresenter = new LoginMVP.Presenter(this);

    @BindView(R.id.al_mobile_iv)
    ImageView mAlMobileIv;
    @BindView(R.id.al_mobile_et)
    EditText mAlMobileEt;
    @BindView(R.id.al_mobile_rl)
    RelativeLayout mAlMobileRl;
    @BindView(R.id.al_verification_code_iv)
    ImageView mAlVerificationCodeIv;
    @BindView(R.id.al_verification_code_et)
    EditText mAlVerificationCodeEt;
    @BindView(R.id.al_get_verification_code_tv)
    TextView mAlGetVerificationCodeTv;
    @BindView(R.id.al_verification_code_rl)
    RelativeLayout mAlVerificationCodeRl;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.al_login_tv)
    TextView mAlLoginTv;
    @BindView(R.id.al_loss_tv)
    TextView mAlLossTv;
    @BindView(R.id.al_pass_word_login_tv)
    TextView mAlPassWordLoginTv;
    @BindView(R.id.al_switch_ll)
    RelativeLayout mAlSwitchLl;
    @BindView(R.id.al_agreement_tv)
    TextView mAlAgreementTv;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.al_rl)
    RelativeLayout mAlRl;
    @BindView(R.id.al_read_iv)
    ImageView mAlReadIv;

    /**
     * The number the last code was requested for, or the number sent at login; it is passed on to
     * password setup for new users.
     */
    private String mAccount;
    /**
     * The code sent with the last login attempt, forwarded with mAccount when a new user must set
     * a password.
     */
    private String mSmsCode;

    /**
     * Drives the resend countdown; the phone watcher reads isRunning() to decide whether an edit
     * should cancel it.
     */
    private DevTimer mTimer;

    /**
     * 获取布局资源 ID
     *
     * @return 还回布局ID
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    /**
     * 初始化 View 相关
     */
    @Override
    public void initView() {
        // Binding must come first, because every step below touches a bound view.
        ButterKnife.bind(this);
        ProjectUtils.logout(this, false);
        // Without LinkMovementMethod the ClickableSpan onClick handlers below would never fire.
        mAlAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from flashing a coloured background.
        mAlAgreementTv.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        SpannableStringBuilder agreement = new SpanUtils()
                .append("《平台服务协议》")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_8FB680))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the service agreement page with an empty title.
                        SkipUtil.skipToWebActivity(LoginActivity.this, "", HttpH5Apis.SERVICE_AGREEMENT.url());

                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Clears the underline a ClickableSpan draws by default, leaving only the
                        // colour set above.
                        ds.setUnderlineText(false);
                    }
                })
                .append("《隐私协议》")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_8FB680))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        SkipUtil.skipToWebActivity(LoginActivity.this, "", HttpH5Apis.PRIVACY_AGREEMENT.url());
                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        mAlAgreementTv.setText(agreement);

        // 定时器 60秒倒计时
        mTimer = new DevTimer.Builder(0, 1000, 60).build()
                .setHandler(new Handler())
                .setCallback((timer, curCount, isMax, isUp) -> {
                    // Worked numbers: curCount 1 gives "59s后重新发送", and curCount 60 gives 0,
                    // which re-enables the button.
                    int remainSeconds = 60 - curCount;
                    // Any exception raised while updating the button is caught and dropped, so a
                    // tick never throws into the handler.
                    try {
                        // Once the countdown reaches zero the button is enabled again and reads as
                        // a retry.
                        if (remainSeconds <= 0) {
                            mAlGetVerificationCodeTv.setEnabled(true);
                            mAlGetVerificationCodeTv.setClickable(true);
                            TextViewUtils.setText(mAlGetVerificationCodeTv, "重新获取");
                        } else {
                            // While time remains, the button stays disabled so no second code can
                            // be requested.
                            mAlGetVerificationCodeTv.setClickable(false);
                            mAlGetVerificationCodeTv.setEnabled(false);
                            String string = Math.max(remainSeconds, 0) + "s后重新发送";
                            TextViewUtils.setText(mAlGetVerificationCodeTv, string);
                        }
                    } catch (Exception e) {

                    }
                });
    }

    private int mBottomHeight;

    private void operateKeyBoard() {
        mKeyBoardHelper = new KeyBoardHelper(LoginActivity.this);
        mKeyBoardHelper.onCreate();
        mLayoutBottom.post(new Runnable() {
            @Override
            public void run() {
                mBottomHeight = mLayoutBottom.getHeight();
            }
        });

    }

    private KeyBoardHelper mKeyBoardHelper;

    /**
     * 初始化各种事件监听器相关
     */
    @Override
    public void initListener() {
        // Login is enabled only when the phone is non-empty and the code field holds at least 6
        // trimmed characters.
        mAlMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                // The selected state is the flag onViewClicked checks before logging in, not just
                // a visual style.
                if (content.length() > 0 && mAlVerificationCodeEt.getText().toString().trim().length() > 5) {
                    mAlLoginTv.setSelected(true);
                } else {
                    mAlLoginTv.setSelected(false);
                }
                // If the phone is edited during a countdown and no longer ends with mAccount, the
                // countdown is cancelled so a code can be requested for the new number. For
                // example, with mAccount 13800000000, deleting the last digit stops the timer,
                // while adding characters in front keeps it running.
                if (mTimer.isRunning()) {
                    if (!content.endsWith(mAccount)) {
                        mTimer.stop();
                        mAlGetVerificationCodeTv.setEnabled(true);
                        mAlGetVerificationCodeTv.setClickable(true);
                        TextViewUtils.setText(mAlGetVerificationCodeTv, "获取验证码");
                    }
                }
            }
        });
        mAlVerificationCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Applies the same enable rule as the phone watcher, so edits in either field update
            // the login button.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                if (content.length() > 0 && mAlVerificationCodeEt.getText().toString().trim().length() > 5) {
                    mAlLoginTv.setSelected(true);
                } else {
                    mAlLoginTv.setSelected(false);
                }
            }
        });
    }

    /**
     * 初始加载数据
     */
    @Override
    public void initData() {
        // Asks the activity manager to finish its other activities while ignoring LoginActivity.
        ActivityUtils.getManager().finishAllActivityToIgnore(LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps ticks from updating views after the screen is gone.
        if (mTimer != null) {
            mTimer.stop();
        }
        mPresenter.destroyView();
    }

    @Override
    public void onLoginResponse(LoginInfo loginInfo, String msg) {
        // The loading dialog is closed whether or not login succeeded; a null loginInfo then does
        // nothing more, and msg is not shown.
        hideDelayDialog();
        if (loginInfo != null) {
            // Existing users have their login data stored and the push alias bound before the main
            // screen opens, and this screen then finishes. New users go to password setup with the
            // account and code, and this screen stays open.
            if (!loginInfo.isNewLaiaiUser) { //老用户 已设置密码 去登录
                ProjectObjectUtils.setSPLoginData(loginInfo);
                PushUtils.bindAlias();
                ToastUtils.showShort(msg);
                SkipUtil.skipToMainActivity(this);
                ActivityUtils.getManager().finishActivity(this);
            } else {
                SkipUtil.skipToSettingPasswordActivity(this, mAccount, mSmsCode);
            }
        }
    }

    @OnClick({R.id.al_get_verification_code_tv, R.id.al_login_tv, R.id.al_loss_tv, R.id.al_pass_word_login_tv, R.id.al_read_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_get_verification_code_tv:// 获取验证码
                // Only a number that passes Validator.isMobile is stored and sent; the trimmed
                // text becomes mAccount.
                if (Validator.isMobile(mAlMobileEt.getText().toString().trim())) {
                    mAccount = mAlMobileEt.getText().toString().trim();
                    mPresenter.getSmsCode(mAccount);
                    // The countdown starts as soon as the request is made, without waiting for the
                    // presenter's reply.
                    mTimer.start();
                    // Focus moves to the code field and the keyboard opens so the code can be
                    // typed at once.
                    mAlVerificationCodeEt.setFocusable(true);
                    mAlVerificationCodeEt.setFocusableInTouchMode(true);
                    mAlVerificationCodeEt.requestFocus();
                    KeyBoardUtils.openKeyboard();

                } else {
                    ToastUtils.showShort("请输入正确手机号");
                }

                break;
            case R.id.al_login_tv:
                // A tap does nothing unless the text watchers have marked the button selected.
                if (mAlLoginTv.isSelected()) { // 登录
                    // The text is read as typed, without trimming, and stored for a possible
                    // hand-off to password setup.
                    mAccount = mAlMobileEt.getText().toString();
                    mSmsCode = mAlVerificationCodeEt.getText().toString();
                    if (TextUtils.isEmpty(mAccount)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入验证码");
                        return;
                    }
                    // When checkPreviewAgree shows its dialog it returns true, and login then runs
                    // only from the callback once the user agrees. When the box is already ticked
                    // it returns false and login runs directly below.
                    if (checkPreviewAgree(new DevCallback<Boolean>() {
                        @Override
                        public void callback(Boolean isAgree) {
                            super.callback(isAgree);
                            if (isAgree) {
                                showDelayDialog();
                                mPresenter.smsLogin(mAccount, mSmsCode);
                            }
                        }
                    })) {
                        return;
                    }
                    showDelayDialog();
                    mPresenter.smsLogin(mAccount, mSmsCode);
                }
                break;
            case R.id.al_loss_tv:// 换手机
                SkipUtil.skipToWebActivity(this, "", HttpCore.INSTANCE.getModifyPhoneUrl());// 换手机
                break;
            case R.id.al_pass_word_login_tv:// 密码登录
                // Same deferral as login: password login opens either from the agreement callback
                // or directly when the box is already ticked.
                if (checkPreviewAgree(new DevCallback<Boolean>() {
                    @Override
                    public void callback(Boolean isAgree) {
                        super.callback(isAgree);
                        if (isAgree) {
                            SkipUtil.skipToPassWordLoginActivity(LoginActivity.this, mAlMobileEt.getText().toString());
                        }
                    }
                })) {
                    return;
                }
                SkipUtil.skipToPassWordLoginActivity(this, mAlMobileEt.getText().toString());
                break;
            case R.id.al_read_iv:// 我已阅读相应条款
                // The selected state of this image is the agreement flag that checkPreviewAgree
                // reads.
                mAlReadIv.setSelected(!mAlReadIv.isSelected());
                break;
        }
    }

    /**
     * Returns true when the agreement is not yet ticked and a dialog has been shown in place of
     * the action; the caller must then return and leave the action to the callback. Confirming
     * with the right button ticks the box and reports true; the left button reports false. When
     * the box is already ticked it returns false and never invokes the callback. A null callback
     * is allowed.
     */
    private boolean checkPreviewAgree(DevCallback<Boolean> callback) {
        if (!mAlReadIv.isSelected()) {
            new BaseDialog(this, KeyConstants.NO_AGREE_PREVIEW, "", new BaseDialog.ButtonOnClick() {
                @Override
                public void onRight() {
                    mAlReadIv.setSelected(true);
                    if (callback != null)
                        callback.callback(true);
                }

                @Override
                public void onLeft() {
                    if (callback != null)
                        callback.callback(false);
                }
            }).show();
            return true;
        }
        return false;
    }
}
