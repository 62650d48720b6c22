/*
 * Connects RecommendRegisterActivity's annotated fields and click handler to views found in a
 * source view, and undoes that link in unbind. The constructor looks up each required view and
 * writes it into the activity's field. It also gives the two clickable views debouncing listeners
 * that forward to target.onClick. unbind nulls all of them and throws if it is called a second
 * time.
 */
package com.solririo.laiai.ui.activity.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

public class RecommendRegisterActivity_ViewBinding implements Unbinder {
  private RecommendRegisterActivity target;

  private View view7f0a0dab;
  private View view7f0a0da8;

  public RecommendRegisterActivity_ViewBinding(RecommendRegisterActivity target) {
    // With only an activity, lookups search the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendRegisterActivity_ViewBinding(final RecommendRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_arr_linear = Utils.findRequiredViewAsType(source, R.id.vid_arr_linear, "field 'vid_arr_linear'", LinearLayout.class);
    target.vid_arr_banner = Utils.findRequiredViewAsType(source, R.id.vid_arr_banner, "field 'vid_arr_banner'", ConvenientBanner.class);
    target.vid_arr_all_reward_amount_tv = Utils.findRequiredViewAsType(source, R.id.vid_arr_all_reward_amount_tv, "field 'vid_arr_all_reward_amount_tv'", TextView.class);
    target.vid_aar_money_tv = Utils.findRequiredViewAsType(source, R.id.vid_aar_money_tv, "field 'vid_aar_money_tv'", TextView.class);
    target.vid_arr_reward_record_tv = Utils.findRequiredViewAsType(source, R.id.vid_arr_reward_record_tv, "field 'vid_arr_reward_record_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vid_arr_recommend_tv, "method 'onClick'");
    view7f0a0dab = view;
    // DebouncingOnClickListener filters rapid repeat clicks ahead of the activity's own ClickUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_arr_details_linear, "method 'onClick'");
    view7f0a0da8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendRegisterActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_arr_linear = null;
    target.vid_arr_banner = null;
    target.vid_arr_all_reward_amount_tv = null;
    target.vid_aar_money_tv = null;
    target.vid_arr_reward_record_tv = null;

    // Listeners are removed so the views no longer reference this binding or the activity.
    view7f0a0dab.setOnClickListener(null);
    view7f0a0dab = null;
    view7f0a0da8.setOnClickListener(null);
    view7f0a0da8 = null;
  }
}
