/*
 * Connects a MedicinalCardFragment to its layout. The constructor looks up three required views by
 * id, stores them in the fragment's fields, and attaches a debounced click listener on the bind
 * text view that forwards to the fragment's onClick. unbind reverses all of this and may run only
 * once.
 */
package com.solririo.laiai.ui.fragment.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MedicinalCardFragment_ViewBinding implements Unbinder {
  private MedicinalCardFragment target;

  /**
   * Holds the clickable view so unbind can remove the listener the constructor set on it.
   */
  private View view1b33;

  public MedicinalCardFragment_ViewBinding(final MedicinalCardFragment target, View source) {
    this.target = target;

    View view;
    target.vid_fmci_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_fmci_empty_data, "field 'vid_fmci_empty_data'", TextView.class);
    target.vid_fmci_recycler = Utils.findRequiredViewAsType(source, R.id.vid_fmci_recycler, "field 'vid_fmci_recycler'", RecyclerView.class);
    target.vid_fmci_frame = Utils.findRequiredViewAsType(source, R.id.vid_fmci_frame, "field 'vid_fmci_frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.vid_fmci_bind_tv, "method 'onClick'");
    view1b33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MedicinalCardFragment target = this.target;
    // A second unbind finds target already nulled and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_fmci_empty_data = null;
    target.vid_fmci_recycler = null;
    target.vid_fmci_frame = null;

    // Detaching the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    view1b33.setOnClickListener(null);
    view1b33 = null;
  }
}
