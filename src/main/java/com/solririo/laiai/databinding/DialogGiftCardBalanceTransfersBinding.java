/*
 * Binds the dialog_gift_card_balance_transfers layout, a RelativeLayout holding three EditTexts, a
 * RoundTextView and two TextViews, all required. inflate creates the tree without attaching it
 * through the inflater, optionally adds it to a parent, and then hands it to bind. bind checks
 * each ID in turn and builds the immutable binding through the private constructor. The first ID
 * that resolves to nothing stops the process with a NullPointerException. Text entered in the
 * EditTexts is read through the public fields, and the binding keeps no copy of it.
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

import dev.widget.ui.round.RoundTextView;

public final class DialogGiftCardBalanceTransfersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidCancelTv;

  @NonNull
  public final EditText vidCodeEt;

  @NonNull
  public final RoundTextView vidGetCodeTv;

  @NonNull
  public final EditText vidLaiaiEt;

  @NonNull
  public final TextView vidSureTv;

  @NonNull
  public final EditText vidTranEt;

  private DialogGiftCardBalanceTransfersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidCancelTv, @NonNull EditText vidCodeEt,
      @NonNull RoundTextView vidGetCodeTv, @NonNull EditText vidLaiaiEt,
      @NonNull TextView vidSureTv, @NonNull EditText vidTranEt) {
    this.rootView = rootView;
    this.vidCancelTv = vidCancelTv;
    this.vidCodeEt = vidCodeEt;
    this.vidGetCodeTv = vidGetCodeTv;
    this.vidLaiaiEt = vidLaiaiEt;
    this.vidSureTv = vidSureTv;
    this.vidTranEt = vidTranEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for inflating with no parent and no attaching; the caller places the root,
   * for example as a dialog's content.
   */
  @NonNull
  public static DialogGiftCardBalanceTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise the addView call needs it.
   */
  @NonNull
  public static DialogGiftCardBalanceTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_card_balance_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardBalanceTransfersBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor order. Any miss leaves id at that entry, so the message names
    // the earliest required view that is absent.
    missingId: {
      id = R.id.vid_cancel_tv;
      TextView vidCancelTv = (TextView) rootView.findViewById(id);
      if (vidCancelTv == null) {
        break missingId;
      }

      id = R.id.vid_code_et;
      EditText vidCodeEt = (EditText) rootView.findViewById(id);
      if (vidCodeEt == null) {
        break missingId;
      }

      id = R.id.vid_get_code_tv;
      // RoundTextView is a class from the dev.widget library. The cast needs the view with this ID
      // to be of that type.
      RoundTextView vidGetCodeTv = (RoundTextView) rootView.findViewById(id);
      if (vidGetCodeTv == null) {
        break missingId;
      }

      id = R.id.vid_laiai_et;
      EditText vidLaiaiEt = (EditText) rootView.findViewById(id);
      if (vidLaiaiEt == null) {
        break missingId;
      }

      id = R.id.vid_sure_tv;
      TextView vidSureTv = (TextView) rootView.findViewById(id);
      if (vidSureTv == null) {
        break missingId;
      }

      id = R.id.vid_tran_et;
      EditText vidTranEt = (EditText) rootView.findViewById(id);
      if (vidTranEt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be one; otherwise
      // ClassCastException is thrown.
      return new DialogGiftCardBalanceTransfersBinding((RelativeLayout) rootView, vidCancelTv,
          vidCodeEt, vidGetCodeTv, vidLaiaiEt, vidSureTv, vidTranEt);
    }
    // e.g. a missing code field gives "Missing required view with ID:
    // com.solririo.laiai:id/vid_code_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
