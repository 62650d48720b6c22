/*
 * Gives typed access to the include_user_vip_level layout: a RelativeLayout root and twenty-two
 * descendant views. Among them are TextViews, ImageViews, RelativeLayouts, a ProgressBar and a
 * RoundTextView from the dev.widget.ui.round library. The two inflate methods create the tree and
 * pass it to bind, which can also be called on a tree inflated elsewhere. Bind checks the
 * twenty-two ids one after another and constructs the object only when all are found, so each
 * public field is non-null once an instance exists. Any missing id stops the process with an
 * exception that names the first absent view.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public final class IncludeUserVipLevelBinding implements ViewBinding {
  /**
   * The top of the inflated tree; getRoot returns it, and the other fields are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidCurrentGradeTv;

  @NonNull
  public final RelativeLayout vidFreightCouponGiftLl;

  /**
   * Must be a RoundTextView or a subclass in the layout; a plain TextView under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundTextView vidGradeActivationTv;

  @NonNull
  public final ImageView vidGradeBg;

  /**
   * Must be a ProgressBar or a subclass in the layout, or bind throws ClassCastException when
   * assigning it.
   */
  @NonNull
  public final ProgressBar vidGradeExperienceBar;

  @NonNull
  public final ImageView vidGradeIconIv;

  @NonNull
  public final TextView vidGradeUpgradeTv;

  @NonNull
  public final RelativeLayout vidLotteryLl;

  @NonNull
  public final RelativeLayout vidUpgradeGiftLl;

  /**
   * Looked up under vid_vid_center_iv; the field name follows that id.
   */
  @NonNull
  public final ImageView vidVidCenterIv;

  @NonNull
  public final ImageView vidVipCouponIv;

  @NonNull
  public final TextView vidVipCouponNumberTv;

  @NonNull
  public final TextView vidVipCouponTv;

  @NonNull
  public final ImageView vidVipGiftIv;

  @NonNull
  public final TextView vidVipGiftNumberTv;

  @NonNull
  public final TextView vidVipGiftTv;

  @NonNull
  public final RelativeLayout vidVipGradeRl;

  @NonNull
  public final ImageView vidVipLotteryIv;

  @NonNull
  public final TextView vidVipLotteryNumberTv;

  @NonNull
  public final TextView vidVipLotteryTv;

  @NonNull
  public final TextView vidVipQuanyiTv;

  @NonNull
  public final TextView vidVipValueTv;

  /**
   * Private so that bind is the only caller. The parameter order matches the order of the lookups
   * in bind and of the field assignments below, one slot per found view.
   */
  private IncludeUserVipLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidCurrentGradeTv, @NonNull RelativeLayout vidFreightCouponGiftLl,
      @NonNull RoundTextView vidGradeActivationTv, @NonNull ImageView vidGradeBg,
      @NonNull ProgressBar vidGradeExperienceBar, @NonNull ImageView vidGradeIconIv,
      @NonNull TextView vidGradeUpgradeTv, @NonNull RelativeLayout vidLotteryLl,
      @NonNull RelativeLayout vidUpgradeGiftLl, @NonNull ImageView vidVidCenterIv,
      @NonNull ImageView vidVipCouponIv, @NonNull TextView vidVipCouponNumberTv,
      @NonNull TextView vidVipCouponTv, @NonNull ImageView vidVipGiftIv,
      @NonNull TextView vidVipGiftNumberTv, @NonNull TextView vidVipGiftTv,
      @NonNull RelativeLayout vidVipGradeRl, @NonNull ImageView vidVipLotteryIv,
      @NonNull TextView vidVipLotteryNumberTv, @NonNull TextView vidVipLotteryTv,
      @NonNull TextView vidVipQuanyiTv, @NonNull TextView vidVipValueTv) {
    this.rootView = rootView;
    this.vidCurrentGradeTv = vidCurrentGradeTv;
    this.vidFreightCouponGiftLl = vidFreightCouponGiftLl;
    this.vidGradeActivationTv = vidGradeActivationTv;
    this.vidGradeBg = vidGradeBg;
    this.vidGradeExperienceBar = vidGradeExperienceBar;
    this.vidGradeIconIv = vidGradeIconIv;
    this.vidGradeUpgradeTv = vidGradeUpgradeTv;
    this.vidLotteryLl = vidLotteryLl;
    this.vidUpgradeGiftLl = vidUpgradeGiftLl;
    this.vidVidCenterIv = vidVidCenterIv;
    this.vidVipCouponIv = vidVipCouponIv;
    this.vidVipCouponNumberTv = vidVipCouponNumberTv;
    this.vidVipCouponTv = vidVipCouponTv;
    this.vidVipGiftIv = vidVipGiftIv;
    this.vidVipGiftNumberTv = vidVipGiftNumberTv;
    this.vidVipGiftTv = vidVipGiftTv;
    this.vidVipGradeRl = vidVipGradeRl;
    this.vidVipLotteryIv = vidVipLotteryIv;
    this.vidVipLotteryNumberTv = vidVipLotteryNumberTv;
    this.vidVipLotteryTv = vidVipLotteryTv;
    this.vidVipQuanyiTv = vidVipQuanyiTv;
    this.vidVipValueTv = vidVipValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RelativeLayout as the return value; with true the inflater
    // would return parent and bind would search the wrong tree. Parent, if given, still supplies
    // layout params. Attaching is done only by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_user_vip_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserVipLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this fixed order, so the order decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.vid_current_grade_tv;
      // findViewById searches rootView and everything under it. The typed local means a view with
      // the right id but the wrong class throws ClassCastException here, not the missing-view
      // exception.
      TextView vidCurrentGradeTv = rootView.findViewById(id);
      if (vidCurrentGradeTv == null) {
        break missingId;
      }

      id = R.id.vid_freight_coupon_gift_ll;
      RelativeLayout vidFreightCouponGiftLl = rootView.findViewById(id);
      if (vidFreightCouponGiftLl == null) {
        break missingId;
      }

      id = R.id.vid_grade_activation_tv;
      RoundTextView vidGradeActivationTv = rootView.findViewById(id);
      if (vidGradeActivationTv == null) {
        break missingId;
      }

      id = R.id.vid_grade_bg;
      ImageView vidGradeBg = rootView.findViewById(id);
      if (vidGradeBg == null) {
        break missingId;
      }

      id = R.id.vid_grade_experience_bar;
      ProgressBar vidGradeExperienceBar = rootView.findViewById(id);
      if (vidGradeExperienceBar == null) {
        break missingId;
      }

      id = R.id.vid_grade_icon_iv;
      ImageView vidGradeIconIv = rootView.findViewById(id);
      if (vidGradeIconIv == null) {
        break missingId;
      }

      id = R.id.vid_grade_upgrade_tv;
      TextView vidGradeUpgradeTv = rootView.findViewById(id);
      if (vidGradeUpgradeTv == null) {
        break missingId;
      }

      id = R.id.vid_lottery_ll;
      RelativeLayout vidLotteryLl = rootView.findViewById(id);
      if (vidLotteryLl == null) {
        break missingId;
      }

      id = R.id.vid_upgrade_gift_ll;
      RelativeLayout vidUpgradeGiftLl = rootView.findViewById(id);
      if (vidUpgradeGiftLl == null) {
        break missingId;
      }

      // Same check as the others; a layout without vid_vid_center_iv stops here, and every lookup
      // below it is skipped.
      id = R.id.vid_vid_center_iv;
      ImageView vidVidCenterIv = rootView.findViewById(id);
      if (vidVidCenterIv == null) {
        break missingId;
      }

      id = R.id.vid_vip_coupon_iv;
      ImageView vidVipCouponIv = rootView.findViewById(id);
      if (vidVipCouponIv == null) {
        break missingId;
      }

      id = R.id.vid_vip_coupon_number_tv;
      TextView vidVipCouponNumberTv = rootView.findViewById(id);
      if (vidVipCouponNumberTv == null) {
        break missingId;
      }

      id = R.id.vid_vip_coupon_tv;
      TextView vidVipCouponTv = rootView.findViewById(id);
      if (vidVipCouponTv == null) {
        break missingId;
      }

      id = R.id.vid_vip_gift_iv;
      ImageView vidVipGiftIv = rootView.findViewById(id);
      if (vidVipGiftIv == null) {
        break missingId;
      }

      id = R.id.vid_vip_gift_number_tv;
      TextView vidVipGiftNumberTv = rootView.findViewById(id);
      if (vidVipGiftNumberTv == null) {
        break missingId;
      }

      id = R.id.vid_vip_gift_tv;
      TextView vidVipGiftTv = rootView.findViewById(id);
      if (vidVipGiftTv == null) {
        break missingId;
      }

      id = R.id.vid_vip_grade_rl;
      RelativeLayout vidVipGradeRl = rootView.findViewById(id);
      if (vidVipGradeRl == null) {
        break missingId;
      }

      id = R.id.vid_vip_lottery_iv;
      ImageView vidVipLotteryIv = rootView.findViewById(id);
      if (vidVipLotteryIv == null) {
        break missingId;
      }

      id = R.id.vid_vip_lottery_number_tv;
      TextView vidVipLotteryNumberTv = rootView.findViewById(id);
      if (vidVipLotteryNumberTv == null) {
        break missingId;
      }

      id = R.id.vid_vip_lottery_tv;
      TextView vidVipLotteryTv = rootView.findViewById(id);
      if (vidVipLotteryTv == null) {
        break missingId;
      }

      id = R.id.vid_vip_quanyi_tv;
      TextView vidVipQuanyiTv = rootView.findViewById(id);
      if (vidVipQuanyiTv == null) {
        break missingId;
      }

      id = R.id.vid_vip_value_tv;
      TextView vidVipValueTv = rootView.findViewById(id);
      if (vidVipValueTv == null) {
        break missingId;
      }

      // All twenty-two locals are non-null by this point. The root cast needs the layout's top
      // element to be a RelativeLayout, matching getRoot's return type.
      return new IncludeUserVipLevelBinding((RelativeLayout) rootView, vidCurrentGradeTv,
          vidFreightCouponGiftLl, vidGradeActivationTv, vidGradeBg, vidGradeExperienceBar,
          vidGradeIconIv, vidGradeUpgradeTv, vidLotteryLl, vidUpgradeGiftLl, vidVidCenterIv,
          vidVipCouponIv, vidVipCouponNumberTv, vidVipCouponTv, vidVipGiftIv, vidVipGiftNumberTv,
          vidVipGiftTv, vidVipGradeRl, vidVipLotteryIv, vidVipLotteryNumberTv, vidVipLotteryTv,
          vidVipQuanyiTv, vidVipValueTv);
    }
    // Example: the first nine lookups succeed and vid_vid_center_iv is absent. Then id still holds
    // R.id.vid_vid_center_iv, and the message ends with its resource name, "id/vid_vid_center_iv",
    // whatever else is missing later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
