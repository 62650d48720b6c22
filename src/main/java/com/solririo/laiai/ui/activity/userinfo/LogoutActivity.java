/*
 * Handles account cancellation: on start it asks the presenter whether this account may be
 * cancelled and shows why it may not. An agent account, or one cancelled recently, gets a grey
 * button with no click action. Otherwise tapping the button opens an SMS code dialog, sends the
 * code to the presenter, and the logout callback either logs the user out or hides the waiting
 * dialog.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.user.CheckAccountCancellationBean;
import com.solririo.laiai.mvp_architecture.user.LogoutMVP;
import com.solririo.laiai.ui.dialog.SMSVerificationDialog;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.DateUtils;

/**
 * @desc 会员账号注销
 */
public class LogoutActivity extends BaseActivity implements LogoutMVP.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.vid_al_logout_tv)
    TextView vid_al_logout_tv;
    @BindView(R.id.tv_is_dealer)
    TextView tv_is_dealer;
    @BindView(R.id.tv_is_clear)
    TextView tv_is_clear;

    /**
     * Kept as a field so onDestroy can release the dialog if it was ever opened.
     */
    private SMSVerificationDialog smsVerificationDialog;
    private LogoutMVP.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_logout;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The eligibility check is sent as soon as the view is set up, before the user can tap
        // anything.
        mPresenter = new LogoutMVP.Presenter(this);
        mPresenter.checkAccountCancellation();
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("注销账号");
    }

    /**
     * Only the back button is bound here; the cancel button gets its listener from
     * checkAccountCancellation, and only when cancellation is allowed.
     */
    @OnClick({R.id.back_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void logout(boolean isSuccess) {
        // On failure only the waiting dialog is hidden, so the user can request a new code and try
        // again.
        if (isSuccess) {
            ProjectUtils.logout(mContext, true);
        } else {
            hideDelayDialog();
        }
    }

    @Override
    public void checkAccountCancellation(boolean isSuccess, CheckAccountCancellationBean checkAccountCancellationBean) {
        // A failed check changes nothing, so the cancel button keeps no click listener.
        if (isSuccess) {
            if (checkAccountCancellationBean.isAgent) {
                tv_is_dealer.setVisibility(View.VISIBLE);
            } else {
                tv_is_dealer.setVisibility(View.GONE);
            }
            if (checkAccountCancellationBean.recentlyHave) {
                tv_is_clear.setVisibility(View.VISIBLE);
                // The server time string is reformatted to a dotted date for the half-year limit
                // hint.
                String dateStr = DateUtils.parseString(checkAccountCancellationBean.dateStr, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
                tv_is_clear.setText("提示:您" + dateStr + "注销过账号，每半年只能注销一次账号");
            } else {
                tv_is_clear.setVisibility(View.GONE);
            }
            // Either reason blocks cancellation: the text turns grey and no listener is attached.
            if (checkAccountCancellationBean.isAgent || checkAccountCancellationBean.recentlyHave) {
                vid_al_logout_tv.setTextColor(ResourceUtils.getColor(R.color.color_999999));
            } else {
                vid_al_logout_tv.setTextColor(ResourceUtils.getColor(R.color.color_33));
                vid_al_logout_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 is the SMS type passed for this cancellation code.
                        smsVerificationDialog = new SMSVerificationDialog(mContext).setSmsType(1);
                        smsVerificationDialog.showDialog(new SMSVerificationDialog.OnClickListener() {
                            @Override
                            public void onClick(View v, String smsCode) {
                                // An empty code only shows a toast and keeps the dialog open for
                                // another try.
                                if (TextUtils.isEmpty(smsCode)) {
                                    ToastUtils.showLong("请输入验证码");
                                    return;
                                }
                                //关闭弹窗
                                DialogUtils.closeDialog(smsVerificationDialog);
                                //确认注销账号
                                showDelayDialog();
                                // The waiting dialog stays up until logout() reports back; success
                                // logs out, failure hides it.
                                mPresenter.logout(smsCode);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is released only if the cancel button was tapped at least once.
        if (smsVerificationDialog != null) {
            smsVerificationDialog.onDestory();
        }
    }
}
