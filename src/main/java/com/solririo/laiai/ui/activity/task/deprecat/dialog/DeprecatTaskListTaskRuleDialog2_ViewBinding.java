/*
 * Binds the rule dialog's three fields to views and sends clicks on the close view to the dialog's
 * onClick, then undoes both on unbind. The one-argument constructor uses the window's decor view
 * as the root, which is the root that ButterKnife.bind(this) uses for a Dialog.
 */
package com.solririo.laiai.ui.activity.task.deprecat.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class DeprecatTaskListTaskRuleDialog2_ViewBinding implements Unbinder {
  private DeprecatTaskListTaskRuleDialog2 target;

  /**
   * Keeps the close view so unbind can still remove its listener after the target's field has been
   * cleared.
   */
  private View view2131365706;

  @UiThread
  public DeprecatTaskListTaskRuleDialog2_ViewBinding(DeprecatTaskListTaskRuleDialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeprecatTaskListTaskRuleDialog2_ViewBinding(final DeprecatTaskListTaskRuleDialog2 target,
                                                     View source) {
    this.target = target;

    View view;
    target.mVidDtltrTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_dtltr_title_tv, "field 'mVidDtltrTitleTv'", TextView.class);
    target.mVidDtltrTipsWv = Utils.findRequiredViewAsType(source, R.id.vid_dtltr_tips_wv, "field 'mVidDtltrTipsWv'", WebView.class);
    // The close view is found untyped first, so the same view can be cast into the field and also
    // get the click listener.
    view = Utils.findRequiredView(source, R.id.vid_dtltr_close_igview, "field 'mVidDtltrCloseIgview' and method 'onClick'");
    target.mVidDtltrCloseIgview = Utils.castView(view, R.id.vid_dtltr_close_igview, "field 'mVidDtltrCloseIgview'", ImageView.class);
    view2131365706 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread message, so a fast double tap calls onClick only once.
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
    DeprecatTaskListTaskRuleDialog2 target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVidDtltrTitleTv = null;
    target.mVidDtltrTipsWv = null;
    target.mVidDtltrCloseIgview = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    view2131365706.setOnClickListener(null);
    view2131365706 = null;
  }
}
