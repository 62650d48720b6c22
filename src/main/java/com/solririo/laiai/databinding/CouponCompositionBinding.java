/*
 * Wraps the view tree of R.layout.coupon_composition, whose RelativeLayout root also serves as the
 * compositionRl field, and exposes a text view and two image views from it. The inflate overloads
 * create the tree and pass it to bind. bind looks up the three children by id and builds the
 * object only when all of them are found; otherwise it throws.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class CouponCompositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView: bind takes it from the root instead of looking it up, so
   * it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout compositionRl;

  @NonNull
  public final TextView compositionTv;

  @NonNull
  public final ImageView couponlineIv;

  @NonNull
  public final ImageView expandIv;

  private CouponCompositionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout compositionRl, @NonNull TextView compositionTv,
      @NonNull ImageView couponlineIv, @NonNull ImageView expandIv) {
    this.rootView = rootView;
    this.compositionRl = compositionRl;
    this.compositionTv = compositionTv;
    this.couponlineIv = couponlineIv;
    this.expandIv = expandIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.coupon_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCompositionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // The root is cast rather than found by id, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup runs.
      RelativeLayout compositionRl = (RelativeLayout) rootView;

      id = R.id.composition_tv;
      TextView compositionTv = rootView.findViewById(id);
      if (compositionTv == null) {
        break missingId;
      }

      id = R.id.couponline_iv;
      ImageView couponlineIv = rootView.findViewById(id);
      if (couponlineIv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = rootView.findViewById(id);
      if (expandIv == null) {
        break missingId;
      }

      return new CouponCompositionBinding((RelativeLayout) rootView, compositionRl, compositionTv,
          couponlineIv, expandIv);
    }
    // id still holds the last id tried, which is the missing one; a layout without expand_iv, for
    // example, yields a message naming expand_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
