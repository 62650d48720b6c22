/*
 * A typed view holder for the activity_all_categoty layout, which holds a LinearLayout root and
 * one FrameLayout. inflate creates the layout unattached and passes it to bind. bind finds the
 * FrameLayout by id and throws a NullPointerException naming that id when it is absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ActivityAllCategotyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCategory;

  private ActivityAllCategotyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCategory) {
    this.rootView = rootView;
    this.flCategory = flCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCategotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCategotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. A true attachToParent then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_categoty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCategotyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports fl_category.
    missingId: {
      id = R.id.fl_category;
      FrameLayout flCategory = (FrameLayout) rootView.findViewById(id);
      if (flCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAllCategotyBinding((LinearLayout) rootView, flCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
