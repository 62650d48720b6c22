/*
 * Connects IntegralDetailedItemFragment's empty-text view and recycler to the views in the given
 * root by resource id, and sets them back to null on unbind. A second unbind throws because target
 * is already cleared.
 */
package com.solririo.laiai.ui.fragment.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class IntegralDetailedItemFragment_ViewBinding implements Unbinder {
  private IntegralDetailedItemFragment target;

  public IntegralDetailedItemFragment_ViewBinding(IntegralDetailedItemFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view has a different type.
    target.vid_fidi_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_fidi_empty_data, "field 'vid_fidi_empty_data'", TextView.class);
    target.vid_fidi_recycler = Utils.findRequiredViewAsType(source, R.id.vid_fidi_recycler, "field 'vid_fidi_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailedItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_fidi_empty_data = null;
    target.vid_fidi_recycler = null;
  }
}
