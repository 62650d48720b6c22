/*
 * Inflates or wraps the dialog_exchange_fee_check layout, whose root is a LinearLayout. It exposes
 * seven required children: a close ImageView, three numbered icon ImageViews and three numbered
 * state TextViews. The inflate overloads produce the view tree and pass it to bind. bind resolves
 * the seven IDs in the same order as the constructor parameters and only builds the binding when
 * all of them were found. The numbered icon and state fields come in parallel sets of three, so
 * code that drives one index usually touches the matching pair.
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

public final class DialogExchangeFeeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidDefcCloseIgview;

  @NonNull
  public final ImageView vidDefcIcon1Igview;

  @NonNull
  public final ImageView vidDefcIcon2Igview;

  @NonNull
  public final ImageView vidDefcIcon3Igview;

  @NonNull
  public final TextView vidDefcState1Tv;

  @NonNull
  public final TextView vidDefcState2Tv;

  @NonNull
  public final TextView vidDefcState3Tv;

  private DialogExchangeFeeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidDefcCloseIgview, @NonNull ImageView vidDefcIcon1Igview,
      @NonNull ImageView vidDefcIcon2Igview, @NonNull ImageView vidDefcIcon3Igview,
      @NonNull TextView vidDefcState1Tv, @NonNull TextView vidDefcState2Tv,
      @NonNull TextView vidDefcState3Tv) {
    this.rootView = rootView;
    this.vidDefcCloseIgview = vidDefcCloseIgview;
    this.vidDefcIcon1Igview = vidDefcIcon1Igview;
    this.vidDefcIcon2Igview = vidDefcIcon2Igview;
    this.vidDefcIcon3Igview = vidDefcIcon3Igview;
    this.vidDefcState1Tv = vidDefcState1Tv;
    this.vidDefcState2Tv = vidDefcState2Tv;
    this.vidDefcState3Tv = vidDefcState3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no LayoutParams from a container and stays
   * detached.
   */
  @NonNull
  public static DialogExchangeFeeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call. This keeps the returned View the
   * LinearLayout root that bind casts, even when attachToParent later adds it to the parent.
   */
  @NonNull
  public static DialogExchangeFeeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_fee_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeFeeCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before the lookup, so a break leaves it set to the failing ID. If icon2
    // and state3 are both missing, icon2 is reported because it is checked earlier.
    missingId: {
      id = R.id.vid_defc_close_igview;
      ImageView vidDefcCloseIgview = (ImageView) rootView.findViewById(id);
      if (vidDefcCloseIgview == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. These views may sit at any depth
      // inside the LinearLayout, not only as direct children.
      id = R.id.vid_defc_icon1_igview;
      ImageView vidDefcIcon1Igview = (ImageView) rootView.findViewById(id);
      if (vidDefcIcon1Igview == null) {
        break missingId;
      }

      id = R.id.vid_defc_icon2_igview;
      ImageView vidDefcIcon2Igview = (ImageView) rootView.findViewById(id);
      if (vidDefcIcon2Igview == null) {
        break missingId;
      }

      id = R.id.vid_defc_icon3_igview;
      ImageView vidDefcIcon3Igview = (ImageView) rootView.findViewById(id);
      if (vidDefcIcon3Igview == null) {
        break missingId;
      }

      id = R.id.vid_defc_state1_tv;
      TextView vidDefcState1Tv = (TextView) rootView.findViewById(id);
      if (vidDefcState1Tv == null) {
        break missingId;
      }

      id = R.id.vid_defc_state2_tv;
      TextView vidDefcState2Tv = (TextView) rootView.findViewById(id);
      if (vidDefcState2Tv == null) {
        break missingId;
      }

      id = R.id.vid_defc_state3_tv;
      TextView vidDefcState3Tv = (TextView) rootView.findViewById(id);
      if (vidDefcState3Tv == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root element; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogExchangeFeeCheckBinding((LinearLayout) rootView, vidDefcCloseIgview,
          vidDefcIcon1Igview, vidDefcIcon2Igview, vidDefcIcon3Igview, vidDefcState1Tv,
          vidDefcState2Tv, vidDefcState3Tv);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.solririo.laiai:id/vid_defc_icon2_igview".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with only some
    // views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
