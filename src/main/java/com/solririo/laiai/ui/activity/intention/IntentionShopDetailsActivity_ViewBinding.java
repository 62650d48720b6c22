/*
 * Assigns each annotated view field of the activity from a view found by id in a source view, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * it must run after the layout has been set. unbind nulls the stored target first and then every
 * field, so a second call is detected and throws.
 */
package com.solririo.laiai.ui.activity.intention;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.ui.round.RoundImageView;

public class IntentionShopDetailsActivity_ViewBinding implements Unbinder {
  private IntentionShopDetailsActivity target;

  @UiThread
  public IntentionShopDetailsActivity_ViewBinding(IntentionShopDetailsActivity target) {
    // Uses the whole window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentionShopDetailsActivity_ViewBinding(IntentionShopDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, with the
    // quoted field name in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_aisd_linear = Utils.findRequiredViewAsType(source, R.id.vid_aisd_linear, "field 'vid_aisd_linear'", LinearLayout.class);
    target.vid_aisd_refresh = Utils.findRequiredViewAsType(source, R.id.vid_aisd_refresh, "field 'vid_aisd_refresh'", SmartRefreshLayout.class);
    target.vid_aisd_recycler = Utils.findRequiredViewAsType(source, R.id.vid_aisd_recycler, "field 'vid_aisd_recycler'", RecyclerView.class);
    target.vid_aisd_igview = Utils.findRequiredViewAsType(source, R.id.vid_aisd_igview, "field 'vid_aisd_igview'", RoundImageView.class);
    target.vid_aisd_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_aisd_name_tv, "field 'vid_aisd_name_tv'", TextView.class);
    target.vid_aisd_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_aisd_time_tv, "field 'vid_aisd_time_tv'", TextView.class);
    target.vid_aisd_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_aisd_price_tv, "field 'vid_aisd_price_tv'", TextView.class);
    target.vid_aisd_involvement_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_aisd_involvement_time_tv, "field 'vid_aisd_involvement_time_tv'", TextView.class);
    target.vid_aisd_failure_tv = Utils.findRequiredViewAsType(source, R.id.vid_aisd_failure_tv, "field 'vid_aisd_failure_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionShopDetailsActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any later use of them inside
    // the activity throws NullPointerException.
    target.toolbar = null;
    target.vid_aisd_linear = null;
    target.vid_aisd_refresh = null;
    target.vid_aisd_recycler = null;
    target.vid_aisd_igview = null;
    target.vid_aisd_name_tv = null;
    target.vid_aisd_time_tv = null;
    target.vid_aisd_price_tv = null;
    target.vid_aisd_involvement_time_tv = null;
    target.vid_aisd_failure_tv = null;
  }
}
