/*
 * Holds typed references to the six views of the fragment_shop_cart_shell layout, including a
 * CustomViewPager and a plain View for view_status_bar. Both inflate overloads pass the inflated
 * root to bind. bind looks up each view, throws on the first missing one, and otherwise calls the
 * private constructor. getRoot returns the outer LinearLayout.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.custom.CustomViewPager;

public final class FragmentShopCartShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidBack;

  @NonNull
  public final FrameLayout vidCompleteFrame;

  @NonNull
  public final FrameLayout vidCouponFrame;

  @NonNull
  public final FrameLayout vidEditFrame;

  @NonNull
  public final CustomViewPager vidViewpager;

  /**
   * Held as a plain View, so bind applies no cast and accepts a view of any class with this id.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, once all six views are known to be non-null.
   */
  private FragmentShopCartShellBinding(@NonNull LinearLayout rootView, @NonNull ImageView vidBack,
      @NonNull FrameLayout vidCompleteFrame, @NonNull FrameLayout vidCouponFrame,
      @NonNull FrameLayout vidEditFrame, @NonNull CustomViewPager vidViewpager,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.vidBack = vidBack;
    this.vidCompleteFrame = vidCompleteFrame;
    this.vidCouponFrame = vidCouponFrame;
    this.vidEditFrame = vidEditFrame;
    this.vidViewpager = vidViewpager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCartShellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent's layout parameters are applied and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCartShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned. The root is added to
    // parent only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_cart_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCartShellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the constructor
    // runs only if all six lookups succeed.
    missingId: {
      id = R.id.vid_back;
      ImageView vidBack = (ImageView) rootView.findViewById(id);
      if (vidBack == null) {
        break missingId;
      }

      id = R.id.vid_complete_frame;
      FrameLayout vidCompleteFrame = (FrameLayout) rootView.findViewById(id);
      if (vidCompleteFrame == null) {
        break missingId;
      }

      id = R.id.vid_coupon_frame;
      FrameLayout vidCouponFrame = (FrameLayout) rootView.findViewById(id);
      if (vidCouponFrame == null) {
        break missingId;
      }

      id = R.id.vid_edit_frame;
      FrameLayout vidEditFrame = (FrameLayout) rootView.findViewById(id);
      if (vidEditFrame == null) {
        break missingId;
      }

      id = R.id.vid_viewpager;
      // A view with this id of any other class fails this cast with a ClassCastException rather
      // than the missing-view exception.
      CustomViewPager vidViewpager = (CustomViewPager) rootView.findViewById(id);
      if (vidViewpager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout, as it is when the view came from
      // inflate.
      return new FragmentShopCartShellBinding((LinearLayout) rootView, vidBack, vidCompleteFrame,
          vidCouponFrame, vidEditFrame, vidViewpager, viewStatusBar);
    }
    // Example: with vid_edit_frame absent, the three earlier lookups succeed, id stays at
    // vid_edit_frame, and the message ends with ":id/vid_edit_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
