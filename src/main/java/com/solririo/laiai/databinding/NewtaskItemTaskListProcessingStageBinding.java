/*
 * Binds the task-list processing-stage item layout: it inflates that layout and looks up nine
 * child views by ID. The views are kept in public final fields next to the LinearLayout root.
 * Callers either go through inflate, which hands the new view to bind, or call bind directly on a
 * view already inflated from the same layout. bind either returns a binding whose fields are all
 * non-null or throws, so code reading the fields needs no null checks. The view references never
 * change after construction.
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

/** Binding for {@link LinearLayout} rootView. */
public final class NewtaskItemTaskListProcessingStageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidNitlpsCompleteStateIgview;

  @NonNull
  public final FrameLayout vidNitlpsFrame;

  @NonNull
  public final ImageView vidNitlpsLockStateIgview;

  @NonNull
  public final View vidNitlpsMarginLine;

  @NonNull
  public final TextView vidNitlpsReward1Tv;

  @NonNull
  public final TextView vidNitlpsReward2Tv;

  @NonNull
  public final TextView vidNitlpsStageTv;

  @NonNull
  public final TextView vidNitlpsThresholdTitleTv;

  @NonNull
  public final TextView vidNitlpsThresholdValueTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private NewtaskItemTaskListProcessingStageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidNitlpsCompleteStateIgview, @NonNull FrameLayout vidNitlpsFrame,
      @NonNull ImageView vidNitlpsLockStateIgview, @NonNull View vidNitlpsMarginLine,
      @NonNull TextView vidNitlpsReward1Tv, @NonNull TextView vidNitlpsReward2Tv,
      @NonNull TextView vidNitlpsStageTv, @NonNull TextView vidNitlpsThresholdTitleTv,
      @NonNull TextView vidNitlpsThresholdValueTv) {
    this.rootView = rootView;
    this.vidNitlpsCompleteStateIgview = vidNitlpsCompleteStateIgview;
    this.vidNitlpsFrame = vidNitlpsFrame;
    this.vidNitlpsLockStateIgview = vidNitlpsLockStateIgview;
    this.vidNitlpsMarginLine = vidNitlpsMarginLine;
    this.vidNitlpsReward1Tv = vidNitlpsReward1Tv;
    this.vidNitlpsReward2Tv = vidNitlpsReward2Tv;
    this.vidNitlpsStageTv = vidNitlpsStageTv;
    this.vidNitlpsThresholdTitleTv = vidNitlpsThresholdTitleTv;
    this.vidNitlpsThresholdValueTv = vidNitlpsThresholdValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NewtaskItemTaskListProcessingStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskItemTaskListProcessingStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it;
    // attachToRoot is false, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.newtask_item_task_list_processing_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view with findViewById, which also checks rootView itself, in a fixed
   * order; the first lookup that returns null ends the search.
   */
  @NonNull
  public static NewtaskItemTaskListProcessingStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and falling through
    // to the throw.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.vid_nitlps_complete_state_igview;
      ImageView vidNitlpsCompleteStateIgview = rootView.findViewById(id);
      if (vidNitlpsCompleteStateIgview == null) {
        break missingId;
      }

      id = R.id.vid_nitlps_frame;
      FrameLayout vidNitlpsFrame = rootView.findViewById(id);
      if (vidNitlpsFrame == null) {
        break missingId;
      }

      id = R.id.vid_nitlps_lock_state_igview;
      ImageView vidNitlpsLockStateIgview = rootView.findViewById(id);
      if (vidNitlpsLockStateIgview == null) {
        break missingId;
      }

      id = R.id.vid_nitlps_margin_line;
      View vidNitlpsMarginLine = rootView.findViewById(id);
      if (vidNitlpsMarginLine == null) {
        break missingId;
      }

      id = R.id.vid_nitlps_reward1_tv;
      TextView vidNitlpsReward1Tv = rootView.findViewById(id);
      if (vidNitlpsReward1Tv == null) {
        break missingId;
      }

      id = R.id.vid_nitlps_reward2_tv;
      TextView vidNitlpsReward2Tv = rootView.findViewById(id);
      if (vidNitlpsReward2Tv == null) {
        break missingId;
      }

      id = R.id.vid_nitlps_stage_tv;
      TextView vidNitlpsStageTv = rootView.findViewById(id);
      if (vidNitlpsStageTv == null) {
        break missingId;
      }

      id = R.id.vid_nitlps_threshold_title_tv;
      TextView vidNitlpsThresholdTitleTv = rootView.findViewById(id);
      if (vidNitlpsThresholdTitleTv == null) {
        break missingId;
      }

      id = R.id.vid_nitlps_threshold_value_tv;
      TextView vidNitlpsThresholdValueTv = rootView.findViewById(id);
      if (vidNitlpsThresholdValueTv == null) {
        break missingId;
      }

      return new NewtaskItemTaskListProcessingStageBinding((LinearLayout) rootView,
          vidNitlpsCompleteStateIgview, vidNitlpsFrame, vidNitlpsLockStateIgview,
          vidNitlpsMarginLine, vidNitlpsReward1Tv, vidNitlpsReward2Tv, vidNitlpsStageTv,
          vidNitlpsThresholdTitleTv, vidNitlpsThresholdValueTv);
    }
    // Turns the ID into its full resource name, for example com.solririo.laiai:id/vid_nitlps_frame
    // if that lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
