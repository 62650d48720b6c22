/*
 * Binds the answer row holder's three fields to the answer text, notice text and row container
 * views by id, and clears them in unbind. A missing id or a wrong view type throws during lookup.
 * A second unbind throws because target is already null.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class QuestionViewAdapter$QuestionViewholder_ViewBinding implements Unbinder {
  private QuestionViewAdapter.QuestionViewholder target;

  public QuestionViewAdapter$QuestionViewholder_ViewBinding(
      QuestionViewAdapter.QuestionViewholder target, View source) {
    this.target = target;

    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mRlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'mRlAnswer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuestionViewAdapter.QuestionViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAnswer = null;
    target.mTvNotice = null;
    target.mRlAnswer = null;
  }
}
