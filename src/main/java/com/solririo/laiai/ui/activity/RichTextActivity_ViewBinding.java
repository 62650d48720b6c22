/*
 * Attaches the status bar placeholder, the toolbar and the WebView from RichTextActivity's layout
 * to its fields. unbind nulls them again and throws if it is called a second time.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class RichTextActivity_ViewBinding implements Unbinder {
  private RichTextActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public RichTextActivity_ViewBinding(RichTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RichTextActivity_ViewBinding(RichTextActivity target, View source) {
    this.target = target;

    // The status bar placeholder is bound as a plain View, so no cast is checked for it.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mArtWv = Utils.findRequiredViewAsType(source, R.id.art_wv, "field 'mArtWv'", WebView.class);
  }

  @Override
  public void unbind() {
    RichTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mToolbar = null;
    target.mArtWv = null;
  }
}
