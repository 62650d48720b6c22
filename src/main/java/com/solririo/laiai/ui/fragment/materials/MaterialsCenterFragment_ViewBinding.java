/*
 * Binds the fragment's TabLayout field from a source view and clears it again on unbind.
 */
package com.solririo.laiai.ui.fragment.materials;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;

public class MaterialsCenterFragment_ViewBinding implements Unbinder {
  private MaterialsCenterFragment target;

  public MaterialsCenterFragment_ViewBinding(final MaterialsCenterFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MaterialsCenterFragment target = this.target;
    // Unbind may run only once, because the first call nulls the target and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
