/*
 * Holds typed references to the three views of the fragment_my_spell_grouping layout: a
 * RecyclerView, a SmartRefreshLayout and the tv_empty_data TextView. Both inflate overloads funnel
 * into bind, which constructs the object only when every view is found, and getRoot returns the
 * outer LinearLayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class FragmentMySpellGroupingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentMySpellGroupingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylerview, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.recylerview = recylerview;
    this.refresh = refresh;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySpellGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent's layout parameters are applied to the root, and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySpellGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. The root is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_spell_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySpellGroupingBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out with id still naming that view, so the constructor runs
    // only after all three lookups succeed.
    missingId: {
      id = R.id.recylerview;
      RecyclerView recylerview = (RecyclerView) rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = (TextView) rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the bound root is not a LinearLayout.
      return new FragmentMySpellGroupingBinding((LinearLayout) rootView, recylerview, refresh,
          tvEmptyData);
    }
    // Example: if refresh is absent, recylerview is found first, then id is left at refresh, and
    // the message ends with ":id/refresh". Only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
