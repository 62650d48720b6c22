/*
 * Binds the customer-list popup layout, a LinearLayout root holding three TextViews. inflate
 * creates the view and passes it to bind. bind finds each TextView by ID and either returns a
 * binding with all fields set or throws, naming the first ID it could not find.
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

/** Binding for {@link LinearLayout} rootView. */
public final class PopupCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidAllTv;

  @NonNull
  public final TextView vidCommonTv;

  @NonNull
  public final TextView vidShopTv;

  /**
   * Private; only bind creates instances, once all three views have been found.
   */
  private PopupCustomerListBinding(@NonNull LinearLayout rootView, @NonNull TextView vidAllTv,
      @NonNull TextView vidCommonTv, @NonNull TextView vidShopTv) {
    this.rootView = rootView;
    this.vidAllTv = vidAllTv;
    this.vidCommonTv = vidCommonTv;
    this.vidShopTv = vidShopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_customer_list, parent, false);
    // Attaching happens here rather than inside inflate so that root, not the parent, is the view
    // passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order: all, common, shop; id keeps the current one so the error after
      // a break names it.
      id = R.id.vid_all_tv;
      TextView vidAllTv = rootView.findViewById(id);
      if (vidAllTv == null) {
        break missingId;
      }

      id = R.id.vid_common_tv;
      TextView vidCommonTv = rootView.findViewById(id);
      if (vidCommonTv == null) {
        break missingId;
      }

      id = R.id.vid_shop_tv;
      TextView vidShopTv = rootView.findViewById(id);
      if (vidShopTv == null) {
        break missingId;
      }

      return new PopupCustomerListBinding((LinearLayout) rootView, vidAllTv, vidCommonTv,
          vidShopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
