/*
 * Binds a TextView and a RecyclerView from the fragment_handsel_shop_owner_details_list layout to
 * a FrameLayout root. The inflate overloads inflate the layout and pass it to bind. bind resolves
 * vid_empty_data, then vid_rv, and builds the object only when both are present.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class FragmentHandselShopOwnerDetailsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vidEmptyData;

  @NonNull
  public final RecyclerView vidRv;

  private FragmentHandselShopOwnerDetailsListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vidEmptyData, @NonNull RecyclerView vidRv) {
    this.rootView = rootView;
    this.vidEmptyData = vidEmptyData;
    this.vidRv = vidRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandselShopOwnerDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandselShopOwnerDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only provides layout parameters; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_handsel_shop_owner_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandselShopOwnerDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming the absent view.
    missingId: {
      id = R.id.vid_empty_data;
      TextView vidEmptyData = rootView.findViewById(id);
      if (vidEmptyData == null) {
        break missingId;
      }

      id = R.id.vid_rv;
      RecyclerView vidRv = rootView.findViewById(id);
      if (vidRv == null) {
        break missingId;
      }

      return new FragmentHandselShopOwnerDetailsListBinding((FrameLayout) rootView, vidEmptyData,
          vidRv);
    }
    // For a layout missing vid_rv, the TextView check passes and the thrown message names vid_rv
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
