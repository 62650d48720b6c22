/*
 * Drives the withdrawal screen. It asks the presenter for the wallet, the user info and the
 * withdrawal accounts, then checks each amount typed against limits taken from the wallet.
 * loadWallet stores the wallet, and refWallet copies its rounded limits and fee into four double
 * fields. inputChangeUpdate reads those fields to write the tip text and to set the submit view's
 * selected flag, which onClick treats as its enabled flag. The chosen account lives in
 * bankListBean, which choiceBank or the account dialog sets and refUI displays. initView registers
 * with EventBus and onDestroy unregisters.
 */
package com.solririo.laiai.ui.activity.income;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.bean.WalletBean;
import com.solririo.laiai.model.event.AddWithdrawalAccountEvent;
import com.solririo.laiai.model.item.BankItem;
import com.solririo.laiai.mvp_architecture.withdraw.WithdrawMVP;
import com.solririo.laiai.ui.dialog.CheckPhoneDialog;
import com.solririo.laiai.ui.dialog.RealNameDialog;
import com.solririo.laiai.ui.dialog.SignContractDialog;
import com.solririo.laiai.ui.dialog.WithdrawBankChoiceDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.filter.MoneyValueFilter;

import dev.utils.app.ActivityUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.bean.UserInfo;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class WithdrawActivity extends BaseActivity implements WithdrawMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_aw_money_edit)
    EditText vid_aw_money_edit;
    @BindView(R.id.vid_am_money_tips_tv)
    TextView vid_am_money_tips_tv;
    @BindView(R.id.vid_am_type_bank_name_tv)
    TextView vid_am_type_bank_name_tv;

    @BindView(R.id.vid_am_withdrawal_money_tips_tv)
    TextView vid_am_withdrawal_money_tips_tv;
    @BindView(R.id.vid_am_withdrawal_service_money_tv)
    TextView vid_am_withdrawal_service_money_tv;
    @BindView(R.id.vid_am_withdrawal_tv)
    TextView vid_am_withdrawal_tv;
    @BindView(R.id.vid_am_withdrawal_money_explain_tv)
    TextView vid_am_withdrawal_money_explain_tv;

    WithdrawMVP.Presenter mPresenter = new WithdrawMVP.Presenter(this);
    CheckPhoneDialog      mCheckPhoneDialog;
    RealNameDialog mRealNameDialog;
    SignContractDialog mSignContractDialog;

    WithdrawBankChoiceDialog withdrawBankChoiceDialog;

    /**
     * Stays null until loadWallet succeeds; refMoneyUI and refWallet branch on it.
     */
    WalletBean walletBean; // 钱包返回值
    /**
     * Null means no account is chosen: submit stops with a toast, and refUI shows the placeholder
     * text.
     */
    BankListBean.ListBean bankListBean; // 选择的账户数据

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        // Must come before any bound field below is touched.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, which stops the bus from keeping the finished
        // activity.
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("提现")
                .setRightText("提现记录")
                .setOnBackClickListener(this)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.skipToWithdrawRecordActivity(WithdrawActivity.this);
                    }
                })
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.getManager().finishActivity(WithdrawActivity.class);
                    }
                });
        // User info is fetched only when none is cached; checkUserInfo reads that cache.
        if (!ProjectObjectUtils.isUserInfo())mPresenter.getUserInfo();
        // Submit starts unselected, so it does nothing until a valid amount is entered.
        vid_am_withdrawal_tv.setSelected(false);
        // Until the wallet arrives, the limit fields stay at 0.
        mPresenter.getBankList(10);
        mPresenter.getWallet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        super.initData();
        withdrawBankChoiceDialog = new WithdrawBankChoiceDialog(this);
        // 实名认证
        mRealNameDialog = new RealNameDialog(this, new RealNameDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                SkipUtil.skipToCertificationActivity(WithdrawActivity.this, 1);
                mRealNameDialog.dismiss();
            }
        });
        mCheckPhoneDialog = new CheckPhoneDialog(this, 2);

        mSignContractDialog = new SignContractDialog(this);
        mSignContractDialog.setOnSureClickListener(new SignContractDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                SkipUtil.skipToSignContractActivity(WithdrawActivity.this);
            }
        });
        // Every edit goes through inputChangeUpdate, including the setText done by the all-amount
        // tap.
        vid_aw_money_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputChangeUpdate(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Typed text passes this filter before the watcher above sees it.
        vid_aw_money_edit.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    @OnClick({
            R.id.vid_am_withdrawal_explain_tv,
            R.id.vid_am_withdrawal_tv,
            R.id.vid_aw_money_all_tv,
            R.id.vid_aw_open_income_tv,
            R.id.vid_aw_type_rela
    })
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_am_withdrawal_explain_tv: // 提现说明

                SkipUtil.skipToWebActivity(this, "", HttpH5Apis.WITHDRAW_INFO.url());

                break;
            case R.id.vid_am_withdrawal_tv: // 提现

                // The selected flag is true only after getInputMoneyTips accepted the current
                // amount.
                if (!vid_am_withdrawal_tv.isSelected()) return;
                if (!checkUserInfo()) return;
                if (bankListBean == null){
                    ToastUtils.showShort(this,"请选择账户类型");
                    return;
                }

                // 通联通签约
                if(bankListBean.getBindAllinpayState() == 0){
                    BankItem item = new BankItem();
                    item.realName = ProjectObjectUtils.getUserInfo().realName;
                    item.idCard   = ProjectObjectUtils.getUserInfo().cardNum;
                    item.bankNo   = bankListBean.getAccountNumber();
                    item.bankName = bankListBean.getBankName();
                    item.bankType = bankListBean.getCardTypeStr();
                    item.cardType = bankListBean.getCardType();
                    item.subBankName = bankListBean.getSubBankName();
                    SkipUtil.skipToAddBankCardTwoActivity(this,item);
                    return;
                }
                // The amount is parsed again from the text, and unparseable text becomes 0. For
                // example, "12.50" is sent as "12.5".
                SkipUtil.skipToIdentifyingCodeActivity(this
                        , "" + ConvertUtils.toDouble(vid_aw_money_edit.getText().toString(),0d)
                        ,  ""+bankListBean.getAccountId());
                break;
            case R.id.vid_aw_money_all_tv: // 全部

                // withdrawAmount is already rounded down to two places (123.456 becomes 123.45).
                // The watcher then checks it like a typed amount.
                vid_aw_money_edit.setText("" + withdrawAmount);
                EditTextUtils.setSelectionToBottom(vid_aw_money_edit);
                break;
            case R.id.vid_aw_open_income_tv: // 开通商户

                SkipUtil.skipToSRpaymentActivity(this);
                break;
            case R.id.vid_aw_type_rela: // 账户类型

                // Choosing an account also needs verified identity; the list is requested again
                // with 11 while the dialog opens.
                if (!checkUserInfo()) return;
                mPresenter.getBankList(11);
                // The first callback makes the picked account current. The second clears the
                // selection only when the bean it gets has the current account id.
                withdrawBankChoiceDialog.showDialog(selectedBean -> {

                    this.bankListBean = selectedBean;
                    refUI();
                }, bean -> {
                    if (bankListBean != null && bean != null
                            && bankListBean.getAccountId() == bean.getAccountId()) {
                        bankListBean = null;
                        refUI();
                    }
                });
                break;
        }
    }

    @Override
    public void choiceBank(List<BankListBean.ListBean> bankListBeans) {
        // 刷新list
        withdrawBankChoiceDialog.refAdapter(bankListBeans);
        // 默认显示第一条
        try {
            // The first account becomes the default. On a null or empty list the exception is
            // swallowed, and the earlier selection stays.
            this.bankListBean = bankListBeans.get(0);
            refUI();
        } catch (Exception e) {}
    }

    @Override
    public void loadBankList(boolean success, List<BankListBean.ListBean> listBeans) {
        // The loading dialog is hidden even on failure, and a failure leaves the dialog's list
        // unchanged.
        hideDelayDialog();
        if (success) {
            // 刷新list
            withdrawBankChoiceDialog.refAdapter(listBeans);
        }
    }

    @Override
    public void loadUserInfo(boolean success, UserInfo userInfo) {
        // Only a successful response replaces the cache, so after a failure checkUserInfo still
        // sees the old state.
        if (success) ProjectObjectUtils.refUserInfo(userInfo);
    }

    @Override
    public void loadWallet(boolean success, WalletBean walletBean) {
        if (success) {
            this.walletBean = walletBean;
            refWallet();
        }
    }

    private void refUI() {
        if (bankListBean != null) {
            String bankNo = bankListBean.getAccountNumber();
            // 设置银行卡
            if (bankNo != null && bankNo.length() > 4) {
                vid_am_type_bank_name_tv.setText(bankListBean.getAccountName() + "(" + bankNo + ")");
            } else {
                vid_am_type_bank_name_tv.setText("选择账户类型");
            }
        } else {
            vid_am_type_bank_name_tv.setText("选择账户类型");
        }
    }

    /**
     * 刷新提现金额说明UI
     */
    private void refMoneyUI() {
        // Reads walletBean directly and rounds each amount down to two places, so it does not
        // depend on the limit fields.
        if (walletBean != null) {
            TextViewUtils.setText(vid_am_withdrawal_money_tips_tv
                    , "(提现金额≥" +
                            ProjectUtils.BD.round(walletBean.getWithdrawMinAmount(), 2, BigDecimal.ROUND_DOWN)
                            + "元)");
            TextViewUtils.setText(vid_am_money_tips_tv
                    , "每笔手续费" +
                            ProjectUtils.BD.round(walletBean.getServiceAmount(), 2, BigDecimal.ROUND_DOWN)
                            + "元");
            TextViewUtils.setText(vid_am_withdrawal_service_money_tv
                    , "每笔提现银行需收取手续费" +
                            ProjectUtils.BD.round(walletBean.getServiceAmount(), 2, BigDecimal.ROUND_DOWN)
                            + "元");
            // 设置颜色
            TextViewUtils.setTextColor(vid_am_money_tips_tv, ResourceUtils.getColor(R.color.color_999999));
            ViewUtils.setVisibilityINs(true, vid_am_money_tips_tv, vid_am_withdrawal_service_money_tv);
        } else {
            // Without wallet data, all three tip views are hidden.
            ViewUtils.setVisibilitys(false, vid_am_withdrawal_money_tips_tv
                    , vid_am_money_tips_tv
                    , vid_am_withdrawal_service_money_tv);
        }
    }

    // 最少提现金额 => 单笔最大体现金额 => 金额超出余额提示 => 正常提示 (null)
    private String getInputMoneyTips(String inputMoney) {
        // The checks run in a fixed order, so only the first failure is reported. With minimum 10,
        // maximum 5000 and balance 100: an input of 5 gets the minimum message, 200 gets the
        // insufficient-balance message, and 50 returns null. Unparseable text counts as 0.
        double val = ConvertUtils.toDouble(inputMoney, 0d);
        if (val < withdrawMinAmount) return "提现金额需大于等于" + ProjectUtils.BD.round(withdrawMinAmount,2, BigDecimal.ROUND_DOWN)+"元";
        if (val > withdrawMaxAmount) return "单笔提现金额不能超过" + ProjectUtils.BD.round(withdrawMaxAmount,2,BigDecimal.ROUND_DOWN)+"元";
        if (val > withdrawAmount)    return "可提现金额不足";

        return null;
    }

    private void inputChangeUpdate(String inputMoney) {
        // Empty text restores the fee tip in gray and deselects submit.
        if (TextUtils.isEmpty(inputMoney)) { // 设置默认提示语
            double serviceCharge = ProjectUtils.BD.round(serviceAmount,2, BigDecimal.ROUND_DOWN);
            TextViewUtils.setText(vid_am_money_tips_tv, "每笔手续费" + serviceCharge  + "元");
            vid_am_withdrawal_tv.setSelected(false);
            TextViewUtils.setTextColor(vid_am_money_tips_tv, ResourceUtils.getColor(R.color.color_999999));
        } else {                             // 设置实到金额
            // The tip turns red first and goes back to gray only when the amount is valid, so
            // error tips stay red.
            TextViewUtils.setTextColor(vid_am_money_tips_tv, ResourceUtils.getColor(R.color.color_ef4c4c));
            double val = ConvertUtils.toDouble(inputMoney, 0d);
            String tips = getInputMoneyTips(inputMoney);

            if (TextUtils.isEmpty(tips)) {
                // With input 50 and fee 2, the tip shows an arrival amount of 50 minus 2, plus the
                // fee.
                TextViewUtils.setText(vid_am_money_tips_tv
                        , "实到" + ProjectUtils.BD.subtract(val, serviceAmount) + "元，手续费"
                                + ProjectUtils.BD.round(serviceAmount,2, BigDecimal.ROUND_DOWN) + "元");
                TextViewUtils.setTextColor(vid_am_money_tips_tv, ResourceUtils.getColor(R.color.color_999999));
            } else {                    // 展示各种错误提示
                TextViewUtils.setText(vid_am_money_tips_tv, tips);
            }
            // Submit is selected exactly when no error tip came back.
            vid_am_withdrawal_tv.setSelected(TextUtils.isEmpty(tips));
        }
    }

    /**
     * getInputMoneyTips and inputChangeUpdate read these fields. All of them are 0 before a wallet
     * loads, so any positive amount then fails the maximum check.
     */
    double withdrawAmount  = 0d; // 可提现金额
    double withdrawMinAmount = 0d; // 最小提现金额
    double withdrawMaxAmount = 0d; // 单笔提现最大金额
    double serviceAmount   = 0d; // 服务费

    private void refWallet() {
        // refMoneyUI reads walletBean itself, so it can run before the fields below are updated.
        refMoneyUI();
        if (walletBean != null) {
            withdrawAmount = ProjectUtils.BD.round(walletBean.getWithdrawAmount(),2,BigDecimal.ROUND_DOWN);
            withdrawMinAmount = ProjectUtils.BD.round(walletBean.getWithdrawMinAmount(),2, BigDecimal.ROUND_DOWN);
            withdrawMaxAmount = ProjectUtils.BD.round(walletBean.getWithdrawMaxAmount(),2, BigDecimal.ROUND_DOWN);
            serviceAmount = ProjectUtils.BD.round(walletBean.getServiceAmount(),2, BigDecimal.ROUND_DOWN);
            vid_aw_money_edit.setHint("可提现" + withdrawAmount);

            // The pending-amount line is shown only when that amount is above 0, but its text is
            // set either way.
            ViewUtils.setVisibility(walletBean.getVerifyWithdrawAmount() > 0, vid_am_withdrawal_money_explain_tv);
            TextViewUtils.setText(vid_am_withdrawal_money_explain_tv, "提现处理中:￥" + ProjectUtils.BD.round(walletBean.getVerifyWithdrawAmount(), 2, BigDecimal.ROUND_DOWN));
            // 输入金额刷新UI
            inputChangeUpdate(vid_aw_money_edit.getText().toString());
        } else {
            // With no wallet, the limits go back to 0 and refMoneyUI has already hidden the tips;
            // the typed amount is not checked again here.
            withdrawAmount  = 0d; // 可提现金额
            withdrawMinAmount = 0d; // 最小提现金额
            withdrawMaxAmount = 0d; // 单笔提现最大金额
            serviceAmount   = 0d; // 服务费

        }
    }

    // 检查用户信息缓存
    private boolean checkUserInfo() {
        // A missing cache blocks this attempt and starts a refetch, so the user must tap again
        // once it loads.
        if (ProjectObjectUtils.getUserInfo() == null) {
            ToastUtils.showShort(this,"用户信息异常,请返回重试");
            mPresenter.getUserInfo();
            return false;
        }
        // An unverified user gets the real-name dialog; its confirm button opens certification and
        // closes the dialog.
        if (!ProjectObjectUtils.getUserInfo().isIdentityChecked) {
            DialogUtils.showDialog(mRealNameDialog);
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddWithdrawalAccountEvent event) {
        // Accounts are reloaded only when none is selected, so this event never replaces an
        // existing choice.
        if (bankListBean == null) mPresenter.getBankList(10);
    }
}
