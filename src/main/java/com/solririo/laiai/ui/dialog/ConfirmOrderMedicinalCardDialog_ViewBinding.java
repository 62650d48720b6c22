/*
 * Connects ConfirmOrderMedicinalCardDialog's annotated fields and click handler to its window's
 * views. The constructor looks up the empty-data text, the recycler and the frame, and routes
 * clicks on the tips, close, add and confirm views to the dialog's single onClick, which tells
 * them apart by id. unbind detaches all four listeners and clears the fields, and may run only
 * once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ConfirmOrderMedicinalCardDialog_ViewBinding implements Unbinder {
  private ConfirmOrderMedicinalCardDialog target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener.
   */
  private View view894;

  private View view892;

  private View view891;

  private View view897;

  @UiThread
  public ConfirmOrderMedicinalCardDialog_ViewBinding(ConfirmOrderMedicinalCardDialog target) {
    // Binds against the window's decor view, which contains the content view the dialog set in its
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderMedicinalCardDialog_ViewBinding(final ConfirmOrderMedicinalCardDialog target,
      View source) {
    this.target = target;

    View view;
    // Binding throws if any of the three field views or the four clickable views is missing from
    // the layout or has another type.
    target.vid_dmcoc_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_dmcoc_empty_data, "field 'vid_dmcoc_empty_data'", TextView.class);
    target.vid_dmcoc_recycler = Utils.findRequiredViewAsType(source, R.id.vid_dmcoc_recycler, "field 'vid_dmcoc_recycler'", RecyclerView.class);
    target.vid_dmcoc_frame = Utils.findRequiredViewAsType(source, R.id.vid_dmcoc_frame, "field 'vid_dmcoc_frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.vid_dmcoc_tips_tv, "method 'onClick'");
    view894 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the dialog adds its own 200 ms guard
    // for the tips, add and confirm views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dmcoc_close_igview, "method 'onClick'");
    view892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dmcoc_add_tv, "method 'onClick'");
    view891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the confirm view, whose click reports the selection and closes the dialog.
    view = Utils.findRequiredView(source, R.id.vid_dmcoc_sure_tv, "method 'onClick'");
    view897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderMedicinalCardDialog target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_dmcoc_empty_data = null;
    target.vid_dmcoc_recycler = null;
    target.vid_dmcoc_frame = null;

    // Removing each listener drops the reference the click view holds to this binding and, through
    // it, to the dialog.
    view894.setOnClickListener(null);
    view894 = null;
    view892.setOnClickListener(null);
    view892 = null;
    view891.setOnClickListener(null);
    view891 = null;
    view897.setOnClickListener(null);
    view897 = null;
  }
}
