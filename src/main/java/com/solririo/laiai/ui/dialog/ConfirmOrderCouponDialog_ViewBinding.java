/*
 * Connects ConfirmOrderCouponDialog's annotated fields and close-click method to its inflated
 * view. The constructor, reached from ButterKnife.bind in onCreateView, looks up the title, tab
 * layout and view pager and routes close-frame clicks to onViewClicked. unbind reverses this and
 * may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;

public class ConfirmOrderCouponDialog_ViewBinding implements Unbinder {
  private ConfirmOrderCouponDialog target;

  /**
   * Kept so unbind can detach the listener from the close frame.
   */
  private View view895;

  @UiThread
  public ConfirmOrderCouponDialog_ViewBinding(final ConfirmOrderCouponDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup throw, so the layout must hold all
    // three views.
    target.vid_dcoc_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_dcoc_title_tv, "field 'vid_dcoc_title_tv'", TextView.class);
    target.vid_dcoc_tablayout = Utils.findRequiredViewAsType(source, R.id.vid_dcoc_tablayout, "field 'vid_dcoc_tablayout'", TabLayout.class);
    target.vid_dcoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vid_dcoc_viewpager, "field 'vid_dcoc_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.vid_dcoc_close_frame, "method 'onViewClicked'");
    view895 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before handing one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderCouponDialog target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_dcoc_title_tv = null;
    target.vid_dcoc_tablayout = null;
    target.vid_dcoc_viewpager = null;

    view895.setOnClickListener(null);
    view895 = null;
  }
}
