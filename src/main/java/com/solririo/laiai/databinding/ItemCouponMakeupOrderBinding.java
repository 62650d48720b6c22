/*
 * Holds non-null references to twelve views of the item_coupon_makeup_order layout, under a
 * RelativeLayout root: four ImageViews, seven TextViews and one FrameLayout. Instances come only
 * from bind, which both inflate overloads call. bind resolves the twelve ids in the order the
 * fields are declared and returns a binding only if none is missing.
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

public final class ItemCouponMakeupOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vidActivityIv;

  @NonNull
  public final ImageView vidAddIv;

  @NonNull
  public final TextView vidEarnTv;

  @NonNull
  public final TextView vidFhTv;

  @NonNull
  public final TextView vidNameTv;

  @NonNull
  public final FrameLayout vidPicFrame;

  @NonNull
  public final ImageView vidPicIv;

  @NonNull
  public final TextView vidPriceTv;

  @NonNull
  public final TextView vidProfitTv;

  @NonNull
  public final ImageView vidSelloutIv;

  @NonNull
  public final TextView vidSpecTv;

  @NonNull
  public final TextView vidXgTv;

  /**
   * Private, so bind is the only place an instance is made, and only after all twelve lookups
   * returned non-null views.
   */
  private ItemCouponMakeupOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vidActivityIv, @NonNull ImageView vidAddIv, @NonNull TextView vidEarnTv,
      @NonNull TextView vidFhTv, @NonNull TextView vidNameTv, @NonNull FrameLayout vidPicFrame,
      @NonNull ImageView vidPicIv, @NonNull TextView vidPriceTv, @NonNull TextView vidProfitTv,
      @NonNull ImageView vidSelloutIv, @NonNull TextView vidSpecTv, @NonNull TextView vidXgTv) {
    this.rootView = rootView;
    this.vidActivityIv = vidActivityIv;
    this.vidAddIv = vidAddIv;
    this.vidEarnTv = vidEarnTv;
    this.vidFhTv = vidFhTv;
    this.vidNameTv = vidNameTv;
    this.vidPicFrame = vidPicFrame;
    this.vidPicIv = vidPicIv;
    this.vidPriceTv = vidPriceTv;
    this.vidProfitTv = vidProfitTv;
    this.vidSelloutIv = vidSelloutIv;
    this.vidSpecTv = vidSpecTv;
    this.vidXgTv = vidXgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponMakeupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponMakeupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_coupon_makeup_order, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponMakeupOrderBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById, so when a check breaks out it holds the id that failed.
    int id;
    // Labelled block: any null lookup breaks to the exception path instead of returning.
    missingId: {
      id = R.id.vid_activity_iv;
      ImageView vidActivityIv = rootView.findViewById(id);
      if (vidActivityIv == null) {
        break missingId;
      }

      id = R.id.vid_add_iv;
      ImageView vidAddIv = rootView.findViewById(id);
      if (vidAddIv == null) {
        break missingId;
      }

      id = R.id.vid_earn_tv;
      TextView vidEarnTv = rootView.findViewById(id);
      if (vidEarnTv == null) {
        break missingId;
      }

      id = R.id.vid_fh_tv;
      TextView vidFhTv = rootView.findViewById(id);
      if (vidFhTv == null) {
        break missingId;
      }

      id = R.id.vid_name_tv;
      TextView vidNameTv = rootView.findViewById(id);
      if (vidNameTv == null) {
        break missingId;
      }

      id = R.id.vid_pic_frame;
      FrameLayout vidPicFrame = rootView.findViewById(id);
      if (vidPicFrame == null) {
        break missingId;
      }

      id = R.id.vid_pic_iv;
      ImageView vidPicIv = rootView.findViewById(id);
      if (vidPicIv == null) {
        break missingId;
      }

      id = R.id.vid_price_tv;
      TextView vidPriceTv = rootView.findViewById(id);
      if (vidPriceTv == null) {
        break missingId;
      }

      id = R.id.vid_profit_tv;
      TextView vidProfitTv = rootView.findViewById(id);
      if (vidProfitTv == null) {
        break missingId;
      }

      id = R.id.vid_sellout_iv;
      ImageView vidSelloutIv = rootView.findViewById(id);
      if (vidSelloutIv == null) {
        break missingId;
      }

      id = R.id.vid_spec_tv;
      TextView vidSpecTv = rootView.findViewById(id);
      if (vidSpecTv == null) {
        break missingId;
      }

      id = R.id.vid_xg_tv;
      TextView vidXgTv = rootView.findViewById(id);
      if (vidXgTv == null) {
        break missingId;
      }

      // All twelve views exist; the root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemCouponMakeupOrderBinding((RelativeLayout) rootView, vidActivityIv, vidAddIv,
          vidEarnTv, vidFhTv, vidNameTv, vidPicFrame, vidPicIv, vidPriceTv, vidProfitTv,
          vidSelloutIv, vidSpecTv, vidXgTv);
    }
    // Example: if vid_price_tv is missing, the seven earlier lookups pass, the four after it are
    // skipped, and the message names vid_price_tv by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
