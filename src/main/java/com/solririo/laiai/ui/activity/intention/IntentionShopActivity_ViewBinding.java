/*
 * Looks up IntentionShopActivity's toolbar, refresh layout, list and empty frame by id under a
 * root view and assigns them to its fields; unbind clears those fields again.
 */
package com.solririo.laiai.ui.activity.intention;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class IntentionShopActivity_ViewBinding implements Unbinder {
  private IntentionShopActivity target;

  @UiThread
  public IntentionShopActivity_ViewBinding(IntentionShopActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentionShopActivity_ViewBinding(IntentionShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent under the root
    // or its view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_ais_empty_frame = Utils.findRequiredViewAsType(source, R.id.vid_ais_empty_frame, "field 'vid_ais_empty_frame'", FrameLayout.class);
    target.vid_ais_refresh = Utils.findRequiredViewAsType(source, R.id.vid_ais_refresh, "field 'vid_ais_refresh'", SmartRefreshLayout.class);
    target.vid_ais_recycler = Utils.findRequiredViewAsType(source, R.id.vid_ais_recycler, "field 'vid_ais_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionShopActivity target = this.target;
    // Allowed once: a second call throws because target is already null, and nulling the fields
    // releases the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_ais_empty_frame = null;
    target.vid_ais_refresh = null;
    target.vid_ais_recycler = null;
  }
}
