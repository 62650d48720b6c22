/*
 * Wraps the fragment_full_gift_good_list_all layout and exposes its single RecyclerView, with id
 * vid_rv, under a LinearLayout root. Both inflate overloads hand the inflated root to bind. bind
 * throws a NullPointerException naming vid_rv if that view is absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class FragmentFullGiftGoodListAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vidRv;

  private FragmentFullGiftGoodListAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vidRv) {
    this.rootView = rootView;
    this.vidRv = vidRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullGiftGoodListAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullGiftGoodListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only supplies layout parameters; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_gift_good_list_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullGiftGoodListAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_rv;
      RecyclerView vidRv = rootView.findViewById(id);
      if (vidRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFullGiftGoodListAllBinding((LinearLayout) rootView, vidRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
