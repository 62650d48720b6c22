/*
 * Gives typed access to a floating shop-cart layout: its rounded linear root, a frame layout and a
 * rounded text view for the cart number. The inflate overloads build the tree and route it through
 * bind, which finds both children by ID and only then constructs the object, so neither field is
 * ever null.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundTextView;

public final class IncludeBottomShopCartFloatingBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final FrameLayout vidCardFrame;

  @NonNull
  public final RoundTextView vidCardNumberTv;

  private IncludeBottomShopCartFloatingBinding(@NonNull RoundLinearLayout rootView,
      @NonNull FrameLayout vidCardFrame, @NonNull RoundTextView vidCardNumberTv) {
    this.rootView = rootView;
    this.vidCardFrame = vidCardFrame;
    this.vidCardNumberTv = vidCardNumberTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomShopCartFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomShopCartFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from it.
    // addView below attaches only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.include_bottom_shop_cart_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomShopCartFloatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_card_frame;
      FrameLayout vidCardFrame = (FrameLayout) rootView.findViewById(id);
      if (vidCardFrame == null) {
        break missingId;
      }

      id = R.id.vid_card_number_tv;
      RoundTextView vidCardNumberTv = (RoundTextView) rootView.findViewById(id);
      if (vidCardNumberTv == null) {
        break missingId;
      }

      return new IncludeBottomShopCartFloatingBinding((RoundLinearLayout) rootView, vidCardFrame,
          vidCardNumberTv);
    }
    // Reached only through a break. id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
