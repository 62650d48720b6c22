/*
 * Collects the account a deposit refund is paid to, either an Alipay account with a real name or a
 * bank card with a holder and a bank. The same two inputs change meaning with the type: the first
 * holds the account or the holder name, and the second holds the real name or the card number.
 * Switching type clears both inputs and the looked-up bank. For a card, the bank must be fetched
 * from the typed number through the presenter, and the result counts only while the card field
 * still matches the number it was fetched for. A valid commit fills the refund bean and shows a
 * confirmation dialog whose sure action opens the refund reason screen with that bean.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BankInfo;
import com.solririo.laiai.model.bean.commodity.RefundAccountBean;
import com.solririo.laiai.mvp_architecture.refund.WriteRefundAccountMVP;
import com.solririo.laiai.ui.dialog.RefundMargainAccountDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 填写退款账户 (保证金退款)
 * 填写支付宝或银行卡收款账户, 确认后进入选择退款原因 {@link RefundMargainActivity}
 */
public class WriteRefundAccountActivity extends BaseActivity implements WriteRefundAccountMVP.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.alipay_cb)
    CheckBox mAlipayCb;
    @BindView(R.id.bankcard_cb)
    CheckBox mBankCardCb;
    @BindView(R.id.name_tv1)
    TextView mNameTv1;
    @BindView(R.id.content_et1)
    EditText mContentEt1;
    @BindView(R.id.name_tv2)
    TextView mNameTv2;
    @BindView(R.id.content_et2)
    EditText mContentEt2;
    @BindView(R.id.content_tv3)
    TextView mContenttv3;
    @BindView(R.id.rl3)
    RelativeLayout mRl3;
    @BindView(R.id.notice_tv)
    TextView mNoticeTv;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;

    private WriteRefundAccountMVP.Presenter mPresenter = new WriteRefundAccountMVP.Presenter(this); // MVP-Presenter 层

    /**
     * Created on the first valid commit and reused after that; its sure listener reads
     * mRefundAccountBean when it fires, so values from the latest commit are passed on.
     */
    private RefundMargainAccountDialog mDialog;
    private RefundAccountBean mRefundAccountBean; // 退款账号实体类
    /**
     * The last successful bank lookup, set only by getBankInfo and cleared on a type switch and
     * before each new lookup.
     */
    private BankInfo mBankInfo;
    private String mBankInfoCardNumber; // 获取开户银行时使用的银行卡号

    @Override
    public int getLayoutRes() {
        return R.layout.activity_writerefundaccount;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mTitleTv.setText("填写退款账户");
        // Starts on the Alipay layout, which matches the type 1 that initData stores in the bean.
        toggleAccountType(1);
    }

    @Override
    public void initData() {
        mRefundAccountBean = new RefundAccountBean();
        mRefundAccountBean.setRefundAccountType(1);  // 1=支付宝，2=银行卡
    }

    @OnClick({R.id.back_iv, R.id.alipay_cb, R.id.bankcard_cb, R.id.content_tv3, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.alipay_cb:  // 选择支付宝
                // Clearing first drops values typed for the other type, because each input changes
                // meaning between types; tapping the box that is already checked also clears the
                // inputs, and toggleAccountType checks it again.
                clearEt();
                mRefundAccountBean.setRefundAccountType(1);
                toggleAccountType(1);
                break;
            case R.id.bankcard_cb: // 选择银行卡
                clearEt();
                mRefundAccountBean.setRefundAccountType(2);
                toggleAccountType(2);
                break;
            case R.id.content_tv3:  // 根据银行卡号获取开户银行
                String bankCardNumber = mContentEt2.getText().toString().trim();
                if (StringUtils.isEmpty(bankCardNumber)) {
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }
                // Only digit strings that pass Validator.isNumber are accepted, with at most 29
                // characters, e.g. 19 digits pass and 30 are rejected.
                if (!Validator.isNumber(bankCardNumber) || bankCardNumber.length() >= 30) {  // 支持数字不支持符号
                    ToastUtils.showShort("银行卡号不正确");
                    return;
                }
                // The number goes into the bean here already, and initAccountNumber overwrites it
                // again on commit.
                mRefundAccountBean.setRefundAccountNumber(bankCardNumber);
                // The old bank is dropped and the requested number remembered, so at commit a late
                // or stale response can be matched against the card field.
                mBankInfo = null;
                mContenttv3.setText("");
                mBankInfoCardNumber = bankCardNumber;
                mPresenter.getBankInfo(bankCardNumber);
                break;
            case R.id.commit_tv: // 提交
                if (initAccountNumber()) {
                    if (mDialog == null) {
                        mDialog = new RefundMargainAccountDialog(this);
                        // The listener is set once, when the dialog is created, and it reads the
                        // bean at click time rather than capturing a copy.
                        mDialog.setOnSureClickListener(() -> SkipUtil.skipToRefundMargainActivity(this, mRefundAccountBean));
                    }
                    mDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 切换账户类型
     * @param type 1=支付宝，2=银行卡
     */
    private void toggleAccountType(int type) {
        // Any type other than 1 gets the bank card layout.
        boolean aliPay = type == 1;
        mAlipayCb.setChecked(aliPay);
        mBankCardCb.setChecked(!aliPay);
        // The bank lookup row exists only for cards, so it is hidden for Alipay.
        mRl3.setVisibility(aliPay ? View.GONE : View.VISIBLE);
        if (aliPay) {
            mNameTv1.setText("账号:");
            mContentEt1.setHint("请输入账号");
            mNameTv2.setText("真实姓名:");
            mContentEt2.setHint("请输入真实姓名");
            mNoticeTv.setText("支付宝账号可从支付宝APP中>我的>头像右边的箭头>支付宝账号查看");
        } else {
            mNameTv1.setText("开户名:");
            mContentEt1.setHint("请输入开户名");
            mNameTv2.setText("银行卡号:");
            mContentEt2.setHint("请输入银行卡号");
            mNoticeTv.setText("仅支持储蓄卡退款，不支持信用卡退款");
        }
    }

    /**
     * 移除Et上的内容
     */
    private void clearEt() {
        mContentEt1.getText().clear();
        mContentEt2.getText().clear();
        mContenttv3.setText("");
        mBankInfo = null;
    }

    /**
     * 校验并保存账号信息
     * @return {@code true} 校验通过
     */
    private boolean initAccountNumber() {
        // The type comes from the bean, which the click handler keeps in step with the checkboxes.
        if (mRefundAccountBean.getRefundAccountType() == 1) {
            String accountNumber = mContentEt1.getText().toString().trim();
            String accountName = mContentEt2.getText().toString().trim();
            if (StringUtils.isEmpty(accountNumber)) {
                ToastUtils.showShort("请输入账号");
                return false;
            }
            // The account must be 50 characters or fewer and pass either the email check or the
            // number check.
            if (accountNumber.length() > 50 || (!Validator.isEmail(accountNumber) && !Validator.isNumber(accountNumber))) {
                ToastUtils.showShort("账号不正确");
                return false;
            }
            if (StringUtils.isEmpty(accountName)) {
                ToastUtils.showShort("请输入真实姓名");
                return false;
            }
            if (accountName.length() > 50 || !Validator.isRealName(accountName)) {
                ToastUtils.showShort("真实姓名不正确");
                return false;
            }
            mRefundAccountBean.setRefundAccountNumber(accountNumber);
            mRefundAccountBean.setRefundAccountName(accountName);
            // The bank fields are reset because the bean is reused, so values from an earlier card
            // attempt do not go out with an Alipay refund.
            mRefundAccountBean.setRefundBankName(null);
            mRefundAccountBean.setRefundBankCode(null);
        } else {
            String accountName = mContentEt1.getText().toString().trim();
            String bankCardNumber = mContentEt2.getText().toString().trim();
            if (StringUtils.isEmpty(accountName)) {
                ToastUtils.showShort("请输入开户名");
                return false;
            }
            // Holder names of 16 or more characters are rejected, e.g. 15 characters pass.
            if (Validator.isSpecialSymbol(accountName) || accountName.length() >= 16) {
                ToastUtils.showShort("开户名不正确");
                return false;
            }
            if (StringUtils.isEmpty(bankCardNumber)) {
                ToastUtils.showShort("请输入银行卡号");
                return false;
            }
            if (!Validator.isNumber(bankCardNumber) || bankCardNumber.length() >= 30) {
                ToastUtils.showShort("银行卡号不正确");
                return false;
            }
            // Rejects a missing lookup and also a lookup made for a different number, e.g. when
            // the card field was edited after the bank was fetched.
            if (mBankInfo == null || !bankCardNumber.equals(mBankInfoCardNumber)) {
                ToastUtils.showShort("请选择开户银行");
                return false;
            }
            mRefundAccountBean.setRefundAccountName(accountName);
            mRefundAccountBean.setRefundAccountNumber(bankCardNumber);
            mRefundAccountBean.setRefundBankName(mBankInfo.getBankName());
            mRefundAccountBean.setRefundBankCode(mBankInfo.getBankCode());
        }
        return true;
    }

    @Override
    public void getBankInfo(BankInfo bankInfo) {
        // 识别失败时不保存开户银行信息
        if (bankInfo != null) {
            mBankInfo = bankInfo;
            // The dark text color is applied only when a bank is recognized.
            mContenttv3.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            mContenttv3.setText(bankInfo.getBankName() + " " + bankInfo.getCardTypeStr());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the framework teardown.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
