/*
 * Wraps a RelativeLayout inflated from R.layout.commodity_item and keeps direct, typed references
 * to its child views in final public fields, so callers reach them without repeated lookups. The
 * two inflate overloads create the view tree, optionally add it to a parent, and then hand it to
 * bind. bind is the one place that finds each child by id and builds the object through the
 * private constructor. The constructor runs only after every lookup has returned a non-null view,
 * so every field of a returned binding is set. If the layout lacks any of the ids, bind throws
 * instead of returning.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;

/**
 * Implements ViewBinding so generic code can call getRoot; instances come only from the static
 * factories because the constructor is private.
 */
public final class CommodityItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object, which is
   * the one a caller has attached or must attach to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assembleTv;

  @NonNull
  public final ImageView bandIv;

  @NonNull
  public final TextView bargainTv;

  @NonNull
  public final TextView buygiftTv;

  @NonNull
  public final ImageView commodityIv;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final ImageView commoditySellout;

  @NonNull
  public final ImageView commodityactivityIv;

  @NonNull
  public final TextView countdownTv;

  /**
   * Typed as the library's RoundLinearLayout, so the layout must declare that class or a subclass
   * for coupon_msg_linear, or the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RoundLinearLayout couponMsgLinear;

  @NonNull
  public final TextView couponMsgTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView earn;

  @NonNull
  public final TextView fullTv;

  @NonNull
  public final TextView fulldiscountTv;

  @NonNull
  public final TextView fullgiftTv;

  @NonNull
  public final TextView greentagTv;

  @NonNull
  public final ImageView ivAddcar;

  @NonNull
  public final ImageView ivAddcarNew;

  @NonNull
  public final TextView newBuygiftTv;

  @NonNull
  public final TextView newcomersTv;

  @NonNull
  public final TextView nyuanTv;

  @NonNull
  public final ImageView presellIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView profitTv;

  @NonNull
  public final TextView reduceTv;

  @NonNull
  public final TextView sellTv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView tvSell;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null; it
   * just stores the references and checks nothing itself.
   */
  private CommodityItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView assembleTv,
      @NonNull ImageView bandIv, @NonNull TextView bargainTv, @NonNull TextView buygiftTv,
      @NonNull ImageView commodityIv, @NonNull TextView commodityNameTv,
      @NonNull ImageView commoditySellout, @NonNull ImageView commodityactivityIv,
      @NonNull TextView countdownTv, @NonNull RoundLinearLayout couponMsgLinear,
      @NonNull TextView couponMsgTv, @NonNull TextView couponTv, @NonNull TextView earn,
      @NonNull TextView fullTv, @NonNull TextView fulldiscountTv, @NonNull TextView fullgiftTv,
      @NonNull TextView greentagTv, @NonNull ImageView ivAddcar, @NonNull ImageView ivAddcarNew,
      @NonNull TextView newBuygiftTv, @NonNull TextView newcomersTv, @NonNull TextView nyuanTv,
      @NonNull ImageView presellIv, @NonNull TextView priceTv, @NonNull TextView profitTv,
      @NonNull TextView reduceTv, @NonNull TextView sellTv, @NonNull TextView specTv,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.assembleTv = assembleTv;
    this.bandIv = bandIv;
    this.bargainTv = bargainTv;
    this.buygiftTv = buygiftTv;
    this.commodityIv = commodityIv;
    this.commodityNameTv = commodityNameTv;
    this.commoditySellout = commoditySellout;
    this.commodityactivityIv = commodityactivityIv;
    this.countdownTv = countdownTv;
    this.couponMsgLinear = couponMsgLinear;
    this.couponMsgTv = couponMsgTv;
    this.couponTv = couponTv;
    this.earn = earn;
    this.fullTv = fullTv;
    this.fulldiscountTv = fulldiscountTv;
    this.fullgiftTv = fullgiftTv;
    this.greentagTv = greentagTv;
    this.ivAddcar = ivAddcar;
    this.ivAddcarNew = ivAddcarNew;
    this.newBuygiftTv = newBuygiftTv;
    this.newcomersTv = newcomersTv;
    this.nyuanTv = nyuanTv;
    this.presellIv = presellIv;
    this.priceTv = priceTv;
    this.profitTv = profitTv;
    this.reduceTv = reduceTv;
    this.sellTv = sellTv;
    this.specTv = specTv;
    this.tvSell = tvSell;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return type, so callers get the concrete
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is not attached; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the root, and attaching is done by hand afterwards;
   * when attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // bind needs as its starting view and for its cast.
    View root = inflater.inflate(R.layout.commodity_item, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    // Lookups run after any attach, so bind walks the same tree either way.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere; the view
   * itself must be a RelativeLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static CommodityItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The labelled block stands in for early returns: the success path returns from inside it, so
    // the code after the block runs only on a break.
    missingId: {
      // Example: if assemble_tv is present but band_iv is not, id becomes R.id.band_iv at the next
      // step, that null check breaks, and the exception text ends with band_iv's resource name.
      id = R.id.assemble_tv;
      // findViewById checks rootView itself and then its descendants depth-first, so a duplicate
      // id in the layout binds whichever match the walk reaches first.
      TextView assembleTv = rootView.findViewById(id);
      if (assembleTv == null) {
        break missingId;
      }

      id = R.id.band_iv;
      ImageView bandIv = rootView.findViewById(id);
      if (bandIv == null) {
        break missingId;
      }

      id = R.id.bargain_tv;
      TextView bargainTv = rootView.findViewById(id);
      if (bargainTv == null) {
        break missingId;
      }

      id = R.id.buygift_tv;
      TextView buygiftTv = rootView.findViewById(id);
      if (buygiftTv == null) {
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

      id = R.id.countdown_tv;
      TextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.coupon_msg_linear;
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
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.earn;
      TextView earn = rootView.findViewById(id);
      if (earn == null) {
        break missingId;
      }

      id = R.id.full_tv;
      TextView fullTv = rootView.findViewById(id);
      if (fullTv == null) {
        break missingId;
      }

      id = R.id.fulldiscount_tv;
      TextView fulldiscountTv = rootView.findViewById(id);
      if (fulldiscountTv == null) {
        break missingId;
      }

      id = R.id.fullgift_tv;
      TextView fullgiftTv = rootView.findViewById(id);
      if (fullgiftTv == null) {
        break missingId;
      }

      id = R.id.greentag_tv;
      TextView greentagTv = rootView.findViewById(id);
      if (greentagTv == null) {
        break missingId;
      }

      id = R.id.iv_addcar;
      ImageView ivAddcar = rootView.findViewById(id);
      if (ivAddcar == null) {
        break missingId;
      }

      id = R.id.iv_addcar_new;
      ImageView ivAddcarNew = rootView.findViewById(id);
      if (ivAddcarNew == null) {
        break missingId;
      }

      id = R.id.new_buygift_tv;
      TextView newBuygiftTv = rootView.findViewById(id);
      if (newBuygiftTv == null) {
        break missingId;
      }

      id = R.id.newcomers_tv;
      TextView newcomersTv = rootView.findViewById(id);
      if (newcomersTv == null) {
        break missingId;
      }

      id = R.id.nyuan_tv;
      TextView nyuanTv = rootView.findViewById(id);
      if (nyuanTv == null) {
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

      id = R.id.reduce_tv;
      TextView reduceTv = rootView.findViewById(id);
      if (reduceTv == null) {
        break missingId;
      }

      id = R.id.sell_tv;
      TextView sellTv = rootView.findViewById(id);
      if (sellTv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = rootView.findViewById(id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new CommodityItemBinding((RelativeLayout) rootView, assembleTv, bandIv, bargainTv,
          buygiftTv, commodityIv, commodityNameTv, commoditySellout, commodityactivityIv,
          countdownTv, couponMsgLinear, couponMsgTv, couponTv, earn, fullTv, fulldiscountTv,
          fullgiftTv, greentagTv, ivAddcar, ivAddcarNew, newBuygiftTv, newcomersTv, nyuanTv,
          presellIv, priceTv, profitTv, reduceTv, sellTv, specTv, tvSell);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null return, so callers
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
