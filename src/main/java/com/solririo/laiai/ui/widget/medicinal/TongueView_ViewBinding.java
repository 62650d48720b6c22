/*
 * Wires TongueView's views. It looks up the surface and the shutter by id, stores them in the
 * target's fields and routes shutter clicks through a debouncing listener to onTakeClicked. unbind
 * clears the fields and the listener; a second call throws IllegalStateException.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solririo.laiai.R;

public class TongueView_ViewBinding implements Unbinder {
  private TongueView target;

  private View view_vid_mt_take_tv;

  public TongueView_ViewBinding(final TongueView target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.vid_mt_surface, "field 'mSurfaceView'", SurfaceView.class);
    // One lookup serves both the mTakeTv field and the click binding; a missing view throws with
    // this description.
    view = Utils.findRequiredView(source, R.id.vid_mt_take_tv, "field 'mTakeTv' and method 'onTakeClicked'");
    target.mTakeTv = Utils.castView(view, R.id.vid_mt_take_tv, "field 'mTakeTv'", TextView.class);
    view_vid_mt_take_tv = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TongueView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.mTakeTv = null;

    // Removing the listener drops its reference to the target.
    view_vid_mt_take_tv.setOnClickListener(null);
    view_vid_mt_take_tv = null;
  }
}
