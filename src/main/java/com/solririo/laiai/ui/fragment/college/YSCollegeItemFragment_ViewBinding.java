/*
 * Fills the fragment's five view fields from a root view and sends clicks on the back-to-top image
 * to the fragment's onClick; unbind undoes both. Each lookup is required, so a layout that lacks
 * one of the five ids fails while the binding is built, and no field is left null.
 */
package com.solririo.laiai.ui.fragment.college;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class YSCollegeItemFragment_ViewBinding implements Unbinder {
  private YSCollegeItemFragment target;

  private View view7f0a1037;

  public YSCollegeItemFragment_ViewBinding(final YSCollegeItemFragment target, View source) {
    this.target = target;

    View view;
    target.vid_fysci_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_fysci_empty_data, "field 'vid_fysci_empty_data'", TextView.class);
    target.vid_fysci_frame = Utils.findRequiredViewAsType(source, R.id.vid_fysci_frame, "field 'vid_fysci_frame'", FrameLayout.class);
    target.vid_fysci_refresh = Utils.findRequiredViewAsType(source, R.id.vid_fysci_refresh, "field 'vid_fysci_refresh'", SmartRefreshLayout.class);
    target.vid_fysci_recycler = Utils.findRequiredViewAsType(source, R.id.vid_fysci_recycler, "field 'vid_fysci_recycler'", RecyclerView.class);
    // The view is kept in view7f0a1037 so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.vid_fysci_top_igview, "field 'vid_fysci_top_igview' and method 'onClick'");
    target.vid_fysci_top_igview = Utils.castView(view, R.id.vid_fysci_top_igview, "field 'vid_fysci_top_igview'", ImageView.class);
    view7f0a1037 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YSCollegeItemFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_fysci_empty_data = null;
    target.vid_fysci_frame = null;
    target.vid_fysci_refresh = null;
    target.vid_fysci_recycler = null;
    target.vid_fysci_top_igview = null;

    view7f0a1037.setOnClickListener(null);
    view7f0a1037 = null;
  }
}
