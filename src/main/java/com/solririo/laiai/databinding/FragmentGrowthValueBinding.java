/*
 * Gives access to a RecyclerView and a TextView in the fragment_growth_value layout, whose root
 * must be a FrameLayout. Both inflate overloads end in bind. bind checks rv_growth_value before
 * vid_fidi_empty_data. If a view is absent, it throws and names the first absent id instead of
 * returning a partial binding.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class FragmentGrowthValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGrowthValue;

  @NonNull
  public final TextView vidFidiEmptyData;

  private FragmentGrowthValueBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvGrowthValue, @NonNull TextView vidFidiEmptyData) {
    this.rootView = rootView;
    this.rvGrowthValue = rvGrowthValue;
    this.vidFidiEmptyData = vidFidiEmptyData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attach stays false; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_growth_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_growth_value;
      RecyclerView rvGrowthValue = rootView.findViewById(id);
      if (rvGrowthValue == null) {
        break missingId;
      }

      id = R.id.vid_fidi_empty_data;
      TextView vidFidiEmptyData = rootView.findViewById(id);
      if (vidFidiEmptyData == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentGrowthValueBinding((FrameLayout) rootView, rvGrowthValue,
          vidFidiEmptyData);
    }
    // Example: a layout without rv_growth_value fails at the first check, so vid_fidi_empty_data
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
