/*
 * Binds the mt_adapter_item_shop_cart_empty layout, whose LinearLayout root holds one required
 * TextView, vid_empty_data_tv. inflate creates the tree, and bind resolves that single child,
 * throwing with its resource name when it is absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class MtAdapterItemShopCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidEmptyDataTv;

  private MtAdapterItemShopCartEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidEmptyDataTv) {
    this.rootView = rootView;
    this.vidEmptyDataTv = vidEmptyDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtAdapterItemShopCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtAdapterItemShopCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.mt_adapter_item_shop_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtAdapterItemShopCartEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a break here can only mean vid_empty_data_tv was not found.
    missingId: {
      id = R.id.vid_empty_data_tv;
      TextView vidEmptyDataTv = rootView.findViewById(id);
      if (vidEmptyDataTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MtAdapterItemShopCartEmptyBinding((LinearLayout) rootView, vidEmptyDataTv);
    }
    // Produces a message such as one ending in "id/vid_empty_data_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
