/*
 * Binds the newtask_control_task_list_details_item layout, whose root is a FrameLayout rather than
 * the LinearLayout used by the screen layouts. It holds a status image, two level text views, left
 * and right views, and a linear container. inflate creates the layout and calls bind. bind
 * resolves the six IDs in order and builds the object only when every one is found. Otherwise the
 * first missing ID is named in a NullPointerException.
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

public final class NewtaskControlTaskListDetailsItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final LinearLayout vidNctldsLevelRewardLinear;

  private NewtaskControlTaskListDetailsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvLevel, @NonNull TextView tvLevelContent,
      @NonNull View vLeft, @NonNull View vRight,
      @NonNull LinearLayout vidNctldsLevelRewardLinear) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvLevel = tvLevel;
    this.tvLevelContent = tvLevelContent;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vidNctldsLevelRewardLinear = vidNctldsLevelRewardLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskControlTaskListDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskControlTaskListDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that bind always receives this layout's own
    // root, even when a parent is supplied.
    View root = inflater.inflate(R.layout.newtask_control_task_list_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskControlTaskListDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block with id still set to that view's ID;
    // for example, a missing v_right leaves id as R.id.v_right after the first four lookups
    // succeed.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_content;
      TextView tvLevelContent = rootView.findViewById(id);
      if (tvLevelContent == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_level_reward_linear;
      LinearLayout vidNctldsLevelRewardLinear = rootView.findViewById(id);
      if (vidNctldsLevelRewardLinear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a FrameLayout, even when all
      // six child IDs were found.
      return new NewtaskControlTaskListDetailsItemBinding((FrameLayout) rootView, ivStatus, tvLevel,
          tvLevelContent, vLeft, vRight, vidNctldsLevelRewardLinear);
    }
    // The resource name from getResourceName makes the exception message name the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
