/*
 * Binds the adapter_shopper_past row, rooted in a RelativeLayout, to typed fields for its five
 * ID'd children, one of them a RoundImageView from the dev.widget.ui.round package. inflate builds
 * the tree and delegates to bind, and bind can also wrap a tree that already exists. Either way
 * each child is found once and then read from a final field.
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

public final class AdapterShopperPastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidApplyTimeTv;

  @NonNull
  public final RoundImageView vidHeadIv;

  @NonNull
  public final TextView vidLaiaiTv;

  @NonNull
  public final TextView vidNameTv;

  @NonNull
  public final TextView vidPastTimeTv;

  private AdapterShopperPastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidApplyTimeTv, @NonNull RoundImageView vidHeadIv,
      @NonNull TextView vidLaiaiTv, @NonNull TextView vidNameTv, @NonNull TextView vidPastTimeTv) {
    this.rootView = rootView;
    this.vidApplyTimeTv = vidApplyTimeTv;
    this.vidHeadIv = vidHeadIv;
    this.vidLaiaiTv = vidLaiaiTv;
    this.vidNameTv = vidNameTv;
    this.vidPastTimeTv = vidPastTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopperPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopperPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, using parent only for
    // LayoutParams. Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shopper_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopperPastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss in any of the five lookups breaks out of this block and skips the constructor.
    // Because id is assigned first, it still names the missing view after the break.
    missingId: {
      id = R.id.vid_apply_time_tv;
      TextView vidApplyTimeTv = rootView.findViewById(id);
      if (vidApplyTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_head_iv;
      // findViewById returns the view cast to the declared type, so an ID that belongs to another
      // widget class fails here with ClassCastException.
      RoundImageView vidHeadIv = rootView.findViewById(id);
      if (vidHeadIv == null) {
        break missingId;
      }

      id = R.id.vid_laiai_tv;
      TextView vidLaiaiTv = rootView.findViewById(id);
      if (vidLaiaiTv == null) {
        break missingId;
      }

      id = R.id.vid_name_tv;
      TextView vidNameTv = rootView.findViewById(id);
      if (vidNameTv == null) {
        break missingId;
      }

      id = R.id.vid_past_time_tv;
      TextView vidPastTimeTv = rootView.findViewById(id);
      if (vidPastTimeTv == null) {
        break missingId;
      }

      return new AdapterShopperPastBinding((RelativeLayout) rootView, vidApplyTimeTv, vidHeadIv,
          vidLaiaiTv, vidNameTv, vidPastTimeTv);
    }
    // Example: with vid_apply_time_tv and vid_head_iv present but vid_laiai_tv absent, the message
    // names vid_laiai_tv, and the last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
