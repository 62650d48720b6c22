/*
 * Binds the activity's annotated fields to views in its layout and sends five clickable views to
 * onViewClicked; unbind reverses all of it. The one-argument constructor searches from the
 * activity window's decor view. The two-argument constructor does the lookups and stops with an
 * error if an id is missing or a view has the wrong type. The five view fields hold the click
 * targets only so that unbind can detach their listeners afterwards.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * detail: 添加提现账号界面 View 绑定
 */
public class AddWithdrawalAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private AddWithdrawalAccountActivity target;

  /**
   * This field and the four below each keep one clicked view. They are set in the constructor and
   * are used and cleared only in unbind.
   */
  private View view7f0a010c;

  private View view7f0a0205;

  private View view7f0a020e;

  private View view7f0a02c8;

  private View view7f0a02a2;

  public AddWithdrawalAccountActivity_ViewBinding(AddWithdrawalAccountActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddWithdrawalAccountActivity_ViewBinding(final AddWithdrawalAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error that names the field when the id is absent. A layout
    // missing any bound id therefore breaks when binding runs, not at first use.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    // castView checks the found view's class and raises an error naming the field if it is not an
    // ImageView.
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view7f0a0205 = view;
    // The debouncing listener ignores a click that closely follows another, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    // The check boxes route to the same handler, which then sets both checked states itself. This
    // replaces the toggle the click made on its own.
    view = Utils.findRequiredView(source, R.id.alipay_cb, "field 'mAlipayCb' and method 'onViewClicked'");
    target.mAlipayCb = Utils.castView(view, R.id.alipay_cb, "field 'mAlipayCb'", CheckBox.class);
    view7f0a010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_cb, "field 'mBankCardCb' and method 'onViewClicked'");
    target.mBankCardCb = Utils.castView(view, R.id.bankcard_cb, "field 'mBankCardCb'", CheckBox.class);
    view7f0a020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv1 = Utils.findRequiredViewAsType(source, R.id.name_tv1, "field 'mNameTv1'", TextView.class);
    target.mContentEt1 = Utils.findRequiredViewAsType(source, R.id.content_et1, "field 'mContentEt1'", EditText.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
    target.mNameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'mNameTv2'", TextView.class);
    target.mContentEt2 = Utils.findRequiredViewAsType(source, R.id.content_et2, "field 'mContentEt2'", EditText.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
    target.mNameTv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'mNameTv3'", TextView.class);
    // Although a plain TextView, the bank field is made clickable here, and tapping it starts the
    // bank lookup in onViewClicked.
    view = Utils.findRequiredView(source, R.id.content_tv3, "field 'mContenttv3' and method 'onViewClicked'");
    target.mContenttv3 = Utils.castView(view, R.id.content_tv3, "field 'mContenttv3'", TextView.class);
    view7f0a02c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mNameTv4 = Utils.findRequiredViewAsType(source, R.id.name_tv4, "field 'mNameTv4'", TextView.class);
    target.mContentTv4 = Utils.findRequiredViewAsType(source, R.id.content_tv4, "field 'mContentTv4'", TextView.class);
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'mRl4'", RelativeLayout.class);
    target.mNameTv5 = Utils.findRequiredViewAsType(source, R.id.name_tv5, "field 'mNameTv5'", TextView.class);
    target.mContentTv5 = Utils.findRequiredViewAsType(source, R.id.content_tv5, "field 'mContentTv5'", TextView.class);
    target.mRl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'mRl5'", RelativeLayout.class);
    target.mNameTv6 = Utils.findRequiredViewAsType(source, R.id.name_tv6, "field 'mNameTv6'", TextView.class);
    target.mContentTv6 = Utils.findRequiredViewAsType(source, R.id.content_tv6, "field 'mContentTv6'", TextView.class);
    target.mRl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'mRl6'", RelativeLayout.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.mNoticeTv1 = Utils.findRequiredViewAsType(source, R.id.notice_tv1, "field 'mNoticeTv1'", TextView.class);
    target.mNoticeTv2 = Utils.findRequiredViewAsType(source, R.id.notice_tv2, "field 'mNoticeTv2'", TextView.class);
    target.mAlipayIv = Utils.findRequiredViewAsType(source, R.id.alipay_iv, "field 'mAlipayIv'", ImageView.class);
    // Submitting goes through the same handler as the other four views, which sends it on to
    // initAccountNumber.
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv' and method 'onViewClicked'");
    target.mCommitTv = Utils.castView(view, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
    view7f0a02a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws. Nulling the fields stops the activity
    // from holding its old views.
    AddWithdrawalAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleRl = null;
    target.mAlipayCb = null;
    target.mBankCardCb = null;
    target.mNameTv1 = null;
    target.mContentEt1 = null;
    target.mRl1 = null;
    target.mNameTv2 = null;
    target.mContentEt2 = null;
    target.mRl2 = null;
    target.mNameTv3 = null;
    target.mContenttv3 = null;
    target.mRl3 = null;
    target.mLl = null;
    target.mNameTv4 = null;
    target.mContentTv4 = null;
    target.mRl4 = null;
    target.mNameTv5 = null;
    target.mContentTv5 = null;
    target.mRl5 = null;
    target.mNameTv6 = null;
    target.mContentTv6 = null;
    target.mRl6 = null;
    target.mCardView = null;
    target.mNoticeTv1 = null;
    target.mNoticeTv2 = null;
    target.mAlipayIv = null;
    target.mCommitTv = null;

    // Listeners are removed through the stored views, not through target, because target's fields
    // were just cleared.
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
    view7f0a010c.setOnClickListener(null);
    view7f0a010c = null;
    view7f0a020e.setOnClickListener(null);
    view7f0a020e = null;
    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
  }
}
