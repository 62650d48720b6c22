/*
 * Inflates or wraps the dialog_gift_card_balance_transfers_sure layout and exposes its
 * RelativeLayout root and six required views: five TextViews and a RoundImageView. The two inflate
 * overloads share one path. The view tree is inflated detached, optionally added to a parent, and
 * then passed to bind. bind resolves the IDs in a fixed order and returns a binding only when
 * every view exists. On the first miss it throws, and the message carries the resource name of the
 * missing view.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public final class DialogGiftCardBalanceTransfersSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidCancelTv;

  @NonNull
  public final TextView vidGivePriceTv;

  @NonNull
  public final RoundImageView vidHeadIv;

  @NonNull
  public final TextView vidLaiaiTv;

  @NonNull
  public final TextView vidNameTv;

  @NonNull
  public final TextView vidSureTv;

  private DialogGiftCardBalanceTransfersSureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidCancelTv, @NonNull TextView vidGivePriceTv,
      @NonNull RoundImageView vidHeadIv, @NonNull TextView vidLaiaiTv, @NonNull TextView vidNameTv,
      @NonNull TextView vidSureTv) {
    this.rootView = rootView;
    this.vidCancelTv = vidCancelTv;
    this.vidGivePriceTv = vidGivePriceTv;
    this.vidHeadIv = vidHeadIv;
    this.vidLaiaiTv = vidLaiaiTv;
    this.vidNameTv = vidNameTv;
    this.vidSureTv = vidSureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes get no LayoutParams from a container
   * at inflate time.
   */
  @NonNull
  public static DialogGiftCardBalanceTransfersSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attachToRoot argument is fixed at false, so it returns the layout root itself.
   * The optional attach is a plain addView onto a parent that must not be null in that case.
   */
  @NonNull
  public static DialogGiftCardBalanceTransfersSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_card_balance_transfers_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardBalanceTransfersSureBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the error code with id unchanged since its last
    // assignment. If vid_give_price_tv and vid_sure_tv are both missing, vid_give_price_tv is
    // named because it is looked up first.
    missingId: {
      id = R.id.vid_cancel_tv;
      TextView vidCancelTv = (TextView) rootView.findViewById(id);
      if (vidCancelTv == null) {
        break missingId;
      }

      id = R.id.vid_give_price_tv;
      TextView vidGivePriceTv = (TextView) rootView.findViewById(id);
      if (vidGivePriceTv == null) {
        break missingId;
      }

      id = R.id.vid_head_iv;
      // A view under vid_head_iv that is not a RoundImageView makes this cast fail with
      // ClassCastException rather than the missing-view message.
      RoundImageView vidHeadIv = (RoundImageView) rootView.findViewById(id);
      if (vidHeadIv == null) {
        break missingId;
      }

      id = R.id.vid_laiai_tv;
      TextView vidLaiaiTv = (TextView) rootView.findViewById(id);
      if (vidLaiaiTv == null) {
        break missingId;
      }

      id = R.id.vid_name_tv;
      TextView vidNameTv = (TextView) rootView.findViewById(id);
      if (vidNameTv == null) {
        break missingId;
      }

      id = R.id.vid_sure_tv;
      TextView vidSureTv = (TextView) rootView.findViewById(id);
      if (vidSureTv == null) {
        break missingId;
      }

      // Only this return produces an instance, and it runs only after all six lookups were
      // non-null.
      return new DialogGiftCardBalanceTransfersSureBinding((RelativeLayout) rootView, vidCancelTv,
          vidGivePriceTv, vidHeadIv, vidLaiaiTv, vidNameTv, vidSureTv);
    }
    // getResourceName yields "package:type/entry", e.g. "com.solririo.laiai:id/vid_give_price_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
