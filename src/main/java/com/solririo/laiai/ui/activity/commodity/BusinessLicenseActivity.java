/*
 * Shows a store qualification image, read from the "image" intent extra, under a title bar whose
 * back button closes the activity.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

/**
 * detail: 店铺资质
 */
public class BusinessLicenseActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.iv_businesslicense)
    ImageView mIvBusinesslicense;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_businesslicense;
    }

    @Override
    public void initView() {
        // Binding must come first because every @BindView field used below stays null until it
        // runs.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("店铺资质");
        // The image address comes only from the "image" extra, so any caller must put it there
        // before starting this activity.
        GlideUtils.display(this, getIntent().getStringExtra("image"), mIvBusinesslicense);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.getManager().finishActivity(this);
    }
}
