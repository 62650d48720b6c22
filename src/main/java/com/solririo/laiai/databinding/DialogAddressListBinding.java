/*
 * Holds an ImageView, a TextView and a RecyclerView from the dialog_address_list layout, under a
 * LinearLayout root. bind finds them by id in field order and returns the binding only if all
 * three exist. inflate goes through bind after inflating and can add the root to a parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidDalCloseIv;

  @NonNull
  public final TextView vidDalOtherTv;

  @NonNull
  public final RecyclerView vidDalRecy;

  private DialogAddressListBinding(@NonNull LinearLayout rootView, @NonNull ImageView vidDalCloseIv,
      @NonNull TextView vidDalOtherTv, @NonNull RecyclerView vidDalRecy) {
    this.rootView = rootView;
    this.vidDalCloseIv = vidDalCloseIv;
    this.vidDalOtherTv = vidDalOtherTv;
    this.vidDalRecy = vidDalRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: there is no parent to take layout parameters from and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address_list, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would fail at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the exception below names whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.vid_dal_close_iv;
      ImageView vidDalCloseIv = rootView.findViewById(id);
      if (vidDalCloseIv == null) {
        break missingId;
      }

      id = R.id.vid_dal_other_tv;
      TextView vidDalOtherTv = rootView.findViewById(id);
      if (vidDalOtherTv == null) {
        break missingId;
      }

      id = R.id.vid_dal_recy;
      RecyclerView vidDalRecy = rootView.findViewById(id);
      if (vidDalRecy == null) {
        break missingId;
      }

      return new DialogAddressListBinding((LinearLayout) rootView, vidDalCloseIv, vidDalOtherTv,
          vidDalRecy);
    }
    // Example: if vid_dal_other_tv is absent, the image is found, the break skips the RecyclerView
    // lookup, and the message carries the full resource name of vid_dal_other_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
