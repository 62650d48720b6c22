/*
 * Fills the interview screen's toolbar field from a root view, throwing IllegalStateException if
 * the view is absent or not a MyToolbar, and nulls it on unbind.
 */
package com.solririo.laiai.ui.activity.college;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class YSCollegeInterviewActivity_ViewBinding implements Unbinder {
    private YSCollegeInterviewActivity target;

    public YSCollegeInterviewActivity_ViewBinding(YSCollegeInterviewActivity target) {
        // Searching from the decor view requires the content view to be set before this binder is
        // built.
        this(target, target.getWindow().getDecorView());
    }

    public YSCollegeInterviewActivity_ViewBinding(YSCollegeInterviewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    }

    @Override
    public void unbind() {
        YSCollegeInterviewActivity target = this.target;
        // unbind may run only once; the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
