/*
 * A typed view holder for the activity_ad_recommend layout: a LinearLayout root, an included title
 * bar wrapped in its own binding, and five Switch views. inflate builds the layout and passes the
 * root to bind. bind looks up each view by id in a fixed order and constructs the holder only when
 * all of them are found. The first missing id leaves the labelled block and is reported by
 * resource name in a NullPointerException.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ActivityAdRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding titleRl;

  @NonNull
  public final Switch vidHotRecSw;

  @NonNull
  public final Switch vidHotSellSw;

  @NonNull
  public final Switch vidPaySw;

  @NonNull
  public final Switch vidRecommendSw;

  @NonNull
  public final Switch vidShopcarSw;

  private ActivityAdRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleRl, @NonNull Switch vidHotRecSw,
      @NonNull Switch vidHotSellSw, @NonNull Switch vidPaySw, @NonNull Switch vidRecommendSw,
      @NonNull Switch vidShopcarSw) {
    this.rootView = rootView;
    this.titleRl = titleRl;
    this.vidHotRecSw = vidHotRecSw;
    this.vidHotSellSw = vidHotSellSw;
    this.vidPaySw = vidPaySw;
    this.vidRecommendSw = vidRecommendSw;
    this.vidShopcarSw = vidShopcarSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind receives the layout's own root
    // and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ad_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the view that was not found. For example,
    // if vid_pay_sw is absent, the title and the first two switches are found and the exception
    // names vid_pay_sw.
    missingId: {
      id = R.id.title_rl;
      View titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }
      // The included root goes through LayoutTitleBinding.bind, so titleRl exposes that layout's
      // views and not a plain View.
      LayoutTitleBinding binding_titleRl = LayoutTitleBinding.bind(titleRl);

      id = R.id.vid_hot_rec_sw;
      Switch vidHotRecSw = (Switch) rootView.findViewById(id);
      if (vidHotRecSw == null) {
        break missingId;
      }

      id = R.id.vid_hot_sell_sw;
      Switch vidHotSellSw = (Switch) rootView.findViewById(id);
      if (vidHotSellSw == null) {
        break missingId;
      }

      id = R.id.vid_pay_sw;
      Switch vidPaySw = (Switch) rootView.findViewById(id);
      if (vidPaySw == null) {
        break missingId;
      }

      id = R.id.vid_recommend_sw;
      Switch vidRecommendSw = (Switch) rootView.findViewById(id);
      if (vidRecommendSw == null) {
        break missingId;
      }

      id = R.id.vid_shopcar_sw;
      Switch vidShopcarSw = (Switch) rootView.findViewById(id);
      if (vidShopcarSw == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdRecommendBinding((LinearLayout) rootView, binding_titleRl, vidHotRecSw,
          vidHotSellSw, vidPaySw, vidRecommendSw, vidShopcarSw);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
