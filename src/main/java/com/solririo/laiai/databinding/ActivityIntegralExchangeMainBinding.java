/*
 * Gives typed, final references to the views of the activity_integral_exchange_main layout, whose
 * root is a LinearLayout. Both inflate overloads create the view tree and hand its root to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind looks up every required
 * view by id in a fixed order and calls the private constructor only when all of them were found.
 * The first absent id stops the process with a NullPointerException naming that resource. The
 * binding holds no other state, so it stays tied to the tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * set to a view that existed under the bound root at that moment.
 */
public final class ActivityIntegralExchangeMainBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind obtains it by casting the root it
   * was given, so the layout's root element must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidAiemBackIgview;

  @NonNull
  public final ImageView vidAiemBackIgview2;

  @NonNull
  public final ConvenientBanner vidAiemBanner;

  @NonNull
  public final ImageView vidAiemDetailedIgview;

  @NonNull
  public final LinearLayout vidAiemExchangeCommodityLinear;

  @NonNull
  public final TextView vidAiemExchangeCommodityMoreTv;

  @NonNull
  public final RecyclerView vidAiemExchangeCommodityRecycler;

  @NonNull
  public final LinearLayout vidAiemExchangeLinear;

  @NonNull
  public final TextView vidAiemExchangeMoreTv;

  @NonNull
  public final RecyclerView vidAiemExchangeRecycler;

  @NonNull
  public final LinearLayout vidAiemFansCommodityLinear;

  @NonNull
  public final TextView vidAiemFansCommodityMoreTv;

  @NonNull
  public final RecyclerView vidAiemFansCommodityRecycler;

  @NonNull
  public final TextView vidAiemFansCommodityTimeTv;

  @NonNull
  public final TextView vidAiemFansCommodityTitleTv;

  @NonNull
  public final TextView vidAiemFormalitiesAccumulateTv;

  @NonNull
  public final TextView vidAiemFormalitiesCanTv;

  @NonNull
  public final CardView vidAiemFormalitiesCardview;

  @NonNull
  public final TextView vidAiemFormalitiesExchangeTv;

  @NonNull
  public final TextView vidAiemFormalitiesRuleTv;

  @NonNull
  public final TextView vidAiemIntegralTv;

  @NonNull
  public final TextView vidAiemInvalidTv;

  @NonNull
  public final SmartRefreshLayout vidAiemRefresh;

  @NonNull
  public final TextView vidAiemRuleTv;

  @NonNull
  public final TextView vidAiemRuleTv2;

  @NonNull
  public final CustomNestedScrollView vidAiemScrollview;

  @NonNull
  public final LinearLayout vidAiemTitleLinear;

  /**
   * Typed as plain View in the binding, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewStatusBar2;

  /**
   * Called only from bind, after every lookup returned non-null. Many parameters share a type,
   * mostly TextView, so the argument order at the call in bind must follow this list exactly.
   * Swapping two same-typed arguments would still compile but wire a field to the wrong view.
   */
  private ActivityIntegralExchangeMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidAiemBackIgview, @NonNull ImageView vidAiemBackIgview2,
      @NonNull ConvenientBanner vidAiemBanner, @NonNull ImageView vidAiemDetailedIgview,
      @NonNull LinearLayout vidAiemExchangeCommodityLinear,
      @NonNull TextView vidAiemExchangeCommodityMoreTv,
      @NonNull RecyclerView vidAiemExchangeCommodityRecycler,
      @NonNull LinearLayout vidAiemExchangeLinear, @NonNull TextView vidAiemExchangeMoreTv,
      @NonNull RecyclerView vidAiemExchangeRecycler,
      @NonNull LinearLayout vidAiemFansCommodityLinear,
      @NonNull TextView vidAiemFansCommodityMoreTv,
      @NonNull RecyclerView vidAiemFansCommodityRecycler,
      @NonNull TextView vidAiemFansCommodityTimeTv, @NonNull TextView vidAiemFansCommodityTitleTv,
      @NonNull TextView vidAiemFormalitiesAccumulateTv, @NonNull TextView vidAiemFormalitiesCanTv,
      @NonNull CardView vidAiemFormalitiesCardview,
      @NonNull TextView vidAiemFormalitiesExchangeTv, @NonNull TextView vidAiemFormalitiesRuleTv,
      @NonNull TextView vidAiemIntegralTv, @NonNull TextView vidAiemInvalidTv,
      @NonNull SmartRefreshLayout vidAiemRefresh, @NonNull TextView vidAiemRuleTv,
      @NonNull TextView vidAiemRuleTv2, @NonNull CustomNestedScrollView vidAiemScrollview,
      @NonNull LinearLayout vidAiemTitleLinear, @NonNull View viewStatusBar,
      @NonNull View viewStatusBar2) {
    this.rootView = rootView;
    this.vidAiemBackIgview = vidAiemBackIgview;
    this.vidAiemBackIgview2 = vidAiemBackIgview2;
    this.vidAiemBanner = vidAiemBanner;
    this.vidAiemDetailedIgview = vidAiemDetailedIgview;
    this.vidAiemExchangeCommodityLinear = vidAiemExchangeCommodityLinear;
    this.vidAiemExchangeCommodityMoreTv = vidAiemExchangeCommodityMoreTv;
    this.vidAiemExchangeCommodityRecycler = vidAiemExchangeCommodityRecycler;
    this.vidAiemExchangeLinear = vidAiemExchangeLinear;
    this.vidAiemExchangeMoreTv = vidAiemExchangeMoreTv;
    this.vidAiemExchangeRecycler = vidAiemExchangeRecycler;
    this.vidAiemFansCommodityLinear = vidAiemFansCommodityLinear;
    this.vidAiemFansCommodityMoreTv = vidAiemFansCommodityMoreTv;
    this.vidAiemFansCommodityRecycler = vidAiemFansCommodityRecycler;
    this.vidAiemFansCommodityTimeTv = vidAiemFansCommodityTimeTv;
    this.vidAiemFansCommodityTitleTv = vidAiemFansCommodityTitleTv;
    this.vidAiemFormalitiesAccumulateTv = vidAiemFormalitiesAccumulateTv;
    this.vidAiemFormalitiesCanTv = vidAiemFormalitiesCanTv;
    this.vidAiemFormalitiesCardview = vidAiemFormalitiesCardview;
    this.vidAiemFormalitiesExchangeTv = vidAiemFormalitiesExchangeTv;
    this.vidAiemFormalitiesRuleTv = vidAiemFormalitiesRuleTv;
    this.vidAiemIntegralTv = vidAiemIntegralTv;
    this.vidAiemInvalidTv = vidAiemInvalidTv;
    this.vidAiemRefresh = vidAiemRefresh;
    this.vidAiemRuleTv = vidAiemRuleTv;
    this.vidAiemRuleTv2 = vidAiemRuleTv2;
    this.vidAiemScrollview = vidAiemScrollview;
    this.vidAiemTitleLinear = vidAiemTitleLinear;
    this.viewStatusBar = viewStatusBar;
    this.viewStatusBar2 = viewStatusBar2;
  }

  /**
   * Returns the same root instance every time; the binding does not re-inflate or repeat any
   * lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to generate layout parameters from, and
   * the XML root's layout attributes are ignored until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityIntegralExchangeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityIntegralExchangeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent still supplies layout parameters for the
    // root, and the inflater returns the inflated root itself rather than the parent, which is the
    // view bind needs to search.
    View root = inflater.inflate(R.layout.activity_integral_exchange_main, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but findViewById searches downward from root, so this order
      // does not change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView must be the layout's own root
   * and not a view inside it; otherwise lookups miss or the root cast at the end fails.
   */
  @NonNull
  public static ActivityIntegralExchangeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so after a break it still holds the id that
    // failed. For example, if vid_aiem_banner is absent, the two back image lookups succeed, id
    // becomes R.id.vid_aiem_banner, findViewById returns null, and the exception below names that
    // entry.
    missingId: {
      id = R.id.vid_aiem_back_igview;
      // findViewById infers its type from the variable. A view found under this id but of a
      // different class therefore raises ClassCastException here instead of taking the break.
      ImageView vidAiemBackIgview = rootView.findViewById(id);
      if (vidAiemBackIgview == null) {
        break missingId;
      }

      id = R.id.vid_aiem_back_igview2;
      ImageView vidAiemBackIgview2 = rootView.findViewById(id);
      if (vidAiemBackIgview2 == null) {
        break missingId;
      }

      id = R.id.vid_aiem_banner;
      ConvenientBanner vidAiemBanner = rootView.findViewById(id);
      if (vidAiemBanner == null) {
        break missingId;
      }

      id = R.id.vid_aiem_detailed_igview;
      ImageView vidAiemDetailedIgview = rootView.findViewById(id);
      if (vidAiemDetailedIgview == null) {
        break missingId;
      }

      id = R.id.vid_aiem_exchange_commodity_linear;
      LinearLayout vidAiemExchangeCommodityLinear = rootView.findViewById(id);
      if (vidAiemExchangeCommodityLinear == null) {
        break missingId;
      }

      id = R.id.vid_aiem_exchange_commodity_more_tv;
      TextView vidAiemExchangeCommodityMoreTv = rootView.findViewById(id);
      if (vidAiemExchangeCommodityMoreTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_exchange_commodity_recycler;
      RecyclerView vidAiemExchangeCommodityRecycler = rootView.findViewById(id);
      if (vidAiemExchangeCommodityRecycler == null) {
        break missingId;
      }

      id = R.id.vid_aiem_exchange_linear;
      LinearLayout vidAiemExchangeLinear = rootView.findViewById(id);
      if (vidAiemExchangeLinear == null) {
        break missingId;
      }

      id = R.id.vid_aiem_exchange_more_tv;
      TextView vidAiemExchangeMoreTv = rootView.findViewById(id);
      if (vidAiemExchangeMoreTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_exchange_recycler;
      RecyclerView vidAiemExchangeRecycler = rootView.findViewById(id);
      if (vidAiemExchangeRecycler == null) {
        break missingId;
      }

      id = R.id.vid_aiem_fans_commodity_linear;
      LinearLayout vidAiemFansCommodityLinear = rootView.findViewById(id);
      if (vidAiemFansCommodityLinear == null) {
        break missingId;
      }

      id = R.id.vid_aiem_fans_commodity_more_tv;
      TextView vidAiemFansCommodityMoreTv = rootView.findViewById(id);
      if (vidAiemFansCommodityMoreTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_fans_commodity_recycler;
      RecyclerView vidAiemFansCommodityRecycler = rootView.findViewById(id);
      if (vidAiemFansCommodityRecycler == null) {
        break missingId;
      }

      id = R.id.vid_aiem_fans_commodity_time_tv;
      TextView vidAiemFansCommodityTimeTv = rootView.findViewById(id);
      if (vidAiemFansCommodityTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_fans_commodity_title_tv;
      TextView vidAiemFansCommodityTitleTv = rootView.findViewById(id);
      if (vidAiemFansCommodityTitleTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_formalities_accumulate_tv;
      TextView vidAiemFormalitiesAccumulateTv = rootView.findViewById(id);
      if (vidAiemFormalitiesAccumulateTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_formalities_can_tv;
      TextView vidAiemFormalitiesCanTv = rootView.findViewById(id);
      if (vidAiemFormalitiesCanTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_formalities_cardview;
      CardView vidAiemFormalitiesCardview = rootView.findViewById(id);
      if (vidAiemFormalitiesCardview == null) {
        break missingId;
      }

      id = R.id.vid_aiem_formalities_exchange_tv;
      TextView vidAiemFormalitiesExchangeTv = rootView.findViewById(id);
      if (vidAiemFormalitiesExchangeTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_formalities_rule_tv;
      TextView vidAiemFormalitiesRuleTv = rootView.findViewById(id);
      if (vidAiemFormalitiesRuleTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_integral_tv;
      TextView vidAiemIntegralTv = rootView.findViewById(id);
      if (vidAiemIntegralTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_invalid_tv;
      TextView vidAiemInvalidTv = rootView.findViewById(id);
      if (vidAiemInvalidTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_refresh;
      SmartRefreshLayout vidAiemRefresh = rootView.findViewById(id);
      if (vidAiemRefresh == null) {
        break missingId;
      }

      id = R.id.vid_aiem_rule_tv;
      TextView vidAiemRuleTv = rootView.findViewById(id);
      if (vidAiemRuleTv == null) {
        break missingId;
      }

      id = R.id.vid_aiem_rule_tv2;
      TextView vidAiemRuleTv2 = rootView.findViewById(id);
      if (vidAiemRuleTv2 == null) {
        break missingId;
      }

      id = R.id.vid_aiem_scrollview;
      CustomNestedScrollView vidAiemScrollview = rootView.findViewById(id);
      if (vidAiemScrollview == null) {
        break missingId;
      }

      id = R.id.vid_aiem_title_linear;
      LinearLayout vidAiemTitleLinear = rootView.findViewById(id);
      if (vidAiemTitleLinear == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are absent only the earliest in
      // this sequence is reported. Fixing one may reveal the next on the following run.
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_status_bar2;
      View viewStatusBar2 = rootView.findViewById(id);
      if (viewStatusBar2 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view. rootView itself is not looked up by id but
      // cast, which ties the binding to a LinearLayout root.
      return new ActivityIntegralExchangeMainBinding((LinearLayout) rootView, vidAiemBackIgview,
          vidAiemBackIgview2, vidAiemBanner, vidAiemDetailedIgview, vidAiemExchangeCommodityLinear,
          vidAiemExchangeCommodityMoreTv, vidAiemExchangeCommodityRecycler, vidAiemExchangeLinear,
          vidAiemExchangeMoreTv, vidAiemExchangeRecycler, vidAiemFansCommodityLinear,
          vidAiemFansCommodityMoreTv, vidAiemFansCommodityRecycler, vidAiemFansCommodityTimeTv,
          vidAiemFansCommodityTitleTv, vidAiemFormalitiesAccumulateTv, vidAiemFormalitiesCanTv,
          vidAiemFormalitiesCardview, vidAiemFormalitiesExchangeTv, vidAiemFormalitiesRuleTv,
          vidAiemIntegralTv, vidAiemInvalidTv, vidAiemRefresh, vidAiemRuleTv, vidAiemRuleTv2,
          vidAiemScrollview, vidAiemTitleLinear, viewStatusBar, viewStatusBar2);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
