/*
 * Binds the five view fields of an AcceptGiftListFragment from a root view and clears them in
 * unbind. Only the give text view gets a click listener, which forwards to the fragment's onClick.
 * That view is kept in a field so unbind can remove the listener. Calling unbind a second time
 * throws.
 */
package com.solririo.laiai.ui.fragment.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class AcceptGiftListFragment_ViewBinding implements Unbinder {
  private AcceptGiftListFragment target;

  private View view7f0a0398;

  public AcceptGiftListFragment_ViewBinding(final AcceptGiftListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong class.
    target.mFaglRv = Utils.findRequiredViewAsType(source, R.id.fagl_rv, "field 'mFaglRv'", RecyclerView.class);
    target.mFaglEmptyIv = Utils.findRequiredViewAsType(source, R.id.fagl_empty_iv, "field 'mFaglEmptyIv'", TextView.class);
    target.mFaglEmptyFl = Utils.findRequiredViewAsType(source, R.id.fagl_empty_fl, "field 'mFaglEmptyFl'", FrameLayout.class);
    target.mFaglSrl = Utils.findRequiredViewAsType(source, R.id.fagl_srl, "field 'mFaglSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fagl_give_tv, "field 'mFaglGiveTv' and method 'onClick'");
    target.mFaglGiveTv = Utils.castView(view, R.id.fagl_give_tv, "field 'mFaglGiveTv'", TextView.class);
    view7f0a0398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AcceptGiftListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaglRv = null;
    target.mFaglEmptyIv = null;
    target.mFaglEmptyFl = null;
    target.mFaglSrl = null;
    target.mFaglGiveTv = null;

    // Removing the listener drops the view's hold on the fragment, which the anonymous listener
    // captures.
    view7f0a0398.setOnClickListener(null);
    view7f0a0398 = null;
  }
}
