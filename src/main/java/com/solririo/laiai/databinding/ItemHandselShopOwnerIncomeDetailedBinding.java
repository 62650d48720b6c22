/*
 * Gives typed access to the three TextViews of the item_handsel_shop_owner_income_detailed layout
 * under a RelativeLayout root. Inflation goes through inflate, which always ends in bind; bind
 * checks the three IDs in turn and either builds the holder or throws a NullPointerException
 * naming the first absent view.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemHandselShopOwnerIncomeDetailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidTimeTv;

  @NonNull
  public final TextView vidTitleTv;

  @NonNull
  public final TextView vidValueTv;

  private ItemHandselShopOwnerIncomeDetailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidTimeTv, @NonNull TextView vidTitleTv, @NonNull TextView vidValueTv) {
    this.rootView = rootView;
    this.vidTimeTv = vidTimeTv;
    this.vidTitleTv = vidTitleTv;
    this.vidValueTv = vidValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandselShopOwnerIncomeDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view with no parent, so the caller is responsible for attaching getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandselShopOwnerIncomeDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, when given, only shapes the
    // layout params, and addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_handsel_shop_owner_income_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandselShopOwnerIncomeDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Checks run time, title, then value; if both vid_time_tv and vid_value_tv were absent, only
    // vid_time_tv would be reported because the block exits on the first null.
    missingId: {
      id = R.id.vid_time_tv;
      TextView vidTimeTv = rootView.findViewById(id);
      if (vidTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_title_tv;
      TextView vidTitleTv = rootView.findViewById(id);
      if (vidTitleTv == null) {
        break missingId;
      }

      id = R.id.vid_value_tv;
      TextView vidValueTv = rootView.findViewById(id);
      if (vidValueTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemHandselShopOwnerIncomeDetailedBinding((RelativeLayout) rootView, vidTimeTv,
          vidTitleTv, vidValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
