/*
 * Binds the mt_adapter_item_shop_cart_recommend_more layout, exposing its LinearLayout root and
 * one FrameLayout, vid_more_frame. inflate builds the tree, and bind checks that frame by id and
 * throws with its resource name if it is missing.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class MtAdapterItemShopCartRecommendMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vidMoreFrame;

  private MtAdapterItemShopCartRecommendMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vidMoreFrame) {
    this.rootView = rootView;
    this.vidMoreFrame = vidMoreFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.mt_adapter_item_shop_cart_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The only child lookup, so a break here always concerns vid_more_frame.
    missingId: {
      id = R.id.vid_more_frame;
      FrameLayout vidMoreFrame = rootView.findViewById(id);
      if (vidMoreFrame == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new MtAdapterItemShopCartRecommendMoreBinding((LinearLayout) rootView, vidMoreFrame);
    }
    // The message ends in the entry name of the missing frame's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
