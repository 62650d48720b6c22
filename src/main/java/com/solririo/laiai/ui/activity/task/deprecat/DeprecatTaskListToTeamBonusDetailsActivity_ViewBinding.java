/*
 * Fills every bound field of the activity from a source view by resource id and type, and routes
 * clicks on both back frames to the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the source. unbind then nulls every
 * field and detaches both click listeners, so each view reference is dropped.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;

public class DeprecatTaskListToTeamBonusDetailsActivity_ViewBinding implements Unbinder {
  private DeprecatTaskListToTeamBonusDetailsActivity target;

  /**
   * The two back-frame views are kept only so that unbind can remove their click listeners.
   */
  private View view7f0a0df2;

  private View view7f0a0df3;

  public DeprecatTaskListToTeamBonusDetailsActivity_ViewBinding(
      DeprecatTaskListToTeamBonusDetailsActivity target) {
    // Binding from the decor view means the layout has to be set on the window before this runs,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails when its id is missing or has the wrong type, so a layout change
   * that drops or retypes one of these views breaks binding at once.
   */
  public DeprecatTaskListToTeamBonusDetailsActivity_ViewBinding(
      final DeprecatTaskListToTeamBonusDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.vid_atltbd_task_rule_frame = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_task_rule_frame, "field 'vid_atltbd_task_rule_frame'", FrameLayout.class);
    target.vid_atltbd_task_rule_frame1 = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_task_rule_frame1, "field 'vid_atltbd_task_rule_frame1'", FrameLayout.class);
    target.vid_atltbd_title_rela1 = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_title_rela1, "field 'vid_atltbd_title_rela1'", RelativeLayout.class);
    target.vid_atltbd_back_igview1 = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_back_igview1, "field 'vid_atltbd_back_igview1'", ImageView.class);
    target.vid_atltbd_title_tv1 = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_title_tv1, "field 'vid_atltbd_title_tv1'", TextView.class);
    target.vid_atltbd_task_rule_tv1 = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_task_rule_tv1, "field 'vid_atltbd_task_rule_tv1'", TextView.class);
    target.vid_atltbd_title_rela = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_title_rela, "field 'vid_atltbd_title_rela'", RelativeLayout.class);
    target.vid_atltbd_bonus_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_bonus_price_tv, "field 'vid_atltbd_bonus_price_tv'", TextView.class);
    target.vid_atltbd_other_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_other_price_tv, "field 'vid_atltbd_other_price_tv'", TextView.class);
    target.vid_atltbd_bonus_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_bonus_tips_tv, "field 'vid_atltbd_bonus_tips_tv'", TextView.class);
    target.vid_atltbd_bonus_team_profit_tv = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_bonus_team_profit_tv, "field 'vid_atltbd_bonus_team_profit_tv'", TextView.class);
    target.vid_atltbd_bonus_team_commission_tv = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_bonus_team_commission_tv, "field 'vid_atltbd_bonus_team_commission_tv'", TextView.class);
    target.vid_atltbd_scrollview = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_scrollview, "field 'vid_atltbd_scrollview'", CustomNestedScrollView.class);
    target.vid_atltbd_bonus_refresh = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_bonus_refresh, "field 'vid_atltbd_bonus_refresh'", SmartRefreshLayout.class);
    target.vid_atltbd_bonus_recylerview = Utils.findRequiredViewAsType(source, R.id.vid_atltbd_bonus_recylerview, "field 'vid_atltbd_bonus_recylerview'", RecyclerView.class);
    // The back-frame click handlers are attached after the fields are filled, and both call the
    // same onClick, which tells the two frames apart by view id.
    view = Utils.findRequiredView(source, R.id.vid_atltbd_back_frame, "method 'onClick'");
    view7f0a0df2 = view;
    // The debouncing listener passes a click to doClick only if another click is not already being
    // handled at that moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_atltbd_back_frame1, "method 'onClick'");
    view7f0a0df3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the target reference first, so a second call throws instead of touching the fields
   * again.
   */
  @Override
  public void unbind() {
    DeprecatTaskListToTeamBonusDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_atltbd_task_rule_frame = null;
    target.vid_atltbd_task_rule_frame1 = null;
    target.vid_atltbd_title_rela1 = null;
    target.vid_atltbd_back_igview1 = null;
    target.vid_atltbd_title_tv1 = null;
    target.vid_atltbd_task_rule_tv1 = null;
    target.vid_atltbd_title_rela = null;
    target.vid_atltbd_bonus_price_tv = null;
    target.vid_atltbd_other_price_tv = null;
    target.vid_atltbd_bonus_tips_tv = null;
    target.vid_atltbd_bonus_team_profit_tv = null;
    target.vid_atltbd_bonus_team_commission_tv = null;
    target.vid_atltbd_scrollview = null;
    target.vid_atltbd_bonus_refresh = null;
    target.vid_atltbd_bonus_recylerview = null;

    // The listeners are removed before the views are dropped, so no view keeps a reference to the
    // activity through its click handler.
    view7f0a0df2.setOnClickListener(null);
    view7f0a0df2 = null;
    view7f0a0df3.setOnClickListener(null);
    view7f0a0df3 = null;
  }
}
