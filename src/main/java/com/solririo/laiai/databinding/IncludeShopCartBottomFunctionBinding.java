/*
 * Gives typed access to the include_shop_cart_bottom_function layout: a FrameLayout root and eight
 * descendants of TextView, LinearLayout and RelativeLayout types. The inflate methods create the
 * tree and pass it to bind; code that already holds the inflated root can call bind directly. Bind
 * looks up all eight ids in a fixed order. It constructs the object only when every one is found,
 * so a caller can use every public field without a null check.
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

public final class IncludeShopCartBottomFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vidIscbfDiscountTv;

  @NonNull
  public final TextView vidIscbfEditDeleteTv;

  @NonNull
  public final LinearLayout vidIscbfEditSelectLinear;

  @NonNull
  public final RelativeLayout vidIscbfEditSelectRela;

  @NonNull
  public final LinearLayout vidIscbfSelectAllLinear;

  @NonNull
  public final RelativeLayout vidIscbfSettlementRela;

  @NonNull
  public final TextView vidIscbfSettlementTv;

  @NonNull
  public final TextView vidIscbfTotalTv;

  /**
   * Private; bind passes only views it has already checked against null, in this parameter order.
   */
  private IncludeShopCartBottomFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vidIscbfDiscountTv, @NonNull TextView vidIscbfEditDeleteTv,
      @NonNull LinearLayout vidIscbfEditSelectLinear,
      @NonNull RelativeLayout vidIscbfEditSelectRela,
      @NonNull LinearLayout vidIscbfSelectAllLinear,
      @NonNull RelativeLayout vidIscbfSettlementRela, @NonNull TextView vidIscbfSettlementTv,
      @NonNull TextView vidIscbfTotalTv) {
    this.rootView = rootView;
    this.vidIscbfDiscountTv = vidIscbfDiscountTv;
    this.vidIscbfEditDeleteTv = vidIscbfEditDeleteTv;
    this.vidIscbfEditSelectLinear = vidIscbfEditSelectLinear;
    this.vidIscbfEditSelectRela = vidIscbfEditSelectRela;
    this.vidIscbfSelectAllLinear = vidIscbfSelectAllLinear;
    this.vidIscbfSettlementRela = vidIscbfSettlementRela;
    this.vidIscbfSettlementTv = vidIscbfSettlementTv;
    this.vidIscbfTotalTv = vidIscbfTotalTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopCartBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the inflater no parent, so the root's layout params come from
    // none; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopCartBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the FrameLayout root, which bind needs. Params still
    // come from parent, and addView below runs only when asked; with a null parent and
    // attachToParent true it throws.
    View root = inflater.inflate(R.layout.include_shop_cart_bottom_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopCartBottomFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run top to bottom, and the first miss leaves the block. If two views are absent,
    // only the earlier id, in this order, appears in the error.
    missingId: {
      id = R.id.vid_iscbf_discount_tv;
      TextView vidIscbfDiscountTv = rootView.findViewById(id);
      if (vidIscbfDiscountTv == null) {
        break missingId;
      }

      id = R.id.vid_iscbf_edit_delete_tv;
      TextView vidIscbfEditDeleteTv = rootView.findViewById(id);
      if (vidIscbfEditDeleteTv == null) {
        break missingId;
      }

      id = R.id.vid_iscbf_edit_select_linear;
      // The type of the local is the type the layout must supply. A view with this id that is a
      // RelativeLayout rather than a LinearLayout throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout vidIscbfEditSelectLinear = rootView.findViewById(id);
      if (vidIscbfEditSelectLinear == null) {
        break missingId;
      }

      id = R.id.vid_iscbf_edit_select_rela;
      RelativeLayout vidIscbfEditSelectRela = rootView.findViewById(id);
      if (vidIscbfEditSelectRela == null) {
        break missingId;
      }

      id = R.id.vid_iscbf_select_all_linear;
      LinearLayout vidIscbfSelectAllLinear = rootView.findViewById(id);
      if (vidIscbfSelectAllLinear == null) {
        break missingId;
      }

      id = R.id.vid_iscbf_settlement_rela;
      RelativeLayout vidIscbfSettlementRela = rootView.findViewById(id);
      if (vidIscbfSettlementRela == null) {
        break missingId;
      }

      id = R.id.vid_iscbf_settlement_tv;
      TextView vidIscbfSettlementTv = rootView.findViewById(id);
      if (vidIscbfSettlementTv == null) {
        break missingId;
      }

      id = R.id.vid_iscbf_total_tv;
      TextView vidIscbfTotalTv = rootView.findViewById(id);
      if (vidIscbfTotalTv == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a FrameLayout, matching getRoot's
      // return type.
      return new IncludeShopCartBottomFunctionBinding((FrameLayout) rootView, vidIscbfDiscountTv,
          vidIscbfEditDeleteTv, vidIscbfEditSelectLinear, vidIscbfEditSelectRela,
          vidIscbfSelectAllLinear, vidIscbfSettlementRela, vidIscbfSettlementTv, vidIscbfTotalTv);
    }
    // Example: the discount and delete views are found but vid_iscbf_edit_select_linear is not.
    // Then id still holds R.id.vid_iscbf_edit_select_linear, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
