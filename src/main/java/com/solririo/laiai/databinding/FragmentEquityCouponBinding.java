package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.ResizableImageView;
import dev.widget.ui.round.RoundTextView;

/**
 * Wraps the fragment_equity_coupon layout, a NestedScrollView holding one rule image and three
 * parallel groups named day, mouth and week. Each group has a FrameLayout, a RoundTextView status,
 * a RecyclerView and two TextViews. inflate builds the tree and calls bind, which resolves all
 * sixteen ids in a fixed order and passes them in that same order to the constructor. A binding is
 * returned only if every lookup succeeds. Otherwise bind throws with the resource name of the
 * first absent id.
 */
public final class FragmentEquityCouponBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The fields are grouped by view kind rather than by period: the three FrameLayouts first, then
   * statuses, lists and texts. Each kind lists day, mouth, then week.
   */
  @NonNull
  public final FrameLayout flDay;

  @NonNull
  public final FrameLayout flMouth;

  @NonNull
  public final FrameLayout flWeek;

  @NonNull
  public final ResizableImageView ivRule;

  /**
   * The status views use RoundTextView, while the period and save texts below are plain TextViews.
   */
  @NonNull
  public final RoundTextView rtDayStatus;

  @NonNull
  public final RoundTextView rtMouthStatus;

  @NonNull
  public final RoundTextView rtWeekStatus;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvMouth;

  @NonNull
  public final RecyclerView rvWeek;

  /**
   * Each period has two texts: the one named after the period and the one ending in Save.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaySave;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvMouthSave;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekSave;

  /**
   * The parameters must line up with the argument order in bind. Many share a type, such as the
   * three RecyclerViews and the six TextViews, so a swap would still compile but would bind the
   * wrong views.
   */
  private FragmentEquityCouponBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flDay, @NonNull FrameLayout flMouth, @NonNull FrameLayout flWeek,
      @NonNull ResizableImageView ivRule, @NonNull RoundTextView rtDayStatus,
      @NonNull RoundTextView rtMouthStatus, @NonNull RoundTextView rtWeekStatus,
      @NonNull RecyclerView rvDay, @NonNull RecyclerView rvMouth, @NonNull RecyclerView rvWeek,
      @NonNull TextView tvDay, @NonNull TextView tvDaySave, @NonNull TextView tvMouth,
      @NonNull TextView tvMouthSave, @NonNull TextView tvWeek, @NonNull TextView tvWeekSave) {
    this.rootView = rootView;
    this.flDay = flDay;
    this.flMouth = flMouth;
    this.flWeek = flWeek;
    this.ivRule = ivRule;
    this.rtDayStatus = rtDayStatus;
    this.rtMouthStatus = rtMouthStatus;
    this.rtWeekStatus = rtWeekStatus;
    this.rvDay = rvDay;
    this.rvMouth = rvMouth;
    this.rvWeek = rvWeek;
    this.tvDay = tvDay;
    this.tvDaySave = tvDaySave;
    this.tvMouth = tvMouth;
    this.tvMouthSave = tvMouthSave;
    this.tvWeek = tvWeek;
    this.tvWeekSave = tvWeekSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. The optional addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_equity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquityCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The sixteen lookups run in the same order as the fields. The first null ends the block, so
      // the reported id depends on this order. For example, with both rv_week and tv_day absent,
      // only rv_week is reported, because it is checked first.
      id = R.id.fl_day;
      FrameLayout flDay = rootView.findViewById(id);
      if (flDay == null) {
        break missingId;
      }

      id = R.id.fl_mouth;
      FrameLayout flMouth = rootView.findViewById(id);
      if (flMouth == null) {
        break missingId;
      }

      id = R.id.fl_week;
      FrameLayout flWeek = rootView.findViewById(id);
      if (flWeek == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      // iv_rule is also looked up in fragment_community. The search is limited to this root's
      // subtree, so the shared id finds this layout's view.
      ResizableImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rt_day_status;
      // This assignment casts to RoundTextView, as do the two status lookups after it. Any other
      // view class under these ids throws ClassCastException rather than reaching the missing-view
      // path.
      RoundTextView rtDayStatus = rootView.findViewById(id);
      if (rtDayStatus == null) {
        break missingId;
      }

      id = R.id.rt_mouth_status;
      RoundTextView rtMouthStatus = rootView.findViewById(id);
      if (rtMouthStatus == null) {
        break missingId;
      }

      id = R.id.rt_week_status;
      RoundTextView rtWeekStatus = rootView.findViewById(id);
      if (rtWeekStatus == null) {
        break missingId;
      }

      id = R.id.rv_day;
      // The three lists are checked together, day, mouth, then week, after all the status views.
      RecyclerView rvDay = rootView.findViewById(id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_mouth;
      RecyclerView rvMouth = rootView.findViewById(id);
      if (rvMouth == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = rootView.findViewById(id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_day;
      // The six text lookups alternate between a period text and its save text within each period.
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_save;
      TextView tvDaySave = rootView.findViewById(id);
      if (tvDaySave == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      TextView tvMouth = rootView.findViewById(id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tv_mouth_save;
      TextView tvMouthSave = rootView.findViewById(id);
      if (tvMouthSave == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_save;
      TextView tvWeekSave = rootView.findViewById(id);
      if (tvWeekSave == null) {
        break missingId;
      }

      // Reached only when all sixteen views exist. The NestedScrollView cast still throws
      // ClassCastException for any other root type.
      return new FragmentEquityCouponBinding((NestedScrollView) rootView, flDay, flMouth, flWeek,
          ivRule, rtDayStatus, rtMouthStatus, rtWeekStatus, rvDay, rvMouth, rvWeek, tvDay,
          tvDaySave, tvMouth, tvMouthSave, tvWeek, tvWeekSave);
    }
    // id holds the last id assigned in the block, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
