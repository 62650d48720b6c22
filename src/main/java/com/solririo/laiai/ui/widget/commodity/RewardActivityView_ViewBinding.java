/*
 * Wires a RewardActivityView's tvContent field to the tv_content view found under the source view,
 * and clears that field again on unbind.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RewardActivityView_ViewBinding implements Unbinder {
    private RewardActivityView target;

    public RewardActivityView_ViewBinding(RewardActivityView target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RewardActivityView target = this.target;
        // The target is cleared on the first unbind, so a second call ends up here and throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
