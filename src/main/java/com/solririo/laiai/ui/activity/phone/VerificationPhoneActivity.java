/*
 * Runs a screen where the user requests an SMS code for a phone number and submits it to confirm
 * that number. initData reads the stored user info. If it holds a number, the field shows it
 * masked and is locked; otherwise the user types one. The "get code" click checks for an
 * 11-character number and calls the presenter, whose getVerificationCode callback starts a
 * 60-second countdown drawn by the timer's handler. The "next" click sends the number and code,
 * and onVerificationResult writes the confirmed number back into the user info and closes the
 * screen. A keyboard listener hides the bottom layout or shifts the content up while the soft
 * keyboard is open.
 */
package com.solririo.laiai.ui.activity.phone;

import android.os.Handler;
import android.os.Message;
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
import com.solririo.laiai.mvp_architecture.bank.VerificationPhoneMVP;
import com.solririo.laiai.utils.KeyBoardHelper;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import ys.core.bean.UserInfo;
import ys.core.project.http.HttpCore;
import ys.core.project.utils.ProjectObjectUtils;

public class VerificationPhoneActivity extends BaseActivity implements VerificationPhoneMVP.View {

    @BindView(R.id.avc_back_tv)                     TextView                        mAvcBackTv;
    @BindView(R.id.avc_mobile_iv)                   ImageView                       mAvcMobileIv;
    @BindView(R.id.avc_mobile_et)                   EditText                        mAvcMobileEt;
    @BindView(R.id.avc_mobile_rl)                   RelativeLayout                  mAvcMobileRl;
    @BindView(R.id.avc_verification_code_iv)        ImageView                       mAvcVerificationCodeIv;
    @BindView(R.id.avc_verification_code_et)        EditText                        mAvcVerificationCodeEt;
    @BindView(R.id.avc_get_verification_code_tv)    TextView                        mAvcGetVerificationCodeTv;
    @BindView(R.id.avc_verification_code_rl)        RelativeLayout                  mAvcVerificationCodeRl;
    @BindView(R.id.layout_content)                  RelativeLayout                  mLayoutContent;
    @BindView(R.id.avc_hint_tv)                     TextView                        mAvcHintTv;
    @BindView(R.id.avc_next_tv)                     TextView                        mAvcNextTv;
    @BindView(R.id.avc_no_get_sms_tv)               TextView                        mAvcNoGetSmsTv;
    @BindView(R.id.layout_bottom)                   RelativeLayout                  mLayoutBottom;
    @BindView(R.id.avc_rl)                          RelativeLayout                  mAvcRl;

    /**
     * Number sent with the verify request, kept so onVerificationResult can store the same number
     * in the user info.
     */
    private String mCommitNumber;
    /**
     * Number from the stored user info. When it is non-empty it is used instead of the field text,
     * because the field then holds only the masked form.
     */
    private String phoneMobile;
    KeyBoardHelper mKeyBoardHelper;
    /**
     * Height of the bottom layout, set by the runnable posted in operateKeyBoard and 0 until that
     * runnable has run.
     */
    int mBottomHeight;
    private VerificationPhoneMVP.Presenter mPresenter = new VerificationPhoneMVP.Presenter( this);

    private TimerUtils timerUtils = new TimerUtils();


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its handler no longer updates the button after the screen is
        // destroyed. Any exception from closing is swallowed.
        try {
            timerUtils.closeTimer();
        } catch (Exception e) {

        }
    }

    @Override
    public void initView() {
        // Views must be bound first, since operateKeyBoard and the timer handler use the bound
        // fields.
        ButterKnife.bind(this);
        //状态栏初始化
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        //键盘监听以及变化软件键盘
        operateKeyBoard();

        // The handler runs once per timer tick and derives the label from the tick count alone.
        timerUtils.setTriggerLimit(-1).setTime(0, 1000).setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    //倒计时60秒
                    int remainSeconds = 60 - timerUtils.getTriggerNumber();
                    //时间结束
                    if (remainSeconds <= 0) {
                        // Re-enabling matters because onClick ignores the get-code click while the
                        // button is disabled.
                        mAvcGetVerificationCodeTv.setEnabled(true);
                        mAvcGetVerificationCodeTv.setClickable(true);

                        TextViewUtils.setText(mAvcGetVerificationCodeTv, "重新获取");
                    } else {
                        mAvcGetVerificationCodeTv.setClickable(false);
                        mAvcGetVerificationCodeTv.setEnabled(false);

                        TextViewUtils.setText(mAvcGetVerificationCodeTv, Math.max(remainSeconds, 0) + "s后重新发送");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /* 键盘监听以及变化软件键盘 */
    private void operateKeyBoard() {
        mKeyBoardHelper = new KeyBoardHelper(this);
        mKeyBoardHelper.onCreate();
        mKeyBoardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);

        // The runnable is posted so it runs after layout, when getHeight returns a measured value
        // rather than 0.
        mLayoutBottom.post(new Runnable() {
            @Override
            public void run() {
                mBottomHeight = mLayoutBottom.getHeight();
            }
        });
    }

    @Override
    public void initListener() {
        mAvcMobileEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当手机号及验证码都输入完成按钮提亮可点击
                if (s.toString().trim().length() > 0 && mAvcVerificationCodeEt.getText().toString().trim().length() > 5) {
                    mAvcNextTv.setSelected(true);
                } else {
                    mAvcNextTv.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mAvcVerificationCodeEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当手机号及验证码都输入完成按钮提亮可点击
                if (s.toString().trim().length() > 0 && mAvcMobileEt.getText().toString().trim().length() > 5) {
                    mAvcNextTv.setSelected(true);
                } else {
                    mAvcNextTv.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void initData() {
        // Without user info there is no number to prefill, so the screen reports the failure and
        // closes at once.
        if (!ProjectObjectUtils.isUserInfo()) {
            ToastUtils.showLong("获取用户信息失败");
            finish();
            return;
        }

        phoneMobile = ProjectObjectUtils.getUserInfo().phoneMobile;

        if (TextUtils.isEmpty(phoneMobile)) {
            mAvcMobileEt.setHint("请输入大陆手机号");
            mAvcMobileEt.setEnabled(true);
        } else {
            // Shows the number masked and locks the field; its text is then not the real number.
            mAvcMobileEt.setText(StringUtils.checkValue(StringUtils.convertHideMobile(phoneMobile)));
            mAvcMobileEt.setEnabled(false);
        }
    }

    @OnClick({
            R.id.avc_back_tv,
            R.id.avc_get_verification_code_tv,
            R.id.avc_next_tv,
            R.id.avc_no_get_sms_tv

    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avc_back_tv:
                if (ClickUtils.isFastDoubleClick(R.id.avc_back_tv)) {
                    return;
                }
                ActivityUtils.getManager().finishActivity(this);
                break;

            case R.id.avc_get_verification_code_tv:{
                // Blocks new requests while the countdown keeps the button disabled.
                if(mAvcGetVerificationCodeTv.isEnabled() == false){
                    return;
                }

                //优先使用用户自身手机
                String phoneMobile = TextUtils.isEmpty(this.phoneMobile) ? mAvcMobileEt.getText().toString().trim() : this.phoneMobile;

                // Only the length is checked, so any 11 characters pass.
                if(phoneMobile == null || phoneMobile.length() != 11){
                    ToastUtils.showShort("请输入合法11位合法手机号");
                    return;
                }

                // The dialog stays up until the presenter calls getVerificationCode back.
                showDelayDialog();
                mPresenter.getVerificationCode(4, phoneMobile);
            }break;

            case R.id.avc_next_tv: {
                String verificationCode = mAvcVerificationCodeEt.getText().toString();
                // The code is not trimmed, so spaces count toward the 6-character minimum.
                boolean isVerification = verificationCode.length() >= 6;

                if (isVerification == false) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                }

                //优先使用用户自身手机
                if(TextUtils.isEmpty(this.phoneMobile)){
                    mCommitNumber = mAvcMobileEt.getText().toString().trim();
                } else {
                    mCommitNumber = this.phoneMobile;
                }

                // Same 11-character rule as the get-code branch, applied to the number that will
                // be committed.
                if(mCommitNumber == null || mCommitNumber.length() != 11){
                    ToastUtils.showShort("请输入合法11位合法手机号");
                    return;
                }

                showDelayDialog();
                mPresenter.verification(4,mCommitNumber, verificationCode);
            }break;

            case R.id.avc_no_get_sms_tv: {
                // Ignores a repeat click on this view within 300 ms.
                if (ClickUtils.isFastDoubleClick(v.getId(), 300)) {
                    return;
                }

                // Opens the web page for changing the phone number and closes this screen.
                SkipUtil.skipToWebActivity(this, "修改手机号",
                        HttpCore.INSTANCE.getModifyPhoneUrlAddPhone());
                ActivityUtils.getManager().finishActivity(this);
            }break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void getVerificationCode(boolean isSend,int type, String msg) {
        // The dialog is hidden on every callback, including failure, but the countdown starts only
        // when the code was sent.
        hideDelayDialog();

        if(!isSend) return;

        ToastUtils.showShort(msg);
        timerUtils.startTimer();
    }

    @Override
    public void onVerificationResult(boolean isSuccess,int type,String msg) {
        hideDelayDialog();

        if(!isSuccess) return;

        // Sets the OK result and the refresh flag before finishing, so the previous screen knows
        // to refresh.
        setResult(RESULT_OK);//返回上一个界面之后刷新
        ProjectObjectUtils.setRefOperate(true);

        ToastUtils.showShort(msg);

        //更新用户信息手机号码
        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        // Marks the phone as checked and writes mCommitNumber into the user info's phone field
        // before saving the info.
        userInfo.isPhoneChecked = true;
        userInfo.phone = mCommitNumber;
        ProjectObjectUtils.refUserInfo(userInfo);

        // Skips finish when the screen is already finishing.
        if(this.isFinishing() == false){
            finish();
        }
    }

    /* 软键盘改变监听 */
    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void OnKeyBoardPop(int keyboardHeight) {
            // When the bottom layout is taller than the keyboard, it is hidden. Otherwise the
            // content gets a negative top margin: bottom 200 and keyboard 800 give topMargin -600,
            // lifting mAvcRl.
            if (mBottomHeight > keyboardHeight) {
                mLayoutBottom.setVisibility(View.GONE);
            } else {
                int offset = mBottomHeight - keyboardHeight;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mAvcRl.getLayoutParams();
                params.topMargin = offset;
                mAvcRl.setLayoutParams(params);
            }
        }

        @Override
        public void OnKeyBoardClose(int oldKeyboardHeight) {
            // Undoes both effects of OnKeyBoardPop. The layout params are reset only when the
            // margin was changed.
            if (mLayoutBottom.getVisibility() != View.VISIBLE) {
                mLayoutBottom.setVisibility(View.VISIBLE);
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mAvcRl.getLayoutParams();
            if (params.topMargin != 0) {
                params.topMargin = 0;
                mAvcRl.setLayoutParams(params);
            }
        }
    };

}
