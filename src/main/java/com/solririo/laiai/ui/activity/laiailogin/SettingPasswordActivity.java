/*
 * Last step of registration: the user sets a password for the phone number and verification code
 * passed in the intent. The complete button is marked selected once the trimmed password reaches 8
 * characters, but a tap still runs the full password check, which shows a message and stops on
 * failure. A passing, non-repeated tap on a selected button shows a waiting dialog and sends
 * phone, password and code to the presenter. The presenter's answer comes back through
 * registerSuccess.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.login.SettingPasswordMVP;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;

public class SettingPasswordActivity extends BaseActivity implements SettingPasswordMVP.View {

    @BindView(R.id.as_back_tv)
    TextView mAsBackTv;
    @BindView(R.id.as_pass_word_iv)
    ImageView mAsPassWordIv;
    @BindView(R.id.as_pass_word_et)
    EditText mAsPassWordEt;
    @BindView(R.id.as_switch_pass_iv)
    ImageView mAsSwitchPassIv;
    @BindView(R.id.as_pass_word_rl)
    RelativeLayout mAsPassWordRl;
    @BindView(R.id.as_complete_tv)
    TextView mAsCompleteTv;

    /**
     * Verification code from the "identifyingcode" extra; it is null if the caller did not supply
     * it.
     */
    private String mIdentifyingcode;
    /**
     * Read from the "phoneNumber" extra in initView and sent with the registration request,
     * together with the code.
     */
    private String mPhoneNumber;

    private SettingPasswordMVP.Presenter mPresenter = new SettingPasswordMVP.Presenter(this);


    @Override
    public int getLayoutRes() {
        return R.layout.activity_settingpassword;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        mIdentifyingcode = getIntent().getStringExtra("identifyingcode");
        mPhoneNumber = getIntent().getStringExtra("phoneNumber");

    }

    @Override
    public void initListener() {

        mAsPassWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Selection depends only on length, e.g. "abcdefgh" selects the button whether or
                // not it later passes Validator.isPassword; 7 characters, or padding that trims
                // below 8, deselects it.
                if (editable.toString().trim().length() >= 8) {
                    mAsCompleteTv.setSelected(true);
                }else {
                    mAsCompleteTv.setSelected(false);
                }
            }
        });

    }

    @OnClick({R.id.as_back_tv, R.id.as_complete_tv, R.id.as_switch_pass_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.as_back_tv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.as_complete_tv:
                // Runs before the selected check, so a password the validator rejects gets the
                // message whether or not the button is selected.
                if (!Validator.isPassword(mAsPassWordEt.getText().toString().trim())){
                    ToastUtils.showLong("密码长度不少于 8 位，且密码中至少包含数字、大小字母");
                    return;
                }

                // Both conditions must hold: quick repeat taps are dropped, and an unselected
                // button does nothing beyond the check above.
                if (!ClickUtils.isFastDoubleClick(R.id.as_complete_tv) && mAsCompleteTv.isSelected()) {
                    showDelayDialog();
                    mPresenter.registerYunshang(mPhoneNumber,
                            mAsPassWordEt.getText().toString().trim(),mIdentifyingcode);
                }
                break;
            case R.id.as_switch_pass_iv:
                // An exact match on the hidden-password type switches to visible; any other type
                // is set back to hidden.
                if (mAsPassWordEt.getInputType() == (InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD)){
                    mAsSwitchPassIv.setSelected(true);
                    mAsPassWordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Puts the cursor back at the end of the text after the input type change.
                    mAsPassWordEt.setSelection(mAsPassWordEt.getText().length());
                } else {
                    mAsSwitchPassIv.setSelected(false);
                    mAsPassWordEt.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mAsPassWordEt.setSelection(mAsPassWordEt.getText().length());
                }
                break;
        }
    }

    @Override
    public void registerSuccess(boolean isSuccess, String loginMsg) {

        // The dialog is hidden on both outcomes, matching the showDelayDialog call made before the
        // request.
        hideDelayDialog();

        if (isSuccess) {
            SkipUtil.skipToMainActivity(this);
            // Closes this screen by its class, not through the this reference.
            ActivityUtils.getManager().finishActivity(SettingPasswordActivity.class);
        } else if (loginMsg != null && !loginMsg.equals("")) {
            ToastUtils.showLong(loginMsg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this view when the activity is destroyed.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
