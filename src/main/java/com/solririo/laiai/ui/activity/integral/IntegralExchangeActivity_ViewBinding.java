/*
 * Binds IntegralExchangeActivity's six views by id from a root view into its fields. It routes
 * clicks on the tips text to the activity's onClick, and on unbind it clears every field and that
 * listener.
 */
package com.solririo.laiai.ui.activity.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class IntegralExchangeActivity_ViewBinding implements Unbinder {
  private IntegralExchangeActivity target;

  private View tipsTvView;

  @UiThread
  public IntegralExchangeActivity_ViewBinding(IntegralExchangeActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExchangeActivity_ViewBinding(final IntegralExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_aie_integral_tv = Utils.findRequiredViewAsType(source, R.id.vid_aie_integral_tv, "field 'vid_aie_integral_tv'", TextView.class);
    target.vid_aie_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_aie_empty_data, "field 'vid_aie_empty_data'", TextView.class);
    // The tips view is looked up once and serves as both the field and the click source; the
    // description names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.vid_aie_tips_tv, "field 'vid_aie_tips_tv' and method 'onClick'");
    target.vid_aie_tips_tv = Utils.castView(view, R.id.vid_aie_tips_tv, "field 'vid_aie_tips_tv'", TextView.class);
    tipsTvView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another. This is in addition
    // to the fast-double-click check inside the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.vid_aie_refresh = Utils.findRequiredViewAsType(source, R.id.vid_aie_refresh, "field 'vid_aie_refresh'", SmartRefreshLayout.class);
    target.vid_aie_recycler = Utils.findRequiredViewAsType(source, R.id.vid_aie_recycler, "field 'vid_aie_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_aie_integral_tv = null;
    target.vid_aie_empty_data = null;
    target.vid_aie_tips_tv = null;
    target.vid_aie_refresh = null;
    target.vid_aie_recycler = null;

    // Removing the listener drops the view's reference to the activity, which the final target
    // captured.
    tipsTvView.setOnClickListener(null);
    tipsTvView = null;
  }
}
