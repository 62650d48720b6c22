/*
 * Fills the six view fields of a message-content row holder by looking each id up in the row's
 * view, and clears them again on unbind. The constructor must run before the holder is bound.
 * Unbind may run only once, since target is nulled on the first call.
 */
package com.solririo.laiai.ui.adapter.task;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class TaskFragmentAdapter$MessageContentViewHolder_ViewBinding implements Unbinder {
  private TaskFragmentAdapter.MessageContentViewHolder target;

  public TaskFragmentAdapter$MessageContentViewHolder_ViewBinding(
      TaskFragmentAdapter.MessageContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change shows up when the row is created rather than when it is bound.
    target.vid_tmc_rela = Utils.findRequiredViewAsType(source, R.id.vid_tmc_rela, "field 'vid_tmc_rela'", RelativeLayout.class);
    target.mItem4nameTv = Utils.findRequiredViewAsType(source, R.id.item4name_tv, "field 'mItem4nameTv'", TextView.class);
    target.mItem4typeTv = Utils.findRequiredViewAsType(source, R.id.item4type_tv, "field 'mItem4typeTv'", TextView.class);
    target.mItem4countTv = Utils.findRequiredViewAsType(source, R.id.item4count_tv, "field 'mItem4countTv'", TextView.class);
    target.mItem4timeTv = Utils.findRequiredViewAsType(source, R.id.item4time_tv, "field 'mItem4timeTv'", TextView.class);
    target.mItem4manageTv = Utils.findRequiredViewAsType(source, R.id.item4manage_tv, "field 'mItem4manageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskFragmentAdapter.MessageContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_tmc_rela = null;
    target.mItem4nameTv = null;
    target.mItem4typeTv = null;
    target.mItem4countTv = null;
    target.mItem4timeTv = null;
    target.mItem4manageTv = null;
  }
}
