/*
 * Binds the adapter_item_balance_record_list layout, a LinearLayout root holding five TextViews.
 * The inflate overloads create the tree and funnel into bind, which resolves tv_second and the
 * four vid_ views in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterItemBalanceRecordListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView vidContentTv;

  @NonNull
  public final TextView vidPriceTv;

  @NonNull
  public final TextView vidTimeTv;

  @NonNull
  public final TextView vidTitleTv;

  private AdapterItemBalanceRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSecond, @NonNull TextView vidContentTv, @NonNull TextView vidPriceTv,
      @NonNull TextView vidTimeTv, @NonNull TextView vidTitleTv) {
    this.rootView = rootView;
    this.tvSecond = tvSecond;
    this.vidContentTv = vidContentTv;
    this.vidPriceTv = vidPriceTv;
    this.vidTimeTv = vidTimeTv;
    this.vidTitleTv = vidTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBalanceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBalanceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the view is added only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_balance_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBalanceRecordListBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it is the first id whose view was not found, and it
    // is what the error message reports.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both vid_price_tv
      // and vid_time_tv absent, only vid_price_tv is named, since the break happens at the first.
      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.vid_content_tv;
      TextView vidContentTv = rootView.findViewById(id);
      if (vidContentTv == null) {
        break missingId;
      }

      id = R.id.vid_price_tv;
      TextView vidPriceTv = rootView.findViewById(id);
      if (vidPriceTv == null) {
        break missingId;
      }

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

      // The cast needs a LinearLayout as the layout's root element.
      return new AdapterItemBalanceRecordListBinding((LinearLayout) rootView, tvSecond,
          vidContentTv, vidPriceTv, vidTimeTv, vidTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
