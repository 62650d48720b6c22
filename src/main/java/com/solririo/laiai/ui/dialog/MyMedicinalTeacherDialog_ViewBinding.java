/*
 * Connects MyMedicinalTeacherDialog's annotated fields and click handler to the views of its
 * layout. The one-argument constructor searches the dialog window's decor view. The two-argument
 * constructor looks up each id under source and assigns the typed view to its field. For the five
 * clickable ids it also keeps the view and routes its clicks to onViewClicked. unbind reverses all
 * of this once: it nulls the dialog's fields, which the dialog's request callbacks test through
 * mIvClose, and it detaches the listeners.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MyMedicinalTeacherDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MyMedicinalTeacherDialog target;

  /**
   * These view references are held only so unbind can detach the click listeners attached here.
   */
  private View ivCloseView;
  private View tvSaveView;
  private View tvCopyWechatView;
  private View tvCallView;
  private View tvCopyPhoneView;

  public MyMedicinalTeacherDialog_ViewBinding(MyMedicinalTeacherDialog target) {
    // The dialog must already have its content view set, because the lookup runs against the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MyMedicinalTeacherDialog_ViewBinding(final MyMedicinalTeacherDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent. A layout change that drops the view therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws if it is not.
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, then forwards the accepted click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and type-checked.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'mIvQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvWechatNumber = Utils.findRequiredViewAsType(source, R.id.tv_wechat_number, "field 'mTvWechatNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_wechat, "field 'mTvCopyWechat' and method 'onViewClicked'");
    target.mTvCopyWechat = Utils.castView(view, R.id.tv_copy_wechat, "field 'mTvCopyWechat'", TextView.class);
    tvCopyWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'mRlWechat'", RelativeLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onViewClicked'");
    target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_phone, "field 'mTvCopyPhone' and method 'onViewClicked'");
    target.mTvCopyPhone = Utils.castView(view, R.id.tv_copy_phone, "field 'mTvCopyPhone'", TextView.class);
    tvCopyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlPhonenumber = Utils.findRequiredViewAsType(source, R.id.rl_phonenumber, "field 'mRlPhonenumber'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyMedicinalTeacherDialog target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mIvClose = null;
    target.mTvName = null;
    target.mIvQr = null;
    target.mTvSave = null;
    target.mTvWechat = null;
    target.mTvWechatNumber = null;
    target.mTvCopyWechat = null;
    target.mRlWechat = null;
    target.mTvPhone = null;
    target.mTvCall = null;
    target.mTvCopyPhone = null;
    target.mTvTitle = null;
    target.mRlPhonenumber = null;

    // Removing the listeners stops the held views from calling back into the dialog after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCopyWechatView.setOnClickListener(null);
    tvCopyWechatView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvCopyPhoneView.setOnClickListener(null);
    tvCopyPhoneView = null;
  }
}
