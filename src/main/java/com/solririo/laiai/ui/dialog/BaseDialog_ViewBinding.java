/*
 * Binds BaseDialog's five view fields by id from a root view and sends taps on the left and right
 * buttons to BaseDialog.onClick through ButterKnife's DebouncingOnClickListener; unbind clears
 * those fields and listeners.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BaseDialog_ViewBinding implements Unbinder {
  private BaseDialog target;

  private View leftTvView;
  private View rightTvView;

  public BaseDialog_ViewBinding(BaseDialog target) {
    // Uses the dialog window's decor view as the root, so it only works after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public BaseDialog_ViewBinding(final BaseDialog target, View source) {
    this.target = target;

    View view;
    target.mBpTitleTv = Utils.findRequiredViewAsType(source, R.id.bp_title_tv, "field 'mBpTitleTv'", TextView.class);
    target.mBpContentEt = Utils.findRequiredViewAsType(source, R.id.bp_content_et, "field 'mBpContentEt'", EditText.class);
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.bp_left_tv, "field 'mBpLeftTv' and method 'onClick'");
    target.mBpLeftTv = Utils.castView(view, R.id.bp_left_tv, "field 'mBpLeftTv'", TextView.class);
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBpLineView = Utils.findRequiredView(source, R.id.bp_bottom_line_view, "field 'mBpLineView'");
    view = Utils.findRequiredView(source, R.id.bp_right_tv, "field 'mBpRightTv' and method 'onClick'");
    target.mBpRightTv = Utils.castView(view, R.id.bp_right_tv, "field 'mBpRightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseDialog target = this.target;
    // A second unbind call throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBpTitleTv = null;
    target.mBpContentEt = null;
    target.mBpLeftTv = null;
    target.mBpLineView = null;
    target.mBpRightTv = null;

    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
