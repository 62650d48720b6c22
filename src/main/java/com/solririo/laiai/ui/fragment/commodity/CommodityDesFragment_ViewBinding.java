/*
 * Binds CommodityDesFragment's WebView from its layout and nulls it on unbind.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CommodityDesFragment_ViewBinding implements Unbinder {
  private CommodityDesFragment target;

  public CommodityDesFragment_ViewBinding(CommodityDesFragment target, View source) {
    this.target = target;

    // A required lookup, so a missing or wrongly typed webview id fails as soon as binding
    // happens.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    CommodityDesFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
