/*
 * Connects the activity's view fields to the views in its layout and routes taps on the operate
 * text to the activity's onClick. The constructor finds each required view by id under the source
 * view and stores it in the target's field. unbind undoes this: it nulls the fields, detaches the
 * click listener and drops the target, so it can run only once.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class NewUserCouponActivity_ViewBinding implements Unbinder {
  private NewUserCouponActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View operateTvView;

  public NewUserCouponActivity_ViewBinding(NewUserCouponActivity target) {
    // Searches from the window's decor view, which holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewUserCouponActivity_ViewBinding(final NewUserCouponActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_anuc_empty_tv = Utils.findRequiredViewAsType(source, R.id.vid_anuc_empty_tv, "field 'vid_anuc_empty_tv'", TextView.class);
    target.vid_anuc_frame = Utils.findRequiredViewAsType(source, R.id.vid_anuc_frame, "field 'vid_anuc_frame'", FrameLayout.class);
    target.vid_anuc_recycler = Utils.findRequiredViewAsType(source, R.id.vid_anuc_recycler, "field 'vid_anuc_recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vid_anuc_operate_tv, "field 'vid_anuc_operate_tv' and method 'onClick'");
    target.vid_anuc_operate_tv = Utils.castView(view, R.id.vid_anuc_operate_tv, "field 'vid_anuc_operate_tv'", TextView.class);
    operateTvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewUserCouponActivity target = this.target;
    // A second call throws rather than clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_anuc_empty_tv = null;
    target.vid_anuc_frame = null;
    target.vid_anuc_recycler = null;
    target.vid_anuc_operate_tv = null;

    // The listener holds the target, so removing it drops that last reference through the view.
    operateTvView.setOnClickListener(null);
    operateTvView = null;
  }
}
