/*
 * Binds the adapter_item_shop_car_add_purchase layout, a LinearLayout root holding nine children:
 * three ImageViews, an EditText, four TextViews and one plain View. The inflate overloads create
 * the tree and hand it to bind, which resolves the nine ids one after another, returns a holder
 * whose final fields are all non-null, and otherwise throws a NullPointerException naming the
 * first id it could not find. getRoot returns the root typed as LinearLayout.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterItemShopCarAddPurchaseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidLeftBtn;

  /**
   * Declared as a plain View, so its lookup accepts any view class under vid_line.
   */
  @NonNull
  public final View vidLine;

  @NonNull
  public final TextView vidName;

  /**
   * The only editable child here; its lookup requires an EditText or subclass, otherwise the typed
   * assignment throws ClassCastException.
   */
  @NonNull
  public final EditText vidNumberEdit;

  @NonNull
  public final TextView vidOriginalPrice;

  @NonNull
  public final ImageView vidPic;

  @NonNull
  public final ImageView vidRightBtn;

  @NonNull
  public final TextView vidSaveTips;

  @NonNull
  public final TextView vidSellPrice;

  private AdapterItemShopCarAddPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidLeftBtn, @NonNull View vidLine, @NonNull TextView vidName,
      @NonNull EditText vidNumberEdit, @NonNull TextView vidOriginalPrice,
      @NonNull ImageView vidPic, @NonNull ImageView vidRightBtn, @NonNull TextView vidSaveTips,
      @NonNull TextView vidSellPrice) {
    this.rootView = rootView;
    this.vidLeftBtn = vidLeftBtn;
    this.vidLine = vidLine;
    this.vidName = vidName;
    this.vidNumberEdit = vidNumberEdit;
    this.vidOriginalPrice = vidOriginalPrice;
    this.vidPic = vidPic;
    this.vidRightBtn = vidRightBtn;
    this.vidSaveTips = vidSaveTips;
    this.vidSellPrice = vidSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemShopCarAddPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemShopCarAddPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root are taken from parent when one is passed; attachment is a
    // separate step controlled by attachToParent.
    View root = inflater.inflate(R.layout.adapter_item_shop_car_add_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemShopCarAddPurchaseBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; each break leaves it on the failing lookup.
    int id;
    missingId: {
      id = R.id.vid_left_btn;
      ImageView vidLeftBtn = rootView.findViewById(id);
      if (vidLeftBtn == null) {
        break missingId;
      }

      id = R.id.vid_line;
      View vidLine = rootView.findViewById(id);
      if (vidLine == null) {
        break missingId;
      }

      id = R.id.vid_name;
      TextView vidName = rootView.findViewById(id);
      if (vidName == null) {
        break missingId;
      }

      id = R.id.vid_number_edit;
      EditText vidNumberEdit = rootView.findViewById(id);
      if (vidNumberEdit == null) {
        break missingId;
      }

      id = R.id.vid_original_price;
      TextView vidOriginalPrice = rootView.findViewById(id);
      if (vidOriginalPrice == null) {
        break missingId;
      }

      id = R.id.vid_pic;
      ImageView vidPic = rootView.findViewById(id);
      if (vidPic == null) {
        break missingId;
      }

      // With nine sequential checks, a layout missing vid_right_btn gets through the first six
      // finds and reports vid_right_btn, even if vid_save_tips or vid_sell_price are missing too.
      id = R.id.vid_right_btn;
      ImageView vidRightBtn = rootView.findViewById(id);
      if (vidRightBtn == null) {
        break missingId;
      }

      id = R.id.vid_save_tips;
      TextView vidSaveTips = rootView.findViewById(id);
      if (vidSaveTips == null) {
        break missingId;
      }

      id = R.id.vid_sell_price;
      TextView vidSellPrice = rootView.findViewById(id);
      if (vidSellPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; requires a LinearLayout root element.
      return new AdapterItemShopCarAddPurchaseBinding((LinearLayout) rootView, vidLeftBtn, vidLine,
          vidName, vidNumberEdit, vidOriginalPrice, vidPic, vidRightBtn, vidSaveTips, vidSellPrice);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
