/*
 * Binds the dialog_distribute_shopper_check layout: a FrameLayout root holding two TextViews, a
 * RoundImageView and two more TextViews, all required. Both inflate overloads hand the inflated
 * root to bind, and bind is the only path to the private constructor. bind checks the views one by
 * one in a fixed order and stops at the first one it cannot find. The binding is then either
 * complete or not created at all, and the dialog code can read the public final fields without
 * null checks.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public final class DialogDistributeShopperCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vidCancelTv;

  @NonNull
  public final RoundImageView vidHeadIv;

  @NonNull
  public final TextView vidLaiaiTv;

  @NonNull
  public final TextView vidNameTv;

  @NonNull
  public final TextView vidSureTv;

  private DialogDistributeShopperCheckBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vidCancelTv, @NonNull RoundImageView vidHeadIv, @NonNull TextView vidLaiaiTv,
      @NonNull TextView vidNameTv, @NonNull TextView vidSureTv) {
    this.rootView = rootView;
    this.vidCancelTv = vidCancelTv;
    this.vidHeadIv = vidHeadIv;
    this.vidLaiaiTv = vidLaiaiTv;
    this.vidNameTv = vidNameTv;
    this.vidSureTv = vidSureTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_ attributes take effect only once a caller adds the view to a container.
   */
  @NonNull
  public static DialogDistributeShopperCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that it can build LayoutParams. attachToRoot
   * stays false so that the layout root, not the parent, is returned and bound.
   */
  @NonNull
  public static DialogDistributeShopperCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_distribute_shopper_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistributeShopperCheckBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID the error reports. If vid_head_iv and vid_name_tv
    // are both missing, only vid_head_iv is named.
    missingId: {
      id = R.id.vid_cancel_tv;
      TextView vidCancelTv = (TextView) rootView.findViewById(id);
      if (vidCancelTv == null) {
        break missingId;
      }

      id = R.id.vid_head_iv;
      // If the view with this ID is of some other class, the cast throws ClassCastException before
      // the null check is reached.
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

      return new DialogDistributeShopperCheckBinding((FrameLayout) rootView, vidCancelTv, vidHeadIv,
          vidLaiaiTv, vidNameTv, vidSureTv);
    }
    // This line is reached only through a break, so id is the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
