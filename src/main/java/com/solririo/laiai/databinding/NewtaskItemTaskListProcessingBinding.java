/*
 * Binds the newtask_item_task_list_processing layout, a LinearLayout root holding two
 * RecyclerViews and two TextViews, into a holder of public final fields. The inflate overloads
 * inflate the layout and pass it to bind, which looks up the four views in order and either
 * returns the holder or throws a NullPointerException naming the first one missing.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class NewtaskItemTaskListProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvLevel and vidNitlpRecy are separate RecyclerView instances found by different IDs; this
   * class sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView vidNitlpRecy;

  @NonNull
  public final TextView vidNitlpTaskNameTv;

  @NonNull
  public final TextView vidNitlpTypeTv;

  private NewtaskItemTaskListProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView vidNitlpRecy,
      @NonNull TextView vidNitlpTaskNameTv, @NonNull TextView vidNitlpTypeTv) {
    this.rootView = rootView;
    this.rvLevel = rvLevel;
    this.vidNitlpRecy = vidNitlpRecy;
    this.vidNitlpTaskNameTv = vidNitlpTaskNameTv;
    this.vidNitlpTypeTv = vidNitlpTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskItemTaskListProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskItemTaskListProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater; the view is added on the next line only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.newtask_item_task_list_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskItemTaskListProcessingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_level, vid_nitlp_recy, then the two TextViews; the block exits on the first
    // null with id naming that view.
    missingId: {
      id = R.id.rv_level;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.vid_nitlp_recy;
      RecyclerView vidNitlpRecy = rootView.findViewById(id);
      if (vidNitlpRecy == null) {
        break missingId;
      }

      id = R.id.vid_nitlp_task_name_tv;
      TextView vidNitlpTaskNameTv = rootView.findViewById(id);
      if (vidNitlpTaskNameTv == null) {
        break missingId;
      }

      id = R.id.vid_nitlp_type_tv;
      TextView vidNitlpTypeTv = rootView.findViewById(id);
      if (vidNitlpTypeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new NewtaskItemTaskListProcessingBinding((LinearLayout) rootView, rvLevel,
          vidNitlpRecy, vidNitlpTaskNameTv, vidNitlpTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
