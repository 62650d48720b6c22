/*
 * Binds the activity_share_commodity_list layout: a LinearLayout root holding a toolbar, an
 * empty-data TextView, a RecyclerView, a SmartRefreshLayout and a plain status-bar View. inflate
 * creates the tree and delegates to bind, which resolves the five ids in order. The instance is
 * built only if all of them are found; otherwise bind throws a NullPointerException naming the
 * missing id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityShareCommodityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * tvEmptyData and vidAsclRecyclerview are always bound together, and nothing here toggles their
   * visibility, so callers decide which one shows.
   */
  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final RecyclerView vidAsclRecyclerview;

  @NonNull
  public final SmartRefreshLayout vidAsclRefresh;

  /**
   * Declared as View, so bind accepts any view class under R.id.view_status_bar.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this. Its arguments must follow this parameter order, since the two
   * View-derived list widgets sit next to each other.
   */
  private ActivityShareCommodityListBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolbar toolbar, @NonNull TextView tvEmptyData,
      @NonNull RecyclerView vidAsclRecyclerview, @NonNull SmartRefreshLayout vidAsclRefresh,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEmptyData = tvEmptyData;
    this.vidAsclRecyclerview = vidAsclRecyclerview;
    this.vidAsclRefresh = vidAsclRefresh;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching is done by addView, so root stays the
    // inflated view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_share_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all five ids somewhere in its subtree. A view
   * of the wrong class under an id throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityShareCommodityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.vid_ascl_recyclerview;
      RecyclerView vidAsclRecyclerview = rootView.findViewById(id);
      if (vidAsclRecyclerview == null) {
        break missingId;
      }

      id = R.id.vid_ascl_refresh;
      SmartRefreshLayout vidAsclRefresh = rootView.findViewById(id);
      if (vidAsclRefresh == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivityShareCommodityListBinding((LinearLayout) rootView, toolbar, tvEmptyData,
          vidAsclRecyclerview, vidAsclRefresh, viewStatusBar);
    }
    // If the first four views are found and view_status_bar is not, id still holds
    // R.id.view_status_bar, so the message ends with id/view_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
