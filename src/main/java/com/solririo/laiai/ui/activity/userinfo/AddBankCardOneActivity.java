/*
 * First step of adding a bank card: it prefills the name and a masked ID from stored user info,
 * checks the three inputs, looks up the card's bank by number, and passes a BankItem to the second
 * step. Each field's watcher toggles that field's clear icon and recomputes whether the next
 * button is enabled. A next click, filtered for fast double taps, runs checkoutInfo and then
 * getBankName, whose HttpService callback builds the BankItem. initData must run first, because
 * the callback copies mRealName and mIdCard rather than the field text.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BankInfo;
import com.solririo.laiai.model.item.BankItem;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import ys.core.base.BaseEditTextWatcher;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class AddBankCardOneActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.aco_real_name_tv)
    TextView mAcoRealNameTv;
    @BindView(R.id.aco_real_name_et)
    EditText mAcoRealNameEt;
    @BindView(R.id.aco_real_name_iv)
    ImageView mAcoRealNameIv;
    @BindView(R.id.aco_bank_no_tv)
    TextView mAcoBankNoTv;
    @BindView(R.id.aco_bank_no_et)
    EditText mAcoBankNoEt;
    @BindView(R.id.aco_bank_no_iv)
    ImageView mAcoBankNoIv;
    @BindView(R.id.aco_id_card_tv)
    TextView mAcoIdCardTv;
    @BindView(R.id.aco_id_card_et)
    EditText mAcoIdCardEt;
    @BindView(R.id.aco_id_card_iv)
    ImageView mAcoIdCardIv;
    @BindView(R.id.aco_next_btn)
    TextView mAcoNextBtn;

    /**
     * These hold values from stored user info; the ID field shows only a masked form, so the full
     * number is kept here.
     */
    private String mRealName;
    private String mIdCard;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_bank_card_one;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("添加银行卡").setOnBackClickListener(this);
    }

    @Override
    public void initListener() {
        acoRealNameEtListener();
        acoBankNoEtListener();
        acoIdCardEtListener();
        // Registers this activity as the click handler for the next button and the bank list link,
        // both handled in onClick.
        ProjectUtils.setOnClick(this, this, R.id.aco_next_btn, R.id.aco_look_bank_linear);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aco_next_btn:
                // The double-click check is keyed by the button id, so a quick second tap does not
                // start a second lookup.
                if (! ClickUtils.isFastDoubleClick(R.id.aco_next_btn)) {
                    checkoutInfo();
                }
                break;
            case R.id.aco_look_bank_linear:
                SkipUtil.skipToWebActivity(this, "", HttpH5Apis.LOOK_BANK.url());
                break;
        }
    }

    private void checkoutInfo() {
        String realName = mAcoRealNameEt.getText().toString().replaceAll(" ", "");
        String idCard = mAcoIdCardEt.getText().toString().replaceAll(" ", "");
        String bankNo = mAcoBankNoEt.getText().toString().replaceAll(" ", "");

        // Length is counted after removing spaces; for example a one-character name is rejected, a
        // three-character name passes, and eleven characters are rejected.
        if (TextUtils.isEmpty(realName) || realName.length() < 2 || realName.length() > 10) {
            ToastUtils.showShort("您的认证信息有误，请联系客服解决");
            return;
        }

        // The only rule on the card number beyond being non-empty is an upper bound of 22
        // characters.
        if (TextUtils.isEmpty(bankNo) || bankNo.length() > 22) {
            ToastUtils.showShort("银行卡信息输入有误，请检查");
            return;
        }

        // Unless edited, this field holds the masked ID, so only emptiness is checked here.
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("身份证号码不能为空");
            return;
        }

        getBankName(bankNo);
    }

    private void getBankName(String bankNo) {
        // The dialog is hidden in both the success and the error callback.
        showDelayDialog();
        HttpService.getBankName(bankNo, new HoCallback<BankInfo>() {
            @Override
            public void handleSuccess(String message, HoBaseResponse<BankInfo> hoBaseResponse) {
                hideDelayDialog();
                BankInfo data = hoBaseResponse.data;
                // When no data comes back, or the screen is closing, nothing is navigated.
                if (data == null || isFinishing()) return;
                // Closes any open AddBankCardTwoActivity first so the new one does not stack on an
                // older one.
                ActivityUtils.getManager().finishActivity(AddBankCardTwoActivity.class);
                BankItem bankItem = new BankItem();
                // The name and ID come from stored user info rather than the typed text; only the
                // card number comes from the input.
                bankItem.realName = mRealName;
                bankItem.idCard = mIdCard;
                bankItem.bankNo = bankNo;
                bankItem.bankName = data.getBankName();
                bankItem.bankType = data.getCardTypeStr();
                bankItem.cardType = data.getCardType();
                SkipUtil.skipToAddBankCardTwoActivity(AddBankCardOneActivity.this, bankItem);
            }

            @Override
            public void onErrorResponse(String errorCode, String errorDetail) {
                // Errors only dismiss the dialog; no message is shown here.
                hideDelayDialog();
            }
        });
    }

    private void acoRealNameEtListener() {
        mAcoRealNameEt.addTextChangedListener(new BaseEditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear icon is shown only while the field has text.
                if (s.length() > 0) {
                    mAcoRealNameIv.setVisibility(View.VISIBLE);
                } else {
                    mAcoRealNameIv.setVisibility(View.GONE);
                }
                checkOutConfirmBtnStatus();
            }
        });
        mAcoRealNameIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher again, which hides the icon and disables the
                // next button.
                mAcoRealNameEt.setText("");
            }
        });
    }

    private void acoBankNoEtListener() {
        mAcoBankNoEt.addTextChangedListener(new BaseEditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    mAcoBankNoIv.setVisibility(View.VISIBLE);
                } else {
                    mAcoBankNoIv.setVisibility(View.GONE);
                }
                checkOutConfirmBtnStatus();
            }
        });
        mAcoBankNoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAcoBankNoEt.setText("");
            }
        });
    }

    private void acoIdCardEtListener() {
        mAcoIdCardEt.addTextChangedListener(new BaseEditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    mAcoIdCardIv.setVisibility(View.VISIBLE);
                } else {
                    mAcoIdCardIv.setVisibility(View.GONE);
                }
                checkOutConfirmBtnStatus();
            }
        });
        mAcoIdCardIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAcoIdCardEt.setText("");
            }
        });
    }

    /**
     * All three lengths are counted after removing spaces, and all must be above zero for the
     * button to be enabled.
     */
    private void checkOutConfirmBtnStatus() {
        int realNameLength = mAcoRealNameEt.getText().toString().replaceAll(" ", "").length();
        int bankNoLength = mAcoBankNoEt.getText().toString().replaceAll(" ", "").length();
        int idCardLength = mAcoIdCardEt.getText().toString().replaceAll(" ", "").length();
        if (realNameLength > 0 && bankNoLength > 0 && idCardLength > 0) {
            mAcoNextBtn.setAlpha(1.0f);
            mAcoNextBtn.setClickable(true);
            mAcoNextBtn.setEnabled(true);
        } else {
            mAcoNextBtn.setAlpha(0.5f);
            mAcoNextBtn.setClickable(false);
            mAcoNextBtn.setEnabled(false);
        }
    }

    @Override
    public void initData() {
        try {
            // Any exception here, such as a NullPointerException if getUserInfo returns null,
            // closes the screen with a toast.
            mRealName = ProjectObjectUtils.getUserInfo().realName;
            mIdCard = ProjectObjectUtils.getUserInfo().cardNum;
            mAcoRealNameEt.setText(mRealName);
            // The field shows a copy of the ID masked with "*"; the full value stays in mIdCard
            // for the BankItem.
            mAcoIdCardEt.setText(StringUtils.subSetSymbol(mIdCard, 2, 4, "*"));

            // The icons are hidden again because setText has just triggered the watchers, which
            // show them for non-empty text.
            mAcoRealNameIv.setVisibility(View.GONE);
            mAcoIdCardIv.setVisibility(View.GONE);
        } catch (Exception e) {
            finish();
            ToastUtils.showLong("获取信息失败, 请返回重试");
        }
    }
}
