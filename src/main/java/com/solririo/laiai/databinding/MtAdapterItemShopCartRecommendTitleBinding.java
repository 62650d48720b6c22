/*
 * Binds the mt_adapter_item_shop_cart_recommend_title layout, which exposes no child views, so the
 * binding only carries its LinearLayout root. inflate builds the tree, and bind wraps it without
 * any id lookups.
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

import java.util.Objects;

public final class MtAdapterItemShopCartRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MtAdapterItemShopCartRecommendTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.mt_adapter_item_shop_cart_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendTitleBinding bind(@NonNull View rootView) {
    // With no child to look up, this null check is the only validation before the cast. A root
    // that is not a LinearLayout throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new MtAdapterItemShopCartRecommendTitleBinding((LinearLayout) rootView);
  }
}
