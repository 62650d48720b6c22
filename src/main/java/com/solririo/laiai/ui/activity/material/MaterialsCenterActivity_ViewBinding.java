/*
 * Fills the toolbar, tab layout, pager and publish text fields of MaterialsCenterActivity. Clicks
 * on the publish view are sent to the activity's onClick through a DebouncingOnClickListener, and
 * unbind clears the fields and detaches that listener.
 */
package com.solririo.laiai.ui.activity.material;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class MaterialsCenterActivity_ViewBinding implements Unbinder {
  private MaterialsCenterActivity target;

  /**
   * Holds the publish view so unbind can remove its click listener after the fields are cleared.
   */
  private View view7f0a0cf8;

  public MaterialsCenterActivity_ViewBinding(MaterialsCenterActivity target) {
    // With only the activity given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsCenterActivity_ViewBinding(final MaterialsCenterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vid_amc_viewPager = Utils.findRequiredViewAsType(source, R.id.vid_amc_viewPager, "field 'vid_amc_viewPager'", ViewPager.class);
    // The view is looked up once and then cast, because the same view is both a field and a click
    // source; the message names both.
    view = Utils.findRequiredView(source, R.id.vid_amc_publish_tv, "field 'vid_amc_publish_tv' and method 'onClick'");
    target.vid_amc_publish_tv = Utils.castView(view, R.id.vid_amc_publish_tv, "field 'vid_amc_publish_tv'", TextView.class);
    view7f0a0cf8 = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one. This
    // sits on top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialsCenterActivity target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.vid_amc_viewPager = null;
    target.vid_amc_publish_tv = null;

    // Removing the listener drops the anonymous listener that holds the activity.
    view7f0a0cf8.setOnClickListener(null);
    view7f0a0cf8 = null;
  }
}
