/*
 * Inflates or wraps the adapter_item_shop_cart_commodity layout and exposes its 31 id-bearing
 * child views as typed final fields, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every id in a fixed order
 * and builds an instance only when all of them are found; otherwise it throws, naming the first id
 * that is missing. The root must be a LinearLayout because bind casts it. After construction the
 * object holds only references into that tree and keeps no other state.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.AddAndSubView;

import dev.widget.ui.round.RoundTextView;

public final class AdapterItemShopCartCommodityBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * view it was given, so it is the very object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidActivityChangeTv;

  @NonNull
  public final TextView vidActivityInfoTv;

  @NonNull
  public final TextView vidActivityInfoTv1;

  @NonNull
  public final TextView vidActivityRromotionTv;

  /**
   * Declared as RoundTextView from dev.widget.ui.round, so the view under vid_bottom_radius must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView vidBottomRadius;

  @NonNull
  public final LinearLayout vidChangeActivityLinear;

  @NonNull
  public final ImageView vidGiveIgview;

  @NonNull
  public final LinearLayout vidGiveLinear;

  @NonNull
  public final TextView vidGiveNameTv;

  @NonNull
  public final TextView vidGiveNumberTv;

  @NonNull
  public final TextView vidGiveSpecsTv;

  @NonNull
  public final LinearLayout vidGoodContainerLinear;

  @NonNull
  public final ImageView vidGoodDeliveryIgview;

  @NonNull
  public final ImageView vidGoodIgview;

  @NonNull
  public final ImageView vidGoodInvalidIgview;

  /**
   * Typed only as View, so bind accepts any widget carrying vid_good_line_view, and callers must
   * cast it themselves to reach narrower methods.
   */
  @NonNull
  public final View vidGoodLineView;

  @NonNull
  public final LinearLayout vidGoodLinear;

  @NonNull
  public final TextView vidGoodMustNumberTv;

  @NonNull
  public final TextView vidGoodNameTv;

  /**
   * Declared as the app's AddAndSubView, so the layout must place that class or a subclass under
   * vid_good_number_edit for bind to succeed.
   */
  @NonNull
  public final AddAndSubView vidGoodNumberEdit;

  @NonNull
  public final ImageView vidGoodPresellIgview;

  @NonNull
  public final LinearLayout vidGoodPriceLinear;

  @NonNull
  public final TextView vidGoodPriceSymbolTv;

  @NonNull
  public final TextView vidGoodPriceTv;

  @NonNull
  public final FrameLayout vidGoodSelectFrame;

  @NonNull
  public final ImageView vidGoodSelectIgview;

  @NonNull
  public final ImageView vidGoodSoldOutIgview;

  @NonNull
  public final TextView vidGoodSpecsTv;

  @NonNull
  public final TextView vidGoodStockTipsTv;

  @NonNull
  public final LinearLayout vidGoodTipsLinear;

  @NonNull
  public final View vidGoodTopLineView;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked every argument for null. The argument order must match the call in bind exactly: many
   * parameters share a type, so a swap would still compile and silently wire the wrong view to a
   * field.
   */
  private AdapterItemShopCartCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidActivityChangeTv, @NonNull TextView vidActivityInfoTv,
      @NonNull TextView vidActivityInfoTv1, @NonNull TextView vidActivityRromotionTv,
      @NonNull RoundTextView vidBottomRadius, @NonNull LinearLayout vidChangeActivityLinear,
      @NonNull ImageView vidGiveIgview, @NonNull LinearLayout vidGiveLinear,
      @NonNull TextView vidGiveNameTv, @NonNull TextView vidGiveNumberTv,
      @NonNull TextView vidGiveSpecsTv, @NonNull LinearLayout vidGoodContainerLinear,
      @NonNull ImageView vidGoodDeliveryIgview, @NonNull ImageView vidGoodIgview,
      @NonNull ImageView vidGoodInvalidIgview, @NonNull View vidGoodLineView,
      @NonNull LinearLayout vidGoodLinear, @NonNull TextView vidGoodMustNumberTv,
      @NonNull TextView vidGoodNameTv, @NonNull AddAndSubView vidGoodNumberEdit,
      @NonNull ImageView vidGoodPresellIgview, @NonNull LinearLayout vidGoodPriceLinear,
      @NonNull TextView vidGoodPriceSymbolTv, @NonNull TextView vidGoodPriceTv,
      @NonNull FrameLayout vidGoodSelectFrame, @NonNull ImageView vidGoodSelectIgview,
      @NonNull ImageView vidGoodSoldOutIgview, @NonNull TextView vidGoodSpecsTv,
      @NonNull TextView vidGoodStockTipsTv, @NonNull LinearLayout vidGoodTipsLinear,
      @NonNull View vidGoodTopLineView) {
    this.rootView = rootView;
    this.vidActivityChangeTv = vidActivityChangeTv;
    this.vidActivityInfoTv = vidActivityInfoTv;
    this.vidActivityInfoTv1 = vidActivityInfoTv1;
    this.vidActivityRromotionTv = vidActivityRromotionTv;
    this.vidBottomRadius = vidBottomRadius;
    this.vidChangeActivityLinear = vidChangeActivityLinear;
    this.vidGiveIgview = vidGiveIgview;
    this.vidGiveLinear = vidGiveLinear;
    this.vidGiveNameTv = vidGiveNameTv;
    this.vidGiveNumberTv = vidGiveNumberTv;
    this.vidGiveSpecsTv = vidGiveSpecsTv;
    this.vidGoodContainerLinear = vidGoodContainerLinear;
    this.vidGoodDeliveryIgview = vidGoodDeliveryIgview;
    this.vidGoodIgview = vidGoodIgview;
    this.vidGoodInvalidIgview = vidGoodInvalidIgview;
    this.vidGoodLineView = vidGoodLineView;
    this.vidGoodLinear = vidGoodLinear;
    this.vidGoodMustNumberTv = vidGoodMustNumberTv;
    this.vidGoodNameTv = vidGoodNameTv;
    this.vidGoodNumberEdit = vidGoodNumberEdit;
    this.vidGoodPresellIgview = vidGoodPresellIgview;
    this.vidGoodPriceLinear = vidGoodPriceLinear;
    this.vidGoodPriceSymbolTv = vidGoodPriceSymbolTv;
    this.vidGoodPriceTv = vidGoodPriceTv;
    this.vidGoodSelectFrame = vidGoodSelectFrame;
    this.vidGoodSelectIgview = vidGoodSelectIgview;
    this.vidGoodSoldOutIgview = vidGoodSoldOutIgview;
    this.vidGoodSpecsTv = vidGoodSpecsTv;
    this.vidGoodStockTipsTv = vidGoodStockTipsTv;
    this.vidGoodTipsLinear = vidGoodTipsLinear;
    this.vidGoodTopLineView = vidGoodTopLineView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind, so callers
   * can use LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater only builds the root's XML layout parameters when it
   * is given a parent, so those parameters are dropped here; use the three-argument overload when
   * a container is known.
   */
  @NonNull
  public static AdapterItemShopCartCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's layout parameters for that container,
   * while attaching is always done by this method rather than by the inflater.
   */
  @NonNull
  public static AdapterItemShopCartCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout's own root; with true the
    // inflater would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_item_shop_cart_commodity, parent, false);
    // Attaching by hand: when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the new
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one from inflate. findViewById searches rootView and
   * all its descendants, so the ids may sit at any depth, and if an id appears twice the first
   * match the search reaches is used.
   */
  @NonNull
  public static AdapterItemShopCartCommodityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the value being looked up; its only normal exit is the return at the end. Lookup
    // order decides the reported id: if both vid_give_igview and vid_good_igview are absent, the
    // message names vid_give_igview because it is checked first.
    missingId: {
      id = R.id.vid_activity_change_tv;
      // findViewById is generic, so the declared type becomes a cast at this assignment: a view
      // with this id but of a non-TextView class throws ClassCastException here instead of coming
      // back as null.
      TextView vidActivityChangeTv = rootView.findViewById(id);
      if (vidActivityChangeTv == null) {
        break missingId;
      }

      id = R.id.vid_activity_info_tv;
      TextView vidActivityInfoTv = rootView.findViewById(id);
      if (vidActivityInfoTv == null) {
        break missingId;
      }

      id = R.id.vid_activity_info_tv1;
      TextView vidActivityInfoTv1 = rootView.findViewById(id);
      if (vidActivityInfoTv1 == null) {
        break missingId;
      }

      id = R.id.vid_activity_rromotion_tv;
      TextView vidActivityRromotionTv = rootView.findViewById(id);
      if (vidActivityRromotionTv == null) {
        break missingId;
      }

      id = R.id.vid_bottom_radius;
      RoundTextView vidBottomRadius = rootView.findViewById(id);
      if (vidBottomRadius == null) {
        break missingId;
      }

      id = R.id.vid_change_activity_linear;
      LinearLayout vidChangeActivityLinear = rootView.findViewById(id);
      if (vidChangeActivityLinear == null) {
        break missingId;
      }

      id = R.id.vid_give_igview;
      ImageView vidGiveIgview = rootView.findViewById(id);
      if (vidGiveIgview == null) {
        break missingId;
      }

      id = R.id.vid_give_linear;
      LinearLayout vidGiveLinear = rootView.findViewById(id);
      if (vidGiveLinear == null) {
        break missingId;
      }

      id = R.id.vid_give_name_tv;
      TextView vidGiveNameTv = rootView.findViewById(id);
      if (vidGiveNameTv == null) {
        break missingId;
      }

      id = R.id.vid_give_number_tv;
      TextView vidGiveNumberTv = rootView.findViewById(id);
      if (vidGiveNumberTv == null) {
        break missingId;
      }

      id = R.id.vid_give_specs_tv;
      TextView vidGiveSpecsTv = rootView.findViewById(id);
      if (vidGiveSpecsTv == null) {
        break missingId;
      }

      id = R.id.vid_good_container_linear;
      LinearLayout vidGoodContainerLinear = rootView.findViewById(id);
      if (vidGoodContainerLinear == null) {
        break missingId;
      }

      id = R.id.vid_good_delivery_igview;
      ImageView vidGoodDeliveryIgview = rootView.findViewById(id);
      if (vidGoodDeliveryIgview == null) {
        break missingId;
      }

      id = R.id.vid_good_igview;
      ImageView vidGoodIgview = rootView.findViewById(id);
      if (vidGoodIgview == null) {
        break missingId;
      }

      id = R.id.vid_good_invalid_igview;
      ImageView vidGoodInvalidIgview = rootView.findViewById(id);
      if (vidGoodInvalidIgview == null) {
        break missingId;
      }

      id = R.id.vid_good_line_view;
      // Looked up as plain View, so this step can fail only when the id is absent, never because
      // of the view's class.
      View vidGoodLineView = rootView.findViewById(id);
      if (vidGoodLineView == null) {
        break missingId;
      }

      id = R.id.vid_good_linear;
      LinearLayout vidGoodLinear = rootView.findViewById(id);
      if (vidGoodLinear == null) {
        break missingId;
      }

      id = R.id.vid_good_must_number_tv;
      TextView vidGoodMustNumberTv = rootView.findViewById(id);
      if (vidGoodMustNumberTv == null) {
        break missingId;
      }

      id = R.id.vid_good_name_tv;
      TextView vidGoodNameTv = rootView.findViewById(id);
      if (vidGoodNameTv == null) {
        break missingId;
      }

      id = R.id.vid_good_number_edit;
      // The check that this view really is an AddAndSubView happens at this assignment, not at the
      // null test after it.
      AddAndSubView vidGoodNumberEdit = rootView.findViewById(id);
      if (vidGoodNumberEdit == null) {
        break missingId;
      }

      id = R.id.vid_good_presell_igview;
      ImageView vidGoodPresellIgview = rootView.findViewById(id);
      if (vidGoodPresellIgview == null) {
        break missingId;
      }

      id = R.id.vid_good_price_linear;
      LinearLayout vidGoodPriceLinear = rootView.findViewById(id);
      if (vidGoodPriceLinear == null) {
        break missingId;
      }

      id = R.id.vid_good_price_symbol_tv;
      TextView vidGoodPriceSymbolTv = rootView.findViewById(id);
      if (vidGoodPriceSymbolTv == null) {
        break missingId;
      }

      id = R.id.vid_good_price_tv;
      TextView vidGoodPriceTv = rootView.findViewById(id);
      if (vidGoodPriceTv == null) {
        break missingId;
      }

      id = R.id.vid_good_select_frame;
      FrameLayout vidGoodSelectFrame = rootView.findViewById(id);
      if (vidGoodSelectFrame == null) {
        break missingId;
      }

      id = R.id.vid_good_select_igview;
      ImageView vidGoodSelectIgview = rootView.findViewById(id);
      if (vidGoodSelectIgview == null) {
        break missingId;
      }

      id = R.id.vid_good_sold_out_igview;
      ImageView vidGoodSoldOutIgview = rootView.findViewById(id);
      if (vidGoodSoldOutIgview == null) {
        break missingId;
      }

      id = R.id.vid_good_specs_tv;
      TextView vidGoodSpecsTv = rootView.findViewById(id);
      if (vidGoodSpecsTv == null) {
        break missingId;
      }

      id = R.id.vid_good_stock_tips_tv;
      TextView vidGoodStockTipsTv = rootView.findViewById(id);
      if (vidGoodStockTipsTv == null) {
        break missingId;
      }

      id = R.id.vid_good_tips_linear;
      LinearLayout vidGoodTipsLinear = rootView.findViewById(id);
      if (vidGoodTipsLinear == null) {
        break missingId;
      }

      id = R.id.vid_good_top_line_view;
      View vidGoodTopLineView = rootView.findViewById(id);
      if (vidGoodTopLineView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout;
      // a root of another class that still contains every id fails here with ClassCastException
      // rather than with the missing-id message.
      return new AdapterItemShopCartCommodityBinding((LinearLayout) rootView, vidActivityChangeTv,
          vidActivityInfoTv, vidActivityInfoTv1, vidActivityRromotionTv, vidBottomRadius,
          vidChangeActivityLinear, vidGiveIgview, vidGiveLinear, vidGiveNameTv, vidGiveNumberTv,
          vidGiveSpecsTv, vidGoodContainerLinear, vidGoodDeliveryIgview, vidGoodIgview,
          vidGoodInvalidIgview, vidGoodLineView, vidGoodLinear, vidGoodMustNumberTv, vidGoodNameTv,
          vidGoodNumberEdit, vidGoodPresellIgview, vidGoodPriceLinear, vidGoodPriceSymbolTv,
          vidGoodPriceTv, vidGoodSelectFrame, vidGoodSelectIgview, vidGoodSoldOutIgview,
          vidGoodSpecsTv, vidGoodStockTipsTv, vidGoodTipsLinear, vidGoodTopLineView);
    }
    // getResourceName turns the int id into its full name, of the form package:type/entry, so the
    // message is readable; only one id is named even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout edit that removes or renames one of these ids makes every call to bind, and so to
    // both inflate overloads, end at this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
