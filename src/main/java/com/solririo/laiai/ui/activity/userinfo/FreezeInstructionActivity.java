/*
 * Shows a screen laid out by activity_freezeinstracyion whose only behavior is a back button that
 * finishes the activity.
 */
package com.solririo.laiai.ui.activity.userinfo;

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

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;

public class FreezeInstructionActivity extends BaseActivity {
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.titel)
    TextView mTitel;
    @BindView(R.id.titel_rl)
    RelativeLayout mTitelRl;


    @Override
    public void initView() {
        // Binding has to happen before addTouchArea, because mBackIv is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // Enlarges the back icon's tap area by 20 on each side so it is easier to hit than its
        // drawn size.
        ClickUtils.addTouchArea(mBackIv, 20, 20, 20, 20);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_freezeinstracyion;
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() { ActivityUtils.getManager().finishActivity(this); }
}
