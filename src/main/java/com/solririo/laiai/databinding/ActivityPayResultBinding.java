/*
 * Wraps the inflated activity_pay_result layout, keeping its root LinearLayout and 30 child views
 * in final fields so callers can reach them without their own lookups. Every instance comes from
 * bind. The inflate overloads build the view tree and pass its root to bind, which finds each
 * child by id and hands them all to the private constructor. If an id can't be found, bind throws
 * a NullPointerException naming the first one missing, so a returned instance never has a null
 * field. Apart from these fields there is no state, and none of the fields is reassigned after
 * construction.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

import dev.widget.ui.ResizableImageView;
import dev.widget.ui.round.RoundTextView;

public final class ActivityPayResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so the ViewBinding contract returns the same object
   * that bind checked and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ImageView vidAprActivityIgview;

  @NonNull
  public final FrameLayout vidAprActivityMoneyfl;

  @NonNull
  public final TextView vidAprActivityMoneytv;

  @NonNull
  public final FrameLayout vidAprActivityQrcodeFrame;

  @NonNull
  public final ImageView vidAprActivityQrcodeIgview;

  @NonNull
  public final ConvenientBanner vidAprBanner;

  @NonNull
  public final LinearLayout vidAprBannerLinear;

  @NonNull
  public final ResizableImageView vidAprDrainageIgview;

  @NonNull
  public final TextView vidAprLeftTv;

  @NonNull
  public final FrameLayout vidAprMoreFrame;

  @NonNull
  public final ImageView vidAprQrcodeBgIgview;

  @NonNull
  public final LinearLayout vidAprRecommendLinear;

  /**
   * Stored as found: nothing here sets an adapter or layout manager, so callers must configure it
   * before it can show items.
   */
  @NonNull
  public final RecyclerView vidAprRecommendRecyclerview;

  @NonNull
  public final ImageView vidAprResultIgview;

  @NonNull
  public final LinearLayout vidAprResultLinear;

  @NonNull
  public final TextView vidAprResultTipsTv;

  @NonNull
  public final TextView vidAprRightTv;

  @NonNull
  public final RoundTextView vidAprSaveActivityQrcodeTv;

  @NonNull
  public final FrameLayout vidIntegralGrowthFrame;

  @NonNull
  public final TextView vidIntegralGrowthTv;

  @NonNull
  public final ResizableImageView vidRedEnvelopeIgview;

  @NonNull
  public final LinearLayout vidVipCenterLinear;

  /**
   * The three vidWelfare LinearLayout and TextView pairs are separate fields, and bind checks all
   * six, so each of them must exist in the layout.
   */
  @NonNull
  public final LinearLayout vidWelfare1Linear;

  @NonNull
  public final TextView vidWelfare1Tv;

  @NonNull
  public final LinearLayout vidWelfare2Linear;

  @NonNull
  public final TextView vidWelfare2Tv;

  @NonNull
  public final LinearLayout vidWelfare3Linear;

  @NonNull
  public final TextView vidWelfare3Tv;

  /**
   * Declared as a plain View, so any view class carrying R.id.view_status_bar satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in bind's return statement: many neighbouring parameters share a type, so a
   * swap would still compile but would wire the wrong view to a field.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
      @NonNull ImageView vidAprActivityIgview, @NonNull FrameLayout vidAprActivityMoneyfl,
      @NonNull TextView vidAprActivityMoneytv, @NonNull FrameLayout vidAprActivityQrcodeFrame,
      @NonNull ImageView vidAprActivityQrcodeIgview, @NonNull ConvenientBanner vidAprBanner,
      @NonNull LinearLayout vidAprBannerLinear, @NonNull ResizableImageView vidAprDrainageIgview,
      @NonNull TextView vidAprLeftTv, @NonNull FrameLayout vidAprMoreFrame,
      @NonNull ImageView vidAprQrcodeBgIgview, @NonNull LinearLayout vidAprRecommendLinear,
      @NonNull RecyclerView vidAprRecommendRecyclerview, @NonNull ImageView vidAprResultIgview,
      @NonNull LinearLayout vidAprResultLinear, @NonNull TextView vidAprResultTipsTv,
      @NonNull TextView vidAprRightTv, @NonNull RoundTextView vidAprSaveActivityQrcodeTv,
      @NonNull FrameLayout vidIntegralGrowthFrame, @NonNull TextView vidIntegralGrowthTv,
      @NonNull ResizableImageView vidRedEnvelopeIgview, @NonNull LinearLayout vidVipCenterLinear,
      @NonNull LinearLayout vidWelfare1Linear, @NonNull TextView vidWelfare1Tv,
      @NonNull LinearLayout vidWelfare2Linear, @NonNull TextView vidWelfare2Tv,
      @NonNull LinearLayout vidWelfare3Linear, @NonNull TextView vidWelfare3Tv,
      @NonNull View viewStatusBar) {
    // No null checks are needed here, because bind has already rejected every missing view before
    // calling this.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vidAprActivityIgview = vidAprActivityIgview;
    this.vidAprActivityMoneyfl = vidAprActivityMoneyfl;
    this.vidAprActivityMoneytv = vidAprActivityMoneytv;
    this.vidAprActivityQrcodeFrame = vidAprActivityQrcodeFrame;
    this.vidAprActivityQrcodeIgview = vidAprActivityQrcodeIgview;
    this.vidAprBanner = vidAprBanner;
    this.vidAprBannerLinear = vidAprBannerLinear;
    this.vidAprDrainageIgview = vidAprDrainageIgview;
    this.vidAprLeftTv = vidAprLeftTv;
    this.vidAprMoreFrame = vidAprMoreFrame;
    this.vidAprQrcodeBgIgview = vidAprQrcodeBgIgview;
    this.vidAprRecommendLinear = vidAprRecommendLinear;
    this.vidAprRecommendRecyclerview = vidAprRecommendRecyclerview;
    this.vidAprResultIgview = vidAprResultIgview;
    this.vidAprResultLinear = vidAprResultLinear;
    this.vidAprResultTipsTv = vidAprResultTipsTv;
    this.vidAprRightTv = vidAprRightTv;
    this.vidAprSaveActivityQrcodeTv = vidAprSaveActivityQrcodeTv;
    this.vidIntegralGrowthFrame = vidIntegralGrowthFrame;
    this.vidIntegralGrowthTv = vidIntegralGrowthTv;
    this.vidRedEnvelopeIgview = vidRedEnvelopeIgview;
    this.vidVipCenterLinear = vidVipCenterLinear;
    this.vidWelfare1Linear = vidWelfare1Linear;
    this.vidWelfare1Tv = vidWelfare1Tv;
    this.vidWelfare2Linear = vidWelfare2Linear;
    this.vidWelfare2Tv = vidWelfare2Tv;
    this.vidWelfare3Linear = vidWelfare3Linear;
    this.vidWelfare3Tv = vidWelfare3Tv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, which the covariant override permits,
   * so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build layout params, so the
   * root's layout_ attributes from XML are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView directly.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. The parent is passed only so
    // LayoutInflater can build layout params for the root, and the explicit addView below does the
    // attaching. This keeps root as the inflated view itself rather than the parent that attaching
    // inflation would return.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on a fresh inflation.
   * rootView itself must be a LinearLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the error path below, with id
    // still holding the failed lookup. Normal flow can't fall out of the block, because its last
    // statement returns.
    missingId: {
      // Lookups run in alphabetical order of id name, starting here, so if several views are
      // missing only the first in that order is reported. findViewById searches rootView and all
      // its descendants. A found view whose class doesn't match the local's type fails with a
      // ClassCastException at the assignment, not with the missing-view error.
      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vid_apr_activity_igview;
      ImageView vidAprActivityIgview = rootView.findViewById(id);
      if (vidAprActivityIgview == null) {
        break missingId;
      }

      id = R.id.vid_apr_activity_moneyfl;
      FrameLayout vidAprActivityMoneyfl = rootView.findViewById(id);
      if (vidAprActivityMoneyfl == null) {
        break missingId;
      }

      id = R.id.vid_apr_activity_moneytv;
      TextView vidAprActivityMoneytv = rootView.findViewById(id);
      if (vidAprActivityMoneytv == null) {
        break missingId;
      }

      id = R.id.vid_apr_activity_qrcode_frame;
      FrameLayout vidAprActivityQrcodeFrame = rootView.findViewById(id);
      if (vidAprActivityQrcodeFrame == null) {
        break missingId;
      }

      id = R.id.vid_apr_activity_qrcode_igview;
      ImageView vidAprActivityQrcodeIgview = rootView.findViewById(id);
      if (vidAprActivityQrcodeIgview == null) {
        break missingId;
      }

      id = R.id.vid_apr_banner;
      ConvenientBanner vidAprBanner = rootView.findViewById(id);
      if (vidAprBanner == null) {
        break missingId;
      }

      id = R.id.vid_apr_banner_linear;
      LinearLayout vidAprBannerLinear = rootView.findViewById(id);
      if (vidAprBannerLinear == null) {
        break missingId;
      }

      id = R.id.vid_apr_drainage_igview;
      ResizableImageView vidAprDrainageIgview = rootView.findViewById(id);
      if (vidAprDrainageIgview == null) {
        break missingId;
      }

      id = R.id.vid_apr_left_tv;
      TextView vidAprLeftTv = rootView.findViewById(id);
      if (vidAprLeftTv == null) {
        break missingId;
      }

      id = R.id.vid_apr_more_frame;
      FrameLayout vidAprMoreFrame = rootView.findViewById(id);
      if (vidAprMoreFrame == null) {
        break missingId;
      }

      id = R.id.vid_apr_qrcode_bg_igview;
      ImageView vidAprQrcodeBgIgview = rootView.findViewById(id);
      if (vidAprQrcodeBgIgview == null) {
        break missingId;
      }

      id = R.id.vid_apr_recommend_linear;
      LinearLayout vidAprRecommendLinear = rootView.findViewById(id);
      if (vidAprRecommendLinear == null) {
        break missingId;
      }

      id = R.id.vid_apr_recommend_recyclerview;
      RecyclerView vidAprRecommendRecyclerview = rootView.findViewById(id);
      if (vidAprRecommendRecyclerview == null) {
        break missingId;
      }

      id = R.id.vid_apr_result_igview;
      ImageView vidAprResultIgview = rootView.findViewById(id);
      if (vidAprResultIgview == null) {
        break missingId;
      }

      id = R.id.vid_apr_result_linear;
      LinearLayout vidAprResultLinear = rootView.findViewById(id);
      if (vidAprResultLinear == null) {
        break missingId;
      }

      id = R.id.vid_apr_result_tips_tv;
      TextView vidAprResultTipsTv = rootView.findViewById(id);
      if (vidAprResultTipsTv == null) {
        break missingId;
      }

      id = R.id.vid_apr_right_tv;
      TextView vidAprRightTv = rootView.findViewById(id);
      if (vidAprRightTv == null) {
        break missingId;
      }

      id = R.id.vid_apr_save_activity_qrcode_tv;
      RoundTextView vidAprSaveActivityQrcodeTv = rootView.findViewById(id);
      if (vidAprSaveActivityQrcodeTv == null) {
        break missingId;
      }

      id = R.id.vid_integral_growth_frame;
      FrameLayout vidIntegralGrowthFrame = rootView.findViewById(id);
      if (vidIntegralGrowthFrame == null) {
        break missingId;
      }

      id = R.id.vid_integral_growth_tv;
      TextView vidIntegralGrowthTv = rootView.findViewById(id);
      if (vidIntegralGrowthTv == null) {
        break missingId;
      }

      id = R.id.vid_red_envelope_igview;
      ResizableImageView vidRedEnvelopeIgview = rootView.findViewById(id);
      if (vidRedEnvelopeIgview == null) {
        break missingId;
      }

      id = R.id.vid_vip_center_linear;
      LinearLayout vidVipCenterLinear = rootView.findViewById(id);
      if (vidVipCenterLinear == null) {
        break missingId;
      }

      id = R.id.vid_welfare1_linear;
      LinearLayout vidWelfare1Linear = rootView.findViewById(id);
      if (vidWelfare1Linear == null) {
        break missingId;
      }

      id = R.id.vid_welfare1_tv;
      TextView vidWelfare1Tv = rootView.findViewById(id);
      if (vidWelfare1Tv == null) {
        break missingId;
      }

      id = R.id.vid_welfare2_linear;
      LinearLayout vidWelfare2Linear = rootView.findViewById(id);
      if (vidWelfare2Linear == null) {
        break missingId;
      }

      id = R.id.vid_welfare2_tv;
      TextView vidWelfare2Tv = rootView.findViewById(id);
      if (vidWelfare2Tv == null) {
        break missingId;
      }

      id = R.id.vid_welfare3_linear;
      LinearLayout vidWelfare3Linear = rootView.findViewById(id);
      if (vidWelfare3Linear == null) {
        break missingId;
      }

      id = R.id.vid_welfare3_tv;
      TextView vidWelfare3Tv = rootView.findViewById(id);
      if (vidWelfare3Tv == null) {
        break missingId;
      }

      // This is the last of the 30 checks, and past it every local is non-null.
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Passing any other view type
      // to bind throws ClassCastException here, even after all 30 lookups have succeeded.
      return new ActivityPayResultBinding((LinearLayout) rootView, toolbar, vidAprActivityIgview,
          vidAprActivityMoneyfl, vidAprActivityMoneytv, vidAprActivityQrcodeFrame,
          vidAprActivityQrcodeIgview, vidAprBanner, vidAprBannerLinear, vidAprDrainageIgview,
          vidAprLeftTv, vidAprMoreFrame, vidAprQrcodeBgIgview, vidAprRecommendLinear,
          vidAprRecommendRecyclerview, vidAprResultIgview, vidAprResultLinear, vidAprResultTipsTv,
          vidAprRightTv, vidAprSaveActivityQrcodeTv, vidIntegralGrowthFrame, vidIntegralGrowthTv,
          vidRedEnvelopeIgview, vidVipCenterLinear, vidWelfare1Linear, vidWelfare1Tv,
          vidWelfare2Linear, vidWelfare2Tv, vidWelfare3Linear, vidWelfare3Tv, viewStatusBar);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if
    // toolbar is found but vid_apr_activity_igview is not, the block exits at the second check,
    // and getResourceName yields a name ending in id/vid_apr_activity_igview, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
