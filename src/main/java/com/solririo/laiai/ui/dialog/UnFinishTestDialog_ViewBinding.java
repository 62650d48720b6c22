/*
 * Binds the dialog's placeholder image and its two choice texts, and sends clicks on both texts to
 * onViewClicked. The two clickable views are kept here so unbind can drop their listeners after it
 * nulls the dialog's fields. A second unbind throws.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class UnFinishTestDialog_ViewBinding implements Unbinder {

    private UnFinishTestDialog target;

    /**
     * Old-test text view, kept so unbind can detach its listener.
     */
    private View view2131364683;

    /**
     * New-test text view, kept so unbind can detach its listener.
     */
    private View view2131364665;

    public UnFinishTestDialog_ViewBinding(UnFinishTestDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnFinishTestDialog_ViewBinding(final UnFinishTestDialog target, View source) {
        this.target = target;

        View view;
        target.mIvPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'mIvPlaceholder'", ImageView.class);
        // findRequiredView followed by castView throws if the id is missing or the view is not a
        // TextView, and the error message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_old_test, "field 'mTvOldTest' and method 'onViewClicked'");
        target.mTvOldTest = Utils.castView(view, R.id.tv_old_test, "field 'mTvOldTest'", TextView.class);
        view2131364683 = view;
        // A second tap that arrives before the debounce resets is ignored, so that tap cannot call
        // the old-test listener a second time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_test, "field 'mTvNewTest' and method 'onViewClicked'");
        target.mTvNewTest = Utils.castView(view, R.id.tv_new_test, "field 'mTvNewTest'", TextView.class);
        view2131364665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnFinishTestDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes a repeated unbind throw above instead of
        // touching the cleared fields.
        this.target = null;

        target.mIvPlaceholder = null;
        target.mTvOldTest = null;
        target.mTvNewTest = null;

        view2131364683.setOnClickListener(null);
        view2131364683 = null;
        view2131364665.setOnClickListener(null);
        view2131364665 = null;
    }
}
