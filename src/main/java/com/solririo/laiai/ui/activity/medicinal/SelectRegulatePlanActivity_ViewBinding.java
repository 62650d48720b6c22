/*
 * Connects SelectRegulatePlanActivity to its layout using ButterKnife. The constructor looks up
 * four views under a root view and stores them in the activity's fields. It also routes clicks on
 * the close and create-detection text views to the activity's onClick. unbind undoes all of this
 * and may run only once per binding.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SelectRegulatePlanActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private SelectRegulatePlanActivity target;
    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View closeTvView;
    private View createDetectionTvView;

    public SelectRegulatePlanActivity_ViewBinding(SelectRegulatePlanActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectRegulatePlanActivity_ViewBinding(final SelectRegulatePlanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and uses the description string in that
        // error message; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.asrp_close_tv, "field 'mAsrpCloseTv' and method 'onClick'");
        target.mAsrpCloseTv = Utils.castView(view, R.id.asrp_close_tv, "field 'mAsrpCloseTv'", TextView.class);
        closeTvView = view;
        // The debouncing listener ignores a click that comes right after another one has been
        // handled, then forwards it to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAsrpTitleTv = Utils.findRequiredViewAsType(source, R.id.asrp_title_tv, "field 'mAsrpTitleTv'", TextView.class);
        target.mAsrpRv = Utils.findRequiredViewAsType(source, R.id.asrp_rv, "field 'mAsrpRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.asrp_create_detection_tv, "field 'mAsrpCreateDetectionTv' and method 'onClick'");
        target.mAsrpCreateDetectionTv = Utils.castView(view, R.id.asrp_create_detection_tv, "field 'mAsrpCreateDetectionTv'", TextView.class);
        createDetectionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectRegulatePlanActivity target = this.target;
        // A second unbind call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAsrpCloseTv = null;
        target.mAsrpTitleTv = null;
        target.mAsrpRv = null;
        target.mAsrpCreateDetectionTv = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        closeTvView.setOnClickListener(null);
        closeTvView = null;
        createDetectionTvView.setOnClickListener(null);
        createDetectionTvView = null;
    }
}
