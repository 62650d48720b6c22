/*
 * Binds a brand header layout: a constraint-layout root and a recycler view inside it.
 * vidIhbConstrain and the root are the same object, so getRoot and the field return one view. Only
 * the recycler view is looked up, and bind throws naming its ID if it is missing.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class IncludeHeadBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView. bind assigns it from the root itself rather than finding
   * it by ID.
   */
  @NonNull
  public final ConstraintLayout vidIhbConstrain;

  @NonNull
  public final RecyclerView vidIhbRv;

  private IncludeHeadBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vidIhbConstrain, @NonNull RecyclerView vidIhbRv) {
    this.rootView = rootView;
    this.vidIhbConstrain = vidIhbConstrain;
    this.vidIhbRv = vidIhbRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_head_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadBrandsBinding bind(@NonNull View rootView) {
    // The root view is itself the vid_ihb_constrain layout
    ConstraintLayout vidIhbConstrain = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup. A root of the wrong type therefore throws
    // ClassCastException before a missing recycler view could be reported.
    int id;
    missingId: {
      id = R.id.vid_ihb_rv;
      RecyclerView vidIhbRv = (RecyclerView) rootView.findViewById(id);
      if (vidIhbRv == null) {
        break missingId;
      }

      return new IncludeHeadBrandsBinding((ConstraintLayout) rootView, vidIhbConstrain, vidIhbRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
