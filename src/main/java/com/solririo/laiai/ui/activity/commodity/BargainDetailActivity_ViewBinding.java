/*
 * Connects BargainDetailActivity's view fields to views in its layout, including a CommodityTime,
 * a NiceImageView, a progress bar, two RecyclerViews and a NestedScrollView. It sends clicks on
 * six of them (back, right, buy, invite, order and check-bargain-log) to the activity's single
 * onViewClicked. Each lookup goes by resource id under a root view and fails with
 * IllegalStateException if the id is missing or the view has the wrong type. The six clickable
 * views are also held here so that unbind, after nulling every bound field on the activity, can
 * detach their listeners; unbind may run only once.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CommodityTime;
import com.solririo.laiai.ui.widget.NiceImageView;

public class BargainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set in the constructor and nulled by unbind, which treats null as
   * already cleared.
   */
  private BargainDetailActivity target;

  /**
   * Held only so unbind can clear the listener; rightTvView, buyTvView, inviteTvView, orderTvView
   * and checkBargainlogTvView below follow the same pattern.
   */
  private View backIvView;

  private View rightTvView;

  private View buyTvView;

  private View inviteTvView;

  private View orderTvView;

  private View checkBargainlogTvView;

  @UiThread
  public BargainDetailActivity_ViewBinding(BargainDetailActivity target) {
    // With the decor view as the root, lookups cover the whole window, so the activity must have
    // set its content view before constructing this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainDetailActivity_ViewBinding(final BargainDetailActivity target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View because no cast is requested; any view type with this id is accepted.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Lookup order matters only on failure: the first missing id aborts the constructor, leaving
    // earlier fields set, later ones null, and no listeners installed after that point.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // Each click is debounced, then passed with its view to onViewClicked; all six listeners call
    // the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    // findRequiredViewAsType both finds and casts, so the layout must hold a NiceImageView at this
    // id.
    target.mCommodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'mCommodityIv'", NiceImageView.class);
    target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'mCommodityNameTv'", TextView.class);
    target.mCommodityDesTv = Utils.findRequiredViewAsType(source, R.id.commodity_des_tv, "field 'mCommodityDesTv'", TextView.class);
    // The same find-and-cast rule applies to the custom CommodityTime type.
    target.mCommodityTimeTv = Utils.findRequiredViewAsType(source, R.id.commodity_time_tv, "field 'mCommodityTimeTv'", CommodityTime.class);
    target.mCommodityTimedesTv = Utils.findRequiredViewAsType(source, R.id.commodity_timedes_tv, "field 'mCommodityTimedesTv'", TextView.class);
    target.mBargainPriceTv = Utils.findRequiredViewAsType(source, R.id.bargain_price_tv, "field 'mBargainPriceTv'", TextView.class);
    target.mBargainPriceamountTv = Utils.findRequiredViewAsType(source, R.id.bargain_priceamount_tv, "field 'mBargainPriceamountTv'", TextView.class);
    target.mCommodityInventoryTv = Utils.findRequiredViewAsType(source, R.id.commodity_inventory_tv, "field 'mCommodityInventoryTv'", TextView.class);
    target.mCommodityRl = Utils.findRequiredViewAsType(source, R.id.commodity_rl, "field 'mCommodityRl'", RelativeLayout.class);
    target.mBargainProgressTv = Utils.findRequiredViewAsType(source, R.id.bargain_progress_tv, "field 'mBargainProgressTv'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    // The buy, invite, order and check-bargain-log views below each repeat the find, cast,
    // remember and listen steps used for back and right.
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'onViewClicked'");
    target.mBuyTv = Utils.castView(view, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    buyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_tv, "field 'mInviteTv' and method 'onViewClicked'");
    target.mInviteTv = Utils.castView(view, R.id.invite_tv, "field 'mInviteTv'", TextView.class);
    inviteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv, "field 'mOrderTv' and method 'onViewClicked'");
    target.mOrderTv = Utils.castView(view, R.id.order_tv, "field 'mOrderTv'", TextView.class);
    orderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_bargainlog_tv, "field 'mCheckBargainlogTv' and method 'onViewClicked'");
    target.mCheckBargainlogTv = Utils.castView(view, R.id.check_bargainlog_tv, "field 'mCheckBargainlogTv'", TextView.class);
    checkBargainlogTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no click handling, so nothing is kept for them beyond the activity's
    // own fields.
    target.mBargianlogRv = Utils.findRequiredViewAsType(source, R.id.bargianlog_rv, "field 'mBargianlogRv'", RecyclerView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", RelativeLayout.class);
    target.mBargainTitleTv = Utils.findRequiredViewAsType(source, R.id.bargain_title_tv, "field 'mBargainTitleTv'", RelativeLayout.class);
    target.mMorebargainTv = Utils.findRequiredViewAsType(source, R.id.morebargain_tv, "field 'mMorebargainTv'", TextView.class);
    target.mMorebargainRl = Utils.findRequiredViewAsType(source, R.id.morebargain_rl, "field 'mMorebargainRl'", RelativeLayout.class);
    target.mBargainCommodityRv = Utils.findRequiredViewAsType(source, R.id.bargain_commodity_rv, "field 'mBargainCommodityRv'", RecyclerView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mBargainStatusTv = Utils.findRequiredViewAsType(source, R.id.bargain_status_tv, "field 'mBargainStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainDetailActivity target = this.target;
    // Guards the single-use rule: the first call nulls target, so any later call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared the activity no longer points at views of its layout; reading
    // any of them after unbind yields null.
    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mCommodityIv = null;
    target.mCommodityNameTv = null;
    target.mCommodityDesTv = null;
    target.mCommodityTimeTv = null;
    target.mCommodityTimedesTv = null;
    target.mBargainPriceTv = null;
    target.mBargainPriceamountTv = null;
    target.mCommodityInventoryTv = null;
    target.mCommodityRl = null;
    target.mBargainProgressTv = null;
    target.mProgressbar = null;
    target.mBuyTv = null;
    target.mInviteTv = null;
    target.mOrderTv = null;
    target.mCheckBargainlogTv = null;
    target.mBargianlogRv = null;
    target.mBar = null;
    target.mBargainTitleTv = null;
    target.mMorebargainTv = null;
    target.mMorebargainRl = null;
    target.mBargainCommodityRv = null;
    target.mScrollview = null;
    target.mBargainStatusTv = null;

    // Listeners are removed in the order they were set, and each view reference is nulled right
    // after, so this binding also lets go of the views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    inviteTvView.setOnClickListener(null);
    inviteTvView = null;
    orderTvView.setOnClickListener(null);
    orderTvView = null;
    checkBargainlogTvView.setOnClickListener(null);
    checkBargainlogTvView = null;
  }
}
