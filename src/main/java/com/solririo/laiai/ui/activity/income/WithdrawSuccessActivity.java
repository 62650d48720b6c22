/*
 * Confirmation screen shown after a withdrawal. Tapping the sure button posts a successful
 * WithdrawSuccess event on the default EventBus, then closes any open WithdrawActivity and this
 * screen, which takes the user back past the withdrawal form.
 */
package com.solririo.laiai.ui.activity.income;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.WithdrawSuccess;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public class WithdrawSuccessActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.sure_tv)
    TextView mSureTv;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdrawsuccess;
    }

    @Override
    public void initView() {
        // Binds mBackIv and mSureTv and routes sure_tv clicks to onViewClicked, so it must run
        // before any bound field is used.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this,R.id.view_status_bar);
    }
    @OnClick(R.id.sure_tv)
    public void onViewClicked() {
        // The event is posted before either screen is finished, while both still exist.
        EventBus.getDefault().post(new WithdrawSuccess(true));
        ActivityUtils.getManager().finishActivity(WithdrawActivity.class);
        ActivityUtils.getManager().finishActivity(this);
    }
}
