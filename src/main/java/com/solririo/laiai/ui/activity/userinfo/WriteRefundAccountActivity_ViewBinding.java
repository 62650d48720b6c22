/*
 * Connects a WriteRefundAccountActivity to its layout. Each required view is looked up by id under
 * a root view, cast to the field's type and stored on the activity. The back icon, both check
 * boxes, the third content text and the commit text get debouncing click listeners that all
 * forward to the single onViewClicked(View) handler, which must tell them apart by the clicked
 * view. The clickable views are also kept here so unbind can detach their listeners, and unbind
 * may run only once.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class WriteRefundAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private WriteRefundAccountActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back icon; the other four *View fields
   * serve the same purpose for their views.
   */
  private View backIvView;

  private View alipayCbView;

  private View bankcardCbView;

  private View contentTv3View;

  private View commitTvView;

  public WriteRefundAccountActivity_ViewBinding(WriteRefundAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WriteRefundAccountActivity_ViewBinding(final WriteRefundAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception built from this description when the id is absent, so a
    // layout without back_iv cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; a different widget under this id also
    // raises an exception naming the field.
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_cb, "field 'mAlipayCb' and method 'onViewClicked'");
    target.mAlipayCb = Utils.castView(view, R.id.alipay_cb, "field 'mAlipayCb'", CheckBox.class);
    alipayCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_cb, "field 'mBankCardCb' and method 'onViewClicked'");
    target.mBankCardCb = Utils.castView(view, R.id.bankcard_cb, "field 'mBankCardCb'", CheckBox.class);
    bankcardCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv1 = Utils.findRequiredViewAsType(source, R.id.name_tv1, "field 'mNameTv1'", TextView.class);
    target.mContentEt1 = Utils.findRequiredViewAsType(source, R.id.content_et1, "field 'mContentEt1'", EditText.class);
    target.mNameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'mNameTv2'", TextView.class);
    target.mContentEt2 = Utils.findRequiredViewAsType(source, R.id.content_et2, "field 'mContentEt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.content_tv3, "field 'mContenttv3' and method 'onViewClicked'");
    target.mContenttv3 = Utils.castView(view, R.id.content_tv3, "field 'mContenttv3'", TextView.class);
    contentTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv' and method 'onViewClicked'");
    target.mCommitTv = Utils.castView(view, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteRefundAccountActivity target = this.target;
    // A second unbind reaches here with target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the views; code touching these
    // fields after unbind sees null.
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mAlipayCb = null;
    target.mBankCardCb = null;
    target.mNameTv1 = null;
    target.mContentEt1 = null;
    target.mNameTv2 = null;
    target.mContentEt2 = null;
    target.mContenttv3 = null;
    target.mRl3 = null;
    target.mNoticeTv = null;
    target.mCommitTv = null;

    // Removing each listener breaks the reference that the anonymous listener holds from the view
    // back to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    alipayCbView.setOnClickListener(null);
    alipayCbView = null;
    bankcardCbView.setOnClickListener(null);
    bankcardCbView = null;
    contentTv3View.setOnClickListener(null);
    contentTv3View = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
