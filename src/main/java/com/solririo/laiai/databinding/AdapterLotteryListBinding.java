/*
 * Inflates or wraps the adapter_lottery_list layout and holds three of its child views in typed
 * final fields. The inflate overloads create the tree and call bind, which looks up each id in
 * turn and either builds the instance or throws, naming the first missing id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterLotteryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidAmountTv;

  @NonNull
  public final TextView vidConsumeTv;

  @NonNull
  public final ImageView vidIv;

  private AdapterLotteryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidAmountTv, @NonNull TextView vidConsumeTv, @NonNull ImageView vidIv) {
    this.rootView = rootView;
    this.vidAmountTv = vidAmountTv;
    this.vidConsumeTv = vidConsumeTv;
    this.vidIv = vidIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLotteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the inflater is given parent, for layout parameters; attaching happens afterward, so with
   * attachToParent true a null parent throws NullPointerException.
   */
  @NonNull
  public static AdapterLotteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_lottery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLotteryListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // An absent vid_amount_tv is reported before vid_iv even if both are missing, because lookups
    // stop at the first failure.
    missingId: {
      id = R.id.vid_amount_tv;
      TextView vidAmountTv = rootView.findViewById(id);
      if (vidAmountTv == null) {
        break missingId;
      }

      id = R.id.vid_consume_tv;
      TextView vidConsumeTv = rootView.findViewById(id);
      if (vidConsumeTv == null) {
        break missingId;
      }

      id = R.id.vid_iv;
      ImageView vidIv = rootView.findViewById(id);
      if (vidIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterLotteryListBinding((LinearLayout) rootView, vidAmountTv, vidConsumeTv,
          vidIv);
    }
    // getResourceName gives the package:type/entry name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
