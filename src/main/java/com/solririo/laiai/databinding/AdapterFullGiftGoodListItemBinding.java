/*
 * Holds typed references to the views of the adapter_full_gift_good_list_item layout. bind,
 * reached directly or through either inflate overload, finds each id in declaration order, throws
 * on the first absent one, and takes vidRootLinear from a cast of the root rather than from a
 * lookup. Because that cast happens midway through, a root of another type fails before the later
 * lookups run.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterFullGiftGoodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidCoverIv;

  @NonNull
  public final ImageView vidFinishedIv;

  @NonNull
  public final ImageView vidIv;

  @NonNull
  public final TextView vidNameTv;

  @NonNull
  public final TextView vidNumberTv;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout vidRootLinear;

  @NonNull
  public final FrameLayout vidSelectFl;

  @NonNull
  public final ImageView vidSelectIv;

  @NonNull
  public final TextView vidSpecsTv;

  /**
   * bind passes the same LinearLayout as both rootView and vidRootLinear.
   */
  private AdapterFullGiftGoodListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidCoverIv, @NonNull ImageView vidFinishedIv, @NonNull ImageView vidIv,
      @NonNull TextView vidNameTv, @NonNull TextView vidNumberTv,
      @NonNull LinearLayout vidRootLinear, @NonNull FrameLayout vidSelectFl,
      @NonNull ImageView vidSelectIv, @NonNull TextView vidSpecsTv) {
    this.rootView = rootView;
    this.vidCoverIv = vidCoverIv;
    this.vidFinishedIv = vidFinishedIv;
    this.vidIv = vidIv;
    this.vidNameTv = vidNameTv;
    this.vidNumberTv = vidNumberTv;
    this.vidRootLinear = vidRootLinear;
    this.vidSelectFl = vidSelectFl;
    this.vidSelectIv = vidSelectIv;
    this.vidSpecsTv = vidSpecsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFullGiftGoodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFullGiftGoodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time; with attachToParent true the row is added afterwards
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_full_gift_good_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFullGiftGoodListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable tracks the current lookup; for example, if vid_finished_iv is absent, the
    // exception names it and vid_iv onward are never searched.
    missingId: {
      id = R.id.vid_cover_iv;
      ImageView vidCoverIv = (ImageView) rootView.findViewById(id);
      if (vidCoverIv == null) {
        break missingId;
      }

      id = R.id.vid_finished_iv;
      ImageView vidFinishedIv = (ImageView) rootView.findViewById(id);
      if (vidFinishedIv == null) {
        break missingId;
      }

      id = R.id.vid_iv;
      ImageView vidIv = (ImageView) rootView.findViewById(id);
      if (vidIv == null) {
        break missingId;
      }

      id = R.id.vid_name_tv;
      TextView vidNameTv = (TextView) rootView.findViewById(id);
      if (vidNameTv == null) {
        break missingId;
      }

      id = R.id.vid_number_tv;
      TextView vidNumberTv = (TextView) rootView.findViewById(id);
      if (vidNumberTv == null) {
        break missingId;
      }

      // The root view itself carries the vid_root_linear id.
      LinearLayout vidRootLinear = (LinearLayout) rootView;

      // id still holds vid_number_tv before this line, but no break can occur between that check
      // and here, since the root cast throws rather than breaking.
      id = R.id.vid_select_fl;
      FrameLayout vidSelectFl = (FrameLayout) rootView.findViewById(id);
      if (vidSelectFl == null) {
        break missingId;
      }

      id = R.id.vid_select_iv;
      ImageView vidSelectIv = (ImageView) rootView.findViewById(id);
      if (vidSelectIv == null) {
        break missingId;
      }

      id = R.id.vid_specs_tv;
      TextView vidSpecsTv = (TextView) rootView.findViewById(id);
      if (vidSpecsTv == null) {
        break missingId;
      }

      // vidRootLinear fills both the root slot and its own field, so the two always refer to one
      // view.
      return new AdapterFullGiftGoodListItemBinding(vidRootLinear, vidCoverIv,
          vidFinishedIv, vidIv, vidNameTv, vidNumberTv, vidRootLinear, vidSelectFl, vidSelectIv,
          vidSpecsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
