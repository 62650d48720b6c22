/*
 * Gives typed access to the activity_my_balance layout: a FrameLayout root, a title bar, thirteen
 * vid-prefixed TextViews and one plain View. The title bar is made of a back ImageView, a title
 * and a right-side TextView inside a RelativeLayout. Both inflate overloads build the layout and
 * pass its root to bind. bind can also be called on a root inflated elsewhere. bind looks up all
 * 18 ids in a fixed order and throws as soon as one is missing; otherwise it passes every view to
 * the private constructor, so each final field is non-null for the binding's whole life.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

/**
 * getRoot returns a FrameLayout because bind casts the root it receives to that type.
 */
public final class ActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vidAwardMoney;

  @NonNull
  public final TextView vidBalance;

  @NonNull
  public final TextView vidExplain;

  @NonNull
  public final TextView vidFreezeAward;

  @NonNull
  public final TextView vidFreezeBalance;

  @NonNull
  public final TextView vidFreezeBalanceTips;

  @NonNull
  public final TextView vidFreezeGiftCardBalance;

  @NonNull
  public final TextView vidFreezeGiftCardBalanceTips;

  @NonNull
  public final TextView vidFreezeReward;

  @NonNull
  public final TextView vidGiftCardBalance;

  @NonNull
  public final TextView vidGiveAwayCard;

  /**
   * Declared as plain View, so whatever class the layout uses at vid_margin is accepted; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View vidMargin;

  @NonNull
  public final TextView vidRechargeBalance;

  @NonNull
  public final TextView vidUseBalance;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMyBalanceBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView rightTv, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull TextView vidAwardMoney, @NonNull TextView vidBalance, @NonNull TextView vidExplain,
      @NonNull TextView vidFreezeAward, @NonNull TextView vidFreezeBalance,
      @NonNull TextView vidFreezeBalanceTips, @NonNull TextView vidFreezeGiftCardBalance,
      @NonNull TextView vidFreezeGiftCardBalanceTips, @NonNull TextView vidFreezeReward,
      @NonNull TextView vidGiftCardBalance, @NonNull TextView vidGiveAwayCard,
      @NonNull View vidMargin, @NonNull TextView vidRechargeBalance,
      @NonNull TextView vidUseBalance) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rightTv = rightTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.vidAwardMoney = vidAwardMoney;
    this.vidBalance = vidBalance;
    this.vidExplain = vidExplain;
    this.vidFreezeAward = vidFreezeAward;
    this.vidFreezeBalance = vidFreezeBalance;
    this.vidFreezeBalanceTips = vidFreezeBalanceTips;
    this.vidFreezeGiftCardBalance = vidFreezeGiftCardBalance;
    this.vidFreezeGiftCardBalanceTips = vidFreezeGiftCardBalanceTips;
    this.vidFreezeReward = vidFreezeReward;
    this.vidGiftCardBalance = vidGiftCardBalance;
    this.vidGiveAwayCard = vidGiveAwayCard;
    this.vidMargin = vidMargin;
    this.vidRechargeBalance = vidRechargeBalance;
    this.vidUseBalance = vidUseBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, so the returned view is the layout root
    // and not the parent; a non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a failed lookup throws while the view is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null. For example, with vid_balance and
      // vid_use_balance both missing, the error names vid_balance, since it is checked earlier.
      id = R.id.back_iv;
      // findViewById searches rootView and all its descendants. The assignment casts to ImageView,
      // so a view of another class at back_iv fails with ClassCastException rather than the
      // missing-view message.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vid_award_money;
      TextView vidAwardMoney = rootView.findViewById(id);
      if (vidAwardMoney == null) {
        break missingId;
      }

      id = R.id.vid_balance;
      TextView vidBalance = rootView.findViewById(id);
      if (vidBalance == null) {
        break missingId;
      }

      id = R.id.vid_explain;
      TextView vidExplain = rootView.findViewById(id);
      if (vidExplain == null) {
        break missingId;
      }

      id = R.id.vid_freeze_award;
      TextView vidFreezeAward = rootView.findViewById(id);
      if (vidFreezeAward == null) {
        break missingId;
      }

      id = R.id.vid_freeze_balance;
      TextView vidFreezeBalance = rootView.findViewById(id);
      if (vidFreezeBalance == null) {
        break missingId;
      }

      id = R.id.vid_freeze_balance_tips;
      TextView vidFreezeBalanceTips = rootView.findViewById(id);
      if (vidFreezeBalanceTips == null) {
        break missingId;
      }

      id = R.id.vid_freeze_gift_card_balance;
      TextView vidFreezeGiftCardBalance = rootView.findViewById(id);
      if (vidFreezeGiftCardBalance == null) {
        break missingId;
      }

      id = R.id.vid_freeze_gift_card_balance_tips;
      TextView vidFreezeGiftCardBalanceTips = rootView.findViewById(id);
      if (vidFreezeGiftCardBalanceTips == null) {
        break missingId;
      }

      id = R.id.vid_freeze_reward;
      TextView vidFreezeReward = rootView.findViewById(id);
      if (vidFreezeReward == null) {
        break missingId;
      }

      id = R.id.vid_gift_card_balance;
      TextView vidGiftCardBalance = rootView.findViewById(id);
      if (vidGiftCardBalance == null) {
        break missingId;
      }

      id = R.id.vid_give_away_card;
      TextView vidGiveAwayCard = rootView.findViewById(id);
      if (vidGiveAwayCard == null) {
        break missingId;
      }

      id = R.id.vid_margin;
      View vidMargin = rootView.findViewById(id);
      if (vidMargin == null) {
        break missingId;
      }

      id = R.id.vid_recharge_balance;
      TextView vidRechargeBalance = rootView.findViewById(id);
      if (vidRechargeBalance == null) {
        break missingId;
      }

      id = R.id.vid_use_balance;
      TextView vidUseBalance = rootView.findViewById(id);
      if (vidUseBalance == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all 18 lookups succeed. A layout whose root is
      // some other ViewGroup passes every lookup and then fails here with ClassCastException.
      return new ActivityMyBalanceBinding((FrameLayout) rootView, backIv, rightTv, titleRl,
          titleTv, vidAwardMoney, vidBalance, vidExplain, vidFreezeAward, vidFreezeBalance,
          vidFreezeBalanceTips, vidFreezeGiftCardBalance, vidFreezeGiftCardBalanceTips,
          vidFreezeReward, vidGiftCardBalance, vidGiveAwayCard, vidMargin, vidRechargeBalance,
          vidUseBalance);
    }
    // id holds the value from the lookup that failed, and getResourceName turns it into a
    // package:type/entry string. A missing vid_freeze_reward, for example, produces a message
    // ending in ":id/vid_freeze_reward".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
