/*
 * Binds CrowdfundingGradeActivity's recycler view and sends clicks on the back frame to
 * onViewClicked through a debouncing listener. The back frame has no field on the activity, so
 * only this class keeps it, for unbind to detach later. unbind works once and clears the target,
 * the recycler field and that listener.
 */
package com.solririo.laiai.ui.activity.crowdfunding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CrowdfundingGradeActivity_ViewBinding implements Unbinder {
  private CrowdfundingGradeActivity target;

  private View view2131364893;

  public CrowdfundingGradeActivity_ViewBinding(CrowdfundingGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CrowdfundingGradeActivity_ViewBinding(final CrowdfundingGradeActivity target,
      View source) {
    this.target = target;

    View view;
    target.vidAcfgRecyclerView = Utils.findRequiredViewAsType(source, R.id.vid_acfg_recyclerView, "field 'vidAcfgRecyclerView'", RecyclerView.class);
    // Method-only binding: the view is looked up and wired but not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.vid_acfg_back_frame, "method 'onViewClicked'");
    view2131364893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CrowdfundingGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidAcfgRecyclerView = null;

    view2131364893.setOnClickListener(null);
    view2131364893 = null;
  }
}
