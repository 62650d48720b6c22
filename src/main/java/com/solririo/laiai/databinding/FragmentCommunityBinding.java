package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.RadiusLayout;
import dev.widget.ui.ResizableImageView;

/**
 * Wraps the fragment_community layout, whose root is a NestedScrollView, with two ImageViews, a
 * ResizableImageView, a RadiusLayout and a TextView. Both inflate overloads create the layout and
 * finish in bind. bind can also wrap a root inflated elsewhere. It resolves the five ids in order,
 * returns a binding with every field set, or throws naming the first id it could not find.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final ResizableImageView ivRule;

  @NonNull
  public final RadiusLayout rlHeader;

  @NonNull
  public final TextView tvNoCurrent;

  /**
   * Private, so bind is the only place instances come from, after every lookup has passed.
   */
  private FragmentCommunityBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivNull, @NonNull ResizableImageView ivRule,
      @NonNull RadiusLayout rlHeader, @NonNull TextView tvNoCurrent) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivNull = ivNull;
    this.ivRule = ivRule;
    this.rlHeader = rlHeader;
    this.tvNoCurrent = tvNoCurrent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run header image, null image, rule image, header layout, then text. For example,
      // with only rl_header and tv_no_current absent, rl_header is the id reported.
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = rootView.findViewById(id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      // The assignment casts the result to ResizableImageView, and the same happens for
      // RadiusLayout below. A view of another class under these ids throws ClassCastException
      // instead of the missing-view error.
      ResizableImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RadiusLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_no_current;
      TextView tvNoCurrent = rootView.findViewById(id);
      if (tvNoCurrent == null) {
        break missingId;
      }

      // Needs the root to be a NestedScrollView, or the cast throws.
      return new FragmentCommunityBinding((NestedScrollView) rootView, ivHeader, ivNull, ivRule,
          rlHeader, tvNoCurrent);
    }
    // The message uses the resource name of the id that failed, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
