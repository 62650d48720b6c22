/*
 * Binds the item_task_message_order_list layout to typed fields. inflate builds the tree from the
 * layout resource, and bind resolves six child views by id plus the root. It throws with the
 * resource name of the first id that cannot be found. The lookups run in a fixed order, so when
 * several views are missing only the earliest is reported. The root doubles as vidItmolLinear, so
 * getRoot and that field point at the same RoundLinearLayout.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;

/**
 * Holds only references. It creates no views of its own and does not track whether the root is
 * attached.
 */
public final class ItemTaskMessageOrderListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView vidItmolArrowIgview;

  @NonNull
  public final TextView vidItmolContentTv;

  @NonNull
  public final RoundLinearLayout vidItmolLinear;

  @NonNull
  public final TextView vidItmolRemarkTv;

  @NonNull
  public final TextView vidItmolTimeTv;

  @NonNull
  public final TextView vidItmolTitleTv;

  @NonNull
  public final TextView vidItmolTypeTv;

  private ItemTaskMessageOrderListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView vidItmolArrowIgview, @NonNull TextView vidItmolContentTv,
      @NonNull RoundLinearLayout vidItmolLinear, @NonNull TextView vidItmolRemarkTv,
      @NonNull TextView vidItmolTimeTv, @NonNull TextView vidItmolTitleTv,
      @NonNull TextView vidItmolTypeTv) {
    this.rootView = rootView;
    this.vidItmolArrowIgview = vidItmolArrowIgview;
    this.vidItmolContentTv = vidItmolContentTv;
    this.vidItmolLinear = vidItmolLinear;
    this.vidItmolRemarkTv = vidItmolRemarkTv;
    this.vidItmolTimeTv = vidItmolTimeTv;
    this.vidItmolTitleTv = vidItmolTitleTv;
    this.vidItmolTypeTv = vidItmolTypeTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskMessageOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when the caller adds the root to a container itself. The root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMessageOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. addView below does the attaching, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_message_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMessageOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. Reaching the return means all six were found.
    missingId: {
      id = R.id.vid_itmol_arrow_igview;
      ImageView vidItmolArrowIgview = rootView.findViewById(id);
      if (vidItmolArrowIgview == null) {
        break missingId;
      }

      id = R.id.vid_itmol_content_tv;
      TextView vidItmolContentTv = rootView.findViewById(id);
      if (vidItmolContentTv == null) {
        break missingId;
      }

      // This field is not looked up; the root is reused. The cast throws ClassCastException if the
      // layout's root is not a RoundLinearLayout.
      RoundLinearLayout vidItmolLinear = (RoundLinearLayout) rootView;

      id = R.id.vid_itmol_remark_tv;
      TextView vidItmolRemarkTv = rootView.findViewById(id);
      if (vidItmolRemarkTv == null) {
        break missingId;
      }

      id = R.id.vid_itmol_time_tv;
      TextView vidItmolTimeTv = rootView.findViewById(id);
      if (vidItmolTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_itmol_title_tv;
      TextView vidItmolTitleTv = rootView.findViewById(id);
      if (vidItmolTitleTv == null) {
        break missingId;
      }

      id = R.id.vid_itmol_type_tv;
      TextView vidItmolTypeTv = rootView.findViewById(id);
      if (vidItmolTypeTv == null) {
        break missingId;
      }

      return new ItemTaskMessageOrderListBinding((RoundLinearLayout) rootView, vidItmolArrowIgview,
          vidItmolContentTv, vidItmolLinear, vidItmolRemarkTv, vidItmolTimeTv, vidItmolTitleTv,
          vidItmolTypeTv);
    }
    // The message carries the full resource name, for example ending in "id/vid_itmol_remark_tv"
    // when the arrow and content views exist but the remark view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
