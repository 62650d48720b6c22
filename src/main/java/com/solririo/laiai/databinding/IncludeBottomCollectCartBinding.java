/*
 * Wraps the bottom collect-and-cart layout so callers reach its rounded frame root and three child
 * views through typed fields instead of repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind, which resolves each child by ID and builds the instance; bind can
 * also be called directly on a tree inflated elsewhere. An instance is built only once all three
 * children are found, so no public field is ever null.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundFrameLayout;
import dev.widget.ui.round.RoundTextView;

public final class IncludeBottomCollectCartBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView vidAysaCardIgview;

  @NonNull
  public final RoundTextView vidAysaCardNumberTv;

  @NonNull
  public final ImageView vidAysaCollectIgview;

  private IncludeBottomCollectCartBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ImageView vidAysaCardIgview, @NonNull RoundTextView vidAysaCardNumberTv,
      @NonNull ImageView vidAysaCollectIgview) {
    this.rootView = rootView;
    this.vidAysaCardIgview = vidAysaCardIgview;
    this.vidAysaCardNumberTv = vidAysaCardNumberTv;
    this.vidAysaCollectIgview = vidAysaCollectIgview;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomCollectCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomCollectCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build the root's layout params
    // from it. Attaching is then done by hand below, so the same bind path runs either way. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_bottom_collect_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomCollectCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // missing view; for example, if vid_aysa_card_number_tv is absent, the collect lookup is
    // skipped and the exception names that ID.
    missingId: {
      id = R.id.vid_aysa_card_igview;
      ImageView vidAysaCardIgview = (ImageView) rootView.findViewById(id);
      if (vidAysaCardIgview == null) {
        break missingId;
      }

      id = R.id.vid_aysa_card_number_tv;
      RoundTextView vidAysaCardNumberTv = (RoundTextView) rootView.findViewById(id);
      if (vidAysaCardNumberTv == null) {
        break missingId;
      }

      id = R.id.vid_aysa_collect_igview;
      ImageView vidAysaCollectIgview = (ImageView) rootView.findViewById(id);
      if (vidAysaCollectIgview == null) {
        break missingId;
      }

      // The root is cast to RoundFrameLayout only here, after all children were found, so a wrong
      // root type throws ClassCastException rather than the missing-view error.
      return new IncludeBottomCollectCartBinding((RoundFrameLayout) rootView, vidAysaCardIgview,
          vidAysaCardNumberTv, vidAysaCollectIgview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
