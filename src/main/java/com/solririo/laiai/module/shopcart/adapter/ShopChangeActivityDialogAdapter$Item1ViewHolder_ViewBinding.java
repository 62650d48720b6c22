/*
 * Fills the three view fields of an activity-row holder by looking each id up in the row's root
 * view, where Utils.findRequiredViewAsType fails if a view is absent or of another type, and sets
 * them back to null on unbind.
 */
package com.solririo.laiai.module.shopcart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ShopChangeActivityDialogAdapter$Item1ViewHolder_ViewBinding implements Unbinder {
  private ShopChangeActivityDialogAdapter.Item1ViewHolder target;

  @UiThread
  public ShopChangeActivityDialogAdapter$Item1ViewHolder_ViewBinding(
      ShopChangeActivityDialogAdapter.Item1ViewHolder target, View source) {
    this.target = target;

    target.activity_name = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activity_name'", TextView.class);
    target.activity_type = Utils.findRequiredViewAsType(source, R.id.activity_type, "field 'activity_type'", TextView.class);
    target.isselecterV = Utils.findRequiredViewAsType(source, R.id.isselecter, "field 'isselecterV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopChangeActivityDialogAdapter.Item1ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing; target is
    // cleared before the fields so the binding keeps no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_name = null;
    target.activity_type = null;
    target.isselecterV = null;
  }
}
