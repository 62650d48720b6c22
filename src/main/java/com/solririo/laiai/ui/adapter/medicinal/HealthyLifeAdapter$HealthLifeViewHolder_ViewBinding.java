/*
 * Looks up each of the seven views a HealthyLifeAdapter.HealthLifeViewHolder uses in its item view
 * and stores them in the holder's fields. unbind later clears those fields and drops the holder
 * reference.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HealthyLifeAdapter$HealthLifeViewHolder_ViewBinding implements Unbinder {
  private HealthyLifeAdapter.HealthLifeViewHolder target;

  @UiThread
  public HealthyLifeAdapter$HealthLifeViewHolder_ViewBinding(
      HealthyLifeAdapter.HealthLifeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view has another type. A layout change that breaks a binding therefore shows
    // up here.
    target.mImhIv = Utils.findRequiredViewAsType(source, R.id.imh_iv, "field 'mImhIv'", ImageView.class);
    target.mImhTitleTv = Utils.findRequiredViewAsType(source, R.id.imh_title_tv, "field 'mImhTitleTv'", TextView.class);
    target.mImhNewTv = Utils.findRequiredViewAsType(source, R.id.imh_new_tv, "field 'mImhNewTv'", TextView.class);
    target.mImhContentTv = Utils.findRequiredViewAsType(source, R.id.imh_content_tv, "field 'mImhContentTv'", TextView.class);
    target.mImhHotTv = Utils.findRequiredViewAsType(source, R.id.imh_hot_tv, "field 'mImhHotTv'", TextView.class);
    target.mImhItem2 = Utils.findRequiredViewAsType(source, R.id.imh_item2, "field 'mImhItem2'", RelativeLayout.class);
    target.mIhlLl = Utils.findRequiredViewAsType(source, R.id.ihl_ll, "field 'mIhlLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyLifeAdapter.HealthLifeViewHolder target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws, so
    // each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImhIv = null;
    target.mImhTitleTv = null;
    target.mImhNewTv = null;
    target.mImhContentTv = null;
    target.mImhHotTv = null;
    target.mImhItem2 = null;
    target.mIhlLl = null;
  }
}
