/*
 * Shows the share coupon screen: a title bar with a back arrow above tabs backed by a ViewPager of
 * MyShareCouponAdapter pages. initView binds the views, sets the title, builds the adapter and
 * attaches the pager to the tab layout. A back click finishes the activity through the shared
 * activity manager.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.adapter.user.MyShareCouponAdapter;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

/**
 * detail: 我的分享券 界面
 */
public class MyShareCouponActivity extends BaseActivity {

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
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private MyShareCouponAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_sharecoupon;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before any bound field is used; until then the views are null.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("我的分享券");
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
        // RESUMED, and the others stay at STARTED.
        mAdapter = new MyShareCouponAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setAdapter(mAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        mViewPager.setOffscreenPageLimit(4);
        // Runs after setAdapter, so the tab layout is tied to a pager that already has its pages.
        mTablayout.setViewPager(mViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.getManager().finishActivity(this);
    }
}
