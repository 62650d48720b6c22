/*
 * Connects a YSFragment to its inflated layout. The constructor finds each required view in source
 * by id and stores it in a fragment field. It fails at once if a view is absent or of the wrong
 * type. It attaches the same debounced handler, target.onViewClicked, to eight clickable views and
 * keeps their references in its own fields. unbind() reverses this: it clears target first, nulls
 * each fragment field it filled, then removes the eight listeners, and it may run only once.
 */
package com.solririo.laiai.ui.fragment.main_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.FlipCardView;
import com.solririo.laiai.ui.widget.bannertextview.TextBannerView;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.smartRefresh.BannerHeader;

import dev.widget.ui.round.RoundRelativeLayout;

/**
 * Holds the bound fragment and the clickable views so that unbind() can undo each binding made in
 * the constructor.
 */
public class YSFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null afterwards marks the bindings as
   * cleared.
   */
  private YSFragment target;

  /**
   * Each of the eight view fields keeps one view that was given a click listener, because these
   * are the only views whose listeners must be detached later; views bound only as fragment fields
   * have no entry here.
   */
  private View view7f0a05b2;

  private View view7f0a0591;

  private View view7f0a0571;

  private View view7f0a0b70;

  private View view7f0a05a7;

  private View view7f0a0572;

  private View view7f0a0b71;

  private View view7f0a05a8;

  /**
   * The Utils required-view helpers throw IllegalStateException, naming the field or method from
   * the quoted description, when an id is missing from source or the view fails the cast. A layout
   * lacking any of these ids therefore fails at bind time instead of leaving a null field.
   */
  public YSFragment_ViewBinding(final YSFragment target, View source) {
    this.target = target;

    // Scratch variable: each clickable view is looked up into it, stored in its own field and
    // given a listener before the next lookup overwrites it.
    View view;
    target.vid_fy_root = Utils.findRequiredViewAsType(source, R.id.vid_fy_root, "field 'vid_fy_root'", FrameLayout.class);
    target.vid_fy_top_linear = Utils.findRequiredViewAsType(source, R.id.vid_fy_top_linear, "field 'vid_fy_top_linear'", LinearLayout.class);
    target.vid_fy_top_sub_linear = Utils.findRequiredViewAsType(source, R.id.vid_fy_top_sub_linear, "field 'vid_fy_top_sub_linear'", LinearLayout.class);
    target.vid_fy_top_linear1 = Utils.findRequiredViewAsType(source, R.id.vid_fy_top_linear1, "field 'vid_fy_top_linear1'", LinearLayout.class);
    // Plain View lookups with no cast, so any view type under these ids is accepted.
    target.view_status_bar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
    target.view_status_bar1 = Utils.findRequiredView(source, R.id.view_status_bar1, "field 'view_status_bar1'");
    target.vid_fy_refresh = Utils.findRequiredViewAsType(source, R.id.vid_fy_refresh, "field 'vid_fy_refresh'", SmartRefreshLayout.class);
    target.mSecondfloor = Utils.findRequiredViewAsType(source, R.id.secondfloor, "field 'mSecondfloor'", ImageView.class);
    // mClassics and mHeader must be declared in the layout as BannerHeader and TwoLevelHeader, or
    // subclasses of them, for the cast check to pass.
    target.mClassics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'mClassics'", BannerHeader.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TwoLevelHeader.class);
    target.vid_fy_scrollview = Utils.findRequiredViewAsType(source, R.id.vid_fy_scrollview, "field 'vid_fy_scrollview'", NestedScrollView.class);
    target.vid_fy_tint_banner_frame = Utils.findRequiredViewAsType(source, R.id.vid_fy_tint_banner_frame, "field 'vid_fy_tint_banner_frame'", FrameLayout.class);
    target.vid_fy_tint_banner_bg_igview = Utils.findRequiredViewAsType(source, R.id.vid_fy_tint_banner_bg_igview, "field 'vid_fy_tint_banner_bg_igview'", ImageView.class);
    target.vid_fy_banner = Utils.findRequiredViewAsType(source, R.id.vid_fy_banner, "field 'vid_fy_banner'", ConvenientBanner.class);
    target.vid_fy_new_comer_frame = Utils.findRequiredViewAsType(source, R.id.vid_fy_new_comer_frame, "field 'vid_fy_new_comer_frame'", FrameLayout.class);
    target.vid_fy_new_comer_more_tv = Utils.findRequiredViewAsType(source, R.id.vid_fy_new_comer_more_tv, "field 'vid_fy_new_comer_more_tv'", TextView.class);
    target.vid_fy_new_comer_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_fy_new_comer_time_tv, "field 'vid_fy_new_comer_time_tv'", TextView.class);
    target.vid_fy_new_comer_recy = Utils.findRequiredViewAsType(source, R.id.vid_fy_new_comer_recy, "field 'vid_fy_new_comer_recy'", RecyclerView.class);
    target.vid_fy_ys_brand_frame = Utils.findRequiredViewAsType(source, R.id.vid_fy_ys_brand_frame, "field 'vid_fy_ys_brand_frame'", FrameLayout.class);
    target.vid_fy_ys_brand_tv = Utils.findRequiredViewAsType(source, R.id.vid_fy_ys_brand_tv, "field 'vid_fy_ys_brand_tv'", TextView.class);
    target.vid_fy_spin_view1 = Utils.findRequiredViewAsType(source, R.id.vid_fy_spin_view1, "field 'vid_fy_spin_view1'", FlipCardView.class);
    target.vid_fy_spin_view2 = Utils.findRequiredViewAsType(source, R.id.vid_fy_spin_view2, "field 'vid_fy_spin_view2'", FlipCardView.class);
    target.vid_fy_spin_view3 = Utils.findRequiredViewAsType(source, R.id.vid_fy_spin_view3, "field 'vid_fy_spin_view3'", FlipCardView.class);
    target.vid_fy_main_classify_linear = Utils.findRequiredViewAsType(source, R.id.vid_fy_main_classify_linear, "field 'vid_fy_main_classify_linear'", LinearLayout.class);
    target.vid_fy_main_classify_recy = Utils.findRequiredViewAsType(source, R.id.vid_fy_main_classify_recy, "field 'vid_fy_main_classify_recy'", RecyclerView.class);
    target.vid_fy_main_classify_index_layout = Utils.findRequiredViewAsType(source, R.id.vid_fy_main_classify_index_layout, "field 'vid_fy_main_classify_index_layout'", FrameLayout.class);
    // Left as an untyped View, so no type check applies to this id.
    target.vid_fy_main_classify_index_view = Utils.findRequiredView(source, R.id.vid_fy_main_classify_index_view, "field 'vid_fy_main_classify_index_view'");
    target.vid_fy_activities_linear = Utils.findRequiredViewAsType(source, R.id.vid_fy_activities_linear, "field 'vid_fy_activities_linear'", LinearLayout.class);
    target.mActivitiesIv1 = Utils.findRequiredViewAsType(source, R.id.activities_iv1, "field 'mActivitiesIv1'", ImageView.class);
    target.mActivitiesIv2 = Utils.findRequiredViewAsType(source, R.id.activities_iv2, "field 'mActivitiesIv2'", ImageView.class);
    target.mActivitiesIv3 = Utils.findRequiredViewAsType(source, R.id.activities_iv3, "field 'mActivitiesIv3'", ImageView.class);
    target.mTvBannerNews = Utils.findRequiredViewAsType(source, R.id.tv_banner_news, "field 'mTvBannerNews'", TextBannerView.class);
    target.mRlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'mRlNews'", RelativeLayout.class);
    target.mCommodityRv = Utils.findRequiredViewAsType(source, R.id.commodity_rv, "field 'mCommodityRv'", RecyclerView.class);
    target.mCommodityRl = Utils.findRequiredViewAsType(source, R.id.commodity_rl, "field 'mCommodityRl'", RelativeLayout.class);
    // The id is both a field and a click target: the view is found once and cast to ImageView for
    // mIvSuspensionAd. The same object gets the listener, so both refer to one view.
    view = Utils.findRequiredView(source, R.id.iv_suspension_ad, "field 'mIvSuspensionAd' and method 'onViewClicked'");
    target.mIvSuspensionAd = Utils.castView(view, R.id.iv_suspension_ad, "field 'mIvSuspensionAd'", ImageView.class);
    view7f0a05b2 = view;
    // DebouncingOnClickListener turns clicks off after one is handled and posts their re-enabling
    // to the main thread. That flag is shared by all such listeners, so a second tap on any of the
    // eight views in that window is dropped. Because all eight share onViewClicked, it must tell
    // them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: one lookup fills mIvNewShopper and receives the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_new_shopper, "field 'mIvNewShopper' and method 'onViewClicked'");
    target.mIvNewShopper = Utils.castView(view, R.id.iv_new_shopper, "field 'mIvNewShopper'", ImageView.class);
    view7f0a0591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast passes only if the layout declares this id as the RoundRelativeLayout type from
    // dev.widget.ui.round, not as a plain RelativeLayout.
    target.vid_fy_ys_group_rl = Utils.findRequiredViewAsType(source, R.id.vid_fy_ys_group_rl, "field 'vid_fy_ys_group_rl'", RoundRelativeLayout.class);
    target.vid_group_commodity_iv = Utils.findRequiredViewAsType(source, R.id.vid_group_commodity_iv, "field 'vid_group_commodity_iv'", ImageView.class);
    target.vid_group_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_group_tips_tv, "field 'vid_group_tips_tv'", TextView.class);
    target.vid_group_goto_tv = Utils.findRequiredViewAsType(source, R.id.vid_group_goto_tv, "field 'vid_group_goto_tv'", TextView.class);
    target.vid_fy_main_module_recy = Utils.findRequiredViewAsType(source, R.id.vid_fy_main_module_recy, "field 'vid_fy_main_module_recy'", RecyclerView.class);
    // From here on, the clickable views have no fragment field and are held only in this class's
    // view fields for unbind(). Each id, with or without the trailing 1, is wired to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_classify, "method 'onViewClicked'");
    view7f0a0571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f0a0b70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onViewClicked'");
    view7f0a05a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classify1, "method 'onViewClicked'");
    view7f0a0572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search1, "method 'onViewClicked'");
    view7f0a0b71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart1, "method 'onViewClicked'");
    view7f0a05a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: target is read into a local and this.target is nulled before any field is
   * touched. A repeat call therefore throws at the check instead of calling setOnClickListener on
   * view fields that were already set to null.
   */
  @Override
  public void unbind() {
    YSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each fragment field the constructor assigned, including mIvSuspensionAd and
    // mIvNewShopper, which also serve as click targets.
    target.vid_fy_root = null;
    target.vid_fy_top_linear = null;
    target.vid_fy_top_sub_linear = null;
    target.vid_fy_top_linear1 = null;
    target.view_status_bar = null;
    target.view_status_bar1 = null;
    target.vid_fy_refresh = null;
    target.mSecondfloor = null;
    target.mClassics = null;
    target.mHeader = null;
    target.vid_fy_scrollview = null;
    target.vid_fy_tint_banner_frame = null;
    target.vid_fy_tint_banner_bg_igview = null;
    target.vid_fy_banner = null;
    target.vid_fy_new_comer_frame = null;
    target.vid_fy_new_comer_more_tv = null;
    target.vid_fy_new_comer_time_tv = null;
    target.vid_fy_new_comer_recy = null;
    target.vid_fy_ys_brand_frame = null;
    target.vid_fy_ys_brand_tv = null;
    target.vid_fy_spin_view1 = null;
    target.vid_fy_spin_view2 = null;
    target.vid_fy_spin_view3 = null;
    target.vid_fy_main_classify_linear = null;
    target.vid_fy_main_classify_recy = null;
    target.vid_fy_main_classify_index_layout = null;
    target.vid_fy_main_classify_index_view = null;
    target.vid_fy_activities_linear = null;
    target.mActivitiesIv1 = null;
    target.mActivitiesIv2 = null;
    target.mActivitiesIv3 = null;
    target.mTvBannerNews = null;
    target.mRlNews = null;
    target.mCommodityRv = null;
    target.mCommodityRl = null;
    target.mIvSuspensionAd = null;
    target.mIvNewShopper = null;
    target.vid_fy_ys_group_rl = null;
    target.vid_group_commodity_iv = null;
    target.vid_group_tips_tv = null;
    target.vid_group_goto_tv = null;
    target.vid_fy_main_module_recy = null;

    // Removing each listener drops the anonymous class that holds the final target reference, and
    // the view field is cleared after it.
    view7f0a05b2.setOnClickListener(null);
    view7f0a05b2 = null;
    view7f0a0591.setOnClickListener(null);
    view7f0a0591 = null;
    view7f0a0571.setOnClickListener(null);
    view7f0a0571 = null;
    view7f0a0b70.setOnClickListener(null);
    view7f0a0b70 = null;
    view7f0a05a7.setOnClickListener(null);
    view7f0a05a7 = null;
    view7f0a0572.setOnClickListener(null);
    view7f0a0572 = null;
    view7f0a0b71.setOnClickListener(null);
    view7f0a0b71 = null;
    view7f0a05a8.setOnClickListener(null);
    // Last of the eight; a clickable view added in the constructor needs a matching field and a
    // detach pair here.
    view7f0a05a8 = null;
  }
}
