/*
 * Wraps a layout whose only exposed view is its rounded linear root, giving callers a typed handle
 * for it. The inflate overloads create the tree and pass it to bind, which looks up no children
 * and only checks and casts the root.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;

import java.util.Objects;

public final class IncludeBottomShopCartFloatingAnimViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  private IncludeBottomShopCartFloatingAnimViewBinding(@NonNull RoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomShopCartFloatingAnimViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomShopCartFloatingAnimViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bottom_shop_cart_floating_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomShopCartFloatingAnimViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView", before
    // the cast. A non-null root of another type throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new IncludeBottomShopCartFloatingAnimViewBinding((RoundLinearLayout) rootView);
  }
}
