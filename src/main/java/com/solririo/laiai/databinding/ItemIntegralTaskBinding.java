/*
 * Binds the item_integral_task layout, rooted at a LinearLayout, to ten child views: six
 * TextViews, an ImageView, a nested LinearLayout and two plain Views. Both inflate overloads
 * produce the tree and pass its root to bind, the only caller of the private constructor. bind
 * resolves every child by ID in one sequence and throws as soon as one is missing, so no binding
 * exists with a null field.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidIitGrowthTv;

  @NonNull
  public final ImageView vidIitIgview;

  @NonNull
  public final TextView vidIitIntegralTv;

  /**
   * vidIitMarginLine and vidIitMatchLine are declared as plain View, so their lookups accept any
   * view class.
   */
  @NonNull
  public final View vidIitMarginLine;

  @NonNull
  public final View vidIitMatchLine;

  @NonNull
  public final TextView vidIitOperateBtnTv;

  /**
   * A LinearLayout nested inside the root LinearLayout. bind needs the view at
   * vid_iit_operate_linear to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout vidIitOperateLinear;

  @NonNull
  public final TextView vidIitOperateNumberTv;

  @NonNull
  public final TextView vidIitSubtitleTv;

  @NonNull
  public final TextView vidIitTitleTv;

  /**
   * Several parameters share a type, so swapped arguments would still compile. Only bind calls
   * this, passing them in declaration order.
   */
  private ItemIntegralTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidIitGrowthTv, @NonNull ImageView vidIitIgview,
      @NonNull TextView vidIitIntegralTv, @NonNull View vidIitMarginLine,
      @NonNull View vidIitMatchLine, @NonNull TextView vidIitOperateBtnTv,
      @NonNull LinearLayout vidIitOperateLinear, @NonNull TextView vidIitOperateNumberTv,
      @NonNull TextView vidIitSubtitleTv, @NonNull TextView vidIitTitleTv) {
    this.rootView = rootView;
    this.vidIitGrowthTv = vidIitGrowthTv;
    this.vidIitIgview = vidIitIgview;
    this.vidIitIntegralTv = vidIitIntegralTv;
    this.vidIitMarginLine = vidIitMarginLine;
    this.vidIitMatchLine = vidIitMatchLine;
    this.vidIitOperateBtnTv = vidIitOperateBtnTv;
    this.vidIitOperateLinear = vidIitOperateLinear;
    this.vidIitOperateNumberTv = vidIitOperateNumberTv;
    this.vidIitSubtitleTv = vidIitSubtitleTv;
    this.vidIitTitleTv = vidIitTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent. parent,
    // when non-null, still supplies layout params, and attachToParent true requires it non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it on the first missing view. For
    // example, if vid_iit_igview and vid_iit_title_tv are both missing, the message names
    // vid_iit_igview, because it is checked second and vid_iit_title_tv last.
    missingId: {
      id = R.id.vid_iit_growth_tv;
      // findViewById's generic result is cast to TextView on assignment, so a differently typed
      // view at this ID throws ClassCastException instead of breaking out.
      TextView vidIitGrowthTv = rootView.findViewById(id);
      if (vidIitGrowthTv == null) {
        break missingId;
      }

      id = R.id.vid_iit_igview;
      ImageView vidIitIgview = rootView.findViewById(id);
      if (vidIitIgview == null) {
        break missingId;
      }

      id = R.id.vid_iit_integral_tv;
      TextView vidIitIntegralTv = rootView.findViewById(id);
      if (vidIitIntegralTv == null) {
        break missingId;
      }

      id = R.id.vid_iit_margin_line;
      View vidIitMarginLine = rootView.findViewById(id);
      if (vidIitMarginLine == null) {
        break missingId;
      }

      id = R.id.vid_iit_match_line;
      View vidIitMatchLine = rootView.findViewById(id);
      if (vidIitMatchLine == null) {
        break missingId;
      }

      id = R.id.vid_iit_operate_btn_tv;
      TextView vidIitOperateBtnTv = rootView.findViewById(id);
      if (vidIitOperateBtnTv == null) {
        break missingId;
      }

      id = R.id.vid_iit_operate_linear;
      LinearLayout vidIitOperateLinear = rootView.findViewById(id);
      if (vidIitOperateLinear == null) {
        break missingId;
      }

      id = R.id.vid_iit_operate_number_tv;
      TextView vidIitOperateNumberTv = rootView.findViewById(id);
      if (vidIitOperateNumberTv == null) {
        break missingId;
      }

      id = R.id.vid_iit_subtitle_tv;
      TextView vidIitSubtitleTv = rootView.findViewById(id);
      if (vidIitSubtitleTv == null) {
        break missingId;
      }

      id = R.id.vid_iit_title_tv;
      TextView vidIitTitleTv = rootView.findViewById(id);
      if (vidIitTitleTv == null) {
        break missingId;
      }

      return new ItemIntegralTaskBinding((LinearLayout) rootView, vidIitGrowthTv, vidIitIgview,
          vidIitIntegralTv, vidIitMarginLine, vidIitMatchLine, vidIitOperateBtnTv,
          vidIitOperateLinear, vidIitOperateNumberTv, vidIitSubtitleTv, vidIitTitleTv);
    }
    // Runs only after a break. getResourceName turns the stored int ID into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
