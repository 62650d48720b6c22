/*
 * Binds the mt_adapter_item_shop_cart_recommend_item layout, which contains a FrameLayout and a
 * subtree under vid_commodity. bind finds both by id, then wraps that subtree with
 * CommodityItemBinding.bind. Callers reach the subtree's views through the nested vidCommodity
 * binding instead of looking them up again.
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

public final class MtAdapterItemShopCartRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vidBackFrame;

  /**
   * This is a nested binding rather than a view; its root is the view found under vid_commodity.
   */
  @NonNull
  public final CommodityItemBinding vidCommodity;

  private MtAdapterItemShopCartRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vidBackFrame, @NonNull CommodityItemBinding vidCommodity) {
    this.rootView = rootView;
    this.vidBackFrame = vidBackFrame;
    this.vidCommodity = vidCommodity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.mt_adapter_item_shop_cart_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vid_back_frame;
      FrameLayout vidBackFrame = rootView.findViewById(id);
      if (vidBackFrame == null) {
        break missingId;
      }

      id = R.id.vid_commodity;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind on the next step.
      View vidCommodity = rootView.findViewById(id);
      if (vidCommodity == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing vid_commodity is reported by this method
      // before the nested bind is reached.
      CommodityItemBinding binding_vidCommodity = CommodityItemBinding.bind(vidCommodity);

      return new MtAdapterItemShopCartRecommendItemBinding((LinearLayout) rootView, vidBackFrame,
          binding_vidCommodity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
