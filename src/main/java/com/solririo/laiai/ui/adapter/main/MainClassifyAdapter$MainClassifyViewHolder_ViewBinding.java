/*
 * Looks up four views in an item view by id and stores them in the MainClassifyViewHolder fields,
 * two image and text pairs. unbind clears those fields, and it can succeed only once per binding.
 */
package com.solririo.laiai.ui.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainClassifyAdapter$MainClassifyViewHolder_ViewBinding implements Unbinder {
    private MainClassifyAdapter.MainClassifyViewHolder target;

    /**
     * Each lookup checks that the view exists and has the expected type; otherwise it fails and
     * uses the quoted field name in the error.
     */
    public MainClassifyAdapter$MainClassifyViewHolder_ViewBinding(MainClassifyAdapter.MainClassifyViewHolder target, View source) {
        this.target = target;

        target.mClassifyIv1 = Utils.findRequiredViewAsType(source, R.id.classify_iv1, "field 'mClassifyIv1'", ImageView.class);
        target.mClassifyTv1 = Utils.findRequiredViewAsType(source, R.id.classify_tv1, "field 'mClassifyTv1'", TextView.class);
        target.mClassifyIv2 = Utils.findRequiredViewAsType(source, R.id.classify_iv2, "field 'mClassifyIv2'", ImageView.class);
        target.mClassifyTv2 = Utils.findRequiredViewAsType(source, R.id.classify_tv2, "field 'mClassifyTv2'", TextView.class);
    }

    @Override
    public void unbind() {
        MainClassifyAdapter.MainClassifyViewHolder target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClassifyIv1 = null;
        target.mClassifyTv1 = null;
        target.mClassifyIv2 = null;
        target.mClassifyTv2 = null;
    }
}
