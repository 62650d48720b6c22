/*
 * Wraps the tree inflated from R.layout.coupon_shop and exposes its root, also under the name
 * couponShopRl, together with a NiceImageView and a TextView found by id. Callers either go
 * through inflate, which may attach the tree to a parent, or call bind directly on an existing
 * view. Both paths end in bind, which either returns a binding with every field set or throws,
 * naming the first missing id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public final class CouponShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout couponShopRl;

  /**
   * Declared with the app's NiceImageView type, so the layout must use that class or a subclass
   * for shop_iv, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView shopIv;

  @NonNull
  public final TextView shopnameTv;

  private CouponShopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout couponShopRl,
      @NonNull NiceImageView shopIv, @NonNull TextView shopnameTv) {
    this.rootView = rootView;
    this.couponShopRl = couponShopRl;
    this.shopIv = shopIv;
    this.shopnameTv = shopnameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; the manual addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // couponShopRl is the root itself, so only the two lookups that follow can fail.
      RelativeLayout couponShopRl = (RelativeLayout) rootView;

      id = R.id.shop_iv;
      NiceImageView shopIv = rootView.findViewById(id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shopname_tv;
      TextView shopnameTv = rootView.findViewById(id);
      if (shopnameTv == null) {
        break missingId;
      }

      return new CouponShopBinding((RelativeLayout) rootView, couponShopRl, shopIv, shopnameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
