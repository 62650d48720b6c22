/*
 * Fills the annotated view fields of MySpellGroupActivity by looking up each id under a root view
 * and casting it to the field's type. unbind nulls those same fields and drops the activity
 * reference, and a second call throws.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

public class MySpellGroupActivity_ViewBinding implements Unbinder {
  private MySpellGroupActivity target;

  public MySpellGroupActivity_ViewBinding(MySpellGroupActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MySpellGroupActivity_ViewBinding(MySpellGroupActivity target, View source) {
    this.target = target;

    // A missing id makes the required-view lookup throw, with the quoted field description in the
    // message.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
    target.mVidViewPager = Utils.findRequiredViewAsType(source, R.id.vid_viewpager, "field 'mVidViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.vid_tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MySpellGroupActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the state check above catches any later call.
    this.target = null;

    target.mViewStatusBar = null;
    target.mToolbar = null;
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mTvEmptyData = null;
    target.mVidViewPager = null;
    target.mTabLayout = null;
  }
}
