/*
 * Gives typed access to the views of R.layout.dialog_coupon_makeup_order, whose root is a
 * FrameLayout: text views, a close image, a second FrameLayout, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. The two inflate overloads differ only in whether a parent
 * is supplied, and both pass the fresh tree to bind. bind resolves the ids one after another and
 * keeps the current id in a local, so the first absent view can be named in the thrown exception.
 * It calls the private constructor only when every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class DialogCouponMakeupOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vidClassifyTv;

  @NonNull
  public final ImageView vidClose;

  @NonNull
  public final TextView vidComplexTv;

  @NonNull
  public final TextView vidContinue;

  /**
   * Found by id; since findViewById also checks the root itself, this equals rootView only if the
   * root carries vid_continue_fl.
   */
  @NonNull
  public final FrameLayout vidContinueFl;

  @NonNull
  public final TextView vidEmptyTv;

  @NonNull
  public final LinearLayout vidFilterLl;

  @NonNull
  public final SmartRefreshLayout vidRefresh;

  @NonNull
  public final RecyclerView vidRv;

  private DialogCouponMakeupOrderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vidClassifyTv, @NonNull ImageView vidClose, @NonNull TextView vidComplexTv,
      @NonNull TextView vidContinue, @NonNull FrameLayout vidContinueFl,
      @NonNull TextView vidEmptyTv, @NonNull LinearLayout vidFilterLl,
      @NonNull SmartRefreshLayout vidRefresh, @NonNull RecyclerView vidRv) {
    this.rootView = rootView;
    this.vidClassifyTv = vidClassifyTv;
    this.vidClose = vidClose;
    this.vidComplexTv = vidComplexTv;
    this.vidContinue = vidContinue;
    this.vidContinueFl = vidContinueFl;
    this.vidEmptyTv = vidEmptyTv;
    this.vidFilterLl = vidFilterLl;
    this.vidRefresh = vidRefresh;
    this.vidRv = vidRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_* attributes on the root are not applied and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static DialogCouponMakeupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView is called on null and throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static DialogCouponMakeupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below and makes inflate return the FrameLayout root
    // itself.
    View root = inflater.inflate(R.layout.dialog_coupon_makeup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponMakeupOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // Example: if the layout had every id but vid_filter_ll, the first six lookups succeed, id
      // becomes R.id.vid_filter_ll, its lookup returns null, and the break skips vid_refresh and
      // vid_rv entirely.
      id = R.id.vid_classify_tv;
      TextView vidClassifyTv = rootView.findViewById(id);
      if (vidClassifyTv == null) {
        break missingId;
      }

      id = R.id.vid_close;
      ImageView vidClose = rootView.findViewById(id);
      if (vidClose == null) {
        break missingId;
      }

      id = R.id.vid_complex_tv;
      TextView vidComplexTv = rootView.findViewById(id);
      if (vidComplexTv == null) {
        break missingId;
      }

      id = R.id.vid_continue;
      TextView vidContinue = rootView.findViewById(id);
      if (vidContinue == null) {
        break missingId;
      }

      id = R.id.vid_continue_fl;
      FrameLayout vidContinueFl = rootView.findViewById(id);
      if (vidContinueFl == null) {
        break missingId;
      }

      id = R.id.vid_empty_tv;
      TextView vidEmptyTv = rootView.findViewById(id);
      if (vidEmptyTv == null) {
        break missingId;
      }

      id = R.id.vid_filter_ll;
      LinearLayout vidFilterLl = rootView.findViewById(id);
      if (vidFilterLl == null) {
        break missingId;
      }

      id = R.id.vid_refresh;
      SmartRefreshLayout vidRefresh = rootView.findViewById(id);
      if (vidRefresh == null) {
        break missingId;
      }

      id = R.id.vid_rv;
      RecyclerView vidRv = rootView.findViewById(id);
      if (vidRv == null) {
        break missingId;
      }

      // The cast to FrameLayout happens here, once, so getRoot can hand back the concrete type
      // without further casting.
      return new DialogCouponMakeupOrderBinding((FrameLayout) rootView, vidClassifyTv, vidClose,
          vidComplexTv, vidContinue, vidContinueFl, vidEmptyTv, vidFilterLl, vidRefresh, vidRv);
    }
    // The numeric id is converted to its package:type/entry name so the message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
