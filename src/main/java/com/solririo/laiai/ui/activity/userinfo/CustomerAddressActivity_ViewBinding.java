/*
 * Connects CustomerAddressActivity's annotated fields to views by resource id and routes clicks on
 * the back, address, save and edit views into onViewClicked. Those four views are also kept in
 * fields of their own so unbind can take their listeners off. unbind nulls every bound field in
 * the activity, detaches the listeners and refuses a second call.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CustomerAddressActivity_ViewBinding implements Unbinder {
  private CustomerAddressActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View backIvView;
  private View addressEtView;
  private View conserveTvView;
  private View editTvView;

  public CustomerAddressActivity_ViewBinding(CustomerAddressActivity target) {
    // The whole window's decor view is searched when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerAddressActivity_ViewBinding(final CustomerAddressActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain view first so it can serve both as the typed field and as the click source.
    // The quoted text names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener filters rapid repeated clicks, and the clicked view is passed on so
    // the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mPhonenumberEt = Utils.findRequiredViewAsType(source, R.id.phonenumber_et, "field 'mPhonenumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_et, "field 'mAdressEt' and method 'onViewClicked'");
    target.mAdressEt = Utils.castView(view, R.id.address_et, "field 'mAdressEt'", EditText.class);
    addressEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAdressdetailEt = Utils.findRequiredViewAsType(source, R.id.adressdetail_et, "field 'mAdressdetailEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.conserve_tv, "field 'mConserveTv' and method 'onViewClicked'");
    target.mConserveTv = Utils.castView(view, R.id.conserve_tv, "field 'mConserveTv'", TextView.class);
    conserveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no click handling.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'mEditTv' and method 'onViewClicked'");
    target.mEditTv = Utils.castView(view, R.id.edit_tv, "field 'mEditTv'", TextView.class);
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerAddressActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mNameEt = null;
    target.mPhonenumberEt = null;
    target.mAdressEt = null;
    target.mAdressdetailEt = null;
    target.mConserveTv = null;
    target.mViewStatusBar = null;
    target.mEditTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    addressEtView.setOnClickListener(null);
    addressEtView = null;
    conserveTvView.setOnClickListener(null);
    conserveTvView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
  }
}
