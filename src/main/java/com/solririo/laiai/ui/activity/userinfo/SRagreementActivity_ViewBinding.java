/*
 * Connects SRagreementActivity to its layout. It finds the status bar, back button, title bar,
 * content, sign button and title views by id and stores them in the activity's fields. Back and
 * sign each get a debouncing listener that passes the clicked view to the activity's
 * onViewClicked, which tells them apart by id. unbind nulls every field and both listeners, and it
 * throws on a second call.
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

public class SRagreementActivity_ViewBinding implements Unbinder {
    private SRagreementActivity target;

    private View view7f0a0205;
    /**
     * Keeps the sign button, alongside the back button above, so that unbind can detach both
     * listeners.
     */
    private View view7f0a00f5;

    public SRagreementActivity_ViewBinding(SRagreementActivity target) {
        // Uses the window's decor view as the lookup root, so it needs the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public SRagreementActivity_ViewBinding(final SRagreementActivity target, View source) {
        this.target = target;

        View view;
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f0a0205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        // The sign button is bound to both a field and the click handler, since initData changes
        // its visibility and a click on it starts signing.
        view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'mAgreementTv' and method 'onViewClicked'");
        target.mAgreementTv = Utils.castView(view, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
        view7f0a00f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SRagreementActivity target = this.target;
        // target is nulled on the first call, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitleRl = null;
        target.mContentTv = null;
        target.mAgreementTv = null;
        target.mTitleTv = null;

        // Detaching both listeners stops the buttons from keeping this binding, and through it the
        // activity, reachable.
        view7f0a0205.setOnClickListener(null);
        view7f0a0205 = null;
        view7f0a00f5.setOnClickListener(null);
        view7f0a00f5 = null;
    }
}
