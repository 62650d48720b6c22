/*
 * Binds TaskListTaskRuleDialog's title, WebView and confirm text fields by id, and sends
 * confirm-text clicks to the dialog's onClick. The two constructors differ only in where views are
 * searched. unbind clears the fields and the listener and throws if called again.
 */
package com.solririo.laiai.ui.activity.task.newtask.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class TaskListTaskRuleDialog_ViewBinding implements Unbinder {
  private TaskListTaskRuleDialog target;

  private View mKnowView;

  @UiThread
  public TaskListTaskRuleDialog_ViewBinding(TaskListTaskRuleDialog target) {
    // Searching the decor view requires the content view to be set, which the dialog's constructor
    // does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListTaskRuleDialog_ViewBinding(final TaskListTaskRuleDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mVidDtltrTipsWv = Utils.findRequiredViewAsType(source, R.id.vid_dtltr_tips_wv, "field 'mVidDtltrTipsWv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.know_tv, "field 'mKnowTv' and method 'onClick'");
    target.mKnowTv = Utils.castView(view, R.id.know_tv, "field 'mKnowTv'", TextView.class);
    mKnowView = view;
    // Clicks arrive through a debouncing wrapper, so the dialog's own onClick is reached through
    // this listener rather than being registered directly on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListTaskRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mVidDtltrTipsWv = null;
    target.mKnowTv = null;

    mKnowView.setOnClickListener(null);
    mKnowView = null;
  }
}
