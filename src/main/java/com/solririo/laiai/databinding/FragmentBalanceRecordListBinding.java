/*
 * Wraps the fragment_balance_record_list layout, a LinearLayout with an empty-data text, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and calls bind, and bind returns
 * a binding only when all three children are present under the given root. Otherwise it throws
 * with the resource name of the first id it could not find.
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

public final class FragmentBalanceRecordListBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidEmptyData;

  @NonNull
  public final RecyclerView vidRecy;

  @NonNull
  public final SmartRefreshLayout vidRefresh;

  private FragmentBalanceRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidEmptyData, @NonNull RecyclerView vidRecy,
      @NonNull SmartRefreshLayout vidRefresh) {
    this.rootView = rootView;
    this.vidEmptyData = vidEmptyData;
    this.vidRecy = vidRecy;
    this.vidRefresh = vidRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_balance_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checked in the order empty text, list, refresh layout, so the first absent one decides the
      // id in the error.
      id = R.id.vid_empty_data;
      TextView vidEmptyData = rootView.findViewById(id);
      if (vidEmptyData == null) {
        break missingId;
      }

      // The same vid_recy id is used in dialog_shop_car_add_purchase. findViewById searches only
      // this root and its descendants, so the two layouts do not interfere.
      id = R.id.vid_recy;
      RecyclerView vidRecy = rootView.findViewById(id);
      if (vidRecy == null) {
        break missingId;
      }

      id = R.id.vid_refresh;
      SmartRefreshLayout vidRefresh = rootView.findViewById(id);
      if (vidRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBalanceRecordListBinding((LinearLayout) rootView, vidEmptyData, vidRecy,
          vidRefresh);
    }
    // id is the last id assigned above, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
