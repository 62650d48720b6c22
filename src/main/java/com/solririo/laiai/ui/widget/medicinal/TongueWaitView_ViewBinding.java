/*
 * Wires TongueWaitView's views. It stores the title and tips TextViews in the target and sends
 * clicks on both the query and back buttons through debouncing listeners to onViewClicked. unbind
 * clears the fields and both listeners; a second call throws IllegalStateException.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solririo.laiai.R;

public class TongueWaitView_ViewBinding implements Unbinder {
  private TongueWaitView target;

  private View view_vid_mtw_query_tv;
  private View view_vid_mtw_back_tv;

  public TongueWaitView_ViewBinding(final TongueWaitView target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_mtw_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.vid_mtw_tips_tv, "field 'mTipsTv'", TextView.class);
    // Both buttons call the same method with the clicked view, so onViewClicked tells them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.vid_mtw_query_tv, "method 'onViewClicked'");
    view_vid_mtw_query_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onViewClicked checks.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_mtw_back_tv, "method 'onViewClicked'");
    view_vid_mtw_back_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TongueWaitView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTipsTv = null;

    // Both listeners are removed so neither button keeps a reference to the target.
    view_vid_mtw_query_tv.setOnClickListener(null);
    view_vid_mtw_query_tv = null;
    view_vid_mtw_back_tv.setOnClickListener(null);
    view_vid_mtw_back_tv = null;
  }
}
