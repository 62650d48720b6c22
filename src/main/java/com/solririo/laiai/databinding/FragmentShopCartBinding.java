/*
 * Collects typed references to the views of the fragment_shop_cart layout so that callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind runs sixteen
 * lookups in a fixed order and builds the object through the private constructor only when none
 * returns null; otherwise it throws, naming the first absent id. The view with id vid_bottom is
 * not kept as a plain view: it is passed to IncludeShopCartBottomFunctionBinding.bind, and that
 * nested binding is stored instead. getRoot returns the outer FrameLayout.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public final class FragmentShopCartBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; bind casts the bound view to FrameLayout, so any other root class
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vidActivityGotoTv;

  /**
   * Nested binding created from the view with id vid_bottom; views beneath it are accessed through
   * this object, not through fields here.
   */
  @NonNull
  public final IncludeShopCartBottomFunctionBinding vidBottom;

  @NonNull
  public final TextView vidEmptyData;

  @NonNull
  public final TextView vidFreightTipsTv;

  @NonNull
  public final LinearLayout vidGradeTipsLinear;

  @NonNull
  public final RoundTextView vidGradeTv;

  @NonNull
  public final ProgressBar vidLoadProgressbar;

  @NonNull
  public final RelativeLayout vidOrderFreeShippingRequireTipsRela;

  @NonNull
  public final FrameLayout vidOrderFreeShippingTipsFrame;

  @NonNull
  public final TextView vidOrderFreeShippingTipsTv;

  @NonNull
  public final FrameLayout vidRecommendMoreFrame;

  @NonNull
  public final RecyclerView vidRecommendRecyclerview;

  @NonNull
  public final TextView vidRecommendTitle;

  @NonNull
  public final RecyclerView vidRecyclerview;

  @NonNull
  public final SwipeRefreshLayout vidRefresh;

  @NonNull
  public final TextView vidTipsTv;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private FragmentShopCartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vidActivityGotoTv,
      @NonNull IncludeShopCartBottomFunctionBinding vidBottom, @NonNull TextView vidEmptyData,
      @NonNull TextView vidFreightTipsTv, @NonNull LinearLayout vidGradeTipsLinear,
      @NonNull RoundTextView vidGradeTv, @NonNull ProgressBar vidLoadProgressbar,
      @NonNull RelativeLayout vidOrderFreeShippingRequireTipsRela,
      @NonNull FrameLayout vidOrderFreeShippingTipsFrame,
      @NonNull TextView vidOrderFreeShippingTipsTv, @NonNull FrameLayout vidRecommendMoreFrame,
      @NonNull RecyclerView vidRecommendRecyclerview, @NonNull TextView vidRecommendTitle,
      @NonNull RecyclerView vidRecyclerview, @NonNull SwipeRefreshLayout vidRefresh,
      @NonNull TextView vidTipsTv) {
    this.rootView = rootView;
    this.vidActivityGotoTv = vidActivityGotoTv;
    this.vidBottom = vidBottom;
    this.vidEmptyData = vidEmptyData;
    this.vidFreightTipsTv = vidFreightTipsTv;
    this.vidGradeTipsLinear = vidGradeTipsLinear;
    this.vidGradeTv = vidGradeTv;
    this.vidLoadProgressbar = vidLoadProgressbar;
    this.vidOrderFreeShippingRequireTipsRela = vidOrderFreeShippingRequireTipsRela;
    this.vidOrderFreeShippingTipsFrame = vidOrderFreeShippingTipsFrame;
    this.vidOrderFreeShippingTipsTv = vidOrderFreeShippingTipsTv;
    this.vidRecommendMoreFrame = vidRecommendMoreFrame;
    this.vidRecommendRecyclerview = vidRecommendRecyclerview;
    this.vidRecommendTitle = vidRecommendTitle;
    this.vidRecyclerview = vidRecyclerview;
    this.vidRefresh = vidRefresh;
    this.vidTipsTv = vidTipsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent's layout parameters are applied to the root and nothing
   * is attached.
   */
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns this layout's root instead of parent.
   * The root is added only when attachToParent is true, and a null parent then makes addView throw
   * a NullPointerException.
   */
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCartBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Any break skips the constructor; the return at the end of the block is reached only when all
    // sixteen lookups find a view.
    missingId: {
      id = R.id.vid_activity_goto_tv;
      TextView vidActivityGotoTv = (TextView) rootView.findViewById(id);
      if (vidActivityGotoTv == null) {
        break missingId;
      }

      id = R.id.vid_bottom;
      // Fetched as a plain View because it is only handed to the nested binding's bind.
      View vidBottom = rootView.findViewById(id);
      if (vidBottom == null) {
        break missingId;
      }
      // Runs before the later lookups, so an exception thrown by this nested bind for a view it
      // requires surfaces before any check on vid_empty_data or the views after it.
      IncludeShopCartBottomFunctionBinding binding_vidBottom = IncludeShopCartBottomFunctionBinding.bind(vidBottom);

      id = R.id.vid_empty_data;
      TextView vidEmptyData = (TextView) rootView.findViewById(id);
      if (vidEmptyData == null) {
        break missingId;
      }

      id = R.id.vid_freight_tips_tv;
      TextView vidFreightTipsTv = (TextView) rootView.findViewById(id);
      if (vidFreightTipsTv == null) {
        break missingId;
      }

      id = R.id.vid_grade_tips_linear;
      LinearLayout vidGradeTipsLinear = (LinearLayout) rootView.findViewById(id);
      if (vidGradeTipsLinear == null) {
        break missingId;
      }

      id = R.id.vid_grade_tv;
      RoundTextView vidGradeTv = (RoundTextView) rootView.findViewById(id);
      if (vidGradeTv == null) {
        break missingId;
      }

      id = R.id.vid_load_progressbar;
      ProgressBar vidLoadProgressbar = (ProgressBar) rootView.findViewById(id);
      if (vidLoadProgressbar == null) {
        break missingId;
      }

      id = R.id.vid_order_free_shipping_require_tips_rela;
      // A view with this id that is not a RelativeLayout fails this cast with a
      // ClassCastException, not the missing-view exception.
      RelativeLayout vidOrderFreeShippingRequireTipsRela = (RelativeLayout) rootView.findViewById(id);
      if (vidOrderFreeShippingRequireTipsRela == null) {
        break missingId;
      }

      id = R.id.vid_order_free_shipping_tips_frame;
      FrameLayout vidOrderFreeShippingTipsFrame = (FrameLayout) rootView.findViewById(id);
      if (vidOrderFreeShippingTipsFrame == null) {
        break missingId;
      }

      id = R.id.vid_order_free_shipping_tips_tv;
      TextView vidOrderFreeShippingTipsTv = (TextView) rootView.findViewById(id);
      if (vidOrderFreeShippingTipsTv == null) {
        break missingId;
      }

      id = R.id.vid_recommend_more_frame;
      FrameLayout vidRecommendMoreFrame = (FrameLayout) rootView.findViewById(id);
      if (vidRecommendMoreFrame == null) {
        break missingId;
      }

      id = R.id.vid_recommend_recyclerview;
      RecyclerView vidRecommendRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (vidRecommendRecyclerview == null) {
        break missingId;
      }

      id = R.id.vid_recommend_title;
      TextView vidRecommendTitle = (TextView) rootView.findViewById(id);
      if (vidRecommendTitle == null) {
        break missingId;
      }

      id = R.id.vid_recyclerview;
      RecyclerView vidRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (vidRecyclerview == null) {
        break missingId;
      }

      id = R.id.vid_refresh;
      SwipeRefreshLayout vidRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (vidRefresh == null) {
        break missingId;
      }

      id = R.id.vid_tips_tv;
      TextView vidTipsTv = (TextView) rootView.findViewById(id);
      if (vidTipsTv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout, as it is when the view came from
      // inflate.
      return new FragmentShopCartBinding((FrameLayout) rootView, vidActivityGotoTv,
          binding_vidBottom, vidEmptyData, vidFreightTipsTv, vidGradeTipsLinear, vidGradeTv,
          vidLoadProgressbar, vidOrderFreeShippingRequireTipsRela, vidOrderFreeShippingTipsFrame,
          vidOrderFreeShippingTipsTv, vidRecommendMoreFrame, vidRecommendRecyclerview,
          vidRecommendTitle, vidRecyclerview, vidRefresh, vidTipsTv);
    }
    // getResourceName gives the full package:id/entry name, for example one ending in
    // ":id/vid_grade_tv" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported. With both vid_freight_tips_tv and
    // vid_tips_tv missing, the message names vid_freight_tips_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
