/*
 * Fills FreezeInstructionActivity's four view fields from a source view and routes back-button
 * clicks to onViewClicked; unbind reverses both. The single-argument constructor searches the
 * activity's window decor view. The back view is also held here so its listener can be removed
 * after the activity's fields are nulled, and unbind clears target first, so a second call throws.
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

/**
 * <pre>
 *     desc   : 解冻说明
 * </pre>
 */
public class FreezeInstructionActivity_ViewBinding implements Unbinder {
    private FreezeInstructionActivity target;

    private View backIvView;

    public FreezeInstructionActivity_ViewBinding(FreezeInstructionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout missing any of these ids makes construction throw
     * instead of leaving a null field.
     */
    public FreezeInstructionActivity_ViewBinding(final FreezeInstructionActivity target, View source) {
        this.target = target;

        View view;
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // Debounced, so a quick double tap on back calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTitel = Utils.findRequiredViewAsType(source, R.id.titel, "field 'mTitel'", TextView.class);
        target.mTitelRl = Utils.findRequiredViewAsType(source, R.id.titel_rl, "field 'mTitelRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FreezeInstructionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitel = null;
        target.mTitelRl = null;

        // Detaching the listener stops the view from keeping the activity reachable through this
        // anonymous class.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
