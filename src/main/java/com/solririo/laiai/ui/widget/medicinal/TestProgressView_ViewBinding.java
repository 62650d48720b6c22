/*
 * Copies the three labels and three images of the progress layout into TestProgressView's fields
 * and nulls them again on unbind. No click listeners are set, so unbind only clears fields. A
 * second unbind throws.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class TestProgressView_ViewBinding implements Unbinder {
    private TestProgressView target;

    /**
     * Uses the target view itself as the root to search for the six child views.
     */
    public TestProgressView_ViewBinding(TestProgressView target) {
        this(target, target);
    }

    public TestProgressView_ViewBinding(TestProgressView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or of the wrong type, naming the field in the
        // message.
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
        target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    }

    @Override
    public void unbind() {
        TestProgressView target = this.target;
        // target is nulled before the fields so that a repeated unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the six view fields are null, and any later stage method would hit a
        // NullPointerException.
        target.mTv1 = null;
        target.mImage1 = null;
        target.mTv2 = null;
        target.mImage2 = null;
        target.mTv3 = null;
        target.mImage3 = null;
    }
}
