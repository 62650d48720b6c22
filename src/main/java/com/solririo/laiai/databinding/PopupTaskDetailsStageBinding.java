/*
 * Binds the task-details stage popup layout, whose LinearLayout root is itself exposed as
 * vidPomLinear, plus two ImageViews found by ID. bind checks the two image lookups in order and
 * throws with the missing resource name if either fails. inflate builds the view and delegates to
 * bind.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

/** Binding for {@link LinearLayout} rootView. */
public final class PopupTaskDetailsStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root view by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout vidPomLinear;

  @NonNull
  public final ImageView vidPtdsXl;

  @NonNull
  public final ImageView vidPtdsXse;

  private PopupTaskDetailsStageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vidPomLinear, @NonNull ImageView vidPtdsXl,
      @NonNull ImageView vidPtdsXse) {
    this.rootView = rootView;
    this.vidPomLinear = vidPomLinear;
    this.vidPtdsXl = vidPtdsXl;
    this.vidPtdsXse = vidPtdsXse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskDetailsStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskDetailsStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_task_details_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskDetailsStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No null check is needed here because the root view itself is used; a root that is not a
      // LinearLayout throws ClassCastException instead of reaching the missing-ID path.
      LinearLayout vidPomLinear = (LinearLayout) rootView;

      // Only the two image views are searched for; a null from either breaks to the throw, with id
      // naming that view.
      id = R.id.vid_ptds_xl;
      ImageView vidPtdsXl = rootView.findViewById(id);
      if (vidPtdsXl == null) {
        break missingId;
      }

      id = R.id.vid_ptds_xse;
      ImageView vidPtdsXse = rootView.findViewById(id);
      if (vidPtdsXse == null) {
        break missingId;
      }

      return new PopupTaskDetailsStageBinding((LinearLayout) rootView, vidPomLinear, vidPtdsXl,
          vidPtdsXse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
