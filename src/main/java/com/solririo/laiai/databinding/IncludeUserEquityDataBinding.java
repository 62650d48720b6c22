/*
 * Gives typed access to the include_user_equity_data layout: a LinearLayout root holding three
 * TextViews and a RoundLinearLayout from the dev.widget.ui.round library. Inflating through either
 * inflate method, or passing an existing root to bind, leads to the same per-id lookup. An
 * instance is built only when all four children are found, so its fields are never null.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;

public final class IncludeUserEquityDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidCouponTv;

  @NonNull
  public final TextView vidGrowthValueTv;

  @NonNull
  public final TextView vidIntegralTv;

  @NonNull
  public final RoundLinearLayout vidUserEquity;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private IncludeUserEquityDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidCouponTv, @NonNull TextView vidGrowthValueTv,
      @NonNull TextView vidIntegralTv, @NonNull RoundLinearLayout vidUserEquity) {
    this.rootView = rootView;
    this.vidCouponTv = vidCouponTv;
    this.vidGrowthValueTv = vidGrowthValueTv;
    this.vidIntegralTv = vidIntegralTv;
    this.vidUserEquity = vidUserEquity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserEquityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserEquityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the LinearLayout root instead of
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_user_equity_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserEquityDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vid_coupon_tv;
      TextView vidCouponTv = rootView.findViewById(id);
      if (vidCouponTv == null) {
        break missingId;
      }

      id = R.id.vid_growth_value_tv;
      TextView vidGrowthValueTv = rootView.findViewById(id);
      if (vidGrowthValueTv == null) {
        break missingId;
      }

      id = R.id.vid_integral_tv;
      TextView vidIntegralTv = rootView.findViewById(id);
      if (vidIntegralTv == null) {
        break missingId;
      }

      id = R.id.vid_user_equity;
      // The view under vid_user_equity must be a RoundLinearLayout or a subclass. A plain
      // LinearLayout there throws ClassCastException on this assignment.
      RoundLinearLayout vidUserEquity = rootView.findViewById(id);
      if (vidUserEquity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new IncludeUserEquityDataBinding((LinearLayout) rootView, vidCouponTv,
          vidGrowthValueTv, vidIntegralTv, vidUserEquity);
    }
    // Example: the coupon view is present and the growth-value view is missing. The lookup stops
    // at the second check, so the message names vid_growth_value_tv even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
