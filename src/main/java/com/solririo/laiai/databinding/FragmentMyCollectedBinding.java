/*
 * Holds typed references to the three views of the fragment_my_collected layout: the vid_fmc_empty
 * TextView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which
 * looks up each view and calls the private constructor only when all three are present. getRoot
 * returns the outer FrameLayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class FragmentMyCollectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vidFmcEmpty;

  @NonNull
  public final RecyclerView vidFmcRecycler;

  @NonNull
  public final SmartRefreshLayout vidFmcRefresh;

  private FragmentMyCollectedBinding(@NonNull FrameLayout rootView, @NonNull TextView vidFmcEmpty,
      @NonNull RecyclerView vidFmcRecycler, @NonNull SmartRefreshLayout vidFmcRefresh) {
    this.rootView = rootView;
    this.vidFmcEmpty = vidFmcEmpty;
    this.vidFmcRecycler = vidFmcRecycler;
    this.vidFmcRefresh = vidFmcRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root rather than
    // parent. parent only supplies layout parameters and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_my_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view, and the
    // constructor is reached only if all three lookups return views.
    missingId: {
      id = R.id.vid_fmc_empty;
      TextView vidFmcEmpty = (TextView) rootView.findViewById(id);
      if (vidFmcEmpty == null) {
        break missingId;
      }

      id = R.id.vid_fmc_recycler;
      RecyclerView vidFmcRecycler = (RecyclerView) rootView.findViewById(id);
      if (vidFmcRecycler == null) {
        break missingId;
      }

      id = R.id.vid_fmc_refresh;
      SmartRefreshLayout vidFmcRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (vidFmcRefresh == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the bound root is not a FrameLayout.
      return new FragmentMyCollectedBinding((FrameLayout) rootView, vidFmcEmpty, vidFmcRecycler,
          vidFmcRefresh);
    }
    // Example: with vid_fmc_recycler absent, vid_fmc_empty is found first, then the break leaves
    // id at vid_fmc_recycler, and the message ends with ":id/vid_fmc_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
