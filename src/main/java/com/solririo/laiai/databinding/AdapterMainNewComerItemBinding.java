/*
 * Gives typed access to the eight ID'd child views of the adapter_main_new_comer_item row, whose
 * root is a LinearLayout. inflate builds the view tree and hands it to bind, and bind can also
 * wrap a tree built elsewhere. bind looks each view up once, so callers read the public final
 * fields instead of repeating findViewById. An instance holds no other state.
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

public final class AdapterMainNewComerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igMore;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivSellout;

  @NonNull
  public final LinearLayout linearCommodity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnderlinedPrice;

  @NonNull
  public final View viewLine;

  private AdapterMainNewComerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView igMore,
      @NonNull ImageView ivCommodity, @NonNull ImageView ivSellout,
      @NonNull LinearLayout linearCommodity, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvUnderlinedPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.igMore = igMore;
    this.ivCommodity = ivCommodity;
    this.ivSellout = ivSellout;
    this.linearCommodity = linearCommodity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnderlinedPrice = tvUnderlinedPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainNewComerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainNewComerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies
    // LayoutParams, and the call returns the item root rather than the parent. The attach, if
    // asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.adapter_main_new_comer_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, so attaching
      // needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainNewComerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor. id is set before each lookup, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.ig_more;
      ImageView igMore = rootView.findViewById(id);
      if (igMore == null) {
        break missingId;
      }

      id = R.id.iv_commodity;
      ImageView ivCommodity = rootView.findViewById(id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.iv_sellout;
      ImageView ivSellout = rootView.findViewById(id);
      if (ivSellout == null) {
        break missingId;
      }

      id = R.id.linear_commodity;
      LinearLayout linearCommodity = rootView.findViewById(id);
      if (linearCommodity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_underlined_price;
      TextView tvUnderlinedPrice = rootView.findViewById(id);
      if (tvUnderlinedPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterMainNewComerItemBinding((LinearLayout) rootView, igMore, ivCommodity,
          ivSellout, linearCommodity, tvName, tvPrice, tvUnderlinedPrice, viewLine);
    }
    // Example: if ig_more through tv_name are found but tv_price is not, id is left at
    // R.id.tv_price and the last two lookups never run. getResourceName then turns that ID into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
