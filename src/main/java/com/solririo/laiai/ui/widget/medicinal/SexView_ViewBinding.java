/*
 * Binds the sex-choice widget's description text and its male and female images from a layout into
 * a SexView, and sends clicks on either image to that view's onViewClicked. The constructor looks
 * up and wires every view at once, and unbind later clears the same fields and listeners. After
 * unbind the object cannot be used again.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SexView_ViewBinding implements Unbinder {
    private SexView target;

    /**
     * Kept only so unbind can remove the click listeners it set on these two views.
     */
    private View maleClickView;
    private View femaleClickView;

    /**
     * Looks up child views inside the target itself, for when the SexView is its own root layout.
     */
    public SexView_ViewBinding(SexView target) {
        this(target, target);
    }

    public SexView_ViewBinding(final SexView target, View source) {
        this.target = target;

        target.mTvDescripe = Utils.findRequiredViewAsType(source, R.id.tv_descripe, "field 'mTvDescripe'", TextView.class);
        View view;
        // The lookup throws if the id is absent from source. The description string names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_male, "field 'mIvMale' and method 'onViewClicked'");
        target.mIvMale = Utils.castView(view, R.id.iv_male, "field 'mIvMale'", ImageView.class);
        maleClickView = view;
        // Both images share one handler and pass the clicked view, so onViewClicked must tell male
        // from female by that view. The debouncing listener drops a repeat click that arrives
        // before the earlier one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_female, "field 'mIvFemale' and method 'onViewClicked'");
        target.mIvFemale = Utils.castView(view, R.id.iv_female, "field 'mIvFemale'", ImageView.class);
        femaleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SexView target = this.target;
        // A second unbind call fails here instead of nulling already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDescripe = null;
        target.mIvMale = null;
        target.mIvFemale = null;

        // Removing the listeners releases the anonymous classes that hold the final target
        // reference.
        maleClickView.setOnClickListener(null);
        maleClickView = null;
        femaleClickView.setOnClickListener(null);
        femaleClickView = null;
    }
}
