/*
 * Shows the user's coupons as tabbed pages backed by MyCouponAdapter. The back button finishes the
 * screen, and the description text opens the coupon-info web page. Activity results are passed to
 * UMShareAPI so that sharing started from this screen's pages can complete.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.adapter.coupon.MyCouponAdapter;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.umeng.socialize.UMShareAPI;

import dev.utils.app.ActivityUtils;

import ys.core.project.http.HttpH5Apis;

public class MyCouponActivity extends BaseActivity {
	@BindView(R.id.back_iv)
	ImageView mBackIv;
	@BindView(R.id.title_tv)
	TextView mTitleTv;
	@BindView(R.id.title_rl)
	RelativeLayout mTitleRl;
	@BindView(R.id.des_tv)
	TextView mDesTv;
	@BindView(R.id.tablayout)
	SlidingTabLayout mTablayout;
	@BindView(R.id.viewpager)
	NoScrollViewPager mViewpager;
	@BindView(R.id.view_status_bar)
	View mViewStatusBar;

	private MyCouponAdapter mAdapter;

	@Override
	public int getLayoutRes() {
		return R.layout.activity_mycoupon;
	}

	@Override
	public void initView() {
		ButterKnife.bind(this);
		ProjectUtils.initStatusBar(this, R.id.view_status_bar);
		// The adapter uses the activity's support fragment manager, so the coupon pages are
		// fragments owned by this activity.
		mAdapter = new MyCouponAdapter(getSupportFragmentManager());
		mViewpager.setAdapter(mAdapter);
		// Keeps up to three pages on each side of the current one alive, so switching tabs does
		// not rebuild them.
		mViewpager.setOffscreenPageLimit(3);
		// The tab strip is attached after the pager has its adapter, so it can build its tabs from
		// the adapter's pages.
		mTablayout.setViewPager(mViewpager);
	}

	@OnClick({R.id.back_iv, R.id.des_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_iv:
				ActivityUtils.getManager().finishActivity(this);
				break;
			case R.id.des_tv:
				SkipUtil.skipToWebActivity(this, "",HttpH5Apis.COUPON_INFO.url());
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is also handed to the UMeng share API, which needs it to finish a share or
		// login it started.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
}
