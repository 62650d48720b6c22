/*
 * Gives typed, final references to the views of the activity_integral_growth_task layout, whose
 * root is a LinearLayout, including a MyToolbar, a ProgressBar and three RoundTextView views. The
 * inflate overloads create the tree and pass its root to bind. bind finds all 17 required views by
 * id and builds the binding only if none is missing; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.ui.round.RoundTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * points at a view that was present when bind ran.
 */
public final class ActivityIntegralGrowthTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView vidAigtGeneralUserTv;

  @NonNull
  public final RoundTextView vidAigtGradeCurrentTv;

  @NonNull
  public final ProgressBar vidAigtGradeExperienceBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vidAigtGradeLeftMargin;

  @NonNull
  public final LinearLayout vidAigtGradeLinear;

  @NonNull
  public final ImageView vidAigtGradeMemberIgview;

  @NonNull
  public final LinearLayout vidAigtGradeMemberLinear;

  @NonNull
  public final RoundTextView vidAigtGradeNextTv;

  @NonNull
  public final RoundTextView vidAigtGradeStateTv;

  @NonNull
  public final TextView vidAigtGradeTv;

  @NonNull
  public final TextView vidAigtGradeUpgradeTv;

  @NonNull
  public final RecyclerView vidAigtRecycler;

  @NonNull
  public final SmartRefreshLayout vidAigtRefresh;

  @NonNull
  public final TextView vidAigtRuleTv;

  @NonNull
  public final CustomNestedScrollView vidAigtScrollview;

  @NonNull
  public final View viewStatusBar;

  /**
   * Parameter order must match the constructor call in bind. Several adjacent parameters share a
   * type, such as the three RoundTextView ones, so a swap would compile but assign the wrong
   * views.
   */
  private ActivityIntegralGrowthTaskBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolbar toolbar, @NonNull TextView vidAigtGeneralUserTv,
      @NonNull RoundTextView vidAigtGradeCurrentTv, @NonNull ProgressBar vidAigtGradeExperienceBar,
      @NonNull View vidAigtGradeLeftMargin, @NonNull LinearLayout vidAigtGradeLinear,
      @NonNull ImageView vidAigtGradeMemberIgview, @NonNull LinearLayout vidAigtGradeMemberLinear,
      @NonNull RoundTextView vidAigtGradeNextTv, @NonNull RoundTextView vidAigtGradeStateTv,
      @NonNull TextView vidAigtGradeTv, @NonNull TextView vidAigtGradeUpgradeTv,
      @NonNull RecyclerView vidAigtRecycler, @NonNull SmartRefreshLayout vidAigtRefresh,
      @NonNull TextView vidAigtRuleTv, @NonNull CustomNestedScrollView vidAigtScrollview,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vidAigtGeneralUserTv = vidAigtGeneralUserTv;
    this.vidAigtGradeCurrentTv = vidAigtGradeCurrentTv;
    this.vidAigtGradeExperienceBar = vidAigtGradeExperienceBar;
    this.vidAigtGradeLeftMargin = vidAigtGradeLeftMargin;
    this.vidAigtGradeLinear = vidAigtGradeLinear;
    this.vidAigtGradeMemberIgview = vidAigtGradeMemberIgview;
    this.vidAigtGradeMemberLinear = vidAigtGradeMemberLinear;
    this.vidAigtGradeNextTv = vidAigtGradeNextTv;
    this.vidAigtGradeStateTv = vidAigtGradeStateTv;
    this.vidAigtGradeTv = vidAigtGradeTv;
    this.vidAigtGradeUpgradeTv = vidAigtGradeUpgradeTv;
    this.vidAigtRecycler = vidAigtRecycler;
    this.vidAigtRefresh = vidAigtRefresh;
    this.vidAigtRuleTv = vidAigtRuleTv;
    this.vidAigtScrollview = vidAigtScrollview;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralGrowthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes from XML are ignored until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralGrowthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent.
    // parent only provides layout parameters, and when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_integral_growth_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. rootView must be the root of this layout,
   * since it is cast to LinearLayout at the end.
   */
  @NonNull
  public static ActivityIntegralGrowthTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so the code after the block can report it. For example, if only
    // vid_aigt_grade_experience_bar is absent, the first three lookups succeed, id becomes that
    // constant, the null result breaks out, and the message names it.
    missingId: {
      id = R.id.toolbar;
      // The result is cast to the declared type, so a view with this id that is not a MyToolbar
      // throws ClassCastException rather than being reported as missing.
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vid_aigt_general_user_tv;
      TextView vidAigtGeneralUserTv = rootView.findViewById(id);
      if (vidAigtGeneralUserTv == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_current_tv;
      RoundTextView vidAigtGradeCurrentTv = rootView.findViewById(id);
      if (vidAigtGradeCurrentTv == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_experience_bar;
      ProgressBar vidAigtGradeExperienceBar = rootView.findViewById(id);
      if (vidAigtGradeExperienceBar == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_left_margin;
      View vidAigtGradeLeftMargin = rootView.findViewById(id);
      if (vidAigtGradeLeftMargin == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_linear;
      LinearLayout vidAigtGradeLinear = rootView.findViewById(id);
      if (vidAigtGradeLinear == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_member_igview;
      ImageView vidAigtGradeMemberIgview = rootView.findViewById(id);
      if (vidAigtGradeMemberIgview == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_member_linear;
      LinearLayout vidAigtGradeMemberLinear = rootView.findViewById(id);
      if (vidAigtGradeMemberLinear == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_next_tv;
      RoundTextView vidAigtGradeNextTv = rootView.findViewById(id);
      if (vidAigtGradeNextTv == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_state_tv;
      RoundTextView vidAigtGradeStateTv = rootView.findViewById(id);
      if (vidAigtGradeStateTv == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_tv;
      TextView vidAigtGradeTv = rootView.findViewById(id);
      if (vidAigtGradeTv == null) {
        break missingId;
      }

      id = R.id.vid_aigt_grade_upgrade_tv;
      TextView vidAigtGradeUpgradeTv = rootView.findViewById(id);
      if (vidAigtGradeUpgradeTv == null) {
        break missingId;
      }

      id = R.id.vid_aigt_recycler;
      RecyclerView vidAigtRecycler = rootView.findViewById(id);
      if (vidAigtRecycler == null) {
        break missingId;
      }

      id = R.id.vid_aigt_refresh;
      SmartRefreshLayout vidAigtRefresh = rootView.findViewById(id);
      if (vidAigtRefresh == null) {
        break missingId;
      }

      id = R.id.vid_aigt_rule_tv;
      TextView vidAigtRuleTv = rootView.findViewById(id);
      if (vidAigtRuleTv == null) {
        break missingId;
      }

      id = R.id.vid_aigt_scrollview;
      CustomNestedScrollView vidAigtScrollview = rootView.findViewById(id);
      if (vidAigtScrollview == null) {
        break missingId;
      }

      // view_status_bar is searched for only within this tree, so the same id used in other
      // layouts does not interfere.
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned a view.
      return new ActivityIntegralGrowthTaskBinding((LinearLayout) rootView, toolbar,
          vidAigtGeneralUserTv, vidAigtGradeCurrentTv, vidAigtGradeExperienceBar,
          vidAigtGradeLeftMargin, vidAigtGradeLinear, vidAigtGradeMemberIgview,
          vidAigtGradeMemberLinear, vidAigtGradeNextTv, vidAigtGradeStateTv, vidAigtGradeTv,
          vidAigtGradeUpgradeTv, vidAigtRecycler, vidAigtRefresh, vidAigtRuleTv, vidAigtScrollview,
          viewStatusBar);
    }
    // getResourceName gives the package:type/entry name for id, which makes the message readable.
    // Earlier lookups that succeeded are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
