/*
 * Holds typed references to the views of the item_equity_coupon layout, whose root is a
 * FrameLayout. Callers either inflate the layout through an inflate overload or pass an already
 * inflated view to bind; both paths end in bind, which finds eight child views by ID and hands
 * them to the private constructor. Every public field is final and set once, so an instance stays
 * tied to the single view tree it was bound from.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemEquityCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvThreshold;

  /**
   * Reached only from bind, and only after every lookup has returned a view, so none of the fields
   * is ever null.
   */
  private ItemEquityCouponBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlNum, @NonNull TextView tvGoods,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyMark, @NonNull TextView tvNum,
      @NonNull TextView tvThreshold) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.rlAll = rlAll;
    this.rlNum = rlNum;
    this.tvGoods = tvGoods;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvNum = tvNum;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemEquityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params; the
    // view is added by hand below when attachToParent is true, which means passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_equity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquityCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching; the first null result breaks out of this
    // labeled block with id still naming that view, so checking stops at the first gap in the
    // order listed.
    missingId: {
      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      TextView tvMoneyMark = rootView.findViewById(id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = rootView.findViewById(id);
      if (tvThreshold == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException here, even when all eight lookups succeed.
      return new ItemEquityCouponBinding((FrameLayout) rootView, llMoney, rlAll, rlNum, tvGoods,
          tvMoney, tvMoneyMark, tvNum, tvThreshold);
    }
    // Converts the numeric ID into its resource name so the exception names the view, for example
    // a name ending in id/ll_money when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
