/*
 * Connects an UpdataDialog to its layout. The constructor looks up four required views by id and
 * stores them in the dialog's fields. It also sends clicks on the close image and the upgrade text
 * to the dialog's onViewClicked, and unbind undoes all of this. The one-argument constructor
 * searches the window's decor view, so the dialog's content must be set before binding. unbind
 * works once; a second call throws because target has already been cleared.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class UpdataDialog_ViewBinding implements Unbinder {
  private UpdataDialog target;

  /**
   * Kept only so unbind can remove the click listener from the close view; view7f0a0be5 below does
   * the same for the upgrade view.
   */
  private View view7f0a029a;

  private View view7f0a0be5;

  public UpdataDialog_ViewBinding(UpdataDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdataDialog_ViewBinding(final UpdataDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    view7f0a029a = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its reset, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNewversionTv = Utils.findRequiredViewAsType(source, R.id.newversion_tv, "field 'mNewversionTv'", TextView.class);
    target.mDiscirbeTv = Utils.findRequiredViewAsType(source, R.id.discirbe_tv, "field 'mDiscirbeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upgrade_tv, "field 'mUpgradeTv' and method 'onViewClicked'");
    target.mUpgradeTv = Utils.castView(view, R.id.upgrade_tv, "field 'mUpgradeTv'", TextView.class);
    view7f0a0be5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdataDialog target = this.target;
    // Because target is nulled right after this check, any repeat call fails here instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mNewversionTv = null;
    target.mDiscirbeTv = null;
    target.mUpgradeTv = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the dialog.
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
    view7f0a0be5.setOnClickListener(null);
    view7f0a0be5 = null;
  }
}
