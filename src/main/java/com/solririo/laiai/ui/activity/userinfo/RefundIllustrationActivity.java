/*
 * Shows the refund instructions as a note whose lead-in is bold, with two actions. Back closes the
 * screen, and confirm moves on to the refund account form through SkipUtil. Both clicks reach
 * onViewClicked through the binding class, which passes the clicked view so the handler can switch
 * on its id.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;

/**
 * 退款说明
 */
public class RefundIllustrationActivity extends BaseActivity  {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.illustration)
    TextView mIllustration;
    @BindView(R.id.sure_tv)
    TextView mSureTv;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_refundillustration;
    }

    @Override
    public void initView() {
        // Must precede the lines below, which use the bound fields.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mTitleTv.setText("退款说明");
        // fromHtml renders only the lead-in inside the b tag as bold; the rest of the note is
        // plain text.
        mIllustration.setText(Html.fromHtml("<b>温馨提示</b>:：您的保证金无法退回至原账户，请按流程填写您的收款账户信息。如账户信息核实无误，提交后请耐心等待退款。如您不填写转账信息或转账信息填写错误，您将无法收到保证金的退还。"));


    }



    @OnClick({R.id.back_iv, R.id.sure_tv})
    public void onViewClicked(View view) {
        // Only the back and confirm views are given this listener, so other ids never arrive here.
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);

                break;
            case R.id.sure_tv:
                SkipUtil.skipTopWriteRefundAccountActivity(this);
                break;
        }
    }
}
