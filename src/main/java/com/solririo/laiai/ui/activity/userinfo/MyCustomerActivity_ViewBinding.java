/*
 * Binds MyCustomerActivity's views from a root view into its fields and sends taps on eight views
 * to the activity's onClick through ButterKnife's DebouncingOnClickListener. Three of the tapped
 * views (back icon, right text, share text) are also stored as fields. The five row containers get
 * only a listener. The constructor fills every field before the activity uses them, and unbind
 * reverses this once, nulling nineteen activity fields and detaching the eight listeners.
 */
package com.solririo.laiai.ui.activity.userinfo;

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

public class MyCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private MyCustomerActivity target;

  /**
   * Each of the eight view fields holds a tapped view only so unbind can remove its listener.
   */
  private View view7f0a0205;

  private View view7f0a0746;

  private View view7f0a0122;

  private View view7f0a0114;

  private View view7f0a011b;

  private View view7f0a011d;

  private View view7f0a0118;

  private View view7f0a0125;

  /**
   * Uses the window's decor view as the root, so the whole activity window is searched.
   */
  public MyCustomerActivity_ViewBinding(MyCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is absent from source, and castView and
   * findRequiredViewAsType throw when the view has another class, so the layout must provide every
   * view named here with these types.
   */
  public MyCustomerActivity_ViewBinding(final MyCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // One lookup serves both the mBackIv field and the click listener; the same pattern repeats
    // for right_tv and amc_share_tv.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view7f0a0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onClick'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    view7f0a0746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.amc_share_tv, "field 'mAmcShareTv' and method 'onClick'");
    target.mAmcShareTv = Utils.castView(view, R.id.amc_share_tv, "field 'mAmcShareTv'", TextView.class);
    view7f0a0122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mAmcDirectlyRecommendTv = Utils.findRequiredViewAsType(source, R.id.amc_directly_recommend_tv, "field 'mAmcDirectlyRecommendTv'", TextView.class);
    target.mAmcDirectlyRecommendCountTv = Utils.findRequiredViewAsType(source, R.id.amc_directly_recommend_count_tv, "field 'mAmcDirectlyRecommendCountTv'", TextView.class);
    target.mAmcFriendRecommendTv = Utils.findRequiredViewAsType(source, R.id.amc_friend_recommend_tv, "field 'mAmcFriendRecommendTv'", TextView.class);
    target.mAmcFriendRecommendCountTv = Utils.findRequiredViewAsType(source, R.id.amc_friend_recommend_count_tv, "field 'mAmcFriendRecommendCountTv'", TextView.class);
    target.mAmcIntentionShopOwnerTv = Utils.findRequiredViewAsType(source, R.id.amc_intention_shop_owner_tv, "field 'mAmcIntentionShopOwnerTv'", TextView.class);
    target.mAmcIntentionSoCountTv = Utils.findRequiredViewAsType(source, R.id.amc_intention_so_count_tv, "field 'mAmcIntentionSoCountTv'", TextView.class);
    target.mAmcFansTv = Utils.findRequiredViewAsType(source, R.id.amc_fans_tv, "field 'mAmcFansTv'", TextView.class);
    target.mAmcFansCountTv = Utils.findRequiredViewAsType(source, R.id.amc_fans_count_tv, "field 'mAmcFansCountTv'", TextView.class);
    target.mAmcRv = Utils.findRequiredViewAsType(source, R.id.amc_rv, "field 'mAmcRv'", RecyclerView.class);
    target.mAmcSrl = Utils.findRequiredViewAsType(source, R.id.amc_srl, "field 'mAmcSrl'", SmartRefreshLayout.class);
    target.mAmcEmptyFl = Utils.findRequiredViewAsType(source, R.id.amc_empty_fl, "field 'mAmcEmptyFl'", FrameLayout.class);
    target.amc_switch_tv = Utils.findRequiredViewAsType(source, R.id.amc_switch_tv, "field 'amc_switch_tv'", TextView.class);
    target.amc_switch_igview = Utils.findRequiredViewAsType(source, R.id.amc_switch_igview, "field 'amc_switch_igview'", ImageView.class);
    // These five containers have no field on the activity; their lookups exist only to attach
    // onClick, whose switch tells them apart by id.
    view = Utils.findRequiredView(source, R.id.amc_directly_recommend_ll, "method 'onClick'");
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.amc_friend_recommend_ll, "method 'onClick'");
    view7f0a011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.amc_intention_shop_owner_ll, "method 'onClick'");
    view7f0a011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.amc_fans_ll, "method 'onClick'");
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.amc_switch_linear, "method 'onClick'");
    view7f0a0125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCustomerActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mAmcShareTv = null;
    target.mAmcDirectlyRecommendTv = null;
    target.mAmcDirectlyRecommendCountTv = null;
    target.mAmcFriendRecommendTv = null;
    target.mAmcFriendRecommendCountTv = null;
    target.mAmcIntentionShopOwnerTv = null;
    target.mAmcIntentionSoCountTv = null;
    target.mAmcFansTv = null;
    target.mAmcFansCountTv = null;
    target.mAmcRv = null;
    target.mAmcSrl = null;
    target.mAmcEmptyFl = null;
    target.amc_switch_tv = null;
    target.amc_switch_igview = null;

    // Clearing each listener removes the view's hold on the anonymous listener, and with it on the
    // activity that listener captured.
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
    view7f0a0746.setOnClickListener(null);
    view7f0a0746 = null;
    view7f0a0122.setOnClickListener(null);
    view7f0a0122 = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a011b.setOnClickListener(null);
    view7f0a011b = null;
    view7f0a011d.setOnClickListener(null);
    view7f0a011d = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a0125.setOnClickListener(null);
    view7f0a0125 = null;
  }
}
