/*
 * Looks up the logout screen's views under a root view, stores them in the LogoutActivity fields,
 * and wires a debounced back-button listener that calls the activity's onClick. The one-argument
 * constructor uses the activity window's decor view as that root. unbind later nulls every stored
 * field and detaches the listener, and it may succeed only once per binding.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  /**
   * Holds the back button so unbind can remove its click listener after the field on the activity
   * has been cleared.
   */
  private View view223a;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view223a = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so one tap calls
    // onClick at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.tv_is_dealer = Utils.findRequiredViewAsType(source, R.id.tv_is_dealer, "field 'tv_is_dealer'", TextView.class);
    target.tv_is_clear = Utils.findRequiredViewAsType(source, R.id.tv_is_clear, "field 'tv_is_clear'", TextView.class);
    target.vid_al_logout_tv = Utils.findRequiredViewAsType(source, R.id.vid_al_logout_tv, "field 'vid_al_logout_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.tv_is_dealer = null;
    target.tv_is_clear = null;
    target.vid_al_logout_tv = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view223a.setOnClickListener(null);
    view223a = null;
  }
}
