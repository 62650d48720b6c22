/*
 * Binds ReceiveAddressActivity's toolbar, empty-data frame and RecyclerView fields to the views
 * with matching ids under source, and routes clicks on the add view to target.onClick through
 * ButterKnife's debouncing listener. unbind clears those fields and the listener, and can run only
 * once per binding.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class ReceiveAddressActivity_ViewBinding implements Unbinder {
  private ReceiveAddressActivity target;

  private View view_vid_ara_add_tv;

  public ReceiveAddressActivity_ViewBinding(final ReceiveAddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.tv_empty_data = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tv_empty_data'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The add view is not stored on the target; it is kept in a field only so unbind can remove
    // its click listener.
    view = Utils.findRequiredView(source, R.id.vid_ara_add_tv, "method 'onClick'");
    view_vid_ara_add_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveAddressActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_empty_data = null;
    target.recyclerView = null;

    // Removing the listener drops the reference that the anonymous listener holds to the activity.
    view_vid_ara_add_tv.setOnClickListener(null);
    view_vid_ara_add_tv = null;
  }
}
