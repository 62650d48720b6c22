/*
 * Wires a CommodityDesView to the child views under a given root view, forwards their clicks, and
 * later undoes that wiring. The constructor finds each required child by resource id, casts it to
 * the declared type and stores it in a field of the target. Thirteen clickable children also get a
 * listener that calls target.onViewClicked, and each of those views is kept in a private field
 * here. unbind must come after the constructor and may run only once: it nulls the target fields
 * the constructor assigned, removes the listeners from the kept views and drops the target
 * reference, so a second call throws.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.widget.ui.round.RoundImageView;
import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundRelativeLayout;

/**
 * State lives here between the constructor and unbind: the bound target and the thirteen clickable
 * views, which are the only handles unbind has for removing listeners.
 */
public class CommodityDesView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null here as the sign that the
   * bindings were already cleared.
   */
  private CommodityDesView target;

  /**
   * Each of these thirteen fields keeps one child that received a click listener in the
   * constructor, so unbind can call setOnClickListener(null) on exactly those views. They are kept
   * even for views with no field on the target, as with the last two.
   */
  private View view7f0a0ac3;

  private View view7f0a05b6;

  private View view7f0a0afd;

  private View view7f0a0771;

  private View view7f0a07aa;

  private View view7f0a07a7;

  private View view7f0a0779;

  private View view7f0a0777;

  private View view7f0a07a3;

  private View view7f0a0ac0;

  private View view7f0a0778;

  private View view7f0a0ace;

  private View view7f0a0b20;

  /**
   * The lookups run in this fixed order. If a required id is missing under source, or a view has
   * the wrong type, ButterKnife throws and the constructor stops at that point. The target is then
   * left with only the fields assigned so far, and no binding object is returned to unbind them.
   */
  public CommodityDesView_ViewBinding(CommodityDesView target, View source) {
    this.target = target;

    // This local is reused for every clickable child. It carries the found view from the lookup to
    // the cast, the stored field, the saved private field and the listener.
    View view;
    // findRequiredViewAsType finds the child with this id under source and casts it to the given
    // class. The quoted text is used only in the exception message when the id is absent or the
    // cast fails, so it names the field for whoever reads the crash.
    target.mRmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'mRmb'", TextView.class);
    target.mTvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'", TextView.class);
    target.mEarnRmb = Utils.findRequiredViewAsType(source, R.id.earn_rmb, "field 'mEarnRmb'", TextView.class);
    target.mTvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'mTvCommodityProfit'", TextView.class);
    target.mRlProfit = Utils.findRequiredViewAsType(source, R.id.rl_profit, "field 'mRlProfit'", RelativeLayout.class);
    target.mTvCommodityGreentag = Utils.findRequiredViewAsType(source, R.id.tv_commodity_greentag, "field 'mTvCommodityGreentag'", TextView.class);
    target.mRlCommodityGreentag = Utils.findRequiredViewAsType(source, R.id.rl_commodity_greentag, "field 'mRlCommodityGreentag'", RelativeLayout.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvCommodityName2 = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name2, "field 'mTvCommodityName2'", TextView.class);
    target.mTvCommodityDes = Utils.findRequiredViewAsType(source, R.id.tv_commodity_des, "field 'mTvCommodityDes'", TextView.class);
    // Clickable children are first found without a type, so the same View object can be cast for
    // the target's field and also be saved and given a listener. The description names both the
    // field and the method, which tells an error reader that this view serves both.
    view = Utils.findRequiredView(source, R.id.tv_commodity_collect, "field 'mTvCommodityCollect' and method 'onViewClicked'");
    target.mTvCommodityCollect = Utils.castView(view, R.id.tv_commodity_collect, "field 'mTvCommodityCollect'", TextView.class);
    // Saving the view here lets unbind clear its listener even after the target's field has been
    // set to null.
    view7f0a0ac3 = view;
    // DebouncingOnClickListener calls doClick only for clicks it does not swallow as rapid
    // repeats. Every clickable view calls the same onViewClicked, which has only the passed view v
    // to tell the thirteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the captured constructor parameter, not this.target. The listener
        // therefore keeps the target reachable from the view until unbind removes the listener,
        // even after this.target is nulled.
        target.onViewClicked(v);
      }
    });
    // Same find, cast, save and listen sequence, but the cast is to ImageView. The layout's view
    // with this id must be an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.iv_task_commodity, "field 'mIvTaskCommodity' and method 'onViewClicked'");
    target.mIvTaskCommodity = Utils.castView(view, R.id.iv_task_commodity, "field 'mIvTaskCommodity'", ImageView.class);
    view7f0a05b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mTvRegionTax = Utils.findRequiredViewAsType(source, R.id.tv_region_tax, "field 'mTvRegionTax'", TextView.class);
    target.mRlRegion = Utils.findRequiredViewAsType(source, R.id.rl_region, "field 'mRlRegion'", RelativeLayout.class);
    target.mGroupPersonTv = Utils.findRequiredViewAsType(source, R.id.group_person_tv, "field 'mGroupPersonTv'", TextView.class);
    target.mTvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'mTvGroupNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_des, "field 'mTvGroupDes' and method 'onViewClicked'");
    target.mTvGroupDes = Utils.castView(view, R.id.tv_group_des, "field 'mTvGroupDes'", TextView.class);
    view7f0a0afd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlGroupNumber = Utils.findRequiredViewAsType(source, R.id.rl_group_number, "field 'mRlGroupNumber'", RelativeLayout.class);
    // The cast requires a ViewFlipper at this id. A FrameLayout or another container would fail at
    // bind time, not later when the target uses the field.
    target.mViewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'mViewflipper'", ViewFlipper.class);
    target.mRlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'mRlGroup'", RelativeLayout.class);
    target.mTvCoupon1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon1, "field 'mTvCoupon1'", TextView.class);
    target.mTvCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon2, "field 'mTvCoupon2'", TextView.class);
    target.mTvCoupon3 = Utils.findRequiredViewAsType(source, R.id.tv_coupon3, "field 'mTvCoupon3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'mRlCoupon' and method 'onViewClicked'");
    target.mRlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
    view7f0a0771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the androidx RecyclerView. A layout that used another RecyclerView class for
    // rv_promote would fail this cast.
    target.mRvPromote = Utils.findRequiredViewAsType(source, R.id.rv_promote, "field 'mRvPromote'", RecyclerView.class);
    target.mRlPromote = Utils.findRequiredViewAsType(source, R.id.rl_promote, "field 'mRlPromote'", RelativeLayout.class);
    target.mRlCouponPromote = Utils.findRequiredViewAsType(source, R.id.rl_coupon_promote, "field 'mRlCouponPromote'", RelativeLayout.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_store_distance, "field 'mTvStoreDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'mRlStore' and method 'onViewClicked'");
    target.mRlStore = Utils.castView(view, R.id.rl_store, "field 'mRlStore'", RelativeLayout.class);
    view7f0a07aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_specs, "field 'mRlSpecs' and method 'onViewClicked'");
    target.mRlSpecs = Utils.castView(view, R.id.rl_specs, "field 'mRlSpecs'", RelativeLayout.class);
    view7f0a07a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // NiceImageView is a project class, so this lookup passes only if the layout inflates that
    // class or a subclass of it for iv_freeshop.
    target.mIvFreeshop = Utils.findRequiredViewAsType(source, R.id.iv_freeshop, "field 'mIvFreeshop'", NiceImageView.class);
    target.mTvFreeshopName = Utils.findRequiredViewAsType(source, R.id.tv_freeshop_name, "field 'mTvFreeshopName'", TextView.class);
    target.mTvFreeshopDes = Utils.findRequiredViewAsType(source, R.id.tv_freeshop_des, "field 'mTvFreeshopDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_freeshop, "field 'mRlFreeshop' and method 'onViewClicked'");
    target.mRlFreeshop = Utils.castView(view, R.id.rl_freeshop, "field 'mRlFreeshop'", RelativeLayout.class);
    view7f0a0779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvExpressAddress = Utils.findRequiredViewAsType(source, R.id.tv_express_address, "field 'mTvExpressAddress'", TextView.class);
    target.mTvExpressTime = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'mTvExpressTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_express_address, "field 'mRlExpressAddress' and method 'onViewClicked'");
    target.mRlExpressAddress = Utils.castView(view, R.id.rl_express_address, "field 'mRlExpressAddress'", RelativeLayout.class);
    view7f0a0777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // TagFlowLayout comes from the flowlayout library. The field is typed to it, so the target can
    // call that library's methods on it without casting.
    target.mFyService = Utils.findRequiredViewAsType(source, R.id.fy_service, "field 'mFyService'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'mRlService' and method 'onViewClicked'");
    target.mRlService = Utils.castView(view, R.id.rl_service, "field 'mRlService'", RelativeLayout.class);
    view7f0a07a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'mTvCommentMore' and method 'onViewClicked'");
    target.mTvCommentMore = Utils.castView(view, R.id.tv_comment_more, "field 'mTvCommentMore'", TextView.class);
    view7f0a0ac0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlCommentCount = Utils.findRequiredViewAsType(source, R.id.rl_comment_count, "field 'mRlCommentCount'", RelativeLayout.class);
    target.mIvCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'mIvCommentHead'", RoundImageView.class);
    target.vid_idd_featured_evaluation_igview = Utils.findRequiredViewAsType(source, R.id.vid_idd_featured_evaluation_igview, "field 'vid_idd_featured_evaluation_igview'", ImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.vid_level_igview = Utils.findRequiredViewAsType(source, R.id.vid_level_igview, "field 'vid_level_igview'", ImageView.class);
    // RatingBar here is the hedgehog library class, not android.widget.RatingBar. If
    // ratingbar_comment in the layout were the platform RatingBar, castView would throw when the
    // view is bound.
    target.mRatingbarComment = Utils.findRequiredViewAsType(source, R.id.ratingbar_comment, "field 'mRatingbarComment'", RatingBar.class);
    target.mTvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'mTvCommentTime'", TextView.class);
    target.mCommentContentTv = Utils.findRequiredViewAsType(source, R.id.comment_content_tv, "field 'mCommentContentTv'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    // Although the field name starts with Ll, the check is against RelativeLayout. The view with
    // id ll_evaluate must therefore be a RelativeLayout or a subclass, or binding fails.
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'mLlEvaluate'", RelativeLayout.class);
    target.mRlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'mRlComment'", RelativeLayout.class);
    target.mTvFoods = Utils.findRequiredViewAsType(source, R.id.tv_foods, "field 'mTvFoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_foods, "field 'mRlFoods' and method 'onViewClicked'");
    target.mRlFoods = Utils.castView(view, R.id.rl_foods, "field 'mRlFoods'", RelativeLayout.class);
    view7f0a0778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_shopkeeper_price = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_price, "field 'tv_shopkeeper_price'", TextView.class);
    // Both ids are checked against RoundLinearLayout from dev.widget.ui.round. A plain
    // LinearLayout or a RelativeLayout at these ids would fail the cast, whatever their rl_
    // prefixes suggest.
    target.rl_shopkeeper = Utils.findRequiredViewAsType(source, R.id.rl_shopkeeper, "field 'rl_shopkeeper'", RoundLinearLayout.class);
    target.rl_center_img = Utils.findRequiredViewAsType(source, R.id.rl_center_img, "field 'rl_center_img'", RoundLinearLayout.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    target.iv_img3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'iv_img3'", ImageView.class);
    // This view is cast only to ViewGroup, so any container class at this id passes. The target
    // can treat it only as a ViewGroup without casting further.
    target.rl_22102_shop_keeper = Utils.findRequiredViewAsType(source, R.id.rl_22102_shop_keeper, "field 'rl_22102_shop_keeper'", ViewGroup.class);
    target.vid_idd_recommend_linear = Utils.findRequiredViewAsType(source, R.id.vid_idd_recommend_linear, "field 'vid_idd_recommend_linear'", LinearLayout.class);
    target.vid_idd_recommend_recy = Utils.findRequiredViewAsType(source, R.id.vid_idd_recommend_recy, "field 'vid_idd_recommend_recy'", RecyclerView.class);
    target.vid_reason_recommend_linear = Utils.findRequiredViewAsType(source, R.id.vid_reason_recommend_linear, "field 'vid_reason_recommend_linear'", LinearLayout.class);
    target.vid_recycler = Utils.findRequiredViewAsType(source, R.id.vid_recycler, "field 'vid_recycler'", RecyclerView.class);
    // findRequiredView with no class argument returns a plain View. Here only a missing id can
    // fail; there is no cast to mismatch.
    target.vid_bottom_margin = Utils.findRequiredView(source, R.id.vid_bottom_margin, "field 'vid_bottom_margin'");
    target.tv_member_value = Utils.findRequiredViewAsType(source, R.id.tv_member_value, "field 'tv_member_value'", TextView.class);
    target.rl_member_all = Utils.findRequiredViewAsType(source, R.id.rl_member_all, "field 'rl_member_all'", RoundRelativeLayout.class);
    target.rl_activity_reduce = Utils.findRequiredViewAsType(source, R.id.rl_activity_reduce, "field 'rl_activity_reduce'", RelativeLayout.class);
    target.tv_reduce_activity_price = Utils.findRequiredViewAsType(source, R.id.tv_reduce_activity_price, "field 'tv_reduce_activity_price'", TextView.class);
    target.tv_reduce_original_price = Utils.findRequiredViewAsType(source, R.id.tv_reduce_original_price, "field 'tv_reduce_original_price'", TextView.class);
    target.rl_activity_limitetime = Utils.findRequiredViewAsType(source, R.id.rl_activity_limitetime, "field 'rl_activity_limitetime'", RelativeLayout.class);
    target.tv_limitetime_topPrice = Utils.findRequiredViewAsType(source, R.id.tv_limitetime_topPrice, "field 'tv_limitetime_topPrice'", TextView.class);
    target.tv_limitetime_toptitle = Utils.findRequiredViewAsType(source, R.id.tv_limitetime_toptitle, "field 'tv_limitetime_toptitle'", TextView.class);
    target.tv_limitetime_bottomprice = Utils.findRequiredViewAsType(source, R.id.tv_limitetime_bottomprice, "field 'tv_limitetime_bottomprice'", TextView.class);
    target.tv_limitetime_bottomtitle = Utils.findRequiredViewAsType(source, R.id.tv_limitetime_bottomtitle, "field 'tv_limitetime_bottomtitle'", TextView.class);
    target.rl_activity_bargain = Utils.findRequiredViewAsType(source, R.id.rl_activity_bargain, "field 'rl_activity_bargain'", RelativeLayout.class);
    target.tv_bargain_price = Utils.findRequiredViewAsType(source, R.id.tv_bargain_price, "field 'tv_bargain_price'", TextView.class);
    target.rl_activity_group = Utils.findRequiredViewAsType(source, R.id.rl_activity_group, "field 'rl_activity_group'", RelativeLayout.class);
    target.tv_group_price = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tv_group_price'", TextView.class);
    target.rl_activity_newshopper = Utils.findRequiredViewAsType(source, R.id.rl_activity_newshopper, "field 'rl_activity_newshopper'", RelativeLayout.class);
    target.tv_newshopper_price = Utils.findRequiredViewAsType(source, R.id.tv_newshopper_price, "field 'tv_newshopper_price'", TextView.class);
    target.rl_activity_newcomer = Utils.findRequiredViewAsType(source, R.id.rl_activity_newcomer, "field 'rl_activity_newcomer'", RelativeLayout.class);
    target.tv_newcomer_topPrice = Utils.findRequiredViewAsType(source, R.id.tv_newcomer_topPrice, "field 'tv_newcomer_topPrice'", TextView.class);
    target.tv_newcomer_bottomprice = Utils.findRequiredViewAsType(source, R.id.tv_newcomer_bottomprice, "field 'tv_newcomer_bottomprice'", TextView.class);
    // The share view and the member-right view get a listener but no target field, so the
    // description mentions only the method. The private fields saved here are the only references
    // that let unbind remove these two listeners.
    view = Utils.findRequiredView(source, R.id.tv_commodity_share, "method 'onViewClicked'");
    view7f0a0ace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup of the constructor. After it returns, all thirteen saved views are non-null and
    // carry listeners, which is what unbind relies on.
    view = Utils.findRequiredView(source, R.id.tv_member_right, "method 'onViewClicked'");
    view7f0a0b20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before this.target is cleared, so the rest of the method
    // can still reach its fields.
    CommodityDesView target = this.target;
    // A second unbind call finds null and throws IllegalStateException. Callers must make exactly
    // one unbind call per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means later calls fail fast at the check above, even if the
    // steps below are still running or were interrupted by an exception.
    this.target = null;

    // Nulling these fields makes the target drop its references to the bound view tree. Code in
    // CommodityDesView that reads any of them after unbind gets null and must check for it.
    target.mRmb = null;
    target.mTvCommodityPrice = null;
    target.mEarnRmb = null;
    target.mTvCommodityProfit = null;
    target.mRlProfit = null;
    target.mTvCommodityGreentag = null;
    target.mRlCommodityGreentag = null;
    target.mTvCommodityName = null;
    target.mTvCommodityName2 = null;
    target.mTvCommodityDes = null;
    target.mTvCommodityCollect = null;
    target.mIvTaskCommodity = null;
    target.mTvRegion = null;
    target.mTvRegionTax = null;
    target.mRlRegion = null;
    target.mGroupPersonTv = null;
    target.mTvGroupNumber = null;
    target.mTvGroupDes = null;
    target.mRlGroupNumber = null;
    target.mViewflipper = null;
    target.mRlGroup = null;
    target.mTvCoupon1 = null;
    target.mTvCoupon2 = null;
    target.mTvCoupon3 = null;
    target.mRlCoupon = null;
    target.mRvPromote = null;
    target.mRlPromote = null;
    target.mRlCouponPromote = null;
    target.mTvStoreName = null;
    target.mTvStoreAddress = null;
    target.mTvStoreDistance = null;
    target.mRlStore = null;
    target.mRlSpecs = null;
    target.mIvFreeshop = null;
    target.mTvFreeshopName = null;
    target.mTvFreeshopDes = null;
    target.mRlFreeshop = null;
    target.mTvExpressAddress = null;
    target.mTvExpressTime = null;
    target.mRlExpressAddress = null;
    target.mFyService = null;
    target.mRlService = null;
    target.mTvCommentCount = null;
    target.mTvCommentMore = null;
    target.mRlCommentCount = null;
    target.mIvCommentHead = null;
    target.vid_idd_featured_evaluation_igview = null;
    target.mTvCommentName = null;
    target.vid_level_igview = null;
    target.mRatingbarComment = null;
    target.mTvCommentTime = null;
    target.mCommentContentTv = null;
    target.mRvComment = null;
    target.mLlEvaluate = null;
    target.mRlComment = null;
    target.mTvFoods = null;
    target.mRlFoods = null;
    target.tv_shopkeeper_price = null;
    target.rl_shopkeeper = null;
    target.rl_center_img = null;
    target.iv_img1 = null;
    target.iv_img2 = null;
    target.iv_img3 = null;
    target.rl_22102_shop_keeper = null;
    target.vid_idd_recommend_linear = null;
    target.vid_idd_recommend_recy = null;
    target.vid_reason_recommend_linear = null;
    target.vid_recycler = null;
    target.vid_bottom_margin = null;
    target.tv_member_value = null;
    target.rl_member_all = null;
    target.rl_activity_reduce = null;
    target.tv_reduce_activity_price = null;
    target.tv_reduce_original_price = null;
    target.rl_activity_limitetime = null;
    target.tv_limitetime_topPrice = null;
    target.tv_limitetime_toptitle = null;
    target.tv_limitetime_bottomprice = null;
    target.tv_limitetime_bottomtitle = null;
    target.rl_activity_bargain = null;
    target.tv_bargain_price = null;
    target.rl_activity_group = null;
    target.tv_group_price = null;
    target.rl_activity_newshopper = null;
    target.tv_newshopper_price = null;
    target.rl_activity_newcomer = null;
    target.tv_newcomer_topPrice = null;
    target.tv_newcomer_bottomprice = null;

    // Listeners are removed because each one still captures the target. After
    // setOnClickListener(null), the views no longer reach the target through them, and nulling the
    // private field means this binding no longer holds the view.
    view7f0a0ac3.setOnClickListener(null);
    view7f0a0ac3 = null;
    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;
    view7f0a0afd.setOnClickListener(null);
    view7f0a0afd = null;
    view7f0a0771.setOnClickListener(null);
    view7f0a0771 = null;
    view7f0a07aa.setOnClickListener(null);
    view7f0a07aa = null;
    view7f0a07a7.setOnClickListener(null);
    view7f0a07a7 = null;
    view7f0a0779.setOnClickListener(null);
    view7f0a0779 = null;
    view7f0a0777.setOnClickListener(null);
    view7f0a0777 = null;
    view7f0a07a3.setOnClickListener(null);
    view7f0a07a3 = null;
    view7f0a0ac0.setOnClickListener(null);
    view7f0a0ac0 = null;
    view7f0a0778.setOnClickListener(null);
    view7f0a0778 = null;
    view7f0a0ace.setOnClickListener(null);
    view7f0a0ace = null;
    // The last pair of steps. After it, the binding holds no target and no views, and the only
    // remaining state is the null this.target that makes another unbind throw.
    view7f0a0b20.setOnClickListener(null);
    view7f0a0b20 = null;
  }
}
