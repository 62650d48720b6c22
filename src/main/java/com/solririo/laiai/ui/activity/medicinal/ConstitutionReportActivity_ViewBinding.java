/*
 * Connects ConstitutionReportActivity's annotated fields and its click handler to views found
 * under a source view. The one-argument constructor uses the window's decor view as that source.
 * Each field is looked up by id and checked against its type, and the retest and project views get
 * debouncing listeners that forward to target.onClick. unbind clears every field and listener and
 * nulls target, so a second call throws IllegalStateException.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class ConstitutionReportActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ConstitutionReportActivity target;

    /**
     * These two views are kept only so that unbind can remove the click listeners set in the
     * constructor.
     */
    private View view2131364907;
    private View view2131364904;

    public ConstitutionReportActivity_ViewBinding(ConstitutionReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConstitutionReportActivity_ViewBinding(final ConstitutionReportActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_acr_rela = Utils.findRequiredViewAsType(source, R.id.vid_acr_rela, "field 'vid_acr_rela'", RelativeLayout.class);
        target.vid_acr_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_acr_name_tv, "field 'vid_acr_name_tv'", TextView.class);
        target.vid_acr_constitution_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_acr_constitution_tips_tv, "field 'vid_acr_constitution_tips_tv'", TextView.class);
        target.vid_acr_constitution_tv = Utils.findRequiredViewAsType(source, R.id.vid_acr_constitution_tv, "field 'vid_acr_constitution_tv'", TextView.class);
        // findRequiredView throws if the id is missing; its message names both the field and the
        // onClick method that depend on this view.
        view = Utils.findRequiredView(source, R.id.vid_acr_retest_tv, "field 'vid_acr_retest_tv' and method 'onClick'");
        target.vid_acr_retest_tv = Utils.castView(view, R.id.vid_acr_retest_tv, "field 'vid_acr_retest_tv'", TextView.class);
        view2131364907 = view;
        // DebouncingOnClickListener drops clicks that follow too closely before doClick forwards
        // to onClick, where isFastDoubleClick adds a second guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vid_acr_pinghe_tips_frame = Utils.findRequiredViewAsType(source, R.id.vid_acr_pinghe_tips_frame, "field 'vid_acr_pinghe_tips_frame'", FrameLayout.class);
        target.vid_acr_recy = Utils.findRequiredViewAsType(source, R.id.vid_acr_recy, "field 'vid_acr_recy'", RecyclerView.class);
        target.vid_acr_project_frame = Utils.findRequiredViewAsType(source, R.id.vid_acr_project_frame, "field 'vid_acr_project_frame'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.vid_acr_project_tv, "field 'vid_acr_project_tv' and method 'onClick'");
        target.vid_acr_project_tv = Utils.castView(view, R.id.vid_acr_project_tv, "field 'vid_acr_project_tv'", TextView.class);
        view2131364904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConstitutionReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind fails at the check above instead
        // of repeating the work.
        this.target = null;

        target.toolbar = null;
        target.vid_acr_rela = null;
        target.vid_acr_name_tv = null;
        target.vid_acr_constitution_tips_tv = null;
        target.vid_acr_constitution_tv = null;
        target.vid_acr_retest_tv = null;
        target.vid_acr_pinghe_tips_frame = null;
        target.vid_acr_recy = null;
        target.vid_acr_project_frame = null;
        target.vid_acr_project_tv = null;

        // Listeners are removed so the views no longer call into the released activity.
        view2131364907.setOnClickListener(null);
        view2131364907 = null;
        view2131364904.setOnClickListener(null);
        view2131364904 = null;
    }
}
