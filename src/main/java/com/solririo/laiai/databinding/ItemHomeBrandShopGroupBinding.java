/*
 * Binds the item_home_brand_shop_group layout, whose root is a FrameLayout, to typed fields. Both
 * inflate overloads build the view tree and hand its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It finds the six child views by ID in a fixed order and
 * passes them to the private constructor, so an instance exists only when every field is non-null.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemHomeBrandShopGroupBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot, which narrows the return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidBrandBgIv;

  @NonNull
  public final RecyclerView vidBrandRv;

  /**
   * The four tab image views are found by the IDs vid_brand_tab_iv1 to vid_brand_tab_iv4, each
   * checked by bind before construction.
   */
  @NonNull
  public final ImageView vidBrandTabIv1;

  @NonNull
  public final ImageView vidBrandTabIv2;

  @NonNull
  public final ImageView vidBrandTabIv3;

  @NonNull
  public final ImageView vidBrandTabIv4;

  private ItemHomeBrandShopGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vidBrandBgIv, @NonNull RecyclerView vidBrandRv,
      @NonNull ImageView vidBrandTabIv1, @NonNull ImageView vidBrandTabIv2,
      @NonNull ImageView vidBrandTabIv3, @NonNull ImageView vidBrandTabIv4) {
    this.rootView = rootView;
    this.vidBrandBgIv = vidBrandBgIv;
    this.vidBrandRv = vidBrandRv;
    this.vidBrandTabIv1 = vidBrandTabIv1;
    this.vidBrandTabIv2 = vidBrandTabIv2;
    this.vidBrandTabIv3 = vidBrandTabIv3;
    this.vidBrandTabIv4 = vidBrandTabIv4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandShopGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandShopGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, while a
    // non-null parent still supplies layout params for that root. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_home_brand_shop_group, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandShopGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing ID.
    missingId: {
      id = R.id.vid_brand_bg_iv;
      ImageView vidBrandBgIv = rootView.findViewById(id);
      if (vidBrandBgIv == null) {
        break missingId;
      }

      id = R.id.vid_brand_rv;
      RecyclerView vidBrandRv = rootView.findViewById(id);
      if (vidBrandRv == null) {
        break missingId;
      }

      id = R.id.vid_brand_tab_iv1;
      ImageView vidBrandTabIv1 = rootView.findViewById(id);
      if (vidBrandTabIv1 == null) {
        break missingId;
      }

      id = R.id.vid_brand_tab_iv2;
      ImageView vidBrandTabIv2 = rootView.findViewById(id);
      if (vidBrandTabIv2 == null) {
        break missingId;
      }

      id = R.id.vid_brand_tab_iv3;
      ImageView vidBrandTabIv3 = rootView.findViewById(id);
      if (vidBrandTabIv3 == null) {
        break missingId;
      }

      id = R.id.vid_brand_tab_iv4;
      ImageView vidBrandTabIv4 = rootView.findViewById(id);
      if (vidBrandTabIv4 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemHomeBrandShopGroupBinding((FrameLayout) rootView, vidBrandBgIv, vidBrandRv,
          vidBrandTabIv1, vidBrandTabIv2, vidBrandTabIv3, vidBrandTabIv4);
    }
    // getResourceName gives the ID's full name, so a missing vid_brand_rv yields a message ending
    // in id/vid_brand_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
