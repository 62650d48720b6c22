/*
 * Data-binding class for the fragment_home layout. It extends ViewDataBinding, exposes fourteen
 * views as non-null fields, and holds a HomeViewModel through setViewModel and getViewModel. It is
 * abstract, so a concrete subclass supplies setViewModel. Callers get an instance through the
 * static inflate or bind methods. These all go into ViewDataBinding with either a given component
 * or the default one from DataBindingUtil. The views come into the constructor already resolved;
 * nothing is looked up here.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.fragment.home.HomeViewModel;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layStatusTop;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final ConvenientBanner vidBanner;

  @NonNull
  public final LinearLayout vidCommodityLl;

  @NonNull
  public final RecyclerView vidCommodityRv;

  @NonNull
  public final LinearLayout vidFyMainClassifyLinear;

  @NonNull
  public final FrameLayout vidHomeClassifyFl;

  @NonNull
  public final RecyclerView vidHomeClassifyRv;

  @NonNull
  public final View vidHomeIndex;

  @NonNull
  public final RecyclerView vidModuleRv;

  @NonNull
  public final SmartRefreshLayout vidRefresh;

  @NonNull
  public final NestedScrollView vidScrollview;

  @NonNull
  public final View vidSearchBgView;

  @NonNull
  public final View vidStatusBgView;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layStatusTop, LinearLayout layTop, ConvenientBanner vidBanner,
      LinearLayout vidCommodityLl, RecyclerView vidCommodityRv,
      LinearLayout vidFyMainClassifyLinear, FrameLayout vidHomeClassifyFl,
      RecyclerView vidHomeClassifyRv, View vidHomeIndex, RecyclerView vidModuleRv,
      SmartRefreshLayout vidRefresh, NestedScrollView vidScrollview, View vidSearchBgView,
      View vidStatusBgView) {
    // The binding component, root view and local field count go to the ViewDataBinding constructor
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layStatusTop = layStatusTop;
    this.layTop = layTop;
    this.vidBanner = vidBanner;
    this.vidCommodityLl = vidCommodityLl;
    this.vidCommodityRv = vidCommodityRv;
    this.vidFyMainClassifyLinear = vidFyMainClassifyLinear;
    this.vidHomeClassifyFl = vidHomeClassifyFl;
    this.vidHomeClassifyRv = vidHomeClassifyRv;
    this.vidHomeIndex = vidHomeIndex;
    this.vidModuleRv = vidModuleRv;
    this.vidRefresh = vidRefresh;
    this.vidScrollview = vidScrollview;
    this.vidSearchBgView = vidSearchBgView;
    this.vidStatusBgView = vidStatusBgView;
  }

  /**
   * Left abstract, so instances come from a concrete subclass that implements it; a null view
   * model is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller gives none; the deprecated
    // overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_home layout into root according to attachToRoot and
    // returns its binding, typed as this class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attaching, so the root stays detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind resolves the binding for the view against the
    // fragment_home layout id; the result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
