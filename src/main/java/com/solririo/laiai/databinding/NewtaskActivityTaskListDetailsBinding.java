/*
 * Binds the newtask_activity_task_list_details layout: a toolbar, a status-bar view, a refresh
 * layout, a scroll view, a linear container and an included sales section. inflate builds the
 * layout and hands the root to bind. bind resolves each ID in turn and wraps the included section
 * in its own NewtaskControlTaskListDetailsSalesBinding, so the nested views are reached through
 * salesControl. A missing ID ends binding with a NullPointerException that carries the resource
 * name.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class NewtaskActivityTaskListDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view, because the sales_control view is wrapped by the
   * nested binding class inside bind.
   */
  @NonNull
  public final NewtaskControlTaskListDetailsSalesBinding salesControl;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final LinearLayout vidNatldLinear;

  @NonNull
  public final SmartRefreshLayout vidNatldRefresh;

  @NonNull
  public final NestedScrollView vidNatldScrollview;

  @NonNull
  public final View viewStatusBar;

  private NewtaskActivityTaskListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NewtaskControlTaskListDetailsSalesBinding salesControl,
      @NonNull MyToolbar toolbar, @NonNull LinearLayout vidNatldLinear,
      @NonNull SmartRefreshLayout vidNatldRefresh, @NonNull NestedScrollView vidNatldScrollview,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.salesControl = salesControl;
    this.toolbar = toolbar;
    this.vidNatldLinear = vidNatldLinear;
    this.vidNatldRefresh = vidNatldRefresh;
    this.vidNatldScrollview = vidNatldScrollview;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskActivityTaskListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers that attach the root themselves; no parent is given and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskActivityTaskListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the inflated layout itself and can
    // be passed straight to bind.
    View root = inflater.inflate(R.layout.newtask_activity_task_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskActivityTaskListDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below skips the constructor call, and id still names the lookup that
    // failed.
    missingId: {
      id = R.id.sales_control;
      // Looked up as a plain View, because only its ID is checked here; its children are resolved
      // by the nested binding on the next line.
      View salesControl = rootView.findViewById(id);
      if (salesControl == null) {
        break missingId;
      }
      // Binding the included section before the remaining lookups means any exception raised by
      // that call propagates out of this method before toolbar or later IDs are checked.
      NewtaskControlTaskListDetailsSalesBinding binding_salesControl = NewtaskControlTaskListDetailsSalesBinding.bind(salesControl);

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vid_natld_linear;
      LinearLayout vidNatldLinear = rootView.findViewById(id);
      if (vidNatldLinear == null) {
        break missingId;
      }

      id = R.id.vid_natld_refresh;
      SmartRefreshLayout vidNatldRefresh = rootView.findViewById(id);
      if (vidNatldRefresh == null) {
        break missingId;
      }

      id = R.id.vid_natld_scrollview;
      NestedScrollView vidNatldScrollview = rootView.findViewById(id);
      if (vidNatldScrollview == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; salesControl is passed as the nested
      // binding, not as the raw view.
      return new NewtaskActivityTaskListDetailsBinding((LinearLayout) rootView, binding_salesControl,
          toolbar, vidNatldLinear, vidNatldRefresh, vidNatldScrollview, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
