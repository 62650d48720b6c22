/*
 * Binds the adapter_item_icon layout to a holder of six child views beneath a FrameLayout root:
 * two TextViews, an ImageView, a RoundTextView and two plain Views. bind finds each by id, stops
 * at the first that is missing and throws with its resource name, so a constructed instance never
 * holds a null field.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public final class AdapterItemIconBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vidBalance;

  @NonNull
  public final ImageView vidIcon;

  /**
   * Typed only as View, so any view class under vid_new_version satisfies the lookup; the same
   * holds for vidPoint.
   */
  @NonNull
  public final View vidNewVersion;

  @NonNull
  public final RoundTextView vidNumber;

  @NonNull
  public final View vidPoint;

  @NonNull
  public final TextView vidTitle;

  private AdapterItemIconBinding(@NonNull FrameLayout rootView, @NonNull TextView vidBalance,
      @NonNull ImageView vidIcon, @NonNull View vidNewVersion, @NonNull RoundTextView vidNumber,
      @NonNull View vidPoint, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.vidBalance = vidBalance;
    this.vidIcon = vidIcon;
    this.vidNewVersion = vidNewVersion;
    this.vidNumber = vidNumber;
    this.vidPoint = vidPoint;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachment follows only if attachToParent is
    // set.
    View root = inflater.inflate(R.layout.adapter_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_balance;
      TextView vidBalance = rootView.findViewById(id);
      if (vidBalance == null) {
        break missingId;
      }

      id = R.id.vid_icon;
      ImageView vidIcon = rootView.findViewById(id);
      if (vidIcon == null) {
        break missingId;
      }

      id = R.id.vid_new_version;
      // No narrower type is required here, so this lookup can fail only by returning null, never
      // with ClassCastException.
      View vidNewVersion = rootView.findViewById(id);
      if (vidNewVersion == null) {
        break missingId;
      }

      id = R.id.vid_number;
      // Unlike the View lookups around it, this assignment requires the found view to be a
      // RoundTextView.
      RoundTextView vidNumber = rootView.findViewById(id);
      if (vidNumber == null) {
        break missingId;
      }

      id = R.id.vid_point;
      View vidPoint = rootView.findViewById(id);
      if (vidPoint == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      // Every lookup passed; the root must be a FrameLayout for this cast to hold.
      return new AdapterItemIconBinding((FrameLayout) rootView, vidBalance, vidIcon, vidNewVersion,
          vidNumber, vidPoint, vidTitle);
    }
    // Only reached via a break, when id holds the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
