/*
 * Binds the activity_recommendlist layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and an included title section. The inflate overloads create the tree and pass
 * it to bind, which looks up the three ids in order and wraps the included view in its own
 * LayoutTitleBinding. If an id is absent, bind throws a NullPointerException naming the first one
 * missing.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class ActivityRecommendlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is a nested binding, not a View, so the included views are reached through this object,
   * built from the view found under R.id.vid_ar_include.
   */
  @NonNull
  public final LayoutTitleBinding vidArInclude;

  private ActivityRecommendlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylerview, @NonNull SmartRefreshLayout refresh,
      @NonNull LayoutTitleBinding vidArInclude) {
    this.rootView = rootView;
    this.recylerview = recylerview;
    this.refresh = refresh;
    this.vidArInclude = vidArInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, with the parent
    // only supplying layout params. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_recommendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.vid_ar_include;
      View vidArInclude = rootView.findViewById(id);
      if (vidArInclude == null) {
        break missingId;
      }
      // Called only once vid_ar_include is known to be non-null, after recylerview and refresh
      // have both been found, so LayoutTitleBinding.bind never receives null from here.
      LayoutTitleBinding binding_vidArInclude = LayoutTitleBinding.bind(vidArInclude);

      return new ActivityRecommendlistBinding((LinearLayout) rootView, recylerview, refresh,
          binding_vidArInclude);
    }
    // id holds whichever of the three lookups failed first. For example, with recylerview present
    // and refresh absent, the message names id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
