/*
 * Binds the dialog_distribute_shopper_refuse layout and exposes a FrameLayout root plus five
 * required views: four TextViews and one RoundImageView. Callers get an instance only from inflate
 * or bind. inflate creates the view tree and delegates to bind, and bind resolves each ID below
 * the root in a fixed order. Reaching the private constructor means every lookup succeeded. Any
 * absent view ends in a NullPointerException naming that view's resource entry.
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

public final class DialogDistributeShopperRefuseBinding implements ViewBinding {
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

  private DialogDistributeShopperRefuseBinding(@NonNull FrameLayout rootView,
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
   * This overload is the same as calling the three-argument form with a null parent and false, so
   * nothing is attached.
   */
  @NonNull
  public static DialogDistributeShopperRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by hand after a detached inflate keeps the return value of the inflater pointing at
   * the layout root. That root is what bind needs to cast and search.
   */
  @NonNull
  public static DialogDistributeShopperRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_distribute_shopper_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistributeShopperRefuseBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups in sequence. Any null jumps past the return to the error code,
    // and the ID that failed is still held in id.
    missingId: {
      id = R.id.vid_cancel_tv;
      TextView vidCancelTv = (TextView) rootView.findViewById(id);
      if (vidCancelTv == null) {
        break missingId;
      }

      id = R.id.vid_head_iv;
      // The cast to RoundImageView needs the view behind vid_head_iv to be that class or a
      // subclass of it.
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

      // The view fields are final and assigned once here, so they keep pointing at the views of
      // this one inflated tree.
      return new DialogDistributeShopperRefuseBinding((FrameLayout) rootView, vidCancelTv, vidHeadIv,
          vidLaiaiTv, vidNameTv, vidSureTv);
    }
    // getResourceName turns the numeric ID back into its resource name so the exception is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
