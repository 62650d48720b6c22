/*
 * Wraps the fragment_main_tab_my layout in an object that holds a typed, final reference to each
 * required view, so callers look views up only once. Both inflate overloads end in bind. bind
 * finds every view under the root, stops at the first one that is absent, and only then calls the
 * private constructor. getRoot hands back the outer FrameLayout for display. The view with id
 * vid_include_user_level is not stored directly: it is passed to IncludeUserVipLevelBinding.bind,
 * and that nested binding object is kept instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundFrameLayout;
import dev.widget.ui.round.RoundImageView;

public final class FragmentMainTabMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever view it receives to
   * FrameLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidFmtmDianzuIgview;

  @NonNull
  public final ImageView vidFmtmGradeIgview;

  @NonNull
  public final RoundFrameLayout vidFmtmHeadFrame;

  @NonNull
  public final RoundImageView vidFmtmHeadIgview;

  @NonNull
  public final TextView vidFmtmNameTv;

  @NonNull
  public final TextView vidFmtmPhoneTv;

  @NonNull
  public final NestedScrollView vidFmtmScrollview;

  @NonNull
  public final RelativeLayout vidFmtmTitleRela;

  @NonNull
  public final RelativeLayout vidFmtmUserRela;

  @NonNull
  public final ImageView vidGradeBgIv;

  /**
   * Built by IncludeUserVipLevelBinding.bind from the view with id vid_include_user_level, so the
   * views beneath it are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final IncludeUserVipLevelBinding vidIncludeUserLevel;

  @NonNull
  public final RecyclerView vidInviteIconRv;

  @NonNull
  public final ImageView vidSettingIv;

  @NonNull
  public final RecyclerView vidUtilsIconRv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is a found, non-null view.
   */
  private FragmentMainTabMyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vidFmtmDianzuIgview, @NonNull ImageView vidFmtmGradeIgview,
      @NonNull RoundFrameLayout vidFmtmHeadFrame, @NonNull RoundImageView vidFmtmHeadIgview,
      @NonNull TextView vidFmtmNameTv, @NonNull TextView vidFmtmPhoneTv,
      @NonNull NestedScrollView vidFmtmScrollview, @NonNull RelativeLayout vidFmtmTitleRela,
      @NonNull RelativeLayout vidFmtmUserRela, @NonNull ImageView vidGradeBgIv,
      @NonNull IncludeUserVipLevelBinding vidIncludeUserLevel,
      @NonNull RecyclerView vidInviteIconRv, @NonNull ImageView vidSettingIv,
      @NonNull RecyclerView vidUtilsIconRv) {
    this.rootView = rootView;
    this.vidFmtmDianzuIgview = vidFmtmDianzuIgview;
    this.vidFmtmGradeIgview = vidFmtmGradeIgview;
    this.vidFmtmHeadFrame = vidFmtmHeadFrame;
    this.vidFmtmHeadIgview = vidFmtmHeadIgview;
    this.vidFmtmNameTv = vidFmtmNameTv;
    this.vidFmtmPhoneTv = vidFmtmPhoneTv;
    this.vidFmtmScrollview = vidFmtmScrollview;
    this.vidFmtmTitleRela = vidFmtmTitleRela;
    this.vidFmtmUserRela = vidFmtmUserRela;
    this.vidGradeBgIv = vidGradeBgIv;
    this.vidIncludeUserLevel = vidIncludeUserLevel;
    this.vidInviteIconRv = vidInviteIconRv;
    this.vidSettingIv = vidSettingIv;
    this.vidUtilsIconRv = vidUtilsIconRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent's layout parameters are applied to the root, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentMainTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls the inflater with attachToRoot false, so it returns this layout's own root rather
   * than the parent, and then adds that root itself when asked. The parent only supplies layout
   * parameters, and it must be non-null when attachToParent is true or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMainTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tab_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabMyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup returns null and breaks out of the
    // labeled block, id still holds the id of the view that was missing.
    int id;
    // Each break leaves this block and skips the constructor, so the return inside is reached only
    // when all fourteen lookups succeed.
    missingId: {
      id = R.id.vid_fmtm_dianzu_igview;
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // of another class, the cast throws a ClassCastException instead of reaching the
      // missing-view branch.
      ImageView vidFmtmDianzuIgview = (ImageView) rootView.findViewById(id);
      if (vidFmtmDianzuIgview == null) {
        break missingId;
      }

      id = R.id.vid_fmtm_grade_igview;
      ImageView vidFmtmGradeIgview = (ImageView) rootView.findViewById(id);
      if (vidFmtmGradeIgview == null) {
        break missingId;
      }

      id = R.id.vid_fmtm_head_frame;
      RoundFrameLayout vidFmtmHeadFrame = (RoundFrameLayout) rootView.findViewById(id);
      if (vidFmtmHeadFrame == null) {
        break missingId;
      }

      id = R.id.vid_fmtm_head_igview;
      RoundImageView vidFmtmHeadIgview = (RoundImageView) rootView.findViewById(id);
      if (vidFmtmHeadIgview == null) {
        break missingId;
      }

      id = R.id.vid_fmtm_name_tv;
      TextView vidFmtmNameTv = (TextView) rootView.findViewById(id);
      if (vidFmtmNameTv == null) {
        break missingId;
      }

      id = R.id.vid_fmtm_phone_tv;
      TextView vidFmtmPhoneTv = (TextView) rootView.findViewById(id);
      if (vidFmtmPhoneTv == null) {
        break missingId;
      }

      id = R.id.vid_fmtm_scrollview;
      NestedScrollView vidFmtmScrollview = (NestedScrollView) rootView.findViewById(id);
      if (vidFmtmScrollview == null) {
        break missingId;
      }

      id = R.id.vid_fmtm_title_rela;
      RelativeLayout vidFmtmTitleRela = (RelativeLayout) rootView.findViewById(id);
      if (vidFmtmTitleRela == null) {
        break missingId;
      }

      id = R.id.vid_fmtm_user_rela;
      RelativeLayout vidFmtmUserRela = (RelativeLayout) rootView.findViewById(id);
      if (vidFmtmUserRela == null) {
        break missingId;
      }

      id = R.id.vid_grade_bg_iv;
      ImageView vidGradeBgIv = (ImageView) rootView.findViewById(id);
      if (vidGradeBgIv == null) {
        break missingId;
      }

      id = R.id.vid_include_user_level;
      // Looked up as a plain View because only the nested binding needs it. The bind call below
      // can throw for views it requires itself, before the remaining lookups here run.
      View vidIncludeUserLevel = rootView.findViewById(id);
      if (vidIncludeUserLevel == null) {
        break missingId;
      }
      IncludeUserVipLevelBinding binding_vidIncludeUserLevel = IncludeUserVipLevelBinding.bind(vidIncludeUserLevel);

      id = R.id.vid_invite_icon_rv;
      RecyclerView vidInviteIconRv = (RecyclerView) rootView.findViewById(id);
      if (vidInviteIconRv == null) {
        break missingId;
      }

      id = R.id.vid_setting_iv;
      ImageView vidSettingIv = (ImageView) rootView.findViewById(id);
      if (vidSettingIv == null) {
        break missingId;
      }

      id = R.id.vid_utils_icon_rv;
      RecyclerView vidUtilsIconRv = (RecyclerView) rootView.findViewById(id);
      if (vidUtilsIconRv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout, which holds when the view came from
      // inflate.
      return new FragmentMainTabMyBinding((FrameLayout) rootView, vidFmtmDianzuIgview,
          vidFmtmGradeIgview, vidFmtmHeadFrame, vidFmtmHeadIgview, vidFmtmNameTv, vidFmtmPhoneTv,
          vidFmtmScrollview, vidFmtmTitleRela, vidFmtmUserRela, vidGradeBgIv,
          binding_vidIncludeUserLevel, vidInviteIconRv, vidSettingIv, vidUtilsIconRv);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry; a
    // missing vid_fmtm_name_tv, for example, gives a name ending in ":id/vid_fmtm_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If vid_fmtm_phone_tv and
    // vid_setting_iv are both absent, the message names vid_fmtm_phone_tv, because it is looked up
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
