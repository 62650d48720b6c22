/*
 * Fills the header row holder's two icon views and its red-dot view from the row's view, and
 * clears them on unbind. A second unbind throws because target is already null.
 */
package com.solririo.laiai.ui.adapter.task;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class TaskFragmentAdapter$MessageHallViewHolder_ViewBinding implements Unbinder {
  private TaskFragmentAdapter.MessageHallViewHolder target;

  public TaskFragmentAdapter$MessageHallViewHolder_ViewBinding(
      TaskFragmentAdapter.MessageHallViewHolder target, View source) {
    this.target = target;

    target.vid_tmh_my_task_igview = Utils.findRequiredViewAsType(source, R.id.vid_tmh_my_task_igview, "field 'vid_tmh_my_task_igview'", ImageView.class);
    target.vid_tmh_message_igview = Utils.findRequiredViewAsType(source, R.id.vid_tmh_message_igview, "field 'vid_tmh_message_igview'", ImageView.class);
    // The dot is looked up as a plain View with no type check, unlike the two ImageView lookups. A
    // missing id still throws.
    target.vid_tmh_red_view = Utils.findRequiredView(source, R.id.vid_tmh_red_view, "field 'vid_tmh_red_view'");
  }

  @Override
  public void unbind() {
    TaskFragmentAdapter.MessageHallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_tmh_my_task_igview = null;
    target.vid_tmh_message_igview = null;
    target.vid_tmh_red_view = null;
  }
}
