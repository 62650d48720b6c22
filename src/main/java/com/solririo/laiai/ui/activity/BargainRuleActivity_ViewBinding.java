/*
 * Binds BargainRuleActivity's view fields and back click to views found in a layout tree. The
 * constructor looks up each id in source, checks its type and assigns it to the target's fields.
 * It also attaches a debounced click listener on back_iv that calls onViewClicked. unbind reverses
 * this by clearing the fields and removing the listener, and it may be called only once.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BargainRuleActivity_ViewBinding implements Unbinder {
  private BargainRuleActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View backIvView;

  public BargainRuleActivity_ViewBinding(BargainRuleActivity target) {
    // Without a source view, the activity's window decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  public BargainRuleActivity_ViewBinding(final BargainRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The description string names the field in that
    // error.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops rapid repeated taps so onViewClicked is not run several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitelRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitelRl'", RelativeLayout.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BargainRuleActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitelRl = null;
    target.mRuleTv = null;

    // Removing the listener here drops the click handler that holds the activity, which unbind has
    // just released.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
