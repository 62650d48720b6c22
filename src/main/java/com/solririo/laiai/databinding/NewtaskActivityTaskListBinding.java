/*
 * Wraps the views of the newtask_activity_task_list layout in one object with a typed field for
 * each view. The caller gets an instance from inflate, which builds the layout and then delegates
 * to bind, or calls bind directly on a view hierarchy that already exists. bind looks up each view
 * by ID in a fixed order and checks it for null. The first ID that is not found stops the lookup
 * with an exception naming that ID. The resulting fields are final and hold the same views for the
 * life of the object.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class NewtaskActivityTaskListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout because bind casts the passed
   * root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvActivated;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  private NewtaskActivityTaskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGrade,
      @NonNull LinearLayout llHeader, @NonNull TabLayout tabLayout, @NonNull MyToolbar toolbar,
      @NonNull TextView tvActivated, @NonNull TextView tvGrade, @NonNull TextView tvRule,
      @NonNull ViewPager viewPager, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.llHeader = llHeader;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvActivated = tvActivated;
    this.tvGrade = tvGrade;
    this.tvRule = tvRule;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the inflater has no parent from which to
    // build layout parameters for the root; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root instead of the
    // parent; parent is still used to build the root's layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.newtask_activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskActivityTaskListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block past the return and reaches the throw below; for
    // example, if tv_activated is missing, the four earlier lookups succeed, id is left as
    // R.id.tv_activated, and the message names that view.
    missingId: {
      id = R.id.iv_grade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activated;
      TextView tvActivated = rootView.findViewById(id);
      if (tvActivated == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null; the cast throws ClassCastException if the
      // root of the passed hierarchy is not a LinearLayout.
      return new NewtaskActivityTaskListBinding((LinearLayout) rootView, ivGrade, llHeader,
          tabLayout, toolbar, tvActivated, tvGrade, tvRule, viewPager, viewStatusBar);
    }
    // Converts the numeric ID into its resource name so the message names the missing view instead
    // of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
