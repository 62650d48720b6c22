/*
 * Connects ClientDetailActivity's annotated view fields to their views by resource id and clears
 * them again on unbind. Each lookup requires the view to exist with the expected type, so a layout
 * change that removes or retypes one fails at bind time.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.ui.round.RoundImageView;

public class ClientDetailActivity_ViewBinding implements Unbinder {
  private ClientDetailActivity target;

  public ClientDetailActivity_ViewBinding(ClientDetailActivity target) {
    // With no source view given, the lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ClientDetailActivity_ViewBinding(ClientDetailActivity target, View source) {
    this.target = target;

    // The quoted field text is used in the error thrown when the id is missing or the view has the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", RoundImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_count = null;
    target.mTvPrice = null;
    target.recyclerView = null;
  }
}
