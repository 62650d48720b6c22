/*
 * Binds the item_home_single_brand layout, rooted at a RelativeLayout, to the image view
 * vid_brand_bg_iv and the RecyclerView vid_brand_rv. Both inflate overloads funnel into bind. bind
 * finds the two children by ID and builds the binding only when both are present, otherwise it
 * throws with the missing ID's name.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemHomeSingleBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vidBrandBgIv;

  @NonNull
  public final RecyclerView vidBrandRv;

  private ItemHomeSingleBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vidBrandBgIv, @NonNull RecyclerView vidBrandRv) {
    this.rootView = rootView;
    this.vidBrandBgIv = vidBrandBgIv;
    this.vidBrandRv = vidBrandRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSingleBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSingleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return this layout's root, and attaching happens
    // below so the binding wraps that root. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_single_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSingleBrandBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after the block names the first absent
    // view, checking the image view before the RecyclerView.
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

      // ClassCastException here if rootView is not a RelativeLayout.
      return new ItemHomeSingleBrandBinding((RelativeLayout) rootView, vidBrandBgIv, vidBrandRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
