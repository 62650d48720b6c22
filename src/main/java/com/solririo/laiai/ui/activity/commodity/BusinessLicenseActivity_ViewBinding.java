/*
 * Fills BusinessLicenseActivity's six view fields from its layout and sends back-button clicks to
 * onViewClicked(), following ButterKnife's Unbinder contract. The constructor resolves each id
 * under the source view, and a missing view or one of the wrong type makes it throw. unbind may
 * run once; it nulls the fields and detaches the back listener.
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

public class BusinessLicenseActivity_ViewBinding implements Unbinder {
  private BusinessLicenseActivity target;

  private View mBackIvView;

  /**
   * The decor view is the search root, so this must run after the content view is set.
   */
  public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessLicenseActivity_ViewBinding(final BusinessLicenseActivity target, View source) {
    this.target = target;

    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    // The handler takes no argument because the back view is the only clickable view bound here;
    // debouncing drops taps that come too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mIvBusinesslicense = Utils.findRequiredViewAsType(source, R.id.iv_businesslicense, "field 'mIvBusinesslicense'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessLicenseActivity target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes any later call
    // fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mIvBusinesslicense = null;

    // Detaching the listener drops its captured reference to the activity.
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
  }
}
