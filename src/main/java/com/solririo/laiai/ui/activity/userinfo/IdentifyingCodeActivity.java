/*
 * Runs the code-confirmation step of a withdrawal: it takes the amount and number from the
 * launching intent, lets the user request a code for the current user's phone, and submits the
 * withdrawal with the typed code. Clicks go to the presenter, which answers through
 * getIdentifyingCode and doWithdraw. A 60-second TimeCount locks the get-code view while it counts
 * down, and isAllowRequest blocks a second submit until doWithdraw has answered. On success the
 * screen closes and the withdraw-success screen opens.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.login.IdentifyingCodeMVP;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * @文件名: IdentifyingCodeActivity
 * @描述：验证码页面
 */

public class IdentifyingCodeActivity extends BaseActivity implements IdentifyingCodeMVP.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.identifycode_et)
    EditText mIdentifycodeEt;
    @BindView(R.id.identifyingcode_tv)
    TextView mIdentifyingcodeTv;
    @BindView(R.id.sure_tv)
    TextView mSureTv;

    //提现信息
    private String mWithdrawAmount;
    /**
     * Both come from intent extras and may be null; the confirm click refuses to submit while
     * either is missing.
     */
    private String mWithdrawNumber;

    /**
     * Created as a field, before initView binds any views.
     */
    private IdentifyingCodeMVP.Presenter mPresenter = new IdentifyingCodeMVP.Presenter(this);
    /**
     * Built in initView with a 60000 ms total and 1000 ms tick, so the get-code view stays locked
     * for about a minute.
     */
    private TimeCount mTimeCount;
    private String mCurUserPhone;

    /**
     * Set false when a withdraw request is sent and true again only inside doWithdraw, so repeated
     * confirm taps send one request at a time.
     */
    boolean isAllowRequest = true;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        mWithdrawAmount = getIntent().getStringExtra("withdraw_amount");
        mWithdrawNumber = getIntent().getStringExtra("withdraw_number");

        mTimeCount = new TimeCount(60000, 1000);

        // Cached for the click handler; the displayed text is the masked form of a second read.
        mCurUserPhone = ProjectObjectUtils.getCurUserPhone();
        mPhoneTv.setText(StringUtils.convertHideMobile(ProjectObjectUtils.getCurUserPhone()));

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        isAllowRequest = true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_identifyingcode;
    }

    @OnClick({R.id.back_iv, R.id.identifyingcode_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.identifyingcode_tv:
                //获取验证码
                if (mCurUserPhone == null || mCurUserPhone.equals("")) {
                    ToastUtils.showLong("当前账号绑定手机号异常");
                    return;
                }

                // The countdown starts before the request and is not stopped when
                // getIdentifyingCode reports failure, so the user waits out the minute either way.
                mTimeCount.start();
                mPresenter.getIdentifyingCode(mCurUserPhone);
                break;

            case R.id.sure_tv:
                // Only the trimmed length is checked: "12345" is rejected, "abc123" passes, and
                // longer input is sent as typed.
                if (mIdentifycodeEt.getText().toString().trim().length() < 6) {
                    ToastUtils.showLong("请输入正确验证码！");
                    return;
                }

                if (mWithdrawAmount == null || mWithdrawNumber == null) {
                    ToastUtils.showShort(this, "提现信息有误！");
                    return;
                }


                if (isAllowRequest) {
                    isAllowRequest = false;
                    mPresenter.doWithdraw(mWithdrawAmount, mWithdrawNumber, mIdentifycodeEt.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    @Override
    public void getIdentifyingCode(boolean success, String message) {
        // Nothing to do on success since the countdown already runs; failure shows a toast only
        // when the message is non-empty.
        if (!success) {
            if (message != null && !message.equals("")) {
                ToastUtils.showLong(message);
            }
        }
    }


    /**
     * 提现
     */
    @Override
    public void doWithdraw(boolean success, String message) {
        if (success) {
            ActivityUtils.getManager().finishActivity(this);
            SkipUtil.skipToWithdrawSuccessActivity(this);
        } else {
            if (message != null) {
                ToastUtils.showLong(message);
            }
        }

        // Re-enabled on both outcomes, so after a failure the user can fix the code and submit
        // again.
        isAllowRequest = true;
    }

    /**
     * Inner class, so it reaches the activity's views and resources; each tick locks the view and
     * shows whole seconds left, for example 59500 ms shows 59s because the division truncates.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            // 参数millisInFuture表示总时长,countDownInterval表示时间间隔(现在都叫它滴答时间)
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 开始计时
            mIdentifyingcodeTv.setClickable(false);
            mIdentifyingcodeTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            mIdentifyingcodeTv.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // 计时结束
            mIdentifyingcodeTv.setText("重新获取");
            mIdentifyingcodeTv.setTextColor(getResources().getColor(R.color.color_ef4c4c));
            // Clickability is restored last, after the text and red color show the view is usable
            // again.
            mIdentifyingcodeTv.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.destroyView();
        }

    }


}
