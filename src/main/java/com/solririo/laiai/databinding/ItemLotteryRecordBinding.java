/*
 * Holds direct references to every view of the item_lottery_record row, so callers can reach them
 * without their own lookups. Either inflate method creates the tree from that layout and passes
 * its root to bind. bind can also be called on a root inflated elsewhere. It looks up each
 * required id in a fixed order, stops at the first one that is absent and throws. Only when all
 * are present does it call the private constructor, which fills the final fields once. The root
 * LinearLayout is exposed twice, through getRoot and as vidIlrLinear.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

/**
 * 抽奖记录
 */
public final class ItemLotteryRecordBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. getRoot returns it, and it is the same object as
   * vidIlrLinear.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidIlrArrowIgview;

  @NonNull
  public final ImageView vidIlrCommodityArrowIgview;

  @NonNull
  public final FrameLayout vidIlrCommodityFl;

  @NonNull
  public final ImageView vidIlrCommodityIv;

  @NonNull
  public final TextView vidIlrCommodityNameTv;

  @NonNull
  public final ImageView vidIlrCommodityRefundIv;

  @NonNull
  public final LinearLayout vidIlrCommodityRightLinear;

  @NonNull
  public final TextView vidIlrCommodityTimeTv;

  @NonNull
  public final TextView vidIlrCommodityTipsButtonTv;

  @NonNull
  public final LinearLayout vidIlrInfoLinear;

  @NonNull
  public final RelativeLayout vidIlrInfoRela;

  @NonNull
  public final RoundTextView vidIlrLabelCommodityTv;

  @NonNull
  public final RoundTextView vidIlrLabelTv;

  @NonNull
  public final View vidIlrLine;

  /**
   * This view is not looked up by id. bind assigns the root itself here, so it can never be
   * missing and is identical to getRoot().
   */
  @NonNull
  public final LinearLayout vidIlrLinear;

  @NonNull
  public final TextView vidIlrNameTv;

  @NonNull
  public final LinearLayout vidIlrRightLinear;

  @NonNull
  public final TextView vidIlrTimeTv;

  @NonNull
  public final TextView vidIlrTipsButtonTv;

  @NonNull
  public final ImageView vidRefundIv;

  /**
   * The constructor is private so that only bind creates instances, after it has checked that none
   * of the views is null.
   */
  private ItemLotteryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidIlrArrowIgview, @NonNull ImageView vidIlrCommodityArrowIgview,
      @NonNull FrameLayout vidIlrCommodityFl, @NonNull ImageView vidIlrCommodityIv,
      @NonNull TextView vidIlrCommodityNameTv, @NonNull ImageView vidIlrCommodityRefundIv,
      @NonNull LinearLayout vidIlrCommodityRightLinear, @NonNull TextView vidIlrCommodityTimeTv,
      @NonNull TextView vidIlrCommodityTipsButtonTv, @NonNull LinearLayout vidIlrInfoLinear,
      @NonNull RelativeLayout vidIlrInfoRela, @NonNull RoundTextView vidIlrLabelCommodityTv,
      @NonNull RoundTextView vidIlrLabelTv, @NonNull View vidIlrLine,
      @NonNull LinearLayout vidIlrLinear, @NonNull TextView vidIlrNameTv,
      @NonNull LinearLayout vidIlrRightLinear, @NonNull TextView vidIlrTimeTv,
      @NonNull TextView vidIlrTipsButtonTv, @NonNull ImageView vidRefundIv) {
    this.rootView = rootView;
    this.vidIlrArrowIgview = vidIlrArrowIgview;
    this.vidIlrCommodityArrowIgview = vidIlrCommodityArrowIgview;
    this.vidIlrCommodityFl = vidIlrCommodityFl;
    this.vidIlrCommodityIv = vidIlrCommodityIv;
    this.vidIlrCommodityNameTv = vidIlrCommodityNameTv;
    this.vidIlrCommodityRefundIv = vidIlrCommodityRefundIv;
    this.vidIlrCommodityRightLinear = vidIlrCommodityRightLinear;
    this.vidIlrCommodityTimeTv = vidIlrCommodityTimeTv;
    this.vidIlrCommodityTipsButtonTv = vidIlrCommodityTipsButtonTv;
    this.vidIlrInfoLinear = vidIlrInfoLinear;
    this.vidIlrInfoRela = vidIlrInfoRela;
    this.vidIlrLabelCommodityTv = vidIlrLabelCommodityTv;
    this.vidIlrLabelTv = vidIlrLabelTv;
    this.vidIlrLine = vidIlrLine;
    this.vidIlrLinear = vidIlrLinear;
    this.vidIlrNameTv = vidIlrNameTv;
    this.vidIlrRightLinear = vidIlrRightLinear;
    this.vidIlrTimeTv = vidIlrTimeTv;
    this.vidIlrTipsButtonTv = vidIlrTipsButtonTv;
    this.vidRefundIv = vidRefundIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // parameters, and attaching is left to addView below. When attachToParent is true the caller
    // must pass a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryRecordBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. After a break out of the labelled block, it still holds
    // the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order and the first missing id wins. For example, if
      // vid_ilr_commodity_fl were absent, the two arrow lookups succeed, id becomes
      // R.id.vid_ilr_commodity_fl, and the break skips the rest. The exception then names that
      // resource even if later ids are missing too.
      id = R.id.vid_ilr_arrow_igview;
      ImageView vidIlrArrowIgview = rootView.findViewById(id);
      if (vidIlrArrowIgview == null) {
        break missingId;
      }

      id = R.id.vid_ilr_commodity_arrow_igview;
      ImageView vidIlrCommodityArrowIgview = rootView.findViewById(id);
      if (vidIlrCommodityArrowIgview == null) {
        break missingId;
      }

      id = R.id.vid_ilr_commodity_fl;
      FrameLayout vidIlrCommodityFl = rootView.findViewById(id);
      if (vidIlrCommodityFl == null) {
        break missingId;
      }

      id = R.id.vid_ilr_commodity_iv;
      ImageView vidIlrCommodityIv = rootView.findViewById(id);
      if (vidIlrCommodityIv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_commodity_name_tv;
      TextView vidIlrCommodityNameTv = rootView.findViewById(id);
      if (vidIlrCommodityNameTv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_commodity_refund_iv;
      ImageView vidIlrCommodityRefundIv = rootView.findViewById(id);
      if (vidIlrCommodityRefundIv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_commodity_right_linear;
      LinearLayout vidIlrCommodityRightLinear = rootView.findViewById(id);
      if (vidIlrCommodityRightLinear == null) {
        break missingId;
      }

      id = R.id.vid_ilr_commodity_time_tv;
      TextView vidIlrCommodityTimeTv = rootView.findViewById(id);
      if (vidIlrCommodityTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_commodity_tips_button_tv;
      TextView vidIlrCommodityTipsButtonTv = rootView.findViewById(id);
      if (vidIlrCommodityTipsButtonTv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_info_linear;
      LinearLayout vidIlrInfoLinear = rootView.findViewById(id);
      if (vidIlrInfoLinear == null) {
        break missingId;
      }

      id = R.id.vid_ilr_info_rela;
      RelativeLayout vidIlrInfoRela = rootView.findViewById(id);
      if (vidIlrInfoRela == null) {
        break missingId;
      }

      id = R.id.vid_ilr_label_commodity_tv;
      // RoundTextView comes from the dev.widget.ui.round library. The assignment casts the found
      // view, so a view of another class under this id fails with ClassCastException.
      RoundTextView vidIlrLabelCommodityTv = rootView.findViewById(id);
      if (vidIlrLabelCommodityTv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_label_tv;
      RoundTextView vidIlrLabelTv = rootView.findViewById(id);
      if (vidIlrLabelTv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_line;
      // This is typed as plain View, so any widget under vid_ilr_line satisfies the binding.
      View vidIlrLine = rootView.findViewById(id);
      if (vidIlrLine == null) {
        break missingId;
      }

      // The root is taken as vidIlrLinear without a lookup. id is left at R.id.vid_ilr_line, which
      // was already found, so nothing here can reach the error path.
      LinearLayout vidIlrLinear = (LinearLayout) rootView;

      id = R.id.vid_ilr_name_tv;
      TextView vidIlrNameTv = rootView.findViewById(id);
      if (vidIlrNameTv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_right_linear;
      LinearLayout vidIlrRightLinear = rootView.findViewById(id);
      if (vidIlrRightLinear == null) {
        break missingId;
      }

      id = R.id.vid_ilr_time_tv;
      TextView vidIlrTimeTv = rootView.findViewById(id);
      if (vidIlrTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_ilr_tips_button_tv;
      TextView vidIlrTipsButtonTv = rootView.findViewById(id);
      if (vidIlrTipsButtonTv == null) {
        break missingId;
      }

      id = R.id.vid_refund_iv;
      ImageView vidRefundIv = rootView.findViewById(id);
      if (vidRefundIv == null) {
        break missingId;
      }

      // Reached only when all nineteen id lookups returned non-null views. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLotteryRecordBinding((LinearLayout) rootView, vidIlrArrowIgview,
          vidIlrCommodityArrowIgview, vidIlrCommodityFl, vidIlrCommodityIv, vidIlrCommodityNameTv,
          vidIlrCommodityRefundIv, vidIlrCommodityRightLinear, vidIlrCommodityTimeTv,
          vidIlrCommodityTipsButtonTv, vidIlrInfoLinear, vidIlrInfoRela, vidIlrLabelCommodityTv,
          vidIlrLabelTv, vidIlrLine, vidIlrLinear, vidIlrNameTv, vidIlrRightLinear, vidIlrTimeTv,
          vidIlrTipsButtonTv, vidRefundIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
