/*
 * Binds an ImageView and a RecyclerView of the dialog_after_sale_express layout, whose root must
 * be a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks the two ids in order and throws with the name of the first missing one.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogAfterSaleExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidDaseCloseIv;

  @NonNull
  public final RecyclerView vidDaseRecy;

  private DialogAfterSaleExpressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidDaseCloseIv, @NonNull RecyclerView vidDaseRecy) {
    this.rootView = rootView;
    this.vidDaseCloseIv = vidDaseCloseIv;
    this.vidDaseRecy = vidDaseRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterSaleExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterSaleExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout parameters apply;
    // when attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_after_sale_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterSaleExpressBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the error path with id still set to the id
    // just searched.
    missingId: {
      id = R.id.vid_dase_close_iv;
      ImageView vidDaseCloseIv = rootView.findViewById(id);
      if (vidDaseCloseIv == null) {
        break missingId;
      }

      id = R.id.vid_dase_recy;
      RecyclerView vidDaseRecy = rootView.findViewById(id);
      if (vidDaseRecy == null) {
        break missingId;
      }

      return new DialogAfterSaleExpressBinding((LinearLayout) rootView, vidDaseCloseIv,
          vidDaseRecy);
    }
    // If only vid_dase_recy is missing, the ImageView lookup succeeds first, and then the message
    // reports the full resource name of vid_dase_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
