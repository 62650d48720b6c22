/*
 * A typed view holder for the activity_balance_record_list layout: a LinearLayout root, an
 * included title bar wrapped in its own binding, a TabLayout and a ViewPager. inflate creates the
 * layout unattached and hands it to bind. bind checks each id in order and returns the holder only
 * when all three are present. On the first missing id, it throws a NullPointerException naming
 * that resource.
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

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;

public final class ActivityBalanceRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding vidInclude;

  @NonNull
  public final TabLayout vidTab;

  @NonNull
  public final ViewPager vidVp;

  private ActivityBalanceRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding vidInclude, @NonNull TabLayout vidTab,
      @NonNull ViewPager vidVp) {
    this.rootView = rootView;
    this.vidInclude = vidInclude;
    this.vidTab = vidTab;
    this.vidVp = vidVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards. A true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_balance_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceRecordListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception after a break names the exact view that
    // was not found.
    missingId: {
      id = R.id.vid_include;
      View vidInclude = rootView.findViewById(id);
      if (vidInclude == null) {
        break missingId;
      }
      // The include's root is wrapped by LayoutTitleBinding.bind, so vidInclude gives typed access
      // to the title layout's children.
      LayoutTitleBinding binding_vidInclude = LayoutTitleBinding.bind(vidInclude);

      id = R.id.vid_tab;
      TabLayout vidTab = (TabLayout) rootView.findViewById(id);
      if (vidTab == null) {
        break missingId;
      }

      id = R.id.vid_vp;
      ViewPager vidVp = (ViewPager) rootView.findViewById(id);
      if (vidVp == null) {
        break missingId;
      }

      // The LinearLayout cast requires bind to receive this layout's root; any other root type
      // throws ClassCastException.
      return new ActivityBalanceRecordListBinding((LinearLayout) rootView, binding_vidInclude,
          vidTab, vidVp);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
