/*
 * Assigns MedicinalCardActivity's toolbar, tab layout and pager fields from a source view, which
 * is the window's decor view when only the activity is given. unbind nulls those fields and may
 * run only once; a repeat call throws because target is already null.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 *
* desc:膳乐福礼品卡
*/
public class MedicinalCardActivity_ViewBinding implements Unbinder {

    /**
     * A non-null value means the bindings are live; unbind sets it to null to mark them cleared.
     */
    private MedicinalCardActivity target;

    public MedicinalCardActivity_ViewBinding(MedicinalCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MedicinalCardActivity_ViewBinding(MedicinalCardActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vid_amc_viewPager = Utils.findRequiredViewAsType(source, R.id.vid_amc_viewPager, "field 'vid_amc_viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be nulled before the view fields are cleared.
        // Null here means unbind already ran.
        MedicinalCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.vid_amc_viewPager = null;
    }
}
