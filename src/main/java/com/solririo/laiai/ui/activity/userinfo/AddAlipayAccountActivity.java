/*
 * Lets the user enter a real name and an Alipay account, and sends them to the presenter after the
 * name passes validation. Text watchers on both fields call checkOutConfirmBtnStatus, which
 * enables the confirm button only when both fields have text other than spaces. A confirm click
 * goes through onClick to checkOutRealName and then to mPresenter.addAlipayAccount. The presenter
 * reports back through addAlipayAccount, which shows the prompt and closes the screen on success.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.pay.AlipayAccountMVP;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.toast.ToastUtils;

import ys.core.base.BaseEditTextWatcher;

public class AddAlipayAccountActivity extends BaseActivity implements AlipayAccountMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.aaaa_real_name_tv)
    TextView mAaaaRealNameTv;
    @BindView(R.id.aaaa_real_name_et)
    EditText mAaaaRealNameEt;
    @BindView(R.id.aaaa_alipay_tv)
    TextView mAaaaAlipayTv;
    @BindView(R.id.aaaa_alipay_et)
    EditText mAaaaAlipayEt;
    @BindView(R.id.aaaa_confirm_btn)
    TextView mAaaaConfirmBtn;

    /**
     * Created in the constructor with this activity as its view, so it exists before any lifecycle
     * callback.
     */
    private AlipayAccountMVP.Presenter mPresenter;

    public AddAlipayAccountActivity() {
        mPresenter = new AlipayAccountMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_alipay_account;
    }

    @Override
    public void initView() {
        // Binding must happen before mToolbar or any other bound field is used.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mToolbar.setTitle("添加支付宝账户").setOnBackClickListener(this);
    }

    @Override
    @OnClick({R.id.aaaa_confirm_btn})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.aaaa_confirm_btn) {

            checkOutRealName();
        }
    }

    private void checkOutRealName() {
        // replaceAll(" ", "") removes only plain spaces, so "Li Lei" becomes "LiLei" while other
        // whitespace stays.
        String realName = mAaaaRealNameEt.getText().toString().replaceAll(" ", "");
        String alipay = mAaaaAlipayEt.getText().toString().replaceAll(" ", "");
        // Only the name is validated here; the account is passed on as typed, minus spaces.
        if (! Validator.isRealName(realName)) {
            ToastUtils.showShort("");
            return;
        }

        mPresenter.addAlipayAccount(realName, alipay);
    }

    @Override
    public void initListener() {
        mAaaaRealNameEt.addTextChangedListener(new ConfirmWatcher ());
        mAaaaAlipayEt.addTextChangedListener(new ConfirmWatcher ());
    }

    /**
     * One instance is attached to each field, so an edit to either field rechecks both lengths.
     */
    private class ConfirmWatcher extends BaseEditTextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkOutConfirmBtnStatus();
        }
    }

    /**
     * Lengths are counted after removing spaces; for example a name of "  " counts as 0, which
     * keeps the button disabled at half opacity.
     */
    private void checkOutConfirmBtnStatus() {
        int realNameLength = mAaaaRealNameEt.getText().toString().replaceAll(" ", "").length();
        int alipayLength = mAaaaAlipayEt.getText().toString().replaceAll(" ", "").length();
        if (realNameLength > 0 && alipayLength > 0) {
            mAaaaConfirmBtn.setAlpha(1.0f);
            mAaaaConfirmBtn.setClickable(true);
            mAaaaConfirmBtn.setEnabled(true);
        } else {
            mAaaaConfirmBtn.setAlpha(0.5f);
            mAaaaConfirmBtn.setClickable(false);
            mAaaaConfirmBtn.setEnabled(false);
        }
    }

    @Override
    public void addAlipayAccount(boolean isSuccess, String prompt) {
        ToastUtils.showShort(prompt);
        if (isSuccess) {
            finish();
        }
    }
}
