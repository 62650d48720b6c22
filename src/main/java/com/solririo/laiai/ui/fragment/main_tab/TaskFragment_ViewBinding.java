/*
 * Binds a TaskFragment to its inflated layout: the constructor looks up three required views into
 * the fragment's fields and attaches one debounced click handler, and unbind() later clears those
 * fields and removes that listener so the fragment no longer holds the views.
 */
package com.solririo.laiai.ui.fragment.main_tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * Kept only so unbind() can remove the listener set on the vid_fmtt_setting_tv view.
   */
  private View view7f0a0fde;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.vid_fmtt_refresh = Utils.findRequiredViewAsType(source, R.id.vid_fmtt_refresh, "field 'vid_fmtt_refresh'", SmartRefreshLayout.class);
    target.vid_fmtt_recylerview = Utils.findRequiredViewAsType(source, R.id.vid_fmtt_recylerview, "field 'vid_fmtt_recylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vid_fmtt_setting_tv, "method 'onClick'");
    view7f0a0fde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind() fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.vid_fmtt_refresh = null;
    target.vid_fmtt_recylerview = null;

    view7f0a0fde.setOnClickListener(null);
    view7f0a0fde = null;
  }
}
