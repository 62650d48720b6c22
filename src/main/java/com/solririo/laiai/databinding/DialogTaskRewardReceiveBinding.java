/*
 * Wraps the dialog_task_reward_receive layout, a FrameLayout with a close image, a RoundTextView
 * and a plain TextView. inflate builds the tree and hands the root to bind, and bind can also be
 * called directly on an existing root. Each child is looked up by id under the given root, and the
 * first absent one makes bind throw with that id's resource name.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public final class DialogTaskRewardReceiveBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as FrameLayout, the layout's outermost view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidDtrrCloseIgview;

  @NonNull
  public final RoundTextView vidDtrrExchangeTv;

  @NonNull
  public final TextView vidDtrrIntegralTv;

  /**
   * Only bind calls this, after all three lookups succeed, so none of the fields is ever null.
   */
  private DialogTaskRewardReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vidDtrrCloseIgview, @NonNull RoundTextView vidDtrrExchangeTv,
      @NonNull TextView vidDtrrIntegralTv) {
    this.rootView = rootView;
    this.vidDtrrCloseIgview = vidDtrrCloseIgview;
    this.vidDtrrExchangeTv = vidDtrrExchangeTv;
    this.vidDtrrIntegralTv = vidDtrrIntegralTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRewardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRewardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // to parent, which then has to be non-null.
    View root = inflater.inflate(R.layout.dialog_task_reward_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRewardReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.vid_dtrr_close_igview;
      ImageView vidDtrrCloseIgview = rootView.findViewById(id);
      if (vidDtrrCloseIgview == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to RoundTextView inserts a cast. A view
      // with this id but of another class throws ClassCastException here instead of reaching the
      // missing-view path.
      id = R.id.vid_dtrr_exchange_tv;
      RoundTextView vidDtrrExchangeTv = rootView.findViewById(id);
      if (vidDtrrExchangeTv == null) {
        break missingId;
      }

      id = R.id.vid_dtrr_integral_tv;
      TextView vidDtrrIntegralTv = rootView.findViewById(id);
      if (vidDtrrIntegralTv == null) {
        break missingId;
      }

      // Needs rootView to be a FrameLayout, or this cast throws.
      return new DialogTaskRewardReceiveBinding((FrameLayout) rootView, vidDtrrCloseIgview,
          vidDtrrExchangeTv, vidDtrrIntegralTv);
    }
    // id holds whichever of the three ids was tried last, which is always the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
