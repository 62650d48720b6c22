/*
 * Binds the new_comer_item layout, whose RoundFrameLayout root holds eight required children: five
 * TextViews, two ImageViews and a RoundTextView. inflate builds the tree and passes the root to
 * bind. bind looks each child up by id in a fixed order and throws with the name of the first one
 * that is absent. No field aliases the root, so getRoot is the only way to reach the
 * RoundFrameLayout.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundFrameLayout;
import dev.widget.ui.round.RoundTextView;

public final class NewComerItemBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView vidNameTv;

  @NonNull
  public final ImageView vidPicIv;

  @NonNull
  public final TextView vidPriceTv;

  @NonNull
  public final TextView vidSellTv;

  @NonNull
  public final ImageView vidSelloutIv;

  @NonNull
  public final TextView vidTipsTv;

  /**
   * vidTypeTv and vidTypeTv1 come from distinct ids, vid_type_tv and vid_type_tv1, and have
   * different declared types.
   */
  @NonNull
  public final RoundTextView vidTypeTv;

  @NonNull
  public final TextView vidTypeTv1;

  private NewComerItemBinding(@NonNull RoundFrameLayout rootView, @NonNull TextView vidNameTv,
      @NonNull ImageView vidPicIv, @NonNull TextView vidPriceTv, @NonNull TextView vidSellTv,
      @NonNull ImageView vidSelloutIv, @NonNull TextView vidTipsTv,
      @NonNull RoundTextView vidTypeTv, @NonNull TextView vidTypeTv1) {
    this.rootView = rootView;
    this.vidNameTv = vidNameTv;
    this.vidPicIv = vidPicIv;
    this.vidPriceTv = vidPriceTv;
    this.vidSellTv = vidSellTv;
    this.vidSelloutIv = vidSelloutIv;
    this.vidTipsTv = vidTipsTv;
    this.vidTypeTv = vidTypeTv;
    this.vidTypeTv1 = vidTypeTv1;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewComerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewComerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the root is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_comer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewComerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing id. For
    // example, if only vid_sell_tv is absent, the three earlier lookups succeed and the message
    // names vid_sell_tv.
    missingId: {
      id = R.id.vid_name_tv;
      TextView vidNameTv = rootView.findViewById(id);
      if (vidNameTv == null) {
        break missingId;
      }

      id = R.id.vid_pic_iv;
      ImageView vidPicIv = rootView.findViewById(id);
      if (vidPicIv == null) {
        break missingId;
      }

      id = R.id.vid_price_tv;
      TextView vidPriceTv = rootView.findViewById(id);
      if (vidPriceTv == null) {
        break missingId;
      }

      id = R.id.vid_sell_tv;
      TextView vidSellTv = rootView.findViewById(id);
      if (vidSellTv == null) {
        break missingId;
      }

      id = R.id.vid_sellout_iv;
      ImageView vidSelloutIv = rootView.findViewById(id);
      if (vidSelloutIv == null) {
        break missingId;
      }

      id = R.id.vid_tips_tv;
      TextView vidTipsTv = rootView.findViewById(id);
      if (vidTipsTv == null) {
        break missingId;
      }

      // Assigned to a RoundTextView, so the view under vid_type_tv must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.vid_type_tv;
      RoundTextView vidTypeTv = rootView.findViewById(id);
      if (vidTypeTv == null) {
        break missingId;
      }

      id = R.id.vid_type_tv1;
      TextView vidTypeTv1 = rootView.findViewById(id);
      if (vidTypeTv1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast requires the layout root to be
      // a RoundFrameLayout.
      return new NewComerItemBinding((RoundFrameLayout) rootView, vidNameTv, vidPicIv, vidPriceTv,
          vidSellTv, vidSelloutIv, vidTipsTv, vidTypeTv, vidTypeTv1);
    }
    // Turns the id kept from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
