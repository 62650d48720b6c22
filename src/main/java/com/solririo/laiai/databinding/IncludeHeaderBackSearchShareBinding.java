/*
 * Binds a header bar with a linear root holding a back image, a search text view, a share image, a
 * linear layout and a view whose ID names the status bar. Either inflate overload builds the tree
 * and passes it to bind. bind finds the five children in a fixed order and constructs the binding
 * only if all are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class IncludeHeaderBackSearchShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidIhbssBackIgview;

  @NonNull
  public final TextView vidIhbssSearchTv;

  @NonNull
  public final ImageView vidIhbssShareIgview;

  @NonNull
  public final LinearLayout vidIhbssShareLl;

  /**
   * Typed only as View and found by ID without a cast, so any widget carrying view_status_bar is
   * accepted.
   */
  @NonNull
  public final View viewStatusBar;

  private IncludeHeaderBackSearchShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidIhbssBackIgview, @NonNull TextView vidIhbssSearchTv,
      @NonNull ImageView vidIhbssShareIgview, @NonNull LinearLayout vidIhbssShareLl,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.vidIhbssBackIgview = vidIhbssBackIgview;
    this.vidIhbssSearchTv = vidIhbssSearchTv;
    this.vidIhbssShareIgview = vidIhbssShareIgview;
    this.vidIhbssShareLl = vidIhbssShareLl;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBackSearchShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBackSearchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root borrows layout params from parent without being attached. Attaching follows only
    // when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.include_header_back_search_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBackSearchShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before testing the result. If, say, vid_ihbss_share_igview is
    // missing, the back and search views were found, the last two lookups are skipped and the
    // exception names vid_ihbss_share_igview.
    missingId: {
      id = R.id.vid_ihbss_back_igview;
      ImageView vidIhbssBackIgview = (ImageView) rootView.findViewById(id);
      if (vidIhbssBackIgview == null) {
        break missingId;
      }

      id = R.id.vid_ihbss_search_tv;
      TextView vidIhbssSearchTv = (TextView) rootView.findViewById(id);
      if (vidIhbssSearchTv == null) {
        break missingId;
      }

      id = R.id.vid_ihbss_share_igview;
      ImageView vidIhbssShareIgview = (ImageView) rootView.findViewById(id);
      if (vidIhbssShareIgview == null) {
        break missingId;
      }

      id = R.id.vid_ihbss_share_ll;
      LinearLayout vidIhbssShareLl = (LinearLayout) rootView.findViewById(id);
      if (vidIhbssShareLl == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // All five children exist at this point. The LinearLayout cast on the root is the last
      // check, and it throws ClassCastException for any other root type.
      return new IncludeHeaderBackSearchShareBinding((LinearLayout) rootView, vidIhbssBackIgview,
          vidIhbssSearchTv, vidIhbssShareIgview, vidIhbssShareLl, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
