/*
 * Holds the single TextView of the newtask_control_task_list_details_sales_schedule_point layout
 * together with its LinearLayout root. inflate builds the view tree and hands it to bind, which
 * checks that the text view exists and throws with its resource name if it does not.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class NewtaskControlTaskListDetailsSalesSchedulePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidNctldsspValueTv;

  private NewtaskControlTaskListDetailsSalesSchedulePointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidNctldsspValueTv) {
    this.rootView = rootView;
    this.vidNctldsspValueTv = vidNctldsspValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskControlTaskListDetailsSalesSchedulePointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added only after inflation,
   * so the binding's root is always the layout's own LinearLayout and not parent.
   */
  @NonNull
  public static NewtaskControlTaskListDetailsSalesSchedulePointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newtask_control_task_list_details_sales_schedule_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view there is no labeled block: the lookup result is checked directly
   * and the same ID is reused for the message.
   */
  @NonNull
  public static NewtaskControlTaskListDetailsSalesSchedulePointBinding bind(@NonNull View rootView) {
    TextView vidNctldsspValueTv = rootView.findViewById(R.id.vid_nctldssp_value_tv);
    if (vidNctldsspValueTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vid_nctldssp_value_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException; rootView's own ID
    // is never checked.
    return new NewtaskControlTaskListDetailsSalesSchedulePointBinding((LinearLayout) rootView,
        vidNctldsspValueTv);
  }
}
