/*
 * Binds the views of the activity_invite_gift layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and passes
 * its root to bind. bind finds each of the twenty-seven child views by id and passes them, with
 * the root, to the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. A binding is built whole or not at all: the first absent id stops bind with
 * an exception naming that id, and no instance is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.bannertextview.TextBannerView;

import dev.widget.ui.round.RoundTextView;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the tree it
 * was bound to. Re-inflating the layout needs a new binding.
 */
public final class ActivityInviteGiftBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so the root can be read but not reassigned. Its type
   * is LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView vidAmountTv;

  @NonNull
  public final RelativeLayout vidAwardRl;

  @NonNull
  public final RecyclerView vidAwardRv;

  @NonNull
  public final ImageView vidBlackBackIv;

  @NonNull
  public final TextView vidBlackRightTv;

  /**
   * Declared as plain View, so any view class at this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View vidBlackStatus;

  @NonNull
  public final RelativeLayout vidBlackTitle;

  @NonNull
  public final ImageView vidInfoIv;

  @NonNull
  public final TextView vidInviteCountTv;

  @NonNull
  public final RecyclerView vidInviteRv;

  @NonNull
  public final TextView vidInviteTv;

  /**
   * The lookup assigns this without a type check, so the view at vid_news_tv must be a
   * TextBannerView or bind throws a ClassCastException.
   */
  @NonNull
  public final TextBannerView vidNewsTv;

  @NonNull
  public final RecyclerView vidProgressRv;

  @NonNull
  public final SmartRefreshLayout vidRefresh;

  @NonNull
  public final TextView vidRmbTv;

  @NonNull
  public final NestedScrollView vidScrollview;

  @NonNull
  public final TextView vidSuccessInviteTv;

  @NonNull
  public final TextView vidSurplusTimeTv;

  @NonNull
  public final TextView vidTimeTv;

  @NonNull
  public final RoundTextView vidValuedesTv;

  @NonNull
  public final ImageView vidWhiteBackIv;

  @NonNull
  public final TextView vidWhiteRightTv;

  @NonNull
  public final View vidWhiteStatus;

  @NonNull
  public final RelativeLayout vidWhiteTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityInviteGiftBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEmptyData, @NonNull TextView tvEmptyList, @NonNull TextView vidAmountTv,
      @NonNull RelativeLayout vidAwardRl, @NonNull RecyclerView vidAwardRv,
      @NonNull ImageView vidBlackBackIv, @NonNull TextView vidBlackRightTv,
      @NonNull View vidBlackStatus, @NonNull RelativeLayout vidBlackTitle,
      @NonNull ImageView vidInfoIv, @NonNull TextView vidInviteCountTv,
      @NonNull RecyclerView vidInviteRv, @NonNull TextView vidInviteTv,
      @NonNull TextBannerView vidNewsTv, @NonNull RecyclerView vidProgressRv,
      @NonNull SmartRefreshLayout vidRefresh, @NonNull TextView vidRmbTv,
      @NonNull NestedScrollView vidScrollview, @NonNull TextView vidSuccessInviteTv,
      @NonNull TextView vidSurplusTimeTv, @NonNull TextView vidTimeTv,
      @NonNull RoundTextView vidValuedesTv, @NonNull ImageView vidWhiteBackIv,
      @NonNull TextView vidWhiteRightTv, @NonNull View vidWhiteStatus,
      @NonNull RelativeLayout vidWhiteTitle) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvEmptyData = tvEmptyData;
    this.tvEmptyList = tvEmptyList;
    this.vidAmountTv = vidAmountTv;
    this.vidAwardRl = vidAwardRl;
    this.vidAwardRv = vidAwardRv;
    this.vidBlackBackIv = vidBlackBackIv;
    this.vidBlackRightTv = vidBlackRightTv;
    this.vidBlackStatus = vidBlackStatus;
    this.vidBlackTitle = vidBlackTitle;
    this.vidInfoIv = vidInfoIv;
    this.vidInviteCountTv = vidInviteCountTv;
    this.vidInviteRv = vidInviteRv;
    this.vidInviteTv = vidInviteTv;
    this.vidNewsTv = vidNewsTv;
    this.vidProgressRv = vidProgressRv;
    this.vidRefresh = vidRefresh;
    this.vidRmbTv = vidRmbTv;
    this.vidScrollview = vidScrollview;
    this.vidSuccessInviteTv = vidSuccessInviteTv;
    this.vidSurplusTimeTv = vidSurplusTimeTv;
    this.vidTimeTv = vidTimeTv;
    this.vidValuedesTv = vidValuedesTv;
    this.vidWhiteBackIv = vidWhiteBackIv;
    this.vidWhiteRightTv = vidWhiteRightTv;
    this.vidWhiteStatus = vidWhiteStatus;
    this.vidWhiteTitle = vidWhiteTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than ViewBinding's View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the root's layout params are not
   * derived from any container.
   */
  @NonNull
  public static ActivityInviteGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the step below. The returned root is therefore the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_invite_gift, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. When
    // it is false, parent may be null and is only consulted for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_invite_gift tree, or any LinearLayout holding views
   * with these ids, since findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityInviteGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return, leaving id set to the id that failed. The
    // label shares its name with the String local declared later, which Java allows because labels
    // have their own namespace.
    missingId: {
      id = R.id.tabLayout;
      // findViewById's result is cast to the declared type on assignment. A view of another class
      // at this id throws a ClassCastException instead of reaching the missing-view error.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.vid_amount_tv;
      TextView vidAmountTv = rootView.findViewById(id);
      if (vidAmountTv == null) {
        break missingId;
      }

      id = R.id.vid_award_rl;
      RelativeLayout vidAwardRl = rootView.findViewById(id);
      if (vidAwardRl == null) {
        break missingId;
      }

      id = R.id.vid_award_rv;
      RecyclerView vidAwardRv = rootView.findViewById(id);
      if (vidAwardRv == null) {
        break missingId;
      }

      id = R.id.vid_black_back_iv;
      ImageView vidBlackBackIv = rootView.findViewById(id);
      if (vidBlackBackIv == null) {
        break missingId;
      }

      id = R.id.vid_black_right_tv;
      TextView vidBlackRightTv = rootView.findViewById(id);
      if (vidBlackRightTv == null) {
        break missingId;
      }

      id = R.id.vid_black_status;
      View vidBlackStatus = rootView.findViewById(id);
      if (vidBlackStatus == null) {
        break missingId;
      }

      id = R.id.vid_black_title;
      RelativeLayout vidBlackTitle = rootView.findViewById(id);
      if (vidBlackTitle == null) {
        break missingId;
      }

      id = R.id.vid_info_iv;
      ImageView vidInfoIv = rootView.findViewById(id);
      if (vidInfoIv == null) {
        break missingId;
      }

      id = R.id.vid_invite_count_tv;
      TextView vidInviteCountTv = rootView.findViewById(id);
      if (vidInviteCountTv == null) {
        break missingId;
      }

      id = R.id.vid_invite_rv;
      RecyclerView vidInviteRv = rootView.findViewById(id);
      if (vidInviteRv == null) {
        break missingId;
      }

      id = R.id.vid_invite_tv;
      TextView vidInviteTv = rootView.findViewById(id);
      if (vidInviteTv == null) {
        break missingId;
      }

      id = R.id.vid_news_tv;
      TextBannerView vidNewsTv = rootView.findViewById(id);
      if (vidNewsTv == null) {
        break missingId;
      }

      id = R.id.vid_progress_rv;
      RecyclerView vidProgressRv = rootView.findViewById(id);
      if (vidProgressRv == null) {
        break missingId;
      }

      id = R.id.vid_refresh;
      SmartRefreshLayout vidRefresh = rootView.findViewById(id);
      if (vidRefresh == null) {
        break missingId;
      }

      id = R.id.vid_rmb_tv;
      TextView vidRmbTv = rootView.findViewById(id);
      if (vidRmbTv == null) {
        break missingId;
      }

      id = R.id.vid_scrollview;
      NestedScrollView vidScrollview = rootView.findViewById(id);
      if (vidScrollview == null) {
        break missingId;
      }

      id = R.id.vid_success_invite_tv;
      TextView vidSuccessInviteTv = rootView.findViewById(id);
      if (vidSuccessInviteTv == null) {
        break missingId;
      }

      id = R.id.vid_surplus_time_tv;
      TextView vidSurplusTimeTv = rootView.findViewById(id);
      if (vidSurplusTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_time_tv;
      TextView vidTimeTv = rootView.findViewById(id);
      if (vidTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_valuedes_tv;
      RoundTextView vidValuedesTv = rootView.findViewById(id);
      if (vidValuedesTv == null) {
        break missingId;
      }

      id = R.id.vid_white_back_iv;
      ImageView vidWhiteBackIv = rootView.findViewById(id);
      if (vidWhiteBackIv == null) {
        break missingId;
      }

      id = R.id.vid_white_right_tv;
      TextView vidWhiteRightTv = rootView.findViewById(id);
      if (vidWhiteRightTv == null) {
        break missingId;
      }

      id = R.id.vid_white_status;
      View vidWhiteStatus = rootView.findViewById(id);
      if (vidWhiteStatus == null) {
        break missingId;
      }

      // Last lookup: getting past it means all twenty-seven children were found.
      id = R.id.vid_white_title;
      RelativeLayout vidWhiteTitle = rootView.findViewById(id);
      if (vidWhiteTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // LinearLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new ActivityInviteGiftBinding((LinearLayout) rootView, tabLayout, tvEmptyData,
          tvEmptyList, vidAmountTv, vidAwardRl, vidAwardRv, vidBlackBackIv, vidBlackRightTv,
          vidBlackStatus, vidBlackTitle, vidInfoIv, vidInviteCountTv, vidInviteRv, vidInviteTv,
          vidNewsTv, vidProgressRv, vidRefresh, vidRmbTv, vidScrollview, vidSuccessInviteTv,
          vidSurplusTimeTv, vidTimeTv, vidValuedesTv, vidWhiteBackIv, vidWhiteRightTv,
          vidWhiteStatus, vidWhiteTitle);
    }
    // Only the first missing id in lookup order is reported. For example, if both tv_empty_list
    // and vid_rmb_tv are absent, id still holds R.id.tv_empty_list when the block breaks, and
    // getResourceName yields com.solririo.laiai:id/tv_empty_list.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure. The message is the fixed prefix followed by the full
    // resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
