/*
 * Binds the promotion holder's two text fields, the activity type label and the activity info, to
 * the cuxiaotype and cuxiaoinfo views of the row layout. On unbind it clears both fields and drops
 * the holder, so neither view stays referenced once the row is released.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GoodDetailCuXiaoAdapter$CuxiaoViewHolder_ViewBinding implements Unbinder {
  private GoodDetailCuXiaoAdapter.CuxiaoViewHolder target;

  public GoodDetailCuXiaoAdapter$CuxiaoViewHolder_ViewBinding(
      GoodDetailCuXiaoAdapter.CuxiaoViewHolder target,
      View source) {
    this.target = target;

    target.mCuxiaotype = Utils.findRequiredViewAsType(source, R.id.cuxiaotype, "field 'mCuxiaotype'", TextView.class);
    target.mCuxiaoinfo = Utils.findRequiredViewAsType(source, R.id.cuxiaoinfo, "field 'mCuxiaoinfo'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodDetailCuXiaoAdapter.CuxiaoViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCuxiaotype = null;
    target.mCuxiaoinfo = null;
  }
}
