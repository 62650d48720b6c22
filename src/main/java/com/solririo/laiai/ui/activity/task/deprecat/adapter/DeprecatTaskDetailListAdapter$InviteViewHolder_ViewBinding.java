/*
 * Binds the six view fields of an invite row holder to views found by id in its inflated row, and
 * clears them in unbind. ButterKnife.bind in the holder's constructor runs this constructor, so
 * the fields are set before the adapter writes to them. After unbind they are null.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class DeprecatTaskDetailListAdapter$InviteViewHolder_ViewBinding implements Unbinder {
  private DeprecatTaskDetailListAdapter.InviteViewHolder target;

  @UiThread
  public DeprecatTaskDetailListAdapter$InviteViewHolder_ViewBinding(
      DeprecatTaskDetailListAdapter.InviteViewHolder target, View source) {
    this.target = target;

    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'mOrderTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    // invite_ll is looked up as a LinearLayout, so the invite row layout must declare it with that
    // type.
    target.mInviteLl = Utils.findRequiredViewAsType(source, R.id.invite_ll, "field 'mInviteLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeprecatTaskDetailListAdapter.InviteViewHolder target = this.target;
    // Guards against a second unbind: this.target is cleared on the first call, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTv = null;
    target.mTimeTv = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mStatusTv = null;
    target.mInviteLl = null;
  }
}
