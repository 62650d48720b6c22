/*
 * Wires the views of a ShareGetCouponDetailActivity layout into the activity's fields and releases
 * them again. The constructor looks up each view by id under a source view, casts it to the
 * field's type and assigns it. It also hooks the one clickable view to the activity's onClick
 * method. unbind undoes all of this. The target and that clickable view are kept between the two
 * calls, so unbind must follow construction and may run only once.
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
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.ui.round.RoundImageView;

public class ShareGetCouponDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is what marks the bindings as already released.
   */
  private ShareGetCouponDetailActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's own field for this view
   * has been nulled.
   */
  private View invitationFriendTvView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this runs, or every lookup fails.
   */
  public ShareGetCouponDetailActivity_ViewBinding(ShareGetCouponDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If source lacks any id, the lookup throws, and the quoted description names the field in that
   * error. Bindings assigned before the failing lookup stay assigned.
   */
  public ShareGetCouponDetailActivity_ViewBinding(final ShareGetCouponDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The status bar spacer is bound as a plain View, so no type cast is checked for it.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mAsgcdEndTimeTv = Utils.findRequiredViewAsType(source, R.id.asgcd_end_time_tv, "field 'mAsgcdEndTimeTv'", TextView.class);
    target.mAsgcdTitleTv = Utils.findRequiredViewAsType(source, R.id.asgcd_title_tv, "field 'mAsgcdTitleTv'", TextView.class);
    target.mAsgcdPriceTv = Utils.findRequiredViewAsType(source, R.id.asgcd_price_tv, "field 'mAsgcdPriceTv'", TextView.class);
    target.mAsgcdPriceLl = Utils.findRequiredViewAsType(source, R.id.asgcd_price_ll, "field 'mAsgcdPriceLl'", LinearLayout.class);
    target.mAsgcdCouponTypeTv = Utils.findRequiredViewAsType(source, R.id.asgcd_coupon_type_tv, "field 'mAsgcdCouponTypeTv'", TextView.class);
    target.mAsgcdCouponExplainTv = Utils.findRequiredViewAsType(source, R.id.asgcd_coupon_explain_tv, "field 'mAsgcdCouponExplainTv'", TextView.class);
    target.mAsgcdCouponTimeTv = Utils.findRequiredViewAsType(source, R.id.asgcd_coupon_time_tv, "field 'mAsgcdCouponTimeTv'", TextView.class);
    target.mAsgcdCouponIv = Utils.findRequiredViewAsType(source, R.id.asgcd_coupon_iv, "field 'mAsgcdCouponIv'", ImageView.class);
    target.mAsgcdCouponRl = Utils.findRequiredViewAsType(source, R.id.asgcd_coupon_rl, "field 'mAsgcdCouponRl'", RelativeLayout.class);
    target.mAsgcdIntegralTv = Utils.findRequiredViewAsType(source, R.id.asgcd_integral_tv, "field 'mAsgcdIntegralTv'", TextView.class);
    target.mAsgcdHead1Igview = Utils.findRequiredViewAsType(source, R.id.asgcd_head1_igview, "field 'mAsgcdHead1Igview'", RoundImageView.class);
    target.mAsgcdHead2Igview = Utils.findRequiredViewAsType(source, R.id.asgcd_head2_igview, "field 'mAsgcdHead2Igview'", RoundImageView.class);
    target.mAsgcdHead3Igview = Utils.findRequiredViewAsType(source, R.id.asgcd_head3_igview, "field 'mAsgcdHead3Igview'", RoundImageView.class);
    target.mAsgcdHead4Igview = Utils.findRequiredViewAsType(source, R.id.asgcd_head4_igview, "field 'mAsgcdHead4Igview'", RoundImageView.class);
    target.mAsgcdHead5Igview = Utils.findRequiredViewAsType(source, R.id.asgcd_head5_igview, "field 'mAsgcdHead5Igview'", RoundImageView.class);
    target.mAsgcdHead6Igview = Utils.findRequiredViewAsType(source, R.id.asgcd_head6_igview, "field 'mAsgcdHead6Igview'", RoundImageView.class);
    // The invitation view is looked up once, with a description naming both the field and the
    // handler. It is then cast separately, so the very same instance gets both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.asgcd_invitation_friend_tv, "field 'mAsgcdInvitationFriendTv' and method 'onClick'");
    target.mAsgcdInvitationFriendTv = Utils.castView(view, R.id.asgcd_invitation_friend_tv, "field 'mAsgcdInvitationFriendTv'", TextView.class);
    invitationFriendTvView = view;
    // The debouncing listener drops further clicks until the re-enable step it posts to the main
    // thread has run, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAsgcdRv = Utils.findRequiredViewAsType(source, R.id.asgcd_rv, "field 'mAsgcdRv'", RecyclerView.class);
    target.mAsgcdCoupionStatusTv = Utils.findRequiredViewAsType(source, R.id.asgcd_coupion_status_tv, "field 'mAsgcdCoupionStatusTv'", TextView.class);
    target.mAsgcdSrl = Utils.findRequiredViewAsType(source, R.id.asgcd_srl, "field 'mAsgcdSrl'", SmartRefreshLayout.class);
    target.mAsgcdHeadLl = Utils.findRequiredViewAsType(source, R.id.asgcd_head_ll, "field 'mAsgcdHeadLl'", LinearLayout.class);
    target.mAsgcdGoodsLl = Utils.findRequiredViewAsType(source, R.id.asgcd_goods_ll, "field 'mAsgcdGoodsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first and the views released afterwards.
    ShareGetCouponDetailActivity target = this.target;
    // A second unbind finds the target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its layout.
    target.mViewStatusBar = null;
    target.mToolbar = null;
    target.mAsgcdEndTimeTv = null;
    target.mAsgcdTitleTv = null;
    target.mAsgcdPriceTv = null;
    target.mAsgcdPriceLl = null;
    target.mAsgcdCouponTypeTv = null;
    target.mAsgcdCouponExplainTv = null;
    target.mAsgcdCouponTimeTv = null;
    target.mAsgcdCouponIv = null;
    target.mAsgcdCouponRl = null;
    target.mAsgcdIntegralTv = null;
    target.mAsgcdHead1Igview = null;
    target.mAsgcdHead2Igview = null;
    target.mAsgcdHead3Igview = null;
    target.mAsgcdHead4Igview = null;
    target.mAsgcdHead5Igview = null;
    target.mAsgcdHead6Igview = null;
    target.mAsgcdInvitationFriendTv = null;
    target.mAsgcdRv = null;
    target.mAsgcdCoupionStatusTv = null;
    target.mAsgcdSrl = null;
    target.mAsgcdHeadLl = null;
    target.mAsgcdGoodsLl = null;

    // Removing the listener drops the view's reference to the anonymous class, and through it to
    // the target activity.
    invitationFriendTvView.setOnClickListener(null);
    invitationFriendTvView = null;
  }
}
