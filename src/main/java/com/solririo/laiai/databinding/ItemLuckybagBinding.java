/*
 * Binds the item_luckybag row, whose root is a RelativeLayout holding four TextViews and two
 * ImageViews. inflate builds the tree from the layout and passes its root to bind. bind finds each
 * view by id, then either builds the binding from all six or throws, naming the first id it could
 * not find. The fields are final and set once, so a binding stays tied to the root it was made
 * from.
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

/**
 *     福袋
 */
public final class ItemLuckybagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidIblSpecTv;

  @NonNull
  public final TextView vidIblTitleTv;

  @NonNull
  public final TextView vidIlbBuyTv;

  @NonNull
  public final ImageView vidIlbPicIv;

  @NonNull
  public final TextView vidIlbPriceTv;

  @NonNull
  public final ImageView vidIlbSelloutIv;

  private ItemLuckybagBinding(@NonNull RelativeLayout rootView, @NonNull TextView vidIblSpecTv,
      @NonNull TextView vidIblTitleTv, @NonNull TextView vidIlbBuyTv,
      @NonNull ImageView vidIlbPicIv, @NonNull TextView vidIlbPriceTv,
      @NonNull ImageView vidIlbSelloutIv) {
    this.rootView = rootView;
    this.vidIblSpecTv = vidIblSpecTv;
    this.vidIblTitleTv = vidIblTitleTv;
    this.vidIlbBuyTv = vidIlbBuyTv;
    this.vidIlbPicIv = vidIlbPicIv;
    this.vidIlbPriceTv = vidIlbPriceTv;
    this.vidIlbSelloutIv = vidIlbSelloutIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckybagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckybagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout parameters, while addView
    // below does the attaching, and only when asked. In that case a non-null parent is required.
    View root = inflater.inflate(R.layout.item_luckybag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckybagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups mix the vid_ibl_ and vid_ilb_ prefixes exactly as the R.id constants are
      // spelled. Each id must match the layout, or its lookup returns null and bind throws.
      id = R.id.vid_ibl_spec_tv;
      TextView vidIblSpecTv = rootView.findViewById(id);
      if (vidIblSpecTv == null) {
        break missingId;
      }

      id = R.id.vid_ibl_title_tv;
      TextView vidIblTitleTv = rootView.findViewById(id);
      if (vidIblTitleTv == null) {
        break missingId;
      }

      id = R.id.vid_ilb_buy_tv;
      TextView vidIlbBuyTv = rootView.findViewById(id);
      if (vidIlbBuyTv == null) {
        break missingId;
      }

      id = R.id.vid_ilb_pic_iv;
      ImageView vidIlbPicIv = rootView.findViewById(id);
      if (vidIlbPicIv == null) {
        break missingId;
      }

      id = R.id.vid_ilb_price_tv;
      TextView vidIlbPriceTv = rootView.findViewById(id);
      if (vidIlbPriceTv == null) {
        break missingId;
      }

      id = R.id.vid_ilb_sellout_iv;
      ImageView vidIlbSelloutIv = rootView.findViewById(id);
      if (vidIlbSelloutIv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ItemLuckybagBinding((RelativeLayout) rootView, vidIblSpecTv, vidIblTitleTv,
          vidIlbBuyTv, vidIlbPicIv, vidIlbPriceTv, vidIlbSelloutIv);
    }
    // id still holds the failed lookup, and it is turned into its resource name for the message.
    // For example, it is R.id.vid_ilb_price_tv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
