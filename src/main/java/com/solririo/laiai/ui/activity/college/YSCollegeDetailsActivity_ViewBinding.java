/*
 * Binds the details screen's toolbar from a root view into the activity field and clears it on
 * unbind; a missing or wrongly typed toolbar view throws IllegalStateException at bind time.
 */
package com.solririo.laiai.ui.activity.college;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class YSCollegeDetailsActivity_ViewBinding implements Unbinder {
    private YSCollegeDetailsActivity target;

    public YSCollegeDetailsActivity_ViewBinding(YSCollegeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YSCollegeDetailsActivity_ViewBinding(YSCollegeDetailsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    }

    @Override
    public void unbind() {
        YSCollegeDetailsActivity target = this.target;
        // Calling unbind twice throws here, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
