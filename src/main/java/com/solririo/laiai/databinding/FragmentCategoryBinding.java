/*
 * Wraps the fragment_category layout, a RelativeLayout with two RecyclerViews and an included
 * title section bound through LayoutTitleBinding. inflate builds the tree and passes it to bind.
 * bind finds the two lists, then finds the title view and wraps it in its own binding before
 * constructing this one. The first id it cannot find makes it throw with that id's resource name.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * getRoot returns this field as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView vidAacLeftRecy;

  @NonNull
  public final RecyclerView vidAacRightRecy;

  /**
   * A nested binding rather than a view; its own root is the view found under vid_aac_title.
   */
  @NonNull
  public final LayoutTitleBinding vidAacTitle;

  private FragmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView vidAacLeftRecy, @NonNull RecyclerView vidAacRightRecy,
      @NonNull LayoutTitleBinding vidAacTitle) {
    this.rootView = rootView;
    this.vidAacLeftRecy = vidAacLeftRecy;
    this.vidAacRightRecy = vidAacRightRecy;
    this.vidAacTitle = vidAacTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does that when asked, and then a null parent
    // would throw.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.vid_aac_left_recy;
      RecyclerView vidAacLeftRecy = rootView.findViewById(id);
      if (vidAacLeftRecy == null) {
        break missingId;
      }

      id = R.id.vid_aac_right_recy;
      RecyclerView vidAacRightRecy = rootView.findViewById(id);
      if (vidAacRightRecy == null) {
        break missingId;
      }

      id = R.id.vid_aac_title;
      // Looked up as a plain View because only LayoutTitleBinding needs its concrete type and
      // children.
      View vidAacTitle = rootView.findViewById(id);
      if (vidAacTitle == null) {
        break missingId;
      }
      // Runs only after the title view was found, and hands it to LayoutTitleBinding.bind to
      // resolve the views inside it.
      LayoutTitleBinding binding_vidAacTitle = LayoutTitleBinding.bind(vidAacTitle);

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new FragmentCategoryBinding((RelativeLayout) rootView, vidAacLeftRecy,
          vidAacRightRecy, binding_vidAacTitle);
    }
    // Only the three ids checked in this method can be reported here, and only the first one that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
