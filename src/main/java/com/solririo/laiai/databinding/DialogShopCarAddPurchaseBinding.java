/*
 * Wraps the dialog_shop_car_add_purchase layout, whose root is a FrameLayout, and holds typed
 * references to its close image, confirm text, RecyclerView and tips text. Both inflate overloads
 * end in bind, and callers can also call bind directly on a root they already inflated. bind looks
 * up each child once and stops at the first id it cannot find, so a constructed binding always
 * holds all four views.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogShopCarAddPurchaseBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose return type is narrowed from View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidClose;

  @NonNull
  public final TextView vidConfirm;

  @NonNull
  public final RecyclerView vidRecy;

  @NonNull
  public final TextView vidTips;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private DialogShopCarAddPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vidClose, @NonNull TextView vidConfirm, @NonNull RecyclerView vidRecy,
      @NonNull TextView vidTips) {
    this.rootView = rootView;
    this.vidClose = vidClose;
    this.vidConfirm = vidConfirm;
    this.vidRecy = vidRecy;
    this.vidTips = vidTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCarAddPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCarAddPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and attaching is done separately below. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_shop_car_add_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCarAddPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.vid_close;
      ImageView vidClose = rootView.findViewById(id);
      if (vidClose == null) {
        break missingId;
      }

      id = R.id.vid_confirm;
      TextView vidConfirm = rootView.findViewById(id);
      if (vidConfirm == null) {
        break missingId;
      }

      id = R.id.vid_recy;
      RecyclerView vidRecy = rootView.findViewById(id);
      if (vidRecy == null) {
        break missingId;
      }

      id = R.id.vid_tips;
      TextView vidTips = rootView.findViewById(id);
      if (vidTips == null) {
        break missingId;
      }

      // The cast needs the given root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogShopCarAddPurchaseBinding((FrameLayout) rootView, vidClose, vidConfirm,
          vidRecy, vidTips);
    }
    // Here id still holds the last id tried, which is the one that failed. getResourceName turns
    // it into a readable name, such as one ending in vid_recy when only the RecyclerView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
