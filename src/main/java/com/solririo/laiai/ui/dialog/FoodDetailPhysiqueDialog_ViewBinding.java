/*
 * Connects a FoodDetailPhysiqueDialog to its layout. The constructor looks up each view by id
 * under the source root, casts it to the field's type and stores it in the dialog's field. It also
 * routes clicks on the close icon and the confirm text to the dialog's onViewClicked. unbind
 * clears every field and both listeners, and a second call throws.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FoodDetailPhysiqueDialog_ViewBinding implements Unbinder {

    /**
     * The dialog being filled. unbind sets it to null, which is what makes a second unbind call
     * fail.
     */
    private FoodDetailPhysiqueDialog target;

    /**
     * Kept apart from the dialog's typed fields so unbind can still detach the listener after
     * those fields are cleared.
     */
    private View ivCloseView;
    private View tvKnowView;

    public FoodDetailPhysiqueDialog_ViewBinding(FoodDetailPhysiqueDialog target) {
        // Searches the dialog window's decor view, so the dialog's content view must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public FoodDetailPhysiqueDialog_ViewBinding(final FoodDetailPhysiqueDialog target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message when the id is absent, so a
        // layout without iv_close fails here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener drops a quick repeat click, so a double tap produces one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The fit, care and no sections each bind a tag flow layout and its enclosing relative
        // layout. A missing id or a view of another type throws.
        target.mFlPhysiqueFit = Utils.findRequiredViewAsType(source, R.id.fl_physique_fit, "field 'mFlPhysiqueFit'", TagFlowLayout.class);
        target.mRlPhysiqueFit = Utils.findRequiredViewAsType(source, R.id.rl_physique_fit, "field 'mRlPhysiqueFit'", RelativeLayout.class);
        target.mFlPhysiqueCare = Utils.findRequiredViewAsType(source, R.id.fl_physique_care, "field 'mFlPhysiqueCare'", TagFlowLayout.class);
        target.mRlPhysiqueCare = Utils.findRequiredViewAsType(source, R.id.rl_physique_care, "field 'mRlPhysiqueCare'", RelativeLayout.class);
        target.mFlPhysiqueNo = Utils.findRequiredViewAsType(source, R.id.fl_physique_no, "field 'mFlPhysiqueNo'", TagFlowLayout.class);
        target.mRlPhysiqueNo = Utils.findRequiredViewAsType(source, R.id.rl_physique_no, "field 'mRlPhysiqueNo'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_know, "field 'mTvKnow' and method 'onViewClicked'");
        target.mTvKnow = Utils.castView(view, R.id.tv_know, "field 'mTvKnow'", TextView.class);
        tvKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mTvPhysiqueFit = Utils.findRequiredViewAsType(source, R.id.tv_physique_fit, "field 'mTvPhysiqueFit'", TextView.class);
        target.mTvPhysiqueCare = Utils.findRequiredViewAsType(source, R.id.tv_physique_care, "field 'mTvPhysiqueCare'", TextView.class);
        target.mTvPhysiqueNo = Utils.findRequiredViewAsType(source, R.id.tv_physique_no, "field 'mTvPhysiqueNo'", TextView.class);
    }

    @Override
    public void unbind() {
        FoodDetailPhysiqueDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mFlPhysiqueFit = null;
        target.mRlPhysiqueFit = null;
        target.mFlPhysiqueCare = null;
        target.mRlPhysiqueCare = null;
        target.mFlPhysiqueNo = null;
        target.mRlPhysiqueNo = null;
        target.mTvKnow = null;
        target.mTvPhysiqueFit = null;
        target.mTvPhysiqueCare = null;
        target.mTvPhysiqueNo = null;

        // Listeners are detached through the saved views because the dialog's fields were cleared
        // above. Otherwise the views would keep reaching the dialog through the listener closures.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvKnowView.setOnClickListener(null);
        tvKnowView = null;
    }
}
