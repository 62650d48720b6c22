/*
 * Fills the three view fields of LogisticsListTaskActivity by id and clears them again in unbind;
 * a view missing from the layout makes findRequiredViewAsType throw during construction.
 */
package com.solririo.laiai.ui.activity.logistics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class LogisticsListTaskActivity_ViewBinding implements Unbinder {
  private LogisticsListTaskActivity target;

  public LogisticsListTaskActivity_ViewBinding(LogisticsListTaskActivity target) {
    // With only the activity given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsListTaskActivity_ViewBinding(LogisticsListTaskActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_allt_linear = Utils.findRequiredViewAsType(source, R.id.vid_allt_linear, "field 'vid_allt_linear'", LinearLayout.class);
    target.vid_allt_recy = Utils.findRequiredViewAsType(source, R.id.vid_allt_recy, "field 'vid_allt_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsListTaskActivity target = this.target;
    // unbind works only once; the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_allt_linear = null;
    target.vid_allt_recy = null;
  }
}
