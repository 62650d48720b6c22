/*
 * Binds the activity_food_detail layout to a nested LayoutTitleBinding and a ViewPager, and both
 * are required. Inflation and bind share one path. bind finds the title view first and wraps it,
 * then finds the ViewPager. If either is absent, it fails with the missing id's name.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;

public final class ActivityFoodDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding vidAfdTitle;

  @NonNull
  public final ViewPager vidAfdViewpager;

  private ActivityFoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding vidAfdTitle, @NonNull ViewPager vidAfdViewpager) {
    this.rootView = rootView;
    this.vidAfdTitle = vidAfdTitle;
    this.vidAfdViewpager = vidAfdViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it provide layout parameters; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_afd_title;
      View vidAfdTitle = rootView.findViewById(id);
      if (vidAfdTitle == null) {
        break missingId;
      }
      // The title is wrapped before the ViewPager is checked, so a missing ViewPager still fails
      // after this call has run.
      LayoutTitleBinding binding_vidAfdTitle = LayoutTitleBinding.bind(vidAfdTitle);

      id = R.id.vid_afd_viewpager;
      ViewPager vidAfdViewpager = rootView.findViewById(id);
      if (vidAfdViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityFoodDetailBinding((LinearLayout) rootView, binding_vidAfdTitle,
          vidAfdViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
