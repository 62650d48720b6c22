/*
 * Connects AboutActivity to its layout: it looks up the toolbar and version text by id and writes
 * them into the activity's fields, then routes taps on the two rows to the activity's onClick
 * through debouncing listeners. unbind undoes all of this and may run only once per binding.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View aboutRelaView;
    private View directionForUseRelaView;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_aa_version_tv = Utils.findRequiredViewAsType(source, R.id.vid_aa_version_tv, "field 'vid_aa_version_tv'", TextView.class);
        View view;
        // Row views are kept in fields so unbind can detach their listeners later.
        view = Utils.findRequiredView(source, R.id.vid_aa_about_rela, "method 'onClick'");
        aboutRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_aa_direction_for_use_rela, "method 'onClick'");
        directionForUseRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_aa_version_tv = null;

        aboutRelaView.setOnClickListener(null);
        aboutRelaView = null;
        directionForUseRelaView.setOnClickListener(null);
        directionForUseRelaView = null;
    }
}
