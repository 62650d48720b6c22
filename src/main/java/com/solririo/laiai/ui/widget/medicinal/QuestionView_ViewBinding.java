/*
 * Binds QuestionView's question text, recycler view and subtitle by id and clears them on unbind.
 * No listeners are set here; answer taps go through the adapter's own listener.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class QuestionView_ViewBinding implements Unbinder {
  private QuestionView target;

  @UiThread
  public QuestionView_ViewBinding(QuestionView target) {
    this(target, target);
  }

  @UiThread
  public QuestionView_ViewBinding(QuestionView target, View source) {
    this.target = target;

    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling target makes a second unbind throw.
    QuestionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mRecylerview = null;
    target.mTvSubtitle = null;
  }
}
