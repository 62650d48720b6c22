/*
 * Binds a FullGiftDescribeDialog's title, description, scroll view and know button by id.
 * Know-button clicks go to onViewClicked through a debouncing listener. unbind clears the four
 * fields and the listener, and throws on a second call.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class FullGiftDescribeDialog_ViewBinding implements Unbinder {

    private FullGiftDescribeDialog target;

    /**
     * Kept so unbind can detach the listener after the dialog's mKnowTv field is cleared.
     */
    private View knowTvView;

    public FullGiftDescribeDialog_ViewBinding(FullGiftDescribeDialog target) {
        // Uses the dialog window's decor view, so the content view must be set before this runs or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public FullGiftDescribeDialog_ViewBinding(final FullGiftDescribeDialog target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'mDescribeTv'", TextView.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);

        view = Utils.findRequiredView(source, R.id.know_tv, "field 'mKnowTv' and method 'onViewClicked'");
        target.mKnowTv = Utils.castView(view, R.id.know_tv, "field 'mKnowTv'", TextView.class);
        knowTvView = view;
        // A quick second tap is dropped, so onViewClicked runs once for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FullGiftDescribeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call stops at the check above.
        this.target = null;

        target.mTitleTv = null;
        target.mDescribeTv = null;
        target.mScrollview = null;
        target.mKnowTv = null;

        knowTvView.setOnClickListener(null);
        knowTvView = null;
    }
}
