/*
 * Holds typed references to the views of the adapter_coupon_notused_rv layout, which bind expects
 * to have a LinearLayout root. The two inflate overloads create the tree and pass it to bind, and
 * bind can also wrap a tree that already exists. bind resolves sixteen direct views plus two
 * included subtrees, coupon_composition and coupon_shop, which it hands to their own binding
 * classes. The first id it cannot find ends the search and becomes an exception carrying that id's
 * resource name.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundTextView;

/**
 * Every public field is final and assigned once in the constructor, so a binding always points at
 * the same view objects it was built with.
 */
public final class AdapterCouponNotusedRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the coupon_composition subtree; the views inside it are reached through this nested
   * binding.
   */
  @NonNull
  public final CouponCompositionBinding couponComposition;

  @NonNull
  public final CouponShopBinding couponShop;

  @NonNull
  public final TextView couponamountTv;

  @NonNull
  public final TextView coupondesTv;

  @NonNull
  public final TextView couponlimitTv;

  @NonNull
  public final TextView couponresourceTv;

  @NonNull
  public final RelativeLayout couponsendRl;

  @NonNull
  public final TextView couponsendTv;

  @NonNull
  public final TextView coupontimeTv;

  @NonNull
  public final TextView couponuseTv;

  @NonNull
  public final ImageView expirationIgview;

  /**
   * RoundTextView and RoundLinearLayout come from the dev.widget.ui.round package; the casts in
   * bind require those classes or subclasses at these ids.
   */
  @NonNull
  public final RoundTextView stackingCouponsTv;

  @NonNull
  public final RecyclerView vidAcnrRv;

  @NonNull
  public final TextView vidAmountTv;

  @NonNull
  public final ImageView vidFoldBgIv;

  @NonNull
  public final ImageView vidFoldIv;

  @NonNull
  public final RoundLinearLayout vidFoldRl;

  @NonNull
  public final TextView vidFoldTv;

  /**
   * Takes the root and all eighteen children in declaration order; only bind calls it, after
   * checking each one for null.
   */
  private AdapterCouponNotusedRvBinding(@NonNull LinearLayout rootView,
      @NonNull CouponCompositionBinding couponComposition,
      @NonNull CouponShopBinding couponShop, @NonNull TextView couponamountTv,
      @NonNull TextView coupondesTv, @NonNull TextView couponlimitTv,
      @NonNull TextView couponresourceTv, @NonNull RelativeLayout couponsendRl,
      @NonNull TextView couponsendTv, @NonNull TextView coupontimeTv, @NonNull TextView couponuseTv,
      @NonNull ImageView expirationIgview, @NonNull RoundTextView stackingCouponsTv,
      @NonNull RecyclerView vidAcnrRv, @NonNull TextView vidAmountTv,
      @NonNull ImageView vidFoldBgIv, @NonNull ImageView vidFoldIv,
      @NonNull RoundLinearLayout vidFoldRl, @NonNull TextView vidFoldTv) {
    this.rootView = rootView;
    this.couponComposition = couponComposition;
    this.couponShop = couponShop;
    this.couponamountTv = couponamountTv;
    this.coupondesTv = coupondesTv;
    this.couponlimitTv = couponlimitTv;
    this.couponresourceTv = couponresourceTv;
    this.couponsendRl = couponsendRl;
    this.couponsendTv = couponsendTv;
    this.coupontimeTv = coupontimeTv;
    this.couponuseTv = couponuseTv;
    this.expirationIgview = expirationIgview;
    this.stackingCouponsTv = stackingCouponsTv;
    this.vidAcnrRv = vidAcnrRv;
    this.vidAmountTv = vidAmountTv;
    this.vidFoldBgIv = vidFoldBgIv;
    this.vidFoldIv = vidFoldIv;
    this.vidFoldRl = vidFoldRl;
    this.vidFoldTv = vidFoldTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponNotusedRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponNotusedRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false here; when attachToParent is true the view is added by
    // addView below, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_coupon_notused_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponNotusedRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump past the return straight to the throw with id still
    // set to the one that failed, e.g. an absent coupon_shop is reported as coupon_shop even
    // though coupon_composition was already bound.
    missingId: {
      id = R.id.coupon_composition;
      View couponComposition = rootView.findViewById(id);
      if (couponComposition == null) {
        break missingId;
      }
      // Runs only once coupon_composition was found, so the nested bind never receives null.
      CouponCompositionBinding couponCompositionBinding = CouponCompositionBinding.bind(couponComposition);

      id = R.id.coupon_shop;
      View couponShop = rootView.findViewById(id);
      if (couponShop == null) {
        break missingId;
      }
      CouponShopBinding couponShopBinding = CouponShopBinding.bind(couponShop);

      id = R.id.couponamount_tv;
      TextView couponamountTv = (TextView) rootView.findViewById(id);
      if (couponamountTv == null) {
        break missingId;
      }

      id = R.id.coupondes_tv;
      TextView coupondesTv = (TextView) rootView.findViewById(id);
      if (coupondesTv == null) {
        break missingId;
      }

      id = R.id.couponlimit_tv;
      TextView couponlimitTv = (TextView) rootView.findViewById(id);
      if (couponlimitTv == null) {
        break missingId;
      }

      id = R.id.couponresource_tv;
      TextView couponresourceTv = (TextView) rootView.findViewById(id);
      if (couponresourceTv == null) {
        break missingId;
      }

      id = R.id.couponsend_rl;
      // A view at couponsend_rl that is not a RelativeLayout makes this cast throw
      // ClassCastException before the null check is reached.
      RelativeLayout couponsendRl = (RelativeLayout) rootView.findViewById(id);
      if (couponsendRl == null) {
        break missingId;
      }

      id = R.id.couponsend_tv;
      TextView couponsendTv = (TextView) rootView.findViewById(id);
      if (couponsendTv == null) {
        break missingId;
      }

      id = R.id.coupontime_tv;
      TextView coupontimeTv = (TextView) rootView.findViewById(id);
      if (coupontimeTv == null) {
        break missingId;
      }

      id = R.id.couponuse_tv;
      TextView couponuseTv = (TextView) rootView.findViewById(id);
      if (couponuseTv == null) {
        break missingId;
      }

      id = R.id.expiration_igview;
      ImageView expirationIgview = (ImageView) rootView.findViewById(id);
      if (expirationIgview == null) {
        break missingId;
      }

      id = R.id.stacking_coupons_tv;
      RoundTextView stackingCouponsTv = (RoundTextView) rootView.findViewById(id);
      if (stackingCouponsTv == null) {
        break missingId;
      }

      // vid_acnr_rv must resolve to a RecyclerView; this class only looks it up and sets no
      // adapter on it.
      id = R.id.vid_acnr_rv;
      RecyclerView vidAcnrRv = (RecyclerView) rootView.findViewById(id);
      if (vidAcnrRv == null) {
        break missingId;
      }

      id = R.id.vid_amount_tv;
      TextView vidAmountTv = (TextView) rootView.findViewById(id);
      if (vidAmountTv == null) {
        break missingId;
      }

      id = R.id.vid_fold_bg_iv;
      ImageView vidFoldBgIv = (ImageView) rootView.findViewById(id);
      if (vidFoldBgIv == null) {
        break missingId;
      }

      id = R.id.vid_fold_iv;
      ImageView vidFoldIv = (ImageView) rootView.findViewById(id);
      if (vidFoldIv == null) {
        break missingId;
      }

      id = R.id.vid_fold_rl;
      RoundLinearLayout vidFoldRl = (RoundLinearLayout) rootView.findViewById(id);
      if (vidFoldRl == null) {
        break missingId;
      }

      id = R.id.vid_fold_tv;
      TextView vidFoldTv = (TextView) rootView.findViewById(id);
      if (vidFoldTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new AdapterCouponNotusedRvBinding((LinearLayout) rootView, couponCompositionBinding,
          couponShopBinding, couponamountTv, coupondesTv, couponlimitTv, couponresourceTv,
          couponsendRl, couponsendTv, coupontimeTv, couponuseTv, expirationIgview, stackingCouponsTv,
          vidAcnrRv, vidAmountTv, vidFoldBgIv, vidFoldIv, vidFoldRl, vidFoldTv);
    }
    // Reached only by a break; id names the first absent view, which getResourceName converts to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
