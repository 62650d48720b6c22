/*
 * Gives typed access to the activity_message_control layout: a root LinearLayout, a toolbar, three
 * RelativeLayout rows, a message-switch TextView, two Switch controls and a status-bar View.
 * Callers use inflate to build the layout, or bind on a root they already have. Either way bind
 * checks each of the eight ids in turn before the private constructor stores the views in final
 * fields, so a binding never holds a null view.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 * Instances come only from bind, and getRoot returns the LinearLayout that bind cast from its
 * argument.
 */
public final class ActivityMessageControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final RelativeLayout vidMessageSwitchRela;

  @NonNull
  public final TextView vidMessageSwitchTv;

  @NonNull
  public final RelativeLayout vidSoundingRela;

  @NonNull
  public final Switch vidSoundingSwitch;

  @NonNull
  public final RelativeLayout vidVibrateRela;

  @NonNull
  public final Switch vidVibrateSwitch;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private: only bind calls it, and only after all eight lookups have returned a view.
   */
  private ActivityMessageControlBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolbar toolbar, @NonNull RelativeLayout vidMessageSwitchRela,
      @NonNull TextView vidMessageSwitchTv, @NonNull RelativeLayout vidSoundingRela,
      @NonNull Switch vidSoundingSwitch, @NonNull RelativeLayout vidVibrateRela,
      @NonNull Switch vidVibrateSwitch, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vidMessageSwitchRela = vidMessageSwitchRela;
    this.vidMessageSwitchTv = vidMessageSwitchTv;
    this.vidSoundingRela = vidSoundingRela;
    this.vidSoundingSwitch = vidSoundingSwitch;
    this.vidVibrateRela = vidVibrateRela;
    this.vidVibrateSwitch = vidVibrateSwitch;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false, so the returned view is the layout root; the
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_message_control, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException; when
      // it succeeds, the root is attached before bind checks its views.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first null stops the search, so the error
      // names only the earliest missing id. For example, if both toolbar and vid_vibrate_switch
      // are absent, the message names toolbar.
      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vid_message_switch_rela;
      RelativeLayout vidMessageSwitchRela = rootView.findViewById(id);
      if (vidMessageSwitchRela == null) {
        break missingId;
      }

      id = R.id.vid_message_switch_tv;
      TextView vidMessageSwitchTv = rootView.findViewById(id);
      if (vidMessageSwitchTv == null) {
        break missingId;
      }

      id = R.id.vid_sounding_rela;
      RelativeLayout vidSoundingRela = rootView.findViewById(id);
      if (vidSoundingRela == null) {
        break missingId;
      }

      id = R.id.vid_sounding_switch;
      // The assignment casts to android.widget.Switch, so a view at this id of any class not
      // derived from it fails with ClassCastException rather than the missing-view message.
      Switch vidSoundingSwitch = rootView.findViewById(id);
      if (vidSoundingSwitch == null) {
        break missingId;
      }

      id = R.id.vid_vibrate_rela;
      RelativeLayout vidVibrateRela = rootView.findViewById(id);
      if (vidVibrateRela == null) {
        break missingId;
      }

      id = R.id.vid_vibrate_switch;
      Switch vidVibrateSwitch = rootView.findViewById(id);
      if (vidVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups; a root of another
      // type fails with ClassCastException at this point.
      return new ActivityMessageControlBinding((LinearLayout) rootView, toolbar,
          vidMessageSwitchRela, vidMessageSwitchTv, vidSoundingRela, vidSoundingSwitch,
          vidVibrateRela, vidVibrateSwitch, viewStatusBar);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into a
    // package:type/entry string. A missing vid_sounding_switch, for example, gives a message
    // ending in ":id/vid_sounding_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
