/*
 * Binds UserAllTagActivity's toolbar and tag list to their views under a root and routes taps on
 * the save text to the activity's onClick. The activity has no field for the save view, so this
 * class holds it only to detach its listener in unbind. unbind also nulls the two fields and
 * throws on a second call.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class UserAllTagActivity_ViewBinding implements Unbinder {
  private UserAllTagActivity target;

  private View saveTvView;

  @UiThread
  public UserAllTagActivity_ViewBinding(UserAllTagActivity target) {
    // The decor view is the default root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAllTagActivity_ViewBinding(final UserAllTagActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_auat_recycler = Utils.findRequiredViewAsType(source, R.id.vid_auat_recycler, "field 'vid_auat_recycler'", RecyclerView.class);
    // Only the click is bound for this ID; no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.vid_auat_save_tv, "method 'onClick'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAllTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_auat_recycler = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
