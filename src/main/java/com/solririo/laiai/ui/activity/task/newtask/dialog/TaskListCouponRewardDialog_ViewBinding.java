/*
 * Connects TaskListCouponRewardDialog's annotated fields to views found by id in a source view,
 * and routes clicks on the close icon to the dialog's onViewClicked. The constructor fills each
 * field and fails if a required view is missing or has the wrong type. unbind reverses this once,
 * clearing the fields and the listener.
 */
package com.solririo.laiai.ui.activity.task.newtask.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class TaskListCouponRewardDialog_ViewBinding implements Unbinder {
  private TaskListCouponRewardDialog target;

  private View mCloseView;

  @UiThread
  public TaskListCouponRewardDialog_ViewBinding(TaskListCouponRewardDialog target) {
    // With no source given, views are searched in the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListCouponRewardDialog_ViewBinding(final TaskListCouponRewardDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    mCloseView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one is handled,
    // so rapid taps on close are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListCouponRewardDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCouponTv = null;
    target.mClose = null;
    target.mLine = null;
    target.mRecylerview = null;

    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}
