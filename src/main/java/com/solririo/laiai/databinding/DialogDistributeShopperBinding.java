/*
 * Inflates or wraps the dialog_distribute_shopper layout and exposes its FrameLayout root and two
 * required TextViews as final fields. Both inflate overloads end in bind, which looks up every
 * view by ID. It either builds the binding through the private constructor or throws, so a
 * returned binding never holds a null view.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogDistributeShopperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vidCancelTv;

  @NonNull
  public final TextView vidSureTv;

  private DialogDistributeShopperBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vidCancelTv, @NonNull TextView vidSureTv) {
    this.rootView = rootView;
    this.vidCancelTv = vidCancelTv;
    this.vidSureTv = vidSureTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistributeShopperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent. Attaching is done afterwards with addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static DialogDistributeShopperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_distribute_shopper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistributeShopperBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // For example, if both TextViews are absent, the message names vid_cancel_tv because it is
    // checked first.
    missingId: {
      id = R.id.vid_cancel_tv;
      TextView vidCancelTv = (TextView) rootView.findViewById(id);
      if (vidCancelTv == null) {
        break missingId;
      }

      id = R.id.vid_sure_tv;
      TextView vidSureTv = (TextView) rootView.findViewById(id);
      if (vidSureTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other View type makes this cast throw
      // ClassCastException.
      return new DialogDistributeShopperBinding((FrameLayout) rootView, vidCancelTv, vidSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
