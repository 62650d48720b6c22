/*
 * Connects the image and two price views of a bargain list row to its holder's fields by id, and
 * clears them again on unbind.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class YsfragmentBargainAdapter$BargainViewHolder_ViewBinding implements Unbinder {
  private YsfragmentBargainAdapter.BargainViewHolder target;

  @UiThread
  public YsfragmentBargainAdapter$BargainViewHolder_ViewBinding(YsfragmentBargainAdapter.BargainViewHolder target,
      View source) {
    this.target = target;

    // The image is looked up as NiceImageView. Each required lookup throws, naming the field, if
    // the id is missing or the view is of the wrong type.
    target.mBargainIv = Utils.findRequiredViewAsType(source, R.id.bargain_iv, "field 'mBargainIv'", NiceImageView.class);
    target.mCurrentpriceTv = Utils.findRequiredViewAsType(source, R.id.currentprice_tv, "field 'mCurrentpriceTv'", TextView.class);
    target.mOriginalpriceTv = Utils.findRequiredViewAsType(source, R.id.originalprice_tv, "field 'mOriginalpriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YsfragmentBargainAdapter.BargainViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBargainIv = null;
    target.mCurrentpriceTv = null;
    target.mOriginalpriceTv = null;
  }
}
