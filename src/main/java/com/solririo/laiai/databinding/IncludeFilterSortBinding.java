/*
 * Binds a sort bar whose linear root holds four linear-layout rows, with IDs naming new, none,
 * price and sales sorting, exposed as public fields. The inflate overloads create the tree and
 * pass it to bind. bind finds the four rows in order and constructs the binding only if all exist,
 * otherwise it throws naming the first missing ID.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class IncludeFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vidIfsSortNewLinear;

  @NonNull
  public final LinearLayout vidIfsSortNoneLinear;

  @NonNull
  public final LinearLayout vidIfsSortPriceLinear;

  @NonNull
  public final LinearLayout vidIfsSortSalesLinear;

  private IncludeFilterSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vidIfsSortNewLinear, @NonNull LinearLayout vidIfsSortNoneLinear,
      @NonNull LinearLayout vidIfsSortPriceLinear, @NonNull LinearLayout vidIfsSortSalesLinear) {
    this.rootView = rootView;
    this.vidIfsSortNewLinear = vidIfsSortNewLinear;
    this.vidIfsSortNoneLinear = vidIfsSortNoneLinear;
    this.vidIfsSortPriceLinear = vidIfsSortPriceLinear;
    this.vidIfsSortSalesLinear = vidIfsSortSalesLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params, but attaching is left to the check below. That keeps the
    // attach step explicit, and bind runs on the same root either way. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.include_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterSortBinding bind(@NonNull View rootView) {
    int id;
    // The sequence stops at the first missing row. With vid_ifs_sort_price_linear absent, the new
    // and none rows were found, the sales lookup never runs, and id names the price row in the
    // exception.
    missingId: {
      id = R.id.vid_ifs_sort_new_linear;
      LinearLayout vidIfsSortNewLinear = (LinearLayout) rootView.findViewById(id);
      if (vidIfsSortNewLinear == null) {
        break missingId;
      }

      id = R.id.vid_ifs_sort_none_linear;
      LinearLayout vidIfsSortNoneLinear = (LinearLayout) rootView.findViewById(id);
      if (vidIfsSortNoneLinear == null) {
        break missingId;
      }

      id = R.id.vid_ifs_sort_price_linear;
      LinearLayout vidIfsSortPriceLinear = (LinearLayout) rootView.findViewById(id);
      if (vidIfsSortPriceLinear == null) {
        break missingId;
      }

      id = R.id.vid_ifs_sort_sales_linear;
      LinearLayout vidIfsSortSalesLinear = (LinearLayout) rootView.findViewById(id);
      if (vidIfsSortSalesLinear == null) {
        break missingId;
      }

      // Every row is non-null here. The root cast to LinearLayout throws ClassCastException if the
      // layout's root is another type.
      return new IncludeFilterSortBinding((LinearLayout) rootView, vidIfsSortNewLinear,
          vidIfsSortNoneLinear, vidIfsSortPriceLinear, vidIfsSortSalesLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
