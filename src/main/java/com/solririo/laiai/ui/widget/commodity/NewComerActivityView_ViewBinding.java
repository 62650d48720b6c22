/*
 * Looks up five views of NewComerActivityView in an inflated layout and writes them straight into
 * the target's fields, then clears them again in unbind(). Each lookup goes through
 * Utils.findRequiredViewAsType, which fails if the id is missing or the view has the wrong type.
 * The target's view fields are only usable between construction and unbind().
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class NewComerActivityView_ViewBinding implements Unbinder {
  private NewComerActivityView target;

  public NewComerActivityView_ViewBinding(NewComerActivityView target, View source) {
    this.target = target;

    target.mTvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_topPrice, "field 'mTvTopPrice'", TextView.class);
    target.mTvBottomprice = Utils.findRequiredViewAsType(source, R.id.tv_bottomprice, "field 'mTvBottomprice'", TextView.class);
    target.ll_shopkeeper = Utils.findRequiredViewAsType(source, R.id.ll_shopkeeper, "field 'll_shopkeeper'", LinearLayout.class);
    target.tv_shopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper, "field 'tv_shopkeeper'", TextView.class);
    target.tvShopkeeperIcon = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_icon, "field 'tvShopkeeperIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    NewComerActivityView target = this.target;
    // A second unbind() finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopPrice = null;
    target.mTvBottomprice = null;
    target.ll_shopkeeper = null;
    target.tv_shopkeeper = null;
    target.tvShopkeeperIcon = null;
  }
}
