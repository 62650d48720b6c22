/*
 * Binds StatureView's label, height edit box, notice text and check image from a layout into its
 * fields. Clicks on the check image are routed to the no-argument onViewClicked. unbind undoes
 * both the field assignments and the listener, and may run only once.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class StatureView_ViewBinding implements Unbinder {
    private StatureView target;

    /**
     * Held so unbind can detach the click listener from the check image.
     */
    private View selectClickView;

    public StatureView_ViewBinding(StatureView target) {
        this(target, target);
    }

    public StatureView_ViewBinding(final StatureView target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from source.
        target.mTvStature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'mTvStature'", TextView.class);
        target.mEtStature = Utils.findRequiredViewAsType(source, R.id.et_stature, "field 'mEtStature'", EditText.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
        target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        selectClickView = view;
        // The view is debounced, and the click is forwarded without the view because onViewClicked
        // takes no parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StatureView target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStature = null;
        target.mEtStature = null;
        target.mTvNotice = null;
        target.mIvSelect = null;

        // Detaching the listener drops its reference to the final target captured in the
        // constructor.
        selectClickView.setOnClickListener(null);
        selectClickView = null;
    }
}
