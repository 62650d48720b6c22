/*
 * Binds the adapter_order_express_item row, rooted in a LinearLayout, to typed fields for its two
 * ID'd children. Both inflate overloads end in bind, which checks that each child exists before
 * building the instance, so every field of a returned binding is non-null.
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

public final class AdapterOrderExpressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidCbok;

  @NonNull
  public final TextView vidTitle;

  private AdapterOrderExpressItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidCbok, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.vidCbok = vidCbok;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the result is the item root. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_order_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderExpressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. The ID assigned just before the
      // failing lookup is what the message below reports.
      id = R.id.vid_cbok;
      ImageView vidCbok = rootView.findViewById(id);
      if (vidCbok == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      return new AdapterOrderExpressItemBinding((LinearLayout) rootView, vidCbok, vidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
