/*
 * Binds the adapter_invite_gift_progress layout, whose only required child is a ProgressBar under
 * a RelativeLayout root; inflate builds the tree and bind looks the bar up by id, throwing if it
 * is absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterInviteGiftProgressBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar vidLeftProgress;

  private AdapterInviteGiftProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar vidLeftProgress) {
    this.rootView = rootView;
    this.vidLeftProgress = vidLeftProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteGiftProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteGiftProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below, and only
    // when asked.
    View root = inflater.inflate(R.layout.adapter_invite_gift_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteGiftProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_left_progress;
      ProgressBar vidLeftProgress = rootView.findViewById(id);
      if (vidLeftProgress == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; a view of another type fails
      // here with a ClassCastException even though the bar was found.
      return new AdapterInviteGiftProgressBinding((RelativeLayout) rootView, vidLeftProgress);
    }
    // Reached only after the break, when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
