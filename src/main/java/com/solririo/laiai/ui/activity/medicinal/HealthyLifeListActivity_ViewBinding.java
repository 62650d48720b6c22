/*
 * Connects a HealthyLifeListActivity to its layout's views. The constructor fills the seven view
 * fields by id and routes back-button clicks through a debouncing listener to the activity's
 * onClick, keeping that view so unbind() can later detach the listener. unbind() may run only
 * once; it nulls the fields and then removes the listener.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

public class HealthyLifeListActivity_ViewBinding implements Unbinder {
  private HealthyLifeListActivity target;

  private View mBackIvView;

  /**
   * Searches the whole window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  public HealthyLifeListActivity_ViewBinding(HealthyLifeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthyLifeListActivity_ViewBinding(final HealthyLifeListActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    // The anonymous listener captures the activity and sends back_iv clicks to its onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    // The tab strip's type is checked against SlidingTabLayout, so a different widget under this
    // id makes the lookup throw.
    target.mAhllStl = Utils.findRequiredViewAsType(source, R.id.ahll_stl, "field 'mAhllStl'", SlidingTabLayout.class);
    target.mAhllVp = Utils.findRequiredViewAsType(source, R.id.ahll_vp, "field 'mAhllVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HealthyLifeListActivity target = this.target;
    // Calling unbind() a second time throws here, because the first call has already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mAhllStl = null;
    target.mAhllVp = null;

    // Uses the kept view because mBackIv on the activity was nulled just above; removing the
    // listener releases the listener's hold on the activity.
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
  }
}
