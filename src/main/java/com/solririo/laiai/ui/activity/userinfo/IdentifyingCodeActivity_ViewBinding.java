/*
 * Connects IdentifyingCodeActivity's five view fields to views found under a source view and sends
 * clicks on the back, get-code and confirm views to the single onViewClicked handler, which tells
 * them apart by view id. Each clickable view is also remembered here so unbind can remove its
 * listener after the activity's fields are nulled. unbind works once; a repeat call throws because
 * target is already null.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * @文件名: IdentifyingCodeActivity_ViewBinding
 * @描述：验证码页面
 */

public class IdentifyingCodeActivity_ViewBinding implements Unbinder {
    private IdentifyingCodeActivity target;

    /**
     * One stored view per click binding; all three are non-null by the time unbind runs, since the
     * constructor throws before finishing if any lookup fails.
     */
    private View backIvView;
    private View identifyingcodeTvView;
    private View sureTvView;

    public IdentifyingCodeActivity_ViewBinding(IdentifyingCodeActivity target) {
        // Searches the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IdentifyingCodeActivity_ViewBinding(final IdentifyingCodeActivity target, View source) {
        this.target = target;

        // The same local is reused for each clickable view and then copied into that view's own
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // Each listener passes the clicked view through, which is what lets onViewClicked switch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The phone text and code input get no listener, so unbind only has to null them.
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        target.mIdentifycodeEt = Utils.findRequiredViewAsType(source, R.id.identifycode_et, "field 'mIdentifycodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.identifyingcode_tv, "field 'mIdentifyingcodeTv' and method 'onViewClicked'");
        target.mIdentifyingcodeTv = Utils.castView(view, R.id.identifyingcode_tv, "field 'mIdentifyingcodeTv'", TextView.class);
        identifyingcodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onViewClicked'");
        target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        IdentifyingCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mPhoneTv = null;
        target.mIdentifycodeEt = null;
        target.mIdentifyingcodeTv = null;
        target.mSureTv = null;

        // Listeners come off all three clickable views; leaving one would keep the activity
        // reachable from that view.
        backIvView.setOnClickListener(null);
        backIvView = null;
        identifyingcodeTvView.setOnClickListener(null);
        identifyingcodeTvView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
