/*
 * Exposes a RecyclerView and a TextView from the fragment_full_gift_good_list layout, under a
 * LinearLayout root. bind looks up vid_rv and then vid_title, and creates the binding only when
 * both exist. The inflate overloads inflate the layout and hand it to bind.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class FragmentFullGiftGoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vidRv;

  @NonNull
  public final TextView vidTitle;

  private FragmentFullGiftGoodListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vidRv, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.vidRv = vidRv;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullGiftGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullGiftGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching follows separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_gift_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullGiftGoodListBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break jumps past the return with id holding that view's id.
    missingId: {
      id = R.id.vid_rv;
      RecyclerView vidRv = rootView.findViewById(id);
      if (vidRv == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      return new FragmentFullGiftGoodListBinding((LinearLayout) rootView, vidRv, vidTitle);
    }
    // If vid_rv is present but vid_title is not, the message carries the full resource name of
    // vid_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
