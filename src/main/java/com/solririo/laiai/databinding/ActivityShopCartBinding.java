/*
 * Binds activity_shop_cart, whose LinearLayout root carries one required FrameLayout, vidFrame.
 * inflate builds the tree and delegates to bind, which returns a binding only when vidFrame is
 * found and otherwise throws a NullPointerException naming that id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child view held, so no other view inside the layout can be reached through
   * this class.
   */
  @NonNull
  public final FrameLayout vidFrame;

  private ActivityShopCartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout vidFrame) {
    this.rootView = rootView;
    this.vidFrame = vidFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching is done by addView
    // below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vid_frame;
      FrameLayout vidFrame = rootView.findViewById(id);
      if (vidFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView isn't a LinearLayout, even after vidFrame has been
      // found.
      return new ActivityShopCartBinding((LinearLayout) rootView, vidFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
