/*
 * Shows one bound bank card handed over by the caller and lets the user unbind it. initData reads
 * the card from the intent extra "data", then fills in the bank name and the last four digits of
 * the account number. If no card arrives, it closes the screen. Tapping unbind shows a wait dialog
 * and passes the account number to the shared BankCardManagerMVP presenter, whose reply arrives in
 * unbindBankResult.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.event.BankCardEvent;
import com.solririo.laiai.mvp_architecture.bank.BankCardManagerMVP;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 银行卡详情
 */
public class BankCardDetailsActivity extends BaseActivity implements BankCardManagerMVP.View {

    /**
     * Card shown on this screen. It stays null when the extra is missing or of another type, and
     * in that case initData finishes the activity.
     */
    private BankListBean.ListBean listBean;

    // P 层
    private BankCardManagerMVP.Presenter mPresenter = new BankCardManagerMVP.Presenter(this);

    @BindView(R.id.vid_abcd_bankname_tv)
    TextView vid_abcd_bankname_tv;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar); //设置透明栏
    }

    @Override
    public void initListener() {
        ProjectUtils.setOnClick(this, this, R.id.vid_abcd_back_frame,
                R.id.vid_abcd_unbind_tv);
    }

    @Override
    public void initData() {
        try {
            // A failed cast is swallowed, so it ends in the null check below rather than in a
            // crash.
            listBean = (BankListBean.ListBean) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
        }
        if (listBean == null) {
            finish();
            ToastUtils.showLong("获取信息失败, 请返回重试");
            return;
        }

        try {
            String bankname = StringUtils.checkValue(listBean.getBankName()) + StringUtils.checkValue(listBean.getCardTypeStr());
            vid_abcd_bankname_tv.setText(bankname);
            // Only the last four characters are shown, e.g. "6222020200012345" becomes "2345". A
            // null number, or one shorter than four characters, throws here, and the catch shows
            // "****" instead.
            String carno = listBean.getAccountNumber();
            int carlen = carno.length();
            // 隐藏银行卡号
            carno = carno.substring(carlen - 4, carlen);
            TextView vid_abcd_cardno_tv = findViewById(R.id.vid_abcd_cardno_tv);
            vid_abcd_cardno_tv.setText(carno);
        } catch (Exception e) {
            TextView vid_abcd_cardno_tv = findViewById(R.id.vid_abcd_cardno_tv);
            vid_abcd_cardno_tv.setText("****");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_abcd_back_frame: { // 返回键
                finish();
                break;
            }
            case R.id.vid_abcd_unbind_tv: { // 解绑银行卡
                showDelayDialog();
                // The full account number is sent, not the shortened text shown on screen.
                mPresenter.unbindBank(listBean.getAccountNumber());
                break;
            }
        }
    }

    @Override
    public void loadBanks(boolean success, BankListBean bankListBean) {

    }

    @Override
    public void unbindBankResult(boolean success, String msg) {
        hideDelayDialog();
        // On failure the wait dialog is closed, but no message is shown and the screen stays open.
        if (success) {
            ToastUtils.showShort(msg);
            // 刷新银行卡管理
            EventBus.getDefault().post(new BankCardEvent(listBean.getAccountNumber()));
            // 关闭当前界面
            ActivityUtils.getManager().finishActivity(BankCardDetailsActivity.class);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bank_card_details;
    }

}
