/*
 * Binds the product detail fragment's views and click handling to its layout, then undoes that
 * binding. The constructor looks up each required view in the source view tree and stores it on
 * the target fragment. It attaches a debouncing click listener to eleven views, and each listener
 * forwards the click to the target's single onViewClicked method. Views that carry a listener are
 * also kept in this object's own fields. unbind must run once, after the constructor, and it
 * clears both the fragment's view fields and these listeners.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.ScrollText;
import com.solririo.laiai.ui.widget.commodity.CommodityDetailBanner;

import dev.widget.ui.round.RoundTextView;

/**
 * Construction is the bind step and unbind is the only release step, so a new instance is needed
 * for each inflated view tree.
 */
public class CommodityDetailFragment_ViewBinding implements Unbinder {
  private CommodityDetailFragment target;

  /**
   * Each of these View fields holds a clicked view so that unbind can detach its listener later.
   * Four of them, for tv_service, tv_home, tv_shopcar and tv_service_integral, have no matching
   * field on the fragment, so these fields are the only place those views are kept.
   */
  private View tvRuleView;

  private View rlBuyView;

  private View rlSellView;

  private View tvCommodityStatusView;

  private View tvBuyGiftView;

  private View tvBuyIntegralView;

  private View tvStartSellView;

  private View tvServiceView;

  private View tvHomeView;

  private View tvShopcarView;

  private View tvServiceIntegralView;

  /**
   * target is final because the anonymous listeners capture it. They call the fragment directly
   * rather than going through this.target, so they keep working until unbind removes them. Any
   * required id missing from source makes the lookup throw, and the binding then stops part way
   * through.
   */
  public CommodityDetailFragment_ViewBinding(final CommodityDetailFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the error message raised when the id is absent or
    // the view has another type. It has no effect on which view is found.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mFlActivityContainer2 = Utils.findRequiredViewAsType(source, R.id.fl_activity_container2, "field 'mFlActivityContainer2'", FrameLayout.class);
    target.mFlActivityContainer = Utils.findRequiredViewAsType(source, R.id.fl_activity_container, "field 'mFlActivityContainer'", FrameLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", CommodityDetailBanner.class);
    // Views that are both stored and clickable are found once as a plain View and then cast. The
    // same object is kept in the fragment field and in tvRuleView. The message names both the
    // field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    tvRuleView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // let through. This keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view on unchanged. onViewClicked
        // therefore has to tell the eleven sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mScrolltext = Utils.findRequiredViewAsType(source, R.id.scrolltext, "field 'mScrolltext'", ScrollText.class);
    target.mTvCommodityPresale = Utils.findRequiredViewAsType(source, R.id.tv_commodity_presale, "field 'mTvCommodityPresale'", ImageView.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    target.mRlConver = Utils.findRequiredViewAsType(source, R.id.rl_conver, "field 'mRlConver'", RelativeLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mTvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'mTvCarnumber'", TextView.class);
    target.mTvBuyDes = Utils.findRequiredViewAsType(source, R.id.tv_buy_des, "field 'mTvBuyDes'", TextView.class);
    target.mTvBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_amount, "field 'mTvBuyAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'mRlBuy' and method 'onViewClicked'");
    target.mRlBuy = Utils.castView(view, R.id.rl_buy, "field 'mRlBuy'", RelativeLayout.class);
    rlBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSellDes = Utils.findRequiredViewAsType(source, R.id.tv_sell_des, "field 'mTvSellDes'", TextView.class);
    target.mTvSellAmount = Utils.findRequiredViewAsType(source, R.id.tv_sell_amount, "field 'mTvSellAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sell, "field 'mRlSell' and method 'onViewClicked'");
    target.mRlSell = Utils.castView(view, R.id.rl_sell, "field 'mRlSell'", RelativeLayout.class);
    rlSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commodity_status, "field 'mTvCommodityStatus' and method 'onViewClicked'");
    target.mTvCommodityStatus = Utils.castView(view, R.id.tv_commodity_status, "field 'mTvCommodityStatus'", TextView.class);
    tvCommodityStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_gift, "field 'mTvBuyGift' and method 'onViewClicked'");
    target.mTvBuyGift = Utils.castView(view, R.id.tv_buy_gift, "field 'mTvBuyGift'", TextView.class);
    tvBuyGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mVidUnreadMessageTv = Utils.findRequiredViewAsType(source, R.id.vid_unread_message_tv, "field 'mVidUnreadMessageTv'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_integral, "field 'mTvBuyIntegral' and method 'onViewClicked'");
    target.mTvBuyIntegral = Utils.castView(view, R.id.tv_buy_integral, "field 'mTvBuyIntegral'", TextView.class);
    tvBuyIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomIntegral = Utils.findRequiredViewAsType(source, R.id.ll_bottom_integral, "field 'mLlBottomIntegral'", LinearLayout.class);
    target.mLlBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'mLlBuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_sell, "field 'mTvStartSell' and method 'onViewClicked'");
    target.mTvStartSell = Utils.castView(view, R.id.tv_start_sell, "field 'mTvStartSell'", TextView.class);
    tvStartSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlStartSell = Utils.findRequiredViewAsType(source, R.id.ll_start_sell, "field 'mLlStartSell'", LinearLayout.class);
    target.mTvSelltime = Utils.findRequiredViewAsType(source, R.id.tv_selltime, "field 'mTvSelltime'", TextView.class);
    // The last four views are bound only for clicks. The message names just the method, and no
    // fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopcar, "method 'onViewClicked'");
    tvShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_integral, "method 'onViewClicked'");
    tvServiceIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Captures the target, then nulls this.target before any other step. A second call therefore
   * finds null and throws "Bindings already cleared." instead of clearing an already-released
   * fragment again.
   */
  @Override
  public void unbind() {
    CommodityDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor assigned on the fragment, so the fragment no
    // longer holds the destroyed view tree. Code in the fragment that runs after this point sees
    // these fields as null.
    target.mRl = null;
    target.mFlActivityContainer2 = null;
    target.mFlActivityContainer = null;
    target.mFlContainer = null;
    target.mWebView = null;
    target.mBanner = null;
    target.mTvRule = null;
    target.mScrolltext = null;
    target.mTvCommodityPresale = null;
    target.mTvVip = null;
    target.mRlConver = null;
    target.mScrollview = null;
    target.mTvCarnumber = null;
    target.mTvBuyDes = null;
    target.mTvBuyAmount = null;
    target.mRlBuy = null;
    target.mTvSellDes = null;
    target.mTvSellAmount = null;
    target.mRlSell = null;
    target.mTvCommodityStatus = null;
    target.mLlBottom = null;
    target.mTvBuyGift = null;
    target.mTvIndicator = null;
    target.mRlBottom = null;
    target.mVidUnreadMessageTv = null;
    target.mTvBuyIntegral = null;
    target.mLlBottomIntegral = null;
    target.mLlBuy = null;
    target.mTvStartSell = null;
    target.mLlStartSell = null;
    target.mTvSelltime = null;

    // Detaches each listener before dropping the view reference. Otherwise the views would keep
    // listeners that hold the fragment through the captured target. All eleven clickable views are
    // covered, including the four that have no fragment field.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    rlBuyView.setOnClickListener(null);
    rlBuyView = null;
    rlSellView.setOnClickListener(null);
    rlSellView = null;
    tvCommodityStatusView.setOnClickListener(null);
    tvCommodityStatusView = null;
    tvBuyGiftView.setOnClickListener(null);
    tvBuyGiftView = null;
    tvBuyIntegralView.setOnClickListener(null);
    tvBuyIntegralView = null;
    tvStartSellView.setOnClickListener(null);
    tvStartSellView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvShopcarView.setOnClickListener(null);
    tvShopcarView = null;
    tvServiceIntegralView.setOnClickListener(null);
    tvServiceIntegralView = null;
  }
}
