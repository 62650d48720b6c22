/*
 * Wires the activity's layout views into its fields and routes clicks on the back icon and the
 * modify button to its onClick. The one-argument constructor binds against the window's decor
 * view. The two-argument one looks up each required view by id, casts it, stores it, and attaches
 * a debouncing listener to each view that has a click method. unbind can run once: it clears the
 * target, nulls every bound field and detaches the two stored listeners, and a second call throws
 * IllegalStateException.
 */
package com.solririo.laiai.ui.activity.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * Held only so that unbind can detach the listener attached to the back icon.
   */
  private View backIvView;

  private View ampModifyTvView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, for the error raised
    // when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mAmpPhoneTv = Utils.findRequiredViewAsType(source, R.id.amp_phone_tv, "field 'mAmpPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.amp_modify_tv, "field 'mAmpModifyTv' and method 'onClick'");
    target.mAmpModifyTv = Utils.castView(view, R.id.amp_modify_tv, "field 'mAmpModifyTv'", TextView.class);
    ampModifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mAmpPhoneTv = null;
    target.mAmpModifyTv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    ampModifyTvView.setOnClickListener(null);
    ampModifyTvView = null;
  }
}
