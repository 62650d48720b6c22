/*
 * Password login screen: the user types a mobile number and password, and the login button is
 * enabled only while both fields hold non-blank text. Tapping login shows a waiting dialog and
 * sends the trimmed values to the presenter, which answers through onLoginResponse; on success
 * that opens the main screen and closes this one. A keyboard helper reports when the keyboard
 * opens and closes. On open the activity either hides the bottom layout or pulls the content
 * layout up with a negative top margin, and on close it undoes both. initView must bind the views
 * before operateKeyBoard runs, because the height measurement and the keyboard listener use bound
 * views.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.login.PassWordLoginMVP;
import com.solririo.laiai.utils.KeyBoardHelper;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

public class PassWordLoginActivity extends BaseActivity implements PassWordLoginMVP.View {

    @BindView(R.id.ap_back_tv)
    TextView mApBackTv;
    @BindView(R.id.ap_mobile_iv)
    ImageView mApMobileIv;
    @BindView(R.id.al_mobile_et)
    EditText mAlMobileEt;
    @BindView(R.id.ap_mobile_rl)
    RelativeLayout mApMobileRl;
    @BindView(R.id.ap_pass_word_iv)
    ImageView mApPassWordIv;
    @BindView(R.id.ap_pass_word_et)
    EditText mApPassWordEt;
    @BindView(R.id.ap_switch_pass_iv)
    ImageView mApSwitchPassIv;
    @BindView(R.id.ap_pass_word_rl)
    RelativeLayout mApPassWordRl;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.ap_login_tv)
    TextView mApLoginTv;
    @BindView(R.id.ap_forget_tv)
    TextView mApForgetTv;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.ap_rl)
    RelativeLayout mApRl;

    /**
     * Created with this view when the activity is built; login requests go through it and results
     * come back through onLoginResponse.
     */
    private PassWordLoginMVP.Presenter mPresenter = new PassWordLoginMVP.Presenter(this);

    private KeyBoardHelper mKeyBoardHelper;

    /**
     * Height of the bottom layout in pixels, read after layout; it stays 0 until the posted read
     * runs, so a keyboard event before then treats the bottom area as empty.
     */
    private int mBottomHeight;

    @Override
    public int getLayoutRes() {

        // Resize mode makes the window shrink when the keyboard opens instead of panning it, and
        // it is set here so it is in place before the layout is inflated.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return R.layout.activity_passwordlogain;
    }

    private void operateKeyBoard() {

        mKeyBoardHelper = new KeyBoardHelper(this);
        mKeyBoardHelper.onCreate();
        mKeyBoardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);

        // 获取底部高度
        mLayoutBottom.post(new Runnable() {
            @Override
            public void run() {
                mBottomHeight = mLayoutBottom.getHeight();
            }
        });
    }

    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {

        public void OnKeyBoardPop(int keyboardHeight /** 键盘高度 **/) {
            // A bottom area taller than the keyboard is just hidden, e.g. bottom 300 and keyboard
            // 250 hides it and leaves the margin unchanged.
            if (mBottomHeight > keyboardHeight) {
                mLayoutBottom.setVisibility(View.GONE);
            } else {
                // Otherwise the margin is zero or negative and lifts the content by the
                // difference, e.g. bottom 200 and keyboard 600 gives a top margin of -400.
                int topMargin = mBottomHeight - keyboardHeight;

                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)mApRl.getLayoutParams();
                marginParams.topMargin = topMargin;
                mApRl.setLayoutParams(marginParams);
            }

        }

        public void OnKeyBoardClose(int oldKeyboardHeight /** 旧的键盘高度 **/) {
            // Either branch of OnKeyBoardPop may have run, so both the visibility and the margin
            // are restored here.
            if (mLayoutBottom.getVisibility() != View.VISIBLE) {
                mLayoutBottom.setVisibility(View.VISIBLE);
            }

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)mApRl.getLayoutParams();
            // Layout params are set again only when the margin was actually changed, which avoids
            // an extra relayout.
            if (marginParams.topMargin != 0) {
                marginParams.topMargin = 0;
                mApRl.setLayoutParams(marginParams);
            }
        }
    };
    @Override
    public void initView() {
        ButterKnife.bind(this);

        // Must run after binding because it reads mLayoutBottom, and the listener it installs uses
        // mApRl.
        operateKeyBoard();

        mAlMobileEt.setText(StringUtils.getString(getIntent().getStringExtra("phone")) );
    }

    @Override
    public void initListener() {

        mAlMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Both watchers apply the same rule, each checking its own field against the
                // other, so editing either field updates the button; text made only of whitespace
                // counts as empty.
                if (editable.toString().trim().length() > 0 && mApPassWordEt.getText().toString().trim().length() > 0) {
                    mApLoginTv.setSelected(true);
                    mApLoginTv.setEnabled(true);
                }else {
                    mApLoginTv.setSelected(false);
                    mApLoginTv.setEnabled(false);
                }
            }
        });

        mApPassWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0 && mAlMobileEt.getText().toString().trim().length() > 0) {
                    mApLoginTv.setSelected(true);
                    mApLoginTv.setEnabled(true);
                }else {
                    mApLoginTv.setSelected(false);
                    mApLoginTv.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.ap_back_tv, R.id.ap_forget_tv, R.id.ap_login_tv, R.id.ap_switch_pass_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ap_back_tv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.ap_forget_tv:
                SkipUtil.skipToForgetPswActivity(this);
                break;
            case R.id.ap_login_tv:
                String mobile = mAlMobileEt.getText().toString().trim();
                String passWord = mApPassWordEt.getText().toString().trim();
                // The dialog is shown before the request, and onLoginResponse hides it whatever
                // the outcome.
                showDelayDialog();
                mPresenter.passWordLogin(mobile,passWord);
                break;
            case R.id.ap_switch_pass_iv:
                // Only the exact hidden-password type switches to visible; any other type falls to
                // the else branch and becomes hidden, so the toggle always ends in one of the two
                // states.
                if (mApPassWordEt.getInputType() == (InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD)){
                    mApSwitchPassIv.setSelected(true);
                    mApPassWordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Puts the cursor back at the end of the text after the input type change.
                    mApPassWordEt.setSelection(mApPassWordEt.getText().length());
                } else {
                    mApSwitchPassIv.setSelected(false);
                    mApPassWordEt.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mApPassWordEt.setSelection(mApPassWordEt.getText().length());
                }

                break;
        }
    }

    @Override
    public void onLoginResponse(boolean success, String loginMsg) {
        hideDelayDialog();

        // On failure only the dialog is hidden and loginMsg is not shown.
        if (success) {
            ToastUtils.showShort(loginMsg);
            SkipUtil.skipToMainActivity(this);
            ActivityUtils.getManager().finishActivity(this);
        }
    }
}
