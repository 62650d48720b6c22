/*
 * Binds the adapter_shopper_refuse row, rooted in a RelativeLayout, to typed fields for its five
 * ID'd children. It looks up the same five IDs with the same types as AdapterShopperPastBinding
 * but inflates its own layout resource. bind requires every one of those IDs in the tree it is
 * given and throws on the first that is absent.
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

public final class AdapterShopperRefuseBinding implements ViewBinding {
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

  private AdapterShopperRefuseBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterShopperRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopperRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root, not the parent, comes back, while a non-null
    // parent still supplies LayoutParams. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_shopper_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopperRefuseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss and jump past the constructor. id holds the ID of that miss
    // because it is written before each findViewById.
    missingId: {
      id = R.id.vid_apply_time_tv;
      TextView vidApplyTimeTv = rootView.findViewById(id);
      if (vidApplyTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_head_iv;
      // The assignment casts to RoundImageView, so a view with this ID of another class throws
      // ClassCastException rather than returning null.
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

      // Reached only once all five views are non-null. The cast requires the root of the tree to
      // be a RelativeLayout.
      return new AdapterShopperRefuseBinding((RelativeLayout) rootView, vidApplyTimeTv, vidHeadIv,
          vidLaiaiTv, vidNameTv, vidPastTimeTv);
    }
    // Example: if only vid_past_time_tv is missing, the first four lookups succeed, id ends at
    // R.id.vid_past_time_tv, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
