/*
 * Collects a withdrawal account of one of two kinds, chosen with two check boxes, checks the typed
 * fields and hands them to the presenter to be saved. On each switch of kind, the same two input
 * rows and the sample rows below them are relabeled. The type stored in mRefundAccountBean (1 or
 * 2) records the active kind and decides which checks initAccountNumber runs. For a bank card, the
 * bank name comes from a presenter lookup whose result arrives in getBankInfo. The card number
 * used for that lookup is remembered, so a submit with a different number is refused. A successful
 * save posts AddWithdrawalAccountEvent on the EventBus and closes the screen.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BankInfo;
import com.solririo.laiai.model.bean.commodity.RefundAccountBean;
import com.solririo.laiai.model.event.AddWithdrawalAccountEvent;
import com.solririo.laiai.mvp_architecture.refund.AddWithdrawalAccountMVP;
import com.solririo.laiai.ui.dialog.RefundMargainAccountDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 添加提现账号界面
 */
public class AddWithdrawalAccountActivity extends BaseActivity implements AddWithdrawalAccountMVP.View {

    @BindView(R.id.view_status_bar)
    View              mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView         mBackIv;
    @BindView(R.id.title_tv)
    TextView          mTitleTv;
    @BindView(R.id.title_rl)
    RelativeLayout    mTitleRl;
    @BindView(R.id.alipay_cb)
    CheckBox          mAlipayCb;
    @BindView(R.id.bankcard_cb)
    CheckBox          mBankCardCb;
    @BindView(R.id.name_tv1)
    TextView          mNameTv1;
    @BindView(R.id.content_et1)
    EditText          mContentEt1;
    @BindView(R.id.rl1)
    RelativeLayout    mRl1;
    @BindView(R.id.name_tv2)
    TextView          mNameTv2;
    @BindView(R.id.content_et2)
    EditText          mContentEt2;
    @BindView(R.id.rl2)
    RelativeLayout    mRl2;
    @BindView(R.id.name_tv3)
    TextView          mNameTv3;
    @BindView(R.id.content_tv3)
    TextView          mContenttv3;
    @BindView(R.id.rl3)
    RelativeLayout    mRl3;
    @BindView(R.id.ll)
    LinearLayout      mLl;
    @BindView(R.id.name_tv4)
    TextView          mNameTv4;
    @BindView(R.id.content_tv4)
    TextView          mContentTv4;
    @BindView(R.id.rl4)
    RelativeLayout    mRl4;
    @BindView(R.id.name_tv5)
    TextView          mNameTv5;
    @BindView(R.id.content_tv5)
    TextView          mContentTv5;
    @BindView(R.id.rl5)
    RelativeLayout    mRl5;
    @BindView(R.id.name_tv6)
    TextView          mNameTv6;
    @BindView(R.id.content_tv6)
    TextView          mContentTv6;
    @BindView(R.id.rl6)
    RelativeLayout    mRl6;
    @BindView(R.id.cardView)
    CardView          mCardView;
    @BindView(R.id.notice_tv1)
    TextView          mNoticeTv1;
    @BindView(R.id.notice_tv2)
    TextView          mNoticeTv2;
    @BindView(R.id.alipay_iv)
    ImageView         mAlipayIv;
    @BindView(R.id.commit_tv)
    TextView          mCommitTv;

    /**
     * Built during field initialisation with this activity as its view, so it already exists when
     * any lifecycle or click method runs.
     */
    private AddWithdrawalAccountMVP.Presenter mPresenter = new AddWithdrawalAccountMVP.Presenter(this); // MVP-Presenter 层

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_withdrawal_account;
    }

    @Override
    public void initView() {
        //绑定初始化
        ButterKnife.bind(this);
        // 沉浸式状态栏相关设置
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mTitleTv.setText("填写信息");

        // Starts in the type-1 layout, with the bank-only rows rl3 and rl5 hidden. These labels
        // and hints repeat what the alipay_cb branch of onViewClicked sets, so a change to one
        // should be made in both.
        mAlipayCb.setChecked(true);
        mBankCardCb.setChecked(false);
        mRl3.setVisibility(View.GONE);
        mRl5.setVisibility(View.GONE);
        mNameTv1.setText("账号:");
        mContentEt1.setHint("请输入账号");
        mNameTv2.setText("真实姓名:");
        mContentEt2.setHint("请输入真实姓名");
        mNameTv4.setText("账号:");
        mContentTv4.setText("user@mail.example");
        mNameTv6.setText("真实姓名:");
        mContentTv6.setText("张三");
        // 切换支付方式
        togglePayType(true);
    }

    @Override
    public void initListener() {

    }

    private RefundMargainAccountDialog mDialog;
    private RefundAccountBean mRefundAccountBean; // 更新账号实体类

    @Override
    public void initData() {
        // onViewClicked and initAccountNumber both dereference this bean, so it has to exist
        // before any click is handled. Type 1 matches the check box state that initView sets.
        mRefundAccountBean = new RefundAccountBean();
        mRefundAccountBean.setRefundAccountType(1);  // 1=支付宝，2=银行卡
    }

    /**
     * One handler serves all five clickable views. Each branch that switches kind clears the
     * inputs first, so text typed for one kind is not kept as input for the other.
     */
    @OnClick({R.id.back_iv, R.id.alipay_cb, R.id.bankcard_cb, R.id.content_tv3,
            R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.alipay_cb:  // 选择支付宝
                clearEt();
                mRefundAccountBean.setRefundAccountType(1);  // 1=支付宝，2=银行卡
                mAlipayCb.setChecked(true);
                mBankCardCb.setChecked(false);

                // Shows the type-1 icon and hides the bank rows, which is the exact reverse of the
                // bankcard_cb branch.
                mAlipayIv.setVisibility(View.VISIBLE);
                mRl3.setVisibility(View.GONE);
                mRl5.setVisibility(View.GONE);
                mNoticeTv2.setText("支付宝账号可从支付宝APP中>我的>头像右边的箭头>支付宝账号查看");

                mNameTv1.setText("账号:");
                mContentEt1.setHint("请输入账号");
                mNameTv2.setText("真实姓名:");
                mContentEt2.setHint("请输入真实姓名");
                mNameTv4.setText("账号:");
                mContentTv4.setText("user@mail.example");
                mNameTv6.setText("真实姓名:");
                mContentTv6.setText("张三");
                // 切换支付方式
                togglePayType(true);
                break;

            case R.id.bankcard_cb: // 选择银行卡
                // clearEt empties the bank field, but mBankInfo keeps any earlier lookup.
                // initAccountNumber does not trust it alone: it also requires a non-empty bank
                // field and a matching mBankInfoCardNumber.
                clearEt();
                mRefundAccountBean.setRefundAccountType(2);  // 1=支付宝，2=银行卡
                mAlipayCb.setChecked(false);
                mBankCardCb.setChecked(true);

                mRl3.setVisibility(View.VISIBLE);
                mRl5.setVisibility(View.VISIBLE);
                mAlipayIv.setVisibility(View.GONE);
                mNoticeTv2.setText("仅支持储蓄卡退款，不支持信用卡退款");

                mNameTv1.setText("开户名:");
                mContentEt1.setHint("请输入开户名");
                mNameTv2.setText("银行卡号:");
                mContentEt2.setHint("请输入银行卡号");
                mNameTv4.setText("开户名:");
                mContentTv4.setText("张三");
                mNameTv5.setText("银行卡号:");
                mContentTv5.setText("6227888888888990000");
                mNameTv6.setText("开户银行:");
                mContentTv6.setText("中国民生银行 借记卡");
                // 切换支付方式
                togglePayType(false);
                break;

            case R.id.content_tv3:  // 根据银行卡号获取开户银行
                String bankCardNumber = mContentEt2.getText().toString().trim();
                if (StringUtils.isEmpty(bankCardNumber)) {
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }
                // A number of length 29 passes the length test and one of length 30 fails. Either
                // failure returns before any lookup is requested.
                if (!Validator.isNumber(bankCardNumber) || bankCardNumber.length() >= 30) {  // 支持数字不支持符号
                    ToastUtils.showShort("银行卡号不正确");
                    return;
                }
                mRefundAccountBean.setRefundAccountNumber(bankCardNumber);
                // Clears the previous result before asking. If this lookup returns nothing, submit
                // then finds mBankInfo null and an empty bank field, and stops.
                mBankInfo = null;
                mContenttv3.setText("");
                // Records which number was looked up; submit requires the card field to still
                // equal it.
                mBankInfoCardNumber = bankCardNumber;
                mPresenter.getBankInfo(bankCardNumber);
                break;

            case R.id.commit_tv: // 提交
                initAccountNumber();
                break;

            default:
                break;
        }
    }

    /**
     * Result of the latest lookup. It is null until getBankInfo receives a non-null result, and it
     * is reset at the start of each new lookup.
     */
    private BankInfo mBankInfo;
    private String mBankInfoCardNumber; // 获取开户银行时使用的银行卡号

    /**
     * 移除Et上的内容
     */
    private void clearEt() {
        mContentEt1.getText().clear();
        mContentEt2.getText().clear();
        mContenttv3.setText("");
    }

    /**
     * 初始化账号
     */
    private void initAccountNumber() {
        // Checks the fields for the current type and stops at the first failure with a toast. Each
        // value that passes is copied into mRefundAccountBean as it is checked.
        if (mRefundAccountBean.getRefundAccountType() == 1) {
            String accountNumber = mContentEt1.getText().toString().trim();
            String accountName = mContentEt2.getText().toString().trim();
            if (StringUtils.isEmpty(accountNumber)) {
                ToastUtils.showShort("请输入账号");
                return;
            }
            // Length is tested before format, so a 51-character value fails here even if it would
            // otherwise be a valid email.
            if (accountNumber.length() > 50) {
                ToastUtils.showShort("账号不正确");
                return;
            }
            boolean isDigits = Validator.isNumber(accountNumber);
            // The account passes if it is either an email or all digits; anything else gets the
            // same message as an over-long account.
            if (!Validator.isEmail(accountNumber) && !isDigits) {
                ToastUtils.showShort("账号不正确");
                return;
            }
            mRefundAccountBean.setRefundAccountNumber(accountNumber);

            if (StringUtils.isEmpty(accountName)) {
                ToastUtils.showShort("请输入真实姓名");
                return;
            }
            if (accountName.length() > 50 || !Validator.isRealName(accountName)) {
                ToastUtils.showShort("真实姓名不正确");
                return;
            }
            mRefundAccountBean.setRefundAccountName(accountName);

        } else if (mRefundAccountBean.getRefundAccountType() == 2) {
            String accountName = mContentEt1.getText().toString().trim();
            String bankCardNumber = mContentEt2.getText().toString().trim();
            String bankCardCode = mContenttv3.getText().toString().trim();

            if (StringUtils.isEmpty(accountName)) {
                ToastUtils.showShort("请输入开户名");
                return;
            }
            // The holder name must be under 16 characters, so 15 passes and 16 fails. Any special
            // symbol, as Validator judges it, also fails.
            if (Validator.isSpecialSymbol(accountName) || accountName.length() >= 16) {
                ToastUtils.showShort("开户名不正确");
                return;
            }
            mRefundAccountBean.setRefundAccountName(accountName);

            if (StringUtils.isEmpty(bankCardNumber)) {
                ToastUtils.showShort("请输入银行卡号");
                return;
            }
            if (!Validator.isNumber(bankCardNumber) || bankCardNumber.length() >= 30) {  // 支持数字不支持符号
                ToastUtils.showShort("银行卡号不正确");
                return;
            }
            mRefundAccountBean.setRefundAccountNumber(bankCardNumber);

            // The bank must come from a lookup of this exact number. Looking up number A, then
            // changing the card field to B, fails here until content_tv3 is tapped again for B.
            if (StringUtils.isEmpty(bankCardCode) || mBankInfo == null || !bankCardNumber.equals(mBankInfoCardNumber)) {
                ToastUtils.showShort("请选择开户银行");
                return;
            }
            // Code and name come from the lookup result, not from the displayed text.
            mRefundAccountBean.setRefundBankName(mBankInfo.getBankName());
            mRefundAccountBean.setRefundBankCode(mBankInfo.getBankCode());
        }

        // The arguments come from the input fields, picked by type. For
        // Alipay, field 1 is the account and field 2 the real name. For a bank card, field 1 is
        // the holder name and field 2 the card number.
        boolean bankCard = mRefundAccountBean.getRefundAccountType() == 2;
        String refundAccountAuth = (bankCard ? mContentEt2 : mContentEt1).getText().toString().trim();
        String refundAuthName = (bankCard ? mContentEt1 : mContentEt2).getText().toString().trim();
        // The progress dialog is hidden again in onSaveWithDrawAccount, whatever the outcome.
        showDelayDialog();
        // mBankInfo is read only for type 2, and the check above has already returned if it was
        // null.
        mPresenter.saveWithDrawAccount(refundAuthName, refundAccountAuth,
                String.valueOf(mRefundAccountBean.getRefundAccountType()),
                bankCard ? mBankInfo.getBankName() : "", "");
    }

    @Override
    public void getBankInfo(BankInfo bankInfo) {
        // A null result leaves the bank field and mBankInfo empty, as the lookup cleared them.
        if(bankInfo != null) {
            mBankInfo = bankInfo;
            // 银行
            mContenttv3.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            // The label is the bank name, a space, then the card type text. initAccountNumber
            // tests this label for emptiness, so it must be set only when mBankInfo is set.
            mContenttv3.setText(bankInfo.getBankName() + " " + bankInfo.getCardTypeStr());
        }
    }

    @Override
    public void onSaveWithDrawAccount(boolean success, String msg) {
        hideDelayDialog();
        // Only a success posts the event and closes the screen. On failure the screen stays open
        // with its inputs intact, so the user can retry.
        if (success) {
            EventBus.getDefault().post(new AddWithdrawalAccountEvent());
            ActivityUtils.getManager().finishActivity(this);
        }
    }

    /**
     * 切换支付方式
     */
    private void togglePayType(boolean aliPay) {
        // For type 1, the second field is filled with the stored user's real name and locked. For
        // type 2, it is unlocked so the card number can be typed. Callers run clearEt before this,
        // so the prefill survives the clearing.
        if (aliPay) {
            mContentEt2.setText(ProjectObjectUtils.getUserInfo().realName);
        }
        mContentEt2.setEnabled(!aliPay);
    }

}
