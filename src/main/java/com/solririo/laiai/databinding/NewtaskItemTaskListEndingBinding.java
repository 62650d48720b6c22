/*
 * Binds the newtask_item_task_list_ending layout, a FrameLayout root holding a RelativeLayout, a
 * LinearLayout, two ImageViews and seven TextViews, into a holder of public final fields. Both
 * inflate overloads inflate the layout and delegate to bind, which can also be given a view
 * inflated elsewhere. bind looks up all eleven views by ID in field order; the first one missing
 * stops the search and becomes the subject of a NullPointerException, otherwise the private
 * constructor receives every reference.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class NewtaskItemTaskListEndingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant found by ID, separate from the root, which this layout defines as a FrameLayout.
   */
  @NonNull
  public final RelativeLayout vidNitleRela;

  @NonNull
  public final TextView vidNitleRemark1Tv;

  @NonNull
  public final TextView vidNitleRemark2Tv;

  @NonNull
  public final TextView vidNitleRemarkTv;

  @NonNull
  public final TextView vidNitleStageNameTv;

  @NonNull
  public final ImageView vidNitleStateIgview;

  @NonNull
  public final TextView vidNitleTaskNameTv;

  @NonNull
  public final ImageView vidNitleTaskTypeIgview;

  @NonNull
  public final TextView vidNitleTimeTv;

  @NonNull
  public final LinearLayout vidNitleTitleLinear;

  @NonNull
  public final TextView vidNitleTypeTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so the eleven view fields and rootView
   * are all non-null.
   */
  private NewtaskItemTaskListEndingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout vidNitleRela, @NonNull TextView vidNitleRemark1Tv,
      @NonNull TextView vidNitleRemark2Tv, @NonNull TextView vidNitleRemarkTv,
      @NonNull TextView vidNitleStageNameTv, @NonNull ImageView vidNitleStateIgview,
      @NonNull TextView vidNitleTaskNameTv, @NonNull ImageView vidNitleTaskTypeIgview,
      @NonNull TextView vidNitleTimeTv, @NonNull LinearLayout vidNitleTitleLinear,
      @NonNull TextView vidNitleTypeTv) {
    this.rootView = rootView;
    this.vidNitleRela = vidNitleRela;
    this.vidNitleRemark1Tv = vidNitleRemark1Tv;
    this.vidNitleRemark2Tv = vidNitleRemark2Tv;
    this.vidNitleRemarkTv = vidNitleRemarkTv;
    this.vidNitleStageNameTv = vidNitleStageNameTv;
    this.vidNitleStateIgview = vidNitleStateIgview;
    this.vidNitleTaskNameTv = vidNitleTaskNameTv;
    this.vidNitleTaskTypeIgview = vidNitleTaskTypeIgview;
    this.vidNitleTimeTv = vidNitleTimeTv;
    this.vidNitleTitleLinear = vidNitleTitleLinear;
    this.vidNitleTypeTv = vidNitleTypeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskItemTaskListEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment; getRoot() has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskItemTaskListEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params; when
    // attachToParent is true the view is added on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.newtask_item_task_list_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskItemTaskListEndingBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, each writing its ID into id first; the first null result
    // breaks out of this labeled block and skips the constructor entirely.
    missingId: {
      id = R.id.vid_nitle_rela;
      RelativeLayout vidNitleRela = rootView.findViewById(id);
      if (vidNitleRela == null) {
        break missingId;
      }

      id = R.id.vid_nitle_remark1_tv;
      TextView vidNitleRemark1Tv = rootView.findViewById(id);
      if (vidNitleRemark1Tv == null) {
        break missingId;
      }

      // vid_nitle_remark1_tv, vid_nitle_remark2_tv and vid_nitle_remark_tv are distinct IDs; each
      // is checked on its own, so the layout must hold all three.
      id = R.id.vid_nitle_remark2_tv;
      TextView vidNitleRemark2Tv = rootView.findViewById(id);
      if (vidNitleRemark2Tv == null) {
        break missingId;
      }

      id = R.id.vid_nitle_remark_tv;
      TextView vidNitleRemarkTv = rootView.findViewById(id);
      if (vidNitleRemarkTv == null) {
        break missingId;
      }

      id = R.id.vid_nitle_stage_name_tv;
      TextView vidNitleStageNameTv = rootView.findViewById(id);
      if (vidNitleStageNameTv == null) {
        break missingId;
      }

      id = R.id.vid_nitle_state_igview;
      // The generic findViewById result is cast on assignment, so a view with this ID that is not
      // an ImageView throws ClassCastException rather than reaching the missing-view path.
      ImageView vidNitleStateIgview = rootView.findViewById(id);
      if (vidNitleStateIgview == null) {
        break missingId;
      }

      id = R.id.vid_nitle_task_name_tv;
      TextView vidNitleTaskNameTv = rootView.findViewById(id);
      if (vidNitleTaskNameTv == null) {
        break missingId;
      }

      id = R.id.vid_nitle_task_type_igview;
      ImageView vidNitleTaskTypeIgview = rootView.findViewById(id);
      if (vidNitleTaskTypeIgview == null) {
        break missingId;
      }

      id = R.id.vid_nitle_time_tv;
      TextView vidNitleTimeTv = rootView.findViewById(id);
      if (vidNitleTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_nitle_title_linear;
      LinearLayout vidNitleTitleLinear = rootView.findViewById(id);
      if (vidNitleTitleLinear == null) {
        break missingId;
      }

      id = R.id.vid_nitle_type_tv;
      TextView vidNitleTypeTv = rootView.findViewById(id);
      if (vidNitleTypeTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, only
      // after every one of the eleven lookups has passed.
      return new NewtaskItemTaskListEndingBinding((FrameLayout) rootView, vidNitleRela,
          vidNitleRemark1Tv, vidNitleRemark2Tv, vidNitleRemarkTv, vidNitleStageNameTv,
          vidNitleStateIgview, vidNitleTaskNameTv, vidNitleTaskTypeIgview, vidNitleTimeTv,
          vidNitleTitleLinear, vidNitleTypeTv);
    }
    // getResourceName maps the last ID tried to its resource name, so the message identifies the
    // view by name, for example ending in id/vid_nitle_rela when the first check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
