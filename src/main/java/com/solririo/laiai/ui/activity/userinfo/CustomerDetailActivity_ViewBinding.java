/*
 * Connects CustomerDetailActivity's fields to views in its layout by id, and routes taps on the
 * back icon, QR icon and copy text to its onClick. The constructor looks up each view under the
 * source root and fails when a required id is missing or has the wrong type. It also keeps the
 * three clickable views so unbind can detach their listeners. unbind nulls every bound field on
 * the activity and works only once, since the first call clears the target.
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

import dev.widget.ui.round.RoundImageView;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have been cleared.
   */
  private CustomerDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on each of these views.
   */
  private View backIvView;
  private View acdQrIvView;
  private View acdCopyTvView;

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain View fields need no cast, so findRequiredView is enough; typed fields go through
    // findRequiredViewAsType.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Clickable views are fetched once as View, cast for the field, then given a listener. The
    // description names both the field and the method for the failure message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // Each tap reaches doClick, which passes the tapped view to the activity's onClick so its
    // switch can pick the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mAcdTopCiv = Utils.findRequiredViewAsType(source, R.id.acd_top_civ, "field 'mAcdTopCiv'", RoundImageView.class);
    target.mAcdTopNameTv = Utils.findRequiredViewAsType(source, R.id.acd_top_name_tv, "field 'mAcdTopNameTv'", TextView.class);
    target.acd_top_level_iv = Utils.findRequiredViewAsType(source, R.id.acd_top_level_iv, "field 'acd_top_level_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acd_qr_iv, "field 'mAcdQrIv' and method 'onClick'");
    target.mAcdQrIv = Utils.castView(view, R.id.acd_qr_iv, "field 'mAcdQrIv'", ImageView.class);
    acdQrIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAcdLoginTimeTv = Utils.findRequiredViewAsType(source, R.id.acd_login_time_tv, "field 'mAcdLoginTimeTv'", TextView.class);
    target.mAcdNumberMobileTv = Utils.findRequiredViewAsType(source, R.id.acd_number_mobile_tv, "field 'mAcdNumberMobileTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acd_copy_tv, "field 'mAcdCopyTv' and method 'onClick'");
    target.mAcdCopyTv = Utils.castView(view, R.id.acd_copy_tv, "field 'mAcdCopyTv'", TextView.class);
    acdCopyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAmcRl = Utils.findRequiredViewAsType(source, R.id.amc_rl, "field 'mAmcRl'", RelativeLayout.class);
    target.mAcdBottomIv = Utils.findRequiredViewAsType(source, R.id.acd_bottom_iv, "field 'mAcdBottomIv'", ImageView.class);
    target.mAcdBottomNameTv = Utils.findRequiredViewAsType(source, R.id.acd_bottom_name_tv, "field 'mAcdBottomNameTv'", TextView.class);
    target.mAcdOpenTimeTv = Utils.findRequiredViewAsType(source, R.id.acd_open_time_tv, "field 'mAcdOpenTimeTv'", TextView.class);
    target.mAcdLineView = Utils.findRequiredView(source, R.id.acd_line_view, "field 'mAcdLineView'");
    target.mAcdCumulativeAmountTipTv = Utils.findRequiredViewAsType(source, R.id.acd_cumulative_amount_tip_tv, "field 'mAcdCumulativeAmountTipTv'", TextView.class);
    target.mAcdCumulativeAmountTv = Utils.findRequiredViewAsType(source, R.id.acd_cumulative_amount_tv, "field 'mAcdCumulativeAmountTv'", TextView.class);
    target.mAcdCumulativeAmountRl = Utils.findRequiredViewAsType(source, R.id.acd_cumulative_amount_rl, "field 'mAcdCumulativeAmountRl'", RelativeLayout.class);
    target.mAmcRv = Utils.findRequiredViewAsType(source, R.id.amc_rv, "field 'mAmcRv'", RecyclerView.class);
    target.mAmcEmptyFl = Utils.findRequiredViewAsType(source, R.id.amc_empty_fl, "field 'mAmcEmptyFl'", FrameLayout.class);
    target.mAmcSrl = Utils.findRequiredViewAsType(source, R.id.amc_srl, "field 'mAmcSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this object no longer refers to the activity.
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mAcdTopCiv = null;
    target.mAcdTopNameTv = null;
    target.acd_top_level_iv = null;
    target.mAcdQrIv = null;
    target.mAcdLoginTimeTv = null;
    target.mAcdNumberMobileTv = null;
    target.mAcdCopyTv = null;
    target.mAmcRl = null;
    target.mAcdBottomIv = null;
    target.mAcdBottomNameTv = null;
    target.mAcdOpenTimeTv = null;
    target.mAcdLineView = null;
    target.mAcdCumulativeAmountTipTv = null;
    target.mAcdCumulativeAmountTv = null;
    target.mAcdCumulativeAmountRl = null;
    target.mAmcRv = null;
    target.mAmcEmptyFl = null;
    target.mAmcSrl = null;

    // Removing the listeners drops the anonymous classes, which keep the activity through the
    // captured target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    acdQrIvView.setOnClickListener(null);
    acdQrIvView = null;
    acdCopyTvView.setOnClickListener(null);
    acdCopyTvView = null;
  }
}
