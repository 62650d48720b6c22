/*
 * Binds the views of GroupBuyDetailsActivity by id under source, and attaches a debouncing click
 * listener to five of them: the home, hot-sale, discounts and integral tabs and the top image.
 * Each of those listeners forwards to target.onClick, so the activity tells the views apart by id.
 * The five clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners after it clears the target's fields. findRequired* calls fail while the constructor
 * runs if an id is missing or the view has the wrong type.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;
import com.solririo.laiai.ui.widget.MyToolbar;

public class GroupBuyDetailsActivity_ViewBinding implements Unbinder {
  private GroupBuyDetailsActivity target;

  /**
   * Local copies of the five clickable views, which exist only so unbind can detach their
   * listeners.
   */
  private View view_vid_function_home_tv;
  private View view_vid_function_hot_sale_tv;
  private View view_vid_function_discounts_tv;
  private View view_vid_function_integral_tv;
  private View view_vid_agbd_top_igview;

  public GroupBuyDetailsActivity_ViewBinding(final GroupBuyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // For clickable views that are also fields, the view is found once, then cast into the
    // target's field and kept in the matching local field, so both point at the same instance.
    view = Utils.findRequiredView(source, R.id.vid_function_home_tv, "field 'mVidFunctionHomeTv' and method 'onClick'");
    target.mVidFunctionHomeTv = Utils.castView(view, R.id.vid_function_home_tv, "field 'mVidFunctionHomeTv'", TextView.class);
    view_vid_function_home_tv = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_function_hot_sale_tv, "field 'mVidFunctionHotSaleTv' and method 'onClick'");
    target.mVidFunctionHotSaleTv = Utils.castView(view, R.id.vid_function_hot_sale_tv, "field 'mVidFunctionHotSaleTv'", TextView.class);
    view_vid_function_hot_sale_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_function_discounts_tv, "field 'mVidFunctionDiscountsTv' and method 'onClick'");
    target.mVidFunctionDiscountsTv = Utils.castView(view, R.id.vid_function_discounts_tv, "field 'mVidFunctionDiscountsTv'", TextView.class);
    view_vid_function_discounts_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_function_integral_tv, "field 'mVidFunctionIntegralTv' and method 'onClick'");
    target.mVidFunctionIntegralTv = Utils.castView(view, R.id.vid_function_integral_tv, "field 'mVidFunctionIntegralTv'", TextView.class);
    view_vid_function_integral_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view, data container and empty frame are fields only, and get no click handling.
    target.vid_agbd_scroll = Utils.findRequiredViewAsType(source, R.id.vid_agbd_scroll, "field 'vid_agbd_scroll'", CustomNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.vid_agbd_top_igview, "field 'vid_agbd_top_igview' and method 'onClick'");
    target.vid_agbd_top_igview = Utils.castView(view, R.id.vid_agbd_top_igview, "field 'vid_agbd_top_igview'", ImageView.class);
    view_vid_agbd_top_igview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vid_agbd_data_linear = Utils.findRequiredViewAsType(source, R.id.vid_agbd_data_linear, "field 'vid_agbd_data_linear'", LinearLayout.class);
    target.vid_agbd_empty_frame = Utils.findRequiredViewAsType(source, R.id.vid_agbd_empty_frame, "field 'vid_agbd_empty_frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GroupBuyDetailsActivity target = this.target;
    // Clearing target first makes any later unbind fail here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refresh = null;
    target.recyclerView = null;
    target.mVidFunctionHomeTv = null;
    target.mVidFunctionHotSaleTv = null;
    target.mVidFunctionDiscountsTv = null;
    target.mVidFunctionIntegralTv = null;
    target.vid_agbd_scroll = null;
    target.vid_agbd_top_igview = null;
    target.vid_agbd_data_linear = null;
    target.vid_agbd_empty_frame = null;

    // Each listener is removed before its local reference is dropped, so the views no longer hold
    // the activity through the anonymous listeners.
    view_vid_function_home_tv.setOnClickListener(null);
    view_vid_function_home_tv = null;
    view_vid_function_hot_sale_tv.setOnClickListener(null);
    view_vid_function_hot_sale_tv = null;
    view_vid_function_discounts_tv.setOnClickListener(null);
    view_vid_function_discounts_tv = null;
    view_vid_function_integral_tv.setOnClickListener(null);
    view_vid_function_integral_tv = null;
    view_vid_agbd_top_igview.setOnClickListener(null);
    view_vid_agbd_top_igview = null;
  }
}
