/*
 * A typed view holder for the activity_commodity_reomved layout: a LinearLayout root, a TextView,
 * an inner LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate creates the layout
 * without attaching it and passes it to bind. bind finds the four views in a fixed order and
 * builds the holder only when every one is present. Otherwise it throws a NullPointerException
 * with the resource name of the first one missing.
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

public final class ActivityCommodityReomvedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final LinearLayout vidCommodityLl;

  @NonNull
  public final RecyclerView vidCommodityRv;

  @NonNull
  public final SmartRefreshLayout vidRefresh;

  private ActivityCommodityReomvedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackHome, @NonNull LinearLayout vidCommodityLl,
      @NonNull RecyclerView vidCommodityRv, @NonNull SmartRefreshLayout vidRefresh) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
    this.vidCommodityLl = vidCommodityLl;
    this.vidCommodityRv = vidCommodityRv;
    this.vidRefresh = vidRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityReomvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityReomvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_commodity_reomved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityReomvedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the current one. If vid_commodity_rv is
    // absent, tv_back_home and vid_commodity_ll have already been found and the message names
    // vid_commodity_rv.
    missingId: {
      id = R.id.tv_back_home;
      TextView tvBackHome = (TextView) rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.vid_commodity_ll;
      LinearLayout vidCommodityLl = (LinearLayout) rootView.findViewById(id);
      if (vidCommodityLl == null) {
        break missingId;
      }

      id = R.id.vid_commodity_rv;
      RecyclerView vidCommodityRv = (RecyclerView) rootView.findViewById(id);
      if (vidCommodityRv == null) {
        break missingId;
      }

      id = R.id.vid_refresh;
      // Each cast requires the view under that id to be of the declared class. A view of another
      // type with the same id throws ClassCastException instead of the missing-id error.
      SmartRefreshLayout vidRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (vidRefresh == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityCommodityReomvedBinding((LinearLayout) rootView, tvBackHome, vidCommodityLl,
          vidCommodityRv, vidRefresh);
    }
    // Reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
