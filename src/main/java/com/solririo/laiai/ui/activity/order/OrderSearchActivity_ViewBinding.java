/*
 * Wires OrderSearchActivity's layout to its fields and click handling. The constructor looks up
 * eight views by id and stores them in the activity's fields. It then attaches a debouncing click
 * listener to five more views, each forwarding to the activity's single onClick. Those five views
 * are kept in this object's own fields so that unbind can later detach their listeners. unbind may
 * run only once; it clears both the activity's fields and the listeners.
 */
package com.solririo.laiai.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.WrapView;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it and relies on that to reject a second call.
   */
  private OrderSearchActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other four
   * click-view fields.
   */
  private View backIgview;

  private View cleanIgview;

  private View searchTv;

  private View deleteHistoryIgview;

  private View serviceIgview;

  /**
   * Searches the window's decor view, so the activity's layout must already be set, or the first
   * required lookup throws.
   */
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another class, so a layout change fails here instead of leaving a
    // null field.
    target.vid_aos_search_edit = Utils.findRequiredViewAsType(source, R.id.vid_aos_search_edit, "field 'vid_aos_search_edit'", EditText.class);
    target.vid_aos_content_frame = Utils.findRequiredViewAsType(source, R.id.vid_aos_content_frame, "field 'vid_aos_content_frame'", FrameLayout.class);
    target.vid_aos_top_igview = Utils.findRequiredViewAsType(source, R.id.vid_aos_top_igview, "field 'vid_aos_top_igview'", ImageView.class);
    target.vid_aos_refresh = Utils.findRequiredViewAsType(source, R.id.vid_aos_refresh, "field 'vid_aos_refresh'", SmartRefreshLayout.class);
    target.vid_aos_recyclerView = Utils.findRequiredViewAsType(source, R.id.vid_aos_recyclerView, "field 'vid_aos_recyclerView'", RecyclerView.class);
    target.vid_aos_empty_view = Utils.findRequiredViewAsType(source, R.id.vid_aos_empty_view, "field 'vid_aos_empty_view'", TextView.class);
    target.vid_aos_history_rela = Utils.findRequiredViewAsType(source, R.id.vid_aos_history_rela, "field 'vid_aos_history_rela'", RelativeLayout.class);
    target.vid_aos_history_wrapview = Utils.findRequiredViewAsType(source, R.id.vid_aos_history_wrapview, "field 'vid_aos_history_wrapview'", WrapView.class);
    // The click views are not stored on the activity, and all five share target.onClick, which
    // must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.vid_aos_back_igview, "method 'onClick'");
    backIgview = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, and that gate is shared by every such listener, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aos_clean_igview, "method 'onClick'");
    cleanIgview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aos_search_tv, "method 'onClick'");
    searchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aos_delete_history_igview, "method 'onClick'");
    deleteHistoryIgview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aos_service_igview, "method 'onClick'");
    serviceIgview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it detaches the activity, nulls its eight bound fields, then strips
   * the five listeners and forgets those views.
   */
  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    // target is nulled just below, so a repeated unbind fails here rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_aos_search_edit = null;
    target.vid_aos_content_frame = null;
    target.vid_aos_top_igview = null;
    target.vid_aos_refresh = null;
    target.vid_aos_recyclerView = null;
    target.vid_aos_empty_view = null;
    target.vid_aos_history_rela = null;
    target.vid_aos_history_wrapview = null;

    // Each anonymous listener holds the activity, so leaving it on the view would keep the
    // activity reachable through that view.
    backIgview.setOnClickListener(null);
    backIgview = null;
    cleanIgview.setOnClickListener(null);
    cleanIgview = null;
    searchTv.setOnClickListener(null);
    searchTv = null;
    deleteHistoryIgview.setOnClickListener(null);
    deleteHistoryIgview = null;
    serviceIgview.setOnClickListener(null);
    serviceIgview = null;
  }
}
