/*
 * Connects DeprecatInviteTaskOrderListActivity's bound fields and its back click handler to views
 * found under a root view, and undoes both in unbind. The constructor fills each field by id and
 * fails if a required view is missing or has the wrong type. For back_iv it also keeps the view
 * and attaches a listener that calls onViewClicked. unbind nulls every field, detaches that
 * listener and may run only once.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class DeprecatInviteTaskOrderListActivity_ViewBinding implements Unbinder {
  private DeprecatInviteTaskOrderListActivity target;

  /**
   * Held separately so unbind can still reach the view and detach its listener after target's
   * fields are cleared.
   */
  private View mBackIvView;

  public DeprecatInviteTaskOrderListActivity_ViewBinding(DeprecatInviteTaskOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeprecatInviteTaskOrderListActivity_ViewBinding(final DeprecatInviteTaskOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The description names both the field and the method, so an error for a missing back_iv
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    // After one click, DebouncingOnClickListener ignores further clicks until a re-enable posted
    // to the main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'mOrderTv'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeprecatInviteTaskOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mOrderTv = null;
    target.mRecylerview = null;

    // Removing the listener drops the anonymous class's captured reference to target.
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
  }
}
