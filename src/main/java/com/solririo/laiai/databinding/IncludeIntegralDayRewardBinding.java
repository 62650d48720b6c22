/*
 * Binds a small layout with a linear root, a plain view and a linear layout, both children found
 * by ID. The inflate overloads route the new tree into bind. bind finds both children before
 * building the binding and throws naming the first one missing.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class IncludeIntegralDayRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vidIidrLine;

  @NonNull
  public final LinearLayout vidIidrLinear;

  private IncludeIntegralDayRewardBinding(@NonNull LinearLayout rootView, @NonNull View vidIidrLine,
      @NonNull LinearLayout vidIidrLinear) {
    this.rootView = rootView;
    this.vidIidrLine = vidIidrLine;
    this.vidIidrLinear = vidIidrLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntegralDayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntegralDayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent. The
    // check below attaches it only when requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.include_integral_day_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntegralDayRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_iidr_line;
      // Left as plain View with no cast, so any widget with this ID satisfies the lookup.
      View vidIidrLine = rootView.findViewById(id);
      if (vidIidrLine == null) {
        break missingId;
      }

      id = R.id.vid_iidr_linear;
      LinearLayout vidIidrLinear = (LinearLayout) rootView.findViewById(id);
      if (vidIidrLinear == null) {
        break missingId;
      }

      // Reached only when both children exist. If vid_iidr_line had been missing, the
      // linear-layout lookup would not have run and the message would name vid_iidr_line.
      return new IncludeIntegralDayRewardBinding((LinearLayout) rootView, vidIidrLine, vidIidrLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
