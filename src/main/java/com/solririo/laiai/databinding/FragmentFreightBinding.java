/*
 * Binds three views from the fragment_freight layout: a ResizableImageView, a RelativeLayout and a
 * TextView. The root must be a NestedScrollView. The inflate overloads lead into bind. bind
 * resolves iv_rule, rl_button and tv_button in order and builds the binding only when all three
 * resolve.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import dev.widget.ui.ResizableImageView;

public final class FragmentFreightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ResizableImageView ivRule;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView tvButton;

  private FragmentFreightBinding(@NonNull NestedScrollView rootView,
      @NonNull ResizableImageView ivRule, @NonNull RelativeLayout rlButton,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.rlButton = rlButton;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned as the NestedScrollView that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static FragmentFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_rule;
      ResizableImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = rootView.findViewById(id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException at this cast, even if all
      // the views were found.
      return new FragmentFreightBinding((NestedScrollView) rootView, ivRule, rlButton, tvButton);
    }
    // Example: if rl_button is missing, iv_rule resolves, tv_button is never searched, and the
    // exception names rl_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
