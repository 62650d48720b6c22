/*
 * Second step of binding a bank card: reads a BankItem from the intent extra "BankItem", shows its
 * bank name and card type, and asks for a branch and the reserved mobile number. A text watcher on
 * both fields enables the finish button only while both hold text other than spaces. Tapping it
 * validates the input, writes both values into the same BankItem and passes it to the presenter.
 * The presenter reports through bindBankCard, which on success posts a BankCardEvent and closes
 * both this screen and the first step.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.BankCardEvent;
import com.solririo.laiai.model.item.BankItem;
import com.solririo.laiai.mvp_architecture.bank.AddBankCardTwoMVP;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.base.BaseEditTextWatcher;
import ys.core.project.http.HttpH5Apis;

/**
 * @desc name: 绑定银行卡
 * 需要传入 BankItem 对象
 */
public class AddBankCardTwoActivity extends BaseActivity implements AddBankCardTwoMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    // 卡类型
    @BindView(R.id.act_bank_no_type_tip)
    TextView mActBankNoTypeTip;
    @BindView(R.id.act_bank_no_type_tv)
    TextView mActBankNoTypeTv;
    // 支行
    @BindView(R.id.act_branch_tv)
    TextView mActBranchTv;
    @BindView(R.id.act_branch_et)
    EditText mActBranchEt;
    // 预留手机号
    @BindView(R.id.act_mobile_tv)
    TextView mActMobileTv;
    @BindView(R.id.act_mobile_et)
    EditText mActMobileEt;
    // 完成
    @BindView(R.id.aco_btn)
    TextView mAcoBtn;

    /**
     * Created with this activity as its view, so results come back through bindBankCard.
     */
    AddBankCardTwoMVP.Presenter mPresenter = new AddBankCardTwoMVP.Presenter(this);
    /**
     * Null until initData reads it; checkInfo mutates this object and sends it as is.
     */
    BankItem bankItem;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_bank_card_two;
    }

    @Override
    public void initView() {
        // Must run before any bound field is touched; the toolbar is used on the next line.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("绑定银行卡").setOnBackClickListener(this);
    }

    @Override
    public void initListener() {
        mActBranchEt.addTextChangedListener(new ConfirmWatcher());
        mActMobileEt.addTextChangedListener(new ConfirmWatcher());
        // Routes taps on the finish button and the bank list link to onClick below.
        ProjectUtils.setOnClick(this, this, R.id.aco_btn, R.id.aco_look_bank_linear);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.aco_btn:
                // The double-click guard is keyed by the button id, so a rapid second tap does not
                // send a second bind request.
                if (!ClickUtils.isFastDoubleClick(R.id.aco_btn))
                    checkInfo();
                break;
            case R.id.aco_look_bank_linear:
                // Opens the bank list page with an empty title.
                SkipUtil.skipToWebActivity(this, "", HttpH5Apis.LOOK_BANK.url());
                break;
        }
    }

    /**
     * Attached to both fields; every change rechecks both fields, not only the one being edited.
     */
    private class ConfirmWatcher extends BaseEditTextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Spaces are stripped first, so a field holding "   " counts as length 0 and keeps the
            // button disabled.
            int branch = mActBranchEt.getText().toString().replaceAll(" ", "").length();
            int mobile = mActMobileEt.getText().toString().replaceAll(" ", "").length();
            if (branch > 0 && mobile > 0) {
                mAcoBtn.setAlpha(1f);
                mAcoBtn.setClickable(true);
                mAcoBtn.setEnabled(true);
            } else {
                mAcoBtn.setAlpha(0.5f);
                mAcoBtn.setClickable(false);
                mAcoBtn.setEnabled(false);
            }
        }
    }

    private void checkInfo() {
        // Uses the same space stripping as the watcher, so validation sees the values that enabled
        // the button.
        String branch = mActBranchEt.getText().toString().replaceAll(" ", "");
        String mobile = mActMobileEt.getText().toString().replaceAll(" ", "");

        if (TextUtils.isEmpty(branch)) {
            ToastUtils.showShort("支行信息输入有误，请检查");
            return;
        }
        // Only a minimum length is checked: "123 4567 8901" becomes 11 characters and passes, ten
        // digits fail, and longer strings or non-digits are not rejected.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            ToastUtils.showShort("手机号格式不正确，请检查");
            return;
        }

        // 设置支行信息和手机号
        bankItem.subBankName = branch;
        bankItem.bankPhone = mobile;

        // The dialog stays up until the presenter calls bindBankCard.
        showDelayDialog();
        mPresenter.bindBankCard(bankItem);
    }


    @Override
    public void initData() {
        try {
            // If the extra is missing, bankItem is null and the next line throws; a wrong type
            // throws here, and both cases end in the catch below.
            bankItem = (BankItem) getIntent().getSerializableExtra("BankItem");
            mActBankNoTypeTv.setText(bankItem.bankName + " " + StringUtils.checkValue(bankItem.bankType));
            // A branch already present in the item is filled in and locked, so it is sent
            // unchanged.
            if (!TextUtils.isEmpty(bankItem.subBankName)) {
                mActBranchEt.setText(StringUtils.checkValue(bankItem.subBankName));
                mActBranchEt.setEnabled(false);
            }
        } catch (Exception e) {
            // The screen is closed when the card data can't be read, since checkInfo depends on
            // bankItem.
            finish();
            ToastUtils.showLong("获取信息失败, 请返回重试");
        }
    }

    @Override
    public void bindBankCard(boolean isSuccess, String msg) {
        // Runs on both outcomes; only the success branch shows msg.
        hideDelayDialog();
        if (isSuccess) {
            ToastUtils.showShort(msg);
            // 设置返回值
            setResult(RESULT_OK);
            // 通知 银行卡有改变
            EventBus.getDefault().post(new BankCardEvent());
            // 删除之前的绑定界面
            ActivityUtils.getManager().finishActivity(AddBankCardOneActivity.class, AddBankCardTwoActivity.class);
        }
    }
}
