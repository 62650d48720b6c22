/*
 * Binds the item_main_module_activity_commodity layout, a FrameLayout root holding an image and
 * two text views. Either inflate path ends in bind, which resolves commodity_iv, commodity_name_tv
 * and commodity_price_tv in that order. It builds the binding only when all three are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

/**
 *        首页 活动模块 商品单个
 */
public final class ItemMainModuleActivityCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commodityIv;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final TextView commodityPriceTv;

  private ItemMainModuleActivityCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView commodityIv, @NonNull TextView commodityNameTv,
      @NonNull TextView commodityPriceTv) {
    this.rootView = rootView;
    this.commodityIv = commodityIv;
    this.commodityNameTv = commodityNameTv;
    this.commodityPriceTv = commodityPriceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainModuleActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainModuleActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent. bind needs that root to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.item_main_module_activity_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainModuleActivityCommodityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commodity_iv;
      ImageView commodityIv = rootView.findViewById(id);
      if (commodityIv == null) {
        break missingId;
      }

      // This lookup runs only after commodity_iv was found, so a failure here reports
      // commodity_name_tv.
      id = R.id.commodity_name_tv;
      TextView commodityNameTv = rootView.findViewById(id);
      if (commodityNameTv == null) {
        break missingId;
      }

      id = R.id.commodity_price_tv;
      TextView commodityPriceTv = rootView.findViewById(id);
      if (commodityPriceTv == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a FrameLayout, even when all
      // three child views were found.
      return new ItemMainModuleActivityCommodityBinding((FrameLayout) rootView, commodityIv,
          commodityNameTv, commodityPriceTv);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
