/*
 * Binds the newtask_activity_task_list_details_record layout, which holds a toolbar, a status-bar
 * view, a refresh layout around a RecyclerView, and a separate empty-state TextView. inflate
 * creates the hierarchy and passes it to bind. bind checks the five IDs in order and then wraps
 * them with the root, which is cast to LinearLayout. A missing ID is reported by its resource name
 * through a NullPointerException.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class NewtaskActivityTaskListDetailsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Empty-state text, bound separately from the list, so the two can be shown or hidden
   * independently.
   */
  @NonNull
  public final TextView vidNatldrEmptyTv;

  @NonNull
  public final RecyclerView vidNatldrRecy;

  @NonNull
  public final SmartRefreshLayout vidNatldrRefresh;

  @NonNull
  public final View viewStatusBar;

  private NewtaskActivityTaskListDetailsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolbar toolbar, @NonNull TextView vidNatldrEmptyTv,
      @NonNull RecyclerView vidNatldrRecy, @NonNull SmartRefreshLayout vidNatldrRefresh,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vidNatldrEmptyTv = vidNatldrEmptyTv;
    this.vidNatldrRecy = vidNatldrRecy;
    this.vidNatldrRefresh = vidNatldrRefresh;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskActivityTaskListDetailsRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskActivityTaskListDetailsRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root; it is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.newtask_activity_task_list_details_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskActivityTaskListDetailsRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order toolbar, empty text, list, refresh layout, status bar; if, for
    // example, the list is missing, id remains R.id.vid_natldr_recy when the break reaches the
    // throw.
    missingId: {
      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vid_natldr_empty_tv;
      TextView vidNatldrEmptyTv = rootView.findViewById(id);
      if (vidNatldrEmptyTv == null) {
        break missingId;
      }

      id = R.id.vid_natldr_recy;
      RecyclerView vidNatldrRecy = rootView.findViewById(id);
      if (vidNatldrRecy == null) {
        break missingId;
      }

      id = R.id.vid_natldr_refresh;
      SmartRefreshLayout vidNatldrRefresh = rootView.findViewById(id);
      if (vidNatldrRefresh == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Runs only after all five views were found, so every field of the new object is non-null.
      return new NewtaskActivityTaskListDetailsRecordBinding((LinearLayout) rootView, toolbar,
          vidNatldrEmptyTv, vidNatldrRecy, vidNatldrRefresh, viewStatusBar);
    }
    // getResourceName turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
