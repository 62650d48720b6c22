/*
 * Holds typed references to the eleven views of the adapter_dialog_order_list_item layout, whose
 * root must be a LinearLayout. Callers get an instance from inflate, which creates the tree and
 * forwards it, or from bind on a tree they already have. bind checks each id in declaration order
 * and throws on the first one it cannot find, so the returned object never has a null field.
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

import dev.widget.ui.round.RoundTextView;

/**
 * No included subtrees: every field is a view found directly by id under the root, so no nested
 * binding is built.
 */
public final class AdapterDialogOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidCode;

  @NonNull
  public final TextView vidCount;

  @NonNull
  public final ImageView vidDeliveryYanchiIv;

  @NonNull
  public final TextView vidName;

  @NonNull
  public final ImageView vidPicIv;

  @NonNull
  public final ImageView vidPresellIv;

  @NonNull
  public final TextView vidPrice;

  @NonNull
  public final ImageView vidRefundIv;

  /**
   * vidSend is a RoundTextView; a plain TextView at vid_send would fail the cast in bind.
   */
  @NonNull
  public final RoundTextView vidSend;

  @NonNull
  public final TextView vidStatus;

  @NonNull
  public final TextView vidTime;

  /**
   * Private; the only caller is bind, which passes the root first and then the eleven views in the
   * order they were looked up.
   */
  private AdapterDialogOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidCode, @NonNull TextView vidCount, @NonNull ImageView vidDeliveryYanchiIv,
      @NonNull TextView vidName, @NonNull ImageView vidPicIv, @NonNull ImageView vidPresellIv,
      @NonNull TextView vidPrice, @NonNull ImageView vidRefundIv, @NonNull RoundTextView vidSend,
      @NonNull TextView vidStatus, @NonNull TextView vidTime) {
    this.rootView = rootView;
    this.vidCode = vidCode;
    this.vidCount = vidCount;
    this.vidDeliveryYanchiIv = vidDeliveryYanchiIv;
    this.vidName = vidName;
    this.vidPicIv = vidPicIv;
    this.vidPresellIv = vidPresellIv;
    this.vidPrice = vidPrice;
    this.vidRefundIv = vidRefundIv;
    this.vidSend = vidSend;
    this.vidStatus = vidStatus;
    this.vidTime = vidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only supplies layout params; adding the view is left to
    // addView, which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.adapter_dialog_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogOrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at a break it always holds the id that just failed;
    // e.g. if vid_price is absent the message names vid_price and vid_refund_iv is never looked
    // up.
    missingId: {
      id = R.id.vid_code;
      TextView vidCode = (TextView) rootView.findViewById(id);
      if (vidCode == null) {
        break missingId;
      }

      id = R.id.vid_count;
      TextView vidCount = (TextView) rootView.findViewById(id);
      if (vidCount == null) {
        break missingId;
      }

      id = R.id.vid_delivery_yanchi_iv;
      ImageView vidDeliveryYanchiIv = (ImageView) rootView.findViewById(id);
      if (vidDeliveryYanchiIv == null) {
        break missingId;
      }

      id = R.id.vid_name;
      TextView vidName = (TextView) rootView.findViewById(id);
      if (vidName == null) {
        break missingId;
      }

      id = R.id.vid_pic_iv;
      ImageView vidPicIv = (ImageView) rootView.findViewById(id);
      if (vidPicIv == null) {
        break missingId;
      }

      id = R.id.vid_presell_iv;
      ImageView vidPresellIv = (ImageView) rootView.findViewById(id);
      if (vidPresellIv == null) {
        break missingId;
      }

      id = R.id.vid_price;
      TextView vidPrice = (TextView) rootView.findViewById(id);
      if (vidPrice == null) {
        break missingId;
      }

      id = R.id.vid_refund_iv;
      ImageView vidRefundIv = (ImageView) rootView.findViewById(id);
      if (vidRefundIv == null) {
        break missingId;
      }

      id = R.id.vid_send;
      RoundTextView vidSend = (RoundTextView) rootView.findViewById(id);
      if (vidSend == null) {
        break missingId;
      }

      id = R.id.vid_status;
      TextView vidStatus = (TextView) rootView.findViewById(id);
      if (vidStatus == null) {
        break missingId;
      }

      id = R.id.vid_time;
      TextView vidTime = (TextView) rootView.findViewById(id);
      if (vidTime == null) {
        break missingId;
      }

      // Casting rootView requires the item layout's root to be a LinearLayout; otherwise bind
      // throws ClassCastException.
      return new AdapterDialogOrderListItemBinding((LinearLayout) rootView, vidCode, vidCount,
          vidDeliveryYanchiIv, vidName, vidPicIv, vidPresellIv, vidPrice, vidRefundIv, vidSend,
          vidStatus, vidTime);
    }
    // The resource name, of the form package:id/name, makes the exception say which view was
    // absent; getResourceName throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
