/*
 * Connects a CommodityBandActivity to the views in its layout. The constructor looks up each
 * required view by id, stores it in the matching activity field, and sends clicks on the back
 * image to the activity's onViewClicked. unbind undoes this by clearing the fields and the click
 * listener. It can run only once per binding, because a second call finds the target already
 * cleared and throws.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

public class CommodityBandActivity_ViewBinding implements Unbinder {
  private CommodityBandActivity target;

  /**
   * Holds the back image separately so that unbind can still detach its listener after the
   * activity's mBackIv field has been set to null.
   */
  private View backIvView;

  public CommodityBandActivity_ViewBinding(CommodityBandActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's layout
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityBandActivity_ViewBinding(final CommodityBandActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    // The description string is only used in the error raised when the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // A debouncing listener drops clicks that arrive too soon after one has already been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.mCollapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'mCollapsing'", CollapsingToolbarLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommodityBandActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleRl = null;
    target.mBanner = null;
    target.mCollapsing = null;
    target.mTablayout = null;
    target.mAppbar = null;
    target.mRecylerview = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
