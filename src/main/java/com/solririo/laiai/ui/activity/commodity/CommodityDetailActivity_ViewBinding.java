/*
 * Connects CommodityDetailActivity to its layout. The constructor finds each required view by id,
 * fills the seven @BindView fields, and attaches debounced click listeners to five views: the two
 * back images, the materials button and the two share views. Every listener calls onViewClicked
 * with the clicked view, so the activity chooses the action by view id. unbind clears the fields
 * and detaches all five listeners, and a second call throws.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

import dev.widget.ui.round.RoundTextView;

public class CommodityDetailActivity_ViewBinding implements Unbinder {
  private CommodityDetailActivity target;

  /**
   * The five views with click listeners are kept here so unbind can detach them after the activity
   * fields have been cleared.
   */
  private View ivBackView;

  private View ivBackBlackView;

  private View vidMaterialsTvView;

  /**
   * The share views have no field on the activity, so these two references are the only way to
   * remove their listeners.
   */
  private View vidShareTvView;

  private View vidShareTv2View;

  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // The window's decor view is searched, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Passing p0 through lets the single onViewClicked method tell the five clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mRlWhite = Utils.findRequiredViewAsType(source, R.id.rl_white, "field 'mRlWhite'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'mIvBackBlack' and method 'onViewClicked'");
    target.mIvBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'mIvBackBlack'", ImageView.class);
    ivBackBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_materials_tv, "field 'vid_materials_tv' and method 'onViewClicked'");
    target.vid_materials_tv = Utils.castView(view, R.id.vid_materials_tv, "field 'vid_materials_tv'", RoundTextView.class);
    vidMaterialsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBlack = Utils.findRequiredViewAsType(source, R.id.rl_black, "field 'mRlBlack'", RelativeLayout.class);
    // Bound only for its click; the missing-view error text mentions just the method.
    view = Utils.findRequiredView(source, R.id.vid_share_tv, "method 'onViewClicked'");
    vidShareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_share_tv2, "method 'onViewClicked'");
    vidShareTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityDetailActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mIvBack = null;
    target.mTablayout = null;
    target.mRlWhite = null;
    target.mIvBackBlack = null;
    target.vid_materials_tv = null;
    target.mRlBlack = null;

    // Removing each listener drops the anonymous class's reference to the activity from views that
    // may outlive it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBackBlackView.setOnClickListener(null);
    ivBackBlackView = null;
    vidMaterialsTvView.setOnClickListener(null);
    vidMaterialsTvView = null;
    vidShareTvView.setOnClickListener(null);
    vidShareTvView = null;
    vidShareTv2View.setOnClickListener(null);
    vidShareTv2View = null;
  }
}
