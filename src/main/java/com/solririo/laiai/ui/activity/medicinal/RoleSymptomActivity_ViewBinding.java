/*
 * Connects a RoleSymptomActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and gives the back button, both option panels and the save
 * button debounced listeners that all call onViewClicked. unbind clears those fields and
 * listeners. A missing or wrongly typed view throws, with the quoted text naming the field. unbind
 * may be called only once.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RoleSymptomActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a repeated unbind be detected.
   */
  private RoleSymptomActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners.
   */
  private View view8F2;

  private View view349;

  private View view611;

  private View viewD06;

  @UiThread
  public RoleSymptomActivity_ViewBinding(RoleSymptomActivity target) {
    // Searches from the window's decor view, so the activity's whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleSymptomActivity_ViewBinding(final RoleSymptomActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The description string names both the field and the method, so an error message points at
    // either binding.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view8F2 = view;
    // Repeated taps are dropped until the main thread finishes the current click, so onViewClicked
    // runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mIvNoSymptom = Utils.findRequiredViewAsType(source, R.id.iv_no_symptom, "field 'mIvNoSymptom'", ImageView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mIvSymptom = Utils.findRequiredViewAsType(source, R.id.iv_symptom, "field 'mIvSymptom'", ImageView.class);
    // Both option panels, like the back and save buttons, route to the same onViewClicked, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_no_symptom, "field 'mRlNoSymptom' and method 'onViewClicked'");
    target.mRlNoSymptom = Utils.castView(view, R.id.rl_no_symptom, "field 'mRlNoSymptom'", RelativeLayout.class);
    view349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_symptom, "field 'mRlSymptom' and method 'onViewClicked'");
    target.mRlSymptom = Utils.castView(view, R.id.rl_symptom, "field 'mRlSymptom'", RelativeLayout.class);
    view611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    viewD06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleSymptomActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mIvNoSymptom = null;
    target.mRecylerview = null;
    target.mIvSymptom = null;
    target.mRlNoSymptom = null;
    target.mRlSymptom = null;
    target.mTvSave = null;

    // Detaching the listeners releases the captured activity reference held by each anonymous
    // listener.
    view8F2.setOnClickListener(null);
    view8F2 = null;
    view349.setOnClickListener(null);
    view349 = null;
    view611.setOnClickListener(null);
    view611 = null;
    viewD06.setOnClickListener(null);
    viewD06 = null;
  }
}
