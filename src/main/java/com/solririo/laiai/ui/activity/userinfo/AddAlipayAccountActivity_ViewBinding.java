/*
 * Binds an AddAlipayAccountActivity's views to its fields and sends confirm-button clicks to the
 * activity's onClick. The constructor resolves six views from source, and only the confirm button
 * gets a listener; unbind nulls the fields and detaches that listener. unbind may run only once.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class AddAlipayAccountActivity_ViewBinding implements Unbinder {
  private AddAlipayAccountActivity target;

  /**
   * Holds the confirm button so unbind can remove its listener without going through the target.
   */
  private View view2131361830;

  public AddAlipayAccountActivity_ViewBinding(AddAlipayAccountActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAlipayAccountActivity_ViewBinding(final AddAlipayAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mAaaaRealNameTv = Utils.findRequiredViewAsType(source, R.id.aaaa_real_name_tv, "field 'mAaaaRealNameTv'", TextView.class);
    target.mAaaaRealNameEt = Utils.findRequiredViewAsType(source, R.id.aaaa_real_name_et, "field 'mAaaaRealNameEt'", EditText.class);
    target.mAaaaAlipayTv = Utils.findRequiredViewAsType(source, R.id.aaaa_alipay_tv, "field 'mAaaaAlipayTv'", TextView.class);
    target.mAaaaAlipayEt = Utils.findRequiredViewAsType(source, R.id.aaaa_alipay_et, "field 'mAaaaAlipayEt'", EditText.class);
    // The confirm button is both stored in mAaaaConfirmBtn and wired to onClick, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.aaaa_confirm_btn, "field 'mAaaaConfirmBtn' and method 'onClick'");
    target.mAaaaConfirmBtn = Utils.castView(view, R.id.aaaa_confirm_btn, "field 'mAaaaConfirmBtn'", TextView.class);
    view2131361830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAlipayAccountActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAaaaRealNameTv = null;
    target.mAaaaRealNameEt = null;
    target.mAaaaAlipayTv = null;
    target.mAaaaAlipayEt = null;
    target.mAaaaConfirmBtn = null;

    // Detaching the listener releases the anonymous class's hold on the cleared target.
    view2131361830.setOnClickListener(null);
    view2131361830 = null;
  }
}
