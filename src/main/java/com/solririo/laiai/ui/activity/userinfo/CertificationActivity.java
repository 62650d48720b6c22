/*
 * Lets the user submit a real name and ID number for identity verification, or shows the stored
 * values read-only once verified. initData chooses the mode from the cached user info. Two text
 * watchers dim the confirm button until both fields have text. The confirm click validates the
 * input and passes it to the CertificationMVP presenter, whose reply lands in doCertification;
 * that method updates the cached user info and then closes or moves on, depending on the
 * "activityType" extra.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.pay.CertificationMVP;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import ys.core.base.BaseEditTextWatcher;
import ys.core.project.utils.ProjectObjectUtils;

public class CertificationActivity extends BaseActivity implements CertificationMVP.View {

    @BindView(R.id.toolbar) MyToolbar mToolbar;
    @BindView(R.id.ac_real_name_tv) TextView mAcRealNameTv;
    @BindView(R.id.ac_real_name_et) EditText mAcRealNameEt;
    @BindView(R.id.ac_id_card_tv) TextView mAcIdCardTv;
    @BindView(R.id.ac_hint_a_tv) TextView mAcHintATv;
    @BindView(R.id.ac_hint_b_tv) TextView mAcHintBTv;
    @BindView(R.id.ac_id_card_et) EditText mAcIdCardEt;
    @BindView(R.id.ac_confirm_btn) TextView mAcConfirmBtn;

    CertificationMVP.Presenter mPresenter = new CertificationMVP.Presenter(this);

    /**
     * Where to go after success: 1 just closes, 2 opens the agreement screen, and 3 opens signing
     * if the user has not signed yet. The intent default is 1.
     */
    int mActivityType;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        mToolbar.setTitle("实名认证")//
                .setOnBackClickListener(this);

        mActivityType = getIntent().getIntExtra("activityType", 1);
    }

    @Override
    public void initListener() {
        // Both fields share the same check, so editing either one re-evaluates the button.
        mAcIdCardEt.addTextChangedListener(new ConfirmWatcher());
        mAcRealNameEt.addTextChangedListener(new ConfirmWatcher());
    }

    private class ConfirmWatcher extends BaseEditTextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkOutConfirmBtnStatus();
        }
    }

    private void checkOutConfirmBtnStatus() {
        // Spaces are stripped first, so a field holding only spaces counts as empty, e.g. "  "
        // gives length 0 and keeps the button at half alpha.
        int nameLength = mAcRealNameEt.getText().toString().replaceAll(" ", "").length();
        int cardLength = mAcIdCardEt.getText().toString().replaceAll(" ", "").length();

        // Only the button's alpha changes; it stays clickable, so checkOutRealName repeats the
        // emptiness checks.
        if (nameLength > 0 && cardLength > 0) {
            mAcConfirmBtn.setAlpha(1F);
        }
        else {
            mAcConfirmBtn.setAlpha(0.5F);
        }
    }

    @Override
    public void initData() {

        String realName = ProjectObjectUtils.getUserInfo().realName;
        String cardNum = ProjectObjectUtils.getUserInfo().cardNum;
        if (ProjectObjectUtils.getUserInfo().isIdentityChecked) {
            mAcRealNameEt.setText(realName);

            // The stored ID number is shown masked with "*" rather than in full.
            String cardNumStr = StringUtils.subSetSymbol(cardNum, 2, 4, "*");
            mAcIdCardEt.setText(cardNumStr);

            // Verified data cannot be edited: both fields lose focus and input, and the confirm
            // button is hidden.
            mAcRealNameEt.setFocusable(false);
            mAcRealNameEt.setEnabled(false);
            mAcIdCardEt.setFocusable(false);
            mAcIdCardEt.setEnabled(false);

            mAcHintATv.setText("您已实名认证,信息无法修改");
            mAcHintBTv.setVisibility(View.GONE);
            mAcConfirmBtn.setVisibility(View.GONE);
        }
        else {
            mAcRealNameEt.setFocusable(true);
            mAcRealNameEt.setEnabled(true);
            mAcIdCardEt.setFocusable(true);
            mAcIdCardEt.setEnabled(true);

            mAcHintATv.setVisibility(View.VISIBLE);
            mAcHintBTv.setVisibility(View.VISIBLE);
            mAcConfirmBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({
            R.id.ac_confirm_btn,
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_confirm_btn:
                checkOutRealName();
                break;
        }
    }

    private void checkOutRealName() {
        // Inputs are checked in this order: empty name, empty ID number, then the name format via
        // Validator. The ID number itself is only checked for being non-empty here.
        String realName = mAcRealNameEt.getText().toString().replaceAll(" ", "");
        String cardNum = mAcIdCardEt.getText().toString().replaceAll(" ", "");

        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请填写完整信息");
            return;
        }

        if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.showShort("请填写完整信息");
            return;
        }

        if (!Validator.isRealName(realName)) {
            ToastUtils.showShort("真实姓名信息有误");
            return;
        }

        mPresenter.doCertification(realName, cardNum);
    }

    @Override
    public void doCertification(boolean isSuccess, String tips, String realName, String cardNum) {
        // The presenter's tip is shown on both success and failure.
        ToastUtils.showShort(tips);

        if (isSuccess) {

            // The submitted values, not a masked form, are stored in the cached user info before
            // refUserInfo is called.
            ProjectObjectUtils.getUserInfo().realName = realName;
            ProjectObjectUtils.getUserInfo().cardNum = cardNum;
            ProjectObjectUtils.getUserInfo().isIdentityChecked = true;
            ProjectObjectUtils.refUserInfo();

            // Any other activityType leaves this screen open after a success.
            if (mActivityType == 1) {
                // 直接返回我的界面
                ActivityUtils.getManager().finishActivity(this);
            }
            else if (mActivityType == 2) {
                // 开卡协议书的界面
                SkipUtil.skipToSRagreementActivity(this);
                ActivityUtils.getManager().finishActivity(this);
            }
            else if (mActivityType == 3) {
                // 签约界面
                if (ProjectObjectUtils.isUserInfo() &&
                        !ProjectObjectUtils.getUserInfo().isSignContract) {
                    // Skipped when user info is missing or the contract is already signed; the
                    // screen closes either way.
                    SkipUtil.skipToSignContractActivity(this);
                }
                ActivityUtils.getManager().finishActivity(this);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_certification;
    }

}
