/*
 * Binds StoreLocationActivity's title bar, store name and address views. Both the back button and
 * the navigation text route to onViewClicked(View), which tells them apart by id. The two
 * clickable views are kept in view17f7 and view1bf8 so unbind can detach their listeners after
 * nulling every bound field. unbind throws if it is called a second time.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class StoreLocationActivity_ViewBinding implements Unbinder {
  private StoreLocationActivity target;

  private View view17f7;

  /**
   * Holds the navigation text so its listener can be removed in unbind.
   */
  private View view1bf8;

  public StoreLocationActivity_ViewBinding(StoreLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when its id is missing under source, so the layout must contain all eight
   * views. Each click target is fetched once as a plain view, cast into its field, and reused for
   * its listener.
   */
  public StoreLocationActivity_ViewBinding(final StoreLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view17f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity's single handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mTvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'mTvStorename'", TextView.class);
    target.mTvStoreaddress = Utils.findRequiredViewAsType(source, R.id.tv_storeaddress, "field 'mTvStoreaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'mTvNavigation' and method 'onViewClicked'");
    target.mTvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'mTvNavigation'", TextView.class);
    view1bf8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreLocationActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mTvStorename = null;
    target.mTvStoreaddress = null;
    target.mTvNavigation = null;

    // The listeners are detached only after the fields are cleared, which is why both clickable
    // views were saved in fields of their own.
    view17f7.setOnClickListener(null);
    view17f7 = null;
    view1bf8.setOnClickListener(null);
    view1bf8 = null;
  }
}
