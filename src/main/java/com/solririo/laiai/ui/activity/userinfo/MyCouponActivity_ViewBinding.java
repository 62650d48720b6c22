/*
 * Binds MyCouponActivity's views from a root view into its fields and sends taps on the back icon
 * and the description text to the activity's onViewClicked, both through ButterKnife's
 * DebouncingOnClickListener. The constructor must finish before the activity reads those fields.
 * unbind works only once: it clears the fields and detaches both listeners.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  /**
   * Kept only so unbind can detach the back icon's click listener; view7f0a0323 does the same for
   * the description text.
   */
  private View view7f0a0205;

  private View view7f0a0323;

  /**
   * Uses the window's decor view as the root, so each id below is searched across the whole
   * activity window.
   */
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView lookup throws if its id is missing from source, and the cast calls also
   * check the view's class, so the layout must hold all seven views with these types.
   */
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view7f0a0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.des_tv, "field 'mDesTv' and method 'onViewClicked'");
    target.mDesTv = Utils.castView(view, R.id.des_tv, "field 'mDesTv'", TextView.class);
    view7f0a0323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mDesTv = null;
    target.mTitleRl = null;
    target.mTablayout = null;
    target.mViewpager = null;

    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
    view7f0a0323.setOnClickListener(null);
    view7f0a0323 = null;
  }
}
