/*
 * Fills only the toolbar field of MyMaterialsActivity and clears it in unbind.
 */
package com.solririo.laiai.ui.activity.material;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class MyMaterialsActivity_ViewBinding implements Unbinder {
  private MyMaterialsActivity target;

  public MyMaterialsActivity_ViewBinding(MyMaterialsActivity target) {
    // With only the activity given, the window's decor view is the root searched for the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public MyMaterialsActivity_ViewBinding(MyMaterialsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
  }

  @Override
  public void unbind() {
    MyMaterialsActivity target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
