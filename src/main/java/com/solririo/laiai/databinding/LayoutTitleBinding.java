/*
 * Wraps the layout_title layout behind typed fields: an ImageView, two TextViews, a plain View and
 * the RelativeLayout root. inflate builds the tree, and bind checks four children by id, treating
 * the root itself as titleRl. The first missing child, in the order back_iv, right_tv, title_tv,
 * view_status_bar, aborts with an exception naming it.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as a plain View, so bind accepts any view class under view_status_bar.
   */
  @NonNull
  public final View viewStatusBar;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView rightTv, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rightTv = rightTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the manual addView below is the only place
    // the root gets attached.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // This field aliases the root rather than a looked-up child. A root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout titleRl = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new LayoutTitleBinding((RelativeLayout) rootView, backIv, rightTv, titleRl, titleTv,
          viewStatusBar);
    }
    // Converts the id left by the last failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
