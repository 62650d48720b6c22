/*
 * Assigns TaskListGoodsRewardDialog's close icon, explanation text and goods list fields from
 * views looked up by id, and forwards close-icon clicks to onViewClicked. Each lookup fails if the
 * id is missing or the view has another type. unbind clears the fields and the listener and may
 * run only once.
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

public class TaskListGoodsRewardDialog_ViewBinding implements Unbinder {
  private TaskListGoodsRewardDialog target;

  private View mDrgCloseView;

  @UiThread
  public TaskListGoodsRewardDialog_ViewBinding(TaskListGoodsRewardDialog target) {
    // The default source is the window's decor view, which holds the dialog's views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListGoodsRewardDialog_ViewBinding(final TaskListGoodsRewardDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.drg_close, "field 'mDrgClose' and method 'onViewClicked'");
    target.mDrgClose = Utils.castView(view, R.id.drg_close, "field 'mDrgClose'", ImageView.class);
    mDrgCloseView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps on the close icon are
    // collapsed before reaching dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrgExplainTv = Utils.findRequiredViewAsType(source, R.id.drg_explain_tv, "field 'mDrgExplainTv'", TextView.class);
    target.mDrgRv = Utils.findRequiredViewAsType(source, R.id.drg_rv, "field 'mDrgRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListGoodsRewardDialog target = this.target;
    // Guards against a second unbind, which would otherwise find the fields and the listener view
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrgClose = null;
    target.mDrgExplainTv = null;
    target.mDrgRv = null;

    mDrgCloseView.setOnClickListener(null);
    mDrgCloseView = null;
  }
}
