/*
 * Wires CrowdfundingDetailActivity's views by resource id. The single-argument constructor uses
 * the window's decor view as the lookup root. The two-argument constructor finds each required
 * view, assigns it to the activity's field, and sends clicks on the back, join and share views to
 * onViewClicked through debouncing listeners. It keeps those three clickable views so unbind can
 * remove their listeners. unbind clears the target and every bound field and works only once.
 */
package com.solririo.laiai.ui.activity.crowdfunding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CrowdfundingDetailActivity_ViewBinding implements Unbinder {
  private CrowdfundingDetailActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener; the other two view fields
   * serve join and share the same way.
   */
  private View view2131362309;

  private View view2131363269;

  private View view2131363868;

  public CrowdfundingDetailActivity_ViewBinding(CrowdfundingDetailActivity target) {
    // Uses the decor view so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public CrowdfundingDetailActivity_ViewBinding(final CrowdfundingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the message names both
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view2131362309 = view;
    // All three listeners forward to the single onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mFragmentFl = Utils.findRequiredViewAsType(source, R.id.fragment_fl, "field 'mFragmentFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.join_tv, "field 'mJoinTv' and method 'onViewClicked'");
    target.mJoinTv = Utils.castView(view, R.id.join_tv, "field 'mJoinTv'", TextView.class);
    view2131363269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'mShareIv' and method 'onViewClicked'");
    target.mShareIv = Utils.castView(view, R.id.share_iv, "field 'mShareIv'", ImageView.class);
    view2131363868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBlackRl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'mBlackRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CrowdfundingDetailActivity target = this.target;
    // A second unbind finds the target already nulled and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleRl = null;
    target.mFragmentFl = null;
    target.mJoinTv = null;
    target.mShareIv = null;
    target.mBlackRl = null;

    // Listeners are removed so the views no longer call back into the activity.
    view2131362309.setOnClickListener(null);
    view2131362309 = null;
    view2131363269.setOnClickListener(null);
    view2131363269 = null;
    view2131363868.setOnClickListener(null);
    view2131363868 = null;
  }
}
