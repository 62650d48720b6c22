/*
 * Shows the refund account saved for the user's deposit, with the account data masked. initData
 * opens a waiting dialog and asks the presenter for the deposit details. The presenter answers
 * through getMargainDetail, which closes the dialog and fills up to three label/value rows
 * depending on whether the account is type 1 or type 2. onDestroy detaches the presenter from this
 * view.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.MargainDetaiBean;
import com.solririo.laiai.mvp_architecture.refund.RefundAccountMVP;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

/**
 * 退款账户信息
 */
public class RefundAccountActivity extends BaseActivity implements RefundAccountMVP.View {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.accountkind_tv)
    TextView mAccountkindTv;
    @BindView(R.id.name_tv1)
    TextView mNameTv1;
    @BindView(R.id.content_tv1)
    TextView mContentTv1;
    @BindView(R.id.rl1)
    RelativeLayout mRl1;
    @BindView(R.id.name_tv2)
    TextView mNameTv2;
    @BindView(R.id.content_tv2)
    TextView mContentTv2;
    @BindView(R.id.rl2)
    RelativeLayout mRl2;
    @BindView(R.id.name_tv3)
    TextView mNameTv3;
    @BindView(R.id.content_tv3)
    TextView mContentTv3;
    @BindView(R.id.rl3)
    RelativeLayout mRl3;
    @BindView(R.id.account_ll)
    LinearLayout mAccountLl;

    /**
     * The presenter holds this view and reports back through getMargainDetail; it is created with
     * the object, so it exists before any lifecycle method runs.
     */
    private RefundAccountMVP.Presenter mPresenter = new RefundAccountMVP.Presenter(this);
    @Override
    public int getLayoutRes() {
        return R.layout.activity_refundaccount;
    }

    @Override
    public void initView() {
        // Must run before any view field is used; the status bar and title lines below depend on
        // it.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mTitleTv.setText("退款账户信息");
    }

    @Override
    public void initData() {
        // This dialog is closed only in getMargainDetail, so the presenter has to call back on
        // failure as well as on success.
        showDelayDialog();
        mPresenter.getMargainDetail();
    }

    @Override
    public void initListener() {

    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.getManager().finishActivity(this);
    }

    @Override
    public void getMargainDetail(boolean success, MargainDetaiBean bean) {
        // Placed before the success check so that a failed request still dismisses the waiting
        // dialog.
        hideDelayDialog();
        if(success){
            // A successful but empty result leaves every row as the layout defines it.
            if(bean==null){
                return;
            }
            // Type 1 fills rows 1 and 3 and hides row 2, while type 2 fills all three rows. Any
            // other type value changes nothing on screen.
            if(bean.getRefundAccountType()==1){
                mAccountkindTv.setText("支付宝");
                mAccountLl.setVisibility(View.VISIBLE);
                mRl2.setVisibility(View.GONE);

                mNameTv1.setText("账号:");
                // The first argument to convertDataSymbol selects how the value is masked: 3 for
                // this account number, 1 for names, and 2 for the card number.
                mContentTv1.setText(ProjectUtils.convertDataSymbol(3,bean.getRefundAccountNumber()));
                mNameTv3.setText("真实姓名:");
                mContentTv3.setText(ProjectUtils.convertDataSymbol(1,bean.getRefundAccountName()));
            }else if(bean.getRefundAccountType()==2){
                mAccountkindTv.setText("银行卡");
                mAccountLl.setVisibility(View.VISIBLE);


                mNameTv1.setText("开户名:");
                mContentTv1.setText(ProjectUtils.convertDataSymbol(1,bean.getRefundAccountName()));
                mNameTv2.setText("银行卡号:");
                mContentTv2.setText(ProjectUtils.convertDataSymbol(2,bean.getRefundAccountNumber()));
                mNameTv3.setText("开户银行:");
                // The bank name and card type are shown unmasked, joined by a space. Java string
                // concatenation turns a null part into the text "null".
                mContentTv3.setText(bean.getRefundBankName()+" "+bean.getRefundCardTypeStr());
            }

        }



    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the request started in initData, which may still be pending when the screen
        // closes.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

}
