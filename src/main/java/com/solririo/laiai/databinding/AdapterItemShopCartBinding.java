/*
 * Binds adapter_item_shop_cart: a LinearLayout root containing an included title section, a plain
 * View and a RecyclerView. The included section is wrapped in its own
 * AdapterItemShopCartTitleBinding by delegating to that class's bind, so any failure inside that
 * bind propagates out of this one before vid_line is looked up.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterItemShopCartBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; its root is the view found under include_title.
   */
  @NonNull
  public final AdapterItemShopCartTitleBinding includeTitle;

  @NonNull
  public final View vidLine;

  @NonNull
  public final RecyclerView vidRecy;

  private AdapterItemShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterItemShopCartTitleBinding includeTitle, @NonNull View vidLine,
      @NonNull RecyclerView vidRecy) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.vidLine = vidLine;
    this.vidRecy = vidRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemShopCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      // Typed as a plain View and handed whole to the nested bind, which resolves the included
      // layout's own children.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before vid_line and vid_recy are checked, so an error it raises
      // leaves this method first.
      AdapterItemShopCartTitleBinding binding_includeTitle = AdapterItemShopCartTitleBinding.bind(includeTitle);

      id = R.id.vid_line;
      View vidLine = rootView.findViewById(id);
      if (vidLine == null) {
        break missingId;
      }

      id = R.id.vid_recy;
      RecyclerView vidRecy = rootView.findViewById(id);
      if (vidRecy == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, so callers reach the title's
      // children through includeTitle.
      return new AdapterItemShopCartBinding((LinearLayout) rootView, binding_includeTitle, vidLine,
          vidRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
