/*
 * Inflates or wraps the adapter_item_shop_cart_title layout and exposes 17 of its child views as
 * typed final fields. Both inflate overloads create the tree and pass its root to bind, which
 * finds each id in a fixed order and builds the instance only once all are present; otherwise it
 * throws a NullPointerException naming the first id not found. The root must be a LinearLayout,
 * and the object keeps nothing beyond the view references it is given.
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

import dev.widget.ui.round.RoundTextView;

public final class AdapterItemShopCartTitleBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot; it is the same view bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidActivityContentTv;

  @NonNull
  public final TextView vidActivityGotoTv;

  @NonNull
  public final LinearLayout vidActivityLinear;

  @NonNull
  public final TextView vidActivityTypeTv;

  @NonNull
  public final LinearLayout vidContentLinear;

  @NonNull
  public final TextView vidGiftContentTv;

  @NonNull
  public final LinearLayout vidGiftLinear;

  @NonNull
  public final TextView vidGiftLookTv;

  @NonNull
  public final TextView vidGiftTypeTv;

  @NonNull
  public final TextView vidInvalidClearTv;

  @NonNull
  public final LinearLayout vidInvalidLinear;

  @NonNull
  public final FrameLayout vidNewUserActivityFrame;

  @NonNull
  public final LinearLayout vidStoreLinear;

  @NonNull
  public final TextView vidStoreNameTv;

  @NonNull
  public final FrameLayout vidStoreSelectFrame;

  @NonNull
  public final ImageView vidStoreSelectIgview;

  /**
   * Typed as RoundTextView, so bind fails with ClassCastException if the view under vid_top_radius
   * is any other class.
   */
  @NonNull
  public final RoundTextView vidTopRadius;

  /**
   * Only bind calls this, after every view has been found. Parameters of equal type sit side by
   * side, so their order must match the call in bind or fields will point at the wrong views
   * without any compile error.
   */
  private AdapterItemShopCartTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidActivityContentTv, @NonNull TextView vidActivityGotoTv,
      @NonNull LinearLayout vidActivityLinear, @NonNull TextView vidActivityTypeTv,
      @NonNull LinearLayout vidContentLinear, @NonNull TextView vidGiftContentTv,
      @NonNull LinearLayout vidGiftLinear, @NonNull TextView vidGiftLookTv,
      @NonNull TextView vidGiftTypeTv, @NonNull TextView vidInvalidClearTv,
      @NonNull LinearLayout vidInvalidLinear, @NonNull FrameLayout vidNewUserActivityFrame,
      @NonNull LinearLayout vidStoreLinear, @NonNull TextView vidStoreNameTv,
      @NonNull FrameLayout vidStoreSelectFrame, @NonNull ImageView vidStoreSelectIgview,
      @NonNull RoundTextView vidTopRadius) {
    this.rootView = rootView;
    this.vidActivityContentTv = vidActivityContentTv;
    this.vidActivityGotoTv = vidActivityGotoTv;
    this.vidActivityLinear = vidActivityLinear;
    this.vidActivityTypeTv = vidActivityTypeTv;
    this.vidContentLinear = vidContentLinear;
    this.vidGiftContentTv = vidGiftContentTv;
    this.vidGiftLinear = vidGiftLinear;
    this.vidGiftLookTv = vidGiftLookTv;
    this.vidGiftTypeTv = vidGiftTypeTv;
    this.vidInvalidClearTv = vidInvalidClearTv;
    this.vidInvalidLinear = vidInvalidLinear;
    this.vidNewUserActivityFrame = vidNewUserActivityFrame;
    this.vidStoreLinear = vidStoreLinear;
    this.vidStoreNameTv = vidStoreNameTv;
    this.vidStoreSelectFrame = vidStoreSelectFrame;
    this.vidStoreSelectIgview = vidStoreSelectIgview;
    this.vidTopRadius = vidTopRadius;
  }

  /**
   * Returns the LinearLayout root instead of a plain View; this type agrees with the cast made in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout parameters are not built; prefer the
   * three-argument form when the container is known.
   */
  @NonNull
  public static AdapterItemShopCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemShopCartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root and not parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.adapter_item_shop_cart_title, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids at any depth below rootView, not only trees made by
   * inflate.
   */
  @NonNull
  public static AdapterItemShopCartTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Order sets which id is reported: if vid_gift_linear and vid_store_linear are both missing,
    // the message names vid_gift_linear, since it is looked up earlier.
    missingId: {
      id = R.id.vid_activity_content_tv;
      // The generic findViewById casts to the declared type at this assignment, so a view of the
      // wrong class throws ClassCastException rather than reading as missing.
      TextView vidActivityContentTv = rootView.findViewById(id);
      if (vidActivityContentTv == null) {
        break missingId;
      }

      id = R.id.vid_activity_goto_tv;
      TextView vidActivityGotoTv = rootView.findViewById(id);
      if (vidActivityGotoTv == null) {
        break missingId;
      }

      id = R.id.vid_activity_linear;
      LinearLayout vidActivityLinear = rootView.findViewById(id);
      if (vidActivityLinear == null) {
        break missingId;
      }

      id = R.id.vid_activity_type_tv;
      TextView vidActivityTypeTv = rootView.findViewById(id);
      if (vidActivityTypeTv == null) {
        break missingId;
      }

      id = R.id.vid_content_linear;
      LinearLayout vidContentLinear = rootView.findViewById(id);
      if (vidContentLinear == null) {
        break missingId;
      }

      id = R.id.vid_gift_content_tv;
      TextView vidGiftContentTv = rootView.findViewById(id);
      if (vidGiftContentTv == null) {
        break missingId;
      }

      id = R.id.vid_gift_linear;
      LinearLayout vidGiftLinear = rootView.findViewById(id);
      if (vidGiftLinear == null) {
        break missingId;
      }

      id = R.id.vid_gift_look_tv;
      TextView vidGiftLookTv = rootView.findViewById(id);
      if (vidGiftLookTv == null) {
        break missingId;
      }

      id = R.id.vid_gift_type_tv;
      TextView vidGiftTypeTv = rootView.findViewById(id);
      if (vidGiftTypeTv == null) {
        break missingId;
      }

      id = R.id.vid_invalid_clear_tv;
      TextView vidInvalidClearTv = rootView.findViewById(id);
      if (vidInvalidClearTv == null) {
        break missingId;
      }

      id = R.id.vid_invalid_linear;
      LinearLayout vidInvalidLinear = rootView.findViewById(id);
      if (vidInvalidLinear == null) {
        break missingId;
      }

      id = R.id.vid_new_user_activity_frame;
      FrameLayout vidNewUserActivityFrame = rootView.findViewById(id);
      if (vidNewUserActivityFrame == null) {
        break missingId;
      }

      id = R.id.vid_store_linear;
      LinearLayout vidStoreLinear = rootView.findViewById(id);
      if (vidStoreLinear == null) {
        break missingId;
      }

      id = R.id.vid_store_name_tv;
      TextView vidStoreNameTv = rootView.findViewById(id);
      if (vidStoreNameTv == null) {
        break missingId;
      }

      id = R.id.vid_store_select_frame;
      FrameLayout vidStoreSelectFrame = rootView.findViewById(id);
      if (vidStoreSelectFrame == null) {
        break missingId;
      }

      id = R.id.vid_store_select_igview;
      ImageView vidStoreSelectIgview = rootView.findViewById(id);
      if (vidStoreSelectIgview == null) {
        break missingId;
      }

      id = R.id.vid_top_radius;
      RoundTextView vidTopRadius = rootView.findViewById(id);
      if (vidTopRadius == null) {
        break missingId;
      }

      // Runs only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AdapterItemShopCartTitleBinding((LinearLayout) rootView, vidActivityContentTv,
          vidActivityGotoTv, vidActivityLinear, vidActivityTypeTv, vidContentLinear,
          vidGiftContentTv, vidGiftLinear, vidGiftLookTv, vidGiftTypeTv, vidInvalidClearTv,
          vidInvalidLinear, vidNewUserActivityFrame, vidStoreLinear, vidStoreNameTv,
          vidStoreSelectFrame, vidStoreSelectIgview, vidTopRadius);
    }
    // Converts the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of these ids in the layout makes both inflate overloads and bind
    // end here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
