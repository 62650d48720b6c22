/*
 * Wraps the adapter_invite_gift layout: either inflate overload builds its view tree and passes it
 * to bind, which looks up six child views by id and stops at the first one absent, so a returned
 * instance always holds every view non-null. Fields are final and set once in the private
 * constructor, and getRoot hands back the RelativeLayout at the top of the tree.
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

public final class AdapterInviteGiftBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidAwardContentTv;

  @NonNull
  public final TextView vidAwardNeedTv;

  @NonNull
  public final RelativeLayout vidAwardRl;

  @NonNull
  public final TextView vidInviteCountTv;

  @NonNull
  public final ProgressBar vidLeftProgress;

  @NonNull
  public final ImageView vidRedIv;

  private AdapterInviteGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidAwardContentTv, @NonNull TextView vidAwardNeedTv,
      @NonNull RelativeLayout vidAwardRl, @NonNull TextView vidInviteCountTv,
      @NonNull ProgressBar vidLeftProgress, @NonNull ImageView vidRedIv) {
    this.rootView = rootView;
    this.vidAwardContentTv = vidAwardContentTv;
    this.vidAwardNeedTv = vidAwardNeedTv;
    this.vidAwardRl = vidAwardRl;
    this.vidInviteCountTv = vidInviteCountTv;
    this.vidLeftProgress = vidLeftProgress;
    this.vidRedIv = vidRedIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater drops the root element's layout_ attributes, so the
    // returned root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater derive layout params from it while
    // attachment is left to addView; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invite_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it on the failing id; e.g. if
      // vid_award_rl is absent, the first two finds succeed, id stays R.id.vid_award_rl and
      // control skips the return.
      id = R.id.vid_award_content_tv;
      TextView vidAwardContentTv = rootView.findViewById(id);
      if (vidAwardContentTv == null) {
        break missingId;
      }

      id = R.id.vid_award_need_tv;
      TextView vidAwardNeedTv = rootView.findViewById(id);
      if (vidAwardNeedTv == null) {
        break missingId;
      }

      id = R.id.vid_award_rl;
      RelativeLayout vidAwardRl = rootView.findViewById(id);
      if (vidAwardRl == null) {
        break missingId;
      }

      id = R.id.vid_invite_count_tv;
      TextView vidInviteCountTv = rootView.findViewById(id);
      if (vidInviteCountTv == null) {
        break missingId;
      }

      id = R.id.vid_left_progress;
      ProgressBar vidLeftProgress = rootView.findViewById(id);
      if (vidLeftProgress == null) {
        break missingId;
      }

      id = R.id.vid_red_iv;
      ImageView vidRedIv = rootView.findViewById(id);
      if (vidRedIv == null) {
        break missingId;
      }

      return new AdapterInviteGiftBinding((RelativeLayout) rootView, vidAwardContentTv,
          vidAwardNeedTv, vidAwardRl, vidInviteCountTv, vidLeftProgress, vidRedIv);
    }
    // getResourceName renders the id in package:type/entry form, so the exception names the
    // missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
