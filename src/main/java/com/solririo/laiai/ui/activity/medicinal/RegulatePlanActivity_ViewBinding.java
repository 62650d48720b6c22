/*
 * Connects a RegulatePlanActivity to its layout. The constructor looks up each required view by id
 * under the given root, casts it into the matching activity field, and hooks five views to
 * debounced listeners that all forward to target.onClick. unbind reverses this by clearing the
 * fields and detaching the listeners. Every lookup is required, so a missing id or a wrong view
 * type throws, and the quoted description names the field or method involved. The constructor must
 * run once the activity's content view exists, and unbind may be called only once per binding.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RegulatePlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RegulatePlanActivity target;

  /**
   * This and the next four fields keep the views that got click listeners (back button,
   * receive-day text, strategy link, package card, reward tips), so unbind can detach them.
   */
  private View view8F2;

  private View viewFCB;

  private View view016;

  private View view42A;

  private View view288;

  @UiThread
  public RegulatePlanActivity_ViewBinding(RegulatePlanActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulatePlanActivity_ViewBinding(final RegulatePlanActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, or only a listener.
    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view8F2 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.irui_head_frame = Utils.findRequiredViewAsType(source, R.id.irui_head_frame, "field 'irui_head_frame'", FrameLayout.class);
    target.vid_irui_clock_number_tv = Utils.findRequiredViewAsType(source, R.id.vid_irui_clock_number_tv, "field 'vid_irui_clock_number_tv'", TextView.class);
    target.vid_irui_clock_reward_linear = Utils.findRequiredViewAsType(source, R.id.vid_irui_clock_reward_linear, "field 'vid_irui_clock_reward_linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vid_irui_clock_receive_day_tv, "field 'vid_irui_clock_receive_day_tv' and method 'onClick'");
    target.vid_irui_clock_receive_day_tv = Utils.castView(view, R.id.vid_irui_clock_receive_day_tv, "field 'vid_irui_clock_receive_day_tv'", TextView.class);
    viewFCB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.irui_transition_title_tv = Utils.findRequiredViewAsType(source, R.id.irui_transition_title_tv, "field 'irui_transition_title_tv'", TextView.class);
    target.irui_transition_tv = Utils.findRequiredViewAsType(source, R.id.irui_transition_tv, "field 'irui_transition_tv'", TextView.class);
    target.irui_transition_frame = Utils.findRequiredViewAsType(source, R.id.irui_transition_frame, "field 'irui_transition_frame'", FrameLayout.class);
    target.mArpRv = Utils.findRequiredViewAsType(source, R.id.arp_rv, "field 'mArpRv'", RecyclerView.class);
    target.vid_irui_clock_reward_recy = Utils.findRequiredViewAsType(source, R.id.vid_irui_clock_reward_recy, "field 'vid_irui_clock_reward_recy'", RecyclerView.class);
    target.mIrbBottomLl = Utils.findRequiredViewAsType(source, R.id.irb_bottom_ll, "field 'mIrbBottomLl'", LinearLayout.class);
    target.mIruiUserInfoLl = Utils.findRequiredViewAsType(source, R.id.irui_user_info_ll, "field 'mIruiUserInfoLl'", LinearLayout.class);
    // The strategy link, package card and reward tips are bound only for clicks and have no
    // activity field, so these view fields are their only references.
    view = Utils.findRequiredView(source, R.id.irui_look_strategy_tv, "method 'onClick'");
    view016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.irui_transition_package_card, "method 'onClick'");
    view42A = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_irui_clock_reward_tips_tv, "method 'onClick'");
    view288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulatePlanActivity target = this.target;
    // A second unbind, or one made after the bindings were cleared, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer points at the activity.
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.irui_head_frame = null;
    target.vid_irui_clock_number_tv = null;
    target.vid_irui_clock_reward_linear = null;
    target.vid_irui_clock_receive_day_tv = null;
    target.irui_transition_title_tv = null;
    target.irui_transition_tv = null;
    target.irui_transition_frame = null;
    target.mArpRv = null;
    target.vid_irui_clock_reward_recy = null;
    target.mIrbBottomLl = null;
    target.mIruiUserInfoLl = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view8F2.setOnClickListener(null);
    view8F2 = null;
    viewFCB.setOnClickListener(null);
    viewFCB = null;
    view016.setOnClickListener(null);
    view016 = null;
    view42A.setOnClickListener(null);
    view42A = null;
    view288.setOnClickListener(null);
    view288 = null;
  }
}
