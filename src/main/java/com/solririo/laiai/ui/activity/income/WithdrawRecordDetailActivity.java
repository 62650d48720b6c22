/*
 * Shows one withdrawal record's details, taken from a serialized WithdrawRecordDetailBean passed
 * in the intent under "data". initView binds the views and loads the bean, and closes the screen
 * if the bean is missing. initData then fills in the amounts, type, account title, times,
 * transaction number, status and remark. It also picks which rows are visible from the status and
 * the account type.
 */
package com.solririo.laiai.ui.activity.income;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.WithdrawRecordDetailBean;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

/**
 * <p>
 * 提现详情
 * </p>
 */
public class WithdrawRecordDetailActivity extends BaseActivity {

    // ===========================================================
    // 视图
    // ===========================================================

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_awrd_money_tv)
    TextView vid_awrd_money_tv;
    @BindView(R.id.vid_awrd_service_money_rl)
    RelativeLayout vid_awrd_service_money_rl;
    @BindView(R.id.vid_awrd_service_money_tv)
    TextView vid_awrd_service_money_tv;
    @BindView(R.id.vid_awrd_type_tv)
    TextView vid_awrd_type_tv;
    @BindView(R.id.vid_awrd_bank_rl)
    RelativeLayout vid_awrd_bank_rl;
    @BindView(R.id.vid_awrd_bank_tv)
    TextView vid_awrd_bank_tv;
    @BindView(R.id.vid_awrd_zfb_rl)
    RelativeLayout vid_awrd_zfb_rl;
    @BindView(R.id.vid_awrd_zfb_tv)
    TextView vid_awrd_zfb_tv;
    @BindView(R.id.vid_awrd_create_time_tv)
    TextView vid_awrd_create_time_tv;
    @BindView(R.id.vid_awrd_transaction_no_tv)
    TextView vid_awrd_transaction_no_tv;
    @BindView(R.id.vid_awrd_status_tv)
    TextView vid_awrd_status_tv;
    @BindView(R.id.vid_awrd_transfer_time_tv)
    TextView vid_awrd_transfer_time_tv;
    @BindView(R.id.vid_awrd_remark_tv)
    TextView vid_awrd_remark_tv;
    @BindView(R.id.vid_awrd_transfer_time_rela)
    RelativeLayout vid_awrd_transfer_time_rela;
    @BindView(R.id.vid_awrd_transfer_remark_rela)
    RelativeLayout vid_awrd_transfer_remark_rela;

    // ===========================================================
    // 成员
    // ===========================================================

    WithdrawRecordDetailBean withdrawRecordDetailBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw_record_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //防止状态栏和toobar重叠
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("提现详情")
                .setOnBackClickListener(this);
        Intent intent = getIntent();
        if(intent != null){
            // Any failure while reading or casting the extra is swallowed and leaves the bean
            // null, which the check below treats as missing.
            try {
                withdrawRecordDetailBean = (WithdrawRecordDetailBean) intent.getSerializableExtra("data");
            }catch (Exception e){

            }
        }
        // finish() only schedules closing, so later lifecycle code still runs; initData therefore
        // repeats the null check.
        if(withdrawRecordDetailBean == null){
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        if(withdrawRecordDetailBean != null){
            // Amounts go through ProjectUtils.formatDouble and text fields through
            // StringUtils.checkValue instead of being set raw.
            TextViewUtils.setText(vid_awrd_money_tv, ProjectUtils.formatDouble(withdrawRecordDetailBean.getWithdrawAmount()));
            TextViewUtils.setText(vid_awrd_service_money_tv, ProjectUtils.formatDouble(withdrawRecordDetailBean.getServiceAmount()));
            TextViewUtils.setText(vid_awrd_type_tv, StringUtils.checkValue(withdrawRecordDetailBean.getWithdrawType()));
            // The bank row and the Alipay row get the same title; only one of them is left visible
            // below.
            TextViewUtils.setText(vid_awrd_bank_tv, StringUtils.checkValue(withdrawRecordDetailBean.getWithdrawTitle()));
            TextViewUtils.setText(vid_awrd_zfb_tv, StringUtils.checkValue(withdrawRecordDetailBean.getWithdrawTitle()));
            TextViewUtils.setText(vid_awrd_create_time_tv, StringUtils.checkValue(withdrawRecordDetailBean.getCreateTime()));
            TextViewUtils.setText(vid_awrd_transaction_no_tv, StringUtils.checkValue(withdrawRecordDetailBean.getTransactionNo()));
            TextViewUtils.setText(vid_awrd_status_tv, StringUtils.checkValue(withdrawRecordDetailBean.getWithdrawStatus()));
            TextViewUtils.setText(vid_awrd_transfer_time_tv, StringUtils.checkValue(withdrawRecordDetailBean.getTransferTime()));
            TextViewUtils.setText(vid_awrd_remark_tv, StringUtils.checkValue(withdrawRecordDetailBean.getRemark()));
            // The transfer time row is always shown.
            ViewUtils.setVisibility(true, vid_awrd_transfer_time_rela);
            // The remark row appears only when the status text equals "失败" exactly; any other
            // status hides it.
            ViewUtils.setVisibilitys(StringUtils.equals("失败", withdrawRecordDetailBean.getWithdrawStatus()), vid_awrd_transfer_remark_rela);
            if(withdrawRecordDetailBean.accountType == 1){ //1,表示支付宝
                // With true, the first view (the Alipay row) is shown and the service fee and bank
                // rows are hidden. The else branch does the reverse, so every account type other
                // than 1 shows the bank and service fee rows.
                ViewUtils.reverseVisibilitys(true, vid_awrd_zfb_rl, vid_awrd_service_money_rl, vid_awrd_bank_rl);
            }else {
                ViewUtils.reverseVisibilitys(false, vid_awrd_zfb_rl, vid_awrd_service_money_rl, vid_awrd_bank_rl);
            }
        }
    }

}
