/*
 * Inflates or wraps the dialog_handsel_shop_owner_qualifications layout and exposes its
 * RelativeLayout root, two TextViews, an EditText and the app's own AddAndSubView widget, all
 * required. Both inflate overloads end in bind, the only caller of the private constructor. bind
 * checks the four IDs in order and stops at the first one that is missing. A returned binding
 * therefore has every field non-null, and a layout that lacks a view fails at bind time, not later
 * when the dialog uses the field.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.AddAndSubView;

public final class DialogHandselShopOwnerQualificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidCancelTv;

  @NonNull
  public final EditText vidLaiaiEt;

  @NonNull
  public final AddAndSubView vidNumberEt;

  @NonNull
  public final TextView vidSureTv;

  private DialogHandselShopOwnerQualificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidCancelTv, @NonNull EditText vidLaiaiEt,
      @NonNull AddAndSubView vidNumberEt, @NonNull TextView vidSureTv) {
    this.rootView = rootView;
    this.vidCancelTv = vidCancelTv;
    this.vidLaiaiEt = vidLaiaiEt;
    this.vidNumberEt = vidNumberEt;
    this.vidSureTv = vidSureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached and gets no container-based LayoutParams.
   */
  @NonNull
  public static DialogHandselShopOwnerQualificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so bind always receives the layout root. Attaching is a
   * separate addView that needs a non-null parent.
   */
  @NonNull
  public static DialogHandselShopOwnerQualificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_handsel_shop_owner_qualifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandselShopOwnerQualificationsBinding bind(@NonNull View rootView) {
    int id;
    // If vid_laiai_et and vid_number_et are both missing, only vid_laiai_et is reported because
    // the search stops at the first null.
    missingId: {
      id = R.id.vid_cancel_tv;
      TextView vidCancelTv = (TextView) rootView.findViewById(id);
      if (vidCancelTv == null) {
        break missingId;
      }

      id = R.id.vid_laiai_et;
      EditText vidLaiaiEt = (EditText) rootView.findViewById(id);
      if (vidLaiaiEt == null) {
        break missingId;
      }

      id = R.id.vid_number_et;
      // The field is named like an edit text, but the cast needs vid_number_et to be an
      // AddAndSubView or a subclass of it; otherwise ClassCastException is thrown.
      AddAndSubView vidNumberEt = (AddAndSubView) rootView.findViewById(id);
      if (vidNumberEt == null) {
        break missingId;
      }

      id = R.id.vid_sure_tv;
      TextView vidSureTv = (TextView) rootView.findViewById(id);
      if (vidSureTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout depends on the layout's root element; any other root type fails
      // here.
      return new DialogHandselShopOwnerQualificationsBinding((RelativeLayout) rootView, vidCancelTv,
          vidLaiaiEt, vidNumberEt, vidSureTv);
    }
    // e.g. "Missing required view with ID: com.solririo.laiai:id/vid_number_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
