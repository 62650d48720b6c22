/*
 * Binds the title row layout item_integral_task_title. Either inflate method builds the view tree
 * and hands its root to bind, which finds the one required TextView and stores it beside the root.
 * The root must be a LinearLayout holding vid_iitt_title_tv, or bind throws.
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

/**
 *   积分任务 title
 */
public final class ItemIntegralTaskTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidIittTitleTv;

  private ItemIntegralTaskTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidIittTitleTv) {
    this.rootView = rootView;
    this.vidIittTitleTv = vidIittTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, so when attachToParent is true the caller must pass a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_integral_task_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_iitt_title_tv;
      TextView vidIittTitleTv = rootView.findViewById(id);
      if (vidIittTitleTv == null) {
        break missingId;
      }

      return new ItemIntegralTaskTitleBinding((LinearLayout) rootView, vidIittTitleTv);
    }
    // id still names the lookup that failed, so the message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
