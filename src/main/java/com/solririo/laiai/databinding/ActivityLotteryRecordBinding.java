/*
 * Binds the activity_lottery_record layout to four typed child fields plus its LinearLayout root.
 * The inflate methods build the tree and hand its root to bind. bind looks up toolbar,
 * vid_alr_tablayout, vid_alr_viewpager and view_status_bar in that order, then either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.custom.CustomViewPager;

public final class ActivityLotteryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TabLayout vidAlrTablayout;

  @NonNull
  public final CustomViewPager vidAlrViewpager;

  /**
   * Declared as plain View, so any view class at view_status_bar passes the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  private ActivityLotteryRecordBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
      @NonNull TabLayout vidAlrTablayout, @NonNull CustomViewPager vidAlrViewpager,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vidAlrTablayout = vidAlrTablayout;
    this.vidAlrViewpager = vidAlrViewpager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned root is the layout's own LinearLayout even when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_lottery_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vid_alr_tablayout;
      TabLayout vidAlrTablayout = rootView.findViewById(id);
      if (vidAlrTablayout == null) {
        break missingId;
      }

      id = R.id.vid_alr_viewpager;
      CustomViewPager vidAlrViewpager = rootView.findViewById(id);
      if (vidAlrViewpager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; the four children may sit anywhere
      // beneath it.
      return new ActivityLotteryRecordBinding((LinearLayout) rootView, toolbar, vidAlrTablayout,
          vidAlrViewpager, viewStatusBar);
    }
    // For example, if only view_status_bar is absent, the first three lookups pass and the message
    // ends with com.solririo.laiai:id/view_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
