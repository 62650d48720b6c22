/*
 * Binds the newtask_fragment_task_list layout: a RelativeLayout root holding a LinearLayout, two
 * TextViews, a FrameLayout, a RecyclerView and a SmartRefreshLayout from the scwang refresh
 * library. Either inflate overload inflates the layout and calls bind, which finds all six views
 * by ID. bind fails fast with a NullPointerException naming the first view it cannot find, and
 * otherwise returns a holder whose fields all point into that one view tree.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class NewtaskFragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vidNftlEmptyLinear;

  @NonNull
  public final TextView vidNftlHistoryTask2Tv;

  @NonNull
  public final TextView vidNftlHistoryTaskTv;

  @NonNull
  public final FrameLayout vidNftlListFrame;

  @NonNull
  public final RecyclerView vidNftlRecy;

  @NonNull
  public final SmartRefreshLayout vidNftlRefresh;

  /**
   * Only bind calls this, after every lookup has succeeded, so the stored references are all
   * non-null.
   */
  private NewtaskFragmentTaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vidNftlEmptyLinear, @NonNull TextView vidNftlHistoryTask2Tv,
      @NonNull TextView vidNftlHistoryTaskTv, @NonNull FrameLayout vidNftlListFrame,
      @NonNull RecyclerView vidNftlRecy, @NonNull SmartRefreshLayout vidNftlRefresh) {
    this.rootView = rootView;
    this.vidNftlEmptyLinear = vidNftlEmptyLinear;
    this.vidNftlHistoryTask2Tv = vidNftlHistoryTask2Tv;
    this.vidNftlHistoryTaskTv = vidNftlHistoryTaskTv;
    this.vidNftlListFrame = vidNftlListFrame;
    this.vidNftlRecy = vidNftlRecy;
    this.vidNftlRefresh = vidNftlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskFragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; getRoot() then has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskFragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added on the next line
    // instead, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.newtask_fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskFragmentTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, each recording its ID in id first; a null result breaks out
    // of the block so the code after it can name the missing view.
    missingId: {
      id = R.id.vid_nftl_empty_linear;
      LinearLayout vidNftlEmptyLinear = rootView.findViewById(id);
      if (vidNftlEmptyLinear == null) {
        break missingId;
      }

      id = R.id.vid_nftl_history_task2_tv;
      TextView vidNftlHistoryTask2Tv = rootView.findViewById(id);
      if (vidNftlHistoryTask2Tv == null) {
        break missingId;
      }

      id = R.id.vid_nftl_history_task_tv;
      TextView vidNftlHistoryTaskTv = rootView.findViewById(id);
      if (vidNftlHistoryTaskTv == null) {
        break missingId;
      }

      id = R.id.vid_nftl_list_frame;
      FrameLayout vidNftlListFrame = rootView.findViewById(id);
      if (vidNftlListFrame == null) {
        break missingId;
      }

      id = R.id.vid_nftl_recy;
      RecyclerView vidNftlRecy = rootView.findViewById(id);
      if (vidNftlRecy == null) {
        break missingId;
      }

      id = R.id.vid_nftl_refresh;
      // The result of findViewById is cast on assignment, so a view with this ID that is not a
      // SmartRefreshLayout throws ClassCastException rather than yielding null.
      SmartRefreshLayout vidNftlRefresh = rootView.findViewById(id);
      if (vidNftlRefresh == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException only
      // after all six lookups pass.
      return new NewtaskFragmentTaskListBinding((RelativeLayout) rootView, vidNftlEmptyLinear,
          vidNftlHistoryTask2Tv, vidNftlHistoryTaskTv, vidNftlListFrame, vidNftlRecy,
          vidNftlRefresh);
    }
    // getResourceName turns the last ID tried into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
