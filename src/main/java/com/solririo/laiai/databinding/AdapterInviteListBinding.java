/*
 * Holds the four child views of the adapter_invite_list layout under its RelativeLayout root: a
 * RoundImageView and three TextViews. inflate creates the tree and delegates to bind, which checks
 * each id in a fixed order and throws on the first missing one, so callers either get a full
 * holder or an exception.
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

public final class AdapterInviteListBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView vidHeaderIv;

  @NonNull
  public final TextView vidNameTv;

  @NonNull
  public final TextView vidStatusTv;

  @NonNull
  public final TextView vidTimeTv;

  private AdapterInviteListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView vidHeaderIv, @NonNull TextView vidNameTv,
      @NonNull TextView vidStatusTv, @NonNull TextView vidTimeTv) {
    this.rootView = rootView;
    this.vidHeaderIv = vidHeaderIv;
    this.vidNameTv = vidNameTv;
    this.vidStatusTv = vidStatusTv;
    this.vidTimeTv = vidTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_header_iv;
      // findViewById is generic, so if the view under this id is not a RoundImageView the
      // assignment throws ClassCastException rather than yielding null.
      RoundImageView vidHeaderIv = rootView.findViewById(id);
      if (vidHeaderIv == null) {
        break missingId;
      }

      id = R.id.vid_name_tv;
      TextView vidNameTv = rootView.findViewById(id);
      if (vidNameTv == null) {
        break missingId;
      }

      id = R.id.vid_status_tv;
      TextView vidStatusTv = rootView.findViewById(id);
      if (vidStatusTv == null) {
        break missingId;
      }

      id = R.id.vid_time_tv;
      TextView vidTimeTv = rootView.findViewById(id);
      if (vidTimeTv == null) {
        break missingId;
      }

      // All four views are non-null at this point, which is what lets the fields be declared
      // @NonNull.
      return new AdapterInviteListBinding((RelativeLayout) rootView, vidHeaderIv, vidNameTv,
          vidStatusTv, vidTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both inflate overloads as well as out of
    // a direct bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
