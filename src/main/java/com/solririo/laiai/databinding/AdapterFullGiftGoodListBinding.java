/*
 * Holds references to the three views of the adapter_full_gift_good_list layout: a plain View, a
 * RecyclerView and a TextView under a LinearLayout root. Both inflate overloads end in bind, which
 * looks them up in order and throws with the first absent id's resource name.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterFullGiftGoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any kind of view may carry the vid_margin id.
   */
  @NonNull
  public final View vidMargin;

  @NonNull
  public final RecyclerView vidRv;

  @NonNull
  public final TextView vidTitle;

  private AdapterFullGiftGoodListBinding(@NonNull LinearLayout rootView, @NonNull View vidMargin,
      @NonNull RecyclerView vidRv, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.vidMargin = vidMargin;
    this.vidRv = vidRv;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFullGiftGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFullGiftGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToParent then decides whether
    // addView attaches the row.
    View root = inflater.inflate(R.layout.adapter_full_gift_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFullGiftGoodListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vid_margin;
      // No cast here, so this lookup can fail only by returning null, not by ClassCastException.
      View vidMargin = rootView.findViewById(id);
      if (vidMargin == null) {
        break missingId;
      }

      id = R.id.vid_rv;
      RecyclerView vidRv = (RecyclerView) rootView.findViewById(id);
      if (vidRv == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = (TextView) rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the LinearLayout cast on the root
      // can still throw ClassCastException.
      return new AdapterFullGiftGoodListBinding((LinearLayout) rootView, vidMargin, vidRv,
          vidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
