/*
 * Binds the status bar spacer, toolbar, tab layout and view pager of DeprecatTaskListActivity to
 * its fields; no click listeners are bound, so unbind only clears the fields.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class DeprecatTaskListActivity_ViewBinding implements Unbinder {
  private DeprecatTaskListActivity target;

  public DeprecatTaskListActivity_ViewBinding(DeprecatTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist with the matching view class, or construction throws an
   * IllegalStateException naming the field.
   */
  public DeprecatTaskListActivity_ViewBinding(DeprecatTaskListActivity target, View source) {
    this.target = target;

    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeprecatTaskListActivity target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
