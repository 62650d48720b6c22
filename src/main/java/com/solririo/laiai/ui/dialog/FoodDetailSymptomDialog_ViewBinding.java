/*
 * Connects a FoodDetailSymptomDialog to its layout. The constructor finds each required view by id
 * under the source root, casts it and stores it in the dialog's field. Clicks on the close icon
 * and the confirm text are passed to onViewClicked with the clicked view, which the dialog
 * switches on by id. unbind clears every field and both listeners, and may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class FoodDetailSymptomDialog_ViewBinding implements Unbinder {

    private FoodDetailSymptomDialog target;

    private View ivCloseView;
    private View tvKnowView;

    public FoodDetailSymptomDialog_ViewBinding(FoodDetailSymptomDialog target) {
        // Searches the dialog window's decor view, so the content view has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public FoodDetailSymptomDialog_ViewBinding(final FoodDetailSymptomDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        // Debouncing drops a quick repeat click, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Each group binds its list and its enclosing layout. The dialog toggles that layout's
        // visibility and gives the list its adapter.
        target.mRvSymptomFit = Utils.findRequiredViewAsType(source, R.id.rv_symptom_fit, "field 'mRvSymptomFit'", RecyclerView.class);
        target.mRlSymptomFit = Utils.findRequiredViewAsType(source, R.id.rl_symptom_fit, "field 'mRlSymptomFit'", RelativeLayout.class);
        target.mRvSymptomCare = Utils.findRequiredViewAsType(source, R.id.rv_symptom_care, "field 'mRvSymptomCare'", RecyclerView.class);
        target.mRlSymptomCare = Utils.findRequiredViewAsType(source, R.id.rl_symptom_care, "field 'mRlSymptomCare'", RelativeLayout.class);
        target.mRvSymptomNo = Utils.findRequiredViewAsType(source, R.id.rv_symptom_no, "field 'mRvSymptomNo'", RecyclerView.class);
        target.mRlSymptomNo = Utils.findRequiredViewAsType(source, R.id.rl_symptom_no, "field 'mRlSymptomNo'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_know, "field 'mTvKnow' and method 'onViewClicked'");
        target.mTvKnow = Utils.castView(view, R.id.tv_know, "field 'mTvKnow'", TextView.class);
        tvKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FoodDetailSymptomDialog target = this.target;
        // this.target is cleared before the fields, so a second unbind call fails here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mRvSymptomFit = null;
        target.mRlSymptomFit = null;
        target.mRvSymptomCare = null;
        target.mRlSymptomCare = null;
        target.mRvSymptomNo = null;
        target.mRlSymptomNo = null;
        target.mTvKnow = null;

        // The saved view is needed because the dialog's field for it was cleared above. Detaching
        // the listener drops the closure that refers to the dialog.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvKnowView.setOnClickListener(null);
        tvKnowView = null;
    }
}
