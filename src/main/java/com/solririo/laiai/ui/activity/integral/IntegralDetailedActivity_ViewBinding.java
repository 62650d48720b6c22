/*
 * Binds IntegralDetailedActivity's five views by id from a root view into its fields and clears
 * them on unbind. No listeners are attached here, so the invalid-points click is wired by the
 * activity itself.
 */
package com.solririo.laiai.ui.activity.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class IntegralDetailedActivity_ViewBinding implements Unbinder {
  private IntegralDetailedActivity target;

  @UiThread
  public IntegralDetailedActivity_ViewBinding(IntegralDetailedActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailedActivity_ViewBinding(IntegralDetailedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_aid_integral_tv = Utils.findRequiredViewAsType(source, R.id.vid_aid_integral_tv, "field 'vid_aid_integral_tv'", TextView.class);
    target.vid_aid_invalid_tv = Utils.findRequiredViewAsType(source, R.id.vid_aid_invalid_tv, "field 'vid_aid_invalid_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vid_aid_viewPager = Utils.findRequiredViewAsType(source, R.id.vid_aid_viewPager, "field 'vid_aid_viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailedActivity target = this.target;
    // Only one unbind is allowed; target is nulled first so any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.toolbar = null;
    target.vid_aid_integral_tv = null;
    target.vid_aid_invalid_tv = null;
    target.tabLayout = null;
    target.vid_aid_viewPager = null;
  }
}
