/*
 * Binds the two ImageView fields and the RelativeLayout field of a TongueTestingDialog from its
 * window and clears them on unbind. No click handling is wired.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class TongueTestingDialog_ViewBinding implements Unbinder {
  private TongueTestingDialog target;

  public TongueTestingDialog_ViewBinding(TongueTestingDialog target) {
    // setContentView must have run first, because the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TongueTestingDialog_ViewBinding(TongueTestingDialog target, View source) {
    this.target = target;

    target.mIvTongue = Utils.findRequiredViewAsType(source, R.id.iv_tongue, "field 'mIvTongue'", ImageView.class);
    target.mIvTesting = Utils.findRequiredViewAsType(source, R.id.iv_testing, "field 'mIvTesting'", ImageView.class);
    target.mRlTesting = Utils.findRequiredViewAsType(source, R.id.rl_testing, "field 'mRlTesting'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TongueTestingDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTongue = null;
    target.mIvTesting = null;
    target.mRlTesting = null;
  }
}
