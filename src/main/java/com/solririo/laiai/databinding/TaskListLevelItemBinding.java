/*
 * Binds the task-list level item layout, rooted at a RelativeLayout that is also exposed as rlAll.
 * bind looks up an inner RelativeLayout, a TextView and a plain View, in that order. It returns a
 * binding only when all three exist; otherwise it throws with the first missing ID's resource
 * name.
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

/** Binding for {@link RelativeLayout} rootView. */
public final class TaskListLevelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; both are set from the argument to bind.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlRound;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View vBottom;

  /**
   * Private; instances come only from bind.
   */
  private TaskListLevelItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlRound, @NonNull TextView tvVip, @NonNull View vBottom) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.rlRound = rlRound;
    this.tvVip = tvVip;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // requires; when attachToParent is true, the view is added to the parent afterwards.
    View root = inflater.inflate(R.layout.task_list_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListLevelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // If rl_round is absent, the block is left with id still equal to it, so the exception
      // message names rl_round.
      id = R.id.rl_round;
      RelativeLayout rlRound = rootView.findViewById(id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      return new TaskListLevelItemBinding((RelativeLayout) rootView, rlAll, rlRound, tvVip,
          vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
