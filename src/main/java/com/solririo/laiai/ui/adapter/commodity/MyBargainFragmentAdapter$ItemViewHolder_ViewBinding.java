/*
 * Binds the view fields of MyBargainFragmentAdapter.ItemViewHolder to a row view and releases them
 * again. The constructor looks up each of the twelve ids in the source view, casts the result to
 * the field's declared type and stores it on the target. unbind then nulls the same twelve fields,
 * so the two lists must stay in step with the holder's @BindView fields.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MyBargainFragmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private MyBargainFragmentAdapter.ItemViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing from the source view or the view is
   * not of the requested class, and names the quoted field in its message, so a layout mismatch
   * shows up at bind time rather than as a later null.
   */
  public MyBargainFragmentAdapter$ItemViewHolder_ViewBinding(
      MyBargainFragmentAdapter.ItemViewHolder target, View source) {
    this.target = target;
    target.mItemIv= Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mItemIv'",ImageView.class);
    target.mItemtitleTv =Utils.findRequiredViewAsType(source, R.id.itemtitle_tv, "field 'mItemtitleTv'",TextView.class);
    target.mItemspecTv =Utils.findRequiredViewAsType(source, R.id.itemspec_tv, "field 'mItemspecTv'", TextView.class);
    target.mItemcountTv =Utils.findRequiredViewAsType(source, R.id.itemcount_tv, "field 'mItemcountTv'", TextView.class);
    target.mHasbargainTv =Utils.findRequiredViewAsType(source, R.id.hasbargain_tv, "field 'mHasbargainTv'", TextView.class);
    target.mItemhasbargainTv =Utils.findRequiredViewAsType(source, R.id.itemhasbargain_tv, "field 'mItemhasbargainTv'", TextView.class);
    target.mItemletfbargainTv =Utils.findRequiredViewAsType(source, R.id.itemletfbargain_tv, "field 'mItemletfbargainTv'", TextView.class);
    target.mCommodityRl =Utils.findRequiredViewAsType(source, R.id.commodity_rl, "field 'mCommodityRl'", RelativeLayout.class);
    target.mItemstatusTv =Utils.findRequiredViewAsType(source, R.id.itemstatus_tv, "field 'mItemstatusTv'", TextView.class);
    target.mItemtimeTv =Utils.findRequiredViewAsType(source, R.id.itemtime_tv, "field 'mItemtimeTv'", TextView.class);
    target.mItembuyTv =Utils.findRequiredViewAsType(source, R.id.itembuy_tv, "field 'mItembuyTv'", TextView.class);
    target.mItembargainTv =Utils.findRequiredViewAsType(source, R.id.itembargain_tv, "field 'mItembargainTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so its views can still be
    // nulled after this.target is reset.
    MyBargainFragmentAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mItemIv= null;
    target.mItemtitleTv = null;
    target.mItemspecTv = null;
    target.mItemcountTv = null;
    target.mHasbargainTv = null;
    target.mItemhasbargainTv = null;
    target.mItemletfbargainTv = null;
    target.mCommodityRl = null;
    target.mItemstatusTv = null;
    target.mItemtimeTv = null;
    target.mItembuyTv = null;
    target.mItembargainTv = null;
  }
}
