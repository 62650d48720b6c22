/*
 * Binds QuestionError's tv_question field and makes that view call onViewClicked through a
 * debounced listener. unbind nulls the field and removes the listener, and it may be called only
 * once.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class QuestionError_ViewBinding implements Unbinder {
  private QuestionError target;

  /**
   * Held so unbind can still reach the view after the target's field is cleared.
   */
  private View tvQuestionView;

  @UiThread
  public QuestionError_ViewBinding(QuestionError target) {
    this(target, target);
  }

  @UiThread
  public QuestionError_ViewBinding(final QuestionError target, View source) {
    this.target = target;

    View view;
    // Throws if tv_question is missing from source or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion' and method 'onViewClicked'");
    target.mTvQuestion = Utils.castView(view, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling target makes a repeated unbind throw.
    QuestionError target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;

    // Removing the listener stops taps from reaching a target whose field is null.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
  }
}
