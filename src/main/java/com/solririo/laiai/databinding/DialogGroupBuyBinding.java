/*
 * Binds the dialog_group_buy layout: a LinearLayout root with four required TextViews, three with
 * tv_ IDs and one with a vid_ ID. inflate builds the tree without letting the inflater attach it,
 * adds it to a parent on request and calls bind. bind resolves the four IDs in order and either
 * builds the immutable binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogGroupBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShareFriends;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView vidTitleTv;

  private DialogGroupBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvShareFriends, @NonNull TextView tvTime, @NonNull TextView vidTitleTv) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvShareFriends = tvShareFriends;
    this.tvTime = tvTime;
    this.vidTitleTv = vidTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static DialogGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root because attachToRoot is false. A non-null parent is
   * needed whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static DialogGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupBuyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If tv_time and vid_title_tv are both
    // missing, the error names tv_time.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_share_friends;
      TextView tvShareFriends = (TextView) rootView.findViewById(id);
      if (tvShareFriends == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vid_title_tv;
      TextView vidTitleTv = (TextView) rootView.findViewById(id);
      if (vidTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogGroupBuyBinding((LinearLayout) rootView, tvNumber, tvShareFriends, tvTime,
          vidTitleTv);
    }
    // Resolves the numeric ID to its resource name, such as the tv_number entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
