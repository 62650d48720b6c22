/*
 * Wires a NicknameView to its inflated layout. The constructor looks up thirteen views by id and
 * stores each one in the target's fields. It also gives five role text views and the select image
 * debounced click listeners, and each listener hands the clicked view to the target's
 * onViewClicked. The six clickable views are also kept here, so unbind can detach their listeners
 * after it clears the target's fields. Binding must finish before the target uses those fields,
 * and unbind may run only once.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class NicknameView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private NicknameView target;

  /**
   * Held only so unbind can remove the click listeners on these views, because unbind nulls the
   * target's own fields first and could not reach the views through them afterwards.
   */
  private View tvRole1View;
  private View tvRole2View;
  private View tvRole3View;
  private View tvRole4View;
  private View tvRole5View;
  private View ivSelectView;

  /**
   * Binds against the target's own hierarchy, so the target must already contain a layout holding
   * every required id.
   */
  @UiThread
  public NicknameView_ViewBinding(NicknameView target) {
    this(target, target);
  }

  @UiThread
  public NicknameView_ViewBinding(final NicknameView target, View source) {
    this.target = target;

    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    View view;
    // The view is found once as a plain View so the same reference can be cast into mTvRole1, kept
    // for unbind and given the listener. The same four steps repeat for each clickable view.
    view = Utils.findRequiredView(source, R.id.tv_role1, "field 'mTvRole1' and method 'onViewClicked'");
    target.mTvRole1 = Utils.castView(view, R.id.tv_role1, "field 'mTvRole1'", TextView.class);
    tvRole1View = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. All six clickable views route
    // to the same onViewClicked, so the target must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role2, "field 'mTvRole2' and method 'onViewClicked'");
    target.mTvRole2 = Utils.castView(view, R.id.tv_role2, "field 'mTvRole2'", TextView.class);
    tvRole2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role3, "field 'mTvRole3' and method 'onViewClicked'");
    target.mTvRole3 = Utils.castView(view, R.id.tv_role3, "field 'mTvRole3'", TextView.class);
    tvRole3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role4, "field 'mTvRole4' and method 'onViewClicked'");
    target.mTvRole4 = Utils.castView(view, R.id.tv_role4, "field 'mTvRole4'", TextView.class);
    tvRole4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role5, "field 'mTvRole5' and method 'onViewClicked'");
    target.mTvRole5 = Utils.castView(view, R.id.tv_role5, "field 'mTvRole5'", TextView.class);
    tvRole5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNewName = Utils.findRequiredViewAsType(source, R.id.et_new_name, "field 'mEtNewName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
    target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMostRole = Utils.findRequiredViewAsType(source, R.id.tv_most_role, "field 'mTvMostRole'", TextView.class);
    target.mRlRole = Utils.findRequiredViewAsType(source, R.id.rl_role, "field 'mRlRole'", RelativeLayout.class);
    target.mLlRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'mLlRole'", LinearLayout.class);
    // Found as a plain View, so no type check is made for this id.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and the field is nulled before any clearing, so a second call meets the
    // null check and throws instead of clearing twice.
    NicknameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRole = null;
    target.mTvRole1 = null;
    target.mTvRole2 = null;
    target.mTvRole3 = null;
    target.mTvRole4 = null;
    target.mTvRole5 = null;
    target.mEtNewName = null;
    target.mIvSelect = null;
    target.mTvMostRole = null;
    target.mRlRole = null;
    target.mLlRole = null;
    target.mViewLine = null;
    target.mLlEdit = null;

    // Detaching the listeners stops these views from calling into a target whose fields are now
    // null.
    tvRole1View.setOnClickListener(null);
    tvRole1View = null;
    tvRole2View.setOnClickListener(null);
    tvRole2View = null;
    tvRole3View.setOnClickListener(null);
    tvRole3View = null;
    tvRole4View.setOnClickListener(null);
    tvRole4View = null;
    tvRole5View.setOnClickListener(null);
    tvRole5View = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
  }
}
