/*
 * Fills the activity's view fields by looking up each id in a source view, and clears them again
 * on unbind.
 */
package com.solririo.laiai.ui.activity.material;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class PublishingMaterialsToChooseActivity_ViewBinding implements Unbinder {
  private PublishingMaterialsToChooseActivity target;

  /**
   * With no source view given, the activity window's decor view is searched, so its content must
   * already be set.
   */
  public PublishingMaterialsToChooseActivity_ViewBinding(
      PublishingMaterialsToChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once with an exception naming the field if its id is missing from the
   * layout or holds a different view type. Every bound field is therefore non-null once this
   * returns.
   */
  public PublishingMaterialsToChooseActivity_ViewBinding(PublishingMaterialsToChooseActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tabSecondLayout = Utils.findRequiredViewAsType(source, R.id.tabSecondLayout, "field 'tabSecondLayout'", TabLayout.class);
    target.vid_apmc_recycler = Utils.findRequiredViewAsType(source, R.id.vid_apmc_recycler, "field 'vid_apmc_recycler'", RecyclerView.class);
    target.vid_apmc_refresh = Utils.findRequiredViewAsType(source, R.id.vid_apmc_refresh, "field 'vid_apmc_refresh'", SmartRefreshLayout.class);
    target.vid_apmc_empty_order_data = Utils.findRequiredViewAsType(source, R.id.vid_apmc_empty_order_data, "field 'vid_apmc_empty_order_data'", TextView.class);
    target.vid_apmc_empty_search_data = Utils.findRequiredViewAsType(source, R.id.vid_apmc_empty_search_data, "field 'vid_apmc_empty_search_data'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishingMaterialsToChooseActivity target = this.target;
    // Clearing target makes a second unbind fail instead of silently doing nothing. The fields are
    // nulled afterwards so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.tabSecondLayout = null;
    target.vid_apmc_recycler = null;
    target.vid_apmc_refresh = null;
    target.vid_apmc_empty_order_data = null;
    target.vid_apmc_empty_search_data = null;
  }
}
