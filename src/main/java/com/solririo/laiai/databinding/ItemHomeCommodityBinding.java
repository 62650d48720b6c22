/*
 * Binds the item_home_commodity layout, rooted at a LinearLayout, to 22 typed child views: twelve
 * RoundTextView, five ImageView, four TextView and one RoundLinearLayout. The inflate overloads
 * create the tree and pass its root to bind. bind fetches every child by ID in one fixed sequence
 * and only then calls the private constructor. Because bind stops at the first null lookup and
 * throws, a constructed binding never has a null field, and callers can use any field without
 * checking.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundTextView;

public final class ItemHomeCommodityBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers need no cast to use
   * LinearLayout methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView assembleTv;

  @NonNull
  public final ImageView bandIv;

  @NonNull
  public final RoundTextView bargainTv;

  @NonNull
  public final RoundTextView buygiftTv;

  @NonNull
  public final RoundTextView countdownTv;

  /**
   * The only container among the children, typed as the RoundLinearLayout from
   * dev.widget.ui.round. bind requires the view at coupon_msg_linear to be of that class.
   */
  @NonNull
  public final RoundLinearLayout couponMsgLinear;

  @NonNull
  public final TextView couponMsgTv;

  @NonNull
  public final RoundTextView couponTv;

  @NonNull
  public final RoundTextView fullTv;

  @NonNull
  public final RoundTextView fulldiscountTv;

  @NonNull
  public final RoundTextView fullgiftTv;

  @NonNull
  public final RoundTextView newBuygiftTv;

  @NonNull
  public final RoundTextView newcomersTv;

  @NonNull
  public final RoundTextView nyuanTv;

  @NonNull
  public final RoundTextView reduceTv;

  @NonNull
  public final ImageView vidCommodityFloatIv;

  @NonNull
  public final ImageView vidCommodityIv;

  @NonNull
  public final TextView vidCommodityPriceTv;

  @NonNull
  public final TextView vidCommodityTv;

  @NonNull
  public final ImageView vidPresellIv;

  @NonNull
  public final ImageView vidSelloutIv;

  @NonNull
  public final TextView vidShopperTv;

  /**
   * Private because the 22 arguments must arrive in exactly this order, which bind supplies.
   * Swapping two same-typed arguments would still compile and would bind views to the wrong
   * fields.
   */
  private ItemHomeCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView assembleTv, @NonNull ImageView bandIv,
      @NonNull RoundTextView bargainTv, @NonNull RoundTextView buygiftTv,
      @NonNull RoundTextView countdownTv, @NonNull RoundLinearLayout couponMsgLinear,
      @NonNull TextView couponMsgTv, @NonNull RoundTextView couponTv, @NonNull RoundTextView fullTv,
      @NonNull RoundTextView fulldiscountTv, @NonNull RoundTextView fullgiftTv,
      @NonNull RoundTextView newBuygiftTv, @NonNull RoundTextView newcomersTv,
      @NonNull RoundTextView nyuanTv, @NonNull RoundTextView reduceTv,
      @NonNull ImageView vidCommodityFloatIv, @NonNull ImageView vidCommodityIv,
      @NonNull TextView vidCommodityPriceTv, @NonNull TextView vidCommodityTv,
      @NonNull ImageView vidPresellIv, @NonNull ImageView vidSelloutIv,
      @NonNull TextView vidShopperTv) {
    this.rootView = rootView;
    this.assembleTv = assembleTv;
    this.bandIv = bandIv;
    this.bargainTv = bargainTv;
    this.buygiftTv = buygiftTv;
    this.countdownTv = countdownTv;
    this.couponMsgLinear = couponMsgLinear;
    this.couponMsgTv = couponMsgTv;
    this.couponTv = couponTv;
    this.fullTv = fullTv;
    this.fulldiscountTv = fulldiscountTv;
    this.fullgiftTv = fullgiftTv;
    this.newBuygiftTv = newBuygiftTv;
    this.newcomersTv = newcomersTv;
    this.nyuanTv = nyuanTv;
    this.reduceTv = reduceTv;
    this.vidCommodityFloatIv = vidCommodityFloatIv;
    this.vidCommodityIv = vidCommodityIv;
    this.vidCommodityPriceTv = vidCommodityPriceTv;
    this.vidCommodityTv = vidCommodityTv;
    this.vidPresellIv = vidPresellIv;
    this.vidSelloutIv = vidSelloutIv;
    this.vidShopperTv = vidShopperTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent. parent, if
    // given, only contributes layout params here, and the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommodityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so when a lookup returns null the break
    // leaves id naming that view. Later IDs are not checked, so only the first missing view in
    // this order is reported. For example, with both coupon_tv and full_tv absent, the message
    // names coupon_tv.
    missingId: {
      id = R.id.assemble_tv;
      // findViewById is generic, so the result is cast to RoundTextView at this assignment. A view
      // of another class at assemble_tv throws ClassCastException rather than returning null.
      RoundTextView assembleTv = rootView.findViewById(id);
      if (assembleTv == null) {
        break missingId;
      }

      id = R.id.band_iv;
      ImageView bandIv = rootView.findViewById(id);
      if (bandIv == null) {
        break missingId;
      }

      id = R.id.bargain_tv;
      RoundTextView bargainTv = rootView.findViewById(id);
      if (bargainTv == null) {
        break missingId;
      }

      id = R.id.buygift_tv;
      RoundTextView buygiftTv = rootView.findViewById(id);
      if (buygiftTv == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      RoundTextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.coupon_msg_linear;
      // Same rule for the container: the view at coupon_msg_linear must be a RoundLinearLayout or
      // the assignment throws.
      RoundLinearLayout couponMsgLinear = rootView.findViewById(id);
      if (couponMsgLinear == null) {
        break missingId;
      }

      id = R.id.coupon_msg_tv;
      TextView couponMsgTv = rootView.findViewById(id);
      if (couponMsgTv == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      RoundTextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.full_tv;
      RoundTextView fullTv = rootView.findViewById(id);
      if (fullTv == null) {
        break missingId;
      }

      id = R.id.fulldiscount_tv;
      RoundTextView fulldiscountTv = rootView.findViewById(id);
      if (fulldiscountTv == null) {
        break missingId;
      }

      id = R.id.fullgift_tv;
      RoundTextView fullgiftTv = rootView.findViewById(id);
      if (fullgiftTv == null) {
        break missingId;
      }

      id = R.id.new_buygift_tv;
      RoundTextView newBuygiftTv = rootView.findViewById(id);
      if (newBuygiftTv == null) {
        break missingId;
      }

      id = R.id.newcomers_tv;
      RoundTextView newcomersTv = rootView.findViewById(id);
      if (newcomersTv == null) {
        break missingId;
      }

      id = R.id.nyuan_tv;
      RoundTextView nyuanTv = rootView.findViewById(id);
      if (nyuanTv == null) {
        break missingId;
      }

      id = R.id.reduce_tv;
      RoundTextView reduceTv = rootView.findViewById(id);
      if (reduceTv == null) {
        break missingId;
      }

      // The ImageView lookups accept any ImageView subclass, since the cast only checks for
      // ImageView.
      id = R.id.vid_commodity_float_iv;
      ImageView vidCommodityFloatIv = rootView.findViewById(id);
      if (vidCommodityFloatIv == null) {
        break missingId;
      }

      id = R.id.vid_commodity_iv;
      ImageView vidCommodityIv = rootView.findViewById(id);
      if (vidCommodityIv == null) {
        break missingId;
      }

      id = R.id.vid_commodity_price_tv;
      TextView vidCommodityPriceTv = rootView.findViewById(id);
      if (vidCommodityPriceTv == null) {
        break missingId;
      }

      id = R.id.vid_commodity_tv;
      TextView vidCommodityTv = rootView.findViewById(id);
      if (vidCommodityTv == null) {
        break missingId;
      }

      id = R.id.vid_presell_iv;
      ImageView vidPresellIv = rootView.findViewById(id);
      if (vidPresellIv == null) {
        break missingId;
      }

      id = R.id.vid_sellout_iv;
      ImageView vidSelloutIv = rootView.findViewById(id);
      if (vidSelloutIv == null) {
        break missingId;
      }

      id = R.id.vid_shopper_tv;
      TextView vidShopperTv = rootView.findViewById(id);
      if (vidShopperTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast needs rootView to be a
      // LinearLayout.
      return new ItemHomeCommodityBinding((LinearLayout) rootView, assembleTv, bandIv, bargainTv,
          buygiftTv, countdownTv, couponMsgLinear, couponMsgTv, couponTv, fullTv, fulldiscountTv,
          fullgiftTv, newBuygiftTv, newcomersTv, nyuanTv, reduceTv, vidCommodityFloatIv,
          vidCommodityIv, vidCommodityPriceTv, vidCommodityTv, vidPresellIv, vidSelloutIv,
          vidShopperTv);
    }
    // Only reached via break. getResourceName expands the int ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
