/*
 * Connects DeprecatTaskBubblePopupWindow's two annotated fields to views inside a given root, and
 * clears them again on unbind. The popup's constructor reaches this class through
 * ButterKnife.bind(this, root).
 */
package com.solririo.laiai.ui.activity.task.deprecat.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class DeprecatTaskBubblePopupWindow_ViewBinding implements Unbinder {
  private DeprecatTaskBubblePopupWindow target;

  @UiThread
  public DeprecatTaskBubblePopupWindow_ViewBinding(DeprecatTaskBubblePopupWindow target,
                                                   View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and it
    // uses the quoted field description in the message.
    target.mPtbContentTv = Utils.findRequiredViewAsType(source, R.id.ptb_content_tv, "field 'mPtbContentTv'", TextView.class);
    target.mPtbLl = Utils.findRequiredViewAsType(source, R.id.ptb_ll, "field 'mPtbLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeprecatTaskBubblePopupWindow target = this.target;
    // Bindings can be cleared only once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtbContentTv = null;
    target.mPtbLl = null;
  }
}
