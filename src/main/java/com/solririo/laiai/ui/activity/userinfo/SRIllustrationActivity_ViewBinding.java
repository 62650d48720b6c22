/*
 * Connects SRIllustrationActivity to its layout. It finds the status bar, back button, title bar,
 * content and title views by id and stores them in the activity's fields. Only the back button
 * gets a debouncing click listener, which calls the activity's no-argument onViewClicked. unbind
 * nulls those fields and the listener, and it throws if called twice.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SRIllustrationActivity_ViewBinding implements Unbinder {
    private SRIllustrationActivity target;

    /**
     * Keeps the back button so that unbind can remove its listener after the activity's field is
     * nulled.
     */
    private View view7f0a0205;

    public SRIllustrationActivity_ViewBinding(SRIllustrationActivity target) {
        // Uses the window's decor view as the lookup root, so it needs the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public SRIllustrationActivity_ViewBinding(final SRIllustrationActivity target, View source) {
        this.target = target;

        View view;
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f0a0205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the activity's handler takes no argument;
                // back is its only click.
                target.onViewClicked();
            }
        });
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SRIllustrationActivity target = this.target;
        // target is nulled on the first call, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitleRl = null;
        target.mContentTv = null;
        target.mTitleTv = null;

        // Detaching the listener stops the button from keeping this binding reachable.
        view7f0a0205.setOnClickListener(null);
        view7f0a0205 = null;
    }
}
