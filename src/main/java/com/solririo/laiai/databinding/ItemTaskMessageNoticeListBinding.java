/*
 * Gives typed access to the views of the item_task_message_notice_list layout. The inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * id and fails fast if one is absent. The returned object holds final references to the root and
 * to three text views, so callers can set content without repeating lookups.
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

import dev.widget.ui.round.RoundTextView;

/**
 * Instances are created only inside bind, after every child has been checked for null.
 */
public final class ItemTaskMessageNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidItmnlContentTv;

  @NonNull
  public final LinearLayout vidItmnlRl;

  @NonNull
  public final RoundTextView vidItmnlTimeTv;

  @NonNull
  public final TextView vidItmnlTitleTv;

  private ItemTaskMessageNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidItmnlContentTv, @NonNull LinearLayout vidItmnlRl,
      @NonNull RoundTextView vidItmnlTimeTv, @NonNull TextView vidItmnlTitleTv) {
    this.rootView = rootView;
    this.vidItmnlContentTv = vidItmnlContentTv;
    this.vidItmnlRl = vidItmnlRl;
    this.vidItmnlTimeTv = vidItmnlTimeTv;
    this.vidItmnlTitleTv = vidItmnlTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_message_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMessageNoticeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vid_itmnl_content_tv;
      TextView vidItmnlContentTv = rootView.findViewById(id);
      if (vidItmnlContentTv == null) {
        break missingId;
      }

      // There is no lookup for this field. It is the root itself cast to LinearLayout, so it and
      // getRoot return the same view.
      LinearLayout vidItmnlRl = (LinearLayout) rootView;

      id = R.id.vid_itmnl_time_tv;
      RoundTextView vidItmnlTimeTv = rootView.findViewById(id);
      if (vidItmnlTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_itmnl_title_tv;
      TextView vidItmnlTitleTv = rootView.findViewById(id);
      if (vidItmnlTitleTv == null) {
        break missingId;
      }

      return new ItemTaskMessageNoticeListBinding((LinearLayout) rootView, vidItmnlContentTv,
          vidItmnlRl, vidItmnlTimeTv, vidItmnlTitleTv);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message ends
    // in "id/vid_itmnl_time_tv" when the time view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
