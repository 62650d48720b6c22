/*
 * Finds the collection screen's toolbar, tab strip and pager inside a root view and writes them
 * into the activity's fields; unbind later sets those fields back to null.
 */
package com.solririo.laiai.ui.activity.college;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class YSCollegeCollectionActivity_ViewBinding implements Unbinder {
    private YSCollegeCollectionActivity target;

    /**
     * The decor view is the search root, so the content view must be set first; a missing id or a
     * view of the wrong type makes the lookup throw IllegalStateException naming the field.
     */
    public YSCollegeCollectionActivity_ViewBinding(YSCollegeCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YSCollegeCollectionActivity_ViewBinding(YSCollegeCollectionActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vid_ayccc_viewPager = Utils.findRequiredViewAsType(source, R.id.vid_ayccc_viewPager, "field 'vid_ayccc_viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        YSCollegeCollectionActivity target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.vid_ayccc_viewPager = null;
    }
}
