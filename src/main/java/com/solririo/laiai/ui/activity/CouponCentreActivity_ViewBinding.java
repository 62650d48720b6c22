/*
 * Binds CouponCentreActivity's annotated view fields to views found in the activity's layout, and
 * sends clicks on the back, my-coupons and notice views to onViewClicked. Construct it only after
 * the layout is set, because every lookup is required and throws when a view is absent. unbind
 * reverses all of this by clearing the fields and the three click listeners, and a second call
 * throws.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CommodityTime;
import com.solririo.laiai.ui.widget.NiceImageView;

public class CouponCentreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; unbind uses that null to detect bindings that are
   * already cleared.
   */
  private CouponCentreActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View backIvView;

  private View mycouponTvView;

  private View tvNoticeView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public CouponCentreActivity_ViewBinding(CouponCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponCentreActivity_ViewBinding(final CouponCentreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the quoted text names the field in that
    // error.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // back_iv is both a field and a click source, so the view is found once, cast, kept for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mBannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'mBannerIv'", NiceImageView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mycoupon_tv, "field 'mMycouponTv' and method 'onViewClicked'");
    target.mMycouponTv = Utils.castView(view, R.id.mycoupon_tv, "field 'mMycouponTv'", TextView.class);
    mycouponTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountdown'", CommodityTime.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", RelativeLayout.class);
    target.mLlNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'mLlNormal'", LinearLayout.class);
    target.mRvNormal = Utils.findRequiredViewAsType(source, R.id.rv_normal, "field 'mRvNormal'", RecyclerView.class);
    target.mLlGold = Utils.findRequiredViewAsType(source, R.id.ll_gold, "field 'mLlGold'", LinearLayout.class);
    target.mRvGold = Utils.findRequiredViewAsType(source, R.id.rv_gold, "field 'mRvGold'", RecyclerView.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    target.mNormalIv = Utils.findRequiredViewAsType(source, R.id.normal_iv, "field 'mNormalIv'", ImageView.class);
    target.mNormalTv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'mNormalTv'", TextView.class);
    target.mGoldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'mGoldIv'", ImageView.class);
    target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
    target.mRecommondRv = Utils.findRequiredViewAsType(source, R.id.recommond_rv, "field 'mRecommondRv'", RelativeLayout.class);
  }

  /**
   * Throws if the bindings are already cleared. Otherwise it drops target first, then nulls every
   * field so the activity no longer holds the views.
   */
  @Override
  public void unbind() {
    CouponCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mBannerIv = null;
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mMycouponTv = null;
    target.mTvNotice = null;
    target.mCountdown = null;
    target.mLlTime = null;
    target.mLlNormal = null;
    target.mRvNormal = null;
    target.mLlGold = null;
    target.mRvGold = null;
    target.mRlTime = null;
    target.mNormalIv = null;
    target.mNormalTv = null;
    target.mGoldIv = null;
    target.mGoldTv = null;
    target.mRecommondRv = null;

    // The listeners are removed as well, since each one captures target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    mycouponTvView.setOnClickListener(null);
    mycouponTvView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
  }
}
