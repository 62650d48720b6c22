/*
 * Binds the item_message_center_adapter row, a RelativeLayout root with three text views and two
 * images. inflate creates the tree and hands its root to bind. bind checks vid_describe_tv,
 * vid_itmol_arrow_igview, vid_red_iv, vid_time_tv and vid_title_tv in that order and throws on the
 * first one absent. The root is stored twice, as rootView and as vidItmolLinear, so both refer to
 * one object.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

/**
 * 消息中心列表
 */
public final class ItemMessageCenterAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidDescribeTv;

  @NonNull
  public final ImageView vidItmolArrowIgview;

  /**
   * This field is declared RelativeLayout and filled with the root itself, not found by id, so it
   * cannot be missing.
   */
  @NonNull
  public final RelativeLayout vidItmolLinear;

  @NonNull
  public final ImageView vidRedIv;

  @NonNull
  public final TextView vidTimeTv;

  @NonNull
  public final TextView vidTitleTv;

  private ItemMessageCenterAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidDescribeTv, @NonNull ImageView vidItmolArrowIgview,
      @NonNull RelativeLayout vidItmolLinear, @NonNull ImageView vidRedIv,
      @NonNull TextView vidTimeTv, @NonNull TextView vidTitleTv) {
    this.rootView = rootView;
    this.vidDescribeTv = vidDescribeTv;
    this.vidItmolArrowIgview = vidItmolArrowIgview;
    this.vidItmolLinear = vidItmolLinear;
    this.vidRedIv = vidRedIv;
    this.vidTimeTv = vidTimeTv;
    this.vidTitleTv = vidTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_message_center_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_describe_tv;
      TextView vidDescribeTv = rootView.findViewById(id);
      if (vidDescribeTv == null) {
        break missingId;
      }

      id = R.id.vid_itmol_arrow_igview;
      ImageView vidItmolArrowIgview = rootView.findViewById(id);
      if (vidItmolArrowIgview == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.vid_itmol_arrow_igview, which was already found.
      // The next failure that can be reported is vid_red_iv.
      RelativeLayout vidItmolLinear = (RelativeLayout) rootView;

      id = R.id.vid_red_iv;
      ImageView vidRedIv = rootView.findViewById(id);
      if (vidRedIv == null) {
        break missingId;
      }

      id = R.id.vid_time_tv;
      TextView vidTimeTv = rootView.findViewById(id);
      if (vidTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_title_tv;
      TextView vidTitleTv = rootView.findViewById(id);
      if (vidTitleTv == null) {
        break missingId;
      }

      // rootView is cast twice to the same RelativeLayout, once for the root field and once above
      // for vidItmolLinear. A root of another type throws ClassCastException at the earlier cast.
      return new ItemMessageCenterAdapterBinding((RelativeLayout) rootView, vidDescribeTv,
          vidItmolArrowIgview, vidItmolLinear, vidRedIv, vidTimeTv, vidTitleTv);
    }
    // For example, with vid_time_tv absent, the first three checks pass and id is
    // R.id.vid_time_tv. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
