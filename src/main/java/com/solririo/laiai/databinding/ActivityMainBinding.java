/*
 * Gives typed access to the 25 views of the activity_main layout that the code looks up: bottom
 * tab items, a banner, an unread badge and a view pager. Either inflate overload builds the layout
 * and passes its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up each id in turn and hands all of the views to the private constructor,
 * so every field is non-null once a binding exists. The fields are final and set once, so if views
 * are later swapped in the tree, the binding still points at the ones it found.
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

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NoScrollViewPager;

import dev.widget.ui.round.RoundTextView;

/**
 * getRoot returns the root as a RelativeLayout because bind casts the view it receives to that
 * type, so callers get the concrete layout class without casting it themselves.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityCloseIv;

  @NonNull
  public final FrameLayout bannerActivityFl;

  @NonNull
  public final ImageView bannerActivityIv;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final LinearLayout cartLl;

  @NonNull
  public final TextView cartTv;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final ImageView healthIv;

  @NonNull
  public final LinearLayout healthLl;

  @NonNull
  public final TextView healthTv;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final ImageView myIv;

  @NonNull
  public final LinearLayout myLl;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final LinearLayout shopLl;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final RoundTextView vidUnreadMessageTv;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ImageView ysIv;

  @NonNull
  public final RelativeLayout ysLl;

  @NonNull
  public final ImageView ysTopIv;

  @NonNull
  public final TextView ysTv;

  /**
   * Private, so bind is the only way to create an instance, and it calls this constructor only
   * after every lookup has returned a view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activityCloseIv,
      @NonNull FrameLayout bannerActivityFl, @NonNull ImageView bannerActivityIv,
      @NonNull ImageView cartIv, @NonNull LinearLayout cartLl, @NonNull TextView cartTv,
      @NonNull ImageView categoryIv, @NonNull LinearLayout categoryLl, @NonNull TextView categoryTv,
      @NonNull ImageView healthIv, @NonNull LinearLayout healthLl, @NonNull TextView healthTv,
      @NonNull LinearLayout llBottomTab, @NonNull ImageView myIv, @NonNull LinearLayout myLl,
      @NonNull TextView myTv, @NonNull ImageView shopIv, @NonNull LinearLayout shopLl,
      @NonNull TextView shopTv, @NonNull RoundTextView vidUnreadMessageTv,
      @NonNull NoScrollViewPager viewPager, @NonNull ImageView ysIv, @NonNull RelativeLayout ysLl,
      @NonNull ImageView ysTopIv, @NonNull TextView ysTv) {
    this.rootView = rootView;
    this.activityCloseIv = activityCloseIv;
    this.bannerActivityFl = bannerActivityFl;
    this.bannerActivityIv = bannerActivityIv;
    this.cartIv = cartIv;
    this.cartLl = cartLl;
    this.cartTv = cartTv;
    this.categoryIv = categoryIv;
    this.categoryLl = categoryLl;
    this.categoryTv = categoryTv;
    this.healthIv = healthIv;
    this.healthLl = healthLl;
    this.healthTv = healthTv;
    this.llBottomTab = llBottomTab;
    this.myIv = myIv;
    this.myLl = myLl;
    this.myTv = myTv;
    this.shopIv = shopIv;
    this.shopLl = shopLl;
    this.shopTv = shopTv;
    this.vidUnreadMessageTv = vidUnreadMessageTv;
    this.viewPager = viewPager;
    this.ysIv = ysIv;
    this.ysLl = ysLl;
    this.ysTopIv = ysTopIv;
    this.ysTv = ysTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so getRoot() is the view that was inflated or passed
    // in, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from for the root,
    // which is the usual case when the whole tree is set as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching, so the inflater returns the layout's own
    // root rather than the parent. The parent, if given, only supplies layout params, and the next
    // step does the attaching instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a layout that fails the lookups is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // id is reported. For example, with both cart_tv and my_tv absent, the message names
      // cart_tv.
      id = R.id.activity_close_iv;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the local's type. A view that is present at this id but has an unrelated class therefore
      // fails with ClassCastException, not with the missing-view message.
      ImageView activityCloseIv = rootView.findViewById(id);
      if (activityCloseIv == null) {
        break missingId;
      }

      id = R.id.banner_activity_fl;
      FrameLayout bannerActivityFl = rootView.findViewById(id);
      if (bannerActivityFl == null) {
        break missingId;
      }

      id = R.id.banner_activity_iv;
      ImageView bannerActivityIv = rootView.findViewById(id);
      if (bannerActivityIv == null) {
        break missingId;
      }

      id = R.id.cart_iv;
      ImageView cartIv = rootView.findViewById(id);
      if (cartIv == null) {
        break missingId;
      }

      id = R.id.cart_ll;
      LinearLayout cartLl = rootView.findViewById(id);
      if (cartLl == null) {
        break missingId;
      }

      id = R.id.cart_tv;
      TextView cartTv = rootView.findViewById(id);
      if (cartTv == null) {
        break missingId;
      }

      id = R.id.category_iv;
      ImageView categoryIv = rootView.findViewById(id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = rootView.findViewById(id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.health_iv;
      ImageView healthIv = rootView.findViewById(id);
      if (healthIv == null) {
        break missingId;
      }

      id = R.id.health_ll;
      LinearLayout healthLl = rootView.findViewById(id);
      if (healthLl == null) {
        break missingId;
      }

      id = R.id.health_tv;
      TextView healthTv = rootView.findViewById(id);
      if (healthTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab;
      LinearLayout llBottomTab = rootView.findViewById(id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.my_iv;
      ImageView myIv = rootView.findViewById(id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.my_ll;
      LinearLayout myLl = rootView.findViewById(id);
      if (myLl == null) {
        break missingId;
      }

      id = R.id.my_tv;
      TextView myTv = rootView.findViewById(id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.shop_iv;
      ImageView shopIv = rootView.findViewById(id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shop_ll;
      LinearLayout shopLl = rootView.findViewById(id);
      if (shopLl == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.vid_unread_message_tv;
      // The badge must be a RoundTextView or a subclass of it at this id, for the same reason: any
      // other class fails the assignment.
      RoundTextView vidUnreadMessageTv = rootView.findViewById(id);
      if (vidUnreadMessageTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ys_iv;
      ImageView ysIv = rootView.findViewById(id);
      if (ysIv == null) {
        break missingId;
      }

      id = R.id.ys_ll;
      RelativeLayout ysLl = rootView.findViewById(id);
      if (ysLl == null) {
        break missingId;
      }

      id = R.id.ys_top_iv;
      ImageView ysTopIv = rootView.findViewById(id);
      if (ysTopIv == null) {
        break missingId;
      }

      id = R.id.ys_tv;
      TextView ysTv = rootView.findViewById(id);
      if (ysTv == null) {
        break missingId;
      }

      // The root is cast only after all 25 lookups succeed. A layout whose root is not a
      // RelativeLayout therefore passes every lookup and then fails here with ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, activityCloseIv, bannerActivityFl,
          bannerActivityIv, cartIv, cartLl, cartTv, categoryIv, categoryLl, categoryTv, healthIv,
          healthLl, healthTv, llBottomTab, myIv, myLl, myTv, shopIv, shopLl, shopTv,
          vidUnreadMessageTv, viewPager, ysIv, ysLl, ysTopIv, ysTv);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry string. For example, a missing cart_tv gives a message ending in
    // ":id/cart_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
