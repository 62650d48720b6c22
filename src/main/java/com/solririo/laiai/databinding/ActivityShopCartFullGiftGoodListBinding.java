/*
 * Binds activity_shop_cart_full_gift_good_list, whose root is a RelativeLayout, and exposes seven
 * required children, including a TabLayout and a CustomViewPager. inflate builds the tree from
 * that layout and delegates to bind. bind checks the seven ids in alphabetical order and
 * constructs the binding only when all of them exist; the first absent id is reported by name in a
 * NullPointerException.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;

import dev.widget.custom.CustomViewPager;

public final class ActivityShopCartFullGiftGoodListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and bind casts rootView to this type, so the layout's root element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vidClose;

  @NonNull
  public final TextView vidComplete;

  @NonNull
  public final LinearLayout vidContent;

  /**
   * vidNull and vidContent are both bound, and this class doesn't choose which one is visible.
   */
  @NonNull
  public final FrameLayout vidNull;

  /**
   * vidTab and vidVp are only stored. Nothing here connects the tabs to vidVp, so callers must
   * link them.
   */
  @NonNull
  public final TabLayout vidTab;

  @NonNull
  public final TextView vidTitle;

  @NonNull
  public final CustomViewPager vidVp;

  /**
   * Neighbouring parameters of the same type, such as vidComplete and vidTitle, must keep this
   * order to match bind's call, or fields would receive the wrong views.
   */
  private ActivityShopCartFullGiftGoodListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vidClose, @NonNull TextView vidComplete,
      @NonNull LinearLayout vidContent, @NonNull FrameLayout vidNull, @NonNull TabLayout vidTab,
      @NonNull TextView vidTitle, @NonNull CustomViewPager vidVp) {
    this.rootView = rootView;
    this.vidClose = vidClose;
    this.vidComplete = vidComplete;
    this.vidContent = vidContent;
    this.vidNull = vidNull;
    this.vidTab = vidTab;
    this.vidTitle = vidTitle;
    this.vidVp = vidVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartFullGiftGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartFullGiftGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching is done by the addView below, so the
    // returned root is the inflated view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shop_cart_full_gift_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartFullGiftGoodListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is vid_close, vid_complete, vid_content, vid_null, vid_tab, vid_title, vid_vp. A
    // view of a mismatched class under any of these ids throws ClassCastException at its
    // assignment, not the missing-view error.
    missingId: {
      id = R.id.vid_close;
      ImageView vidClose = rootView.findViewById(id);
      if (vidClose == null) {
        break missingId;
      }

      id = R.id.vid_complete;
      TextView vidComplete = rootView.findViewById(id);
      if (vidComplete == null) {
        break missingId;
      }

      id = R.id.vid_content;
      LinearLayout vidContent = rootView.findViewById(id);
      if (vidContent == null) {
        break missingId;
      }

      id = R.id.vid_null;
      FrameLayout vidNull = rootView.findViewById(id);
      if (vidNull == null) {
        break missingId;
      }

      id = R.id.vid_tab;
      TabLayout vidTab = rootView.findViewById(id);
      if (vidTab == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      id = R.id.vid_vp;
      CustomViewPager vidVp = rootView.findViewById(id);
      if (vidVp == null) {
        break missingId;
      }

      return new ActivityShopCartFullGiftGoodListBinding((RelativeLayout) rootView, vidClose,
          vidComplete, vidContent, vidNull, vidTab, vidTitle, vidVp);
    }
    // If vid_tab and vid_vp are both missing, the block exits at vid_tab first, so only id/vid_tab
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
