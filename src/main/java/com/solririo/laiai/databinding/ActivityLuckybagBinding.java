/*
 * Binds the activity_luckybag layout, whose root is a RelativeLayout, to typed fields for its
 * child views. As in the other bindings, inflate builds the tree and bind looks each id up in
 * order, stopping at the first absent one. The exception is alb_title: it is found as a plain View
 * and wrapped in its own LayoutTitleBinding, so the nested layout's views are reached through that
 * object. Callers use albTitle for those views and the remaining fields directly.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class ActivityLuckybagBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class, so getRoot needs no further
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the title's child views are read through it
   * instead of being fields here.
   */
  @NonNull
  public final LayoutTitleBinding albTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView vidAblBuystateIv;

  @NonNull
  public final RelativeLayout vidAblSignRl;

  @NonNull
  public final ImageView vidAblSignstateIv;

  @NonNull
  public final RelativeLayout vidAlbBuyRl;

  @NonNull
  public final TextView vidAlbBuyTv;

  @NonNull
  public final TextView vidAlbDayTv;

  @NonNull
  public final TextView vidAlbHourTv;

  @NonNull
  public final TextView vidAlbMinuteTv;

  @NonNull
  public final TextView vidAlbRuleTv;

  @NonNull
  public final RecyclerView vidAlbRv;

  @NonNull
  public final TextView vidAlbSecondTv;

  @NonNull
  public final TextView vidAlbSigndayTv;

  @NonNull
  public final TextView vidAlbStatusTv;

  @NonNull
  public final LinearLayout vidAlbTimeLl;

  @NonNull
  public final TextView vidAlbTotalbuyTv;

  @NonNull
  public final TextView vidAlbTotaldayTv;

  /**
   * Receives the already bound LayoutTitleBinding, so the nested binding is complete before this
   * object exists.
   */
  private ActivityLuckybagBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding albTitle, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageView vidAblBuystateIv, @NonNull RelativeLayout vidAblSignRl,
      @NonNull ImageView vidAblSignstateIv, @NonNull RelativeLayout vidAlbBuyRl,
      @NonNull TextView vidAlbBuyTv, @NonNull TextView vidAlbDayTv, @NonNull TextView vidAlbHourTv,
      @NonNull TextView vidAlbMinuteTv, @NonNull TextView vidAlbRuleTv,
      @NonNull RecyclerView vidAlbRv, @NonNull TextView vidAlbSecondTv,
      @NonNull TextView vidAlbSigndayTv, @NonNull TextView vidAlbStatusTv,
      @NonNull LinearLayout vidAlbTimeLl, @NonNull TextView vidAlbTotalbuyTv,
      @NonNull TextView vidAlbTotaldayTv) {
    this.rootView = rootView;
    this.albTitle = albTitle;
    this.refresh = refresh;
    this.vidAblBuystateIv = vidAblBuystateIv;
    this.vidAblSignRl = vidAblSignRl;
    this.vidAblSignstateIv = vidAblSignstateIv;
    this.vidAlbBuyRl = vidAlbBuyRl;
    this.vidAlbBuyTv = vidAlbBuyTv;
    this.vidAlbDayTv = vidAlbDayTv;
    this.vidAlbHourTv = vidAlbHourTv;
    this.vidAlbMinuteTv = vidAlbMinuteTv;
    this.vidAlbRuleTv = vidAlbRuleTv;
    this.vidAlbRv = vidAlbRv;
    this.vidAlbSecondTv = vidAlbSecondTv;
    this.vidAlbSigndayTv = vidAlbSigndayTv;
    this.vidAlbStatusTv = vidAlbStatusTv;
    this.vidAlbTimeLl = vidAlbTimeLl;
    this.vidAlbTotalbuyTv = vidAlbTotalbuyTv;
    this.vidAlbTotaldayTv = vidAlbTotaldayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckybagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckybagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment waits for the check below,
    // so the returned root is the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.activity_luckybag, parent, false);
    if (attachToParent) {
      // parent must be non-null here; when attachToParent is false, it may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of an activity_luckybag tree. Lookups search it and
   * its descendants, and a view of the wrong class at any id throws a ClassCastException on
   * assignment.
   */
  @NonNull
  public static ActivityLuckybagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alb_title;
      // Found as plain View, since it is only handed on to the nested bind.
      View albTitle = rootView.findViewById(id);
      if (albTitle == null) {
        break missingId;
      }
      // Runs before refresh is looked up, so any exception from the nested bind surfaces ahead of
      // the remaining lookups. A missing alb_title is still reported by this method's own message,
      // because the null check above comes first.
      LayoutTitleBinding binding_albTitle = LayoutTitleBinding.bind(albTitle);

      // From here on, each lookup stores the found view itself in a field.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.vid_abl_buystate_iv;
      ImageView vidAblBuystateIv = rootView.findViewById(id);
      if (vidAblBuystateIv == null) {
        break missingId;
      }

      id = R.id.vid_abl_sign_rl;
      RelativeLayout vidAblSignRl = rootView.findViewById(id);
      if (vidAblSignRl == null) {
        break missingId;
      }

      id = R.id.vid_abl_signstate_iv;
      ImageView vidAblSignstateIv = rootView.findViewById(id);
      if (vidAblSignstateIv == null) {
        break missingId;
      }

      id = R.id.vid_alb_buy_rl;
      RelativeLayout vidAlbBuyRl = rootView.findViewById(id);
      if (vidAlbBuyRl == null) {
        break missingId;
      }

      id = R.id.vid_alb_buy_tv;
      TextView vidAlbBuyTv = rootView.findViewById(id);
      if (vidAlbBuyTv == null) {
        break missingId;
      }

      id = R.id.vid_alb_day_tv;
      TextView vidAlbDayTv = rootView.findViewById(id);
      if (vidAlbDayTv == null) {
        break missingId;
      }

      id = R.id.vid_alb_hour_tv;
      TextView vidAlbHourTv = rootView.findViewById(id);
      if (vidAlbHourTv == null) {
        break missingId;
      }

      id = R.id.vid_alb_minute_tv;
      TextView vidAlbMinuteTv = rootView.findViewById(id);
      if (vidAlbMinuteTv == null) {
        break missingId;
      }

      id = R.id.vid_alb_rule_tv;
      TextView vidAlbRuleTv = rootView.findViewById(id);
      if (vidAlbRuleTv == null) {
        break missingId;
      }

      id = R.id.vid_alb_rv;
      RecyclerView vidAlbRv = rootView.findViewById(id);
      if (vidAlbRv == null) {
        break missingId;
      }

      id = R.id.vid_alb_second_tv;
      TextView vidAlbSecondTv = rootView.findViewById(id);
      if (vidAlbSecondTv == null) {
        break missingId;
      }

      id = R.id.vid_alb_signday_tv;
      TextView vidAlbSigndayTv = rootView.findViewById(id);
      if (vidAlbSigndayTv == null) {
        break missingId;
      }

      id = R.id.vid_alb_status_tv;
      TextView vidAlbStatusTv = rootView.findViewById(id);
      if (vidAlbStatusTv == null) {
        break missingId;
      }

      // Declared LinearLayout, so a different class at vid_alb_time_ll throws a ClassCastException
      // rather than the missing-view error.
      id = R.id.vid_alb_time_ll;
      LinearLayout vidAlbTimeLl = rootView.findViewById(id);
      if (vidAlbTimeLl == null) {
        break missingId;
      }

      id = R.id.vid_alb_totalbuy_tv;
      TextView vidAlbTotalbuyTv = rootView.findViewById(id);
      if (vidAlbTotalbuyTv == null) {
        break missingId;
      }

      id = R.id.vid_alb_totalday_tv;
      TextView vidAlbTotaldayTv = rootView.findViewById(id);
      if (vidAlbTotaldayTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups and the nested bind succeeded. rootView must be a
      // RelativeLayout for the cast.
      return new ActivityLuckybagBinding((RelativeLayout) rootView, binding_albTitle, refresh,
          vidAblBuystateIv, vidAblSignRl, vidAblSignstateIv, vidAlbBuyRl, vidAlbBuyTv, vidAlbDayTv,
          vidAlbHourTv, vidAlbMinuteTv, vidAlbRuleTv, vidAlbRv, vidAlbSecondTv, vidAlbSigndayTv,
          vidAlbStatusTv, vidAlbTimeLl, vidAlbTotalbuyTv, vidAlbTotaldayTv);
    }
    // For example, if alb_title is present but refresh is absent, id was last set to R.id.refresh.
    // The message then ends with com.solririo.laiai:id/refresh, and none of the vid_ lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
