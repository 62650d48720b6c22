/*
 * Looks up the text, edit and select-icon children of an AgeView, stores them in its fields and
 * sends clicks on the select icon to its onViewClicked; unbind reverses all of it.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class AgeView_ViewBinding implements Unbinder {
    private AgeView target;

    private View ivSelectView;

    public AgeView_ViewBinding(AgeView target) {
        // The view itself is the search root, so all three ids must be found inside AgeView's own
        // child hierarchy.
        this(target, target);
    }

    public AgeView_ViewBinding(final AgeView target, View source) {
        this.target = target;

        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
        target.mEtAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'mEtAge'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
        target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        // Kept separately so unbind can still detach the listener after the target's field has
        // been nulled.
        ivSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AgeView target = this.target;
        // A second unbind fails fast, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAge = null;
        target.mEtAge = null;
        target.mIvSelect = null;

        ivSelectView.setOnClickListener(null);
        ivSelectView = null;
    }
}
