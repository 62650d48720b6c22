/*
 * Binds three views into the sign-contract dialog's fields, two of which also send their clicks to
 * onViewClicked. Only the two clickable views are kept in this class, because unbind has listeners
 * to remove only on those. unbind clears all three fields and may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SignContractDialog_ViewBinding implements Unbinder {
  private SignContractDialog target;

  private View signTvView;

  private View closeIvView;

  public SignContractDialog_ViewBinding(SignContractDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignContractDialog_ViewBinding(final SignContractDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'mSignTv' and method 'onViewClicked'");
    target.mSignTv = Utils.castView(view, R.id.sign_tv, "field 'mSignTv'", TextView.class);
    signTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Does the lookup and the cast in one call; the view gets no listener, so no reference to it
    // is kept here.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets unbind clear the dialog's fields after this.target has been nulled.
    SignContractDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignTv = null;
    target.mRl = null;
    target.mCloseIv = null;

    // Removing the listeners drops the views' references back to the dialog.
    signTvView.setOnClickListener(null);
    signTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
