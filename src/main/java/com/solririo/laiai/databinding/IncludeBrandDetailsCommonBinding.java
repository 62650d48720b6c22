/*
 * Binds a shared brand-details layout, exposing thirteen child views under a frame root: several
 * image and text views, two linear layouts, a rounded text view, a rounded linear layout and a
 * plain view. Either inflate overload creates the tree and passes it to bind. bind resolves every
 * child in a fixed sequence and constructs the binding only when all are present. The instance
 * holds no state beyond references to that one tree's views, so callers change the UI by writing
 * to these fields directly.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundTextView;

public final class IncludeBrandDetailsCommonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to FrameLayout, so
   * a layout with another root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidIbdcBgIgview;

  @NonNull
  public final ImageView vidIbdcBrandCollectIgview;

  @NonNull
  public final LinearLayout vidIbdcBrandCollectLinear;

  @NonNull
  public final TextView vidIbdcBrandCollectStateTv;

  @NonNull
  public final TextView vidIbdcBrandConciseTv;

  @NonNull
  public final LinearLayout vidIbdcBrandDetail;

  @NonNull
  public final ImageView vidIbdcBrandIgview;

  @NonNull
  public final TextView vidIbdcBrandNameTv;

  @NonNull
  public final TextView vidIbdcBrandTipsTv;

  @NonNull
  public final RoundTextView vidIbdcBrandTypeTv;

  @NonNull
  public final RoundLinearLayout vidIbdcContentLayout;

  @NonNull
  public final TextView vidIbdcDetailTv;

  /**
   * Typed only as View, so callers get no widget-specific methods from it. bind accepts whatever
   * view carries this ID.
   */
  @NonNull
  public final View vidIbdcView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private IncludeBrandDetailsCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vidIbdcBgIgview, @NonNull ImageView vidIbdcBrandCollectIgview,
      @NonNull LinearLayout vidIbdcBrandCollectLinear,
      @NonNull TextView vidIbdcBrandCollectStateTv, @NonNull TextView vidIbdcBrandConciseTv,
      @NonNull LinearLayout vidIbdcBrandDetail, @NonNull ImageView vidIbdcBrandIgview,
      @NonNull TextView vidIbdcBrandNameTv, @NonNull TextView vidIbdcBrandTipsTv,
      @NonNull RoundTextView vidIbdcBrandTypeTv, @NonNull RoundLinearLayout vidIbdcContentLayout,
      @NonNull TextView vidIbdcDetailTv, @NonNull View vidIbdcView) {
    this.rootView = rootView;
    this.vidIbdcBgIgview = vidIbdcBgIgview;
    this.vidIbdcBrandCollectIgview = vidIbdcBrandCollectIgview;
    this.vidIbdcBrandCollectLinear = vidIbdcBrandCollectLinear;
    this.vidIbdcBrandCollectStateTv = vidIbdcBrandCollectStateTv;
    this.vidIbdcBrandConciseTv = vidIbdcBrandConciseTv;
    this.vidIbdcBrandDetail = vidIbdcBrandDetail;
    this.vidIbdcBrandIgview = vidIbdcBrandIgview;
    this.vidIbdcBrandNameTv = vidIbdcBrandNameTv;
    this.vidIbdcBrandTipsTv = vidIbdcBrandTipsTv;
    this.vidIbdcBrandTypeTv = vidIbdcBrandTypeTv;
    this.vidIbdcContentLayout = vidIbdcContentLayout;
    this.vidIbdcDetailTv = vidIbdcDetailTv;
    this.vidIbdcView = vidIbdcView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBrandDetailsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrandDetailsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the root. addView then
    // attaches it when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_brand_details_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrandDetailsCommonBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in sequence inside this labeled block. The first null result breaks out
    // with id still set to that view's ID, and the lookups after it never run. For example, if
    // vid_ibdc_brand_name_tv is missing, the first seven views were found, the remaining five are
    // skipped and the message names vid_ibdc_brand_name_tv.
    missingId: {
      id = R.id.vid_ibdc_bg_igview;
      ImageView vidIbdcBgIgview = (ImageView) rootView.findViewById(id);
      if (vidIbdcBgIgview == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_collect_igview;
      ImageView vidIbdcBrandCollectIgview = (ImageView) rootView.findViewById(id);
      if (vidIbdcBrandCollectIgview == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_collect_linear;
      LinearLayout vidIbdcBrandCollectLinear = (LinearLayout) rootView.findViewById(id);
      if (vidIbdcBrandCollectLinear == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_collect_state_tv;
      TextView vidIbdcBrandCollectStateTv = (TextView) rootView.findViewById(id);
      if (vidIbdcBrandCollectStateTv == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_concise_tv;
      TextView vidIbdcBrandConciseTv = (TextView) rootView.findViewById(id);
      if (vidIbdcBrandConciseTv == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_detail;
      LinearLayout vidIbdcBrandDetail = (LinearLayout) rootView.findViewById(id);
      if (vidIbdcBrandDetail == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_igview;
      ImageView vidIbdcBrandIgview = (ImageView) rootView.findViewById(id);
      if (vidIbdcBrandIgview == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_name_tv;
      TextView vidIbdcBrandNameTv = (TextView) rootView.findViewById(id);
      if (vidIbdcBrandNameTv == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_tips_tv;
      TextView vidIbdcBrandTipsTv = (TextView) rootView.findViewById(id);
      if (vidIbdcBrandTipsTv == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_brand_type_tv;
      RoundTextView vidIbdcBrandTypeTv = (RoundTextView) rootView.findViewById(id);
      if (vidIbdcBrandTypeTv == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_content_layout;
      RoundLinearLayout vidIbdcContentLayout = (RoundLinearLayout) rootView.findViewById(id);
      if (vidIbdcContentLayout == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_detail_tv;
      TextView vidIbdcDetailTv = (TextView) rootView.findViewById(id);
      if (vidIbdcDetailTv == null) {
        break missingId;
      }

      id = R.id.vid_ibdc_view;
      // There is no cast here because the field is declared as plain View, so any widget type with
      // this ID is accepted.
      View vidIbdcView = rootView.findViewById(id);
      if (vidIbdcView == null) {
        break missingId;
      }

      // The FrameLayout cast on the root comes last, so a missing child is reported before a wrong
      // root type would be.
      return new IncludeBrandDetailsCommonBinding((FrameLayout) rootView, vidIbdcBgIgview,
          vidIbdcBrandCollectIgview, vidIbdcBrandCollectLinear, vidIbdcBrandCollectStateTv,
          vidIbdcBrandConciseTv, vidIbdcBrandDetail, vidIbdcBrandIgview, vidIbdcBrandNameTv,
          vidIbdcBrandTipsTv, vidIbdcBrandTypeTv, vidIbdcContentLayout, vidIbdcDetailTv, vidIbdcView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
