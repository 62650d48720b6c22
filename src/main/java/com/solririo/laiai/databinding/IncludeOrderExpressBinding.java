/*
 * Gives typed access to the include_order_express layout: a LinearLayout root, an ImageView and
 * two TextViews. Both inflate methods create the view tree and pass it to bind. Bind looks up each
 * child by id and builds the object only when every child is found. The constructor is private and
 * only bind calls it, so every public field is non-null on any instance that exists.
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

public final class IncludeOrderExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidExpressArrowIv;

  @NonNull
  public final TextView vidExpressTitleTv;

  @NonNull
  public final TextView vidExpressTv;

  @NonNull
  public final LinearLayout vidLinear;

  /**
   * Each argument has already been checked against null by bind.
   */
  private IncludeOrderExpressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidExpressArrowIv, @NonNull TextView vidExpressTitleTv,
      @NonNull TextView vidExpressTv, @NonNull LinearLayout vidLinear) {
    this.rootView = rootView;
    this.vidExpressArrowIv = vidExpressArrowIv;
    this.vidExpressTitleTv = vidExpressTitleTv;
    this.vidExpressTv = vidExpressTv;
    this.vidLinear = vidLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.include_order_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderExpressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vid_express_arrow_iv;
      ImageView vidExpressArrowIv = rootView.findViewById(id);
      if (vidExpressArrowIv == null) {
        break missingId;
      }

      id = R.id.vid_express_title_tv;
      TextView vidExpressTitleTv = rootView.findViewById(id);
      if (vidExpressTitleTv == null) {
        break missingId;
      }

      id = R.id.vid_express_tv;
      TextView vidExpressTv = rootView.findViewById(id);
      if (vidExpressTv == null) {
        break missingId;
      }

      // vidLinear is the root itself, so it and getRoot() are the same object. A root that is not
      // a LinearLayout fails this cast with ClassCastException, not the missing-view message.
      LinearLayout vidLinear = (LinearLayout) rootView;

      return new IncludeOrderExpressBinding((LinearLayout) rootView, vidExpressArrowIv,
          vidExpressTitleTv, vidExpressTv, vidLinear);
    }
    // Example: if the arrow is found but the title is not, id still holds
    // R.id.vid_express_title_tv, so the message ends in "id/vid_express_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
