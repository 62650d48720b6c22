/*
 * Binds the item_home_classify layout, rooted at a RelativeLayout, to an image view and a text
 * view. Both inflate overloads create the tree and delegate to bind. bind finds the two children
 * by ID and constructs the binding only if both exist, throwing otherwise.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemHomeClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vidClassifyIv;

  @NonNull
  public final TextView vidClassifyTv;

  private ItemHomeClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vidClassifyIv, @NonNull TextView vidClassifyTv) {
    this.rootView = rootView;
    this.vidClassifyIv = vidClassifyIv;
    this.vidClassifyTv = vidClassifyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent. A parent
    // passed in still shapes the root's layout params, and attachToParent true needs that parent
    // to be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image view first, then text view. Whichever ID is assigned when a null result
    // breaks out is the one named in the exception.
    missingId: {
      id = R.id.vid_classify_iv;
      ImageView vidClassifyIv = rootView.findViewById(id);
      if (vidClassifyIv == null) {
        break missingId;
      }

      id = R.id.vid_classify_tv;
      TextView vidClassifyTv = rootView.findViewById(id);
      if (vidClassifyTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a RelativeLayout.
      return new ItemHomeClassifyBinding((RelativeLayout) rootView, vidClassifyIv, vidClassifyTv);
    }
    // Reached only through a break, so id holds the missing view's ID when its full resource name
    // is fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
