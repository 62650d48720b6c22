/*
 * Binds SexSelectorDialog's three text views and sends each one's click to onViewClicked, then
 * reverses both in unbind. Each view is looked up once and kept twice: as a typed field on the
 * dialog, and as a plain View here so its listener can be removed later.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SexSelectorDialog_ViewBinding implements Unbinder {
  private SexSelectorDialog target;

  private View manTvView;

  private View womanTvView;

  private View cancelTvView;

  public SexSelectorDialog_ViewBinding(SexSelectorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SexSelectorDialog_ViewBinding(SexSelectorDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.man_tv, "field 'mManTv' and method 'onViewClicked'");
    // castView checks that the found view is a TextView, and a mismatched type in the layout
    // throws instead of leaving a wrong field.
    target.mManTv = Utils.castView(view, R.id.man_tv, "field 'mManTv'", TextView.class);
    manTvView = view;
    // DebouncingOnClickListener drops clicks that arrive before it resets, so a quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_tv, "field 'mWomanTv' and method 'onViewClicked'");
    target.mWomanTv = Utils.castView(view, R.id.woman_tv, "field 'mWomanTv'", TextView.class);
    womanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SexSelectorDialog target = this.target;
    // Throws if bindings were already cleared, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManTv = null;
    target.mWomanTv = null;
    target.mCancelTv = null;

    manTvView.setOnClickListener(null);
    manTvView = null;
    womanTvView.setOnClickListener(null);
    womanTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
