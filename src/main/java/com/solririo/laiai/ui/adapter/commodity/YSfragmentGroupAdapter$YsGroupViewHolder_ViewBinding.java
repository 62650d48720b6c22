/*
 * Connects the three views of a group-buy list row to its holder's fields by id, and clears them
 * again on unbind.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class YSfragmentGroupAdapter$YsGroupViewHolder_ViewBinding implements Unbinder {
  private YSfragmentGroupAdapter.YsGroupViewHolder target;

  @UiThread
  public YSfragmentGroupAdapter$YsGroupViewHolder_ViewBinding(YSfragmentGroupAdapter.YsGroupViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.mYsgroupIv = Utils.findRequiredViewAsType(source, R.id.ysgroup_iv, "field 'mYsgroupIv'", ImageView.class);
    target.mCurrentpriceTv = Utils.findRequiredViewAsType(source, R.id.currentprice_tv, "field 'mCurrentpriceTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YSfragmentGroupAdapter.YsGroupViewHolder target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYsgroupIv = null;
    target.mCurrentpriceTv = null;
    target.mOriginalpriceTv = null;
  }
}
