/*
 * Gives typed access to the include_read_task layout: a LinearLayout root holding a FrameLayout
 * and two TextViews. Either inflate method builds the tree and passes it to bind. Bind checks the
 * three children in a fixed order and returns an instance only when all are present; otherwise it
 * throws, naming the first id it could not find.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class IncludeReadTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout readTaskFrame;

  @NonNull
  public final TextView readTaskTimeTv;

  @NonNull
  public final TextView readTaskTipsTv;

  /**
   * Private, so bind is the only caller and every field is non-null.
   */
  private IncludeReadTaskBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout readTaskFrame, @NonNull TextView readTaskTimeTv,
      @NonNull TextView readTaskTipsTv) {
    this.rootView = rootView;
    this.readTaskFrame = readTaskFrame;
    this.readTaskTimeTv = readTaskTimeTv;
    this.readTaskTipsTv = readTaskTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflated root as the return value, so bind sees the LinearLayout
    // and not parent. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_read_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReadTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.readTaskFrame;
      // findViewById searches rootView and its descendants. A view with this id that is not a
      // FrameLayout throws ClassCastException on this assignment.
      FrameLayout readTaskFrame = rootView.findViewById(id);
      if (readTaskFrame == null) {
        break missingId;
      }

      id = R.id.readTaskTimeTv;
      TextView readTaskTimeTv = rootView.findViewById(id);
      if (readTaskTimeTv == null) {
        break missingId;
      }

      id = R.id.readTaskTipsTv;
      TextView readTaskTipsTv = rootView.findViewById(id);
      if (readTaskTipsTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new IncludeReadTaskBinding((LinearLayout) rootView, readTaskFrame, readTaskTimeTv,
          readTaskTipsTv);
    }
    // Example: frame and time view found, tips view absent: id is R.id.readTaskTipsTv, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
