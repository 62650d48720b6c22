/*
 * Binds the newtask_item_commodity_list layout, a RelativeLayout root with a FrameLayout, four
 * ImageViews and five TextViews, into a holder of public final fields. The inflate overloads
 * inflate the layout and pass the result to bind, which looks up all ten views by ID in a fixed
 * order. If any one is absent bind throws a NullPointerException carrying that view's resource
 * name; otherwise it returns a holder whose fields stay bound to that single view tree.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class NewtaskItemCommodityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout commodityFrame;

  @NonNull
  public final ImageView commodityIv;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final ImageView commoditySellout;

  @NonNull
  public final ImageView commodityactivityIv;

  @NonNull
  public final TextView earn;

  @NonNull
  public final ImageView presellIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView profitTv;

  @NonNull
  public final TextView sellTv;

  /**
   * Stores references only; it sets no text, image or visibility, so the views show whatever the
   * layout defines until a caller changes them.
   */
  private NewtaskItemCommodityListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout commodityFrame, @NonNull ImageView commodityIv,
      @NonNull TextView commodityNameTv, @NonNull ImageView commoditySellout,
      @NonNull ImageView commodityactivityIv, @NonNull TextView earn, @NonNull ImageView presellIv,
      @NonNull TextView priceTv, @NonNull TextView profitTv, @NonNull TextView sellTv) {
    this.rootView = rootView;
    this.commodityFrame = commodityFrame;
    this.commodityIv = commodityIv;
    this.commodityNameTv = commodityNameTv;
    this.commoditySellout = commoditySellout;
    this.commodityactivityIv = commodityactivityIv;
    this.earn = earn;
    this.presellIv = presellIv;
    this.priceTv = priceTv;
    this.profitTv = profitTv;
    this.sellTv = sellTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskItemCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and attachToParent false, leaving attachment to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so layout params come from parent when one is given;
    // the view is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.newtask_item_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskItemCommodityListBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order of the fields; a layout missing both commodity_iv and price_tv
    // reports only commodity_iv, because that check comes first and breaks out of the block.
    missingId: {
      id = R.id.commodity_frame;
      FrameLayout commodityFrame = rootView.findViewById(id);
      if (commodityFrame == null) {
        break missingId;
      }

      id = R.id.commodity_iv;
      ImageView commodityIv = rootView.findViewById(id);
      if (commodityIv == null) {
        break missingId;
      }

      id = R.id.commodity_name_tv;
      TextView commodityNameTv = rootView.findViewById(id);
      if (commodityNameTv == null) {
        break missingId;
      }

      id = R.id.commodity_sellout;
      ImageView commoditySellout = rootView.findViewById(id);
      if (commoditySellout == null) {
        break missingId;
      }

      id = R.id.commodityactivity_iv;
      ImageView commodityactivityIv = rootView.findViewById(id);
      if (commodityactivityIv == null) {
        break missingId;
      }

      id = R.id.earn;
      // findViewById searches the root and its descendants; a view with this ID that is not a
      // TextView throws ClassCastException on this assignment instead of leading to the
      // missing-view path.
      TextView earn = rootView.findViewById(id);
      if (earn == null) {
        break missingId;
      }

      id = R.id.presell_iv;
      ImageView presellIv = rootView.findViewById(id);
      if (presellIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.profit_tv;
      TextView profitTv = rootView.findViewById(id);
      if (profitTv == null) {
        break missingId;
      }

      id = R.id.sell_tv;
      TextView sellTv = rootView.findViewById(id);
      if (sellTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here after
      // every lookup has passed.
      return new NewtaskItemCommodityListBinding((RelativeLayout) rootView, commodityFrame,
          commodityIv, commodityNameTv, commoditySellout, commodityactivityIv, earn, presellIv,
          priceTv, profitTv, sellTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view rather than its numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
