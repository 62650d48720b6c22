/*
 * Shows the income-payment feature for the current user and lets them open or close it, using a
 * SRinfoBean whose status selects one of three layouts in refreshUi. initData asks the presenter
 * for the bean and, when no user is cached, for user info. Results arrive through the
 * SRPaymentMVP.View callbacks, which store the bean and redraw. A click on the action button
 * either leads toward opening (user info, identity check, agreement) or, when status is 1,
 * confirms closing through a reused dialog. OpenSRpayment events on the EventBus update the bean
 * in place, so the activity registers in initView and unregisters in onDestroy.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.SRinfoBean;
import com.solririo.laiai.model.event.OpenSRpayment;
import com.solririo.laiai.mvp_architecture.pay.SRPaymentMVP;
import com.solririo.laiai.ui.dialog.CloseSRpaymentDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.bean.UserInfo;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 收入支付
 *
 */
public class SRpaymentActivity extends BaseActivity implements SRPaymentMVP.View {

    @BindView(R.id.view_status_bar)
    View         mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView    mBackIv;
    @BindView(R.id.check_tv)
    TextView     mCheckTv;
    @BindView(R.id.open_tv)
    TextView     mOpenTv;
    @BindView(R.id.sr_iv)
    ImageView    mSrIv;
    @BindView(R.id.sr_tv)
    TextView     mSrTv;
    @BindView(R.id.srno_tc)
    TextView     mSrnoTc;
    @BindView(R.id.title_tv)
    TextView     mTitleTv;
    @BindView(R.id.hasopen_tv)
    TextView     mHasopenTv;
    // P层 Presenter 引用
    private SRPaymentMVP.Presenter   mPresenter   = new SRPaymentMVP.Presenter(this);
    /**
     * Created on the first close request and reused afterwards, so its close listener is attached
     * only once; onDestroy closes it.
     */
    private CloseSRpaymentDialog mSRpaymentDialog;
    /**
     * Last bean delivered by getSrinfo, then changed locally by closeSRpayment and onEvent;
     * refreshUi and the action-button click read it, so both expect getSrinfo to have stored a
     * non-null bean first.
     */
    private SRinfoBean           mBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_srpayment;
    }

    public void initListener() {
    }

    public void initView() {
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; without this registration onEvent would never
        // receive OpenSRpayment events.
        EventBus.getDefault()
                .register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        this.mTitleTv.setText("收入支付");
    }

    @Override
    public void initData() {
        mPresenter.getSRinfo();
        // User info is fetched only when none is cached, because the action button needs its
        // isIdentityChecked flag.
        if (!ProjectObjectUtils.isUserInfo()) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void loadUserInfo(boolean ok, UserInfo userInfo) {
        if (ok) {
            ProjectObjectUtils.refUserInfo(userInfo);
        }
    }

    @Override
    public void getSrinfo(SRinfoBean bean) {
        // A null bean is ignored, leaving the previous bean and layout in place.
        if (bean != null) {
            mBean = bean;
            refreshUi();
        }

    }

    @Override
    public void closeSRpayment(boolean ok) {
        // On success the status is set to 2 locally instead of being fetched again, so the layout
        // switches to the re-open state at once.
        if (ok) {
            mBean.setStatus(2);
            refreshUi();
        }
    }

    /**
     * Status 0 means not yet opened: with remaining counts above zero the open button shows, and
     * with zero or fewer it hides and mSrnoTc shows instead. Status 1 shows the success image,
     * mHasopenTv and the close label. Status 2 looks like status 0 with counts available but
     * ignores remainCounts, and any other status changes nothing. Example: status 0 with
     * remainCounts 3 shows the button; after an event of type 2 sets it to 0, the button hides.
     */
    private void refreshUi() {
        switch (mBean.getStatus()) {
            case 0:
                mHasopenTv.setVisibility(View.GONE);
                if (mBean.getRemainCounts() > 0) {
                    mSrIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.payment_pay_logo));
                    mSrTv.setVisibility(View.VISIBLE);
                    mOpenTv.setVisibility(View.VISIBLE);
                    mSrnoTc.setVisibility(View.GONE);
                    mOpenTv.setText("开通收入支付");
                } else {
                    mSrIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.payment_pay_logo));
                    mSrTv.setVisibility(View.VISIBLE);
                    mSrnoTc.setVisibility(View.VISIBLE);
                    mOpenTv.setVisibility(View.GONE);
                }
                break;
            case 1:
                mHasopenTv.setVisibility(View.VISIBLE);
                mSrIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.payment_success));
                mSrTv.setVisibility(View.GONE);
                mSrnoTc.setVisibility(View.GONE);
                mOpenTv.setVisibility(View.VISIBLE);
                mOpenTv.setText("关闭收入支付");
                break;
            case 2:
                mHasopenTv.setVisibility(View.GONE);
                mSrIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.payment_pay_logo));
                mSrTv.setVisibility(View.VISIBLE);
                mOpenTv.setVisibility(View.VISIBLE);
                mSrnoTc.setVisibility(View.GONE);
                mOpenTv.setText("开通收入支付");
                break;
        }
    }

    @OnClick({R.id.back_iv, R.id.check_tv, R.id.open_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager()
                             .finishActivity(this);
                break;
            case R.id.check_tv:
                SkipUtil.skipToSRIllustrationActivity(this);
                break;
            case R.id.open_tv:
                // Statuses 0 and 2 lead toward opening: missing user info is fetched again, an
                // unverified identity goes to certification with mode 2 (SettingActivity uses 1),
                // and a verified user goes to the agreement screen.
                if (mBean.getStatus() == 0 || mBean.getStatus() == 2) {
                    UserInfo userInfo = ProjectObjectUtils.getUserInfo();
                    if (userInfo == null) {
                        // 用户信息未获取, 重新获取
                        mPresenter.getUserInfo();
                    } else if (!userInfo.isIdentityChecked) {
                        // 未实名确认, 跳转实名画面
                        SkipUtil.skipToCertificationActivity(this, 2);
                    } else {
                        //去开通协议画面
                        SkipUtil.skipToSRagreementActivity(this);
                    }
                } else if (mBean.getStatus() == 1) {
                    // 关闭
                    if (mSRpaymentDialog == null) {
                        mSRpaymentDialog = new CloseSRpaymentDialog(this);
                        // The listener dismisses the dialog first, then asks the presenter to
                        // close; the outcome comes back through closeSRpayment.
                        mSRpaymentDialog.setOnCloseClickListener(new CloseSRpaymentDialog.OnCloseClickListener() {
                            @Override
                            public void onClick() {
                                mSRpaymentDialog.dismiss();
                                mPresenter.closeSRpayment();
                            }
                        });
                        mSRpaymentDialog.show();
                    } else {
                        mSRpaymentDialog.show();
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenSRpayment event) {
        // Type 1 marks the feature opened; type 2 zeroes the remaining counts, which changes the
        // layout only while status is 0. Other types are ignored.
        if (event.getType() == 1) {
            mBean.setStatus(1);
            refreshUi();
        } else if (event.getType() == 2) {
            mBean.setRemainCounts(0);
            refreshUi();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
        // Closes the dialog if it was ever created, then detaches the presenter from this view.
        DialogUtils.closeDialog(mSRpaymentDialog);
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
