/*
 * Binds adapter_item_icon_my_invite, a FrameLayout root with an ImageView, a RoundTextView and a
 * TextView. bind looks the three up in order and returns a holder only when all are present;
 * otherwise it throws naming the first missing id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public final class AdapterItemIconMyInviteBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidIcon;

  @NonNull
  public final RoundTextView vidNumber;

  @NonNull
  public final TextView vidTitle;

  private AdapterItemIconMyInviteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vidIcon, @NonNull RoundTextView vidNumber, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.vidIcon = vidIcon;
    this.vidNumber = vidNumber;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIconMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: no parent means no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIconMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_icon_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIconMyInviteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only path to the throw below; the normal path
    // leaves the method through the return inside it.
    missingId: {
      id = R.id.vid_icon;
      ImageView vidIcon = rootView.findViewById(id);
      if (vidIcon == null) {
        break missingId;
      }

      id = R.id.vid_number;
      // If vid_icon is found but vid_number is not, id is left at R.id.vid_number and that is the
      // id the message reports.
      RoundTextView vidNumber = rootView.findViewById(id);
      if (vidNumber == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      return new AdapterItemIconMyInviteBinding((FrameLayout) rootView, vidIcon, vidNumber,
          vidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
