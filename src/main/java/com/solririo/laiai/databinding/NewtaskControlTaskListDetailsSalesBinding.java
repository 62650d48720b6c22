/*
 * Holds typed references to the views of the newtask_control_task_list_details_sales layout, so
 * callers can use them without repeated lookups. Either inflate overload builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by ID, stops
 * at the first one absent, and passes all results to the private constructor. One child is the
 * root of an included sub-layout, and it is wrapped in its own
 * NewtaskControlTaskListDetailsSalesScheduleBinding rather than kept as a plain view. All fields
 * are final and assigned once in the constructor.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundFrameLayout;
import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundRelativeLayout;

/**
 * The constructor is private, so instances come only from bind, and both inflate overloads end in
 * bind as well.
 */
public final class NewtaskControlTaskListDetailsSalesBinding implements ViewBinding {
  /**
   * Same object as vidNctldsLinear, because bind passes rootView for both; getRoot exposes it as
   * the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RoundLinearLayout vidNctldsCommodityListLinear;

  @NonNull
  public final TextView vidNctldsCommodityLookTv;

  @NonNull
  public final LinearLayout vidNctldsCommodityMore;

  @NonNull
  public final RecyclerView vidNctldsCommodityRecy;

  @NonNull
  public final LinearLayout vidNctldsComplete1Linear;

  @NonNull
  public final LinearLayout vidNctldsComplete2Linear;

  /**
   * Binding of an included sub-layout, not a view: its children are reached through it, such as
   * vidNctldsCompleteSchedule.vidNctldssBar, and the container view itself is its getRoot().
   */
  @NonNull
  public final NewtaskControlTaskListDetailsSalesScheduleBinding vidNctldsCompleteSchedule;

  @NonNull
  public final TextView vidNctldsLevelNameTv;

  @NonNull
  public final RoundFrameLayout vidNctldsLevelRewardFrame;

  @NonNull
  public final TextView vidNctldsLevelStageNameTv;

  @NonNull
  public final TextView vidNctldsLevelVipTv;

  /**
   * Not found by ID; bind assigns rootView itself here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout vidNctldsLinear;

  @NonNull
  public final LinearLayout vidNctldsLook1Linear;

  @NonNull
  public final LinearLayout vidNctldsLook2Linear;

  @NonNull
  public final TextView vidNctldsLookDetailsRecordTv;

  @NonNull
  public final TextView vidNctldsLookLogisticsTv;

  @NonNull
  public final RelativeLayout vidNctldsRela;

  @NonNull
  public final ImageView vidNctldsReward1Igview;

  @NonNull
  public final TextView vidNctldsReward1Tv;

  @NonNull
  public final ImageView vidNctldsReward2Igview;

  @NonNull
  public final TextView vidNctldsReward2Tv;

  @NonNull
  public final TextView vidNctldsRewardRemarkTv;

  @NonNull
  public final ImageView vidNctldsRuleArrow;

  @NonNull
  public final LinearLayout vidNctldsRuleLinear;

  @NonNull
  public final TextView vidNctldsRuleTv;

  @NonNull
  public final TextView vidNctldsStageNameTv;

  @NonNull
  public final ImageView vidNctldsStateIgview;

  @NonNull
  public final TextView vidNctldsTaskNameTv;

  @NonNull
  public final ImageView vidNctldsTaskTypeIgview;

  @NonNull
  public final TextView vidNctldsTimeTv;

  @NonNull
  public final TextView vidNctldsTipsPop;

  @NonNull
  public final RoundRelativeLayout vidNctldsTipsRela;

  @NonNull
  public final TextView vidNctldsTipsTv;

  @NonNull
  public final TextView vidNctldsTypeTv;

  /**
   * Stores the references as given without further checks, so it relies on bind having already
   * confirmed that every view exists.
   */
  private NewtaskControlTaskListDetailsSalesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLevel, @NonNull RoundLinearLayout vidNctldsCommodityListLinear,
      @NonNull TextView vidNctldsCommodityLookTv, @NonNull LinearLayout vidNctldsCommodityMore,
      @NonNull RecyclerView vidNctldsCommodityRecy, @NonNull LinearLayout vidNctldsComplete1Linear,
      @NonNull LinearLayout vidNctldsComplete2Linear,
      @NonNull NewtaskControlTaskListDetailsSalesScheduleBinding vidNctldsCompleteSchedule,
      @NonNull TextView vidNctldsLevelNameTv, @NonNull RoundFrameLayout vidNctldsLevelRewardFrame,
      @NonNull TextView vidNctldsLevelStageNameTv, @NonNull TextView vidNctldsLevelVipTv,
      @NonNull LinearLayout vidNctldsLinear, @NonNull LinearLayout vidNctldsLook1Linear,
      @NonNull LinearLayout vidNctldsLook2Linear, @NonNull TextView vidNctldsLookDetailsRecordTv,
      @NonNull TextView vidNctldsLookLogisticsTv, @NonNull RelativeLayout vidNctldsRela,
      @NonNull ImageView vidNctldsReward1Igview, @NonNull TextView vidNctldsReward1Tv,
      @NonNull ImageView vidNctldsReward2Igview, @NonNull TextView vidNctldsReward2Tv,
      @NonNull TextView vidNctldsRewardRemarkTv, @NonNull ImageView vidNctldsRuleArrow,
      @NonNull LinearLayout vidNctldsRuleLinear, @NonNull TextView vidNctldsRuleTv,
      @NonNull TextView vidNctldsStageNameTv, @NonNull ImageView vidNctldsStateIgview,
      @NonNull TextView vidNctldsTaskNameTv, @NonNull ImageView vidNctldsTaskTypeIgview,
      @NonNull TextView vidNctldsTimeTv, @NonNull TextView vidNctldsTipsPop,
      @NonNull RoundRelativeLayout vidNctldsTipsRela, @NonNull TextView vidNctldsTipsTv,
      @NonNull TextView vidNctldsTypeTv) {
    this.rootView = rootView;
    this.rvLevel = rvLevel;
    this.vidNctldsCommodityListLinear = vidNctldsCommodityListLinear;
    this.vidNctldsCommodityLookTv = vidNctldsCommodityLookTv;
    this.vidNctldsCommodityMore = vidNctldsCommodityMore;
    this.vidNctldsCommodityRecy = vidNctldsCommodityRecy;
    this.vidNctldsComplete1Linear = vidNctldsComplete1Linear;
    this.vidNctldsComplete2Linear = vidNctldsComplete2Linear;
    this.vidNctldsCompleteSchedule = vidNctldsCompleteSchedule;
    this.vidNctldsLevelNameTv = vidNctldsLevelNameTv;
    this.vidNctldsLevelRewardFrame = vidNctldsLevelRewardFrame;
    this.vidNctldsLevelStageNameTv = vidNctldsLevelStageNameTv;
    this.vidNctldsLevelVipTv = vidNctldsLevelVipTv;
    this.vidNctldsLinear = vidNctldsLinear;
    this.vidNctldsLook1Linear = vidNctldsLook1Linear;
    this.vidNctldsLook2Linear = vidNctldsLook2Linear;
    this.vidNctldsLookDetailsRecordTv = vidNctldsLookDetailsRecordTv;
    this.vidNctldsLookLogisticsTv = vidNctldsLookLogisticsTv;
    this.vidNctldsRela = vidNctldsRela;
    this.vidNctldsReward1Igview = vidNctldsReward1Igview;
    this.vidNctldsReward1Tv = vidNctldsReward1Tv;
    this.vidNctldsReward2Igview = vidNctldsReward2Igview;
    this.vidNctldsReward2Tv = vidNctldsReward2Tv;
    this.vidNctldsRewardRemarkTv = vidNctldsRewardRemarkTv;
    this.vidNctldsRuleArrow = vidNctldsRuleArrow;
    this.vidNctldsRuleLinear = vidNctldsRuleLinear;
    this.vidNctldsRuleTv = vidNctldsRuleTv;
    this.vidNctldsStageNameTv = vidNctldsStageNameTv;
    this.vidNctldsStateIgview = vidNctldsStateIgview;
    this.vidNctldsTaskNameTv = vidNctldsTaskNameTv;
    this.vidNctldsTaskTypeIgview = vidNctldsTaskTypeIgview;
    this.vidNctldsTimeTv = vidNctldsTimeTv;
    this.vidNctldsTipsPop = vidNctldsTipsPop;
    this.vidNctldsTipsRela = vidNctldsTipsRela;
    this.vidNctldsTipsTv = vidNctldsTipsTv;
    this.vidNctldsTypeTv = vidNctldsTypeTv;
  }

  /**
   * Returns the outermost view of the layout, which the caller must add to a parent itself when
   * inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater needs a parent to build layout parameters, so the
   * layout_ attributes on the root element are not applied here.
   */
  @NonNull
  public static NewtaskControlTaskListDetailsSalesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskControlTaskListDetailsSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets LayoutInflater build the root's
    // layout parameters from parent without adding it. The returned View is therefore always the
    // layout's own root rather than parent, and any attach happens once, below.
    View root = inflater.inflate(R.layout.newtask_control_task_list_details_sales, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in turn. rootView must be this layout's LinearLayout
   * root, or the casts below throw ClassCastException.
   */
  @NonNull
  public static NewtaskControlTaskListDetailsSalesBinding bind(@NonNull View rootView) {
    // Set before every lookup, so at any break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block used as an early exit: any break skips the return and falls through to the
    // exception after the block.
    missingId: {
      id = R.id.rv_level;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found; if an ID repeats, the first match in the tree is returned.
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_commodity_list_linear;
      RoundLinearLayout vidNctldsCommodityListLinear = rootView.findViewById(id);
      if (vidNctldsCommodityListLinear == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_commodity_look_tv;
      TextView vidNctldsCommodityLookTv = rootView.findViewById(id);
      if (vidNctldsCommodityLookTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_commodity_more;
      LinearLayout vidNctldsCommodityMore = rootView.findViewById(id);
      if (vidNctldsCommodityMore == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_commodity_recy;
      RecyclerView vidNctldsCommodityRecy = rootView.findViewById(id);
      if (vidNctldsCommodityRecy == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_complete1_linear;
      LinearLayout vidNctldsComplete1Linear = rootView.findViewById(id);
      if (vidNctldsComplete1Linear == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_complete2_linear;
      LinearLayout vidNctldsComplete2Linear = rootView.findViewById(id);
      if (vidNctldsComplete2Linear == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_complete_schedule;
      // Fetched as a plain View because it is the root of an included layout, so only its presence
      // is checked at this level.
      View vidNctldsCompleteSchedule = rootView.findViewById(id);
      if (vidNctldsCompleteSchedule == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own missing-ID
      // error if one is absent, even though the outer check just passed. It also casts this view
      // to FrameLayout.
      NewtaskControlTaskListDetailsSalesScheduleBinding binding_vidNctldsCompleteSchedule = NewtaskControlTaskListDetailsSalesScheduleBinding.bind(vidNctldsCompleteSchedule);

      id = R.id.vid_nctlds_level_name_tv;
      TextView vidNctldsLevelNameTv = rootView.findViewById(id);
      if (vidNctldsLevelNameTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_level_reward_frame;
      RoundFrameLayout vidNctldsLevelRewardFrame = rootView.findViewById(id);
      if (vidNctldsLevelRewardFrame == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_level_stage_name_tv;
      TextView vidNctldsLevelStageNameTv = rootView.findViewById(id);
      if (vidNctldsLevelStageNameTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_level_vip_tv;
      TextView vidNctldsLevelVipTv = rootView.findViewById(id);
      if (vidNctldsLevelVipTv == null) {
        break missingId;
      }

      // Bound to rootView directly instead of being found by ID, so this step has no null check.
      LinearLayout vidNctldsLinear = (LinearLayout) rootView;

      id = R.id.vid_nctlds_look1_linear;
      LinearLayout vidNctldsLook1Linear = rootView.findViewById(id);
      if (vidNctldsLook1Linear == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_look2_linear;
      LinearLayout vidNctldsLook2Linear = rootView.findViewById(id);
      if (vidNctldsLook2Linear == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_look_details_record_tv;
      TextView vidNctldsLookDetailsRecordTv = rootView.findViewById(id);
      if (vidNctldsLookDetailsRecordTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_look_logistics_tv;
      TextView vidNctldsLookLogisticsTv = rootView.findViewById(id);
      if (vidNctldsLookLogisticsTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_rela;
      RelativeLayout vidNctldsRela = rootView.findViewById(id);
      if (vidNctldsRela == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_reward1_igview;
      ImageView vidNctldsReward1Igview = rootView.findViewById(id);
      if (vidNctldsReward1Igview == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_reward1_tv;
      TextView vidNctldsReward1Tv = rootView.findViewById(id);
      if (vidNctldsReward1Tv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_reward2_igview;
      ImageView vidNctldsReward2Igview = rootView.findViewById(id);
      if (vidNctldsReward2Igview == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_reward2_tv;
      TextView vidNctldsReward2Tv = rootView.findViewById(id);
      if (vidNctldsReward2Tv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_reward_remark_tv;
      TextView vidNctldsRewardRemarkTv = rootView.findViewById(id);
      if (vidNctldsRewardRemarkTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_rule_arrow;
      ImageView vidNctldsRuleArrow = rootView.findViewById(id);
      if (vidNctldsRuleArrow == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_rule_linear;
      LinearLayout vidNctldsRuleLinear = rootView.findViewById(id);
      if (vidNctldsRuleLinear == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_rule_tv;
      TextView vidNctldsRuleTv = rootView.findViewById(id);
      if (vidNctldsRuleTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_stage_name_tv;
      TextView vidNctldsStageNameTv = rootView.findViewById(id);
      if (vidNctldsStageNameTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_state_igview;
      ImageView vidNctldsStateIgview = rootView.findViewById(id);
      if (vidNctldsStateIgview == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_task_name_tv;
      TextView vidNctldsTaskNameTv = rootView.findViewById(id);
      if (vidNctldsTaskNameTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_task_type_igview;
      ImageView vidNctldsTaskTypeIgview = rootView.findViewById(id);
      if (vidNctldsTaskTypeIgview == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_time_tv;
      TextView vidNctldsTimeTv = rootView.findViewById(id);
      if (vidNctldsTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_tips_pop;
      TextView vidNctldsTipsPop = rootView.findViewById(id);
      if (vidNctldsTipsPop == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_tips_rela;
      RoundRelativeLayout vidNctldsTipsRela = rootView.findViewById(id);
      if (vidNctldsTipsRela == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_tips_tv;
      TextView vidNctldsTipsTv = rootView.findViewById(id);
      if (vidNctldsTipsTv == null) {
        break missingId;
      }

      id = R.id.vid_nctlds_type_tv;
      TextView vidNctldsTypeTv = rootView.findViewById(id);
      if (vidNctldsTypeTv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must follow the constructor's
      // parameter order: many share a type, so a swap would still compile but put views in the
      // wrong fields.
      return new NewtaskControlTaskListDetailsSalesBinding((LinearLayout) rootView, rvLevel,
          vidNctldsCommodityListLinear, vidNctldsCommodityLookTv, vidNctldsCommodityMore,
          vidNctldsCommodityRecy, vidNctldsComplete1Linear, vidNctldsComplete2Linear,
          binding_vidNctldsCompleteSchedule, vidNctldsLevelNameTv, vidNctldsLevelRewardFrame,
          vidNctldsLevelStageNameTv, vidNctldsLevelVipTv, vidNctldsLinear, vidNctldsLook1Linear,
          vidNctldsLook2Linear, vidNctldsLookDetailsRecordTv, vidNctldsLookLogisticsTv,
          vidNctldsRela, vidNctldsReward1Igview, vidNctldsReward1Tv, vidNctldsReward2Igview,
          vidNctldsReward2Tv, vidNctldsRewardRemarkTv, vidNctldsRuleArrow, vidNctldsRuleLinear,
          vidNctldsRuleTv, vidNctldsStageNameTv, vidNctldsStateIgview, vidNctldsTaskNameTv,
          vidNctldsTaskTypeIgview, vidNctldsTimeTv, vidNctldsTipsPop, vidNctldsTipsRela,
          vidNctldsTipsTv, vidNctldsTypeTv);
    }
    // Only the first absent view is reported. getResourceName turns the numeric ID into its
    // package:type/entry form; for example, if vid_nctlds_type_tv alone is absent, id holds
    // R.id.vid_nctlds_type_tv and the message ends with com.solririo.laiai:id/vid_nctlds_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
