/*
 * Binds the views of DeprecatTaskDetailActivity's layout to the activity's fields and routes
 * clicks from seven of those views to the activity's onClick. The constructor looks up each id in
 * the source view, casts it to the field's declared type and assigns it. For each clickable view
 * it also keeps a private reference and attaches a click listener that calls back into the
 * activity. unbind reverses this: it nulls the activity's fields, detaches the listeners and drops
 * the kept references, and it may run only once per instance.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class DeprecatTaskDetailActivity_ViewBinding implements Unbinder {
  private DeprecatTaskDetailActivity target;

  /**
   * Each m...View field holds a view that received a click listener, so unbind can detach that
   * listener without looking the id up again.
   */
  private View mAntdLookTvView;

  private View mAntdRuleTvView;

  private View mAntdRewardRlView;

  private View mAntdLookDetailTvView;

  private View mAntdLeftTvView;

  private View mAntdRightTvView;

  private View mAntdGoToTaskListTvView;

  /**
   * Uses the window's decor view as the search root, so every id must be present somewhere in the
   * activity's content once setContentView has run.
   */
  public DeprecatTaskDetailActivity_ViewBinding(DeprecatTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: ButterKnife throws an IllegalStateException, quoting the description
   * string, if an id is absent or the view is not of the requested class, so the layout and these
   * field types must stay in step.
   */
  public DeprecatTaskDetailActivity_ViewBinding(DeprecatTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mAntdTitleTv = Utils.findRequiredViewAsType(source, R.id.antd_title_tv, "field 'mAntdTitleTv'", TextView.class);
    target.mAntdTimeTv = Utils.findRequiredViewAsType(source, R.id.antd_time_tv, "field 'mAntdTimeTv'", TextView.class);
    target.mAntdExplainTipTv = Utils.findRequiredViewAsType(source, R.id.antd_explain_tip_tv, "field 'mAntdExplainTipTv'", TextView.class);
    target.mAntdExplainTv = Utils.findRequiredViewAsType(source, R.id.antd_explain_tv, "field 'mAntdExplainTv'", TextView.class);
    // Clickable views are fetched untyped first so the same View object can get a listener;
    // castView then narrows it for the field, and the description names both the field and the
    // method to make a failure message point at both bindings.
    view = Utils.findRequiredView(source, R.id.antd_look_tv, "field 'mAntdLookTv' and method 'onClick'");
    target.mAntdLookTv = Utils.castView(view, R.id.antd_look_tv, "field 'mAntdLookTv'", TextView.class);
    mAntdLookTvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.antd_rule_tv, "field 'mAntdRuleTv' and method 'onClick'");
    target.mAntdRuleTv = Utils.castView(view, R.id.antd_rule_tv, "field 'mAntdRuleTv'", TextView.class);
    mAntdRuleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAntdTagTv = Utils.findRequiredViewAsType(source, R.id.antd_tag_tv, "field 'mAntdTagTv'", TextView.class);
    target.mAntdTopRl = Utils.findRequiredViewAsType(source, R.id.antd_top_rl, "field 'mAntdTopRl'", RelativeLayout.class);
    target.mAntdLookLogisticsTv = Utils.findRequiredViewAsType(source, R.id.antd_look_logistics_tv, "field 'mAntdLookLogisticsTv'", TextView.class);
    // The reward row is a RelativeLayout but feeds the same onClick as the text views, so onClick
    // has to tell the seven sources apart by view id.
    view = Utils.findRequiredView(source, R.id.antd_reward_rl, "field 'mAntdRewardRl' and method 'onClick'");
    target.mAntdRewardRl = Utils.castView(view, R.id.antd_reward_rl, "field 'mAntdRewardRl'", RelativeLayout.class);
    mAntdRewardRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.antd_look_detail_tv, "field 'mAntdLookDetailTv' and method 'onClick'");
    target.mAntdLookDetailTv = Utils.castView(view, R.id.antd_look_detail_tv, "field 'mAntdLookDetailTv'", TextView.class);
    mAntdLookDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.antd_left_tv, "field 'mAntdLeftTv' and method 'onClick'");
    target.mAntdLeftTv = Utils.castView(view, R.id.antd_left_tv, "field 'mAntdLeftTv'", TextView.class);
    mAntdLeftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAntdLeftValueTv = Utils.findRequiredViewAsType(source, R.id.antd_left_value_tv, "field 'mAntdLeftValueTv'", TextView.class);
    target.mAntdLeftLl = Utils.findRequiredViewAsType(source, R.id.antd_left_ll, "field 'mAntdLeftLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.antd_right_tv, "field 'mAntdRightTv' and method 'onClick'");
    target.mAntdRightTv = Utils.castView(view, R.id.antd_right_tv, "field 'mAntdRightTv'", TextView.class);
    mAntdRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAntdRightValueTv = Utils.findRequiredViewAsType(source, R.id.antd_right_value_tv, "field 'mAntdRightValueTv'", TextView.class);
    target.mAntdRightLl = Utils.findRequiredViewAsType(source, R.id.antd_right_ll, "field 'mAntdRightLl'", LinearLayout.class);
    target.mAntdTaskAmountLl = Utils.findRequiredViewAsType(source, R.id.antd_task_amount_ll, "field 'mAntdTaskAmountLl'", LinearLayout.class);
    target.mAntdTaskRv = Utils.findRequiredViewAsType(source, R.id.antd_task_rv, "field 'mAntdTaskRv'", RecyclerView.class);
    target.mAntdCompleteRl = Utils.findRequiredViewAsType(source, R.id.antd_complete_rl, "field 'mAntdCompleteRl'", RelativeLayout.class);
    target.mAntdLevelRv = Utils.findRequiredViewAsType(source, R.id.antd_level_rv, "field 'mAntdLevelRv'", RecyclerView.class);
    target.mAntdLl = Utils.findRequiredViewAsType(source, R.id.antd_ll, "field 'mAntdLl'", LinearLayout.class);
    target.mAntdTipTv = Utils.findRequiredViewAsType(source, R.id.antd_tip_tv, "field 'mAntdTipTv'", TextView.class);
    target.mAntdBubbleIv = Utils.findRequiredViewAsType(source, R.id.antd_bubble_iv, "field 'mAntdBubbleIv'", ImageView.class);
    target.mAntdEmptyTv = Utils.findRequiredViewAsType(source, R.id.antd_empty_tv, "field 'mAntdEmptyTv'", TextView.class);
    // This listener has to be in place before the activity is shown, because the go-to-task-list
    // button sits inside the empty-state layout bound next.
    view = Utils.findRequiredView(source, R.id.antd_go_to_task_list_tv, "field 'mAntdGoToTaskListTv' and method 'onClick'");
    target.mAntdGoToTaskListTv = Utils.castView(view, R.id.antd_go_to_task_list_tv, "field 'mAntdGoToTaskListTv'", TextView.class);
    mAntdGoToTaskListTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAntdEmptyLl = Utils.findRequiredViewAsType(source, R.id.antd_empty_ll, "field 'mAntdEmptyLl'", LinearLayout.class);
    target.mAntdNsv = Utils.findRequiredViewAsType(source, R.id.antd_nsv, "field 'mAntdNsv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DeprecatTaskDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the caller must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected even if the activity object
    // outlives its window.
    target.mViewStatusBar = null;
    target.mToolbar = null;
    target.mAntdTitleTv = null;
    target.mAntdTimeTv = null;
    target.mAntdExplainTipTv = null;
    target.mAntdExplainTv = null;
    target.mAntdLookTv = null;
    target.mAntdRuleTv = null;
    target.mAntdTagTv = null;
    target.mAntdTopRl = null;
    target.mAntdLookLogisticsTv = null;
    target.mAntdRewardRl = null;
    target.mAntdLookDetailTv = null;
    target.mAntdLeftTv = null;
    target.mAntdLeftValueTv = null;
    target.mAntdLeftLl = null;
    target.mAntdRightTv = null;
    target.mAntdRightValueTv = null;
    target.mAntdRightLl = null;
    target.mAntdTaskAmountLl = null;
    target.mAntdTaskRv = null;
    target.mAntdCompleteRl = null;
    target.mAntdLevelRv = null;
    target.mAntdLl = null;
    target.mAntdTipTv = null;
    target.mAntdBubbleIv = null;
    target.mAntdEmptyTv = null;
    target.mAntdGoToTaskListTv = null;
    target.mAntdEmptyLl = null;
    target.mAntdNsv = null;

    // The listeners are anonymous classes holding this binding, which in turn pointed at the
    // activity, so they are removed before the kept view references are dropped.
    mAntdLookTvView.setOnClickListener(null);
    mAntdLookTvView = null;
    mAntdRuleTvView.setOnClickListener(null);
    mAntdRuleTvView = null;
    mAntdRewardRlView.setOnClickListener(null);
    mAntdRewardRlView = null;
    mAntdLookDetailTvView.setOnClickListener(null);
    mAntdLookDetailTvView = null;
    mAntdLeftTvView.setOnClickListener(null);
    mAntdLeftTvView = null;
    mAntdRightTvView.setOnClickListener(null);
    mAntdRightTvView = null;
    mAntdGoToTaskListTvView.setOnClickListener(null);
    mAntdGoToTaskListTvView = null;
  }
}
