/*
 * Holds typed references to the three views of the
 * newtask_control_task_list_details_sales_schedule layout, whose root is a FrameLayout. It can be
 * inflated on its own, or bound through bind to a root that is already inflated, as
 * NewtaskControlTaskListDetailsSalesBinding does for its included sub-layout. bind checks each
 * child by ID and throws on the first one absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class NewtaskControlTaskListDetailsSalesScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar vidNctldssBar;

  @NonNull
  public final TextView vidNctldssEndValueTv;

  @NonNull
  public final LinearLayout vidNctldssPointLinear;

  private NewtaskControlTaskListDetailsSalesScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar vidNctldssBar, @NonNull TextView vidNctldssEndValueTv,
      @NonNull LinearLayout vidNctldssPointLinear) {
    this.rootView = rootView;
    this.vidNctldssBar = vidNctldssBar;
    this.vidNctldssEndValueTv = vidNctldssEndValueTv;
    this.vidNctldssPointLinear = vidNctldssPointLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskControlTaskListDetailsSalesScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout parameters during inflation. If attachToParent is true
   * and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static NewtaskControlTaskListDetailsSalesScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newtask_control_task_list_details_sales_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress so the exception after the labeled block names the first view
   * not found. Checks run in the order bar, end value, point container, so if both the bar and the
   * point container are absent, only the bar is named.
   */
  @NonNull
  public static NewtaskControlTaskListDetailsSalesScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_nctldss_bar;
      ProgressBar vidNctldssBar = rootView.findViewById(id);
      if (vidNctldssBar == null) {
        break missingId;
      }

      id = R.id.vid_nctldss_end_value_tv;
      TextView vidNctldssEndValueTv = rootView.findViewById(id);
      if (vidNctldssEndValueTv == null) {
        break missingId;
      }

      id = R.id.vid_nctldss_point_linear;
      LinearLayout vidNctldssPointLinear = rootView.findViewById(id);
      if (vidNctldssPointLinear == null) {
        break missingId;
      }

      // Assumes rootView is this layout's FrameLayout root; any other type makes the cast throw
      // ClassCastException.
      return new NewtaskControlTaskListDetailsSalesScheduleBinding((FrameLayout) rootView,
          vidNctldssBar, vidNctldssEndValueTv, vidNctldssPointLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
