/*
 * Finds the toolbar, tab layout and view pager under a root view and assigns them to
 * MyTeacherActivity's fields, failing when binding happens if any is missing or of the wrong type.
 * No click listeners are set, so unbind only clears the target and the three fields, and it throws
 * on a second call.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class MyTeacherActivity_ViewBinding implements Unbinder {

    private MyTeacherActivity target;

    public MyTeacherActivity_ViewBinding(MyTeacherActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyTeacherActivity_ViewBinding(MyTeacherActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyTeacherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind call throw at the check above.
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
